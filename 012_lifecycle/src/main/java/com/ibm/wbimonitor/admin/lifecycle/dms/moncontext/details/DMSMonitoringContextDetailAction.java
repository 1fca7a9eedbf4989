/*
 * Handles the Struts request for the DMS monitoring context detail page. It first stores the
 * request, response and session in the state inherited from GenericAction. It then checks the
 * session, and an invalid session returns the session-invalid forward at once. Otherwise it
 * initializes the action context and returns the "default" forward, which the shown code reads
 * back through getMapping().
 */
package com.ibm.wbimonitor.admin.lifecycle.dms.moncontext.details;

import com.ibm.websphere.logging.WsLevel;
import com.ibm.ws.console.core.ConfigFileHelper;
import com.ibm.ws.console.core.action.GenericAction;

import java.util.logging.Logger;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * <em>Note:</em> This is the monitoring context details action class for DMS. 
 */
public class DMSMonitoringContextDetailAction extends GenericAction
{
	public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2007.";
	private static String CLASSNAME = DMSMonitoringContextDetailAction.class.getName();
	private static Logger wslogger =
		Logger.getLogger(CLASSNAME, "com.ibm.ws.console.core.resources.ConsoleAppResources");

	public ActionForward execute(
	  ActionMapping mapping,
	  ActionForm form,
	  HttpServletRequest request,
	  HttpServletResponse response)
	  throws Exception
	{
	  	String methodName = "execute()";
		if (wslogger.isLoggable(WsLevel.FINER)) {
			wslogger.entering(CLASSNAME, methodName);
		}
		
		this.setRequest(request);
		this.setResponse(response);
		this.setSession(request.getSession());
		
		// The session check comes before initActionContext, so a request with an invalid session
		// never reaches context setup.
		if (!ConfigFileHelper.isSessionValid(request))
		{
		  if (wslogger.isLoggable(WsLevel.FINEST)) {
			  wslogger.exiting(CLASSNAME, methodName, "Session is not valid");
			}
			return mapping.findForward(ConfigFileHelper.getSessionInvalidMappingName());
		}

		ActionForward forward = null;

		initActionContext(mapping, form, request, response);

		if (wslogger.isLoggable(WsLevel.FINEST)) {
			wslogger.exiting(CLASSNAME, methodName, "forward default");
		}
		// The forward is looked up through getMapping() after initActionContext has run, not
		// through the mapping parameter.
		forward = getMapping().findForward("default");
		
		return forward; // return the 'current panel' forward
	}

	
}
