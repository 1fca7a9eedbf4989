/*
 * Pairs one metric's Mon4 data with its Mon6 counterpart and the conversion information that links
 * them. All three start null, and toString prints each one inside brackets.
 */
package com.ibm.wbimonitor.migration.v4extract;

public class MetricMappingNode {
	
	public static final String COPYRIGHT = "(C) Copyright Example Corporation  2007, 2008.";
	
	protected Mon4DataNode mon4data;
	protected Mon6DataNode mon6data;
	protected ConversionNode conversionInfo;

	public ConversionNode getConversionInfo() {
		return conversionInfo;
	}

	public void setConversionInfo(ConversionNode conversionNode) {
		conversionInfo = conversionNode;
	}

	public Mon4DataNode getMon4data() {
		return mon4data;
	}

	public void setMon4data(Mon4DataNode mon4DataNode) {
		mon4data = mon4DataNode;
	}

	public Mon6DataNode getMon6data() {
		return mon6data;
	}

	public void setMon6data(Mon6DataNode mon6DataNode) {
		mon6data = mon6DataNode;
	}

	@Override
	public String toString() {
		return "MetricMappingNode is: mon4data[ "+this.mon4data+" ] AND mon6data[ "+this.mon6data+"] AND conversionInfo [ "+this.conversionInfo+" ]";
	}

}
