/*
 * Handles the CEI distribution panel's button clicks: setActionParameters keeps the submitted
 * CEIDistributionForm in a field, executeAction chooses by button code whether to run
 * changeCEIDistribution, and forwardToNextStep picks the view to show next. changeCEIDistribution
 * turns the selected mode key into a state name, hands it to StepsHandler.applyCEIDistribution and
 * records the outcome through setResultsMessages. Repeat applies are guarded by two pieces of
 * state: the form's disabled flag, set after a successful change, and a per-session flag stored
 * under APPLY_PERFORMED_KEY. The other methods read the form field, so setActionParameters must
 * run before them.
 */
package com.ibm.wbimonitor.admin.lifecycle.cei;

import com.ibm.wbimonitor.admin.lifecycle.BAMAdminConsoleAction;
import com.ibm.wbimonitor.admin.lifecycle.LifeCycleAdmin;
import com.ibm.wbimonitor.admin.lifecycle.steps.StepsHandler;
import com.ibm.wbimonitor.lifecycle.spi.beans.LifecycleResultsBean;
import com.ibm.websphere.logging.WsLevel;
import com.ibm.ws.ffdc.FFDCFilter;

import java.util.logging.Logger;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionForward;

/**
 * Invoked when Apply, OK or Cancel button is clicked.
 */
public class ChangeCEIDistributionAction extends BAMAdminConsoleAction {
   public static final String COPYRIGHT =
	    "(C) Copyright IBM Corporation 2007.";
  
  private static Logger wslogger = Logger.getLogger(CEIConfigAction.class.getName(), 
    "com.ibm.ws.console.core.resources.ConsoleAppResources");
  
	/**
	 * Action form for the CEI distribution.
	 */
	private CEIDistributionForm form;
	
	/**
	 * Debug Flag.
	 */
	private static boolean DEBUG = false;
	
	/**
	 * Session attribute that records whether an Apply has been performed in that session.
	 */
	private static final String APPLY_PERFORMED_KEY = ChangeCEIDistributionAction.class.getName() + ".applyPerformed";

	/**
	 * Yields true only when the session holds Boolean.TRUE under the key; a missing attribute or
	 * FALSE both give false.
	 */
	private boolean isApplyPerformed() {
	  return Boolean.TRUE.equals(getRequest().getSession().getAttribute(APPLY_PERFORMED_KEY));
	}

	private void setApplyPerformed(boolean performed) {
	  // The flag lives in the session rather than in this object, so a later request in the same
	  // session sees it.
	  getRequest().getSession().setAttribute(APPLY_PERFORMED_KEY, Boolean.valueOf(performed));
	}

	/**
	 * Get the local variables from the request or form.
	 * @see com.ibm.wbimonitor.admin.lifecycle.BAMAdminConsoleAction#setActionParameters()
	 */
	@Override
	protected void setActionParameters() {
	  // The submitted form must be a CEIDistributionForm, or the cast throws.
	  form = (CEIDistributionForm) getActionForm();
	}
  
	/**
	 * Handles when an action button is clicked.
	 * @see com.ibm.wbimonitor.admin.lifecycle.BAMAdminConsoleAction#executeAction()
	 */
	@Override
	protected void executeAction() {
		if (wslogger.isLoggable(WsLevel.FINER)) wslogger.logp(WsLevel.FINER, this.getClass().getName(),"executeAction()","Entry");
		try {
			// Button codes are 1 for Apply, 2 for Cancel and 4 for OK, matching the views chosen
			// in forwardToNextStep.
			switch (this.button) {
				
				//OK/Apply
				case 1:
				  // The change runs only when the form is not disabled and no Apply has gone
				  // before. The flag is set only once a change has succeeded, so a retry runs again.
				  if(!form.isDisabled() && !isApplyPerformed()){
				    this.changeCEIDistribution();
				  }
				  form.setApply(true);
				  // The flag mirrors the disabled flag. Trace: the first Apply succeeds, so the
				  // form becomes disabled and the flag becomes true, and a second Apply then skips
				  // the change. If the first Apply fails, both stay false.
				  setApplyPerformed(form.isDisabled());
				  if (wslogger.isLoggable(WsLevel.FINER)) wslogger.logp(WsLevel.FINER, this.getClass().getName(),"executeAction()","OK/Apply Exit");
				  break;
				// cancel
				case 2:
          // Cancel clears both flags, so the next Apply in this session can run a change again.
          form.setApply(false);
          setApplyPerformed(false);
          if (wslogger.isLoggable(WsLevel.FINER)) wslogger.logp(WsLevel.FINER, this.getClass().getName(),"executeAction()","Cancel Exit");
          
          break;
          
        //OK /Only Apply 
        case 4:
          // OK uses the same guard as Apply but clears the session flag afterwards. An OK that
          // follows a successful Apply therefore skips the change and then resets the flag.
          if(!form.isDisabled() && !isApplyPerformed()){
            this.changeCEIDistribution();
          }
          form.setApply(false);
          setApplyPerformed(false);
          if (wslogger.isLoggable(WsLevel.FINER)) wslogger.logp(WsLevel.FINER, this.getClass().getName(),"executeAction()","OK/Apply Exit");
          
          break;
  
				default:
					// Unknown button codes run no change and only reset the flags.
					form.setApply(false);
          setApplyPerformed(false);
          if (wslogger.isLoggable(WsLevel.FINER)) wslogger.logp(WsLevel.FINER, this.getClass().getName(),"executeAction()","default Exit");
          
					break;
			}
		} catch (RuntimeException e) {
			 // The exception is reported to FFDC and not rethrown. If changeCEIDistribution
			 // throws, the flag updates after it in that case are skipped.
			 FFDCFilter.processException(e, "com.ibm.wbimonitor.admin.lifecycle.cei.ChangeCEIDistributionAction.executeAction", "62", this);
	
		}
	
	}

	/**
	 * @see com.ibm.wbimonitor.admin.lifecycle.BAMAdminConsoleAction#forwardToNextStep()
	 */
	@Override
	protected ActionForward forwardToNextStep() {
		// Every button except the default also resets the form's perspective before forwarding.
		switch(this.button) {
			// OK
			case 1:
				form.setPerspective("mon.lc.General.title");
				return forwardToView("apply");
			
			// Cancel
			case 2:
				form.setPerspective("mon.lc.General.title");
				return forwardToView("cancel");
			
			// OK
			case 4:
        form.setPerspective("mon.lc.General.title");
        return forwardToView("ok");

			default:
				return forwardToView("change");

		}
	}
	
	protected void changeCEIDistribution() {
		if (wslogger.isLoggable(WsLevel.FINER)) wslogger.logp(WsLevel.FINER, this.getClass().getName(),"changeCEIDistribution()","Entry");
	
		// Stays null when the target mode matches none of the four known keys.
		String targetState = null;
		LifecycleResultsBean resultBean;
    
    
		HttpServletRequest servletRequest = getRequest();
		servletRequest.getSession();
    
    if (wslogger.isLoggable(WsLevel.FINEST)){
      wslogger.logp(WsLevel.FINEST, this.getClass().getName(),"changeCEIDistribution()","Current Mode: " + form.getCurrentMode());
    	wslogger.logp(WsLevel.FINEST, this.getClass().getName(),"changeCEIDistribution()","Target Mode: " + form.getTargetMode());
    	wslogger.logp(WsLevel.FINEST, this.getClass().getName(),"changeCEIDistribution()","TargetModeList: " + form.getTargetModeList());      
    }
    
    String targetMode = form.getTargetMode();
    
		// A null mode or the placeholder key means nothing was chosen, and the error branch below
		// handles that.
		if (targetMode != null && !"mon.lc.STATE_SELECT".equals(targetMode)) {
			// For example, the key mon.lc.STATE_ACTIVE_NMC maps to the state name activeNMC.
			if ("mon.lc.STATE_ACTIVE".equals(targetMode)) {
			  targetState = "active";
			} else if ("mon.lc.STATE_INACTIVE".equals(targetMode)) {
			  targetState = "inactive";
			} else if ("mon.lc.STATE_ACTIVE_NMC".equals(targetMode)) {
			  targetState = "activeNMC";
			} else if ("mon.lc.STATE_INACTIVE_RECOVERABLE".equals(targetMode)) {
			  targetState = "inactiveRecoverable";
			}
			
      if (wslogger.isLoggable(WsLevel.FINEST)){
        wslogger.logp(WsLevel.FINEST, this.getClass().getName(),"changeCEIDistribution()","TargetState: " + targetState);
      }
      
      if (targetState != null) {
        //---------------------------------------------------
				// Apply the CEI distribution for the target state
				//---------------------------------------------------
			  resultBean = StepsHandler.applyCEIDistribution(servletRequest, targetState);
			  
			  // Messages are added before the success check, so a failure or a null result still
			  // shows its message.
			  setResultsMessages(resultBean);
			    
				//If successful, set the target mode list to the new state key
				if (resultBean != null && (resultBean.getResultCode() == 1 || resultBean.getResultCode() == 0)) {
					
					// Result codes 1 and 0 both count as success. The list becomes a single key,
					// so when CEIDistributionController splits it on semicolons, the session's
					// TargetListMode holds one entry.
					String stateKey = LifeCycleAdmin.getStateKey(targetState);
					form.setTargetModeList(stateKey);
          
          //Disable the buttons after a successful apply.
          form.setDisabled(true);
				}
      } else {
        if (wslogger.isLoggable(WsLevel.FINEST)){
          wslogger.logp(WsLevel.FINEST, this.getClass().getName(),"changeCEIDistribution()","Error: Could not determine targetState from targetMode: " + targetMode);
        }          
      }
		} else {
			//---------------------------------------------------
			// No target was selected, add an error message
			//---------------------------------------------------
			String targetModeStr = this.messages.getMessage(this.locale, "mon.lc.ceiconfig.targetMode.label");
			// The localized field label fills the message parameter. The form is not disabled
			// here, so a corrected choice can be applied.
			LifeCycleAdmin.addErrorMessage(servletRequest, "mon.lc.error.isRequired", new String[]{targetModeStr});
		}
		if (wslogger.isLoggable(WsLevel.FINER)) wslogger.logp(WsLevel.FINER, this.getClass().getName(),"changeCEIDistribution()","Exit");  
	}

	/**
	 * @param resultBean
	 */
	protected void setResultsMessages(LifecycleResultsBean resultBean) {
	  String thisMethod="setResultsMessages()";
    if (wslogger.isLoggable(WsLevel.FINER)) wslogger.logp(WsLevel.FINER, this.getClass().getName(),thisMethod,"Entry");
		// Log the result code and add the matching message.
		long resultCode = 99;
    
		// With a null result the code stays at 99 and falls to the failure message below.
		if (resultBean != null) {
			resultCode = resultBean.getResultCode();
		}
    if (wslogger.isLoggable(WsLevel.FINEST)){
    	if(resultCode == 1) {
      	wslogger.logp(WsLevel.FINEST, this.getClass().getName(),thisMethod,"Result code: " + resultCode +  " = SUCCESS");
      } else if(resultCode == 0) {
        wslogger.logp(WsLevel.FINEST, this.getClass().getName(),thisMethod,"Result code: " + resultCode +  " = WARNING");
      } else if(resultCode == -1) {
      	wslogger.logp(WsLevel.FINEST, this.getClass().getName(),thisMethod,"Result code: " + resultCode +  " = FAILURE");
      } else {
      	wslogger.logp(WsLevel.FINEST, this.getClass().getName(),thisMethod,"Result code: " + resultCode +  " = UNKNOWN");
      }
    }
		// Code 1 gives the success message, 0 the warning message, and anything else, including -1
		// and 99, the error message.
		if(resultCode == 1) {
			LifeCycleAdmin.addInfoMessage(this.getRequest(), "mon.lc.info.ceiCreditials.succeeded", null);
		} else if(resultCode == 0) {
			LifeCycleAdmin.addInfoMessage(this.getRequest(), "mon.lc.info.ceiCreditials.succeededWarning", null);		
		} else {
			LifeCycleAdmin.addErrorMessage(this.getRequest(), "mon.lc.error.ceiCredentials.failed", null);				
		}
		
		// Also adds the messages the result bean itself carries, after the summary message above.
		LifeCycleAdmin.addResultsMessages(this.getRequest(), resultBean); 
		if (wslogger.isLoggable(WsLevel.FINER)) wslogger.logp(WsLevel.FINER, this.getClass().getName(),thisMethod,"Exit");
	}
}
