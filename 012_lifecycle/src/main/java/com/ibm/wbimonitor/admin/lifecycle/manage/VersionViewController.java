package com.ibm.wbimonitor.admin.lifecycle.manage;

import com.ibm.wbimonitor.admin.lifecycle.LifeCycleAdmin;
import com.ibm.wbimonitor.admin.lifecycle.steps.StepsHandler;
import com.ibm.wbimonitor.lifecycle.spi.beans.LifecycleVersionBean;
import com.ibm.wbimonitor.lifecycle.spi.mbeans.LifecycleServicesMBean;
import com.ibm.websphere.logging.WsLevel;
import com.ibm.ws.console.core.ConfigFileHelper;
import com.ibm.ws.console.core.form.AbstractDetailForm;
import com.ibm.ws.ffdc.FFDCFilter;

import java.io.IOException;
import java.util.StringTokenizer;
import java.util.logging.Logger;

import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.tiles.ComponentContext;
import org.apache.struts.tiles.Controller;

/**
 * 
 * Version View controller
 * 
 */
public class VersionViewController implements Controller {

   public static final String COPYRIGHT = "(C) Copyright Acme Software 2004, 2007."; //$NON-NLS-1$

   private static Logger wslogger = Logger.getLogger(VersionViewController.class.getName(), "com.ibm.ws.console.core.resources.ConsoleAppResources"); //$NON-NLS-1$

   /**
    * Construct...
    */
   public VersionViewController() {
      super();
   }

   private HttpServletRequest request;

   private HttpSession session;

   public synchronized void perform(ComponentContext cc,
         HttpServletRequest request,
         HttpServletResponse response,
         ServletContext ctx)
         throws ServletException, IOException {

      if (wslogger.isLoggable(WsLevel.FINER))
         wslogger.entering(this.getClass().getName(), "perform()"); //$NON-NLS-1$

      // The request and session are kept in fields because setupDetailForm reads them through
      // getRequest and getSession. A single controller instance is therefore bound to the last
      // request it handled.
      setRequest(request);
      HttpSession session = request.getSession();
      setSession(session);

      // Create and set the detail form into session if an appropriate one doesn't exist.
      AbstractDetailForm detailForm = this.getDetailForm(request);

      // contextType, sfname and perspective are copied onto the form only when supplied. Otherwise
      // the values already on the session form are kept.
      String contextType = (String) cc.getAttribute("contextType"); //$NON-NLS-1$
      if (contextType != null) {
         detailForm.setContextType(contextType);
      } else {
         if (wslogger.isLoggable(WsLevel.FINEST))
            wslogger.logp(WsLevel.FINEST, this.getClass().getName(), "perform()", //$NON-NLS-1$
                  "No context type is found"); //$NON-NLS-1$
      }

      String sfname = request.getParameter("sfname"); //$NON-NLS-1$
      if (sfname != null) {
         detailForm.setSfname(sfname);
      } else {
         detailForm.getSfname();
      }

      String perspective = request.getParameter("perspective"); //$NON-NLS-1$
      if (perspective != null) {
         detailForm.setPerspective(perspective);
      } else {
         detailForm.getPerspective();
      }

      // setupDetailForm always overwrites perspective with "tab.configuration", so the request's
      // perspective value does not survive this call.
      setupDetailForm(detailForm);

      // The form is stored again after setup so the session holds the configured instance under
      // the same key.
      session.setAttribute(this.getDetailFormSessionKey(), detailForm);
      if (wslogger.isLoggable(WsLevel.FINER))
         wslogger.logp(WsLevel.FINER, this.getClass().getName(), "perform()", //$NON-NLS-1$
               "set attribute '" + this.getDetailFormSessionKey() + "' as " //$NON-NLS-1$ //$NON-NLS-2$
                     + detailForm);
      if (wslogger.isLoggable(WsLevel.FINER))
         wslogger.exiting(this.getClass().getName(), "perform()"); //$NON-NLS-1$
   }

   /**
    * @return Returns the request.
    */
   public HttpServletRequest getRequest() {
      return request;
   }

   /**
    * @param request The request to set.
    */
   public void setRequest(HttpServletRequest request) {
      this.request = request;
   }

   public String getDetailFormSessionKey() {
      return VersionViewDetailForm.VERSION_VIEW_DETAIL_FORM_SESSION_KEY;
   }

   public AbstractDetailForm createDetailForm() {
      return new VersionViewDetailForm();
   }

   /**
    * Returns the form instance to be used as a detail form in this controller. A new
    * form is created and stored in the session if none is there yet.
    */
   public AbstractDetailForm getDetailForm(HttpServletRequest request) {
      HttpSession session = request.getSession();
      AbstractDetailForm detail = (AbstractDetailForm) session.getAttribute(getDetailFormSessionKey());

      if (detail == null) {
         detail = createDetailForm();
         session.setAttribute(getDetailFormSessionKey(), detail);
         ConfigFileHelper.addFormBeanKey(session, getDetailFormSessionKey());
      }
      session.setAttribute("currentFormType", getDetailFormSessionKey()); //$NON-NLS-1$
      return detail;
   }

   /**
    * Fills the form for one monitor model version, taken from the refId request parameter or, if
    * it is absent, from the session. It also sets session attributes (modelKey, versionNumber,
    * modelName, versionName, jumpToStepNumber_) that related pages read.
    */
   protected void setupDetailForm(AbstractDetailForm detailForm) {
      String methodName = "setupDetailForm"; //$NON-NLS-1$

      if (wslogger.isLoggable(WsLevel.FINER))
         wslogger.logp(WsLevel.FINER, this.getClass().getName(), methodName, "Entry"); //$NON-NLS-1$

      detailForm.setTitle(LifeCycleAdmin.getMessageResources(getRequest()).getMessage(getRequest().getLocale(),
            "BMM.Model.Version")); //$NON-NLS-1$
      detailForm.setPerspective("tab.configuration"); //$NON-NLS-1$
      // resourceUri and refId are only defaulted to empty when null, while action and contextId
      // are always cleared.
      if (detailForm.getResourceUri() == null) {
         detailForm.setResourceUri(""); //$NON-NLS-1$
      }
      if (detailForm.getRefId() == null) {
         detailForm.setRefId(""); //$NON-NLS-1$
      }
      detailForm.setAction(""); //$NON-NLS-1$
      detailForm.setContextId(""); //$NON-NLS-1$

      String modelKey = null;
      Long versionNumber = null;

      // first look for it in refId
      String refId = request.getParameter("refId");
      if (wslogger.isLoggable(WsLevel.FINEST))
         wslogger.logp(WsLevel.FINEST, this.getClass().getName(), methodName, "refId (modelID#versionNumber): " //$NON-NLS-1$
               + refId);
      // A refId parameter takes priority over the session. When present, the parsed model key and
      // version are written back to the session so later requests without refId find the same
      // version.
      if (refId != null) {
         String vn = null;
         // StringTokenizer skips empty tokens, so "^123" gives model key "123" and no version, and
         // a refId with no caret gives only a model key.
         StringTokenizer strToken = new StringTokenizer(refId, "^"); //$NON-NLS-1$
         if (strToken.hasMoreTokens()) {
            modelKey = strToken.nextToken();
         }
         if (strToken.hasMoreTokens()) {
            vn = strToken.nextToken();
         }
         if (wslogger.isLoggable(WsLevel.FINEST))
            wslogger.logp(WsLevel.FINEST, this.getClass().getName(), methodName, "modelKey: " //$NON-NLS-1$
                  + modelKey + " versionNumber: " + vn); //$NON-NLS-1$
         if (modelKey != null)
            getSession().setAttribute("modelKey", modelKey); //$NON-NLS-1$
         // The version part is parsed with new Long, so any text after the first caret that is not
         // a decimal long throws NumberFormatException out of the page. A value like
         // "orders^1183456789000" yields model key "orders" and version 1183456789000.
         if (vn != null && vn != "") { //$NON-NLS-1$
            versionNumber = new Long(vn);
            getSession().setAttribute("versionNumber", versionNumber); //$NON-NLS-1$
         }
      } else { // refId is null, then get it from session
         modelKey = LifeCycleAdmin.getModelKey(getSession());
         versionNumber = LifeCycleAdmin.getModelVersion(getSession());
         if (wslogger.isLoggable(WsLevel.FINEST))
            wslogger.logp(WsLevel.FINEST, this.getClass().getName(), methodName,
                  "refId null, getting from session: modelKey: " //$NON-NLS-1$
                        + modelKey + " versionNumber: " + versionNumber); //$NON-NLS-1$
      }

      // Both key and version must be known. Otherwise the form keeps only the generic title and
      // the blanked fields set above.
      if (modelKey != null && versionNumber != null) {
         String versionName = LifeCycleAdmin.convertLongToFormattedDate(getRequest(), versionNumber);

         // Set session attributes for use across related pages
         getSession().setAttribute("modelName", modelKey); //$NON-NLS-1$
         getSession().setAttribute("versionName", versionName); //$NON-NLS-1$

         String modelNameOrKey = modelKey;
         LifecycleServicesMBean mbean = LifeCycleAdmin.getServicesMBean(request);
         LifecycleVersionBean mvb = mbean.listVersion(modelKey, versionNumber);
         if (mvb != null) {
            // Set the form attributes.
            ((VersionViewDetailForm) detailForm).setModelName(modelNameOrKey);
            String modelVersion = LifeCycleAdmin.convertLongToFormattedDate(request, versionNumber);
            ((VersionViewDetailForm) detailForm).setModelVersion(modelVersion);
            // Get the application from the model version bean
            String application = mvb.getApplication();
            ((VersionViewDetailForm) detailForm).setName(application);

            ((VersionViewDetailForm) detailForm).setActiveMCInstances(0);
            try {
               int activeMCInstances = mbean.getActiveMCInstances(modelKey, versionNumber);
               ((VersionViewDetailForm) detailForm).setActiveMCInstances(activeMCInstances);
            } catch (Exception e) {
               FFDCFilter.processException(e,
                     "com.ibm.wbimonitor.admin.lifecycle.manage.VersionViewController.setupDetailForm", "229", this); //$NON-NLS-1$ //$NON-NLS-2$
               if (wslogger.isLoggable(WsLevel.FINE))
                  wslogger.logp(WsLevel.FINE, this.getClass().getName(), methodName, "Exception: " //$NON-NLS-1$
                        + e.toString());
               if (wslogger.isLoggable(WsLevel.FINEST))
                  wslogger.logp(WsLevel.FINEST, this.getClass().getName(), methodName, "mon.lc.error.exception", //$NON-NLS-1$
                        new Object[] { e.toString() });
               LifeCycleAdmin.addErrorMessage(getRequest(),
                     "mon.lc.error.activeMCInstances", new String[] { modelKey, modelVersion, e.toString() }); //$NON-NLS-1$
            }

            // The title set at the top of this method is replaced here, but only when the version
            // bean is found.
            detailForm.setTitle(modelNameOrKey + " (" + modelVersion + ")");

            // Get the version information bean
            LifecycleVersionBean verBean = mbean.listVersion(modelKey, versionNumber);

            // Get current state and target state
            String currentState = verBean.getCurrentState();
            String targetState = verBean.getTargetState();

            // Get current state key as defined in default message resource
            String currentStateMsgKey = LifeCycleAdmin.getStateKey(currentState);
            if (currentStateMsgKey == null) {
               if (wslogger.isLoggable(WsLevel.FINEST))
                  wslogger.logp(WsLevel.FINEST, this.getClass().getName(), methodName, //$NON-NLS-1$
                        "Unknown current state '" + currentState + "' for version '" //$NON-NLS-1$ //$NON-NLS-2$
                              + versionNumber + "' as '" + versionName //$NON-NLS-1$
                              + "'. Setting current state to 'Unknown'"); //$NON-NLS-1$
               // An unrecognised state still shows a readable label instead of a missing message.
               currentStateMsgKey = "mon.lc.STATE_UNKNOWN"; //$NON-NLS-1$
            }
            String currentStateStr = LifeCycleAdmin.getMessageResources(getRequest()).getMessage(
                  getRequest().getLocale(),
                  currentStateMsgKey);

            if (targetState != null) {
               // Get target state key as defined in default message resource
               String targetStateMsgKey = LifeCycleAdmin.getStateKey(targetState);
               // Check to see that the target is a known state key, else it will
               // be null
               String targetStateStr = LifeCycleAdmin.getMessageResources(getRequest()).getMessage(
                     getRequest().getLocale(),
                     targetStateMsgKey);

               // A target state that has no message key or no message text is treated as absent,
               // so only the current state is shown.
               if (targetStateStr == null) {
                  ((VersionViewDetailForm) detailForm).setCeiDistMode(currentStateStr);
               } else {
                  // Use the message resources to format the currentState and targetState for
                  // display on the page. The transitioning state string is formatted using
                  // the strings for the current and target states.
                  String modeStr = LifeCycleAdmin.getMessageResources(getRequest()).getMessage(
                        getRequest().getLocale(),
                        "BMM.Model.Version.CeiDistMode.Transitioning", //$NON-NLS-1$
                        new String[] { currentStateStr, targetStateStr });

                  ((VersionViewDetailForm) detailForm).setCeiDistMode(modeStr);
               }
            } else {
               // Display just the current state string if no target state is
               // defined
               ((VersionViewDetailForm) detailForm).setCeiDistMode(currentStateStr);
            }

            // Get setup status for all the steps.
            // setupModelVersionSteps is called in here
            StepsHandler.setupModelVersionSteps(getRequest(), LifeCycleAdmin.getServicesMBean(getRequest()), null, 0L);

            String setupStatus = ""; //$NON-NLS-1$
            Boolean stepStatus;
            String stepPluginKey;
            String stepStatusValue;
            // Loop through the steps.
            int stepNumber;
            int jumpToStepSet = 0;
            // Remove the jumpToStepNumber session key so it is recalculated each time
            getSession().removeAttribute("jumpToStepNumber_"); //$NON-NLS-1$
            // Steps 1 to 4 are read from session attributes "stepStatus_<pluginKey>" filled by the
            // StepsHandler call above. A step with no attribute counts as not configured.
            for (stepNumber = 1; stepNumber < 5;
                  stepNumber++) {
               stepPluginKey = StepsHandler.getStepPluginKey(stepNumber);

               // Get the status for the step.
               stepStatus = (Boolean) session.getAttribute("stepStatus_" + stepPluginKey); //$NON-NLS-1$
               // If the status isn't set, default to false.
               if (stepStatus == null) {
                  stepStatus = false;
               }
               stepStatusValue = (stepStatus.booleanValue()) ? "true" : "false"; //$NON-NLS-1$ //$NON-NLS-2$
               if (setupStatus != "") { //$NON-NLS-1$
                  // If the status isn't empty, add a separator.
                  setupStatus += "!"; //$NON-NLS-1$
               }
               // The result has the form "k1:true!k2:false!k3:false!k4:true", with "!" between
               // entries and none at the start or end.
               setupStatus += stepPluginKey + ":" + stepStatusValue; //$NON-NLS-1$

               // Don't jump to any steps when there is no application
               if (application != null) {
                  // Set session attribute to jump to the first step that is not configured
                  if (jumpToStepSet == 0) {
                     // Only the first unconfigured step in 1..4 becomes the jump target. For
                     // statuses true,false,false,true the target is "2".
                     if (stepStatus == false) {
                        getSession().setAttribute("jumpToStepNumber_", //$NON-NLS-1$
                              new Integer(stepNumber).toString());
                        jumpToStepSet = 1; // only want to set this once
                        if (wslogger.isLoggable(WsLevel.FINEST))
                           wslogger.logp(WsLevel.FINEST, this.getClass().getName(), methodName,
                                 "Set session attribute jumpToStepNumber_ = " + stepNumber); //$NON-NLS-1$
                     }
                     // Don't jump to any step if all steps are configured
                  }
               }
            }
            ((VersionViewDetailForm) detailForm).setSetupStatus(setupStatus);
            if (wslogger.isLoggable(WsLevel.FINEST))
               wslogger.logp(WsLevel.FINEST, this.getClass().getName(), methodName, "setupStatus: " + setupStatus); //$NON-NLS-1$

         } else {
            if (wslogger.isLoggable(WsLevel.FINEST))
               wslogger.logp(WsLevel.FINEST, this.getClass().getName(), methodName, "Model key '" + modelKey //$NON-NLS-1$
                     + "' modelVersion '" + versionNumber + " not found in Repository");
         }
      } else {
         if (wslogger.isLoggable(WsLevel.FINEST))
            wslogger.logp(WsLevel.FINEST, this.getClass().getName(), methodName,
                  "Error:  Model key and version number not found in refId or session"); //$NON-NLS-1$
      }
      if (wslogger.isLoggable(WsLevel.FINER))
         wslogger.logp(WsLevel.FINER, this.getClass().getName(), methodName, "Exit"); //$NON-NLS-1$
   }

   /**
    * @return Returns the session.
    */
   public HttpSession getSession() {
      return session;
   }

   /**
    * @param session The session to set.
    */
   public void setSession(HttpSession session) {
      this.session = session;
   }

}
