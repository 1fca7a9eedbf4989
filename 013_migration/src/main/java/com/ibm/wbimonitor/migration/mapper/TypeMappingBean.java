package com.ibm.wbimonitor.migration.mapper;

import java.util.ArrayList;
import java.util.List;

/**
 * One type conversion of the migration config: a 4.2.4 source type, a 6.1 target type and the
 * TypeConverter functions that convert between them.
 */
public class TypeMappingBean {

	private String sourceTypeName;

	private String targetTypeName;

	/**
	 * Never null unless it is set to null; the getter returns this list itself.
	 */
	private List<String> conversionFunctions = new ArrayList<String>();

	public String getSourceTypeName() {
		return sourceTypeName;
	}

	public void setSourceTypeName(String sourceTypeName) {
		this.sourceTypeName = sourceTypeName;
	}

	public String getTargetTypeName() {
		return targetTypeName;
	}

	public void setTargetTypeName(String targetTypeName) {
		this.targetTypeName = targetTypeName;
	}

	public List<String> getConversionFunctions() {
		return conversionFunctions;
	}

	public void setConversionFunctions(List<String> conversionFunctions) {
		this.conversionFunctions = conversionFunctions;
	}
}
