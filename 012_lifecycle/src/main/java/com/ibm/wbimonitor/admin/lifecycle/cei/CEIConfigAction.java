/*
 * Handles the admin console page that sets the CEI connection and event-profile settings of the
 * current model, as a Struts action built on BAMAdminConsoleAction. Each request's form is taken
 * from the action form into configForm; setButton picks which button was pressed, and
 * executeAction acts on it. For OK or Apply it copies the request parameters into the form
 * (updateLocalSec), then the one selected event profile (updateEvtGrpInfo), then applies either
 * just the credentials or the full configuration through StepsHandler or the lifecycle services
 * MBean. setResultsMessages turns the returned result code into page messages, and
 * forwardToNextStep picks the next view from the same button value. The form is stored back in the
 * session under its class-name key so later requests see what was entered.
 */
package com.ibm.wbimonitor.admin.lifecycle.cei;

import com.ibm.wbimonitor.admin.lifecycle.BAMAdminConsoleAction;
import com.ibm.wbimonitor.admin.lifecycle.LifeCycleAdmin;
import com.ibm.wbimonitor.admin.lifecycle.steps.StepsHandler;
import com.ibm.wbimonitor.lifecycle.spi.beans.LifecycleCEIConfigBean;
import com.ibm.wbimonitor.lifecycle.spi.beans.LifecycleResultsBean;
import com.ibm.wbimonitor.lifecycle.spi.mbeans.LifecycleServicesMBean;
import com.ibm.websphere.logging.WsLevel;
import com.ibm.ws.ffdc.FFDCFilter;

import java.util.ArrayList;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.ActionForward;
import org.apache.struts.util.MessageResources;

/**
 * Console action for one CEI configuration request; its helpers share the configForm field and the
 * button value chosen in setButton.
 */
public class CEIConfigAction extends BAMAdminConsoleAction {

   public static final String COPYRIGHT = 
      "(C) Copyright IBM Corporation 2004, 2007.";

   private static final String CLASSNAME = CEIConfigAction.class.getName();
   /**
    * The logger is tied to the console resource bundle, so message keys such as
    * mon.lc.error.exception can be resolved when logged.
    */
   private static Logger wslogger = Logger.getLogger(CLASSNAME, "com.ibm.ws.console.core.resources.ConsoleAppResources");

   /**
    * Rebound on every request in setActionParameters, and replaced wholesale by the form that
    * StepsHandler returns when the profile list is refreshed.
    */
   private CEIConfigForm configForm;

   /**
    * Only gates an extra FINEST line that logs the masked password again; the shown code never
    * sets it to true.
    */
   private static boolean DEBUG = false;

   /**
    * Button value given when the request carries a refreshList parameter; the switches in
    * executeAction and forwardToNextStep compare against it.
    */
   protected static final int REFRESH_BUTTON = 5;

   /**
    * Sets all the button specific parameters before any action gets executed.
    * Also initializes the form bean.
    */
   protected void setActionParameters() {
      // The cast fails with ClassCastException if the configured action form is not a
      // CEIConfigForm.
      this.configForm = (CEIConfigForm) getActionForm();
   }

   /**
    * Performs the action for the particular button pressed.
    */
   protected void executeAction() {
      if (wslogger.isLoggable(WsLevel.FINER)) {
         wslogger.entering(CLASSNAME, "executeAction()");
      }
      
      // Any RuntimeException raised below is sent to FFDC and not rethrown, so messages already
      // added to the request remain and the request carries on.
      try {
         switch (this.button) {
            // Values 1 and 4 share this path; forwardToNextStep later sends 1 to "apply" and 4 to
            // "ok" or "okToCEIDistr".
            case 1:
            case 4:
               if (wslogger.isLoggable(WsLevel.FINER)) {
                  wslogger.logp(WsLevel.FINER, CLASSNAME, "executeAction()", "OK/Apply");
               }
               // Request values must be in the form first, because every check below reads
               // isLocationLocal, isUserInputDisabled and the credentials from configForm.
               updateLocalSec();
               // If the selection is not exactly one profile, this adds the select-one message but
               // does not stop the flow; the size check further down then skips applyCEIConfig.
               updateEvtGrpInfo();
               
               // With user input disabled, only the user ID and password can change, and only for
               // a remote location; a local location just gets the not-applicable message.
               if (configForm.isUserInputDisabled()) {
                  
                  if(!configForm.isLocationLocal()) {
                     applyCEICredentials();
                  } else {
                     // Location is local: credentials do not apply,
                     // display info message
                     if(wslogger.isLoggable(WsLevel.FINEST)) {
                        wslogger.logp(WsLevel.FINEST, CLASSNAME, "executeAction()",
                               "Location is Local, adding error message");
                     }
                     LifeCycleAdmin.addErrorMessage(getRequest(), 
                           "mon.lc.info.ceiCreditials.updateNotApplicable",null);
                  }
               } else {
                 // If the listed profiles were loaded for the other location (local vs. remote),
                 // nothing is applied and the user is asked to refresh.
                 if(isRefreshListNeeded()) {
                    if(wslogger.isLoggable(WsLevel.FINER)) wslogger.logp(Level.FINER, "GenericAction", "executeAction()", "Refresh needed");
                    LifeCycleAdmin.addErrorMessage(getRequest(), "mon.lc.error.eventProfileList.refresh.needed", null);
                 } else {
                    ArrayList selectedEvtProfs = StepsHandler.getSelectedEvtProf(getRequest());
                    // Exactly one selected profile is required; with zero or several,
                    // updateEvtGrpInfo has already reported the problem.
                    if (selectedEvtProfs != null && selectedEvtProfs.size() == 1) {
                       applyCEIConfig();
                    }
                 }
               }
               break;
            case 2 :
               if (wslogger.isLoggable(WsLevel.FINER)) {
                  wslogger.logp(WsLevel.FINER, CLASSNAME, "executeAction()", "Cancel Exit");
               }
               break;
            // Refresh reloads the parameters so the new location choice is used, then lets
            // StepsHandler rebuild the profile list into the form it returns.
            case REFRESH_BUTTON :
               if (wslogger.isLoggable(WsLevel.FINER)) {
                  wslogger.logp(WsLevel.FINER, CLASSNAME, "executeAction()", "Refresh list Exit");
               }
               updateLocalSec();
               configForm = StepsHandler.getEvtProfileList(getRequest(),configForm);
               
               // Marks the form so the page knows the list matches the current choice.
               configForm.setListRefreshed(true);
               
               break;
            // Any other button value, including 2, changes nothing here; forwardToNextStep still
            // handles navigation for 1, 2 and 4.
            default :
               if (wslogger.isLoggable(WsLevel.FINER)) {
                  wslogger.logp(WsLevel.FINER, CLASSNAME, "executeAction()", "default Exit");
               }
               break;
         }
      } catch (RuntimeException e) {
         FFDCFilter.processException(e, "com.ibm.wbimonitor.admin.lifecycle.cei.CEIConfigAction.executeAction", "62",this);
      }
   }

   /**
    * Copies the selected event profile's name, cluster, cell, node and server into the form,
    * turning each null into "". The form is saved in the session on every path, including the
    * early return and the disabled-input case where nothing is copied.
    */
   private void updateEvtGrpInfo() {
      String methodName = "updateEvtGrpInfo()";
      if (wslogger.isLoggable(WsLevel.FINER)) {
         wslogger.entering(CLASSNAME, methodName);
      }
      
      HttpServletRequest request = getRequest();

      HttpSession session = request.getSession();

      // Place the selected event profile's properties in the form
      if (!configForm.isUserInputDisabled()) {
         ArrayList selectedEvtProfs = StepsHandler.getSelectedEvtProf(this.getRequest());
         // Both a null list and a list with a size other than one end here, e.g. two selected rows
         // give one select-one error and no field changes.
         if(selectedEvtProfs == null || selectedEvtProfs.size() != 1 ) {
            LifeCycleAdmin.addErrorMessage(request, "mon.lc.select.one.eventProfile", new String[]{});            
            session.setAttribute("com.ibm.wbimonitor.admin.lifecycle.cei.CEIConfigForm", configForm);
            return;
         }
         
         // Elements of the selection list are expected to be CEIEventProfileProperty; any other
         // type would throw ClassCastException, which executeAction catches.
         CEIEventProfileProperty eventProf = (CEIEventProfileProperty) selectedEvtProfs.get(0);

         // Event Profile name.
         String eventProfStr = eventProf.getEventProfileName();
         if (eventProfStr == null) {
            eventProfStr = "";
         }
         configForm.setEventGroupProfile(eventProfStr);

         // Cluster.
         String clusterStr = eventProf.getCluster();
         if (clusterStr == null) {
            clusterStr = "";
         }
         configForm.setCurrentCluster(clusterStr);

         // Cell.
         String cellStr = eventProf.getCell();
         if (cellStr == null) {
            cellStr = "";
         }
         configForm.setCurrentCell(cellStr);

         // Node.
         String nodeStr = eventProf.getNode();
         if (nodeStr == null) {
            nodeStr = "";
         }
         configForm.setCurrentNode(nodeStr);

         // Server.
         String serverStr = eventProf.getServer();
         if (serverStr == null) {
            serverStr = "";
         }
         configForm.setCurrentServer(serverStr);

         if (wslogger.isLoggable(WsLevel.FINEST)) {
            wslogger.logp(WsLevel.FINEST, CLASSNAME, methodName, "Param EventGroupProfile: " + eventProfStr);
            wslogger.logp(WsLevel.FINEST, CLASSNAME, methodName, "Param Cluster: " + clusterStr);
            wslogger.logp(WsLevel.FINEST, CLASSNAME, methodName, "Cell: " + cellStr);
            wslogger.logp(WsLevel.FINEST, CLASSNAME, methodName, "Param Node: " + nodeStr);
            wslogger.logp(WsLevel.FINEST, CLASSNAME, methodName, "Param Server: " + serverStr);
         }
      }
      
      session.setAttribute("com.ibm.wbimonitor.admin.lifecycle.cei.CEIConfigForm", configForm);
      
      if (wslogger.isLoggable(WsLevel.FINER)) {
         wslogger.exiting(CLASSNAME, methodName);
      }
   }
   
   
   /**
    * Reads the connection parameters from the request into configForm and saves the form in the
    * session. Both booleans default to true when their parameter is missing, and text fields
    * default to "".
    */
   private void updateLocalSec() {
      String methodName = "updateLocalSec()";

      if (wslogger.isLoggable(WsLevel.FINER)) {
         wslogger.entering(CLASSNAME, methodName);
      }
      
      HttpServletRequest request = getRequest();
      //Get the request parameters
      // locationLocal
      // host
      // port
      // securityDisabled
      // userID
      // password

      HttpSession session = request.getSession();

    // Get the parameters from the request and place them in the form
    String isLocationLocalStr = request.getParameter("locationLocal");
    // A missing locationLocal parameter means local, so the remote credential path is never taken
    // unless the page sends the value.
    if (isLocationLocalStr == null) {
       configForm.setLocationLocal(true);
    } else {
       // Boolean.parseBoolean is true only for "true" in any case: "TRUE" gives true, while "yes"
       // or "1" gives false, that is, remote.
       configForm.setLocationLocal(Boolean.parseBoolean(isLocationLocalStr));
    }

    // Host.
    String hostStr = request.getParameter("host");
    if (hostStr == null) {
       hostStr = "";
    }
    configForm.setHost(hostStr);
    
        
    // Port.
    String portStr = request.getParameter("port");
    if (portStr == null) {
       portStr = "";
    }
    // The port stays text here; applyCEIConfig turns it into a number and uses -1 when it cannot
    // be parsed.
    configForm.setPort(portStr);   
    
    // indicates if the security has been enabled on the model WBI Server
    String isSecurityDisabledStr = request.getParameter("securityDisabled");
    // Missing securityDisabled counts as disabled, which makes applyCEICredentials clear the user
    // ID and password.
    if (isSecurityDisabledStr == null) {
       configForm.setSecurityDisabled(true);
    } else {
       configForm.setSecurityDisabled(Boolean.parseBoolean(isSecurityDisabledStr));
    }

    // User Id.
    String userIDStr = request.getParameter("userID");
    if (userIDStr == null) {
       userIDStr = "";
    }
    configForm.setUserID(userIDStr);
    
    
    // Password
    String passwordStr = request.getParameter("password");
    if (passwordStr == null) {
       // An absent parameter gives "", while a present but empty one is replaced below by the
       // stored password, if any.
       passwordStr = "";
    } else if (passwordStr.length() == 0) {
       // The page does not show the stored password, so an empty field keeps it.
       LifecycleCEIConfigBean storedConfig = LifeCycleAdmin.getServicesMBean(request).readCEIConfig(LifeCycleAdmin.getModelKey(session));
       // A null stored config or stored password leaves the empty string, so applyCEICredentials
       // will then report the password as required when security is enabled.
       if (storedConfig != null && storedConfig.getPassword() != null) {
          passwordStr = storedConfig.getPassword();
       }
    }
    configForm.setPassword(passwordStr);

    session.setAttribute("com.ibm.wbimonitor.admin.lifecycle.cei.CEIConfigForm", configForm);

    session.setAttribute("com.ibm.wbimonitor.admin.lifecycle.cei.CEIConfigForm", configForm);

    if (wslogger.isLoggable(WsLevel.FINEST)) {
       wslogger.logp(WsLevel.FINEST, CLASSNAME, methodName, "Param IsLocationLocal: " + isLocationLocalStr);
       wslogger.logp(WsLevel.FINEST, CLASSNAME, methodName, "Param Host: " + hostStr);
       wslogger.logp(WsLevel.FINEST, CLASSNAME, methodName, "Param Port: " + portStr);
       wslogger.logp(WsLevel.FINEST, CLASSNAME, methodName, "Param IsSecurityDisabled: " + isSecurityDisabledStr);
       wslogger.logp(WsLevel.FINEST, CLASSNAME, methodName, "Param UserID: " + userIDStr);
       // Only a mask of the password is logged
       passwordStr = "".equals(passwordStr) ? "a null string" : "a not null string";
       wslogger.logp(WsLevel.FINEST, CLASSNAME, methodName, "Param Password: " + passwordStr);
       if (DEBUG) {
          wslogger.logp(WsLevel.FINEST, CLASSNAME, methodName, "Param Password: " + passwordStr);
       }
    }
    
    if (wslogger.isLoggable(WsLevel.FINER)) {
       wslogger.exiting(CLASSNAME, methodName);
    }
   }
   
   
   /**
    * Set the CEI config parameters
    * @see com.ibm.wbimonitor.lifecycle.spi.beans.LifecycleCEIConfigBean
    */
   private void applyCEIConfig() {

      // Builds a full config bean for the model in the session from the form and applies it only
      // when StepsHandler reports that it differs from the stored configuration.
      String methodName = "applyCEIConfig()";

      if (wslogger.isLoggable(WsLevel.FINER)) {
         wslogger.entering(CLASSNAME, methodName);
      }

      HttpServletRequest request = getRequest();
      HttpSession session = request.getSession();

      // Build the config bean from the form
      LifecycleCEIConfigBean configBean = new LifecycleCEIConfigBean(LifeCycleAdmin.getModelKey(session));

      // Set cell parameters.
      configBean.setHost(configForm.getHost());
      Integer intPort;
          try {
             // For example "9080" gives 9080, while "", "abc" or a null port throw
             // NumberFormatException and are sent as -1.
             intPort = new Integer(configForm.getPort());
          } catch (NumberFormatException e) {
          intPort = new Integer(-1);
          }
    
      configBean.setPort(intPort);
      configBean.setUserID(configForm.getUserID());
      configBean.setPassword(configForm.getPassword());
      configBean.setEventGroupListProfileName(configForm.getEventGroupProfile());
      configBean.setCell(configForm.getCurrentCell());
      configBean.setCluster(configForm.getCurrentCluster());
      configBean.setNode(configForm.getCurrentNode());
      configBean.setServer(configForm.getCurrentServer());
      
     // When nothing has changed, no apply happens and no result message is added.
     if(StepsHandler.ceiConfigChanged(LifeCycleAdmin.getServicesMBean(request),configBean, LifeCycleAdmin.getModelKey(session))) {
         LifecycleResultsBean resultsBean = null;
         // setResultsMessages handles a null result as a failure, because its code then stays at
         // 99.
         resultsBean = StepsHandler.applyCEIConfig(request, configBean);   
         //setResultsMessages will add the error message.
         setResultsMessages(resultsBean);
         
      }
 
      session.setAttribute("com.ibm.wbimonitor.admin.lifecycle.cei.CEIConfigForm", configForm);

      if (wslogger.isLoggable(WsLevel.FINER)) {
         wslogger.exiting(CLASSNAME, methodName);

      }
   }

   /**
    * Determines which view to forward to depending on the button that was pressed.
    * 
    * @return the ActionForward that indicates the next view to be displayed to
    *         the user.
    */
   protected ActionForward forwardToNextStep() {
      // The presence of the model view detail form in the session decides whether OK and Cancel
      // return to the model view pages or to the CEI distribution pages.
      Object managieViewDtlForm = getRequest().getSession().getAttribute("com.ibm.wbimonitor.admin.lifecycle.manage.ModelViewDetailForm");
      switch (this.button) {
         case 4 :
            this.configForm.setPerspective("mon.lc.General.title");
            
            if(managieViewDtlForm != null) {
               return forwardToView("ok");
            } else {
               return forwardToView("okToCEIDistr");
            }
            
         case 2 :
            this.configForm.setPerspective("mon.lc.General.title");
          
            if(managieViewDtlForm != null) {
               return forwardToView("cancel");
            } else {
               return forwardToView("cancelToCEIDistr");
            }            
            
         case 1 :
            this.configForm.setPerspective("mon.lc.General.title");            
            // Apply always goes to "apply", whatever is in the session.
            return forwardToView("apply");
      }
      // The refresh button and any other value return to the config view, and the perspective is
      // left as it is.
      return forwardToView("config");

   }

   /**
    * Update the WBI CEI connection credentials specified by the user 
    * 
    * @see com.ibm.wbimonitor.lifecycle.spi.beans.LifecycleCEIConfigBean
    * @see com.ibm.wbimonitor.lifecycle.spi.mbeans.LifecycleServicesMBean#applyCEICredentials(LifecycleCEIConfigBean)
    * 
    */
   protected void applyCEICredentials() {
      
      // Validates and sends only the user ID and password, keyed by the session's model key, to
      // the lifecycle services MBean. The form is updated with the trimmed or cleared values
      // before any call is made, so the page shows what was actually checked.
      if (wslogger.isLoggable(WsLevel.FINER)) {
         wslogger.entering(CLASSNAME, "applyCEICredentials()");
      }
         
      HttpServletRequest request = getRequest();
      HttpSession session = request.getSession();
      
      // 1 = validation succeeded, 0 = validation failed
      int validate = 1;
      
      String userIDStr = configForm.getUserID();
      String passwordStr = configForm.getPassword();
      
      if (userIDStr == null) {
         userIDStr = "";
      }
      
      if (passwordStr == null) {
         passwordStr = "";
      }
      
      // Values are trimmed before validation, so an ID of "   " counts as empty.
      userIDStr = userIDStr.trim();
      passwordStr = passwordStr.trim();
      
      if (wslogger.isLoggable(WsLevel.FINEST)) {
         
         wslogger.logp(Level.FINEST, CLASSNAME, "applyCEICredentials()", "EventGroupProfile: " 
               + configForm.getEventGroupProfile());
         wslogger.logp(Level.FINEST, CLASSNAME, "applyCEICredentials()","IsLocationLocal: " 
               + configForm.isLocationLocal());
         wslogger.logp(Level.FINEST, CLASSNAME, "applyCEICredentials()","Host: " 
               + configForm.getHost());
         wslogger.logp(Level.FINEST, CLASSNAME, "applyCEICredentials()", "Port: "
               + configForm.getPort());
         wslogger.logp(Level.FINEST, CLASSNAME, "applyCEICredentials()", "Cluster: "
               + configForm.getCurrentCluster());
         wslogger.logp(Level.FINEST, CLASSNAME, "applyCEICredentials()", "Cell: "
               + configForm.getCurrentCell());
         wslogger.logp(Level.FINEST, CLASSNAME, "applyCEICredentials()", "Node: "
               + configForm.getCurrentNode());
         wslogger.logp(Level.FINEST, CLASSNAME, "applyCEICredentials()", "Server: "
               + configForm.getCurrentServer());
         wslogger.logp(Level.FINEST, CLASSNAME, "applyCEICredentials()", "IsSecurityDisabled: "
               + configForm.isSecurityDisabled());
         wslogger.logp(Level.FINEST, CLASSNAME, "applyCEICredentials()", "UserID: " 
               + userIDStr + " length: " + userIDStr.length());
         // Only a mask of the password is logged
         String passwordMask = "".equals(passwordStr) ? "a null string" : "a not null string";
         wslogger.logp(Level.FINEST, CLASSNAME, "applyCEICredentials()", "Password: " 
               + passwordMask + ", length: " + passwordStr.length());

         if (DEBUG) {
            wslogger.logp(Level.FINEST, CLASSNAME, "applyCEICredentials()", "Password: " + passwordMask);
         }
      }

      // issue an error message if the model and CEI WBI Server connection 
      // uses the local BAMAdministration connection
      java.util.Locale locale = request.getLocale();
      MessageResources messages = LifeCycleAdmin.getMessageResources(request);

         // executeAction calls this only for a remote location, so this branch is reached only
         // through other callers of this protected method; it clears the credentials and marks
         // security as disabled.
         if (configForm.isLocationLocal()) {
            if (wslogger.isLoggable(WsLevel.FINEST)) {
               wslogger.logp(Level.FINEST, CLASSNAME, "applyCEICredentials()", "Location is Local, adding error message");
            }

            // display info message:
            // configuration section property is not applicable 
            validate = 0;
            LifeCycleAdmin.addErrorMessage(request, 
                                     "mon.lc.info.ceiCreditials.updateNotApplicable",
                                     null);

            if (wslogger.isLoggable(WsLevel.FINEST)) {
               wslogger.logp(Level.FINEST, CLASSNAME, "applyCEICredentials()", "setting UserID & Password to null string " +
                        "and Security to Disabled");
            }
            
            userIDStr = "";
            passwordStr = "";
            configForm.setSecurityDisabled(true);  
         
         } else if (!configForm.isSecurityDisabled()) {
            if (wslogger.isLoggable(WsLevel.FINEST)) {
               wslogger.logp(Level.FINEST, CLASSNAME, "applyCEICredentials()", "isSecurityDisabled() == false");
            }
            if (("".equals(userIDStr) || (userIDStr.length() == 0))) {
               validate = 0;
               if (wslogger.isLoggable(WsLevel.FINEST)) {
                  wslogger.logp(Level.FINEST, CLASSNAME, "applyCEICredentials()", "UserID failed validation, getting field name");
               }
               // The label is looked up in the request's locale and passed as the argument of the
               // required-field message.
               String fieldPropertyKey = messages.getMessage(locale, "mon.lc.label.userid");
    
               if (wslogger.isLoggable(WsLevel.FINEST)) {
                  wslogger.logp(Level.FINEST, CLASSNAME, "applyCEICredentials()", "UserID failed validation, adding error message");
               }
               LifeCycleAdmin.addErrorMessage(request, "mon.lc.error.isRequiredSecurity", new String[]{fieldPropertyKey});
            }
    
            if (("".equals(passwordStr) || (passwordStr.length() == 0))) {
               validate = 0;
               if (wslogger.isLoggable(WsLevel.FINEST)) {
                  wslogger.logp(Level.FINEST, CLASSNAME, "applyCEICredentials()", "Password failed validation, getting field name");
               }
               String fieldPropertyKey = messages.getMessage(locale, "mon.lc.label.password");
    
            if (wslogger.isLoggable(WsLevel.FINEST)) {
               wslogger.logp(Level.FINEST, CLASSNAME, "applyCEICredentials()", "Password failed validation, adding error message");
            }
               LifeCycleAdmin.addErrorMessage(request, "mon.lc.error.isRequiredSecurity", new String[]{fieldPropertyKey});
            }
         } else {
            if (wslogger.isLoggable(WsLevel.FINEST)) {
               wslogger.logp(Level.FINEST, CLASSNAME, "applyCEICredentials()", "isSecurityDisabled() == true, setting UserID & Password to null string");
            }
            // With security disabled, stored credentials are blanked rather than kept.
            userIDStr = "";
            passwordStr = "";
         }
         
         configForm.setUserID(userIDStr);
         configForm.setPassword(passwordStr);

      // The MBean is called only when no required-field or local-location error was raised above.
      if (validate != 0) {
      
         if (wslogger.isLoggable(WsLevel.FINEST)) {
            wslogger.logp(Level.FINEST, CLASSNAME, "applyCEICredentials()", "Validate succeeded...............");
         }
         
         // Only the model key, user ID and password are set on this bean; host, port and profile
         // fields are left unset.
         LifecycleCEIConfigBean configBean = new LifecycleCEIConfigBean(LifeCycleAdmin.getModelKey(session));
         
         if (wslogger.isLoggable(WsLevel.FINEST)) {
            wslogger.logp(Level.FINEST, CLASSNAME, "applyCEICredentials()", "after new LifecycleCEIConfigBean" );
         }
         
         configBean.setPassword(passwordStr);
         configBean.setUserID(userIDStr);
    
         LifecycleServicesMBean lifecycle = LifeCycleAdmin.getServicesMBean(request);

         LifecycleResultsBean resultsBean = null;
            // A null services MBean is only logged at FINEST, so the user gets no message about
            // it.
            if (lifecycle != null) {

               try {
                  if (wslogger.isLoggable(WsLevel.FINEST)) {
                     wslogger.logp(Level.FINEST, CLASSNAME, "applyCEICredentials()", "calling applyCEICredentials");
                  }
                  resultsBean = lifecycle.applyCEICredentials(configBean);

                  setResultsMessages(resultsBean);
            } catch (Exception e) {
               // Every checked or unchecked exception from the MBean call is reported to FFDC and
               // shown to the user through its toString text.
               FFDCFilter.processException(e, "com.ibm.wbimonitor.admin.lifecycle.cei.CEIConfigAction.applyCEICredentials", "894");

               if (wslogger.isLoggable(WsLevel.FINE)) {
                  wslogger.logp(Level.FINE, CLASSNAME, "applyCEICredentials()", "Exception: " + e.toString());
               }
               if (wslogger.isLoggable(WsLevel.FINEST)) {
                  wslogger.logp(Level.FINEST, CLASSNAME, "applyCEICredentials()", "mon.lc.error.exception", e);
               }
               LifeCycleAdmin.addErrorMessage(request, "mon.lc.error.exception", new String[]{e.toString()});  
            } 
         } else {
            if (wslogger.isLoggable(WsLevel.FINEST)) {
               wslogger.logp(Level.FINEST, CLASSNAME, "applyCEICredentials()", "Error: LifecycleServicesMBean is null");
            }
         } 
      } else {
         if (wslogger.isLoggable(WsLevel.FINEST)) {
            wslogger.logp(Level.FINEST, CLASSNAME, "applyCEICredentials()", "Validate failed");
         }
      }
      
      if (wslogger.isLoggable(WsLevel.FINER)) {
         wslogger.exiting(CLASSNAME, "applyCEICredentials()");
      }
   }

   /**
    * Adds a summary message for a lifecycle result, then the result's own messages. Code 1 gives
    * the success info message, 0 the warning info message, and anything else is an error,
    * including -1, unknown codes, and a null bean, which keeps the default 99. The same credential
    * message keys are used whether this is called from applyCEICredentials or from applyCEIConfig.
    */
   protected void setResultsMessages(LifecycleResultsBean resultsBean) {

      String methodName = "setResultsMessages()";
      
      if (wslogger.isLoggable(WsLevel.FINER)) {
         wslogger.entering(CLASSNAME, methodName);
      }
      
      // 99 is only a fallback that matches none of 1, 0 or -1, so a missing bean is treated as a
      // failure.
      long resultCode = 99L;

      if (resultsBean != null) {
         resultCode = resultsBean.getResultCode();
      }

      // 1 = success, 0 = warning, -1 = failure
      if (wslogger.isLoggable(WsLevel.FINEST)) {
         if (resultCode == 1L) {
            wslogger.logp(WsLevel.FINEST, CLASSNAME, methodName, "Result code: " + 
                  resultCode + " = SUCCESS");
         } else if (resultCode == 0L) {
            wslogger.logp(WsLevel.FINEST, CLASSNAME, methodName, "Result code: " + 
                  resultCode + " = WARNING");
         } else if (resultCode == -1L) {
            wslogger.logp(WsLevel.FINEST, CLASSNAME, methodName, "Result code: " + 
                  resultCode + " = FAILURE");
         } else {
            wslogger.logp(WsLevel.FINEST, CLASSNAME, methodName, "Result code: " + 
                  resultCode + " = UNKNOWN");
         }
      }
      
      if (resultCode == 1L) {
         LifeCycleAdmin.addInfoMessage(getRequest(), "mon.lc.info.ceiCreditials.succeeded", null);
      } else if  (resultCode == 0L) {
         LifeCycleAdmin.addInfoMessage(getRequest(), "mon.lc.info.ceiCreditials.succeededWarning", null);
      } else {
         LifeCycleAdmin.addErrorMessage(getRequest(), "mon.lc.error.ceiCredentials.failed", null);
      }
      
      // The bean is passed on even when it is null.
      LifeCycleAdmin.addResultsMessages(getRequest(), resultsBean);
      
      if (wslogger.isLoggable(WsLevel.FINER)) {
         wslogger.exiting(CLASSNAME, methodName);
       }
   }
   
   @Override
   protected void setButton(HttpServletRequest request) {
      if (wslogger.isLoggable(WsLevel.FINER)) {
         if(wslogger.isLoggable(WsLevel.FINER)) { wslogger.entering(CLASSNAME, "setButton()");}
      }
      
      super.setButton(request);
      
      // Any value counts, even an empty string, since only the parameter's presence is tested.
      if (request.getParameter("refreshList") != null) {
            if (wslogger.isLoggable(WsLevel.FINER)) {
               wslogger.logp(WsLevel.FINER, CLASSNAME, "setButton()", "button is refreshList");
            }
            button = REFRESH_BUTTON;
      }
      if (wslogger.isLoggable(WsLevel.FINER)) {
         if(wslogger.isLoggable(WsLevel.FINER)) { wslogger.exiting(CLASSNAME, "setButton()");}
      }
   }
   
   /**
    * Reports whether the profile list in the session was loaded for a location other than the one
    * now chosen, using the session flag "local" or "remote". A missing flag returns false. For
    * example, flag "local" with a local form gives false, and flag "local" with a remote form
    * gives true.
    */
   private boolean isRefreshListNeeded() {
      
         String methodName = "isRefreshListNeeded()";
         
         if(wslogger.isLoggable(Level.FINER)) wslogger.entering(CLASSNAME, methodName);
         boolean isRefresh = false;
         
         String refreshFlag = (String) getRequest().getSession().getAttribute("mon.lc.cei.refresh.list.session.key");

         if (wslogger.isLoggable(WsLevel.FINEST)) {
            wslogger.logp(WsLevel.FINEST, CLASSNAME, methodName, "refreshFlag: " + refreshFlag);
         }
         
         // A refresh is needed when the listed profiles don't match the selected location
         if (refreshFlag != null) {
            // The result is true unless the flag matches the location exactly; a flag that is
            // neither "local" nor "remote" always gives true.
            if(!(configForm.isLocationLocal() && "local".equals(refreshFlag)) &&
               !(!configForm.isLocationLocal() && "remote".equals(refreshFlag))) {
               isRefresh =  true;
            }
         }

         if(wslogger.isLoggable(Level.FINER)) wslogger.exiting(CLASSNAME, methodName, isRefresh);
         return isRefresh;
      
   }   
   
}
