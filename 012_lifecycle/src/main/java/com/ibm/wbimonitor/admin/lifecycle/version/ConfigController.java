/*
 * Prepares the form bean for a monitor model version's tuning page, working as a Struts Tiles
 * controller. perform first keeps the request in an instance field, then puts the model key and
 * formatted version into the session for display. It then asks getDetailForm for the form: a form
 * already stored in the session is reused, otherwise createDetailForm builds one. createDetailForm
 * fetches the version's properties through the lifecycle services MBean (getProps), copies the
 * recognised keys onto the form with type and unit conversions, and adds the KPI cache refresh
 * interval. createDetailForm, getKPICacheInterval and getProcStratDisplayName read the stored
 * request field rather than a parameter, so setRequest has to run before them.
 */
package com.ibm.wbimonitor.admin.lifecycle.version;

import com.ibm.wbimonitor.admin.lifecycle.LifeCycleAdmin;
import com.ibm.wbimonitor.lifecycle.spi.mbeans.LifecycleServicesMBean;
import com.ibm.websphere.logging.WsLevel;
import com.ibm.ws.console.core.ConfigFileHelper;
import com.ibm.ws.ffdc.FFDCFilter;

import java.io.IOException;
import java.util.Enumeration;
import java.util.Properties;
import java.util.logging.Logger;

import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.tiles.ComponentContext;
import org.apache.struts.tiles.Controller;
import org.apache.struts.util.MessageResources;

/**
 * Controller class for setting up Tuning values of a version. 
 */
public class ConfigController implements Controller
{
   /** Copyright notice */
   public static final String COPYRIGHT =
      "(C) Copyright IBM Corporation 2004, 2007.";

   /** DetailForm session key */
   public static final String CONFIG_FORM_SESSION_KEY =
      "com.ibm.wbimonitor.admin.lifecycle.version.BMMVersionConfigForm";

   /** Logger */
   private static Logger wslogger = 
      Logger.getLogger(ConfigController.class.getName(),
                       "com.ibm.ws.console.core.resources.ConsoleAppResources");

   /**
    * Shared by every instance method that reaches the session or message resources. It is null
    * until setRequest runs, so calling createDetailForm or getKPICacheInterval first ends in a
    * NullPointerException on request.getSession().
    */
   private HttpServletRequest request;
   
   /**
    * Synchronized on this controller because the request is kept in a field that later calls read.
    * The order matters: store the request, publish the display names, then make sure the form bean
    * is in the session.
    */
   @Override
   public synchronized void perform(ComponentContext tileContext, HttpServletRequest request,
                       HttpServletResponse response, ServletContext context)
                       		throws ServletException, IOException
   {
      if(wslogger.isLoggable(WsLevel.FINER)){
         wslogger.entering(getClass().getName(), "perform()");
      }
      
      //Set the request in this class so other methods can access it
      this.setRequest(request);

      // The same session holds the model key and version read here and receives the form bean
      // later in getDetailForm.
      HttpSession session = request.getSession();
         
      // Get model key and version to set as display name for model and version
      String modelKey = LifeCycleAdmin.getModelKey(session);
      // The version comes back as a boxed Long and may be null when no version has been selected.
      Long modelVersion = LifeCycleAdmin.getModelVersion(session);
      // The formatted name is computed before the null check below, so convertLongToFormattedDate
      // can be handed a null version.
      String versionName = LifeCycleAdmin.convertLongToFormattedDate(request, modelVersion);
      // Both the key and the version must be present. If either is missing, attributes from an
      // earlier request stay in the session unchanged and only a FINEST trace records the gap.
      if((modelKey != null) && (modelVersion != null)){
         session.setAttribute("modelName", modelKey);
         session.setAttribute("versionName", versionName);   
         // The literal true is autoboxed, so the session holds a Boolean rather than a String.
         session.setAttribute("lineBreakAfter", true);
      } else {
         // No user-visible error is added on this path. The page still goes on to build or reuse
         // the form.
         if(wslogger.isLoggable(WsLevel.FINEST)){
            wslogger.logp(WsLevel.FINEST, getClass().getName(), "perform()", "Error:  Model key and version number not found in session");
         }
      }
      
      // Set the detailform
      getDetailForm(request);
      
      if(wslogger.isLoggable(WsLevel.FINER)){
         wslogger.exiting(getClass().getName(), "perform()");
      }

   }
   
   /**
    * Retrieve version-level properties
    * @param req The HttpServletRequest
    * @return The properties
    */
   protected static Properties getProps(HttpServletRequest req)
   {
      // Static and takes the request as a parameter, unlike the other helpers, so it does not
      // depend on the request field.
      String methodName = "getProps()";
      if(wslogger.isLoggable(WsLevel.FINER)){
         wslogger.entering(ConfigController.class.getName(), methodName);
      }
      
      // Stays null on every failure path: no MBean, a missing model ID or version, or an exception
      // from the server. createDetailForm treats null as the error case.
      Properties results = null;

      HttpSession session = req.getSession();

      // Get the LifecycleServicesMBean
      LifecycleServicesMBean servicesMBean = LifeCycleAdmin.getServicesMBean(req);
      // A null MBean is only traced at FINEST, and the method returns null.
      if (servicesMBean != null) {
    	  // The model ID is read straight from the "modelKey" session attribute here, whereas
    	  // perform and getKPICacheInterval use LifeCycleAdmin.getModelKey.
    	  String modelID = (String) session.getAttribute("modelKey");
    	  Long modelVersion = LifeCycleAdmin.getModelVersion(session);
          // Both values are needed for the MBean lookup. A null in either skips the server call.
          if((modelID != null) && (modelVersion != null)){
    		  try {     
    			  // The version is passed as the boxed Long, while getKPICacheInterval unboxes it
    			  // with longValue() for its own MBean call.
    			  results = servicesMBean.readVersionGeneralProperties(modelID, modelVersion);
    		  }
    		  catch (Exception e) {
    			  // The failure is recorded through FFDC, traced at FINE, logged at SEVERE with
    			  // the message key, and added to the request as a user-visible error. It is then
    			  // swallowed, so the caller still gets a null result and the page renders.
    			  FFDCFilter.processException(e,
    					  "com.ibm.wbimonitor.admin.lifecycle.version.ConfigController.getProps",
    					  "91", ConfigController.class);
    			  if (wslogger.isLoggable(WsLevel.FINE)) {
    				  wslogger.logp(WsLevel.FINE, ConfigController.class.getName(), methodName, "Exception: " + e.toString());
    			  }
    			  if(wslogger.isLoggable(WsLevel.SEVERE)){
    				  wslogger.logp(WsLevel.SEVERE, ConfigController.class.getName(), methodName, "mon.lc.error.exception", new Object[] {e.toString()} );
    			  }
    			  // The exception text fills the single argument of the "mon.lc.error.exception"
    			  // message.
    			  LifeCycleAdmin.addErrorMessage(req, "mon.lc.error.exception", new String[]{e.toString()});
    		  } // end catch errors from server

    		  // Also reached after a caught exception, in which case the trace shows null.
    		  if(wslogger.isLoggable(WsLevel.FINEST)){
    			  wslogger.logp(WsLevel.FINEST, ConfigController.class.getName(), methodName, "results: " + results);
    		  }

    	  } else {
    		  if(wslogger.isLoggable(WsLevel.FINEST)){
    			  // This branch is also taken when only the version is null, even though the trace
    			  // text mentions just the model ID.
    			  wslogger.logp(WsLevel.FINEST, ConfigController.class.getName(), methodName, "Error: modelID is null.  modelID: " + modelID);
    		  }
    	  }
      } else {
    	  if(wslogger.isLoggable(WsLevel.FINEST)){
    		  wslogger.logp(WsLevel.FINEST, ConfigController.class.getName(), methodName, "Error:  LifecycleServicesMBean is null.");
    	  }         
      }
	      
      
      
      if(wslogger.isLoggable(WsLevel.FINER)){
         wslogger.exiting(ConfigController.class.getName(), methodName);
      }
      
      // Null means no properties could be read. A non-null set may still lack any particular key.
      return results;	
   }
   
   /**
    * Returns the KPICacheInterval
    */
   protected String getKPICacheInterval() {
      // Reads the request field, so setRequest must already have been called.
      String methodName = "getKPICacheInterval()";
      if(wslogger.isLoggable(WsLevel.FINER)){
         wslogger.entering(getClass().getName(), methodName);
      }
      
      // "0" is the fallback returned whenever the MBean, the model key or version is missing, or
      // the server call fails.
      String results = "0";

      // The session supplies the model key and version, through the same LifeCycleAdmin helpers
      // that perform uses.
      HttpSession session = request.getSession();

      // Get the LifecycleServicesMBean
      LifecycleServicesMBean servicesMBean = LifeCycleAdmin.getServicesMBean(request);
      if (servicesMBean != null) {
         String modelID = LifeCycleAdmin.getModelKey(session);
         Long modelVersion = LifeCycleAdmin.getModelVersion(session);
         if ((modelID != null) && (modelVersion != null)) {
            try {     
               // The MBean returns a short, which is turned into its decimal text. For example, an
               // interval of 30 becomes "30" on the form, while a failure leaves "0".
               results = Short.toString(servicesMBean.getKpiCacheRefreshInterval(modelID, modelVersion.longValue()));
            }
            catch (Exception e) {
            	  // Same error handling as getProps: FFDC record, FINE and SEVERE logs, and an
            	  // error message on the request. Afterwards the default "0" is still returned.
            	  FFDCFilter.processException(e,
                       "com.ibm.wbimonitor.admin.lifecycle.version.ConfigController.getKPICacheInterval",
                       "91", ConfigController.class);
               if (wslogger.isLoggable(WsLevel.FINE)) {
            	  wslogger.logp(WsLevel.FINE, ConfigController.class.getName(), methodName, "Exception: " + e.toString());
               }
               if(wslogger.isLoggable(WsLevel.SEVERE)){
            	  wslogger.logp(WsLevel.SEVERE, ConfigController.class.getName(), methodName, "mon.lc.error.exception", new Object[] {e.toString()} );
               }
               // Uses the request field, not a parameter, to attach the error message.
               LifeCycleAdmin.addErrorMessage(request, "mon.lc.error.exception", new String[]{e.toString()});
            } // end catch errors from server
         } else {
            if(wslogger.isLoggable(WsLevel.FINEST)){
               // Also reached when only the version is null.
               wslogger.logp(WsLevel.FINEST, ConfigController.class.getName(), methodName, "Error: modelID is null.  modelID: " + modelID);
            }
         }
      } else {
    	  if(wslogger.isLoggable(WsLevel.FINEST)){
    		  wslogger.logp(WsLevel.FINEST, ConfigController.class.getName(), methodName, "Error:  LifecycleServicesMBean is null.");
    	  }         
      }
	      
      if(wslogger.isLoggable(WsLevel.FINER)){
         // The exit trace includes the returned string, so "0" here can mean either a real zero or
         // a fallback.
         wslogger.exiting(ConfigController.class.getName(), methodName, results);
      }
      return results;
   }
   
   /**
    * Returns the request
    */
   public HttpServletRequest getRequest() {
      // Returns whatever setRequest last stored, which is null before the first perform.
      return request;
   }
   
   /**
    * Sets the request
    */
   public void setRequest(HttpServletRequest request) {
      // perform calls this first. Every later helper that touches the session relies on this
      // value.
      this.request = request;
   }

   /**
    * Retrieve the <code>BMMVersionConfigForm</code> instance stored in
    * the user's session.
    * @return The <code>BMMVersionConfigForm</code>.
    */
    public BMMVersionConfigForm getDetailForm(HttpServletRequest request)
    {
       // The form is built only when nothing is stored under the session key. An existing form is
       // returned as it is, so later visits show the stored values and do not call the MBean
       // again.
       if(wslogger.isLoggable(WsLevel.FINER)){
          wslogger.entering(getClass().getName(), "getDetailForm()");
       }
       BMMVersionConfigForm newForm = null;
    	 
       HttpSession session = request.getSession();
       // The stored object is cast to BMMVersionConfigForm, so anything else stored under this key
       // would raise ClassCastException.
       BMMVersionConfigForm form = 
          (BMMVersionConfigForm)session.getAttribute(getDetailFormSessionKey());
        
       if(form == null)
       {
          // createDetailForm reads the request field, not this method's parameter, so both must
          // refer to the same request. perform guarantees this by calling setRequest first.
          newForm = createDetailForm();
          // The new form is stored before being returned, so the next call for this session takes
          // the reuse branch.
          session.setAttribute(getDetailFormSessionKey(), newForm);
          // The session key is also registered through ConfigFileHelper.addFormBeanKey, and only
          // when the form is first created.
          ConfigFileHelper.addFormBeanKey(session, getDetailFormSessionKey());
       } else {
          newForm = form;
          // The values are traced only for a reused form. A newly created form is traced inside
          // createDetailForm instead.
          if(wslogger.isLoggable(WsLevel.FINEST)){
             wslogger.logp(WsLevel.FINEST, getClass().getName(), "getDetailForm()", "Form not null, values on form ..............");
             wslogger.logp(WsLevel.FINEST, getClass().getName(), "getDetailForm()", "Perspective: " + form.getPerspective());
             wslogger.logp(WsLevel.FINEST, getClass().getName(), "getDetailForm()", "InDoubtEventsResolutionChecking: " + form.getInDoubtEventsResolutionChecking());
             wslogger.logp(WsLevel.FINEST, getClass().getName(), "getDetailForm()", "StopOnNoCorrelationException: " + form.getStopOnNoCorrelationException());
             wslogger.logp(WsLevel.FINEST, getClass().getName(), "getDetailForm()", "StopOnOneCorrelationException: " + form.getStopOnOneCorrelationException());
             wslogger.logp(WsLevel.FINEST, getClass().getName(), "getDetailForm()", "StopOnMultipleCorrelationException: " + form.getStopOnMultipleCorrelationException());
             wslogger.logp(WsLevel.FINEST, getClass().getName(), "getDetailForm()", "StopOnNoParentException: " + form.getStopOnNoParentException());
             wslogger.logp(WsLevel.FINEST, getClass().getName(), "getDetailForm()", "StopOnMultipleParentException: " + form.getStopOnMultipleParentException());
             wslogger.logp(WsLevel.FINEST, getClass().getName(), "getDetailForm()", "IgnoreRuntimeExceptions: " + form.getIgnoreRuntimeExceptions());
             wslogger.logp(WsLevel.FINEST, getClass().getName(), "getDetailForm()", "BatchEventSize: " + form.getBatchEventSize());
             wslogger.logp(WsLevel.FINEST, getClass().getName(), "getDetailForm()", "OnTimeSituationInterval: " + form.getOnTimeSituationInterval());
             wslogger.logp(WsLevel.FINEST, getClass().getName(), "getDetailForm()", "BatchEventSize: " + form.getBatchEventSize());
             wslogger.logp(WsLevel.FINEST, getClass().getName(), "getDetailForm()", "OnTimeSituationInterval: " + form.getOnTimeSituationInterval());
             wslogger.logp(WsLevel.FINEST, getClass().getName(), "getDetailForm()", "MaxFragmentSize: " + form.getMaxFragmentSize());
             wslogger.logp(WsLevel.FINEST, getClass().getName(), "getDetailForm()", "FirstInStandOffDelay: " + form.getFirstInStandOffDelay());
             wslogger.logp(WsLevel.FINEST, getClass().getName(), "getDetailForm()", "LastInStandOffDelay: " + form.getLastInStandOffDelay());
             wslogger.logp(WsLevel.FINEST, getClass().getName(), "getDetailForm()", "RemoteModel: " + form.isRemoteModel());
             wslogger.logp(WsLevel.FINEST, getClass().getName(), "getDetailForm()", "ProcessingStrategy: " + form.getProcessingStrategy());
             wslogger.logp(WsLevel.FINEST, getClass().getName(), "getDetailForm()", "EventReordering: " + form.isEventReordering());
             wslogger.logp(WsLevel.FINEST, getClass().getName(), "getDetailForm()", "MaxCorrelationRetryFailures: " + form.getMaxCorrelationRetryFailures());
             wslogger.logp(WsLevel.FINEST, getClass().getName(), "getDetailForm()", "ProcessingErrorRetryDelay: " + form.getProcessingErrorRetryDelay());
          }
       }
       // Set on both branches, so the session always names this form's key as the current form
       // type after the call.
       session.setAttribute("currentFormType", getDetailFormSessionKey());
       if(wslogger.isLoggable(WsLevel.FINER)){
          wslogger.exiting(getClass().getName(), "getDetailForm()");
       }
       // Never null: either the stored form or a freshly created one. createDetailForm always
       // returns a form, even when the properties could not be read.
       return newForm;
    }
   
   /**
    * Create a <code>BMMVersionConfigForm</code> instance and get the values
    * that are currently stored in the BMM configuration.
    * @return The <code>BMMVersionConfigForm</code> instance.
    */
   public BMMVersionConfigForm createDetailForm()
   {
      // Builds the form from the version's properties. Each key is matched case-insensitively
      // against a fixed set of names, and a matching value is converted before it is set. Keys
      // that match no branch are left to whatever the BMMVersionConfigForm constructor does with
      // the Properties it receives.
      if(wslogger.isLoggable(WsLevel.FINER)){
         wslogger.entering(getClass().getName(), "createDetailForm()");
      }
      
      // Assigned on both branches below, so the later setKpiCacheInterval and setPerspective calls
      // never see null.
      BMMVersionConfigForm results = null;
             
      // Retrieve the properties of the model
      Properties props = getProps(request);
      // A null result from getProps covers every failure case there, including a caught server
      // exception.
      if(props != null){
         if(wslogger.isLoggable(WsLevel.FINEST)){
            wslogger.logp(WsLevel.FINEST, getClass().getName(), "createDetailForm()", "props not null, setting values into form ..............");
         }
         // The full Properties object goes to the constructor first. The loop below then sets
         // specific fields, overriding anything the constructor set for the same field.
         results = new BMMVersionConfigForm(props);
         
         //Iterate through the property keys
         Enumeration propKeys = props.propertyNames();
         // propertyNames also enumerates keys inherited from default Properties. Its order is
         // unspecified, so if two keys differ only in case, whichever comes last decides the
         // field.
         while(propKeys.hasMoreElements()){
            String propKey = (String)propKeys.nextElement();
            // equalsIgnoreCase means a key such as "eh_indoubteventsresolutionchecking" also
            // matches. String-valued fields like this one are copied unchanged.
            if(propKey.equalsIgnoreCase("EH_InDoubtEventsResolutionChecking")){
               results.setInDoubtEventsResolutionChecking(props.getProperty(propKey));            
               if(wslogger.isLoggable(WsLevel.FINEST)){
                  wslogger.logp(WsLevel.FINEST, getClass().getName(), "createDetailForm()", "EH_InDoubtEventsResolutionChecking: " + props.getProperty(propKey));
               }
            } else if(propKey.equalsIgnoreCase("EH_StopOnNoCorrelationException")){
               results.setStopOnNoCorrelationException(props.getProperty(propKey));  
               if(wslogger.isLoggable(WsLevel.FINEST)){
                  wslogger.logp(WsLevel.FINEST, getClass().getName(), "createDetailForm()", "EH_StopOnNoCorrelationException: " + props.getProperty(propKey));
               }
            } else if(propKey.equalsIgnoreCase("EH_StopOnOneCorrelationException")){
               results.setStopOnOneCorrelationException(props.getProperty(propKey));  
               if(wslogger.isLoggable(WsLevel.FINEST)){
                  wslogger.logp(WsLevel.FINEST, getClass().getName(), "createDetailForm()", "EH_StopOnOneCorrelationException: " + props.getProperty(propKey));
               }
            } else if(propKey.equalsIgnoreCase("EH_StopOnMultipleCorrelationException")){
               results.setStopOnMultipleCorrelationException(props.getProperty(propKey));  
               if(wslogger.isLoggable(WsLevel.FINEST)){
                  wslogger.logp(WsLevel.FINEST, getClass().getName(), "createDetailForm()", "EH_StopOnMultipleCorrelationException: " + props.getProperty(propKey));
               }
            } else if(propKey.equalsIgnoreCase("EH_StopOnNoParentException")){
               results.setStopOnNoParentException(props.getProperty(propKey));  
               if(wslogger.isLoggable(WsLevel.FINEST)){
                  wslogger.logp(WsLevel.FINEST, getClass().getName(), "createDetailForm()", "EH_StopOnNoParentException: " + props.getProperty(propKey));
               }
            } else if(propKey.equalsIgnoreCase("EH_StopOnMultipleParentException")){
               results.setStopOnMultipleParentException(props.getProperty(propKey));  
               if(wslogger.isLoggable(WsLevel.FINEST)){
                  wslogger.logp(WsLevel.FINEST, getClass().getName(), "createDetailForm()", "EH_StopOnMultipleParentException: " + props.getProperty(propKey));
               }
            } else if(propKey.equalsIgnoreCase("EH_IgnoreRuntimeExceptions")){              
            	// The form holds the inverse of the stored value
            	boolean valueToSet = !(Boolean.parseBoolean(props.getProperty(propKey)));
            	// Example: a stored "true" becomes "false" on the form. A stored "false", a
            	// missing value, or any text other than a case-insensitive "true" parses as false
            	// and becomes "true".
            	String valueToSetStr = Boolean.toString(valueToSet);
            	results.setIgnoreRuntimeExceptions(valueToSetStr);
            	
               if(wslogger.isLoggable(WsLevel.FINEST)){
                  wslogger.logp(WsLevel.FINEST, getClass().getName(), "createDetailForm()", "EH_IgnoreRuntimeExceptions: " + props.getProperty(propKey));
               }
            } else if(propKey.equalsIgnoreCase("MON_BatchEventSize")){
               // Numeric settings such as this one are copied as raw strings. No parsing or range
               // check happens here.
               results.setBatchEventSize(props.getProperty(propKey));   
               if(wslogger.isLoggable(WsLevel.FINEST)){
                  wslogger.logp(WsLevel.FINEST, getClass().getName(), "createDetailForm()", "MON_BatchEventSize: " + props.getProperty(propKey));
               }
            } else if(propKey.equalsIgnoreCase("MON_OnTimeSituationInterval")){
               results.setOnTimeSituationInterval(props.getProperty(propKey));  
               if(wslogger.isLoggable(WsLevel.FINEST)){
                  wslogger.logp(WsLevel.FINEST, getClass().getName(), "createDetailForm()", "MON_OnTimeSituationInterval: " + props.getProperty(propKey));
               }
            } else if(propKey.equalsIgnoreCase("EH_StopOnNumberOutOfRangeException")){
               results.setStopOnNumberOutOfRangeException(props.getProperty(propKey));  
               if(wslogger.isLoggable(WsLevel.FINEST)){
                  wslogger.logp(WsLevel.FINEST, getClass().getName(), "createDetailForm()", "EH_StopOnNumberOutOfRangeException: " + props.getProperty(propKey));
               }
            } else if(propKey.equalsIgnoreCase("MON_MaximumFragmentSize")){
               results.setMaxFragmentSize(props.getProperty(propKey));   
               if(wslogger.isLoggable(WsLevel.FINEST)){
                  wslogger.logp(WsLevel.FINEST, getClass().getName(), "createDetailForm()", "MON_MaximumFragmentSize: " + props.getProperty(propKey));
               }
            } else if (propKey.equalsIgnoreCase("MON_FirstInStandOffDelay")) {
                // The delay is passed through LifeCycleAdmin.milliToSeconds before it is stored.
                // LastInStandOffDelay, LostConnectionRetryDelay, MessageTimeout,
                // LateArrivalStandOffDelay and ProcessingErrorRetryDelay go through the same call,
                // so these form fields do not hold the raw stored values.
                results.setFirstInStandOffDelay(LifeCycleAdmin.milliToSeconds(props.getProperty(propKey)));
                if(wslogger.isLoggable(WsLevel.FINEST)){
                  // The trace shows the stored value before conversion, not the value placed on
                  // the form.
                  wslogger.logp(WsLevel.FINEST, getClass().getName(), "createDetailForm()", "MON_FirstInStandOffDelay: " + props.getProperty(propKey));
               }
            } else if(propKey.equalsIgnoreCase("MON_LastInStandOffDelay")){
               results.setLastInStandOffDelay(LifeCycleAdmin.milliToSeconds(props.getProperty(propKey)));
               if(wslogger.isLoggable(WsLevel.FINEST)){
                  wslogger.logp(WsLevel.FINEST, getClass().getName(), "createDetailForm()", "MON_LastInStandOffDelay: " + props.getProperty(propKey));
               }
            } else if(propKey.equalsIgnoreCase("MON_RemoteModel")){
               // Boolean.parseBoolean gives true only for a case-insensitive "true". Any other
               // text, including "yes" or "1", gives false. The same applies to
               // StopOnMalformedEvent, EventReordering and PassByValue.
               results.setRemoteModel(Boolean.parseBoolean(props.getProperty(propKey)));   
               if(wslogger.isLoggable(WsLevel.FINEST)){
                  wslogger.logp(WsLevel.FINEST, getClass().getName(), "createDetailForm()", "MON_RemoteModel: " + props.getProperty(propKey));
               }
            } else if(propKey.equalsIgnoreCase("EH_StopOnMalformedEvent")){
               results.setStopOnMalformedEvent(Boolean.parseBoolean(props.getProperty(propKey)));   
               if(wslogger.isLoggable(WsLevel.FINEST)){
                  wslogger.logp(WsLevel.FINEST, getClass().getName(), "createDetailForm()", "EH_StopOnMalformedEvent: " + props.getProperty(propKey));
               }
            } else if(propKey.equalsIgnoreCase("EH_MaximumNumberOfEventFailures")){
               results.setMaxEventProcessFailures(props.getProperty(propKey));   
               if(wslogger.isLoggable(WsLevel.FINEST)){
                  wslogger.logp(WsLevel.FINEST, getClass().getName(), "createDetailForm()", "EH_MaximumNumberOfEventFailures: " + props.getProperty(propKey));
               }
            } else if(propKey.equalsIgnoreCase("EH_LostConnectionRetryDelay")){
               results.setLostConnectionRetryDelay(LifeCycleAdmin.milliToSeconds(props.getProperty(propKey)));
               if(wslogger.isLoggable(WsLevel.FINEST)){
                  wslogger.logp(WsLevel.FINEST, getClass().getName(), "createDetailForm()", "EH_LostConnectionRetryDelay: " + props.getProperty(propKey));
               }
            } else if(propKey.equalsIgnoreCase("MON_MessageTimeout")){
               results.setMessageTimeout(LifeCycleAdmin.milliToSeconds(props.getProperty(propKey)));
               if(wslogger.isLoggable(WsLevel.FINEST)){
                  wslogger.logp(WsLevel.FINEST, getClass().getName(), "createDetailForm()", "MON_MessageTimeout: " + props.getProperty(propKey));
               }
            } else if(propKey.equalsIgnoreCase("MODEL_ProcessingStrategy")){
               // The stored strategy code is replaced by localized display text from
               // getProcStratDisplayName. An unrecognised code leaves the form field null.
               results.setProcessingStrategy(getProcStratDisplayName(props.getProperty(propKey))); 
               if(wslogger.isLoggable(WsLevel.FINEST)){
                  wslogger.logp(WsLevel.FINEST, getClass().getName(), "createDetailForm()", "MODEL_ProcessingStrategy: " + props.getProperty(propKey));
               }
            } else if(propKey.equalsIgnoreCase("MODEL_EventReordering")){
               results.setEventReordering(Boolean.parseBoolean(props.getProperty(propKey))); 
               if(wslogger.isLoggable(WsLevel.FINEST)){
                  wslogger.logp(WsLevel.FINEST, getClass().getName(), "createDetailForm()", "MODEL_EventReordering: " + props.getProperty(propKey));
               }
            } else if(propKey.equalsIgnoreCase("MON_MaxFragmentEntriesInRAM")){
               // MON_MaxFragmentEntriesInRAM is copied as a raw string, like the other count
               // settings.
               results.setMaxFragmentRAM(props.getProperty(propKey)); 
               if(wslogger.isLoggable(WsLevel.FINEST)){
                  wslogger.logp(WsLevel.FINEST, getClass().getName(), "createDetailForm()", "MON_MaxFragmentEntriesInRAM: " + props.getProperty(propKey));
               }
            } else if(propKey.equalsIgnoreCase("MON_PassByValue")){
               results.setPassByValue(Boolean.parseBoolean(props.getProperty(propKey))); 
               if(wslogger.isLoggable(WsLevel.FINEST)){
                  wslogger.logp(WsLevel.FINEST, getClass().getName(), "createDetailForm()", "MON_PassByValue: " + props.getProperty(propKey));
               }
            } else if(propKey.equalsIgnoreCase("MON_LateArrivalStandOffDelay")){
               results.setLateArrivalStandOffDelay(LifeCycleAdmin.milliToSeconds(props.getProperty(propKey)));
               if(wslogger.isLoggable(WsLevel.FINEST)){
                  wslogger.logp(WsLevel.FINEST, getClass().getName(), "createDetailForm()", "MON_LateArrivalStandOffDelay: " + props.getProperty(propKey));
               }
            }else if(propKey.equalsIgnoreCase("EH_MaximumNumberOfNoCorrelationMatchRetryFailures")){
               // The retry failure count is copied unchanged. Its partner delay,
               // EH_ProcessingErrorRetryDelay, goes through milliToSeconds below.
               results.setMaxCorrelationRetryFailures(props.getProperty(propKey));
               if(wslogger.isLoggable(WsLevel.FINEST)){
                  wslogger.logp(WsLevel.FINEST, getClass().getName(), "createDetailForm()", "EH_MaximumNumberOfNoCorrelationMatchRetryFailures: " + props.getProperty(propKey));
               }
            } else if(propKey.equalsIgnoreCase("EH_ProcessingErrorRetryDelay")){
               results.setProcessingErrorRetryDelay(LifeCycleAdmin.milliToSeconds(props.getProperty(propKey)));
               if(wslogger.isLoggable(WsLevel.FINEST)){
                  wslogger.logp(WsLevel.FINEST, getClass().getName(), "createDetailForm()", "EH_ProcessingErrorRetryDelay: " + props.getProperty(propKey));
               }
            }
         }
         
         // The FINEST dump lists the form after conversion, so each delay appears in its converted
         // form and IgnoreRuntimeExceptions appears inverted.
         if(wslogger.isLoggable(WsLevel.FINEST)){
            wslogger.logp(WsLevel.FINEST, getClass().getName(), "createDetailForm()", "After setting prop values on form ..............");
            wslogger.logp(WsLevel.FINEST, getClass().getName(), "createDetailForm()", "InDoubtEventsResolutionChecking: " + results.getInDoubtEventsResolutionChecking());
            wslogger.logp(WsLevel.FINEST, getClass().getName(), "createDetailForm()", "StopOnNoCorrelationException: " + results.getStopOnNoCorrelationException());
            wslogger.logp(WsLevel.FINEST, getClass().getName(), "createDetailForm()", "StopOnOneCorrelationException: " + results.getStopOnOneCorrelationException());
            wslogger.logp(WsLevel.FINEST, getClass().getName(), "createDetailForm()", "StopOnMultipleCorrelationException: " + results.getStopOnMultipleCorrelationException());
            wslogger.logp(WsLevel.FINEST, getClass().getName(), "createDetailForm()", "StopOnNoParentException: " + results.getStopOnNoParentException());
            wslogger.logp(WsLevel.FINEST, getClass().getName(), "createDetailForm()", "StopOnMultipleParentException: " + results.getStopOnMultipleParentException());
            wslogger.logp(WsLevel.FINEST, getClass().getName(), "createDetailForm()", "StopOnNumberOutOfRangeException: " + results.getStopOnNumberOutOfRangeException());
            wslogger.logp(WsLevel.FINEST, getClass().getName(), "createDetailForm()", "IgnoreRuntimeExceptions: " + results.getIgnoreRuntimeExceptions());            
            wslogger.logp(WsLevel.FINEST, getClass().getName(), "createDetailForm()", "StopOnMalformedEvent: " + results.isStopOnMalformedEvent());
            wslogger.logp(WsLevel.FINEST, getClass().getName(), "createDetailForm()", "MaxEventProcessFailures: " + results.getMaxEventProcessFailures());
            wslogger.logp(WsLevel.FINEST, getClass().getName(), "createDetailForm()", "LostConnectionRetryDelay: " + results.getLostConnectionRetryDelay());
            wslogger.logp(WsLevel.FINEST, getClass().getName(), "createDetailForm()", "MessageTimeout: " + results.getMessageTimeout());
            wslogger.logp(WsLevel.FINEST, getClass().getName(), "createDetailForm()", "BatchEventSize: " + results.getBatchEventSize());
            wslogger.logp(WsLevel.FINEST, getClass().getName(), "createDetailForm()", "OnTimeSituationInterval: " + results.getOnTimeSituationInterval());
            wslogger.logp(WsLevel.FINEST, getClass().getName(), "createDetailForm()", "MaxFragmentSize: " + results.getMaxFragmentSize());
            wslogger.logp(WsLevel.FINEST, getClass().getName(), "createDetailForm()", "FirstInStandOffDelay: " + results.getFirstInStandOffDelay());
            wslogger.logp(WsLevel.FINEST, getClass().getName(), "createDetailForm()", "LastInStandOffDelay: " + results.getLastInStandOffDelay());
            wslogger.logp(WsLevel.FINEST, getClass().getName(), "createDetailForm()", "RemoteModel: " + results.isRemoteModel());
            wslogger.logp(WsLevel.FINEST, getClass().getName(), "createDetailForm()", "ProcessingStrategy: " + results.getProcessingStrategy());
            wslogger.logp(WsLevel.FINEST, getClass().getName(), "createDetailForm()", "EventReordering: " + results.isEventReordering());
            wslogger.logp(WsLevel.FINEST, getClass().getName(), "createDetailForm()", "MaxFragmentRAM: " + results.getMaxFragmentRAM());
            wslogger.logp(WsLevel.FINEST, getClass().getName(), "createDetailForm()", "MaxCorrelationRetryFailures: " + results.getMaxCorrelationRetryFailures());
            wslogger.logp(WsLevel.FINEST, getClass().getName(), "createDetailForm()", "ProcessingErrorRetryDelay: " + results.getProcessingErrorRetryDelay());
         }
      } else {
         // Reached when getProps returned null, which can follow an error message getProps has
         // already added to the request.
         if(wslogger.isLoggable(WsLevel.FINEST)){
            wslogger.logp(WsLevel.FINEST, getClass().getName(), "createDetailForm()", "Error: props null");
         }
         HttpSession session = request.getSession();
         String modelID = (String) session.getAttribute("modelKey");
    	 Long modelVersion = LifeCycleAdmin.getModelVersion(session);
    	 // String.valueOf on a null Long gives "null". For example, a missing version produces a
    	 // message whose second argument is the text "null".
    	 LifeCycleAdmin.addErrorMessage(request, "mon.lc.error.versionPropsNull", new String[]{modelID, String.valueOf(modelVersion)});
    	 // An empty form is created so that the KPI interval, perspective and title steps below
    	 // still run and getDetailForm can store a usable form.
    	 results = new BMMVersionConfigForm(new Properties());
      }
       
   // Set the value for the KPICacheInterval
   results.setKpiCacheInterval(getKPICacheInterval());
   
   // Every newly created form gets this perspective key, whichever branch built it.
   results.setPerspective("Task.BMM.VersionConfig.Tuning.title");
   // Not wrapped in an isLoggable check like the other traces, so the message string is built even
   // when FINEST is disabled.
   wslogger.logp(WsLevel.FINEST, getClass().getName(), "createDetailForm()", "Perspective on form: " + results.getPerspective());
   
   // Default the form title to an empty string
   if(results.getTitle() == null){
      // The title is set to an empty string only when the form's title is null. A title already
      // set is kept.
      results.setTitle("");
   }
  
   if(wslogger.isLoggable(WsLevel.FINER)){
      wslogger.exiting(getClass().getName(), "createDetailForm()");
   }
           
   // Always non-null. The caller stores it in the session, so these values are fixed until the
   // session attribute is replaced.
   return results;
   }
    
   /**
    * Returns a display string for the processing strategy.
    * @param procStrat The processing strategy
    * @return The display string for the processing strategy.
    */    
   private String getProcStratDisplayName(String procStrat){
      
      // Reads message resources through getRequest(), so it also depends on the request field
      // having been set.
      String methodName = "getProcStratDisplayName()";
      if(wslogger.isLoggable(WsLevel.FINER)){
         wslogger.entering(ConfigController.class.getName(), methodName, procStrat);
      }
      
      // The lookup is repeated for every call. createDetailForm calls this at most once for each
      // matching property key.
      MessageResources messages = LifeCycleAdmin.getMessageResources(getRequest());
      String results = null;
      
      // The three codes are matched exactly and case-sensitively, unlike the property keys in
      // createDetailForm. Any other value, including null, leaves the result null.
      if("SerialST".equals(procStrat)){ 
         results = messages.getMessage("mon.lc.install.procStrat.serialst");
      } else if ("SerialMT".equals(procStrat)){
         results = messages.getMessage("mon.lc.install.procStrat.serialmt");
      } else if ("ParallelMT".equals(procStrat)){
         results = messages.getMessage("mon.lc.install.procStrat.parallelmt");
      }
      
      if(wslogger.isLoggable(WsLevel.FINER)){
         wslogger.exiting(ConfigController.class.getName(), methodName, results);
      }
      // Null signals an unknown code, and the caller stores that null on the form as is.
      return results;
   }
   
   /**
    * Returns the key that should be used in 
    * session object to access this form 
    */
   public String getDetailFormSessionKey()
   {
      // The same constant keys the stored form, the ConfigFileHelper registration and the
      // "currentFormType" attribute, so changing it moves all three together.
      return CONFIG_FORM_SESSION_KEY;
   }
}
