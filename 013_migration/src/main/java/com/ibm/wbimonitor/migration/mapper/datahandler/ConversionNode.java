package com.ibm.wbimonitor.migration.mapper.datahandler;

/**
 * The class represents the <conversion> node of a metric mapping: whether the source value must
 * be converted, and the name of the TypeConverter function that does it.
 */
public class ConversionNode {

	protected boolean required;
	protected String functionName;

	/**
	 * Read by ModelMappingUtil.toMapping to fill ConversionInfo.required.
	 */
	public boolean getIsRequired() {
		return this.required;
	}
	public void setRequired(boolean required) {
		this.required = required;
	}
	public String getFunctionName() {
		return this.functionName;
	}
	public void setFunctionName(String functionName) {
		this.functionName = functionName;
	}

	public String toString() {
		return "required=" + this.required + ", function=" + this.functionName; //$NON-NLS-1$ //$NON-NLS-2$
	}
}
