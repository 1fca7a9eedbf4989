/*
 * Holds one migration batch's id, pending step, start and end values as a mutable bean whose
 * getters and setters read and write the fields directly, with no checks.
 */
package com.ibm.wbimonitor.migration.wizard;

/**
 * migration batch
 */
public class Batch {
	protected String batchId;
	protected int pendingStep;
	/**
	 * Nothing here requires startDate to be at or before endDate.
	 */
	protected long startDate;
	protected long endDate;
	
	public String getBatchId() {
		return batchId;
	}
	public void setBatchId(String batchId) {
		this.batchId = batchId;
	}
	public long getEndDate() {
		return endDate;
	}
	public void setEndDate(long endDate) {
		this.endDate = endDate;
	}
	public int getPendingStep() {
		return pendingStep;
	}
	public void setPendingStep(int pendingStep) {
		this.pendingStep = pendingStep;
	}
	public long getStartDate() {
		return startDate;
	}
	public void setStartDate(long startDate) {
		this.startDate = startDate;
	}
	
	/**
	 * Constructor for Batch.
	 */
	public Batch(String batchId, int pendingStep, long startDate, long endDate) {
		// Arguments are stored unchanged, so a null batchId is accepted.
		this.batchId = batchId;
		this.pendingStep = pendingStep;
		this.startDate = startDate;
		this.endDate = endDate;
	}
	/**
	 * Leaves batchId null and the step and both dates at zero until the setters fill them.
	 */
	public Batch() {
		
	}
	public static final String COPYRIGHT = 
		"(C) Copyright Acme Widgets 2007."; 

}
