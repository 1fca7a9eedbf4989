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
 * Step action for rebooting the ceiServer.
 *
 */
public class StepCEIRebootAction extends StepsAction{

	/**
	 * The class copyright.
	 */
	public static final String COPYRIGHT =
		"(C) Copyright IBM Corporation 2005, 2007.";

	/**
	 * The Logger instance.
	 */
	private static Logger wslogger =
		Logger.getLogger(StepCEIRebootAction.class.getName(),
				"com.ibm.ws.console.core.resources.ConsoleAppResources");


	/**
	 * Controls the flow of the rebooting the ceiServer.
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

			// The invalid-session forward is returned before the context is set up, so no step
			// work runs without a valid session.
			return mapping.findForward(
					ConfigFileHelper.getSessionInvalidMappingName());
		}

		// The context must be set before getAction and setResultsMessages, which rely on
		// this.mapping.
		initActionContext(mapping, form, request, response);

		// We are using a one button workflow.  So if it is the page refresh
		// we know we have to determine what the next forward is.
		String nextForward = getAction("mon.button.confirm","Step7");

		// If the forward is Step7, we need to reboot the server.
		if("Step7".equals(nextForward)){
			
			// Only the "Step7" path triggers the reboot. Any other forward skips it.
			setResultsMessages("mon.lc.step.ceireboot",StepsHandler.confirmCEIServerReboot(request));
		}

		if(wslogger.isLoggable(WsLevel.FINEST)){
			wslogger.logp(WsLevel.FINEST,getClass().getName(),
					methodName,"Using forward of "+nextForward);
		}

		// This uses this.mapping, which initActionContext set, and not the parameter.
		return this.mapping.findForward(nextForward);	
	}
}
