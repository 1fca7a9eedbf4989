package com.ibm.wbimonitor.admin.lifecycle;

import com.ibm.wbimonitor.lifecycle.spi.LifecycleVersionDate;
import com.ibm.wbimonitor.lifecycle.spi.beans.LifecycleCEIConfigBean;
import com.ibm.wbimonitor.lifecycle.spi.beans.LifecycleModelBean;
import com.ibm.wbimonitor.lifecycle.spi.beans.LifecycleResultsBean;
import com.ibm.wbimonitor.lifecycle.spi.beans.LifecycleVersionBean;
import com.ibm.wbimonitor.lifecycle.spi.mbeans.DMSSchedulerMBean;
import com.ibm.wbimonitor.lifecycle.spi.mbeans.DMSSchedulerMBeanFactory;
import com.ibm.wbimonitor.lifecycle.spi.mbeans.LifecycleServicesMBean;
import com.ibm.wbimonitor.lifecycle.spi.mbeans.LifecycleServicesMBeanFactory;
import com.ibm.wbimonitor.lifecycle.spi.mbeans.RESTSecurityAdminMBean;
import com.ibm.wbimonitor.lifecycle.spi.mbeans.RESTSecurityAdminMBeanFactory;
import com.ibm.wbimonitor.schemagenerator.SchemaGenerator;
import com.ibm.websphere.logging.WsLevel;
import com.ibm.websphere.management.AdminService;
import com.ibm.websphere.management.AdminServiceFactory;
import com.ibm.ws.console.core.User;
import com.ibm.ws.console.core.error.IBMErrorMessage;
import com.ibm.ws.console.core.error.IBMErrorMessages;
import com.ibm.ws.ffdc.FFDCFilter;

import java.util.Arrays;
import java.util.Locale;
import java.util.Set;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.management.ObjectName;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.apache.struts.util.MessageResources;

/**
 * LifeCycleAdmin class that provides common administrative code for the Setup applications.
 * 
 */
public class LifeCycleAdmin
{
    public static final String COPYRIGHT   = "(C) Copyright IBM Corporation 2004, 2008.";

    public static final String CLASSNAME   = LifeCycleAdmin.class.getName();

    // resource bundle used by the logger
    public static final String LOGGER_RES_BUNDLE = 
	"com.ibm.ws.console.core.resources.ConsoleAppResources";

	//
	// Logger init.
	//
	private static Logger wslogger = 
	    Logger.getLogger( CLASSNAME, LOGGER_RES_BUNDLE );

	// message types
	private static final int MESSAGE_INFO         = 1;

	private static final int MESSAGE_WARNING      = 2;

	private static final int MESSAGE_ERROR        = 3;

	private static LifecycleServicesMBean lcMBean = null;

	private static DMSSchedulerMBean dmsMbean     = null;

	private static RESTSecurityAdminMBean restMbean = null;

	private static String _MODEL_KEY = null;

	private static Long _VERSION_NUMBER = null;


	/**
	 * getMessageResources helper method
	 * 
	 * @param request the current request
	 * @return the message resources for this request
	 * 
	 */
	public static MessageResources getMessageResources(
													   HttpServletRequest request) {
		return (MessageResources) request.getSession().getServletContext()
		.getAttribute("org.apache.struts.action.MESSAGE");
	}

	/**
	 * addErrorMessage helper method
	 * 
	 * @param request the current request
	 * @param key the message key
	 * @param data the the data
	 * 
	 */
	public static void addErrorMessage(HttpServletRequest request, String key,
									   String[] data)
	{
		addMessage( MESSAGE_ERROR, request, key, data );
	}

	/**
	 * addWarningMessage helper method
	 * 
	 * @param request the current request
	 * @param key the message key
	 * @param data the the data
	 * 
	 */
	public static void addWarningMessage(HttpServletRequest request, String key,
										 String[] data)
	{
		addMessage( MESSAGE_WARNING, request, key, data );
	}

	/**
	 * addInfoMessage helper method
	 * 
	 * @param request the current request
	 * @param key the message key
	 * @param data the the data
	 * 
	 */
	public static void addInfoMessage(HttpServletRequest request, String key,
									  String[] data)
	{
		addMessage( MESSAGE_INFO, request, key, data );
	}


	/**
	 * addMessage helper method
	 * 
	 * @param type the message type
	 * @param request the current request
	 * @param key the message key
	 * @param data the the data
	 * 
	 */
	private static void addMessage(int type, HttpServletRequest request, String key,
								   String[] data)
	{
		Vector msgVector = new Vector();

		MessageResources resources = getMessageResources(request);

		// Messages accumulate across calls: the existing array under the Struts error key is
		// copied first, then the new message is appended and the whole array is stored back, so
		// earlier messages keep their order.
		IBMErrorMessage erm[] = (IBMErrorMessage[]) request.getAttribute("org.apache.struts.action.ERROR");

		if (erm != null)
		{
			msgVector.addAll(Arrays.asList(erm));
		}
		// Any type other than error or warning, including an unknown value, produces an info
		// message.
		if (type == MESSAGE_ERROR)
		{
			msgVector.add(IBMErrorMessages.createErrorMessage(request.getLocale(), resources, key, data));
		}
		else if (type == MESSAGE_WARNING)
		{
			msgVector.add(IBMErrorMessages.createWarningMessage(request.getLocale(), resources, key, data));

		}
		else
		{
			msgVector.add(IBMErrorMessages.createInfoMessage(request.getLocale(), resources, key, data));
		}
		// The stored value is always an IBMErrorMessage array, which the cast at the top relies on
		// for the next call on the same request.
		request.setAttribute("org.apache.struts.action.ERROR", msgVector.toArray(new IBMErrorMessage[msgVector.size()]));
	}


	/**
	 * getModels helper method
	 * 
	 * @param request the current request
	 * @return list of the Monitor models in the repository
	 */
	public static LifecycleModelBean[] getModels(
												 HttpServletRequest request) 
	{
		String methodName = "getModels()";

		if (wslogger.isLoggable(WsLevel.FINER)) {
			wslogger.entering(CLASSNAME, methodName);
		}

		LifecycleModelBean[] models = null;
		LifecycleServicesMBean servicesMBean = getServicesMBean(request);

		if (servicesMBean != null) {   
			try {
				models = servicesMBean.listModels();
				if (models != null) {  
					if (wslogger.isLoggable(WsLevel.FINEST)) {
						wslogger.logp(WsLevel.FINEST, CLASSNAME, 
								methodName, "Number of models: " + models.length );
					}
				} else {
					if (wslogger.isLoggable(WsLevel.FINEST)) {
						wslogger.logp(WsLevel.FINEST, CLASSNAME, 
								methodName, "Error: servicesMBean.listModels is null");
					}
				}
			} catch (Exception e) {
				FFDCFilter.processException
				(e, "com.ibm.wbimonitor.admin.lifecycle.LifeCycleAdmin.getModels" , "157");

				if (wslogger.isLoggable(WsLevel.FINEST)) {
					wslogger.logp(WsLevel.FINEST, CLASSNAME, 
							methodName, "Caught exception: " + e.getStackTrace());
				}
			}

		} else {
			if (wslogger.isLoggable(WsLevel.FINEST)) {
				wslogger.logp(WsLevel.FINEST, CLASSNAME, 
						methodName, "Error: SetupMBean is null");
			}
		}

		if (wslogger.isLoggable(WsLevel.FINER)) {
			wslogger.exiting(CLASSNAME, methodName);
		}

		return models;

	}
	/**
	 * getSetupCEIConfig helper method
	 * 
	 * @param request the current request
	 * @return the Monitor CEI configuration
	 */
	public static LifecycleCEIConfigBean getSetupCEIConfig(
														   HttpServletRequest request, String sess ) 
	{
		String methodName = "getSetupCEIConfig()";

		if (wslogger.isLoggable(WsLevel.FINER)) {
			wslogger.entering(CLASSNAME, methodName);
		}

		LifecycleCEIConfigBean config = null;
		LifecycleServicesMBean servicesMBean = getServicesMBean(request);

		if (servicesMBean != null) {   
			try {
				config = servicesMBean.readCEIConfig(sess);

				if (wslogger.isLoggable(WsLevel.FINEST)) {
					wslogger.logp(WsLevel.FINEST, CLASSNAME, 
							methodName, "config: " + config );
				}
			} catch (Exception e) {
				FFDCFilter.processException
				(e, "com.ibm.wbimonitor.admin.lifecycle.LifeCycleAdmin.getSetupCEIConfig" , "189");

				if (wslogger.isLoggable(WsLevel.FINEST)) {
					wslogger.logp(WsLevel.FINEST, CLASSNAME, 
							methodName, "Caught exception: " + e.getStackTrace());
				}
			}

		} else {
			if (wslogger.isLoggable(WsLevel.FINEST)) {
				wslogger.logp(WsLevel.FINEST, CLASSNAME, 
						methodName, "Error: SetupMBean is null");
			}
		}

		if (wslogger.isLoggable(WsLevel.FINER)) {
			wslogger.exiting(CLASSNAME, methodName);
		}

		return config;

	}
	/**
	 * getModelVersions helper method
	 * 
	 * @param request the current request
	 * @param modelKey the model key for the retrieval of the objects
	 * @return the list of versions for the model deployed
	 */
	public static LifecycleVersionBean[] getModelVersions
	(HttpServletRequest request, String modelKey) {
		String methodName = "getModelVersions()";

		if (wslogger.isLoggable(WsLevel.FINER)) {
			wslogger.entering(CLASSNAME, methodName);
		}

		if (wslogger.isLoggable(WsLevel.FINEST)) {
			wslogger.logp(WsLevel.FINEST, CLASSNAME, 
					methodName, "modelKey: " + modelKey );
		}

		LifecycleVersionBean[] versions = null;
		LifecycleServicesMBean servicesMBean = getServicesMBean(request);
		if (servicesMBean == null) {
			if (wslogger.isLoggable(WsLevel.FINEST)) {
				wslogger.logp(WsLevel.FINEST, CLASSNAME, 
						methodName, "Error: SetupMBean is null");
			}
		} else {
			// Unlike getModels, exceptions from the MBean are not caught here and reach the
			// caller.
			LifecycleModelBean[] models = servicesMBean.listModels();
			if (models != null) {
				if (wslogger.isLoggable(WsLevel.FINEST)) {
					wslogger.logp(WsLevel.FINEST, CLASSNAME, 
							methodName, "Number of models: " + models.length );
				}
				for (int i = 0, n = models.length; i < n; i++) {
					String modelID = models[i].getModelID();
					// modelID is the receiver, so a null modelKey simply matches nothing, but a
					// model with a null ID would throw.
					if (modelID.equals(modelKey)) {
						if (wslogger.isLoggable(WsLevel.FINEST)) {
							wslogger.logp(WsLevel.FINEST, CLASSNAME, 
									methodName, "Found modelID");
						}
						// Only the first model with a matching ID is used; versions stays null
						// when no model matches.
						versions = servicesMBean.listVersions(modelID);
						break;
					}
				}
			} else {           
				if (wslogger.isLoggable(WsLevel.FINEST)) {
					wslogger.logp(WsLevel.FINEST, CLASSNAME, 
							methodName, "Error: servicesMBean.listModels is null");
				}
			}
		}
		if (wslogger.isLoggable(WsLevel.FINER)) {
			wslogger.exiting(CLASSNAME, methodName);
		}

		return versions;

	}

	/**
	 * getServicesMBean helper method
	 * 
	 * @param request the current request
	 * @return the lifecycle services MBean
	 */
	public static LifecycleServicesMBean getServicesMBean(HttpServletRequest request) {
		String methodName = "getServicesMBean()";

		if (wslogger.isLoggable(WsLevel.FINER)) {
			wslogger.entering(CLASSNAME, methodName);
		}

		// The MBean is looked up once and cached in a static field shared by all requests; a
		// failed lookup leaves it null so the next call retries the factory.
		if (lcMBean == null) {
			if (wslogger.isLoggable(WsLevel.FINEST)) {
				wslogger.logp(WsLevel.FINE, CLASSNAME, 
						methodName, "Initializing LifecycleServicesMBean." ); 
			}

			lcMBean = LifecycleServicesMBeanFactory.getMBean();          
		} 

		// Each failed lookup adds an error message to this request, so callers only need to check
		// for null.
		if ( lcMBean == null )
		{
			if ( wslogger.isLoggable( WsLevel.FINEST ) )
			{
				wslogger.logp( WsLevel.FINE, CLASSNAME, 
						methodName, "LifecycleServicesMBean instance not found." );
			}

			addErrorMessage( request, "mon.lc.error.instanceNotFound", 
							 new String[]{ "LifecycleServicesMBean" } );

		}

		if (wslogger.isLoggable(WsLevel.FINER)) {
			wslogger.exiting(CLASSNAME, methodName);
		}

		return lcMBean;

	}

	/**
	 * getWASVariable helper method
	 * 
	 * @param name the WAS variable name
	 * @param request the current request
	 * @return the variable reference in ${name} form
	 */
	public static String getWASVariablex(String name, HttpServletRequest request) {
		// No lookup is done; the name is only wrapped, e.g. "WBMONITOR_HOME" becomes
		// "${WBMONITOR_HOME}".
		String value =  "${" + name + "}";
		if (wslogger.isLoggable(WsLevel.FINER)) {
			wslogger.exiting(CLASSNAME, "getWASVariable()", 
			"Returning " + value);
		}
		return value;
	}

	/**
	 * getMonitorHomex helper method
	 * 
	 * @param request the current request
	 * @return the Monitor home path
	 */
	public static String getMonitorHomex( HttpServletRequest request ) {
		String temp = getWASVariablex( "WBMONITOR_HOME", request );
		return temp;
	}

	/**
	 * getMonitorServerx helper method
	 * 
	 * @param request the current request
	 * @return the Monitor Server path
	 */
	public static String getMonitorServerx( HttpServletRequest request ) {
		String temp = getWASVariablex( "WBMONITOR_SERVER", request );
		return temp;
	}

	/**
	 * getMonitorNodex helper method
	 * 
	 * @param request the current request
	 * @return the Monitor Node 
	 */
	public static String getMonitorNodex( HttpServletRequest request ) {
		String temp = getWASVariablex( "WBMONITOR_NODE", request );
		return temp;
	}

	/**
	 * getLogonUserID helper method
	 * 
	 * @param session the current session
	 * @return the session userID
	 */
	public static String getLogonUserID(HttpSession session) {
		String methodName = "getLogonUserID()";

		if (wslogger.isLoggable(WsLevel.FINER)) {
			wslogger.entering(CLASSNAME, methodName);
		}

		String userID = null;
		// Returns null when the session has no user; the user ID is preferred and the user name is
		// the fallback.
		User user = (User) session.getAttribute("user");
		if (null != user) {
			userID = user.getUserID();
			if (userID == null) {
				userID = user.getUsername();
			}
		}

		if (wslogger.isLoggable(WsLevel.FINER)) {
			wslogger.exiting(CLASSNAME, methodName, "User ID: " + userID);
		}

		return userID;
	}

	/**
	 * getModelKey helper method
	 * 
	 * @param session the current session
	 * @return the model key for the retrieval of the objects
	 */
	public static String getModelKey( HttpSession session )
	{
		// The value is also kept in a static field, so it is shared across sessions and holds the
		// last value read by any caller.
		String modelKey = (String) session.getAttribute( "modelKey" );
		_MODEL_KEY = modelKey;

		return modelKey;
	}

	/**
	 * getModelVersion helper method
	 * 
	 * @param session the current session
	 * @return the version number for the model
	 */
	public static Long getModelVersion( HttpSession session )
	{
		// The cast requires the session attribute to be a Long; any other type throws
		// ClassCastException.
		Long versionNumber = (Long) session.getAttribute( "versionNumber" );
		_VERSION_NUMBER = versionNumber;

		return versionNumber;
	}


	/**
	 * convertLongToFormattedDate helper method
	 * 
	 * @param request the current request
	 * @param longDate the long date
	 * @return the formatted date
	 */
	public static String convertLongToFormattedDate( HttpServletRequest request,
													 long longDate )
	{
		return LifecycleVersionDate.format( longDate, request.getLocale() );
	}


	/**
	 * addResultsMessages helper method
	 * 
	 * @param request the current request
	 * @param resultsBean the results bean
	 */ 
	public static void addResultsMessages( HttpServletRequest request, 
										   LifecycleResultsBean resultsBean )
	{
		if ( wslogger.isLoggable( Level.FINER ) )
		{
			wslogger.entering( CLASSNAME, "addResultsMessages()" );
		}

		if ( resultsBean != null )
		{
			String msgType = null;

			String resultsMsg = null;

			String[] resultsMsgs = resultsBean.getMsgs();

			if ( resultsMsgs != null )
			{
				int resultsCount = 0;

				resultsCount = resultsMsgs.length;

				if ( wslogger.isLoggable( Level.FINEST ))
				{
					wslogger.logp( Level.FINEST, CLASSNAME, 
								   "addResultsMessages()", 
								   "Number of results msgs: " + resultsCount );
				}		

				if ( resultsCount > 0 )
				{
					for ( int i = 0; i < resultsCount; i++ )
					{
						resultsMsg = resultsMsgs[ i ];

						// Null and empty entries are skipped so they add no blank message.
						if ( ( resultsMsg != null ) && !"".equals( resultsMsg ) )
						{
							msgType = "unknown";

							try
							{
								// the message type letter is the 10th character of the message ID
								msgType = resultsMsg.substring( 9, 10 );
							}
							catch ( IndexOutOfBoundsException e )
							{
								// Caught exception, likely the string
								// wasn't NULL but it didn't meet the 
								// required length
								FFDCFilter.processException( e, 
									"com.ibm.wbimonitor.admin.lifecycle.LifeCycleAdmin.addResultsMessages", "494" );
								msgType = "IndexOutOfBoundsException";
							}

							if ( wslogger.isLoggable( Level.FINEST ))
							{
								wslogger.logp( Level.FINEST, CLASSNAME, 
											   "addResultsMessages()", 
											   "Results msg type: " + msgType 
							               + " msg: " + resultsMsg );
							}

							// Only an exact "I" or "W" picks info or warning; any other letter,
							// "unknown" or the exception marker is shown as an error.
							if ( "I".equals( msgType ) ) {
								addInfoMessage( request, 
												"mon.lc.error.container", 
												new String[] { resultsMsg } );
							}
							else if ( "W".equals( msgType ) ) {
								addWarningMessage( request, 
												   "mon.lc.error.container", 
												   new String[] { resultsMsg } );
							}
							else {
								addErrorMessage( request, 
												 "mon.lc.error.container", 
												 new String[] { resultsMsg } );
							}
						}
					}
				}
			}

			// The error is reported in addition to any messages above, after them.
			if ( resultsBean.getError() != null )
			{
				if ( wslogger.isLoggable( Level.FINEST ))
				{
					wslogger.logp( Level.FINEST, CLASSNAME, 
								   "addResultsMessages()", 
								   "Results error: " + resultsBean.getError() );
				}

				addErrorMessage( request, 
								 "mon.lc.error.exception", 
								 new String[] { 
										resultsBean.getError().toString() } );
			}

		}

		if ( wslogger.isLoggable( Level.FINER ) )
		{
			wslogger.exiting( CLASSNAME, "addResultsMessages()" );
		}
	}

	/**
	 * getStateKey helper method
	 * 
	 * @param state the lifecycle state of the model version
	 * @return the resource bundle key for the model version lifecycle state
	 */
	public static String getStateKey( String state )
	{
		// Any state other than the four listed, including null, gives a null key.
		String stateKey = null;

		if ( "inactive".equals( state ) ) 
		{   
			stateKey = "mon.lc.STATE_INACTIVE";
		}
		else if ( "active".equals( state ) ) 
		{
			stateKey = "mon.lc.STATE_ACTIVE";
		}
		else if ( "activeNMC".equals( state ) ) 
		{
			stateKey = "mon.lc.STATE_ACTIVE_NMC";
		}
		else if ( "inactiveRecoverable".equals( state ) )
		{
			stateKey = "mon.lc.STATE_INACTIVE_RECOVERABLE";  
		}

		return stateKey;
	}

	/**
	 * getDMSMBean helper method
	 * 
	 * @param request the current request
	 * @return the dms mbean instance
	 */
	public static DMSSchedulerMBean getDMSMBean(HttpServletRequest request) 
	{
		String methodName = "getDMSMBean()";

		if (wslogger.isLoggable(WsLevel.FINER)) {
			wslogger.entering(CLASSNAME, methodName);
		}

		// Same lazy, retrying static cache as the services MBean; a null result also records an
		// error message on the request.
		if (dmsMbean == null) 
		{
			if (wslogger.isLoggable(WsLevel.FINEST)) 
			{
				wslogger.logp(WsLevel.FINE, CLASSNAME, 
						methodName, "Initializing DMSSchedulerMBean." ); 
			}

			dmsMbean = DMSSchedulerMBeanFactory.getMBean();          
		} 

		if ( dmsMbean == null )
		{
			if ( wslogger.isLoggable( WsLevel.FINEST ) )
			{
				wslogger.logp( WsLevel.FINE, CLASSNAME, 
						methodName, "DMSSchedulerMBean instance not found." );
			}

			addErrorMessage( request, "mon.lc.error.instanceNotFound", 
							 new String[]{ "DMSSchedulerMBean" } );

		}

		if (wslogger.isLoggable(WsLevel.FINER)) {
			wslogger.exiting(CLASSNAME, methodName);
		}

		return dmsMbean;

	}   

	/**
	 * getRESTSecurityMBean helper method
	 * 
	 * @param request the current request
	 * @return the RESTSecurityAdminMBean instance
	 */
	public static RESTSecurityAdminMBean getRESTSecurityMBean(HttpServletRequest request) 
	{
		String methodName = "getRESTSecurityMBean()";

		if (wslogger.isLoggable(WsLevel.FINER)) {
			wslogger.entering(CLASSNAME, methodName);
		}

		// Same lazy, retrying static cache as the services MBean; a null result also records an
		// error message on the request.
		if (restMbean == null) 
		{
			if (wslogger.isLoggable(WsLevel.FINEST)) 
			{
				wslogger.logp(WsLevel.FINE, CLASSNAME, 
						methodName, "Initializing RESTSecurityAdminMBean." ); 
			}

			restMbean = RESTSecurityAdminMBeanFactory.getMBean();          
		} 

		if ( restMbean == null )
		{
			if ( wslogger.isLoggable( WsLevel.FINEST ) )
			{
				wslogger.logp( WsLevel.FINE, CLASSNAME, 
						methodName, "RESTSecurityAdminMBean instance not found." );
			}

			addErrorMessage( request, "mon.lc.error.instanceNotFound", 
							 new String[]{ "RESTSecurityAdminMBean" } );

		}

		if (wslogger.isLoggable(WsLevel.FINER)) {
			wslogger.exiting(CLASSNAME, methodName);
		}

		return restMbean;

	}       

	/**
	 * isDerby helper method
	 * 
	 * @return whether the repository is Derby
	 */
	public static boolean isDerby()
	{
		try {
			int dbmsType = SchemaGenerator.getDbmsType();
			// Either of these two DBMS type codes counts; any exception from the lookup is treated
			// as not matching.
			return dbmsType == 3
			|| dbmsType == 17;
		} catch ( Exception e ) {
			if ( wslogger.isLoggable( Level.FINEST ) ) {
				wslogger.logp( Level.FINEST, CLASSNAME, 
							   "isDerby()", "", e );
			}
			return false;
		}
	}

	/**
	 * isDB2_ZOS helper method
	 * 
	 * @return whether the repository is DB2 zOS
	 */
	public static boolean isDB2_ZOS()
	{
		try {
			int dbmsType = SchemaGenerator.getDbmsType();
			// Either of these two DBMS type codes counts; any exception from the lookup is treated
			// as not matching.
			return dbmsType == 4
			|| dbmsType == 18;
		} catch ( Exception e ) {
			if ( wslogger.isLoggable( Level.FINEST ) ) {
				wslogger.logp( Level.FINEST, CLASSNAME, 
							   "isDB2_ZOS()", "", e );
			}
			return false;
		}
	}

	/**
	 * isEventRecoveryRequired helper method; checks whether any
	 * model version is in the inactiveRecoverable state
	 * 
	 * @param versions the model versions to check
	 * @return whether the model contains a version in the inactiveRecoverable state
	 */
	public static boolean isEventRecoveryRequired( 
										LifecycleVersionBean[] versions )
	{
		if ( versions != null )
		{      
			for ( LifecycleVersionBean vb : versions )
			{
				// Comparing on the literal keeps a version with a null state from throwing; a null
				// element in the array would still throw.
				if ( "inactiveRecoverable".equals( 
					                                    vb.getCurrentState() ) )
				{
					return true;
					// No need to continue because we found a version that
					// is inactive recoverable
				}        
			}    
		}      

		return false;
	}

	/**
	 * doesModelExist helper method
	 * 
	 * @param request
	 * @param key
	 * @return boolean specifying if a model exists with the given key
	 */
	public static boolean doesModelExist(HttpServletRequest request,
										 String key) {
		LifecycleModelBean[] models = getModels(request);
		if (models == null) {
			return false;
		}
		for (int i = 0; i < models.length; i++) {
			// A model with a null ID throws here; a null key matches nothing.
			if (models[i].getModelID().equals(key)) {
				return true;
			}
		}

		return false;
	}

	/**
	 * isApplicationStarted helper method
	 * 
	 * @param wbmAppName the application name
	 * @return whether an MBean for the application is registered
	 */
	public static boolean isApplicationStarted( String wbmAppName )
	{
		if ( wslogger.isLoggable( Level.FINER ) )
		{
			wslogger.entering( CLASSNAME, 
							   "isApplicationStarted( String )",
							   new Object[] { wbmAppName } );
		}
		boolean isStarted = false;

		try
		{
			// The trailing wildcard matches names with extra key properties, so any registered
			// Application MBean with this name counts as started.
			String objectNameStr = 
			    String.format( "WebSphere:type=Application,name=%s,*", wbmAppName );

			ObjectName objectName = new ObjectName( objectNameStr );

			AdminService service = AdminServiceFactory.getAdminService();

			Set objectNames = service.queryNames( objectName, null );

			// Any failure in building the name or querying leaves the result false.
			isStarted = !objectNames.isEmpty();
		}
		catch ( Exception e )
		{
			FFDCFilter.processException( e, CLASSNAME, "103" );

			if ( wslogger.isLoggable( Level.FINEST ) )
			{
				wslogger.logp( Level.FINEST, CLASSNAME, 
							   "isApplicationStarted( String )", "", e );
			}
		}

		if ( wslogger.isLoggable( Level.FINER ) )
		{
			wslogger.exiting( CLASSNAME, 
						      "isApplicationStarted( String )",
						      isStarted );
		}

		return isStarted;
	}

	/**
	 * milliToSeconds method
	 * 
	 * @param sess
	 * @return String
	 */
	public static String milliToSeconds(String sess) 
	{
		if ( wslogger.isLoggable( Level.FINER ) )
		{
			wslogger.entering( CLASSNAME, "milliToSeconds()", sess );
		}

		String sec = "";

		// Throws NumberFormatException for null or non-integer input. Example: "1500" gives 1.5,
		// which rounds to "2"; "1499" gives "1".
		float milliVal = (float)(Integer.parseInt(sess));
		double secVal = milliVal * .001;

		if ( wslogger.isLoggable( Level.FINEST ))
		{
			wslogger.logp( Level.FINEST, CLASSNAME, 
						   "milliToSeconds()", "secVal: " + secVal );
		}

		// Math.round rounds halves up, so "500" becomes "1" and "-500" becomes "0".
		sec = Long.toString(Math.round(secVal));

		if ( wslogger.isLoggable( Level.FINER ) )
		{
			wslogger.exiting( CLASSNAME, "milliToSeconds()", sec );
		}
		return sec;
	}

	/**
	 * secToMilli method
	 * 
	 * @param sess
	 * @return String
	 */
	public static String secToMilli(String sess) 
	{
		if ( wslogger.isLoggable( Level.FINER ) )
		{
			wslogger.entering( CLASSNAME, "secToMilli()", sess );
		}

		String milli = "";

		// Throws NumberFormatException for null or non-integer input; e.g. "30" gives "30000".
		int secVal = Integer.parseInt(sess);
		// The multiplication is done in int before widening, so inputs above 2147483 seconds
		// overflow to a wrong value.
		double milVal = secVal * 1000;

		if ( wslogger.isLoggable( Level.FINEST ))
		{
			wslogger.logp( Level.FINEST, CLASSNAME, 
						   "secToMilli()", "milVal: " + milVal );
		}

		milli = Long.toString(Math.round(milVal));

		if ( wslogger.isLoggable( Level.FINER ) )
		{
			wslogger.exiting( CLASSNAME, "secToMilli()", milli );
		}
		return milli;
	}

	/**
	 * getEncodingFromLocale method
	 * 
	 * @param locale
	 * @return String
	 */
	public static String getEncodingFromLocale(Locale locale)
	{
		String encoding = EncodingMapper.getEncodingFromLocale(locale);

		// Locales with no mapped encoding fall back to UTF-8.
		if (encoding == null)
		{
			encoding = "UTF-8";
		}
		return encoding;
	}

	/**
	 * getBrowser method
	 * 
	 * @param request
	 * @return String
	 */
	public static String getBrowser(HttpServletRequest request)
	{
		// A missing header and an unrecognised agent both give the default.
		String browser = "Internet Explorer";
		String header = request.getHeader("USER-AGENT");
		if (header == null)
		{
			return browser;
		}
		String agent = header.toLowerCase();
		// Order matters: "msie" is tested first because some of these agent strings also contain
		// "gecko".
		if (-1 != agent.indexOf("msie"))
		{
			browser = "Internet Explorer";
		}

		else if (-1 != agent.indexOf("gecko"))
		{
			browser = "FireFox";
		}

		else if (-1 != agent.indexOf("opera"))
		{
			browser = "FireFox";
		}

		return browser;
	}

	/**
	 * getGeneratorVersion helper method
	 * 
	 * @param request the current request
	 * @return the generatorVersion for the model version
	 */
	public static String getGeneratorVersion(HttpServletRequest request) {
		String methodName = "getGeneratorVersion()";

		if (wslogger.isLoggable(WsLevel.FINER)) {
			wslogger.entering(CLASSNAME, methodName);
		}

		// The model key and version number are read straight from the session rather than from the
		// static fields above.
		String modelKey =  (String)request.getSession().getAttribute("modelKey");

		if (wslogger.isLoggable(WsLevel.FINEST)) {
			wslogger.logp(WsLevel.FINEST, CLASSNAME, 
					methodName, "modelKey: " + modelKey );
		}

		String generatorVersion = null;
		LifecycleVersionBean[] modelVersions = null;
		LifecycleServicesMBean servicesMBean = getServicesMBean(request);
		if (servicesMBean == null) {
			if (wslogger.isLoggable(WsLevel.FINEST)) {
				wslogger.logp(WsLevel.FINEST, CLASSNAME, 
						methodName, "Error: SetupMBean is null");
			}
		} else {
			LifecycleModelBean[] models = servicesMBean.listModels();
			if (models != null) {
				if (wslogger.isLoggable(WsLevel.FINEST)) {
					wslogger.logp(WsLevel.FINEST, CLASSNAME, 
							methodName, "Number of models: " + models.length );
				}
				for (int i = 0, n = models.length; i < n; i++) {
					String modelID = models[i].getModelID();
					if (modelID.equals(modelKey)) {
						if (wslogger.isLoggable(WsLevel.FINEST)) {
							wslogger.logp(WsLevel.FINEST, CLASSNAME, 
									methodName, "Found modelID");
						}
						modelVersions = servicesMBean.listVersions(modelID);
						break;
					}
				}

				// Also reached when no model matched, since modelVersions then stays null and this
				// branch only logs.
				if (modelVersions != null) {
					// Evaluated only when versions were found; throws if "versionNumber" is
					// missing from the session or not a Long.
					long longVersionDate = ( (Long)request.getSession().getAttribute("versionNumber")).longValue();
					for (int j = 0, k = modelVersions.length; j < k; j++)
					{
						LifecycleVersionBean version = modelVersions[j];

						// The session version number is matched against each version's date, so
						// the first version with that exact date supplies the generator version;
						// no match leaves null.
						if ( longVersionDate == version.getVersionDate() )
						{
							generatorVersion = version.getGeneratorVersion();

							if (wslogger.isLoggable(WsLevel.FINEST)) {
								wslogger.logp(WsLevel.FINEST, CLASSNAME, 
										methodName, "Version found, generatorVersion: "
										+ generatorVersion);
							}

							break;
						}
					}
				} else {
					if (wslogger.isLoggable(WsLevel.FINEST)) {
						wslogger.logp(WsLevel.FINEST, CLASSNAME, 
								methodName, "No versions found for modelKey: " + modelKey);
					}
				}
			} else {           
				if (wslogger.isLoggable(WsLevel.FINEST)) {
					wslogger.logp(WsLevel.FINEST, CLASSNAME, 
							methodName, "Error: servicesMBean.listModels is null");
				}
			}
		}
		if (wslogger.isLoggable(WsLevel.FINER)) {
			wslogger.exiting(CLASSNAME, methodName);
		}

		return generatorVersion;

	}       

}
