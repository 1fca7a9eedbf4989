/*
 * Holds the settings of a model-version configuration form in the admin console as bean
 * properties, with one getter and setter pair per setting and no validation or conversion. Most
 * settings are strings, so sizes, delays, intervals and failure limits stay exactly as entered
 * until other code parses them; four settings are booleans. Nothing is read from the constructor
 * argument, so all state comes from setter calls made after construction, and each getter returns
 * the value most recently set.
 */
package com.ibm.wbimonitor.admin.lifecycle.version;

import com.ibm.wbimonitor.admin.lifecycle.BAMAdminConsoleForm;

import java.util.Properties;

public class BMMVersionConfigForm extends BAMAdminConsoleForm {
	public static final String COPYRIGHT="(C) Copyright Example Org 2004, 2007.";
	/**
	 * Stream identifier used by Java serialization when an instance is serialized; changing it
	 * makes previously serialized forms fail to deserialize.
	 */
	static final long serialVersionUID = -3803791111411317234L;

//	fields
	private String batchEventSize="";
	private String onTimeSituationInterval="";
	private String inDoubtEventsResolutionChecking="";
	private String stopOnNoCorrelationException="";
	private String stopOnOneCorrelationException="";
	private String stopOnMultipleCorrelationException="";
	private String stopOnNoParentException="";
	private String stopOnMultipleParentException="";
	private String stopOnNumberOutOfRangeException="";
	private String ignoreRuntimeExceptions="";
	private String firstInStandOffDelay="";
	private String lastInStandOffDelay="";
	private String lateArrivalStandOffDelay="";
	private String maxFragmentSize="";
	/**
	 * Boolean settings start false, so an unset checkbox-style option reads as off.
	 */
	private boolean remoteModel=false;
	private String maxEventProcessFailures="";
	private boolean stopOnMalformedEvent=false;
	private String lostConnectionRetryDelay="";
	private String messageTimeout="";
	private String processingStrategy="";
	private boolean eventReordering=false;
	private String maxFragmentRAM="";
	private boolean passByValue=false;
	/**
	 * Unlike the other string settings, this one starts as "0", so a form that never receives a
	 * value reports "0" instead of an empty string.
	 */
	private String kpiCacheInterval="0";
	private String maxCorrelationRetryFailures="";
	private String processingErrorRetryDelay="";
	
	/**
	 * Backs the overridden context id accessors below; those overrides read and write only this
	 * field, never any value the superclass keeps for itself.
	 */
	private String contextId = "";

	// The given properties are not used.
	public BMMVersionConfigForm(Properties props) {
		super();
	}

	public String getBatchEventSize() {
		return this.batchEventSize;
	}

	/**
	 * Stores the argument unchanged, with no trimming or numeric check; passing null makes the
	 * getter return null afterwards, replacing the empty-string default.
	 */
	public void setBatchEventSize(String batchEventSize) {
		this.batchEventSize = batchEventSize;
	}

	public String getOnTimeSituationInterval() {
		return this.onTimeSituationInterval;
	}

	public void setOnTimeSituationInterval(String onTimeSituationInterval) {
		this.onTimeSituationInterval = onTimeSituationInterval;
	}

	public String getInDoubtEventsResolutionChecking() {
		return this.inDoubtEventsResolutionChecking;
	}

	public void setInDoubtEventsResolutionChecking(String inDoubtEventsResolutionChecking) {
		this.inDoubtEventsResolutionChecking = inDoubtEventsResolutionChecking;
	}

	public String getStopOnNoCorrelationException() {
		return this.stopOnNoCorrelationException;
	}

	public void setStopOnNoCorrelationException(String stopOnNoCorrelationException) {
		this.stopOnNoCorrelationException = stopOnNoCorrelationException;
	}

	public String getStopOnOneCorrelationException() {
		return this.stopOnOneCorrelationException;
	}

	public void setStopOnOneCorrelationException(String stopOnOneCorrelationException) {
		this.stopOnOneCorrelationException = stopOnOneCorrelationException;
	}

	public String getStopOnMultipleCorrelationException() {
		return this.stopOnMultipleCorrelationException;
	}

	public void setStopOnMultipleCorrelationException(String stopOnMultipleCorrelationException) {
		this.stopOnMultipleCorrelationException = stopOnMultipleCorrelationException;
	}

	public String getStopOnNoParentException() {
		return this.stopOnNoParentException;
	}

	public void setStopOnNoParentException(String stopOnNoParentException) {
		this.stopOnNoParentException = stopOnNoParentException;
	}

	public String getStopOnMultipleParentException() {
		return this.stopOnMultipleParentException;
	}

	public void setStopOnMultipleParentException(String stopOnMultipleParentException) {
		this.stopOnMultipleParentException = stopOnMultipleParentException;
	}

	public String getIgnoreRuntimeExceptions() {
		return this.ignoreRuntimeExceptions;
	}

	public void setIgnoreRuntimeExceptions(String ignoreRuntimeExceptions) {
		this.ignoreRuntimeExceptions = ignoreRuntimeExceptions;
	}

	/**
	 * Overrides the superclass accessor so the context id comes from this class's own field, which
	 * starts as "".
	 */
	@Override
	public String getContextId() {
		return contextId;
	}

	@Override
	public void setContextId(String contextId) {
		// Accepts null as given, so a later getContextId call then returns null.
		this.contextId = contextId;
	}

	public String getStopOnNumberOutOfRangeException() {
		return stopOnNumberOutOfRangeException;
	}

	public void setStopOnNumberOutOfRangeException(
			String stopOnNumberOutOfRangeException) {
		// Stored as text like the other exception flags, so a value such as "true" is only
		// interpreted by whatever code reads it.
		this.stopOnNumberOutOfRangeException = stopOnNumberOutOfRangeException;
	}

	public String getFirstInStandOffDelay() {
		return firstInStandOffDelay;
	}

	public void setFirstInStandOffDelay(String firstInStandOffDelay) {
		this.firstInStandOffDelay = firstInStandOffDelay;
	}	
	
	public String getLastInStandOffDelay() {
		return lastInStandOffDelay;
	}

	public void setLastInStandOffDelay(String lastInStandOffDelay) {
		this.lastInStandOffDelay = lastInStandOffDelay;
	}

	public String getMaxFragmentSize() {
		return this.maxFragmentSize;
	}

	/**
	 * Kept as a string; a non-numeric entry such as "abc" is stored without complaint, and parsing
	 * is left to the caller.
	 */
	public void setMaxFragmentSize(String maxFragmentSize) {
		this.maxFragmentSize = maxFragmentSize;
	}
	
	public String getMaxEventProcessFailures() {
		return maxEventProcessFailures;
	}
	
	public void setMaxEventProcessFailures(String maxEventProcessFailures) {
		this.maxEventProcessFailures = maxEventProcessFailures;
	}
	
	public String getLostConnectionRetryDelay() {
		return lostConnectionRetryDelay;
	}

	public void setLostConnectionRetryDelay(String lostConnectionRetryDelay) {
		this.lostConnectionRetryDelay = lostConnectionRetryDelay;
	}

	/**
	 * Returns the primitive flag, which is false unless setRemoteModel(true) was called.
	 */
	public boolean isRemoteModel() {
		return this.remoteModel;
	}

	public void setRemoteModel(boolean remoteModel) {
		this.remoteModel = remoteModel;
	}
	
    /**
     * @return the stopOnMalformedEvent
     */
    public boolean isStopOnMalformedEvent() {
        return stopOnMalformedEvent;
    }
    
    /**
     * @param stopOnMalformedEvent the stopOnMalformedEvent to set
     */
    public void setStopOnMalformedEvent(boolean stopOnMalformedEvent) {
        this.stopOnMalformedEvent = stopOnMalformedEvent;
    }
    
    public String getMessageTimeout() {
        return messageTimeout;
    }

    public void setMessageTimeout(String messageTimeout) {
        this.messageTimeout = messageTimeout;
    }

    public String getProcessingStrategy() {
        return processingStrategy;
    }
    
    public void setProcessingStrategy(String processingStrategy) {
        this.processingStrategy = processingStrategy;
    }

    /**
     * Primitive boolean, so unlike the string settings it can never be null or empty.
     */
    public boolean isEventReordering() {
        return eventReordering;
    }

    public void setEventReordering(boolean eventReordering) {
        this.eventReordering = eventReordering;
    }

    /**
     * @return the maxFragmentRAM
     */
    public String getMaxFragmentRAM() {
        return maxFragmentRAM;
    }
    
    /**
     * @param maxFragmentRAM the maxFragmentRAM to set
     */
    public void setMaxFragmentRAM(String maxFragmentRAM) {
        this.maxFragmentRAM = maxFragmentRAM;
    }

    public boolean isPassByValue() {
        return passByValue;
    }

    public void setPassByValue(boolean passByValue) {
        this.passByValue = passByValue;
    }

    /**
     * @return the lateArrivalStandOffDelay
     */
    public String getLateArrivalStandOffDelay() {
        return lateArrivalStandOffDelay;
    }

    /**
     * @param lateArrivalStandOffDelay the lateArrivalStandOffDelay to set
     */
    public void setLateArrivalStandOffDelay(String lateArrivalStandOffDelay) {
        this.lateArrivalStandOffDelay = lateArrivalStandOffDelay;
    }

    /**
     * Returns "0" until set, per the field's initial value, rather than the empty string the other
     * getters default to.
     */
    public String getKpiCacheInterval() {
        return kpiCacheInterval;
    }

    /**
     * Replaces the "0" default outright; setting "" or null here loses that default.
     */
    public void setKpiCacheInterval(String kpiCacheInterval) {
        this.kpiCacheInterval = kpiCacheInterval;
    }

	public String getMaxCorrelationRetryFailures() {
		return maxCorrelationRetryFailures;
	}

	/**
	 * Limit kept as a string; no range check, so a negative or empty value is stored as given.
	 */
	public void setMaxCorrelationRetryFailures(String maxCorrelationRetryFailures) {
		this.maxCorrelationRetryFailures = maxCorrelationRetryFailures;
	}

	public String getProcessingErrorRetryDelay() {
		return processingErrorRetryDelay;
	}

	/**
	 * Last accessor pair; like the other delay settings it holds raw text whose unit is decided by
	 * the reader.
	 */
	public void setProcessingErrorRetryDelay(String processingErrorRetryDelay) {
		this.processingErrorRetryDelay = processingErrorRetryDelay;
	}

}
