/*
 * Handles a submit from the purge page. setActionParameters turns the request parameters into a
 * button code and keeps the action form, so it must run before executeAction and
 * forwardToNextStep, which both switch on that code. For a purge, executeAction calls the services
 * MBean's purge with the form's model name, and setResultsMessages turns the returned result code
 * into console messages. On success or warning it disables the purge button on the session form
 * and stores that form back under the controller's key.
 */
package com.ibm.wbimonitor.admin.lifecycle.purge;

import com.ibm.wbimonitor.admin.lifecycle.BAMAdminConsoleAction;
import com.ibm.wbimonitor.admin.lifecycle.LifeCycleAdmin;
import com.ibm.wbimonitor.lifecycle.spi.beans.LifecycleResultsBean;
import com.ibm.websphere.logging.WsLevel;
import com.ibm.ws.console.core.ConfigFileHelper;

import java.util.logging.Logger;

import org.apache.struts.action.ActionForward;

/**
 * This class is called from struts when the user clicks on a button of the purge page.
 */
public class ModelPurgeAction extends BAMAdminConsoleAction {

	public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2004, 2007.";

	/**
	 * Messages are resolved through the console's resource bundle.
	 */
	private static Logger wslogger = 
		Logger.getLogger(ModelPurgeAction.class.getName(), "com.ibm.ws.console.core.resources.ConsoleAppResources");

	// Actions
	protected static final int PURGE_BUTTON = 7;
	
	/**
	 * Assigned in setActionParameters; executeAction reads the model name from it, while
	 * setResultsMessages updates the form held in the session instead.
	 */
	private ModelPurgeDetailForm purgeForm;


	/**
	 * Get the action parameter and convert to a integer constant.
	 */
	protected void setActionParameters(){

		purgeForm = (ModelPurgeDetailForm)getActionForm();
		
		// Cancel is tested first, so a request carrying both parameters counts as cancel; with
		// neither, button keeps its current value and falls to the default branches.
		if(getRequest().getParameter("cancelAction") != null){
			button = 2;
		} else if (getRequest().getParameter("purgeAction") !=null){
			button = PURGE_BUTTON;
		}

	}

	/**
	 * Perform the function requested in the url.
	 */
	@Override
	protected void executeAction() {
		if(wslogger.isLoggable(WsLevel.FINER))
			wslogger.logp(WsLevel.FINER, getClass().getName(), "executeAction()", "Entry");

		switch (button) {
		case 2: // cancel
			if(wslogger.isLoggable(WsLevel.FINER))
				wslogger.logp(WsLevel.FINER, getClass().getName(), "executeAction()", "cancel Exit");
			break;


		case PURGE_BUTTON:
			// The MBean result goes straight to setResultsMessages, which also handles a null
			// result.
			setResultsMessages(LifeCycleAdmin.getServicesMBean(getRequest()).purge(purgeForm.getModelName()));
			break;

		default:
			if(wslogger.isLoggable(WsLevel.FINER))
				wslogger.logp(WsLevel.FINER, getClass().getName(), "executeAction()", "default Exit");
			break;
		}

	}

	@Override
	protected ActionForward forwardToNextStep() {

		switch (button) {

		case 2: // cancel
			return forwardToView("cancel");
		case PURGE_BUTTON:
			return forwardToView("purgeAction");
		default:
			// Neither cancel nor purge was recognised, so the generic "default" view is shown.
			return forwardToView("default");
		}

	}
	protected void setResultsMessages(LifecycleResultsBean lifecycleResultsBean) {
		String methodName = "setResultsMessages";

		if(wslogger.isLoggable(WsLevel.FINER)){
			wslogger.logp(WsLevel.FINER,getClass().getName(), 
				methodName ,"Entry");  
		}

		// 1 = success, 0 = warning, -1 = failure; 99 when there is no result
		long resultCode = 99;
		// A null bean keeps 99, which is logged as UNKNOWN and reported as a failure below.
		if (lifecycleResultsBean != null){
			resultCode = lifecycleResultsBean.getResultCode();
		}	

		if(wslogger.isLoggable(WsLevel.FINEST)){
			if (resultCode == 1L) {
				wslogger.logp(WsLevel.FINEST,getClass().getName(), 
					methodName,"Result code: " + resultCode + " = SUCCESS");  

			} else if (resultCode == 0L) {
				wslogger.logp(WsLevel.FINEST,getClass().getName(), 
					methodName,"Result code: " + resultCode + " = WARNING");  

			} else if (resultCode == -1L) {
				wslogger.logp(WsLevel.FINEST,getClass().getName(), 
					methodName,"Result code: " + resultCode + " = FAILURE");  

			} else {
				wslogger.logp(WsLevel.FINEST,getClass().getName(), 
					methodName,"Result code: " + resultCode + " = UNKNOWN");  
			}
		}

		ModelPurgeDetailForm form = getModelPurgeDetailForm();

		// For example, code 0 adds the warning info message and disables the button so the purge
		// cannot be repeated; -1 or 99 adds only the error message and leaves the disabled flag as
		// it was.
		if (resultCode == 1L) {
			LifeCycleAdmin.addInfoMessage(getRequest(), "mon.lc.info.purge.succeeded", null);
			form.setDisabled(true);
		} else if (resultCode == 0L) {
			LifeCycleAdmin.addInfoMessage(getRequest(), "mon.lc.info.purge.succeededWarning", null);
			form.setDisabled(true);
		} else {
			LifeCycleAdmin.addErrorMessage(getRequest(), "mon.lc.error.purge.failed", null);
		}
		// Detail messages from the bean are added after the summary message, whatever the result
		// code.
		LifeCycleAdmin.addResultsMessages(getRequest(), lifecycleResultsBean);
		
		/*
		 * Replace the form object in the session
		 */
		getRequest().getSession().setAttribute(ModelPurgeController.MODEL_PURGE_DETAIL_FORM_SESSION_KEY, form);
		
		if(wslogger.isLoggable(WsLevel.FINER)){
			wslogger.logp(WsLevel.FINER,getClass().getName(), 
				methodName ,"Exit");  
		}
	}
	
	public ModelPurgeDetailForm getModelPurgeDetailForm(){

		if(wslogger.isLoggable(WsLevel.FINER)){
			wslogger.logp(WsLevel.FINER,getClass().getName(),"getModelPurgeDetailForm()",
				"Entry");
		}
				
		// Uses the same session key as ModelPurgeController, so this returns the form that the
		// controller prepared for the page.
		ModelPurgeDetailForm form =  (ModelPurgeDetailForm)
		getRequest().getSession().getAttribute(ModelPurgeController.MODEL_PURGE_DETAIL_FORM_SESSION_KEY);

		if (form == null) {
			if(wslogger.isLoggable(WsLevel.FINEST)){
				wslogger.logp(WsLevel.FINEST, getClass().getName(),
					"getModelPurgeDetailForm()", "ModelPurgeDetailForm not found in session, creating new form.");
			}
			// Without a stored form, a fresh one is created, saved, and registered with
			// ConfigFileHelper, just as the controller's getDetailForm does.
			form = new ModelPurgeDetailForm();
			getRequest().getSession().setAttribute(ModelPurgeController.MODEL_PURGE_DETAIL_FORM_SESSION_KEY, form);
			ConfigFileHelper.addFormBeanKey(getRequest().getSession(), ModelPurgeController.MODEL_PURGE_DETAIL_FORM_SESSION_KEY);

		} else {
			if(wslogger.isLoggable(WsLevel.FINEST)){
				wslogger.logp(WsLevel.FINEST, getClass().getName(),
					"getModelPurgeDetailForm()", "ModelPurgeDetailForm found in session.");
			}
		}			
		
		if(wslogger.isLoggable(WsLevel.FINER)){
			wslogger.logp(WsLevel.FINER,getClass().getName(),"getModelPurgeDetailForm()",
				"Exit");
		}
		return form;	
	}
	
}
