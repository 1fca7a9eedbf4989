package com.ibm.wbimonitor.migration.datatransformation;

/**
 * The conversion of a mapping: whether it is required and the TypeConverter function that does it.
 */
public class ConversionInfo {

	/**
	 * False and with a null function name when the mapping file has no conversion node for the
	 * mapping.
	 */
	private boolean required;
	private String functionName;

	public boolean isRequired() {
		return required;
	}
	public void setRequired(boolean required) {
		this.required = required;
	}
	public String getFunctionName() {
		return functionName;
	}
	public void setFunctionName(String functionName) {
		this.functionName = functionName;
	}
}
