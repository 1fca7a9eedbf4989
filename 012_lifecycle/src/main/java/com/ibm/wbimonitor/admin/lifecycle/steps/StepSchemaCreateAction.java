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
 * Step action for creating schemas in the monitor DB if needed.
 *
 */
public class StepSchemaCreateAction extends StepsAction{

	/**
	 * The class copyright.
	 */
	public static final String COPYRIGHT =
		"(C) Copyright IBM Corporation 2005, 2007.";

	/**
	 * The Logger instance.
	 */
	private static Logger wslogger =
		Logger.getLogger(StepSchemaCreateAction.class.getName(),
				"com.ibm.ws.console.core.resources.ConsoleAppResources");


	/**
	 * Controls the flow of the schema creation step.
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

			// This returns before the context is set up, so step data is never prepared for an
			// invalid session.
			return mapping.findForward(
					ConfigFileHelper.getSessionInvalidMappingName());
		}

		// This must come before isCancelled and getAction, which read the action context.
		initActionContext(mapping, form, request, response);

		if (isCancelled(request)) {
			if(wslogger.isLoggable(WsLevel.FINEST)){
				wslogger.logp(WsLevel.FINEST,getClass().getName(),
						methodName,"Transaction was cancelled.  " +
						"Returning forward cancel.");
			}
			// A cancelled request returns here before any step data is prepared.
			return this.mapping.findForward("cancel");
		}

		// We are using a one button workflow.  So if it is the page refresh
		// we know we have to determine what the next forward is.
		String nextForward = getAction("mon.button.refresh","Step2");
		
		// If the forward is Step2, we need to set up the step data.
		if("Step2".equals(nextForward)){
			// The null argument means no extra data is passed when this step's data is set up.
			StepsHandler.setupStepData("mon.lc.step.schemacreate",request,null);
		}

		if(wslogger.isLoggable(WsLevel.FINEST)){
			wslogger.logp(WsLevel.FINEST,getClass().getName(),
					methodName,"Using forward of "+nextForward);
		}

		// The mapping held on this.mapping after initActionContext gives the forward.
		return this.mapping.findForward(nextForward);		
	}
}
