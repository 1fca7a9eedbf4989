package com.ibm.wbimonitor.admin.lifecycle.steps;

import com.ibm.websphere.logging.WsLevel;
import com.ibm.ws.console.core.ConfigFileHelper;

import java.util.logging.Logger;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * Step action for creating the DMS data.
 *
 */
public class StepDMSCreateAction extends StepsAction{

	/**
	 * The class copyright.
	 */
	public static final String COPYRIGHT =
		"(C) Copyright IBM Corporation 2005, 2007.";

	/**
	 * The Logger instance.
	 */
	private static Logger wslogger =
		Logger.getLogger(StepDMSCreateAction.class.getName(),
				"com.ibm.ws.console.core.resources.ConsoleAppResources");


	/**
	 * Controls the flow of the creation of the databases.
	 * 
	 * @param mapping The actionMapping to be used.
	 * @param form The actionForm to be used.
	 * @param request The HttpServletRequest object.
	 * @param response The HttpServletResponse object.
	 * @return The forward to be used.
	 */
	public ActionForward execute(ActionMapping mapping,
			ActionForm form,
			HttpServletRequest request,
			HttpServletResponse response)
	throws Exception {

		final String methodName = "execute";

		if(wslogger.isLoggable(WsLevel.FINER)){
			wslogger.logp(WsLevel.FINER,
					getClass().getName(),methodName,"Entry");
		}

		// If the session is not valid, return the forward for session invalid.
		if (!ConfigFileHelper.isSessionValid(request)) {

			if(wslogger.isLoggable(WsLevel.FINEST)){
				wslogger.logp(WsLevel.FINEST,getClass().getName(),
						methodName,"Session is not valid.  Returning.");
			}

			// Session validity is checked before the context is set up, so an expired session
			// never reaches the scripts.
			return mapping.findForward(
					ConfigFileHelper.getSessionInvalidMappingName());
		}

		// The context must be set before isCancelled, getAction and setResultsMessages use it.
		initActionContext(mapping, form, request, response);

		if (isCancelled(request)) {
			if(wslogger.isLoggable(WsLevel.FINEST)){
				wslogger.logp(WsLevel.FINEST,getClass().getName(),
						methodName,"Transaction was cancelled.  " +
						"Returning forward cancel.");
			}
			// Cancel is checked before the step forward is resolved, so a cancelled request never
			// runs the create scripts.
			return this.mapping.findForward("cancel");
		}

		// We are using a one button workflow.  So if it is the page refresh
		// we know we have to determine what the next forward is.
		String nextForward = getAction("mon.button.confirm","Step3");

		// If the forward is Step3, we need to run the DMS create scripts.
		if("Step3".equals(nextForward)){
			// The DMS create scripts run only when the forward is "Step3". Their outcome is stored
			// under the step key for the next page.
			setResultsMessages("mon.lc.step.dmscreate", StepsHandler.confirmRunDMSCreateScripts(request));
		}

		if(wslogger.isLoggable(WsLevel.FINEST)){
			wslogger.logp(WsLevel.FINEST,getClass().getName(),
					methodName,"Using forward of "+nextForward);
		}

		// The forward named by getAction is returned even when the scripts were not run.
		return this.mapping.findForward(nextForward);	
	}
}
