/*
 * Links one source field description to its target column description and conversion rule.
 * DataTransformer reads the target side (column name, id, length, metrics type) and the conversion
 * flag and function name.
 */
package com.ibm.wbimonitor.migration.datatransformation;

public class Mapping {
	public static final String COPYRIGHT = "(C) Copyright Example Corp 2007.";

	private Mon4DataInfo mon4DataInfo;
	private Mon6DataInfo mon6DataInfo;
	private ConversionInfo conversionInfo;
	
	public ConversionInfo getConversionInfo() {
		return conversionInfo;
	}
	public void setConversionInfo(ConversionInfo conversionInfo) {
		this.conversionInfo = conversionInfo;
	}
	public Mon4DataInfo getMon4DataInfo() {
		return mon4DataInfo;
	}
	public void setMon4DataInfo(Mon4DataInfo data) {
		mon4DataInfo = data;
	}
	public Mon6DataInfo getMon6DataInfo() {
		return mon6DataInfo;
	}
	public void setMon6DataInfo(Mon6DataInfo data) {
		mon6DataInfo = data;
	}
}
