/*
 * Static helpers for a web admin console's model-lifecycle steps pages: they read a model
 * version's step states, integration status and event-distribution settings from a
 * LifecycleServicesMBean, copy them into HttpSession attributes and Struts forms, and pass user
 * actions (DMS script and CEI reboot confirmations, CEI configuration and distribution changes)
 * back to that MBean. setupStepData is the usual refresh path. It calls setupModelVersionSteps
 * first, which writes stepStatus_ and date attributes per step. The prerequisite, not-applicable
 * and completed maps are then derived from those attributes, so that order matters. Steps are
 * named three ways (numbers 1 to 7, plugin keys and action-handler names), translated through
 * STEP_PLUGIN_KEYS and lazily built static maps. Exceptions caught from MBean calls become FFDC
 * records and request messages through LifeCycleAdmin, and the distribution path shares two static
 * fields under its synchronized entry method.
 */
package com.ibm.wbimonitor.admin.lifecycle.steps;

import com.ibm.wbimonitor.admin.lifecycle.LifeCycleAdmin;
import com.ibm.wbimonitor.admin.lifecycle.cei.CEIConfigForm;
import com.ibm.wbimonitor.admin.lifecycle.cei.CEIDistributionForm;
import com.ibm.wbimonitor.admin.lifecycle.cei.CEIEventProfileProperty;
import com.ibm.wbimonitor.admin.lifecycle.cei.SimpleCollectionUtils;
import com.ibm.wbimonitor.lifecycle.spi.beans.LifecycleAlphabloxConfigBean;
import com.ibm.wbimonitor.lifecycle.spi.beans.LifecycleCEIConfigBean;
import com.ibm.wbimonitor.lifecycle.spi.beans.LifecycleModelBean;
import com.ibm.wbimonitor.lifecycle.spi.beans.LifecycleResultsBean;
import com.ibm.wbimonitor.lifecycle.spi.beans.LifecycleStepBean;
import com.ibm.wbimonitor.lifecycle.spi.beans.LifecycleVersionBean;
import com.ibm.wbimonitor.lifecycle.spi.mbeans.LifecycleServicesMBean;
import com.ibm.wbimonitor.observationmgr.lifecycle.RmiConfigServiceConnection;
import com.ibm.wbimonitor.observationmgr.lifecycle.WsadminUtils;
import com.ibm.wbimonitor.observationmgr.spi.Scope;
import com.ibm.websphere.logging.WsLevel;
import com.ibm.websphere.management.Session;
import com.ibm.ws.ffdc.FFDCFilter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.logging.Logger;

import javax.management.ObjectName;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.apache.struts.util.MessageResources;

public class StepsHandler {
  public static final String COPYRIGHT = "" + '\ufffd' + " Copyright IBM Corporation 2006, 2008.";

  /**
   * Logger bound to the console's resource bundle, so message keys such as mon.lc.error.exception
   * passed as log text can be resolved against that bundle when records are formatted.
   */
  private static Logger wslogger =Logger.getLogger(StepsHandler.class.getName(),
        "com.ibm.ws.console.core.resources.ConsoleAppResources");
  
  public static Long VERSION_NUMBER = null;
  
  /**
   * Lazily built lookup tables, filled on first use by their getters and then reused by every
   * request: plugin key to step-number string, step-number string to plugin key (a shorter,
   * differently ordered set), step-number string to action-handler name, and repository step name
   * to plugin key.
   */
  private static HashMap stepToNumberMap = null;
  private static HashMap stepToPluginKeyMap = null;
  private static HashMap stepToActionHandlerMap = null;
  private static HashMap lcToStepPluginKeyMap = null;
  /**
   * Version date of the model's newest version, written by lastVersionIsInactive and compared in
   * getTargetModes; being static, it is shared by all requests.
   */
  private static Long lastVersionKey_ = null;
  /**
   * Flag for disabling the distribution form's Apply, reset and set inside getTargetModes and read
   * through isDisabled right afterwards, all within synchronized setupCEIDistributionStates.
   */
  private static boolean disabled_ = false;
  /**
   * Plugin keys of the steps 1 to 7, numbered as in getStepNumber and getStepActionHandler.
   */
  private static final String[] STEP_PLUGIN_KEYS = {null, "mon.lc.step.dsg", "mon.lc.step.schemacreate",
    "mon.lc.step.dmscreate", "mon.lc.step.db2cubecreate", "mon.lc.step.abxcubecreate",
    "mon.lc.step.ceiconfig", "mon.lc.step.ceireboot"};
  
  public StepsHandler() {
    super();
  }
  
  
  /**
   * Refreshes every session attribute the steps page reads for the given current step. Passing
   * null and 0 makes setupModelVersionSteps use the session's model key and version. The method
   * returns null; its results reach the page through session attributes and request messages.
   */
  public static  ArrayList setupStepData(String currentStepPluginKey,
      HttpServletRequest request,
      LifecycleServicesMBean lsBean)
  {
    String methodName = "setupStepData()";
    if ( wslogger.isLoggable(WsLevel.FINER) )
    {
      wslogger.entering(StepsHandler.class.getName(), methodName);
    }
    HttpSession session = request.getSession();
    // Must run before the three helpers below, because they read the stepStatus_ and uninstalled
    // attributes this call writes from the MBean's view of the version.
    setupModelVersionSteps(request, lsBean, null, 0);
    setupPrereqsNotSatisfied(request, currentStepPluginKey);
    setupStepsNotApplicable(request, currentStepPluginKey);
    setupStepsCompleted(session);
    // The CEI configuration form's input lock is only recomputed when the current step is the CEI
    // configuration step; setupCEIStates with null takes the form from the session.
    if ("mon.lc.step.ceiconfig".equals(currentStepPluginKey))
    {
      setupCEIStates(request, null);
    }
    if ( wslogger.isLoggable(WsLevel.FINER) )
    {
      wslogger.exiting(StepsHandler.class.getName(), methodName);
    }
    return null;
  }
  
  /**
   * Tells the lifecycle MBean that the DMS-create scripts were run for the session's model and
   * version, then refreshes the step data for the DMS-create step. Returns the MBean's results, or
   * null when the MBean or either session value is missing or the call throws; in the throw case
   * an error message carrying the exception text is added to the request.
   */
  public static LifecycleResultsBean confirmRunDMSCreateScripts(HttpServletRequest req)
  {
    String methodName = "confirmRunDMSCreateScripts()";
    HttpSession session = req.getSession();
    
    if ( wslogger.isLoggable(WsLevel.FINER) )
    {
      wslogger.entering(StepsHandler.class.getName(), methodName);
    }
    
    LifecycleResultsBean results = null;
    
    LifecycleServicesMBean mgr = LifeCycleAdmin.getServicesMBean(req);
    
    if (mgr != null)
    {
      // The model key is read straight from the modelKey attribute, while the version goes through
      // LifeCycleAdmin; both must be non-null or nothing is sent and only a FINEST trace records
      // which one was missing.
      String modelID = (String)session.getAttribute("modelKey");
      Long versionNumber = LifeCycleAdmin.getModelVersion(session);
      
      if (modelID != null && versionNumber != null)
      {
        try
        {
          results = mgr.confirmRunDMSCreateScripts(modelID, versionNumber);
        }
        catch (Exception e)
        {
          FFDCFilter.processException(e, "com.ibm.wbimonitor.admin.lifecycle.steps.StepsHandler.confirmRunDMSCreateScripts", "132");
          if ( wslogger.isLoggable(WsLevel.FINE) )
          {
            wslogger.logp(WsLevel.FINE, StepsHandler.class.getName(), methodName, "Exception: " + e.toString());
          }
          if ( wslogger.isLoggable(WsLevel.FINEST) )
          {
            wslogger.logp(WsLevel.FINEST, StepsHandler.class.getName(), methodName, "mon.lc.error.exception", e);
          }
          // The exception is not rethrown; results stays null and the message is shown on the page
          // instead.
          LifeCycleAdmin.addErrorMessage(req, "mon.lc.error.exception", new String[] {e.toString()});
        }
        
        if ( wslogger.isLoggable(WsLevel.FINEST) )
        {
          wslogger.logp(WsLevel.FINEST, StepsHandler.class.getName(), methodName, "results: " + results);
        }
        
        // Runs whether or not the confirmation failed, so the step states shown afterwards reflect
        // what the MBean now reports.
        setupStepData("mon.lc.step.dmscreate", req, mgr);
      }
      else
      {
        if ( wslogger.isLoggable(WsLevel.FINEST) )
        {
          wslogger.logp(WsLevel.FINEST, StepsHandler.class.getName(), methodName, 
              "Error: modelID/versionNumber is null.  modelID: " + modelID + " versionNumber: " + versionNumber);
        }
      }
    }
    else
    {
      if ( wslogger.isLoggable(WsLevel.FINEST) )
      {
        wslogger.logp(WsLevel.FINEST, StepsHandler.class.getName(), methodName, 
            "Error:  LifecycleServicesMBean is null.");
      }
    }
    
    if ( wslogger.isLoggable(WsLevel.FINER) )
    {
      wslogger.exiting(StepsHandler.class.getName(), methodName);
    }
    
    return results;
  }
  
  /**
   * Tells the lifecycle MBean that the CEI server was restarted for the session's model, then
   * refreshes the step data for the CEI reboot step. Unlike the DMS confirmation it needs only the
   * model key, not a version. Returns the MBean's results, or null when the MBean or key is
   * missing or the call throws, the latter also adding an error message.
   */
  public static LifecycleResultsBean confirmCEIServerReboot(HttpServletRequest req)
  {
    String methodName = "confirmCEIServerReboot()";
    HttpSession session = req.getSession();
    
    if ( wslogger.isLoggable(WsLevel.FINER) )
    {
      wslogger.entering(StepsHandler.class.getName(), methodName);
    }
    
    LifecycleResultsBean results = null;
    
    LifecycleServicesMBean mgr = LifeCycleAdmin.getServicesMBean(req);
    
    if (mgr != null)
    {
      String modelID = (String)session.getAttribute("modelKey");
      
      if (modelID != null)
      {
        try
        {
          results = mgr.confirmCEIServerReboot(modelID);
        }
        catch (Exception e)
        {
          FFDCFilter.processException(e, "com.ibm.wbimonitor.admin.lifecycle.steps.StepsHandler.confirmCEIServerReboot", "378");
          if ( wslogger.isLoggable(WsLevel.FINE) )
          {
            wslogger.logp(WsLevel.FINE, StepsHandler.class.getName(), methodName, "Exception: " + e.toString());
          }
          if ( wslogger.isLoggable(WsLevel.FINEST) )
          {
            wslogger.logp(WsLevel.FINEST, StepsHandler.class.getName(), methodName, "mon.lc.error.exception", e);
          }
          LifeCycleAdmin.addErrorMessage(req, "mon.lc.error.exception", new String[] {e.toString()});
        }
        
        if ( wslogger.isLoggable(WsLevel.FINEST) )
        {
          wslogger.logp(WsLevel.FINEST, StepsHandler.class.getName(), methodName, "results: " + results);
        }
        
        setupStepData("mon.lc.step.ceireboot", req, mgr);
      }
      else
      {
        if ( wslogger.isLoggable(WsLevel.FINEST) )
        {
          wslogger.logp(WsLevel.FINEST, StepsHandler.class.getName(), methodName, 
              "Error: modelID is null.  modelID: " + modelID);
        }
      }
    }
    else
    {
      if ( wslogger.isLoggable(WsLevel.FINEST) )
      {
        wslogger.logp(WsLevel.FINEST, StepsHandler.class.getName(), methodName, 
            "Error:  LifecycleServicesMBean is null.");
      }
    }
    
    if ( wslogger.isLoggable(WsLevel.FINER) )
    {
      wslogger.exiting(StepsHandler.class.getName(), methodName);
    }
    
    return results;
  }
  
  /**
   * Stores the lifecycle step states of a model version in the session.
   * If modelKeyOverride is null, the model key and version are taken from
   * the session, otherwise the override values are used.
   * 
   * @param request
   * @param lsBean
   * @param modelKeyOverride
   * @param modelVersionOverride
   * @return
   */
  public static List setupModelVersionSteps(HttpServletRequest request,
      LifecycleServicesMBean lsBean,
      String modelKeyOverride,
      long modelVersionOverride
      )
  {
    String methodName = "setupModelVersionSteps()";
    if ( wslogger.isLoggable(WsLevel.FINER) )
    {
      wslogger.entering(StepsHandler.class.getName(), methodName);
    }
    HttpSession session = request.getSession();
    String sessionModelKey = null;
    Long sessionVersionNumber = null;
    // modelVersionOverride is only used when modelKeyOverride is non-null; a null key with any
    // version falls back to the pair stored in the session.
    if (modelKeyOverride == null)
    {
      sessionModelKey = LifeCycleAdmin.getModelKey(session);
      sessionVersionNumber = LifeCycleAdmin.getModelVersion(session);
    }
    else
    {
      sessionModelKey = modelKeyOverride;
      // The primitive override is boxed so both branches feed the same null checks below; a
      // non-null override key therefore always passes the version check.
      sessionVersionNumber = new Long(modelVersionOverride);
    }
    
    if ( wslogger.isLoggable(WsLevel.FINEST) )
    {
      wslogger.logp(WsLevel.FINEST, StepsHandler.class.getName(), methodName, 
          "Session model key: " + sessionModelKey + " Session version number: " + 
          sessionVersionNumber + " as date: " + 
          (sessionVersionNumber == null ? null : LifeCycleAdmin.convertLongToFormattedDate(request, sessionVersionNumber.longValue())));
    }
    
    ArrayList messageList = new ArrayList();
    
    if (sessionModelKey != null && sessionVersionNumber != null)
    {
      if (lsBean == null)
      {
        // Callers may pass a null MBean; it is then fetched from the request, and if that also
        // fails only a trace is written.
        lsBean = LifeCycleAdmin.getServicesMBean(request);
      }
      if (lsBean != null)
      {
        try
        {
          LifecycleVersionBean lcVersionBean = lsBean.listVersion(sessionModelKey, sessionVersionNumber);
          
          if ( wslogger.isLoggable(WsLevel.FINEST) )
          {
            wslogger.logp(WsLevel.FINEST, StepsHandler.class.getName(), methodName, 
                "version found in Repository");
          }
          
          // modelName receives the model key itself.
          session.setAttribute("modelName", sessionModelKey);
          
          LifecycleStepBean[] lcSteps = lcVersionBean.getSteps();
       
          // A version with no application is flagged by storing its version number under
          // uninstalled; setupStepsNotApplicable then treats the two CEI steps as not applicable,
          // and the attribute is removed again once an application is present.
          if (lcVersionBean.getApplication() == null)
          {
            session.setAttribute("uninstalled", sessionVersionNumber);
          }
          else
          {
            session.removeAttribute("uninstalled");
          }
          
          for (int i=0; i< lcSteps.length; i++)
          {
            String stepStringName = lcSteps[i].getStepName();
            
            // Repository step names are translated to console plugin keys; names with no entry in
            // lcToStepPluginKeyMap return null and are skipped. That map yields neither
            // mon.lc.step.dsg nor mon.lc.step.db2cubecreate, so no status for those two is written
            // here.
            String stepName = getStepPluginKey(stepStringName);
            
            if (stepName != null)
            {
              boolean complete = lcSteps[i].isComplete();
              
              // Stored as an autoboxed Boolean that the other helpers cast back; for example a
              // completed runCreateSchemaScript step sets stepStatus_mon.lc.step.schemacreate to
              // TRUE.
              session.setAttribute("stepStatus_" + stepName, complete);
              // Each date is removed when the MBean reports none, so a date from a previously
              // viewed version does not linger in the session.
              if (lcSteps[i].getLastSuccessRunTime() != null)
              {
                session.setAttribute("lastSuccessDate_" + stepName, lcSteps[i].getLastSuccessRunTime());
              }
              else
              {
                session.removeAttribute("lastSuccessDate_" + stepName);
              }
              if (lcSteps[i].getLastFailRunTime() != null)
              {
                session.setAttribute("lastFailDate_" + stepName, lcSteps[i].getLastFailRunTime());
              }
              else
              {
                session.removeAttribute("lastFailDate_" + stepName);
              }
              
              if ( wslogger.isLoggable(WsLevel.FINEST) )
              {
                wslogger.logp(WsLevel.FINEST, StepsHandler.class.getName(), methodName, 
                    "Admin step name: " + stepName + " Step name: " + stepStringName
                    + " complete: " + lcSteps[i].isComplete() + " Success date: " + 
                    lcSteps[i].getLastSuccessRunTime() + " Fail date: " + lcSteps[i].getLastFailRunTime());
              }
              
            }
          }
        }
        catch (Exception e)
        {
          // A failure while reading the version is only recorded through FFDC and a trace; step
          // attributes written before the failure stay, and the model lookup below still runs.
          FFDCFilter.processException(e, "com.ibm.wbimonitor.admin.lifecycle.steps.StepsHandler.setupModelVersionSteps", "484");
          if ( wslogger.isLoggable(WsLevel.FINEST) )
          {
            wslogger.logp(WsLevel.FINEST, StepsHandler.class.getName(), methodName, 
                "Caught exception: " + e.getStackTrace());
          }			
        }
        
        // Outside the try, so an exception from listModel reaches the caller. The model's
        // integration status decides the CeiServerNeedsReboot flag, which holds the model key
        // while set.
        LifecycleModelBean modelBean = lsBean.listModel(sessionModelKey);
        String integrationStatus = modelBean.getIntegrationStatus();
        if ("NeedCEIReboot".equals(integrationStatus))
        {
          session.setAttribute("CeiServerNeedsReboot", sessionModelKey);
          if ( wslogger.isLoggable(WsLevel.FINEST) )
          {
            wslogger.logp(WsLevel.FINEST, StepsHandler.class.getName(), methodName, 
                "set Attribute CEI Server needs reboot");
          }			
        }
        else
        {
          session.removeAttribute("CeiServerNeedsReboot");
          if ( wslogger.isLoggable(WsLevel.FINEST) )
          {
            wslogger.logp(WsLevel.FINEST, StepsHandler.class.getName(), methodName, 
                "removed Attribute CEI Server needs reboot");
          }				
        }
      }
      else
      {
        if ( wslogger.isLoggable(WsLevel.FINEST) )
        {
          wslogger.logp(WsLevel.FINEST, StepsHandler.class.getName(), methodName, 
              "Error: LifecycleServicesBean is null");
        }
      }
    }	
    else
    {
      if ( wslogger.isLoggable(WsLevel.FINEST) )
      {
        wslogger.logp(WsLevel.FINEST, StepsHandler.class.getName(), methodName, 
            "Error, null value(s) in session: Model key: " + sessionModelKey +
            " Version number: " + sessionVersionNumber  + " as date: " + 
            (sessionVersionNumber == null ? null : LifeCycleAdmin.convertLongToFormattedDate(request, sessionVersionNumber.longValue())));
      }
    }
    if ( wslogger.isLoggable(WsLevel.FINER) )
    {
      wslogger.exiting(StepsHandler.class.getName(), methodName);
    }
    // The list is created empty and nothing in this method adds to it.
    return messageList;
  }
  
  
  /**
   * Reads the Alphablox configuration of the session's model version through the MBean. Returns
   * null when the session lacks the key or the version, or when the read throws, in which case an
   * error message with the exception text is added to the request.
   */
  public static LifecycleAlphabloxConfigBean  getAlphaboxConfig(HttpServletRequest request)
  {
    final String methodName = "getAlphaboxConfig";
    if ( wslogger.isLoggable(WsLevel.FINER) )
    {
      wslogger.logp(WsLevel.FINER, StepsHandler.class.getName(), methodName, "Entry");
    }
    HttpSession session = request.getSession();
    LifecycleServicesMBean lsBean = LifeCycleAdmin.getServicesMBean(request);
    LifecycleAlphabloxConfigBean result = null;
    String sessionModelKey = LifeCycleAdmin.getModelKey(session);
    Long sessionVersionNumber = LifeCycleAdmin.getModelVersion(session);
    
    if ( wslogger.isLoggable(WsLevel.FINEST) )
    {
      wslogger.logp(WsLevel.FINEST, StepsHandler.class.getName(), methodName, 
          "Session model key: " + sessionModelKey + " Session version number: " + 
          sessionVersionNumber + " as date: " + 
          (sessionVersionNumber == null ? null : LifeCycleAdmin.convertLongToFormattedDate(request, sessionVersionNumber.longValue())));
    }
    
    if (sessionModelKey!=null && sessionVersionNumber!=null)
    {
      try
      {
        result = lsBean.readAlphabloxConfig(sessionModelKey, sessionVersionNumber);
      }
      catch (Exception e)
      {
        FFDCFilter.processException(e, "com.ibm.wbimonitor.admin.lifecycle.steps.StepsHandler.getAlphaboxConfig", "536");
        if ( wslogger.isLoggable(WsLevel.FINE) )
        {
          wslogger.logp(WsLevel.FINE, StepsHandler.class.getName(), methodName, "Exception: " + e.toString());
        }
        if ( wslogger.isLoggable(WsLevel.FINEST) )
        {
          wslogger.logp(WsLevel.FINEST, StepsHandler.class.getName(), methodName, "mon.lc.error.exception", e);
        }
        LifeCycleAdmin.addErrorMessage(request, "mon.lc.error.exception", new String[] {e.toString()});			
      }
    }
    if (wslogger.isLoggable(WsLevel.FINEST))
    {
      wslogger.logp(WsLevel.FINER, StepsHandler.class.getName(), methodName, "Exit");
    } 
    return result;  
  }
  
  
  /**
   * Records, for the current step, the incomplete prerequisite step nearest to it. The required
   * set depends on isMonitorUTE and isCEIServerRebootRequired; both return true, so the set in
   * effect is 1,2,6,7. Steps are visited from currentStepNumber-1 down to 1. Example: for the CEI
   * reboot step (7) it checks 6, then 2, then 1, skipping 5, 4 and 3; if step 6 is complete and
   * step 2 is not, prereqsNotSatisfied_mon.lc.step.ceireboot becomes mon.lc.step.schemacreate with
   * an info message.
   */
  private static void setupPrereqsNotSatisfied(HttpServletRequest request, String currentStepPluginKey)
  {
    final String methodName = "setupPrereqsNotSatisfied";
    
    HttpSession session = request.getSession();
    
    if ( wslogger.isLoggable(WsLevel.FINER) )
    {
      wslogger.logp(WsLevel.FINER, StepsHandler.class.getName(), methodName, "Entry");
    }
    
    // An unknown key gives 0, so the loop below does not run and no prerequisite attribute is set
    // or cleared.
    int currentStepNumber = getStepNumber(currentStepPluginKey);
    
    if ( wslogger.isLoggable(WsLevel.FINEST) )
    {
      wslogger.logp(WsLevel.FINEST, StepsHandler.class.getName(), methodName, 
          "Current step: " + currentStepPluginKey + " number: " + currentStepNumber);
    }		
    
    int stepValue = 0;
    
    boolean isUte = isMonitorUTE();
    boolean isCeireboot = isCEIServerRebootRequired();	
    
    // Exactly one of these four flags is true, so exactly one of the assignments below sets
    // prereqStepNumbers.
    boolean isUteAndIsCEIReboot = (isUte & isCeireboot) ? true: false;
    boolean isUteAndNotCEIReboot = (isUte & !isCeireboot) ? true: false;
    boolean isNotUteAndIsCEIReboot = (!isUte & isCeireboot) ? true: false;
    boolean isNotUteAndNotCEIReboot = (!isUte & !isCeireboot) ? true: false;  
    
    String prereqStepNumbers = "";
    
    if (isNotUteAndIsCEIReboot)
    {
      prereqStepNumbers = "1,2,3,4,5,6,7";
    }
    if (isNotUteAndNotCEIReboot)
    {
      prereqStepNumbers = "1,2,3,4,5,6";
    }
    
    if (isUteAndIsCEIReboot)
    {
      prereqStepNumbers = "1,2,6,7";
    }
    
    if (isUteAndNotCEIReboot)
    {
      prereqStepNumbers = "1,2,6";
    }
    
    if ( wslogger.isLoggable(WsLevel.FINEST) )
    {
      wslogger.logp(WsLevel.FINEST, StepsHandler.class.getName(), methodName, 
          "Required steps: " + prereqStepNumbers);
    }			
    
    for (int i = currentStepNumber - 1; i > 0; i--)
    {
      // Membership is a substring test on the comma-separated list; it matches correctly because
      // step numbers are single digits from 1 to 7.
      if (prereqStepNumbers.indexOf(new Integer(i).toString()) != -1)
      {
        String stepPluginKey = STEP_PLUGIN_KEYS[i];
        Boolean complete = (Boolean)session.getAttribute("stepStatus_" + stepPluginKey);
        if ( wslogger.isLoggable(WsLevel.FINEST) )
        {
          wslogger.logp(WsLevel.FINEST, StepsHandler.class.getName(), methodName, 
              "Step number: " + i + " step key: " + stepPluginKey + " complete: " + complete);
        }
        // A missing status, meaning no attribute was written for that step, is only traced and
        // neither sets nor clears the prerequisite attribute.
        if (complete != null)
        {
          if (!complete.booleanValue())
          {
            session.setAttribute("prereqsNotSatisfied_" + currentStepPluginKey, stepPluginKey);
            
            // The message argument is the step's localized name, looked up in the message
            // resources by its plugin key.
            MessageResources messageResources = LifeCycleAdmin.getMessageResources(request); 			
            LifeCycleAdmin.addInfoMessage(request, "mon.lc.info.step.prereqsNotSat", new String[]{messageResources.getMessage(request.getLocale(), stepPluginKey)} );
            if ( wslogger.isLoggable(WsLevel.FINEST) )
            {
              wslogger.logp(WsLevel.FINEST, StepsHandler.class.getName(), methodName, 
                  "Set message for current step: " + currentStepPluginKey + " ... prereq not satisfied: " + stepPluginKey);
            }
            // Stopping keeps the stored attribute pointing at the incomplete step nearest to the
            // current one; lower incomplete steps are not reported.
            break;
          }
          else
          {
            // Clearing on each complete step means that when every checked required step is
            // complete, no prerequisite stored by an earlier request remains.
            session.removeAttribute("prereqsNotSatisfied_" + currentStepPluginKey);
            
          }
        }
        else
        {
          if ( wslogger.isLoggable(WsLevel.FINEST) )
          {
            wslogger.logp(WsLevel.FINEST, StepsHandler.class.getName(), methodName, 
                "Error condition... Session attribute: stepStatus_" + stepPluginKey +
                " Boolean complete evaluated to null.");
          }
        }
      }
      else
      {
        if ( wslogger.isLoggable(WsLevel.FINEST) )
        {
          wslogger.logp(WsLevel.FINEST, StepsHandler.class.getName(), methodName, 
              "Step " + i + " not applicable, skipping.");
        }
      }
    }
    
    if ( wslogger.isLoggable(WsLevel.FINER) )
    {
      wslogger.logp(WsLevel.FINER, StepsHandler.class.getName(), methodName, "Exit");
    }
  }
  
  
  /**
   * Builds the stepsCompletedMap session attribute, keyed by action-handler name from StepDSG to
   * StepCEIReboot with each step's Boolean status. A step with no stepStatus_ attribute is put in
   * as false, so the map holds seven entries. Example: with only
   * stepStatus_mon.lc.step.schemacreate = TRUE in the session, StepSchemaCreate maps to true and
   * the other six to false.
   */
  private static void setupStepsCompleted(HttpSession session)
  {
    final String methodName = "setupStepsCompleted";
    
    if ( wslogger.isLoggable(WsLevel.FINER) )
    {
      wslogger.logp(WsLevel.FINER, StepsHandler.class.getName(), methodName, "Entry");
    }
    
    HashMap stepsCompleted = new HashMap();
    
    for (int i = 1; i < 8; i++)
    {
      String stepPluginKey = STEP_PLUGIN_KEYS[i];
      String stepActionHandler = getStepActionHandler(i);
      Boolean complete = (Boolean)session.getAttribute("stepStatus_" + stepPluginKey);
      if ( wslogger.isLoggable(WsLevel.FINEST) )
      {
        wslogger.logp(WsLevel.FINEST, StepsHandler.class.getName(), methodName, 
            "Step number: " + i + " actionHandler: " + stepActionHandler + " complete: " + complete);
      }
      if (complete != null)
      {
        stepsCompleted.put(stepActionHandler, complete);
      }
      else
      {
        stepsCompleted.put(stepActionHandler, false);
        if ( wslogger.isLoggable(WsLevel.FINEST) )
        {
          wslogger.logp(WsLevel.FINEST, StepsHandler.class.getName(), methodName, 
              "Error: complete was null, setting complete to false in map.");
        }
        
      }
    }
    session.setAttribute("stepsCompletedMap", stepsCompleted);
    
    if ( wslogger.isLoggable(WsLevel.FINER) )
    {
      wslogger.logp(WsLevel.FINER, StepsHandler.class.getName(), methodName, "Exit");
    }
  }
  
  
  /**
   * Adds info messages explaining why the current step does not apply, then builds the
   * stepsNotApplicableMap session attribute keyed by action-handler name. A true value, held in
   * the local applicable, marks a step as not applicable: the two CEI steps on an uninstalled
   * version, steps 3 to 5 in a UTE environment, and the CEI reboot step when no reboot is
   * required.
   */
  private static void setupStepsNotApplicable(HttpServletRequest request, String currentStepKey)
  {
    String methodName = "setupStepsNotApplicable()";
    if ( wslogger.isLoggable(WsLevel.FINER) )
    {
      wslogger.logp(WsLevel.FINER, StepsHandler.class.getName(), methodName, "Entry");
    }
    
    HttpSession session = request.getSession();
    // Depends on the uninstalled attribute written by setupModelVersionSteps, which therefore has
    // to run first.
    boolean uninstalled = (session.getAttribute("uninstalled") != null);
    
    if (uninstalled && ("mon.lc.step.ceiconfig".equals(currentStepKey) || 
        "mon.lc.step.ceireboot".equals(currentStepKey)) )
    {
      LifeCycleAdmin.addInfoMessage(request, "mon.lc.info.step.uninstalled", null);
    }
    
    // isMonitorUTE returns true, so this message is added whenever the current step is the DMS,
    // DB2 cube or Alphablox cube step.
    if ( isMonitorUTE() && ("mon.lc.step.dmscreate".equals(currentStepKey) ||
        "mon.lc.step.db2cubecreate".equals(currentStepKey) || 
        "mon.lc.step.abxcubecreate".equals(currentStepKey) ) )
    {
      LifeCycleAdmin.addInfoMessage(request, "mon.lc.info.step.uteEnv", null);
    }
    
    // isCEIServerRebootRequired returns true, so the reboot-not-required message and map entry
    // below are not produced.
    boolean ceiRebootRequired = isCEIServerRebootRequired();
    if (!ceiRebootRequired && ("mon.lc.step.ceireboot".equals(currentStepKey)))
    {
      LifeCycleAdmin.addInfoMessage(request, "mon.lc.info.step.CEIRebootNotApplicable", null);
    }
    
    
    HashMap stepsNotApplicable = new HashMap();
    int stepNum = 0;
    for (int i = 1; i < 8; i++)
    {
      String stepPluginKey = STEP_PLUGIN_KEYS[i];
      String stepActionHandler = getStepActionHandler(i);
      boolean applicable = false;
      if (uninstalled && ("mon.lc.step.ceiconfig".equals(stepPluginKey) ||
          "mon.lc.step.ceireboot".equals(stepPluginKey)) )
      {
        applicable = true;
        if ( wslogger.isLoggable(WsLevel.FINEST) )
        {
          wslogger.logp(WsLevel.FINEST, StepsHandler.class.getName(), methodName, 
              "Step number: " + i + " actionHandler: " + stepActionHandler +
              " is not applicable: uninstalled.");
        }
      }
      if (isMonitorUTE() && ("mon.lc.step.dmscreate".equals(stepPluginKey) ||
          "mon.lc.step.db2cubecreate".equals(stepPluginKey) || 
          "mon.lc.step.abxcubecreate".equals(stepPluginKey) ) )
      {
        applicable = true;
        if ( wslogger.isLoggable(WsLevel.FINEST) )
        {
          wslogger.logp(WsLevel.FINEST, StepsHandler.class.getName(), methodName, 
              "Step number: " + i + " actionHandler: " + stepActionHandler +
              " is not applicable: UTE.");
        }
      }
      if (!ceiRebootRequired && ("mon.lc.step.ceireboot".equals(stepPluginKey)))
      {
        applicable = true;
        if ( wslogger.isLoggable(WsLevel.FINEST) )
        {
          wslogger.logp(WsLevel.FINEST, StepsHandler.class.getName(), methodName, 
              "Step number: " + i + " actionHandler: " + stepActionHandler +
              " is not applicable: cei reboot not required.");
        }
      }
      // Every step number from 1 to 7 gets an entry, false unless one of the three conditions
      // above matched.
      stepsNotApplicable.put(stepActionHandler, applicable);
    }		
    
    session.setAttribute("stepsNotApplicableMap", stepsNotApplicable);
    
    if ( wslogger.isLoggable(WsLevel.FINER) )
    {
      wslogger.logp(WsLevel.FINER, StepsHandler.class.getName(), methodName, "Exit");
    }
  }
  
  /**
   * Maps a step plugin key to its number 1 to 7 through the lazily built table. A key with no
   * entry makes get return null, parseInt(null) throws NumberFormatException, and the result is 0
   * after an FFDC record; for example mon.lc.step.ceiconfig gives 6 while
   * mon.lc.step.enableDashboards gives 0.
   */
  public static int getStepNumber(String stepKey)
  {
    String methodName = "getStepNumber";
    
    if ( wslogger.isLoggable(WsLevel.FINER) )
    {
      wslogger.logp(WsLevel.FINER, StepsHandler.class.getName(), methodName, "Entry");
    }
    
    if (stepToNumberMap == null)
    {
      stepToNumberMap = new HashMap();
      stepToNumberMap.put("mon.lc.step.dsg", "1");
      stepToNumberMap.put("mon.lc.step.schemacreate", "2");
      stepToNumberMap.put("mon.lc.step.dmscreate", "3");
      stepToNumberMap.put("mon.lc.step.db2cubecreate", "4");
      stepToNumberMap.put("mon.lc.step.abxcubecreate", "5");
      stepToNumberMap.put("mon.lc.step.ceiconfig", "6");
      stepToNumberMap.put("mon.lc.step.ceireboot", "7");
      
      if ( wslogger.isLoggable(WsLevel.FINEST) )
      {
        wslogger.logp(WsLevel.FINEST, StepsHandler.class.getName(), methodName, 
            "stepToNumberMap created: " + stepToNumberMap);
      }
    }
    
    int stepNumber = 0;
    
    String stepNumberStr = null;
    
    if (stepToNumberMap != null)
    {
      stepNumberStr = (String)stepToNumberMap.get(stepKey);
      
      try
      {
        stepNumber = Integer.parseInt(stepNumberStr);
      }
      catch (NumberFormatException nfe)
      {
        FFDCFilter.processException(nfe, "com.ibm.wbimonitor.admin.lifecycle.steps.StepsHandler.getStepNumber", "742");
        stepNumber = 0;
        if ( wslogger.isLoggable(WsLevel.FINEST) )
        {
          wslogger.logp(WsLevel.FINEST, StepsHandler.class.getName(), methodName, 
              "NumberFormatException: Step string: " + stepKey + " Step number: " + stepNumber);
        }
      }
    }
    
    if ( wslogger.isLoggable(WsLevel.FINEST) )
    {
      wslogger.logp(WsLevel.FINEST, StepsHandler.class.getName(), methodName, 
          "Step string: " + stepKey + " Step number: " + stepNumber);
    }
    
    if ( wslogger.isLoggable(WsLevel.FINER) )
    {
      wslogger.logp(WsLevel.FINER, StepsHandler.class.getName(), methodName, "Exit");
    }		
    
    return stepNumber;
  }
  
  /**
   * Maps numbers 1 to 4 to plugin keys through a table that does not follow STEP_PLUGIN_KEYS: 1 is
   * mon.lc.step.enableDashboards, 3 the Alphablox cube step and 4 the DMS step. Any other number
   * returns null. allowActiveMode uses number 1 to find the enableDashboards status.
   */
  public static String getStepPluginKey(int step)
  {
    String methodName = "getStepPluginKey()";
    if ( wslogger.isLoggable(WsLevel.FINER) )
    {
      wslogger.entering(StepsHandler.class.getName(), methodName, Integer.toString(step));
    }
    
    if (stepToPluginKeyMap == null)
    {
      stepToPluginKeyMap = new HashMap();
      stepToPluginKeyMap.put("1", "mon.lc.step.enableDashboards");
      stepToPluginKeyMap.put("2", "mon.lc.step.schemacreate");
      stepToPluginKeyMap.put("3", "mon.lc.step.abxcubecreate");
      stepToPluginKeyMap.put("4", "mon.lc.step.dmscreate");
    }
    
    String stepStr = String.valueOf(step);
    
    String stepPluginKey = (String)stepToPluginKeyMap.get(stepStr);
    
    if ( wslogger.isLoggable(WsLevel.FINEST) && stepPluginKey != null )
    {
      wslogger.logp(WsLevel.FINEST, StepsHandler.class.getName(), methodName, 
          "Step number: " + step + " Step plugin key: " + stepPluginKey);
    }
    
    if ( wslogger.isLoggable(WsLevel.FINER) )
    {
      wslogger.exiting(StepsHandler.class.getName(), methodName, stepPluginKey);
    }
    
    return stepPluginKey;
  }
  
  /**
   * Maps numbers 1 to 7 to the action-handler names used as keys of the completed and
   * not-applicable maps; the numbering matches getStepNumber and STEP_PLUGIN_KEYS, and any other
   * number returns null.
   */
  public static String getStepActionHandler(int step)
  {
    String methodName = "getStepActionHandler()";
    if ( wslogger.isLoggable(WsLevel.FINER) )
    {
      wslogger.entering(StepsHandler.class.getName(), methodName);
    }
    
    if (stepToActionHandlerMap == null)
    {
      stepToActionHandlerMap = new HashMap();
      
      stepToActionHandlerMap.put("1", "StepDSG");
      stepToActionHandlerMap.put("2", "StepSchemaCreate");
      stepToActionHandlerMap.put("3", "StepDMSCreate");
      stepToActionHandlerMap.put("4", "StepDB2CubeCreate");
      stepToActionHandlerMap.put("5", "StepABXCubeCreate");
      stepToActionHandlerMap.put("6", "StepCEIConfig");
      stepToActionHandlerMap.put("7", "StepCEIReboot");
    }
    
    String stepStr = String.valueOf(step);
    
    String actionHandler = (String)stepToActionHandlerMap.get(stepStr);
    
    if ( wslogger.isLoggable(WsLevel.FINEST) )
    {
      wslogger.logp(WsLevel.FINEST, StepsHandler.class.getName(), methodName, 
          "Step number: " + step + " ActionHandler: " + actionHandler);
    }
    
    if ( wslogger.isLoggable(WsLevel.FINER) )
    {
      wslogger.exiting(StepsHandler.class.getName(), methodName, actionHandler);
    }
    
    return actionHandler;
  }
  
  /**
   * Translates a repository step name, as returned by LifecycleStepBean.getStepName, into a
   * console plugin key; unknown names return null, which setupModelVersionSteps uses to skip a
   * step. Example: rebootCEI gives mon.lc.step.ceireboot.
   */
  public static String getStepPluginKey(String lcStepName)
  {
    // The looked-up step name is built into the method name so FINER traces show which lookup ran.
    String methodName = "getStepPluginKey(" + lcStepName + ")";
    if ( wslogger.isLoggable(WsLevel.FINER) )
    {
      wslogger.logp(WsLevel.FINER, StepsHandler.class.getName(), methodName, "Entry");
    }
    
    if (lcToStepPluginKeyMap == null)
    {
      lcToStepPluginKeyMap = new HashMap();
      lcToStepPluginKeyMap.put("runCreateSchemaScript", "mon.lc.step.schemacreate");
      lcToStepPluginKeyMap.put("runCreateDMSScript", "mon.lc.step.dmscreate");
      lcToStepPluginKeyMap.put("createAlphabloxCubes", "mon.lc.step.abxcubecreate");
      lcToStepPluginKeyMap.put("configureCEIDistribution", "mon.lc.step.ceiconfig");
      lcToStepPluginKeyMap.put("rebootCEI", "mon.lc.step.ceireboot");
      lcToStepPluginKeyMap.put("enableDashboards", "mon.lc.step.enableDashboards");
    }
    
    String stepPluginKey = (String)lcToStepPluginKeyMap.get(lcStepName);
    
    if ( wslogger.isLoggable(WsLevel.FINEST) && stepPluginKey != null)
    {
      wslogger.logp(WsLevel.FINEST, StepsHandler.class.getName(), methodName, 
          "LC name: " + lcStepName + " Admin name: " + stepPluginKey);
    }
    
    if ( wslogger.isLoggable(WsLevel.FINER) )
    {
      wslogger.logp(WsLevel.FINER, StepsHandler.class.getName(), methodName, "Exit");
    }
    
    return stepPluginKey;
  }

  /**
   * Sends the CEI configuration bean to the MBean only when every version of the session's model
   * is inactive and the bean differs from the stored configuration; otherwise nothing is sent and
   * null is returned with no message. An exception adds an error message and returns null early.
   */
  public static LifecycleResultsBean applyCEIConfig(HttpServletRequest request, LifecycleCEIConfigBean ceiConfigBean)
  {
    final String methodName = "applyCEIConfig";
    
    HttpSession session = request.getSession();
    
    if ( wslogger.isLoggable(WsLevel.FINER) )
    {
      wslogger.logp(WsLevel.FINER, StepsHandler.class.getName(), methodName, "Entry");
    }
    
    LifecycleServicesMBean lsBean = LifeCycleAdmin.getServicesMBean(request);
    LifecycleResultsBean result = null;
    
    if (lsBean != null)
    {
      // resultCode only decides whether the success message is shown; the method returns the bean
      // itself.
      long resultCodeInitValue = 1;
      long resultCode = resultCodeInitValue;
      
      String sessionModelKey = LifeCycleAdmin.getModelKey(session);
      
      boolean modelAllInactive = allVersionsInactive(request, sessionModelKey);
      
      // && short-circuits, so the stored configuration is read through ceiConfigChanged only when
      // allVersionsInactive returned true.
      boolean rmiChanged = modelAllInactive && ceiConfigChanged(lsBean, ceiConfigBean, sessionModelKey);
      
      if (rmiChanged)
      {
        try
        {
          if ( wslogger.isLoggable(WsLevel.FINEST) )
          {
            wslogger.logp(WsLevel.FINEST, StepsHandler.class.getName(), methodName, "calling applyCEIConfig");
          }
          
          result = lsBean.applyCEIConfig(ceiConfigBean);
          
        }
        catch (Exception e)
        {
          FFDCFilter.processException(e, "com.ibm.wbimonitor.admin.lifecycle.steps.StepsHandler.applyCEIConfig", "894");
          if ( wslogger.isLoggable(WsLevel.FINE) )
          {
            wslogger.logp(WsLevel.FINE, StepsHandler.class.getName(), methodName, "Exception: " + e.toString());
          }
          if ( wslogger.isLoggable(WsLevel.FINEST) )
          {
            wslogger.logp(WsLevel.FINEST, StepsHandler.class.getName(), methodName, "mon.lc.error.exception", e);
          }
          LifeCycleAdmin.addErrorMessage(request, "mon.lc.error.exception", new String[] {e.toString()});	
          
          
          if ( wslogger.isLoggable(WsLevel.FINER) )
          {
            wslogger.logp(WsLevel.FINER, StepsHandler.class.getName(), methodName, "Error Exit");
          }
          
          return result;
        }
        
        
        
        if (result != null)
        {
          resultCode = result.getResultCode();
          // A code of -1 is treated as failure and adds no message; any other code shows the
          // success message. A null result is also treated as -1.
          if (resultCode != -1)
          {
            LifeCycleAdmin.addInfoMessage(request, "mon.lc.info.step.ceisucceeded", null);
          }
        }
        else
        {
          resultCode = -1;
        }
      }
    }
    else
    {
      if ( wslogger.isLoggable(WsLevel.FINEST) )
      {
        wslogger.logp(WsLevel.FINEST, StepsHandler.class.getName(), methodName, 
            "Error:  LifecycleServicesMBean is null.");
      }
    }
    
    if ( wslogger.isLoggable(WsLevel.FINER) )
    {
      wslogger.logp(WsLevel.FINER, StepsHandler.class.getName(), methodName, "Exit");
    }
    
    return result;
  }
  
  
  /**
   * Returns true unconditionally, so every check in this class for a UTE environment takes its UTE
   * branch.
   */
  public static boolean isMonitorUTE()
  {
    return true;
  }
  
  /**
   * Returns true unconditionally, so the reboot step is listed among prerequisites and never
   * marked not applicable for lack of a reboot.
   */
  public static boolean isCEIServerRebootRequired()
  {
    return true;
  }
  /**
   * Returns true only when the model's integration status is exactly Consistent and each listed
   * version's current state is exactly inactive. An empty version array also gives true; a null
   * array adds an error message to the request but leaves the result true. Example: status
   * Consistent with one inactive and one active version gives false. The loop continues after the
   * first non-inactive version so each one is traced.
   */
  public static boolean allVersionsInactive(HttpServletRequest request, String sessionModelKey)
  {
    final String methodName = "allVersionsInactive";
    
    if ( wslogger.isLoggable(WsLevel.FINER) )
    {
      wslogger.logp(WsLevel.FINER, StepsHandler.class.getName(), methodName, "Entry");
    }
    
    boolean allInactive = true;
    
    LifecycleServicesMBean lsBean = LifeCycleAdmin.getServicesMBean(request);
    
    LifecycleModelBean modelBean = lsBean.listModel(sessionModelKey);
    
    String integrationStatus = modelBean.getIntegrationStatus();
    
    if (!"Consistent".equals(integrationStatus))
    {
      allInactive = false;
      
      if ( wslogger.isLoggable(WsLevel.FINEST) )
      {
        wslogger.logp(WsLevel.FINEST, StepsHandler.class.getName(), methodName, 
            "allInactive is false, model integration status is not consistent: " + integrationStatus);
      }
    }
    if (allInactive)
    {
      LifecycleVersionBean[] versions = lsBean.listVersions(sessionModelKey);
      if (versions != null)
      {
        int index = 0;
        for (LifecycleVersionBean lcv : versions)
        {
          String currentState = lcv.getCurrentState();
          if ( !"inactive".equals(currentState) )
          {
            allInactive = false;
            if ( wslogger.isLoggable(WsLevel.FINEST) )
            {
              wslogger.logp(WsLevel.FINEST, StepsHandler.class.getName(), methodName, "allInactive is false, " +
                  " version " + lcv.getVersionDate() +
                  " current state is not inactive: " + lcv.getCurrentState());
            }
          }
        }
      }
      else
      {
        if ( wslogger.isLoggable(WsLevel.FINEST) )
        {
          wslogger.logp(WsLevel.FINEST, StepsHandler.class.getName(), methodName, 
              "Error:  Version list is null for Model key '" + sessionModelKey);
        }
        LifeCycleAdmin.addErrorMessage(request, "mon.lc.error.versionListNullforModel", new String[] { sessionModelKey });
      }
    }
    
    if ( wslogger.isLoggable(WsLevel.FINEST) && allInactive)
    {
      wslogger.logp(WsLevel.FINEST, StepsHandler.class.getName(), methodName, "allInactive is true");
    }
    if ( wslogger.isLoggable(WsLevel.FINER) )
    {
      wslogger.logp(WsLevel.FINER, StepsHandler.class.getName(), methodName, "Exit");
    }
    return allInactive;
  }
  
  
  /**
   * Compares the form's CEI bean with the one the MBean returns for the model, using the bean's
   * equals. If either bean is null the result is false, so a model with no stored configuration
   * counts as unchanged and applyCEIConfig sends nothing.
   */
  public static boolean ceiConfigChanged(LifecycleServicesMBean lsBean, 
      LifecycleCEIConfigBean ceiConfigBeanFromForm, String sessionModelKey)
  {
    boolean ceiConfigChanged = false;
    LifecycleCEIConfigBean ceiConfigBeanFromRepository = lsBean.readCEIConfig(sessionModelKey);
    
    if ((ceiConfigBeanFromRepository != null) && (ceiConfigBeanFromForm != null))
    {
      if (!ceiConfigBeanFromRepository.equals(ceiConfigBeanFromForm))
      {
        ceiConfigChanged = true;
      }
    }
    return ceiConfigChanged;
    
  }
  
  /**
   * Takes the CEI configuration form from the session when none is passed, then sets its input
   * lock from allVersionsInactive, which may itself add an error message when the version list is
   * null. Returns the form, or null when neither the caller nor the session supplied one.
   */
  public static CEIConfigForm setupCEIStates(HttpServletRequest request, CEIConfigForm ceiConfigForm)
  {
    String methodName = "setupCEIStates()";
    if ( wslogger.isLoggable(WsLevel.FINER) )
    {
      wslogger.logp(WsLevel.FINER, StepsHandler.class.getName(), methodName, "Entry");
    }
    HttpSession session = request.getSession();
    if (ceiConfigForm == null)
    {
      // The session key is the form class's fully qualified name.
      ceiConfigForm = (CEIConfigForm)session.getAttribute("com.ibm.wbimonitor.admin.lifecycle.cei.CEIConfigForm");
      if ( wslogger.isLoggable(WsLevel.FINEST) )
      {
        wslogger.logp(WsLevel.FINEST, StepsHandler.class.getName(), methodName, 
            "Retrieved CEIConfigForm from session: " + ceiConfigForm);
      }
    }
    else
    {
      if ( wslogger.isLoggable(WsLevel.FINEST) )
      {
        wslogger.logp(WsLevel.FINEST, StepsHandler.class.getName(), methodName, 
            "CEIConfigForm: " + ceiConfigForm);
      }
    }
    
    String sessionModelKey = LifeCycleAdmin.getModelKey(session);
    boolean modelAllInactive = allVersionsInactive(request, sessionModelKey);
    
    // Input stays disabled unless allVersionsInactive returns true, which means the status is
    // Consistent and no version is active. Without the event server page's form in the session
    // (the steps frame's Previous from the restart), there is nothing to lock.
    if (ceiConfigForm != null)
      ceiConfigForm.setUserInputDisabled(!modelAllInactive);
    
    if ( wslogger.isLoggable(WsLevel.FINER) )
    {
      wslogger.logp(WsLevel.FINER, StepsHandler.class.getName(), methodName, "Exit");
    }
    
    return ceiConfigForm;
  }
  
  /**
   * @param request
   * @param ceiDistributionForm form to set up, or null to use the one stored in the session
   * @return 
   */
  public static synchronized CEIDistributionForm setupCEIDistributionStates(HttpServletRequest request, CEIDistributionForm ceiDistributionForm)
  {
    
    // Fills the distribution form with the version's localized current state, a
    // semicolon-separated list of target-state message keys and a disabled flag, then stores it
    // back under CEIDistributionForm. The method is synchronized because getTargetModes and its
    // helpers pass values through the static lastVersionKey_ and disabled_ fields, touched only on
    // this path; the lock keeps one request from reading another's values.
    String methodName = "setupCEIDistributionStates()";
    if ( wslogger.isLoggable(WsLevel.FINER) )
    {
      wslogger.logp(WsLevel.FINER, StepsHandler.class.getName(), methodName, "Entry");
    }
    HttpSession session = request.getSession();
    
    if (ceiDistributionForm == null)
    {
      // With no form passed, the one kept in the session is reused; the steps below write into it.
      ceiDistributionForm = (CEIDistributionForm)session.getAttribute( "CEIDistributionForm" );
      if ( wslogger.isLoggable(WsLevel.FINEST) )
      {
        wslogger.logp(WsLevel.FINEST, StepsHandler.class.getName(), methodName, 
            "Retrieved CEIDistributionForm from session: " + ceiDistributionForm);
      }
    }
    else
    {
      if ( wslogger.isLoggable(WsLevel.FINEST) )
      {
        wslogger.logp(WsLevel.FINEST, StepsHandler.class.getName(), methodName, 
            "CEIDistributionForm: " + ceiDistributionForm);
      }
    }
    
    String modelKey = LifeCycleAdmin.getModelKey(session);
    Long versionLong = LifeCycleAdmin.getModelVersion(session);
    
    LifecycleServicesMBean lsBean = LifeCycleAdmin.getServicesMBean(request);
    // The current mode comes from the session's model version, which need not be the newest
    // version.
    LifecycleVersionBean lvb = lsBean.listVersion(modelKey, versionLong);
    String currentMode = lvb.getCurrentState();
    
     
     
    // State strings become message keys; an unrecognized state falls back to mon.lc.STATE_UNKNOWN
    // so the message lookup below still finds text.
    String currentModeKey = LifeCycleAdmin.getStateKey(currentMode);
    
    if ( currentModeKey == null )
    {
      if ( wslogger.isLoggable(WsLevel.FINEST) )
      {
        wslogger.logp(WsLevel.FINEST, StepsHandler.class.getName(), methodName, 
            "Unknown current state '" + currentMode +"' for version '" + versionLong + 
            "' as '" +  LifeCycleAdmin.convertLongToFormattedDate(request, versionLong.longValue()) + 
            "'. Setting current state to 'Unknown'");
      }
      currentModeKey = "mon.lc.STATE_UNKNOWN";
    }
    
    MessageResources messageResources = LifeCycleAdmin.getMessageResources(request);
    currentMode = messageResources.getMessage(request.getLocale(), currentModeKey);
    ceiDistributionForm.setCurrentMode(currentMode);
    
    
    
    //We don't show target state as an option in select list unless it's the
    // current target state.
    String targetState = lvb.getTargetState();
    if ( wslogger.isLoggable(WsLevel.FINEST) )
    {
      wslogger.logp(WsLevel.FINEST, StepsHandler.class.getName(), methodName, 
          "Version bean's current target state: " + targetState);
    }
    // With no pending target the options are computed. Java evaluates arguments left to right, so
    // lastVersionIsInactive stores the newest version's key before getTargetModes compares against
    // it, and isDisabled is read only after getTargetModes has set the flag.
    if (null == targetState || "".equals(targetState) )
    {
      String targetModeList = getTargetModes(currentModeKey, 
          lastVersionIsInactive(lsBean, modelKey), 
          allowActiveMode(session, lsBean, modelKey),
          versionLong, lsBean.isDevelopmentMode());
      ceiDistributionForm.setTargetModeList(targetModeList);
      ceiDistributionForm.setDisabled(isDisabled());
    }
    else
    {
      String targetStateKey = LifeCycleAdmin.getStateKey(targetState);
      // A pending activation outside development mode can still be redirected to inactive with a
      // recoverable event queue, so Apply stays enabled with a -Select- entry first.
      if ( "mon.lc.STATE_ACTIVE".equals(targetStateKey) 
          &&
          ( !lsBean.isDevelopmentMode() )
      )
      {
        String targetModeList = "mon.lc.STATE_SELECT;mon.lc.STATE_INACTIVE_RECOVERABLE";
        ceiDistributionForm.setTargetModeList(targetModeList);
        ceiDistributionForm.setDisabled(false);
        if ( wslogger.isLoggable(WsLevel.FINEST) )
        {
          wslogger.logp(WsLevel.FINEST, StepsHandler.class.getName(), methodName, 
              "Current Target state is Active." +
              " Apply button enabled. Target list: -Select-," +
              " Inactive (event queue recoverable");
        }
      }
      else
      {
        // Any other pending target, including activation in development mode, is shown as the only
        // entry with Apply disabled.
        ceiDistributionForm.setTargetModeList(targetStateKey);
        ceiDistributionForm.setDisabled(true);
      }
    }
    
    // Written back even when it came from the session, so a form passed in by the caller replaces
    // the stored one.
    session.setAttribute ("CEIDistributionForm", ceiDistributionForm);
    
    if ( wslogger.isLoggable(WsLevel.FINER) )
    {
      wslogger.logp(WsLevel.FINER, StepsHandler.class.getName(), methodName, "Exit");
    }
    return ceiDistributionForm;
  }
  
  /**
   * Activation is refused only when the step-1 status (stepStatus_mon.lc.step.enableDashboards,
   * via getStepPluginKey(1)) is false and LifeCycleAdmin reports that the model's versions need
   * event recovery. The Boolean is unboxed, so the attribute must be present in the session.
   */
  private static boolean allowActiveMode(HttpSession session,
      LifecycleServicesMBean lcServiceBean,
      String targetModelKey)
  {
    String methodName = "allowActiveMode()";
    if (wslogger.isLoggable(WsLevel.FINER))
    {
      wslogger.entering(StepsHandler.class.getName(), methodName);
    }
    boolean allowActive = true;
    
    // Step 1
    String stepKey = getStepPluginKey(1);
    Boolean complete = (Boolean)session.getAttribute("stepStatus_" + stepKey);
    if ( wslogger.isLoggable(WsLevel.FINEST) )
    {
      wslogger.logp(WsLevel.FINEST, StepsHandler.class.getName(), methodName, 
          "Step " + stepKey + "is complete = " + complete);
    }
    if (!complete && lastVersionsEventRecoverable(lcServiceBean, targetModelKey) )
    {
      allowActive = false;
    }
    if (wslogger.isLoggable(WsLevel.FINER))
    {
      wslogger.exiting(StepsHandler.class.getName(), methodName, Boolean.valueOf(allowActive));
    }
    return allowActive;
  }
  
  
  /**
   * Builds the target-state options for the current state as a semicolon-separated list of message
   * keys and sets disabled_ as a side effect. Inactive offers Active only for the newest version
   * when activation is allowed; recoverable-inactive and unrecognized states give an empty list
   * and disable Apply; Active offers Inactive in development mode and otherwise Inactive, Inactive
   * recoverable and Active NMC; Active NMC offers Inactive.
   */
  private static String getTargetModes(String currentModeKey, boolean isInactive, 
      boolean allowActive, Long versionLong, boolean developmentMode)
  {
    String methodName = "getTargetModes()";
    
    if (wslogger.isLoggable(WsLevel.FINER))
    {
      wslogger.entering(StepsHandler.class.getName(), methodName);
    }
    
    String targetModeList = "";
    // Reset first because disabled_ is static and would otherwise keep the value from the previous
    // call.
    setDisabled(false);
    
    if ("mon.lc.STATE_INACTIVE".equals(currentModeKey))
    {
      // Compares with the key stored by lastVersionIsInactive, so that method has to run first;
      // versionLong must be non-null for equals to be called.
      if (versionLong.equals(getLastVersionKey()) && //if last version and activation allowed
          allowActive)
      {  
        targetModeList = "mon.lc.STATE_ACTIVE";
      }
      else
      {
        targetModeList = "";
        setDisabled(true);
      }
    }
    else if ("mon.lc.STATE_INACTIVE_RECOVERABLE".equals(currentModeKey))
    {
      targetModeList = "";
      setDisabled(true);
    }
    else if ("mon.lc.STATE_ACTIVE".equals(currentModeKey))
    {
      if (developmentMode)
      {
        targetModeList = "mon.lc.STATE_INACTIVE";
      }
      else
      {
        targetModeList = "mon.lc.STATE_INACTIVE" + ";" +
        "mon.lc.STATE_INACTIVE_RECOVERABLE" + ";" +
        "mon.lc.STATE_ACTIVE_NMC";
      }
    }
    else if ("mon.lc.STATE_ACTIVE_NMC".equals(currentModeKey))
    {
      targetModeList = "mon.lc.STATE_INACTIVE";
    }
    else //catch all
    {
      targetModeList = "";
      setDisabled(true);
    }
    if (!isInactive)
    {
      // Added when the newest version is not inactive. Example: current Active outside development
      // mode gives
      // mon.lc.STATE_SELECT;mon.lc.STATE_INACTIVE;mon.lc.STATE_INACTIVE_RECOVERABLE;mon.lc.STATE_ACTIVE_NMC,
      // and an empty list becomes mon.lc.STATE_SELECT; with a trailing separator.
      targetModeList = "mon.lc.STATE_SELECT" + ";" + targetModeList;
    }
    if (wslogger.isLoggable(WsLevel.FINER))
    {
      wslogger.entering(StepsHandler.class.getName(), methodName, targetModeList);
    }
    return targetModeList;
  }
  
  /**
   * Finds the newest version by largest version date and reports whether its state key is
   * mon.lc.STATE_INACTIVE, storing that date in lastVersionKey_ for getTargetModes. A null version
   * list gives false and leaves lastVersionKey_ as it was.
   */
  private static boolean lastVersionIsInactive(LifecycleServicesMBean lcServiceBean, String targetModelKey)
  {
    String methodName = "lastVersionIsInactive()";
    
    if (wslogger.isLoggable(WsLevel.FINER))
    {
      wslogger.entering(StepsHandler.class.getName(), methodName);
    }
    
    boolean lastVersionInactive = false;
    
    LifecycleVersionBean[] versions = lcServiceBean.listVersions(targetModelKey);
    if (versions != null)
    {
      long lastDate = 0;
      LifecycleVersionBean lastVersion = null; 
      for (LifecycleVersionBean curVersion : versions)
      {
        long curDate = curVersion.getVersionDate();
        // The strict comparison keeps the first version among equal dates.
        if (curDate > lastDate)
        {
          lastDate = curDate;
          lastVersion = curVersion;
        }
      }
      String currentMode = lastVersion.getCurrentState();
      
      setLastVersionKey(new Long(lastVersion.getVersionDate()));   
      
      String currentModeKey = LifeCycleAdmin.getStateKey(currentMode);    
      if ( wslogger.isLoggable(WsLevel.FINEST) )
      {
        wslogger.logp(WsLevel.FINEST, StepsHandler.class.getName(), methodName, 
            "Last version: " + lastVersion + " current state: " + 
            currentMode + " key: " + currentModeKey);
      }
      
      if ("mon.lc.STATE_INACTIVE".equals(currentModeKey))
      {
        lastVersionInactive = true;
      }
      
      if (wslogger.isLoggable(WsLevel.FINER))
      {
        wslogger.exiting(StepsHandler.class.getName(), methodName);
      }
    }
    else
    {
      if ( wslogger.isLoggable(WsLevel.FINEST) )
      {
        wslogger.exiting(StepsHandler.class.getName(), methodName, 
            "Error:  Version list is null for Model key '" + targetModelKey);
      }
    }
    
    return lastVersionInactive;
  }
  
  
  /**
   * Delegates to LifeCycleAdmin.isEventRecoveryRequired over the model's versions; a null version
   * list gives false.
   */
  private static boolean lastVersionsEventRecoverable(LifecycleServicesMBean lcServiceBean, String targetModelKey)
  {
    String methodName = "lastVersionsEventRecoverable()";
    
    if (wslogger.isLoggable(WsLevel.FINER))
    {
      wslogger.entering(StepsHandler.class.getName(), methodName);
    }
    
    boolean recoverable = false;
    
    LifecycleVersionBean[] versions = lcServiceBean.listVersions(targetModelKey);
    if (versions != null)
    {
      recoverable = LifeCycleAdmin.isEventRecoveryRequired(versions);
    }
    if (wslogger.isLoggable(WsLevel.FINER))
    {
      wslogger.exiting(StepsHandler.class.getName(), methodName, recoverable);
    }
    return recoverable;
  }
  
  
  private static Long getLastVersionKey()
  {
    return lastVersionKey_;
  }
  
  
  private static void setLastVersionKey(Long lastVersionKey)
  {
    lastVersionKey_ = lastVersionKey;
  }
  
  private static boolean isDisabled()
  {
    return disabled_;
  }
  
  
  private static void setDisabled(boolean disabled)
  {
    disabled_ = disabled;
  }
  
  
  
  /**
   * Asks the MBean to move the session's model version to targetMode, which comes from the
   * distribution form's list. No state check is made here; the options offered by
   * setupCEIDistributionStates limit what can be chosen. Returns the MBean's result, or null when
   * the MBean is missing or the call throws, the latter adding an error message.
   */
  public static LifecycleResultsBean applyCEIDistribution(HttpServletRequest request, String targetMode)
  {
    final String methodName = "applyCEIDistribution";
    
    HttpSession session = request.getSession();
    
    if ( wslogger.isLoggable(WsLevel.FINER) )
    {
      wslogger.logp(WsLevel.FINER, StepsHandler.class.getName(), methodName, "Entry");
    }
    
    LifecycleServicesMBean lsBean = LifeCycleAdmin.getServicesMBean(request);
    LifecycleResultsBean result = null;
    
    if (lsBean != null)
    {
      
      String sessionModelKey = LifeCycleAdmin.getModelKey(session);
      
      try
      {
        if ( wslogger.isLoggable(WsLevel.FINEST) )
        {
          wslogger.logp(WsLevel.FINEST, StepsHandler.class.getName(), methodName, 
              "calling configureCEIDistribution");
        }
        
        result = lsBean.configureCEIDistribution(sessionModelKey,
            LifeCycleAdmin.getModelVersion(session),
            targetMode);
        
      }
      catch (Exception e)
      {
        FFDCFilter.processException(e, "com.ibm.wbimonitor.admin.lifecycle.steps.StepsHandler.applyCEIConfig", "917");
        if ( wslogger.isLoggable(WsLevel.FINE) )
        {
          wslogger.logp(WsLevel.FINE, StepsHandler.class.getName(), methodName, "Exception: " + e.toString());
        }
        if ( wslogger.isLoggable(WsLevel.FINEST) )
        {
          wslogger.logp(WsLevel.FINEST, StepsHandler.class.getName(), methodName, "mon.lc.error.exception", e);
        }
        LifeCycleAdmin.addErrorMessage(request, "mon.lc.error.exception", new String[] {e.toString()});
      }
      
      if ( wslogger.isLoggable(WsLevel.FINEST) )
      {
        wslogger.logp(WsLevel.FINEST, StepsHandler.class.getName(), methodName, "results: " + result);
      }	
    }
    else
    {
      if ( wslogger.isLoggable(WsLevel.FINEST) )
      {
        wslogger.logp(WsLevel.FINEST, StepsHandler.class.getName(), methodName, 
            "Error:  LifecycleServicesMBean is null.");
      }
    }
    
    if ( wslogger.isLoggable(WsLevel.FINER) )
    {
      wslogger.logp(WsLevel.FINER, StepsHandler.class.getName(), methodName, "Exit");
    }
    
    return result;
  }
  
  /**
   * Fills the form's event group profile list from the local server or, over RMI, from the remote
   * host and port given on the form. The session attribute mon.lc.cei.refresh.list.session.key
   * records which location was used. Missing host or port, or with security on a missing user ID
   * or password, adds an error message and returns the form with its list untouched.
   */
  public static CEIConfigForm getEvtProfileList(HttpServletRequest request, CEIConfigForm cForm) {
    
    if ( wslogger.isLoggable(WsLevel.FINER) )
    {
      wslogger.entering(StepsHandler.class.getName(),"getEvtProfileList(HttpServletRequest, CEIConfigForm)");
    }
    
    ArrayList evtProfArray = new ArrayList();
    CEIEventProfileProperty evtProf;
    String scopeName;
    String evtGPName;
    WsadminUtils adminUtil = null;
    // A new admin Session is created per call and passed to each WsadminUtils query below.
    Session session = new Session();
    RmiConfigServiceConnection connection = null;
    ObjectName[] evtGPObjNames;
    
    try {
      if (cForm.isLocationLocal())
      {
        if ( wslogger.isLoggable(WsLevel.FINEST) )
        {
          wslogger.logp(WsLevel.FINEST, StepsHandler.class.getName(),
              "getEvtProfileList(HttpServletRequest, CEIConfigForm)", "Location is local");
        }
        
        adminUtil = new WsadminUtils();
        request.getSession().setAttribute("mon.lc.cei.refresh.list.session.key", "local");
      }
      else
      {
        if ( wslogger.isLoggable(WsLevel.FINEST) )
        {
          wslogger.logp(WsLevel.FINEST, StepsHandler.class.getName(),
              "getEvtProfileList(HttpServletRequest, CEIConfigForm)", "Location is remote"); 
        }
        
        String hostname = cForm.getHost();
        String port = cForm.getPort();
        
        if (null == hostname || "".equals(hostname) || null == port || "".equals(port))
        {
          if ( wslogger.isLoggable(WsLevel.FINEST) )
          {
            wslogger.logp(WsLevel.FINEST, StepsHandler.class.getName(),
                "getEvtProfileList(HttpServletRequest, CEIConfigForm)", "Remote server host name or RMI port not set"); 
          }
          LifeCycleAdmin.addErrorMessage(request, "mon.lc.error.remoteInfoMissing", null);
          return cForm;
        }
        if ( wslogger.isLoggable(WsLevel.FINEST) )
        {
          wslogger.logp(WsLevel.FINEST, StepsHandler.class.getName(),
              "getEvtProfileList(HttpServletRequest, CEIConfigForm)", "host = " + hostname);
          wslogger.logp(WsLevel.FINEST, StepsHandler.class.getName(),
              "getEvtProfileList(HttpServletRequest, CEIConfigForm)", "port = " + port);
        }
        
        // Credentials are checked and passed only when the form does not report security as
        // disabled; otherwise the connection is built from host and port alone.
        if ( !cForm.isSecurityDisabled() )
        {
          if ( wslogger.isLoggable(WsLevel.FINEST) )
          {
            wslogger.logp(WsLevel.FINEST, StepsHandler.class.getName(),
                "getEvtProfileList(HttpServletRequest, CEIConfigForm)", "Security is enabled"); 
          }
          String userID = cForm.getUserID();
          String password = cForm.getPassword();
          if (null == userID || "".equals(userID) || null == password || "".equals(password))
          {
            if ( wslogger.isLoggable(WsLevel.FINEST) )
            {
              wslogger.logp(WsLevel.FINEST, StepsHandler.class.getName(),
                  "getEvtProfileList(HttpServletRequest, CEIConfigForm)", "Security enabled, but missing userID or password not set"); 
            }
            LifeCycleAdmin.addErrorMessage(request, "mon.lc.error.securityInfoMissing", null);
            return cForm;
          }
          connection = new RmiConfigServiceConnection(hostname, port, userID, password);
        }
        else
        {
          connection = new RmiConfigServiceConnection(hostname, port);
        }
        adminUtil = new WsadminUtils(connection);
        request.getSession().setAttribute("mon.lc.cei.refresh.list.session.key", "remote");
      }
      
      // Each returned object name yields a Scope whose cell, node, server and cluster, together
      // with the profile's name attribute, form one CEIEventProfileProperty; a null or empty
      // result leaves the list empty.
      evtGPObjNames = adminUtil.getAllEventGroupProfileLists(session);
      if ((null != evtGPObjNames) && (evtGPObjNames.length > 0))
      {
        for (int i = 0; i < evtGPObjNames.length; i++) 
        {
          Scope scope = new Scope(evtGPObjNames[i]);
          scopeName = scope.toString();
          if ( wslogger.isLoggable(WsLevel.FINEST) )
          {
            wslogger.logp(WsLevel.FINEST, StepsHandler.class.getName(),
                "getEvtProfileList(HttpServletRequest, CEIConfigForm)", "scopeName = " + scopeName);
          }
          
          evtGPName = "";
          evtGPName = (String)adminUtil.getAttribute(session, evtGPObjNames[i], "name");
          if ( wslogger.isLoggable(WsLevel.FINEST) )
          {
            wslogger.logp(WsLevel.FINEST, StepsHandler.class.getName(),
                "getEvtProfileList(HttpServletRequest, CEIConfigForm)", "evtGPName = " + evtGPName);
          }
          
          evtProf = new CEIEventProfileProperty(evtGPName, scope.getCell(), scope.getNode(), scope.getServer(), scope.getCluster());
          evtProfArray.add(evtProf);
        }
      }
    }
    catch ( Exception ex )
    {
      // Any failure from the connection or a query becomes an eventProfileList error; profiles
      // added before the failure stay in the list, which is still set on the form below.
      if ( wslogger.isLoggable(WsLevel.FINEST) )
      {
        wslogger.logp(WsLevel.FINEST, StepsHandler.class.getName(),
            "getEvtProfileList(HttpServletRequest, CEIConfigForm)", ex.getMessage());
      }
      
      FFDCFilter.processException(ex, StepsHandler.class.getName(), "304");
      LifeCycleAdmin.addErrorMessage(request, "mon.lc.error.eventProfileList", new String[]{ex.getMessage()});
    }
    
    
    evtProf = null;
    if (wslogger.isLoggable(WsLevel.FINE))
    {
      wslogger.exiting(StepsHandler.class.getName(),"getEvtProfileList(HttpServletRequest, CEIConfigForm)");
    }
    // The form's list is replaced even when no profiles were found.
    cForm.setEventGroupProfList(evtProfArray);
    return cForm;
  }
  
  
  /**
   * Collects the event group profiles chosen on the page, read from the request by
   * SimpleCollectionUtils.processForm as one string row per profile. The first cell is the profile
   * name, the second its scope name, and the row's last cell tells whether it was chosen. Example:
   * a row of name, scope and a non-empty value yields CEIEventProfileProperty(name, scope), while
   * a row ending in an empty string is skipped.
   */
  public static ArrayList getSelectedEvtProf(HttpServletRequest request) {
    
    String methodName = "getSelectedEvtProf ";
    
    if ( wslogger.isLoggable(WsLevel.FINER) )
    {
      wslogger.entering(StepsHandler.class.getName(), methodName);
    }
    
    String[][] cpArray = SimpleCollectionUtils.processForm("eventGroupProfList", "EventGroupProfiles.customProperty", true, request );
    
    // Sized to the number of rows; fewer entries remain when some rows were not chosen.
    ArrayList evtProfList = new ArrayList(cpArray.length);
    String evtName = "";
    String scopeName = "";
    CEIEventProfileProperty evtProf = null;
    
    for( int i = 0; i < cpArray.length; i++ ){
      
      //only data items which have been selected (value is non-null)
      int lastCol = cpArray[i].length -1;
      if ( wslogger.isLoggable(WsLevel.FINER) )
      {
        wslogger.logp(WsLevel.FINER, StepsHandler.class.getName(), methodName, "cpArray[" + i + "][" + lastCol + "] = " + cpArray[i][lastCol]);
      }
      if ( (cpArray[i][lastCol] != null) && !"".equals(cpArray[i][lastCol]) ){
        
        evtName = cpArray[i][0];
        scopeName = cpArray[i][1];
        
        if ( wslogger.isLoggable(WsLevel.FINER) )
        {
          wslogger.logp(WsLevel.FINER, StepsHandler.class.getName(), methodName, "evtName = " + evtName + " scopeName = " + scopeName);
        }
        evtProf = new CEIEventProfileProperty( evtName, scopeName );
        if ( wslogger.isLoggable(WsLevel.FINER) )
        {
          wslogger.logp(WsLevel.FINER, StepsHandler.class.getName(), methodName, "evtProf = " + evtProf);
        }
        evtProfList.add(evtProf);
      }
    }
    
    if ( wslogger.isLoggable(WsLevel.FINER) )
    {
      wslogger.exiting(StepsHandler.class.getName(), methodName, evtProfList);
    }
    
    return evtProfList;
  }
}
