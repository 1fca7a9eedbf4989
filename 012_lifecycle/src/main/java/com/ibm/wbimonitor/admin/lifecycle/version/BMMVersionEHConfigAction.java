/*
 * Saves a monitor model version's event-handling settings from an admin console page and routes
 * the user to the next view depending on which button was pressed. setActionParameters caches the
 * submitted BMMVersionConfigForm, executeAction acts on the button (Apply and OK write to the back
 * end, Cancel discards the form held in the session), and forwardToNextStep chooses the view and
 * page title. Saving reads the model id and version from the session, builds a Properties set from
 * the checkboxes and form fields, and passes it to
 * LifecycleServicesMBean.applyVersionGeneralProperties. The outcome is reported to the user as
 * info or error messages on the request.
 */
package com.ibm.wbimonitor.admin.lifecycle.version;

import com.ibm.wbimonitor.admin.lifecycle.BAMAdminConsoleAction;
import com.ibm.wbimonitor.admin.lifecycle.LifeCycleAdmin;
import com.ibm.wbimonitor.lifecycle.spi.beans.LifecycleResultsBean;
import com.ibm.wbimonitor.lifecycle.spi.mbeans.LifecycleServicesMBean;
import com.ibm.websphere.logging.WsLevel;
import com.ibm.ws.ffdc.FFDCFilter;

import java.util.Properties;
import java.util.logging.Logger;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.ActionForward;

/**
 * Saves changes made to the version's event handling
 * configuration properties.
 */
public class BMMVersionEHConfigAction extends BAMAdminConsoleAction {
    public static final String COPYRIGHT =
        "(C) Copyright IBM Corporation 2004, 2008.";
    /**
     * The logger is created with a resource bundle, so message strings passed to logp, such as the
     * SEVERE "mon.lc.error.exception" entry, can be resolved as bundle keys, with the Object array
     * filling their placeholders.
     */
    private static Logger wslogger =
        Logger.getLogger(BMMVersionEHConfigAction.class.getName(),
                         "com.ibm.ws.console.core.resources.ConsoleAppResources");

    /**
     * Set by setActionParameters and read by forwardToNextStep, updateDatabase and getProperties,
     * so it must be assigned before any of those run or they fail with a NullPointerException.
     */
    private BMMVersionConfigForm configForm;


    @Override
    protected void setActionParameters() {
        // The cast assumes the action is mapped to a BMMVersionConfigForm; any other form type
        // makes it throw ClassCastException.
        configForm = (BMMVersionConfigForm)getActionForm();
    }

    /**
     *  Handles the pressed button: Apply and OK save the settings,
     *  Cancel removes the stored configuration form from the session.
     */
    @Override
    protected void executeAction() {

        if (wslogger.isLoggable(WsLevel.FINER)) {
            wslogger.entering(getClass().getName(), "executeAction()");
        }

        try {
            // The button value selects the branch: 1 is Apply, 4 is OK, 2 is Cancel, and anything
            // else only traces and does nothing.
            switch (button) {
            // Apply has no break, so it falls through into OK and both run the same save path;
            // they differ only in the view chosen by forwardToNextStep.
            case 1: // Apply
            case 4: { // OK
                updateDatabase();
                if (wslogger.isLoggable(WsLevel.FINER)) {
                    wslogger.logp(WsLevel.FINER, getClass().getName(),
                                  "executeAction()", "OK/Apply Exit");
                }

                break;
            }
            case 2: { // Cancel

                if (wslogger.isLoggable(WsLevel.FINER)) {
                    wslogger.logp(WsLevel.FINER, getClass().getName(),
                                  "executeAction()", "Cancel Exit");
                }
                // Dropping the form from the session under the same key updateDatabase writes to
                // means the next visit to the page does not see the edits the user cancelled.
                getRequest().getSession().removeAttribute("com.ibm.wbimonitor.admin.lifecycle.version.BMMVersionConfigForm");
                break;
            }
            // Unrecognised button values change no state here; forwardToNextStep sends them back
            // to the "config" view.
            default: {
                if (wslogger.isLoggable(WsLevel.FINER)) {
                    wslogger.logp(WsLevel.FINER, getClass().getName(),
                                  "executeAction()", "Default Exit");
                }
                break;
            }
            }
        } catch (RuntimeException e) {
            // Any RuntimeException from the save is recorded through FFDCFilter and traced at
            // FINE, then swallowed, so executeAction always returns normally and still logs its
            // exit.
            com.ibm.ws.ffdc.FFDCFilter.processException(e,
                                                        "com.ibm.wbimonitor.admin.lifecycle.version.BMMVersionEHConfigAction.executeAction",
                                                        "63", this);
            if (wslogger.isLoggable(WsLevel.FINE)) {
                wslogger.logp(WsLevel.FINE, getClass().getName(),
                              "executeAction()", e.toString(), e);
            }

        }

        if (wslogger.isLoggable(WsLevel.FINER)) {
            wslogger.exiting(getClass().getName(), "executeAction()");
        }
    }

    @Override
    protected ActionForward forwardToNextStep() {
        // Uses the same button codes as executeAction, so the two switches must stay in step when
        // a button is added.
        switch (button) {
        case 1: { // Apply
            // Apply and Cancel both leave the user on the error handling settings, so the page
            // title is set to that perspective before forwarding.
            configForm.setPerspective("Task.BMM.VersionConfig.ErrorHandling.title");
            return forwardToView("apply");
        }
        case 2: { // Cancel
            configForm.setPerspective("Task.BMM.VersionConfig.ErrorHandling.title");
            return forwardToView("cancel");
        }
        case 4: { // OK
            // OK moves the user on to the tuning settings, which is why it gets a different
            // perspective title than Apply even though the save is identical.
            configForm.setPerspective("Task.BMM.VersionConfig.Tuning.title");
            return forwardToView("ok");
        }
        default: {
            // The default branch does not touch the form's perspective, so whatever title it
            // already held is kept.
            return forwardToView("config");
        }
        }
    }


    /**
     * Applies the page's settings to the version through the lifecycle services MBean and adds the
     * outcome to the request as user messages. If the MBean, the model key or the version number
     * is missing, nothing is applied and only a FINEST trace is written. In every case the form is
     * then put back into the session.
     */
    protected void updateDatabase() {
        if (wslogger.isLoggable(WsLevel.FINER)) {
            wslogger.entering(getClass().getName(), "updateDatabase()");
        }

        HttpServletRequest request = getRequest();
        HttpSession session = request.getSession();

        // Stays null when the MBean call throws, which the result-code logic below treats as a
        // failure.
        LifecycleResultsBean results = null;
        // Get the LifecycleServicesMBean
        LifecycleServicesMBean servicesMBean =
            LifeCycleAdmin.getServicesMBean(request);

        // A null MBean skips the save without adding any user-visible message; only the FINEST
        // trace records it.
        if (null != servicesMBean) {
            if (wslogger.isLoggable(WsLevel.FINEST)) {
                wslogger.logp(WsLevel.FINEST, getClass().getName(),
                              "updateDatabase()", "servicesMBean NOT null");
            }

            // The model id and version come from the session rather than the request, so the page
            // relies on an earlier step having stored them there.
            String modelId =
                (String)session.getAttribute("modelKey");
            Long versionNumber =
                LifeCycleAdmin.getModelVersion(session);

            // Without both identifiers the target version is unknown, so the save is skipped; as
            // with a missing MBean, only a trace is written.
            if (modelId == null || versionNumber == null) {
                if (wslogger.isLoggable(WsLevel.FINEST)) {
                    wslogger.logp(WsLevel.FINEST, getClass().getName(),
                                  "updateDatabase()",
                                  "Error: modelID/versionNumber is null.  modelID: " +
                                  modelId + " versionNumber: " +
                                  versionNumber);
                }
            } else {
                if (wslogger.isLoggable(WsLevel.FINEST)) {
                    wslogger.logp(WsLevel.FINEST, getClass().getName(),
                                  "updateDatabase()",
                                  "modelID and sessionVersionNumber NOT null");
                }


                // Builds the property set from the request and also updates configForm fields as a
                // side effect, so the form stored in the session afterwards reflects the submitted
                // checkboxes.
                Properties props =
                    getProperties(request, modelId, versionNumber);
                try {
                    // Any checked or runtime exception is caught here so that one failed call
                    // still ends with user messages and the form saved to the session.
                    results =
                            servicesMBean.applyVersionGeneralProperties(modelId,
                                                                        versionNumber,
                                                                        props);
                } catch (Exception e) {
                    // The exception is reported three ways: an FFDC record, a FINE trace and a
                    // SEVERE log entry, and it is also shown to the user as an error message.
                    com.ibm.ws.ffdc.FFDCFilter.processException(e,
                                                                "com.ibm.wbimonitor.admin.lifecycle.version.BMMVersionEHConfigAction.updateDatabase",
                                                                "176", this);
                    if (wslogger.isLoggable(WsLevel.FINE)) {
                        wslogger.logp(WsLevel.FINE, getClass().getName(),
                                      "updateDatabase()",
                                      "Exception: " + e.toString());
                    }
                    if (wslogger.isLoggable(WsLevel.SEVERE)) {
                        wslogger.logp(WsLevel.SEVERE, getClass().getName(),
                                      "updateDatabase()",
                                      "mon.lc.error.exception",
                                      new Object[] { e.toString() });
                    }
                    // The exception text becomes the message argument, so the user sees the raw
                    // toString output of the failure.
                    LifeCycleAdmin.addErrorMessage(request,
                                                   "mon.lc.error.exception",
                                                   new String[] { e.toString() });
                }

                if (wslogger.isLoggable(WsLevel.FINEST)) {
                    wslogger.logp(WsLevel.FINEST, getClass().getName(),
                                  "updateDatabase()", "results: " + results);
                }

                // Starts at 99, a value that is neither 1 nor 0, so a null results bean falls into
                // the failure branch. For example, when the MBean call throws, results stays null,
                // resultCode stays 99, and the user sees both the exception message and
                // "mon.lc.error.versionConfig.failed".
                long resultCode = 99;
                if (results != null) {
                    resultCode = results.getResultCode();
                }

                // Result code 1 is reported as plain success and 0 as success with warnings; every
                // other code, including the 99 default, is reported as a failure.
                if (resultCode == 1L) {
                    LifeCycleAdmin.addInfoMessage(request,
                                                  "mon.lc.info.versionConfig.succeeded",
                                                  null);
                    if (wslogger.isLoggable(WsLevel.FINEST)) {
                        wslogger.logp(WsLevel.FINEST, getClass().getName(),
                                      "updateDatabase()",
                                      "Version config succeeded.");
                    }

                } else if (resultCode == 0L) {
                    LifeCycleAdmin.addInfoMessage(request,
                                                  "mon.lc.info.versionConfig.succeededWarning",
                                                  null);
                    if (wslogger.isLoggable(WsLevel.FINEST)) {
                        wslogger.logp(WsLevel.FINEST, getClass().getName(),
                                      "updateDatabase()",
                                      "Version config succeeded with warnings.");
                    }

                } else {
                    // The failure message carries no arguments; the numeric code appears only in
                    // the FINEST trace.
                    LifeCycleAdmin.addErrorMessage(request,
                                                   "mon.lc.error.versionConfig.failed",
                                                   null);
                    if (wslogger.isLoggable(WsLevel.FINEST)) {
                        wslogger.logp(WsLevel.FINEST, getClass().getName(),
                                      "updateDatabase()",
                                      "Version config failed, result code: " +
                                      resultCode);
                    }

                }
                // Runs after the summary message whatever the outcome, including when results is
                // null, so detail messages from the results bean follow the overall status.
                LifeCycleAdmin.addResultsMessages(request, results);
            }
        } else {
            if (wslogger.isLoggable(WsLevel.FINEST)) {
                wslogger.logp(WsLevel.FINEST, getClass().getName(),
                              "updateDatabase()",
                              "Error:  LifecycleServicesMBean is null.");
            }
        }
        // Stored whether or not the save succeeded, so after Apply or OK the page redisplays with
        // the values the user submitted, not values reloaded from the back end.
        session.setAttribute("com.ibm.wbimonitor.admin.lifecycle.version.BMMVersionConfigForm", configForm);
        if (wslogger.isLoggable(WsLevel.FINER)) {
            wslogger.exiting(getClass().getName(), "updateDatabase()");
        }

    }

    /**
     * Gets the version properties based on the data entry on the version
     * configuration page.
     * 
     * @param request - Incoming HttpServletRequest
     * @return Properties - All initialized Version Properties
     */
    private Properties getProperties(HttpServletRequest request,
                                     String modelId, Long sessionVersionNumber) {
        if (wslogger.isLoggable(WsLevel.FINER)) {
            wslogger.entering(getClass().getName(), "getProperties()");
        }

        // The base Properties come from ConfigController and may be null; every property below is
        // only set when it is not.
        Properties props = ConfigController.getProps(request);

        String errStr = "";
        if (null != props) {
            // An HTML checkbox posts "on" when ticked and is absent when not, so anything other
            // than "on", including null, is stored as "false". For example, with the box ticked
            // the form field and EH_InDoubtEventsResolutionChecking both become "true".
            String requestInDoubtResolution =
                request.getParameter("inDoubtEventsResolutionChecking");
            if (requestInDoubtResolution != null &&
                "on".equals(requestInDoubtResolution)) {
                configForm.setInDoubtEventsResolutionChecking("true");
            } else {
                configForm.setInDoubtEventsResolutionChecking("false");
            }
            if (wslogger.isLoggable(WsLevel.FINEST)) {
                wslogger.logp(WsLevel.FINEST, getClass().getName(),
                              "getProperties()",
                              "KEY_VGP_IN_DOUBT_MSG_RESOLUTION: EH_InDoubtEventsResolutionChecking = " +
                              configForm.getInDoubtEventsResolutionChecking());
            }
            // Each flag is written to the form first and then copied into props from the form, so
            // the form and the stored property always agree for these checkboxes.
            props.setProperty("EH_InDoubtEventsResolutionChecking",
                              configForm.getInDoubtEventsResolutionChecking());
            String requestNoCorrelException =
                request.getParameter("stopOnNoCorrelationException");
            if (requestNoCorrelException != null &&
                "on".equals(requestNoCorrelException)) {
                configForm.setStopOnNoCorrelationException("true");
            } else {
                configForm.setStopOnNoCorrelationException("false");
            }
            if (wslogger.isLoggable(WsLevel.FINEST)) {
                wslogger.logp(WsLevel.FINEST, getClass().getName(),
                              "getProperties()",
                              "KEY_VGP_STOP_NO_CORREL: EH_StopOnNoCorrelationException = " +
                              configForm.getStopOnNoCorrelationException());
            }
            props.setProperty("EH_StopOnNoCorrelationException",
                              configForm.getStopOnNoCorrelationException());
            String requestOneCorrelException =
                request.getParameter("stopOnOneCorrelationException");
            if (requestOneCorrelException != null &&
                "on".equals(requestOneCorrelException)) {
                configForm.setStopOnOneCorrelationException("true");
            } else {
                configForm.setStopOnOneCorrelationException("false");
            }
            if (wslogger.isLoggable(WsLevel.FINEST)) {
                wslogger.logp(WsLevel.FINEST, getClass().getName(),
                              "getProperties()",
                              "KEY_VGP_STOP_ONE_CORREL: EH_StopOnOneCorrelationException = " +
                              configForm.getStopOnOneCorrelationException());
            }
            props.setProperty("EH_StopOnOneCorrelationException",
                              configForm.getStopOnOneCorrelationException());
            String requestMultipleCorrelEx =
                request.getParameter("stopOnMultipleCorrelationException");
            if (requestMultipleCorrelEx != null &&
                "on".equals(requestMultipleCorrelEx)) {
                configForm.setStopOnMultipleCorrelationException("true");
            } else {
                configForm.setStopOnMultipleCorrelationException("false");
            }
            if (wslogger.isLoggable(WsLevel.FINEST)) {
                wslogger.logp(WsLevel.FINEST, getClass().getName(),
                              "getProperties()",
                              "KEY_VGP_STOP_MULT_CORREL: EH_StopOnMultipleCorrelationException = " +
                              configForm.getStopOnMultipleCorrelationException());
            }
            props.setProperty("EH_StopOnMultipleCorrelationException",
                              configForm.getStopOnMultipleCorrelationException());
            String requestNoParentEx =
                request.getParameter("stopOnNoParentException");
            if (requestNoParentEx != null &&
                "on".equals(requestNoParentEx)) {
                configForm.setStopOnNoParentException("true");
            } else {
                configForm.setStopOnNoParentException("false");
            }
            if (wslogger.isLoggable(WsLevel.FINEST)) {
                wslogger.logp(WsLevel.FINEST, getClass().getName(),
                              "getProperties()",
                              "KEY_VGP_STOP_NO_PARENT: EH_StopOnNoParentException = " +
                              configForm.getStopOnNoParentException());
            }
            props.setProperty("EH_StopOnNoParentException",
                              configForm.getStopOnNoParentException());
            // Follows the same checkbox-to-"true"/"false" rule as the other stop-on flags above.
            String requestMultipleParentEx =
                request.getParameter("stopOnMultipleParentException");
            if (requestMultipleParentEx != null &&
                "on".equals(requestMultipleParentEx)) {
                configForm.setStopOnMultipleParentException("true");
            } else {
                configForm.setStopOnMultipleParentException("false");
            }
            if (wslogger.isLoggable(WsLevel.FINEST)) {
                wslogger.logp(WsLevel.FINEST, getClass().getName(),
                              "getProperties()",
                              "KEY_VGP_STOP_MULT_PARENT: EH_StopOnMultipleCorrelationException = " +
                              configForm.getStopOnMultipleParentException());
            }
            // The stored key is EH_StopOnMultipleParentException, whatever the trace text above it
            // says.
            props.setProperty("EH_StopOnMultipleParentException",
                              configForm.getStopOnMultipleParentException());
            String requestNumberOutRangeEx =
                request.getParameter("stopOnNumberOutOfRangeException");
            if (requestNumberOutRangeEx != null &&
                "on".equals(requestNumberOutRangeEx)) {
                configForm.setStopOnNumberOutOfRangeException("true");
            } else {
                configForm.setStopOnNumberOutOfRangeException("false");
            }
            if (wslogger.isLoggable(WsLevel.FINEST)) {
                wslogger.logp(WsLevel.FINEST, getClass().getName(),
                              "getProperties()",
                              "KEY_VGP_STOP_NUMBER_OUT_OF_RANGE: EH_StopOnNumberOutOfRangeException = " +
                              configForm.getStopOnNumberOutOfRangeException());
            }
            props.setProperty("EH_StopOnNumberOutOfRangeException",
                              configForm.getStopOnNumberOutOfRangeException());


        // This block is inside the null check on props, so it is skipped when no base properties
        // were returned.
        String requestRuntimeException =
            request.getParameter("ignoreRuntimeExceptions");
        String ignoreRuntimeExceptions = "false";

        // the stored property is the inverse of the form value
        if (requestRuntimeException != null &&
            "on".equals(requestRuntimeException)) {
        	configForm.setIgnoreRuntimeExceptions("true");
        	 // Worked case: a ticked box gives the form "true" but stores
        	 // EH_IgnoreRuntimeExceptions as "false"; an unticked or missing box gives the form
        	 // "false" and stores "true".
        	 ignoreRuntimeExceptions = "false";
        } else {
        	configForm.setIgnoreRuntimeExceptions("false");
        	ignoreRuntimeExceptions = "true";
        }
        if (wslogger.isLoggable(WsLevel.FINEST)) {
            wslogger.logp(WsLevel.FINEST, getClass().getName(),
                          "getProperties()",
                          "KEY_VGP_IGNORE_RUNTIME: "
                          + "EH_IgnoreRuntimeExceptions = "
                          + ignoreRuntimeExceptions );
            wslogger.logp(WsLevel.FINEST, getClass().getName(),
                          "getProperties()",
                          "configForm.getIgnoreRuntimeExceptions() = "
                          + configForm.getIgnoreRuntimeExceptions());
        }
        // The local variable is written here, not the form value, so the inversion applies only to
        // the stored property.
        props.setProperty("EH_IgnoreRuntimeExceptions",
        		ignoreRuntimeExceptions);


            // Malformed Event Behavior
            String stopOnMalformedEventStr =
                request.getParameter("stopOnMalformedEvent");
            if (wslogger.isLoggable(WsLevel.FINEST)) {
                wslogger.logp(WsLevel.FINEST, getClass().getName(),
                              "getProperties()",
                              "stopOnMalformedEvent request: " +
                              stopOnMalformedEventStr);
            }
            // This flag is held on the form as a boolean, unlike the String flags above, and is
            // turned into "true" or "false" with Boolean.toString when stored.
            if (stopOnMalformedEventStr != null &&
                "on".equals(stopOnMalformedEventStr)) {
                configForm.setStopOnMalformedEvent(true);
            } else {
                configForm.setStopOnMalformedEvent(false);
            }
            if (wslogger.isLoggable(WsLevel.FINEST)) {
                wslogger.logp(WsLevel.FINEST, getClass().getName(),
                              "getProperties()",
                              "KEY_VGP_STOP_MALFORMED_EVENT: " +
                              "EH_StopOnMalformedEvent = " +
                              configForm.isStopOnMalformedEvent());
            }
            props.setProperty("EH_StopOnMalformedEvent",
                              Boolean.toString(configForm.isStopOnMalformedEvent()));


            // Maximum Number of Event Failures Count
            if (wslogger.isLoggable(WsLevel.FINEST)) {
                wslogger.logp(WsLevel.FINEST, getClass().getName(),
                              "getProperties()",
                              "KEY_VGP_MAX_EVENT_FAILURES: " +
                              "EH_MaximumNumberOfEventFailures = " +
                              configForm.getMaxEventProcessFailures());
            }
            // The value comes from the form as it already stands and is not read from the request
            // in this method, so it is stored exactly as the form holds it, with no validation
            // here.
            props.setProperty("EH_MaximumNumberOfEventFailures",
                              configForm.getMaxEventProcessFailures());
            // Lost Connection Retry Delay Property.
            if (wslogger.isLoggable(WsLevel.FINEST)) {
                wslogger.logp(WsLevel.FINEST, getClass().getName(),
                              "getProperties()",
                              "KEY_VGP_LOST_CONN_RETRY_DELAY: " +
                              "EH_LostConnectionRetryDelay = " +
                              configForm.getLostConnectionRetryDelay());
            }
            // The delay held by the form is passed through LifeCycleAdmin.secToMilli before being
            // stored, so the form and the property are in different forms for this value.
            props.setProperty("EH_LostConnectionRetryDelay",
                              LifeCycleAdmin.secToMilli(configForm.getLostConnectionRetryDelay()));
            if (wslogger.isLoggable(WsLevel.FINEST)) {
                wslogger.logp(WsLevel.FINEST, getClass().getName(),
                              "getProperties()",
                              "KEY_VGP_MAX_NO_CORRELATION_RETRY_FAILURES: " +
                              "EH_MaximumNumberOfNoCorrelationMatchRetryFailures = " +
                              configForm.getMaxCorrelationRetryFailures());
            }
            // Like the maximum event failures count, this is copied straight from the form with no
            // conversion.
            props.setProperty("EH_MaximumNumberOfNoCorrelationMatchRetryFailures",
                              configForm.getMaxCorrelationRetryFailures());
            // Processing Error Retry Delay Property.
            if (wslogger.isLoggable(WsLevel.FINEST)) {
                wslogger.logp(WsLevel.FINEST, getClass().getName(),
                              "getProperties()",
                              "KEY_VGP_PROCESSING_ERROR_RETRY_DELAY: " +
                              "EH_ProcessingErrorRetryDelay = " +
                              configForm.getProcessingErrorRetryDelay());
            }
            // Converted with secToMilli in the same way as the lost connection retry delay.
            props.setProperty("EH_ProcessingErrorRetryDelay",
                              LifeCycleAdmin.secToMilli(configForm.getProcessingErrorRetryDelay()));
        } else {
            if (wslogger.isLoggable(WsLevel.FINE)) {
                wslogger.logp(WsLevel.FINE, getClass().getName(),
                              "getProperties()",
                              "Error: Version properties is null");
            }
            // Reports the missing properties to the user together with the model id and version.
            // The version number's toString is safe here because updateDatabase only calls this
            // method once both values are non-null.
            LifeCycleAdmin.addErrorMessage(request,
                                          "mon.lc.error.versionPropsNull",
                                          new String[] { modelId,
                                                         sessionVersionNumber.
                                                                 toString() });
        }
        // May return null; the caller still passes the result to applyVersionGeneralProperties,
        // and any exception from that call is handled by the catch there.
        return props;
    }
}
