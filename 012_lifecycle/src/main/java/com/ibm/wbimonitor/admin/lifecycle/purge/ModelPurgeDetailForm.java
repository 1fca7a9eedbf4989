package com.ibm.wbimonitor.admin.lifecycle.purge;

import com.ibm.ws.console.core.form.AbstractDetailForm;

/**
 * Model object for the LC Purge panel.
 */
public class ModelPurgeDetailForm extends AbstractDetailForm {
	public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2004, 2006.";
	
	private static final long serialVersionUID = -8256819791388192279L;
	
	
	/////////////////////
	// m e m b e r s 
	/////////////////////
	
	protected String contextId = "WBMModelPurgeDetailForm";
	
	/*
	 *  optional information
	 */
	
	private String modelName = "";
	public String getModelName() { return modelName;}
	
	/** disabled - if true, the purge button is disabled, e.g. when:  
	 * - no model is selected
	 * - purge was already done
	 * - a version of the model is installed
	 */
	private boolean disabled = false;
	public boolean getDisabled() { return disabled;	}	
	public void setModelName(String modelName) { this.modelName = modelName; }
	public void setDisabled(boolean disabled) { this.disabled = disabled; }
}
