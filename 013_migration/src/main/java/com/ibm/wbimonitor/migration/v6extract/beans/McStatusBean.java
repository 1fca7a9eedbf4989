/*
 * Records, for each monitor context, which extraction steps are unfinished, using three negative
 * flags plus the timestamp of the latest extracted instance. Because the flags mean "not
 * complete", their default of false marks a new bean as fully extracted.
 */
package com.ibm.wbimonitor.migration.v6extract.beans;

import java.sql.Timestamp;

/**
 * Stores the information for a monitor context to indicate whether the different extraction steps are complete.
 *
 */
public class McStatusBean  {	
	public static final String COPYRIGHT = "(C) Copyright Example Holdings 2007.";

	private String id;
	private String name;
	private boolean instanceNotComplete;
	private boolean parentNotComplete;
	private boolean dmsNotComplete;
	
	/**
	 * Null until set; nothing in this class derives it from the flags.
	 */
	private Timestamp latestExtractedInstance;
	
	public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public boolean getInstanceNotComplete() {
		return instanceNotComplete;
	}
	
	public boolean getParentNotComplete() {
		return parentNotComplete;
	}
	
	public boolean getDmsNotComplete() {
		return dmsNotComplete;
	}
	
	/**
	 * True only when none of the three flags is set. For example, instanceNotComplete true with
	 * the other two false gives false, and a new bean gives true.
	 */
	public boolean getAllExtracted() {
		return !dmsNotComplete && !parentNotComplete && !instanceNotComplete;
	}
	
	public Timestamp getLatestExtractedInstance() {
		return latestExtractedInstance;
	}
	
	public void setName(String name) {
		this.name = name;
	}
	
	public void setId(String id) {
		this.id = id;
	}

	public void setInstanceNotComplete(boolean instanceNotComplete) {
		this.instanceNotComplete = instanceNotComplete;
	}

	public void setParentNotComplete(boolean parentNotComplete) {
		this.parentNotComplete = parentNotComplete;
	}

	public void setDmsNotComplete(boolean dmsNotComplete) {
		this.dmsNotComplete = dmsNotComplete;
	}

	public void setLatestExtractedInstance(Timestamp latestExtractedInstance) {
		this.latestExtractedInstance = latestExtractedInstance;
	}

}
