/*
 * Reads the version configuration form, checks it, and sends its values to the lifecycle services
 * MBean as the general properties of the model version held in the session. The shared button
 * field connects the two phases: executeAction may change OK (4) to Apply (1) when validation
 * fails or a runtime error occurs, so forwardToNextStep then returns the "apply" view with its
 * messages instead of "ok". configForm is assigned only in setActionParameters, so that method
 * must run before executeAction, updateDatabase or forwardToNextStep use it. After any OK or Apply
 * that passes validation, updateDatabase writes the edited form back to the session.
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
 * <p>
 * Controller class for Configure Version task.
 *
 */
public class BMMVersionConfigAction extends BAMAdminConsoleAction {

	public static final String COPYRIGHT = "(C) Copyright Acme Software Ltd 2004, 2007.";

	/**
	 * The resource bundle lets the SEVERE call in updateDatabase pass the message key
	 * "mon.lc.error.exception" with parameters instead of literal text.
	 */
	private static Logger wslogger =
		Logger.getLogger(
			BMMVersionConfigAction.class.getName(),
			"com.ibm.ws.console.core.resources.ConsoleAppResources");

	//Action form containing service information
	private BMMVersionConfigForm configForm;

	/**
     * Picks up the action form for this action.
	 */
	@Override
	protected void setActionParameters() {

		// This cast throws ClassCastException if the framework supplies a form of any other type.
		configForm = (BMMVersionConfigForm) this.getActionForm();

	}

	/**
     * Verifies the input data and updates the database if it is valid
     * for the OK and Apply buttons.
	 */
	@Override
	protected void executeAction() {

		if (wslogger.isLoggable(WsLevel.FINER))
			wslogger.entering(this.getClass().getName(), "executeAction()");

		// Any RuntimeException is caught here, including the NumberFormatException from
		// isDataValid on blank or non-numeric delays and a NullPointerException from
		// Properties.setProperty when a form getter returns null.
		try {
			// The button codes are 4 for OK, 1 for Apply and 2 for Cancel. OK has no break, so it
			// runs the same validate-and-update code as Apply.
			switch (button) {

		// OK
		case 4 :

		// Apply
		case 1 :

			// Setting button to 1 makes an OK with invalid data forward like Apply, so the user
			// stays on the page and sees the error message from isDataValid; for example, OK with
			// both delays at 0 leads to the "apply" view.
			if (this.isDataValid())
				this.updateDatabase();
			else
				button = 1;

			if (wslogger.isLoggable(WsLevel.FINER))
				wslogger.logp(
					WsLevel.FINER,
					this.getClass().getName(),
					"executeAction()",
					"OK/Apply Exit");

			break;

		// Cancel
		case 2 :

			if (wslogger.isLoggable(WsLevel.FINER))
				wslogger.logp(
					WsLevel.FINER,
					this.getClass().getName(),
					"executeAction()",
					"Cancel Exit");

            // This is the same session key that updateDatabase writes to, so Cancel removes the
            // saved edited form from the session.
            this.getRequest().getSession().removeAttribute(
                "com.ibm.wbimonitor.admin.lifecycle.version.BMMVersionConfigForm");
            
			break;

		default :

			if (wslogger.isLoggable(WsLevel.FINER))
				wslogger.logp(
					WsLevel.FINER,
					this.getClass().getName(),
					"executeAction()",
					"default Exit");

			break;
		}
		} catch (RuntimeException e) {
			FFDCFilter.processException(e,
					"com.ibm.wbimonitor.admin.lifecycle.version.BMMVersionConfigAction.executeAction", "62",	this);
			// The exception text is shown to the user. OK is then changed to Apply, for the same
			// reason as after a failed validation.
			LifeCycleAdmin.addErrorMessage(this.getRequest(), "mon.lc.error.exception", new String [] {e.toString()});
			if (button == 4)
				button = 1;
		}

		if (wslogger.isLoggable(WsLevel.FINER))
			wslogger.exiting(this.getClass().getName(), "executeAction()");

	}

	/**
     * Forwards us along to the next page depending on the button
     * which was hit.
     * 
	 * @return ActionForward
	 */
	@Override
	protected ActionForward forwardToNextStep() {

		// All three known buttons set the same tuning perspective title key before forwarding. Any
		// other code forwards to "config" and leaves the perspective unchanged.
		switch (button) {
			case 1 :
				configForm.setPerspective("Task.BMM.VersionConfig.Tuning.title");
				return forwardToView("apply");
			case 2 :
				configForm.setPerspective("Task.BMM.VersionConfig.Tuning.title");
				return forwardToView("cancel");
			case 4 :
				configForm.setPerspective("Task.BMM.VersionConfig.Tuning.title");
				return forwardToView("ok");
			default :
				return forwardToView("config");
		}

	}

    /**
     * Calls the applyVersionGeneralProperties method in the backend to update the BI Model.
     * 
     */
    protected void updateDatabase() {

		if (wslogger.isLoggable(WsLevel.FINER))
			wslogger.entering(this.getClass().getName(), "updateDatabase()");

        // getSession() with no argument creates a session if none exists, so session is never null
        // here.
        HttpServletRequest request = getRequest();
        HttpSession session = request.getSession();
        LifecycleServicesMBean servicesMBean =
            LifeCycleAdmin.getServicesMBean(request);
        
        // When the MBean is null, nothing is applied and no user message is added; only a FINEST
        // trace records it. The form is still saved to the session below.
        if (servicesMBean != null) {
            if (wslogger.isLoggable(WsLevel.FINEST))
                wslogger.logp(
                    WsLevel.FINEST,
                    this.getClass().getName(),
                    "updateDatabase()",
                    "servicesMBean NOT null");
            
            LifecycleResultsBean resultsBean = null;
            
            String modelID =
                (String) session.getAttribute("modelKey");
            Long sessionVersionNumber =
                LifeCycleAdmin.getModelVersion(session);

            // A missing model key or version also only produces a trace, with no message for the
            // user and no results handling.
            if (null == modelID || null == sessionVersionNumber) {

                if (wslogger.isLoggable(WsLevel.FINEST))
                    wslogger.logp(
                        WsLevel.FINEST,
                        this.getClass().getName(),
                        "updateDatabase()",
                        "Error: modelID/versionNumber is null.  modelID: " +
                            modelID + " versionNumber: " + sessionVersionNumber);
            }
            else {

                if (wslogger.isLoggable(WsLevel.FINEST))
                	wslogger.logp(WsLevel.FINEST,
                        this.getClass().getName(),
                        "updateDatabase()",
                        "modelID and sessionVersionNumber NOT null");

                //Load properties
                
                Properties versionProps =
                    ConfigController.getProps(request);
 
                String briefStrategy = "";

                
                // If getProps returns null, none of the form values are applied. The error message
                // below shows the model ID and version, and resultCode then stays 99, so the
                // failed message is added as well.
                if (versionProps != null) {
                    
                    // Properties rejects null values, so a null getter result here throws a
                    // NullPointerException, which executeAction catches.
                    versionProps.setProperty(
                        "MON_BatchEventSize",
                            configForm.getBatchEventSize());

                    versionProps.setProperty(
                        "MON_OnTimeSituationInterval",
                            configForm.getOnTimeSituationInterval());

                    // secToMilliStr is reused later: it is reassigned from the last-in delay, and
                    // MON_LateArrivalStandOffDelay uses its latest value.
                    String secToMilliStr = LifeCycleAdmin.secToMilli(configForm.getMessageTimeout());

                    versionProps.setProperty(
                        "MON_MessageTimeout",
                        secToMilliStr);

                    // Boolean.toString stores the flag as "true" or "false".
                    versionProps.setProperty(
                        "MON_RemoteModel",
                            Boolean.toString(configForm.isRemoteModel()));

                    //don't add these if the strategy is serial on a single thread
                    
                    if (! "SerialST".equals(
                        configForm.getProcessingStrategy())) 
                    {

                        // For the SerialST strategy, this block is skipped, so these keys keep
                        // whatever values getProps loaded.
                        versionProps.setProperty(
                            "MON_MaximumFragmentSize",
                                configForm.getMaxFragmentSize());


                        //Maximum Fragment RAM Entries might be blank
                        
                        if (configForm.getMaxFragmentRAM() != null &&
                            !"".equals(configForm.getMaxFragmentRAM()))
                        {
                            // A blank or null RAM-entries field leaves the loaded
                            // MON_MaxFragmentEntriesInRAM value unchanged rather than clearing it.
                            versionProps.setProperty(
                                "MON_MaxFragmentEntriesInRAM",
                                    configForm.getMaxFragmentRAM());
                        }

                        versionProps.setProperty(
                            "MON_PassByValue",
                            Boolean.toString(configForm.isPassByValue()));
                        
                        versionProps.setProperty(
                            "MON_FirstInStandOffDelay",
                            LifeCycleAdmin.secToMilli(configForm.getFirstInStandOffDelay()));

                        // This value overwrites secToMilliStr, which the late-arrival step can
                        // reuse below.
                        secToMilliStr = LifeCycleAdmin.secToMilli(configForm.getLastInStandOffDelay());
                        
                        versionProps.setProperty(
                            "MON_LastInStandOffDelay",
                            secToMilliStr);
                        
                    }
                    
                    // The late-arrival delay is written only when event reordering is enabled;
                    // otherwise the loaded value stays.
                    if (configForm.isEventReordering())
                    {
                        // When the late-arrival field is blank, the value written is the last
                        // value held by secToMilliStr: the converted last-in delay, or the message
                        // timeout when the strategy is SerialST.
                        if (null != configForm.getLateArrivalStandOffDelay() &&
                            !"".equals(configForm.getLateArrivalStandOffDelay()))
                            secToMilliStr = 
                                LifeCycleAdmin.secToMilli(
                                    configForm.getLateArrivalStandOffDelay());

                       versionProps.setProperty(
                          "MON_LateArrivalStandOffDelay",
                            secToMilliStr);
                    }

                    if (wslogger.isLoggable(WsLevel.FINEST))
                        wslogger.logp(WsLevel.FINEST,
                            this.getClass().getName(),
                            "updateDatabase()",
                            "setting properties: " + versionProps.toString());
                        
                    try
                    {
                        
                        // The MBean receives the whole property set: the loaded values plus the
                        // keys overwritten above.
                        resultsBean =
                            servicesMBean.applyVersionGeneralProperties(
                                modelID, sessionVersionNumber, versionProps);
 
                    }
                    catch (Exception e)
                    {
                        // After an exception, resultsBean stays null, so the user sees both this
                        // exception message and the failed message from the result check below.
                        FFDCFilter.processException(e,
                            "com.ibm.wbimonitor.admin.lifecycle.version.BMMVersionConfigAction.updateDatabase",
                            "105",
                            this);

                        if (wslogger.isLoggable(WsLevel.FINE))
                            wslogger.logp(
                                WsLevel.FINE,
                                this.getClass().getName(),
                                "updateDatabase()",
                                "Exception: " + e.toString());

                        if (wslogger.isLoggable(WsLevel.SEVERE))
                            wslogger.logp(
                                WsLevel.SEVERE,
                                this.getClass().getName(),
                                "updateDatabase()",
                                "mon.lc.error.exception",
                                new Object[] {e.toString()});

                        LifeCycleAdmin.addErrorMessage(request,
                            "mon.lc.error.exception",
                            new String [] {e.toString()});
                    }
                    
                    if (wslogger.isLoggable(WsLevel.FINEST))
                        wslogger.logp(
                            WsLevel.FINEST,
                            this.getClass().getName(),
                            "updateDatabase()",
                            "results: " + resultsBean);
                    
                } //versionProps
                else {

                    if (wslogger.isLoggable(WsLevel.FINE))
                        wslogger.logp(
                            WsLevel.FINE,	
                            this.getClass().getName(),
                            "updateDatabase()",
                            "Error: Version properties is null");

                    // sessionVersionNumber cannot be null here because the enclosing branch has
                    // already checked it.
                    LifeCycleAdmin.addErrorMessage(request,
                        "mon.lc.error.versionPropsNull",
                        new String [] {
                            modelID,
                            sessionVersionNumber.toString()
                        });

                }

                // 1 = success, 0 = warning, anything else = failure
                long resultCode = 99L;
                
				// A null bean leaves resultCode at 99, which reaches the failure branch, as do -1
				// and any other code.
				if (null != resultsBean)
				    resultCode = resultsBean.getResultCode();

                // Code 1 adds the succeeded info message and code 0 adds the warning variant.
                // Every other value, including the 99 default, adds the failed error message.
                if (resultCode == 1L) {
                    
                    LifeCycleAdmin.addInfoMessage(request,
                        "mon.lc.info.versionConfig.succeeded",
                        null);

                    if (wslogger.isLoggable(WsLevel.FINEST))
                        wslogger.logp(
                            WsLevel.FINEST,
                            this.getClass().getName(),
                            "updateDatabase()",
                            "Version config succeeded.");
                    
                } else if (resultCode == 0L) {
                    
                    LifeCycleAdmin.addInfoMessage(request,
                        "mon.lc.info.versionConfig.succeededWarning",
                        null);
                    
                    if (wslogger.isLoggable(WsLevel.FINEST))
                        wslogger.logp(
                            WsLevel.FINEST,
                            this.getClass().getName(),
                            "updateDatabase()",
                            "Version config succeeded with warnings.");

                }
                else {
                    
                    LifeCycleAdmin.addErrorMessage(request,
                        "mon.lc.error.versionConfig.failed",
                        null);
                    
                    if (wslogger.isLoggable(WsLevel.FINEST))
                        wslogger.logp(
                            WsLevel.FINEST,
                            this.getClass().getName(),
                            "updateDatabase()",
                            "Version config failed, result code: " + resultCode);
                }

                // This runs after the summary message in every case, including when resultsBean is
                // null.
                LifeCycleAdmin.addResultsMessages(request, resultsBean);
                
            } //not null modelId, version
        } //servicesMBean
        else {
            if (wslogger.isLoggable(WsLevel.FINEST))
                wslogger.logp(
                    WsLevel.FINEST,
                    this.getClass().getName(),
                    "updateDatabase()",
                    "Error:  LifecycleServicesMBean is null.");
        }
        
        //Make sure we put the updated form out on the session...
        
        session.setAttribute(
            "com.ibm.wbimonitor.admin.lifecycle.version.BMMVersionConfigForm",
            configForm);


        if (wslogger.isLoggable(WsLevel.FINER))
            wslogger.exiting(this.getClass().getName(), "updateDatabase()");

	}

	/**
	 * Checks to see if the form data is valid.
	 * 
	 * @return is data valid
	 */
	private boolean isDataValid() {

		if (wslogger.isLoggable(WsLevel.FINER))
			wslogger.entering(this.getClass().getName(), "isDataValid()");

		// Both fields must be integer text; a blank or non-numeric value throws, and executeAction
		// catches it and adds an error message. At least one delay must be positive; for
		// example 0 and 0 is rejected, while 0 and 5 is accepted.
		int lastInDelay = Integer.parseInt(configForm.getLastInStandOffDelay());
		int firstInDelay = Integer.parseInt(configForm.getFirstInStandOffDelay());

		// Negative values count as not positive, so -3 and 0 is rejected.
		if (lastInDelay > 0 || firstInDelay > 0) {

			if (wslogger.isLoggable(WsLevel.FINER))
				wslogger.exiting(this.getClass().getName(), "isDataValid()", "true");

			return true;

		} else {

			// After a false return, executeAction skips the update and switches OK to Apply.
			LifeCycleAdmin.addErrorMessage(this.getRequest(), "mon.lc.error.firstin.lastin.invalid", null);

			if (wslogger.isLoggable(WsLevel.FINER))
				wslogger.exiting(this.getClass().getName(), "isDataValid()", "false");

			return false;

		}

	}

}
