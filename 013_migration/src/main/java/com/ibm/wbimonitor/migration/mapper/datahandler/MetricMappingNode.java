package com.ibm.wbimonitor.migration.mapper.datahandler;

/**
 * The class represents the instance node of <metric-mapping> defined
 * in the model mapping XML file
 * Each instance node specifies relationship between metric definitions
 * on both sides: source model and target model
 */

public class MetricMappingNode {
	public static final String COPYRIGHT = "(C) Copyright Example Corporation 2007."; //$NON-NLS-1$

	/**
	 * Any of these three parts stays null when the mapping element has no matching child; the
	 * writer dereferences all three without checking.
	 */
	protected Mon4DataNode mon4data = null;   /* source model part */
	protected Mon6DataNode mon6data = null;  /* target model part */
	protected ConversionNode conversionInfo = null; /* conversion information */

	/**
	 * @return Returns the conversionInfo.
	 */
	public ConversionNode getConversionInfo() {
		return this.conversionInfo;
	}
	/**
	 * @param conversionInfo The conversionInfo to set.
	 */
	public void setConversionInfo(ConversionNode conversionInfo) {
		this.conversionInfo = conversionInfo;
	}

	/**
	 * @return Returns the mon4data.
	 */
	public Mon4DataNode getMon4data() {
		return this.mon4data;
	}
	/**
	 * @param mon4data The mon4data to set.
	 */
	public void setMon4data(Mon4DataNode mon4data) {
		this.mon4data = mon4data;
	}

	/**
	 * @return Returns the mon6data.
	 */
	public Mon6DataNode getMon6data() {
		return this.mon6data;
	}
	/**
	 * @param mon6data The mon6data to set.
	 */
	public void setMon6data(Mon6DataNode mon6data) {
		this.mon6data = mon6data;
	}

}
