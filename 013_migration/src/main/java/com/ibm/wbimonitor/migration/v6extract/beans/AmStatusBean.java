package com.ibm.wbimonitor.migration.v6extract.beans;

import java.sql.Timestamp;

/**
 * Bean that hold the last timestamp information used for extraction and also the
 * elements that have been already extracted.
 */
public class AmStatusBean  {	
	public static final String COPYRIGHT = "(C) Copyright Example Holdings 2007.";
	/**
	 * Null until a timestamp is set, so callers must treat null as no alerts extracted yet.
	 */
	private Timestamp latestExtractedAlerts;
	/**
	 * Defaults to false, meaning configurations are taken as not yet extracted.
	 */
	private boolean configurations;
	public Timestamp getLatestExtractedAlerts() {
		return latestExtractedAlerts;
	}
	public boolean getConfigurations() {
		return configurations;
	}
	
	public void setLatestExtractedAlerts(Timestamp latestExtractedAlerts) {
		this.latestExtractedAlerts = latestExtractedAlerts;
	}
	public void setConfigurations(boolean configurations) {
		this.configurations = configurations;
	}
}
