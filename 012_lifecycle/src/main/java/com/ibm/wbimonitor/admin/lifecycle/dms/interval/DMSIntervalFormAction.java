package com.ibm.wbimonitor.admin.lifecycle.dms.interval;

import com.ibm.wbimonitor.admin.lifecycle.LifeCycleAdmin;
import com.ibm.wbimonitor.lifecycle.spi.beans.LifecycleResultsBean;
import com.ibm.wbimonitor.lifecycle.spi.mbeans.DMSSchedulerMBean;
import com.ibm.websphere.logging.WsLevel;
import com.ibm.ws.console.core.ConfigFileHelper;
import com.ibm.ws.console.core.action.GenericAction;
import com.ibm.ws.ffdc.FFDCFilter;

import java.util.StringTokenizer;
import java.util.logging.Logger;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * Struts action behind the DMS interval dialog. It reads the detail form that
 * DMSIntervalFormController stored in the session under the form's class name, so it depends on
 * that controller having run first.
 */
public class DMSIntervalFormAction extends GenericAction {

    public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2007.";

    //  The package and class name being executed in this instance
	private static String CLASSNAME = DMSIntervalFormAction.class.getName();
	private static Logger wslogger = Logger.getLogger(CLASSNAME,
			"com.ibm.ws.console.core.resources.ConsoleAppResources");

	/**
	 * The <code>execute</code> method handles the Ok, Cancel and Apply buttons
	 * of the DMS interval dialog. Ok and Apply update the DMS interval of the
	 * model version identified by the form's refId (modelKey^versionNumber).
	 * 
	 * @param mapping
	 *            The ActionMapping used to select this instance
	 * @param form
	 *            The optional ActionForm bean for this request (if any)
	 * @param request
	 *            The HTTP request we are processing
	 * @param response
	 *            The HTTP response we are creating
	 * 
	 * @exception Exception
	 *                if business logic throws an exception
	 */
	public ActionForward execute(ActionMapping mapping,
			ActionForm form,
			HttpServletRequest request,
			HttpServletResponse response)
	throws Exception {
		final String methodName = "execute()";
		if (wslogger.isLoggable(WsLevel.FINER)) {
			wslogger.entering(CLASSNAME, methodName);
		}

		setRequest(request);
		setResponse(response);
		setSession(request.getSession());
		setMapping(mapping);		
		// This can be null if the controller never stored a form in this session. In that case the
		// getRefId call below throws, because no null check comes before it.
		DMSIntervalDetailForm detailForm = (DMSIntervalDetailForm)
		getSession().getAttribute(DMSIntervalDetailForm.class.getName());

		if (!ConfigFileHelper.isSessionValid(request)) {
			if (wslogger.isLoggable(WsLevel.FINEST)) {
				wslogger.logp(WsLevel.FINEST, CLASSNAME, methodName, "Session is not valid.  Returning.");
			}
			return mapping.findForward(ConfigFileHelper.getSessionInvalidMappingName());
		}

		initActionContext(mapping, form, request, response);

		if (isCancelled(request)) {
			if (wslogger.isLoggable(WsLevel.FINEST)) {
				wslogger.logp(WsLevel.FINEST, CLASSNAME, methodName, "Transaction was cancelled.  Returning forward cancel.");
			}
			return getMapping().findForward("cancel");
		}

		// refId has the form modelKey^versionNumber, for example "Orders^1190000000000". The
		// controller writes it back in exactly this shape.
		String refId = detailForm.getRefId();
		if (wslogger.isLoggable(WsLevel.FINEST)) {
			wslogger.logp(WsLevel.FINEST, CLASSNAME, methodName, "refId (modelID#versionNumber): " + refId);
		}
		if ( refId != null ) {
			String modelKey = null;
			String versionNumber = null;
			// StringTokenizer merges repeated delimiters and ignores any token after the second.
			// So "A^^5^x" yields modelKey "A" and versionNumber "5", and an empty refId yields
			// neither.
			StringTokenizer st = new StringTokenizer(refId, "^");
			if (st.hasMoreTokens()) {
				modelKey = st.nextToken();
			}
			if (st.hasMoreTokens()) {
				versionNumber = st.nextToken();
			}
			if (wslogger.isLoggable(WsLevel.FINEST)) {
				wslogger.logp(WsLevel.FINEST, CLASSNAME, methodName, "modelKey: " + modelKey + " versionNumber: " + versionNumber);
			}      
			if ( modelKey != null && versionNumber != null) {
				// A versionNumber that is not numeric throws NumberFormatException here, and the
				// exception propagates out of execute.
				Long version = new Long (versionNumber);

				//  Get the localized message for canceling the dialog
				String cancelBtnMsg = null;
				cancelBtnMsg = getMessageResources().getMessage("button.cancel");
				// Get the localized message for the 'Ok' button of the dialog
				String okBtnMsg = null;
				okBtnMsg = getMessageResources().getMessage("button.ok");
				// Get the localized message for the 'Apply' button of the dialog
				String applyBtnMsg = null;
				applyBtnMsg = getMessageResources().getMessage("button.apply");

				// The buttons are told apart by comparing the submitted value with the localized
				// button label. A change to the labels in the message resources changes which
				// branch matches.
				if (request.getParameter("save") != null && request.getParameter("save").equals(okBtnMsg)) {
					if (wslogger.isLoggable(WsLevel.FINEST)) {
						wslogger.logp(WsLevel.FINEST, CLASSNAME, methodName, "Ok Action");
					}
					// When the interval parameter is missing or not a whole number, an error message
					// is added and no update is attempted. The long
					// is unboxed into updateDMSInterval's primitive parameter.
					Long interval = parseInterval(request);
					if (interval == null) {
						return getMapping().findForward("apply");
					}
					updateDMSInterval( modelKey, version, interval);
					return getMapping().findForward("default");
				} 
				else if (
						request.getParameter("org.apache.struts.taglib.html.CANCEL") != null && 
						request.getParameter("org.apache.struts.taglib.html.CANCEL").equals(cancelBtnMsg) ) {
					if (wslogger.isLoggable(WsLevel.FINEST)) {
						wslogger.logp(WsLevel.FINEST, CLASSNAME, methodName, "cancel Action");
					}
					return getMapping().findForward("default");
				}
				else if (request.getParameter("apply") != null && request.getParameter("apply").equals(applyBtnMsg)) {
					if (wslogger.isLoggable(WsLevel.FINEST)) {
						wslogger.logp(WsLevel.FINEST, CLASSNAME, methodName, "Apply Action");
					}
					Long interval = parseInterval(request);
					if (interval == null) {
						return getMapping().findForward("apply");
					}
					updateDMSInterval( modelKey, version, interval);
					// Apply runs the same update as Ok but forwards to "apply", so the dialog
					// stays in view instead of returning to "default".
					return getMapping().findForward("apply");
				}
				else {
					if (wslogger.isLoggable(WsLevel.FINEST)) {
						wslogger.logp(WsLevel.FINEST, CLASSNAME, methodName, "Unknown Action");
					}
				}
			}  
		} // end if

		// This point is reached for a null refId, for an incomplete refId, and when no button
		// matched. It is not only the null case the message names.
		if (wslogger.isLoggable(WsLevel.FINEST)) {
			wslogger.logp(WsLevel.FINEST, CLASSNAME, methodName, "refId = null");
		}
		if (wslogger.isLoggable(WsLevel.FINER)) {
			wslogger.exiting(CLASSNAME, methodName);
		}
		return getMapping().findForward("reset");
	}


	/**
	 * The <code> setResultsMessages </code> method adds the results messages
	 * from the server, as populated from the results object, to the request.
	 * This formats the results for the user from the contents of the results bean.
	 * 
	 * @param commId
	 *            The message key identifying the operation that produced
	 *            the results.
	 * @param request
	 *            The current servlet request.
	 * @param results
	 *            The Results object containing status (pass or fail) 
	 *            and message data elements (warnings, exceptions, results)
	 * 
	 */

	protected void  setResultsMessages(String commId, HttpServletRequest request, LifecycleResultsBean results) {

		final String methodName = "setResultsMessages()";
		if (wslogger.isLoggable(WsLevel.FINER)) {
			wslogger.entering(CLASSNAME, methodName);
		}

		// Get message associated with commId, this is used to label the results message 
		// by identifying the operation that produced the message.

		String component = (LifeCycleAdmin.getMessageResources(request)).getMessage(request.getLocale(), commId);

		//  Set a default, shouldn't be required
		long resultCode = 99L;
		// A null results bean keeps the code at 99, so a failed or missing call is reported to the
		// user as a failure.
		if (results != null) {
			resultCode = results.getResultCode();
		}
		if (wslogger.isLoggable(WsLevel.FINEST)) {
			if (resultCode == 1L) {
				wslogger.logp(WsLevel.FINEST, CLASSNAME, methodName, "Result code: " + resultCode + " = SUCCESS " + component);
			}
			else if (resultCode == 0L) {
				wslogger.logp(WsLevel.FINEST, CLASSNAME, methodName, "Result code: " + resultCode + " = WARNING " + component);
			}
			else if (resultCode == -1L) {
				wslogger.logp(WsLevel.FINEST, CLASSNAME, methodName, "Result code: " + resultCode + " = FAILURE " + component);	
			}
			else {
				wslogger.logp(WsLevel.FINEST, CLASSNAME, methodName, "Result code: " + resultCode + " = UNKNOWN " + component);	
			}
		}

		// Codes: 1 means success, 0 means success with warnings, and -1 or the default 99 means
		// failure. Any other code adds no summary message, only the bean's own messages.
		if (resultCode == 1L) {   
			LifeCycleAdmin.addInfoMessage(request, "mon.lc.info.step.succeeded", new String[] { component });
		}

		if ((resultCode == -1L) || (resultCode == 99L)) {  //  99 in this instance is default code
			LifeCycleAdmin.addErrorMessage(request, "mon.lc.error.step.failed", new String[] { component });
		}

		if (resultCode == 0L) {  
			LifeCycleAdmin.addInfoMessage(request, "mon.lc.info.step.succeededWarning", new String[] { component });
		}


		// This runs even when results is null. Its handling of null is left to LifeCycleAdmin.
		LifeCycleAdmin.addResultsMessages(request, results);

		if (wslogger.isLoggable(WsLevel.FINER)) {
			wslogger.exiting(CLASSNAME, methodName);
		}
		return;
	}

	/**
	 * Reads the interval parameter. Returns null and adds an error message when it is missing
	 * or not a whole number.
	 */
	private Long parseInterval(HttpServletRequest request) {
		try {
			return Long.valueOf(request.getParameter("interval"));
		} catch (NumberFormatException e) {
			LifeCycleAdmin.addErrorMessage(request, "mon.lc.error.isRequired", new String[] { getMessageResources().getMessage(request.getLocale(), "mon.lc.dms.interval") });
			return null;
		}
	}

	/**
	 * Sets the DMS interval for one model version through the DMS scheduler MBean. When no MBean
	 * is available, nothing is done and no message is added.
	 */
	public void updateDMSInterval(String modelKey, long versionNumber, long interval) {  
		final String methodName = "updateDMSInterval()";
		LifecycleResultsBean results = null;

		DMSSchedulerMBean dmsmBean = LifeCycleAdmin.getDMSMBean(getRequest());
		if (dmsmBean != null) {
			try {

				results = dmsmBean.setDmsIntervalByVersion(modelKey, versionNumber, interval);
				if (results == null) {
					LifeCycleAdmin.addErrorMessage(getRequest(), "mon.lc.dmsinterval.interval.update", new String[] { "results is null" });
					// The forward returned here is discarded, so control continues to
					// setResultsMessages. That call reports the null results as failure code 99.
					getMapping().findForward("default");
				}
			} catch (Exception e) {
				// The exception is swallowed after FFDC capture and logging. results stays null,
				// so the user sees a failure message instead of an error page.
				FFDCFilter.processException(e, CLASSNAME + " " + methodName, "107");
				if (wslogger.isLoggable(WsLevel.FINE)) {
					wslogger.logp(WsLevel.FINE, CLASSNAME, methodName, "Exception: " + e.toString());
				}
				if (wslogger.isLoggable(WsLevel.FINEST)) {
					wslogger.logp(WsLevel.FINEST, CLASSNAME, methodName, "mon.lc.error.exception", e);
				}
			}
			setResultsMessages("mon.lc.dmsinterval.interval.update", getRequest(), results);
		} 
	}
}
