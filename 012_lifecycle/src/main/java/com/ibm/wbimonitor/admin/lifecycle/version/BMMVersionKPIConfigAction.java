/*
 * Handles the KPI page of a model version's configuration in the admin console. setButton turns
 * the submitted request parameter into a button code. executeAction runs the work for that code,
 * and forwardToNextStep picks the view and form perspective from the same code. Apply and Save
 * send the form's KPI cache interval, with the model ID and version from the session, to the
 * lifecycle services MBean, and Clear KPI Cache asks that MBean to clear the cache; both turn the
 * result code into console messages and store the form in the session. The code relies on
 * configForm and button being set before executeAction and forwardToNextStep read them.
 */
package com.ibm.wbimonitor.admin.lifecycle.version;

import com.ibm.wbimonitor.admin.lifecycle.BAMAdminConsoleAction;
import com.ibm.wbimonitor.admin.lifecycle.LifeCycleAdmin;
import com.ibm.wbimonitor.lifecycle.spi.beans.LifecycleResultsBean;
import com.ibm.wbimonitor.lifecycle.spi.mbeans.LifecycleServicesMBean;
import com.ibm.websphere.logging.WsLevel;
import com.ibm.ws.ffdc.FFDCFilter;

import java.util.logging.Logger;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.ActionForward;

public class BMMVersionKPIConfigAction extends BAMAdminConsoleAction
{
    public static final String COPYRIGHT =
        "(C) Copyright IBM Corporation 2007.";
    
    private static String CLASSNAME = BMMVersionKPIConfigAction.class.getName();
    private static Logger wslogger =
        Logger.getLogger(CLASSNAME, "com.ibm.ws.console.core.resources.ConsoleAppResources");

    /**
     * Filled by setActionParameters from the Struts action form; executeAction, clearKPICache,
     * updateDatabase and forwardToNextStep all dereference it, so it must be set before any of
     * them runs.
     */
    private BMMVersionConfigForm configForm;
    
    /**
     * Code for the Clear KPI Cache button; the other codes (0, 1, 2, 4) appear as literals in
     * setButton, executeAction and forwardToNextStep, so this value must stay distinct from them.
     */
    protected static final int CLEARKPICACHE_BUTTON = 6;

    @Override
    protected void setActionParameters()
    {
        configForm = (BMMVersionConfigForm)getActionForm();
    }

    @Override
    protected void executeAction()
    {
    	if (wslogger.isLoggable(WsLevel.FINER)) wslogger.entering(CLASSNAME, "executeAction()");
            try
            {
                // Apply (1) and Save (4) do the same update here and differ only in the view and
                // perspective chosen by forwardToNextStep.
                switch (button)
                {
                case 1: // Apply
                case 4: // Save
                    updateDatabase();
                    if (wslogger.isLoggable(WsLevel.FINER)) wslogger.logp(WsLevel.FINER, CLASSNAME, "executeAction()", "OK/Apply Exit");
                    break;

                // Cancel button.
                case 2:
                    if (wslogger.isLoggable(WsLevel.FINER)) wslogger.logp(WsLevel.FINER, CLASSNAME, "executeAction()", "Cancel Exit");
                    // Cancel discards the form stored under this session key, which the Apply,
                    // Save and Clear KPI Cache paths put there.
                    getRequest().getSession().removeAttribute("com.ibm.wbimonitor.admin.lifecycle.version.BMMVersionConfigForm");
                    break;

                case CLEARKPICACHE_BUTTON:   // Clear KPI Cache
                	clearKPICache();
                	if (wslogger.isLoggable(WsLevel.FINER)) wslogger.logp(WsLevel.FINER, CLASSNAME, "executeAction()", "Clear KPI cache Exit");
                    break;
                    
                default:
                	if (wslogger.isLoggable(WsLevel.FINER)) wslogger.logp(WsLevel.FINER, CLASSNAME, "executeAction()", "default Exit");
                    break;
                }
            }
            catch (RuntimeException rte)
            {
                // A runtime exception is recorded through FFDC and not rethrown, so the exit trace
                // still runs and forwarding goes ahead with whatever button code is current.
                FFDCFilter.processException(rte,
                        "com.ibm.wbimonitor.admin.lifecycle.version.BMMVersionConfigAction.executeAction",
                        "62", this);
            }
            if (wslogger.isLoggable(WsLevel.FINER)) wslogger.exiting(CLASSNAME, "executeAction()");
    }

	/**
	 * Works only when the services MBean is available and both the model ID and version are in the
	 * session, although clearKpiCache itself is called with no arguments. Unlike updateDatabase, a
	 * clean success adds no info message.
	 */
	private void clearKPICache()
    {
        if (wslogger.isLoggable(WsLevel.FINER)) wslogger.entering(CLASSNAME, "clearKPICache()");

        HttpServletRequest request = getRequest();
        HttpSession session = request.getSession();

        LifecycleServicesMBean servicesMBean = LifeCycleAdmin.getServicesMBean(request);

        if (servicesMBean != null) {
            if (wslogger.isLoggable(WsLevel.FINEST)) wslogger.logp(WsLevel.FINEST, CLASSNAME, "clearKPICache()", "servicesMBean NOT null");

            LifecycleResultsBean results = null;

            // Get the model ID and versionNumber from the Session.
            String modelID = (String)session.getAttribute("modelKey");
            Long versionNumber = LifeCycleAdmin.getModelVersion(session);

            if (modelID == null || versionNumber == null) {
                if (wslogger.isLoggable(WsLevel.FINEST)) wslogger.logp(WsLevel.FINEST, CLASSNAME, "clearKPICache()",
                        "Error: modelID/versionNumber is null.  modelID: " + modelID + " versionNumber: " + versionNumber);
            }
            else {
                if (wslogger.isLoggable(WsLevel.FINEST)) wslogger.logp(WsLevel.FINEST, CLASSNAME, "clearKPICache()", "modelID and sessionVersionNumber NOT null");
                results = servicesMBean.clearKpiCache();

                // Starts at 99 so a null results bean is treated as a failure: with results null,
                // resultCode stays 99, matches neither 1 nor 0, and the clear-cache error message
                // is added.
                long resultCode = 99;
                if(results != null)
                    resultCode = results.getResultCode();

                // 1 = succeeded, 0 = succeeded with warnings, anything else = failed
                if (resultCode == 1L)
                {
                	if (wslogger.isLoggable(WsLevel.FINEST)) wslogger.logp(WsLevel.FINEST, CLASSNAME, "clearKPICache()", "KPI config succeeded.");
                }
                else if(resultCode == 0L)
                {
                    LifeCycleAdmin.addInfoMessage(request, "mon.lc.info.clear.kpi.cache.succeededWarning", null);
                    if (wslogger.isLoggable(WsLevel.FINEST)) wslogger.logp(WsLevel.FINEST, CLASSNAME, "clearKPICache()", "KPI config succeeded with warnings.");
                }
                else
                {
                    LifeCycleAdmin.addErrorMessage(request, "mon.lc.error.clear.kpi.cache.failed", null);
                    if (wslogger.isLoggable(WsLevel.FINEST)) wslogger.logp(WsLevel.FINEST, CLASSNAME, "clearKPICache()", "KPI config failed, result code: " + resultCode);
                }
                // Runs for every result code, including when results is null.
                LifeCycleAdmin.addResultsMessages(request, results);
            }
        }
        else {
            if (wslogger.isLoggable(WsLevel.FINEST)) wslogger.logp(WsLevel.FINEST, CLASSNAME, "clearKPICache()", "Error:  LifecycleServicesMBean is null.");
        }
        // The form is stored back in the session on every path, including a missing MBean or
        // missing session values.
        session.setAttribute("com.ibm.wbimonitor.admin.lifecycle.version.BMMVersionConfigForm", configForm);
        
       	if (wslogger.isLoggable(WsLevel.FINER)) wslogger.exiting(CLASSNAME, "clearKPICache()");
    }

    /**
     * Save switches the perspective to the tuning title before forwarding to "ok". Apply, Cancel
     * and Clear KPI Cache keep the KPI title. Code 0, which includes a failed interval parse in
     * updateDatabase, forwards to "config" without touching the perspective.
     */
    @Override
    protected ActionForward forwardToNextStep()
    {
        switch (button)
        {
        // Apply Button.
        case 1:
        	configForm.setPerspective("Task.BMM.VersionConfig.KPI.title");
            return forwardToView("apply");

        // Cancel Button.
        case 2:
        	configForm.setPerspective("Task.BMM.VersionConfig.KPI.title");
            return forwardToView("cancel");

        // Save Button.
        case 4:
        	configForm.setPerspective("Task.BMM.VersionConfig.Tuning.title");
            return forwardToView("ok");
            
        // Clear KPI Cache Button.
        case CLEARKPICACHE_BUTTON:
        	configForm.setPerspective("Task.BMM.VersionConfig.KPI.title");
            return forwardToView("config");
            
        default:
            return forwardToView("config");
        }
    }
    
    /**
     * Reads the interval from the form, validates it as a short and passes it to
     * setKpiCacheRefreshInterval for the model and version held in the session. It then reports
     * the outcome the same way clearKPICache does, but also adds an info message on clean success.
     */
    protected void updateDatabase()
    {
        if (wslogger.isLoggable(WsLevel.FINER)) wslogger.entering(CLASSNAME, "updateDatabase()");

        HttpServletRequest request = getRequest();
        HttpSession session = request.getSession();

        LifecycleServicesMBean servicesMBean = LifeCycleAdmin.getServicesMBean(request);

        if (servicesMBean != null) {
            if (wslogger.isLoggable(WsLevel.FINEST)) wslogger.logp(WsLevel.FINEST, CLASSNAME, "updateDatabase()", "servicesMBean NOT null");

            LifecycleResultsBean results = null;

            // Get the model ID and versionNumber from the Session.
            String modelID = (String)session.getAttribute("modelKey");
            Long versionNumber = LifeCycleAdmin.getModelVersion(session);

            if (modelID == null || versionNumber == null) {
                if (wslogger.isLoggable(WsLevel.FINEST)) wslogger.logp(WsLevel.FINEST, CLASSNAME, "updateDatabase()",
                        "Error: modelID/versionNumber is null.  modelID: " + modelID + " versionNumber: " + versionNumber);
            }
            else {
                if (wslogger.isLoggable(WsLevel.FINEST)) wslogger.logp(WsLevel.FINEST, CLASSNAME, "updateDatabase()", "modelID and sessionVersionNumber NOT null");

                // An empty, non-numeric or out-of-range value (beyond -32768..32767) adds an error
                // message, keeps the form in the session and redisplays the config view.
                short kpiCacheInterval;
                try {
                    // Short.parseShort does not trim and rejects null, so " 15" and a null field
                    // both fail like "40000"; "30" parses to 30 and is sent as is, with no check
                    // on its sign.
                    kpiCacheInterval = Short.parseShort(configForm.getKpiCacheInterval());
                }
                catch (NumberFormatException nfe) {
                    LifeCycleAdmin.addErrorMessage(request, "mon.lc.error.versionConfig.failed", null);
                    // Resetting the button to 0 makes forwardToNextStep take its default branch,
                    // so a bad value redisplays the config view instead of forwarding to "apply"
                    // or "ok".
                    button = 0;
                    session.setAttribute("com.ibm.wbimonitor.admin.lifecycle.version.BMMVersionConfigForm", configForm);
                    if (wslogger.isLoggable(WsLevel.FINER)) wslogger.exiting(CLASSNAME, "updateDatabase()");
                    return;
                }
                if (wslogger.isLoggable(WsLevel.FINEST)) wslogger.logp(WsLevel.FINEST, CLASSNAME, "updateDatabase()", "kpiCacheInterval = " + kpiCacheInterval);

                results = servicesMBean.setKpiCacheRefreshInterval(modelID, versionNumber, kpiCacheInterval);

                // As in clearKPICache, a null results bean leaves 99 and falls into the failure
                // branch below.
                long resultCode = 99;
                if(results != null)
                    resultCode = results.getResultCode();

                // 1 = succeeded, 0 = succeeded with warnings, anything else = failed
                if (resultCode == 1L)
                {
                	LifeCycleAdmin.addInfoMessage(request, "mon.lc.info.versionConfig.succeeded", null);
                	if (wslogger.isLoggable(WsLevel.FINEST)) wslogger.logp(WsLevel.FINEST, CLASSNAME, "updateDatabase()", "KPI config succeeded.");
                }
                else if(resultCode == 0L)
                {
                    LifeCycleAdmin.addInfoMessage(request, "mon.lc.info.versionConfig.succeededWarning", null);
                    if (wslogger.isLoggable(WsLevel.FINEST)) wslogger.logp(WsLevel.FINEST, CLASSNAME, "updateDatabase()", "KPI config succeeded with warnings.");
                }
                else
                {
                    LifeCycleAdmin.addErrorMessage(request, "mon.lc.error.versionConfig.failed", null);
                    if (wslogger.isLoggable(WsLevel.FINEST)) wslogger.logp(WsLevel.FINEST, CLASSNAME, "updateDatabase()", "KPI config failed, result code: " + resultCode);
                }
                // Runs for every result code, including when results is null.
                LifeCycleAdmin.addResultsMessages(request, results);
            }
        }
        else {
            if (wslogger.isLoggable(WsLevel.FINEST)) wslogger.logp(WsLevel.FINEST, CLASSNAME, "updateDatabase()", "Error:  LifecycleServicesMBean is null.");
        }
        // Stored on every path that reaches here, so the entered values are kept even when the
        // MBean is missing or the update fails.
        session.setAttribute("com.ibm.wbimonitor.admin.lifecycle.version.BMMVersionConfigForm", configForm);

        if (wslogger.isLoggable(WsLevel.FINER)) wslogger.exiting(CLASSNAME, "updateDatabase()");
    }

    @Override
    protected void setButton(HttpServletRequest request)
    {
        if (request.getParameter("apply") != null) {
            button = 1;
        } else if (request.getParameter("save") != null) {
            button = 4;
        } else if (request.getParameter("org.apache.struts.taglib.html.CANCEL") != null) {
            button = 2;
        } else if (request.getParameter("clearKPICache") != null) {
            button = CLEARKPICACHE_BUTTON;
        } else {
            button = 0;
        }
    }
}
