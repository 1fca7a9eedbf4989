/*
 * Serves a paged, sortable, searchable list page of deployed lifecycle versions as a Struts
 * action, turning each submitted button or parameter into one operation and forward. execute
 * stores the request, session, form, workspace and MBean helper in instance fields. It picks the
 * operation with setActionTaken, then either pages or filters the form's rows or hands the
 * selected row ids to the start, stop, update, link or error-display methods. Start and stop look
 * up each selected row's application in the workspace and compute its run state from
 * deployment.xml and the MBeans registered at run time. They then invoke startApplication or
 * stopApplication on each target server's application manager MBean, registering this object as a
 * JMX listener whose callback sets two flags that a wait loop polls once a second. Messages either
 * build up in one IBMErrorMessages list that is republished on the request after every addition,
 * or go through LifeCycleAdmin helpers.
 */
package com.ibm.wbimonitor.admin.lifecycle.manage;

import com.ibm.wbimonitor.admin.lifecycle.EncodingMapper;
import com.ibm.wbimonitor.admin.lifecycle.LifeCycleAdmin;
import com.ibm.wbimonitor.admin.lifecycle.steps.StepsHandler;
import com.ibm.wbimonitor.lifecycle.spi.beans.LifecycleResultsBean;
import com.ibm.wbimonitor.lifecycle.spi.beans.LifecycleStepBean;
import com.ibm.wbimonitor.lifecycle.spi.beans.LifecycleVersionBean;
import com.ibm.wbimonitor.lifecycle.spi.mbeans.LifecycleServicesMBean;
import com.ibm.websphere.logging.WsLevel;
import com.ibm.websphere.management.Session;
import com.ibm.websphere.management.application.AppNotification;
import com.ibm.websphere.management.application.EditionHelper;
import com.ibm.websphere.management.cmdframework.CommandMgr;
import com.ibm.websphere.management.cmdframework.CommandResult;
import com.ibm.websphere.management.cmdframework.TaskCommand;
import com.ibm.websphere.models.config.appdeployment.ClusteredTarget;
import com.ibm.websphere.models.config.appdeployment.Deployment;
import com.ibm.websphere.models.config.appdeployment.DeploymentTarget;
import com.ibm.websphere.models.config.appdeployment.ServerTarget;
import com.ibm.websphere.models.config.topology.cluster.ClusterMember;
import com.ibm.websphere.models.config.topology.cluster.ServerCluster;
import com.ibm.ws.console.appdeployment.ApplicationOperationData;
import com.ibm.ws.console.core.ConfigFileHelper;
import com.ibm.ws.console.core.action.GenericCollectionAction;
import com.ibm.ws.console.core.error.IBMErrorMessage;
import com.ibm.ws.console.core.error.IBMErrorMessages;
import com.ibm.ws.console.core.mbean.ApplicationMBeanHelper;
import com.ibm.ws.console.core.mbean.DistributedMBeanHelper;
import com.ibm.ws.ffdc.FFDCFilter;
import com.ibm.ws.management.application.AppUtils;
import com.ibm.ws.sm.workspace.RepositoryContext;
import com.ibm.ws.sm.workspace.WorkSpace;
import com.ibm.ws.sm.workspace.WorkSpaceException;
import com.ibm.ws.sm.workspace.WorkSpaceFile;
import com.ibm.ws.workspace.query.WorkSpaceQueryUtil;
import com.ibm.ws.workspace.query.WorkSpaceQueryUtilFactory;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.text.Collator;
import java.text.NumberFormat;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.StringTokenizer;
import java.util.logging.Logger;

import javax.management.MBeanException;
import javax.management.Notification;
import javax.management.NotificationFilter;
import javax.management.NotificationListener;
import javax.management.ObjectName;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.util.MessageResources;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;

/**
 * Acts as its own notification listener and filter so the start and stop paths can register this
 * instance on an application MBean and learn the outcome through the shared operation flags.
 */
public class ManageBMMCollectionAction extends GenericCollectionAction implements 
																				NotificationListener, 
																				NotificationFilter
{
	public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2004, 2007.";
	private static final long serialVersionUID = 1L;
	/**
	 * Logs through a named resource bundle; the tracing calls below sit behind isLoggable checks,
	 * so message strings are built only when that level is enabled.
	 */
	private static Logger wslogger=Logger.getLogger(ManageBMMCollectionAction.class.getName(),"com.ibm.ws.console.core.resources.ConsoleAppResources");

	// Action Taken
	protected static final int UNKNOWN_ACTION = 0;
	/**
	 * Operation codes held in actionTaken: setActionTaken assigns exactly one per request and the
	 * switch in execute dispatches on it, so a new code must be distinct and added in both places
	 * to be reachable.
	 */
	protected static final int NEXT_PAGE = 14;
	protected static final int PREVIOUS_PAGE = 15;
	protected static final int SORT = 16;
	protected static final int SEARCH = 17;
	protected static final int VERSIONVIEW_ACTION = 18;
	protected static final int MODELVIEW_ACTION = 19;
	protected static final int START_ACTION = 20;
	protected static final int STOP_ACTION = 21;
	protected static final int INSTALL_ACTION = 22;
	protected static final int UNINSTALL_ACTION = 23;
	protected static final int UPDATE_ACTION = 24;
	protected static final int APP_LINK_ACTION = 25;
	protected static final int SHOWERRORS_ACTION = 26;
	
	/**
	 * Request parameter names whose mere presence selects paging, sort or search in
	 * setActionTaken; the search pattern parameter selects search on its own only when its value
	 * equals "*".
	 */
	private static final String FILTER_VIEW_STR = "searchAction";
	private static final String FILTER_VIEW_PATTERN_STR = "searchPattern";
	private static final String PAGING_VISIBLE_ROWS = "paging.visibleRows";
	private static final String SORT_VIEW_STR = "SortAction";
	private static final String PREVIOUS_PAGE_STR = "previousAction";
	private static final String NEXT_PAGE_STR = "nextAction";
	
	/**
	 * Per-request state filled in by execute and read by the private handlers; each execute call
	 * overwrites these fields before dispatching.
	 */
	private int actionTaken=UNKNOWN_ACTION;
	/**
	 * Taken from the session attribute "workspace"; start and stop use it to find application
	 * contexts, and its user name for the config sessions of admin commands.
	 */
	private WorkSpace workspace;
	private ApplicationMBeanHelper helper;
	private RepositoryContext context;
	/**
	 * The submitted form cast by execute; the selected ids and the row list are both read from it
	 * before the switch.
	 */
	private ManageBMMCollectionForm collectionForm;
	/**
	 * Row cursor shared by the start, stop, update and link handlers: each searches contents for
	 * the matching refId and keeps working with the row the search loop stopped on.
	 */
	private ManageBMMDetailForm dForm;
	/**
	 * Rows of the current list, each cast to ManageBMMDetailForm by the handlers, taken from the
	 * form in execute.
	 */
	private List contents;
	/**
	 * Resources from LifeCycleAdmin, used by setResultsMessages to turn a step plugin key into
	 * display text.
	 */
	MessageResources messages;
	
	/** Status/Error messages for details actions */
	private IBMErrorMessages _messages;
	/**
	 * Operation flags shared with the JMX callback: beginOperation clears both, handleNotification
	 * sets them, the wait methods poll the finished flag, and callers read the success flag
	 * through isSuccess after the wait returns.
	 */
	private boolean _operationFinished;
    private boolean _operationSuccess;
    /**
     * Count of one-second polls per wait; execute replaces these defaults with the matching system
     * property when set, so a start property of 60 allows about a minute before
     * "operation.timed.out" is added.
     */
    int startAppTimeout = 180; // default number of seconds to wait for an application to start
    int stopAppTimeout = 180; // default number of seconds to wait for an application to stop
		
	/**
	 * Returns the invalid-session forward when the session check fails; otherwise it initializes
	 * shared state, sets the page size, decodes the action and either forwards straight to a view
	 * or delegates to a handler. A search without a pattern, uninstall and unknown actions all end
	 * on the "default" forward. The form must be a ManageBMMCollectionForm, because its selected
	 * ids and rows are read before the switch.
	 */
	public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response)
		throws Exception
	{
		if (wslogger.isLoggable(WsLevel.FINER))
    	{
            wslogger.entering(this.getClass().getName(),"execute()");
    	}
		
		// Checked first so an invalid session is redirected before any state is set or any
		// operation runs.
		if (!ConfigFileHelper.isSessionValid(request))
	    {
			if (wslogger.isLoggable(WsLevel.FINEST))
			{
				wslogger.logp(WsLevel.FINEST,this.getClass().getName(),"execute()","isSessionValid(request) == false");
			}
	        return (mapping.findForward(ConfigFileHelper.getSessionInvalidMappingName()));
	    }
		
        // Loaded on every request because setResultsMessages reads it through the messages field.
        messages = LifeCycleAdmin.getMessageResources(request);

		// These setters must run before setActionTaken and the handlers, which read the locale,
		// session, mapping and request back through the base-class getters.
		setRequest(request);
		setResponse(response);
		setSession(request.getSession());
		setMapping(mapping);
		setLocale(request.getLocale());
		
	    if (wslogger.isLoggable(WsLevel.FINEST))
		{
			String parmValues = null;
			for (Enumeration e = request.getParameterNames(); e.hasMoreElements(); )
			{
				String parmName = (String)e.nextElement();
				// Parameters whose names contain "password" or "Password" are traced with a masked
				// value instead of the submitted one.
				if (parmName.indexOf("password") == -1 && parmName.indexOf("Password") == -1)
				{
					wslogger.logp(WsLevel.FINEST,this.getClass().getName(),"execute()","parameter name: " + parmName + " = " + request.getParameter(parmName));
				}
				else
				{
					// Don't display passwords
					wslogger.logp(WsLevel.FINEST,this.getClass().getName(),"execute()","parameter name: " + parmName + " = *******");					
				}
			}
		}

		// Also assigned to the request field directly, which setErrorMessage, setInfoMessage and
		// the handlers read without the getter.
		this.request = request;
		
		// get and validate required objects
		initActionContext(mapping, form, request, response);
		
		//Get the "paging.visibleRows" setting from userSettings.  We need to handle nulls so it doesn't cause
		//null pointer exceptions.
		String visibleRows=(String)getSession().getAttribute(PAGING_VISIBLE_ROWS);
		// Ten rows unless the session holds a non-empty "paging.visibleRows"; that string is
		// parsed as an integer for the default locale, so "25" gives 25 rows, while text with no
		// leading digits throws a ParseException out of execute.
		setMaxRows(10); //assign default values
		
		//Now make sure it's not null.  Only if we know it's explicitly set do we use the user preferences
		if((visibleRows != null) && (!visibleRows.equals("")))
			setMaxRows((NumberFormat.getIntegerInstance().parse(visibleRows)).intValue());
		
		// Reset so a form from an earlier request is never carried into this one.
		collectionForm= null;
		
		//If Form is valid we have work to do ...
		if (form!= null)
		{
		    if (wslogger.isLoggable(WsLevel.FINEST))
			{
				wslogger.logp(WsLevel.FINEST,this.getClass().getName(),"execute()","Form not Null");
			}
		    collectionForm = (ManageBMMCollectionForm)form;
		}
		else if (wslogger.isLoggable(WsLevel.FINEST))
		{
			wslogger.logp(WsLevel.FINEST,this.getClass().getName(),"execute()","Form is null");
		}
		
		//get the action info
		setActionTaken(request);
		
		//save bmms selected from contentsList after some page action
		String[] selectedObjectIds = collectionForm.getSelectedObjectIds();
		
		// get workspace
		workspace = (WorkSpace)this.getSession().getAttribute("workspace");
		
    	//get ApplicationMBeanHelper
    	helper = (ApplicationMBeanHelper)ApplicationMBeanHelper.getApplicationHelper();
		
		// get repository context (not used).
		context = null;
		
		//get timeout for start application 
	    Integer consoleStartAppTimeout = Integer.getInteger("com.ibm.websphere.management.timeout.startApp");
	    // Integer.getInteger reads a JVM system property; when it is absent or not a valid integer
	    // the field keeps its current value.
	    if (consoleStartAppTimeout != null) {
	    	startAppTimeout = consoleStartAppTimeout.intValue();
	    }
	    
		//get timeout for stop application  
	    Integer consoleStopAppTimeout = Integer.getInteger("com.ibm.websphere.management.timeout.stopApp");
	    if (consoleStopAppTimeout != null) {
	    	stopAppTimeout = consoleStopAppTimeout.intValue();
	    }
		
		// The row list and the cleared dForm are what the handlers search when they match the
		// selected ids.
		contents = collectionForm.getContents();
		dForm = null;
		
		String paramName;
		
		// Each case either returns its own forward or breaks to the "default" forward after the
		// switch.
		switch (actionTaken)
		{
		// Paging only moves the view over the rows already on the form, and the refill flag is
		// cleared so the list is not rebuilt for this request.
		case (NEXT_PAGE) :
			{
				this.scrollView(collectionForm, "Next");
				collectionForm.setNeedToRefillList(false);
				
				if (wslogger.isLoggable(WsLevel.FINER))
				{
					wslogger.logp(WsLevel.FINER,this.getClass().getName(),"execute()","Next page Exit");
				}
				return mapping.findForward("default");
			}
		case (PREVIOUS_PAGE) :
			{
				this.scrollView(collectionForm, "Previous");
				collectionForm.setNeedToRefillList(false);

				if (wslogger.isLoggable(WsLevel.FINER))
				{
					wslogger.logp(WsLevel.FINER,this.getClass().getName(),"execute()","Previous page Exit");
				}
				return mapping.findForward("default");			
			}
		case (SORT) :
			{
				// Sort stores "col" and "order" on the form and rebuilds the list starting at row
				// 1 with one page of getMaxRows rows.
				paramName = request.getParameter("col");
				String paramValue = request.getParameter("order");

				// save the parameters in the corresponding form attributes
				collectionForm.setOrder(paramValue);
				collectionForm.setColumn(paramName);

				// just reload and update the page contents
				fillList(collectionForm, 1, getMaxRows());

				if (wslogger.isLoggable(WsLevel.FINER))
				{
					wslogger.logp(WsLevel.FINER,this.getClass().getName(),"execute()","Sort Exit");
				}
				return mapping.findForward("default");
			}
		case (SEARCH) :
			{
				// A search without a "searchPattern" parameter falls through to the break and the
				// default forward, leaving the list as it was.
				if(request.getParameter("searchPattern")!=null)
				{
					collectionForm.setSearchPattern(request.getParameter("searchPattern"));
					searchView(collectionForm);
					collectionForm.setNeedToRefillList(false);
					if (wslogger.isLoggable(WsLevel.FINER))
					{
						wslogger.logp(WsLevel.FINER,this.getClass().getName(),"execute()",collectionForm.getSearchPattern()+" Search Exit");
					}
					return mapping.findForward("default");
				}
				if (wslogger.isLoggable(WsLevel.FINER))
				{
					wslogger.logp(WsLevel.FINER,this.getClass().getName(),"execute()","null Search Exit");
				}
			}
			break;
		
		case (VERSIONVIEW_ACTION) :
			if (wslogger.isLoggable(WsLevel.FINER))
			{
				wslogger.logp(WsLevel.FINER,this.getClass().getName(),"execute()","versionview Exit");
			}
			return mapping.findForward("versionview");
		
		case (MODELVIEW_ACTION) :
			if (wslogger.isLoggable(WsLevel.FINER))
			{
				wslogger.logp(WsLevel.FINER,this.getClass().getName(),"execute()","modelview Exit");
			}
			return (mapping.findForward("modelview"));
		// Start, stop and update receive the selected ids captured before the switch, and on their
		// normal path clear the selection on the form before the final forward.
		case (START_ACTION) :
			return startAction(selectedObjectIds);
		case (STOP_ACTION) :
			return stopAction(selectedObjectIds);
		case (INSTALL_ACTION) :
			// Install drops any selection and records "installType" in the session before
			// forwarding to the upload page.
			collectionForm.setSelectedObjectIds(null);
			getSession().setAttribute("installType","installApplication");
			if (wslogger.isLoggable(WsLevel.FINER))
			{
				wslogger.logp(WsLevel.FINER,this.getClass().getName(),"execute()","install Exit");
			}
			return mapping.findForward("appmanagement.upload");
		// Uninstall is recognized by setActionTaken but has no handling here, so it ends at the
		// default forward.
		case (UNINSTALL_ACTION) :
			// not supported from this action
			break;
		case (UPDATE_ACTION) :
			return updateAction(selectedObjectIds);
		case (APP_LINK_ACTION) :
			return appLinkAction();
		case (SHOWERRORS_ACTION) :
			if (wslogger.isLoggable(WsLevel.FINER))
			{
				wslogger.logp(WsLevel.FINER,this.getClass().getName(),"execute()","showErrors Exit");
			}
			
			// Adds the failed step results of the version named in "refId" to the request before
			// forwarding to the errors page.
			this.displayErrorMessages();
			
			return mapping.findForward("showErrors");
		default :
			break;
		}
		if (wslogger.isLoggable(WsLevel.FINER))
		{
			wslogger.logp(WsLevel.FINER,this.getClass().getName(),"execute()","Error: default Exit");
		}
		return mapping.findForward("default");
	}
	
	// Adds the results of the failed steps of the selected version to the request messages
	private void displayErrorMessages()
    {
		final String METHODNAME = "displayErrorMessages()";
		
		if (wslogger.isLoggable(WsLevel.FINER))
        {
            wslogger.entering(this.getClass().getName(), METHODNAME);
        }
		
		// Check the state of the application
		LifecycleServicesMBean servicesMBean = null;
		String stepName = null;
		

    	// The version and its steps are read only through this MBean; when none is returned,
    	// nothing is added.
    	servicesMBean = LifeCycleAdmin.getServicesMBean(getRequest());
    	
    	String bmmName = null;
    	String bmmVersion = null;
    	
		// "refId" is split on '^': the first token becomes bmmName and the second the version,
		// e.g. "OrderModel^3" leads to listVersion("OrderModel", 3). A missing second token makes
		// Long.parseLong throw inside the try, and the catch prints it, leaving the request
		// without step messages.
		String refId = getRequest().getParameter("refId");
		StringTokenizer st = new StringTokenizer(refId, "^");
		if (st.hasMoreTokens())
		{
			bmmName = st.nextToken();
		}
		if (st.hasMoreTokens())
		{
			bmmVersion = st.nextToken();
		}
		
    	try
		{
			if (servicesMBean != null)
			{
		    	LifecycleVersionBean versionBean = servicesMBean.listVersion(bmmName, Long.parseLong(bmmVersion));
		    	if (versionBean != null)
		    	{
	            	// Every step is examined; only those with a recorded last failure time and a
	            	// non-null result produce messages, labelled by the step's plugin key.
	            	LifecycleStepBean stepBeans[] = versionBean.getSteps();
		    		for (int i = 0; i < stepBeans.length; i++)
		    		{
		    			stepName = StepsHandler.getStepPluginKey(stepBeans[i].getStepName());		
		    			if (stepBeans[i].getLastFailRunTime() != null)
		    			{
		    				LifecycleResultsBean resultBean = stepBeans[i].getResult();
		    				if (resultBean != null)
		    				{
		    					setResultsMessages(stepName, getRequest(), resultBean);
		    				}
		    			}
		    		}
		    	}
			}
		}
		catch (Exception e)
		{
			e.printStackTrace(); 	
		}
		
		if (wslogger.isLoggable(WsLevel.FINER))
        {
            wslogger.exiting(this.getClass().getName(), METHODNAME);
        }
    }

	/**
	 * Adds one summary line chosen by the result code, followed by the detailed results through
	 * LifeCycleAdmin; nothing is added when results is null. The plugin key is resolved in
	 * messages for the request locale and passed as the only argument of the summary message.
	 */
	protected void setResultsMessages(String pluginKey, HttpServletRequest request, LifecycleResultsBean results)
    {
		final String METHODNAME = "setResultsMessages()";
		
    	if (wslogger.isLoggable(WsLevel.FINER))
        {
            wslogger.entering(this.getClass().getName(), METHODNAME);
        }
		String info = messages.getMessage(request.getLocale(), pluginKey);
		// Codes handled: 1 adds the succeeded info message, 0 the succeeded-with-warning info
		// message, -1 or 99 the failed error message; any other code adds no summary line, but the
		// detailed results are still added.
		long resultCode = 99L;
		if (results != null)
		{
			resultCode = results.getResultCode();
			if (wslogger.isLoggable(WsLevel.FINEST))
		    {
		    	if (resultCode == 1L)
		    	{
		    		wslogger.logp(WsLevel.FINEST,this.getClass().getName(),METHODNAME,"Result code: " + resultCode + " = SUCCESS " + info);
		    	}
		    	else
		    		if (resultCode == 0L)
		    		{
		    			wslogger.logp(WsLevel.FINEST,this.getClass().getName(),METHODNAME,"Result code: " + resultCode + " = WARNING " + info);
		    		}
		    		else
		    			if (resultCode == -1L)
		    			{
		    				wslogger.logp(WsLevel.FINEST,this.getClass().getName(),METHODNAME,"Result code: " + resultCode + " = FAILURE " + info);		    			
		    			}
		    			else
		    			{
		    				wslogger.logp(WsLevel.FINEST,this.getClass().getName(),METHODNAME,"Result code: " + resultCode + " = UNKNOWN " + info);		    			    			
		    			}
		    }
			String values[] = {info};
			if (resultCode == 1L)
			{
				LifeCycleAdmin.addInfoMessage(request, "mon.lc.info.step.succeeded", values);
			}
			if (resultCode == -1L ||
				resultCode == 99L)
			{
				LifeCycleAdmin.addErrorMessage(request, "mon.lc.error.step.failed", values);
			}			
			if (resultCode == 0L)
			{
				LifeCycleAdmin.addInfoMessage(request, "mon.lc.info.step.succeededWarning", values);
			}			
			LifeCycleAdmin.addResultsMessages(request, results);
	    }
		
    	if (wslogger.isLoggable(WsLevel.FINER))
        {
            wslogger.exiting(this.getClass().getName(), METHODNAME);
        }
    }
	
	protected void executeAction()
	{
	}
	
	/**
	 * Tests the parameters in a fixed order and keeps the first match, so an "action" value of
	 * versionview, modelview or showErrors wins over any button, buttons win over paging, and
	 * paging wins over sort and search. A request carrying both "button.stop" and "nextAction",
	 * for example, is handled as a stop.
	 */
	protected void setActionTaken(HttpServletRequest request)
	{		
		if (wslogger.isLoggable(WsLevel.FINER))
		{
			wslogger.logp(WsLevel.FINER,this.getClass().getName(),"setActionTaken()","Entry");
		}
		// The collator compares the search pattern with "*" under the page locale's rules rather
		// than by String.equals.
		Collator collator = Collator.getInstance(getLocale());

		if(request.getParameter("action") != null && (request.getParameter("action").equals("versionview")))
		{
			actionTaken = VERSIONVIEW_ACTION;
			if (wslogger.isLoggable(WsLevel.FINEST))
			{
				wslogger.logp(WsLevel.FINEST,this.getClass().getName(),"setActionTaken()","Action taken: versionview");
			}
		}
		else if(request.getParameter("action") != null && (request.getParameter("action").equals("modelview")))
		{
			actionTaken = MODELVIEW_ACTION;
			if (wslogger.isLoggable(WsLevel.FINEST))
			{
				wslogger.logp(WsLevel.FINEST,this.getClass().getName(),"setActionTaken()","Action taken: modelview");
			}
		}
		else if(request.getParameter("action") != null && (request.getParameter("action").equals("showErrors")))
		{
			actionTaken = SHOWERRORS_ACTION;
			if (wslogger.isLoggable(WsLevel.FINEST))
			{
				wslogger.logp(WsLevel.FINEST,this.getClass().getName(),"setActionTaken()","Action taken: showErrors");
			}
		}
		else if((request.getParameter("button.start") != null))
		{
			actionTaken = START_ACTION;
			if (wslogger.isLoggable(WsLevel.FINEST))
			{
				wslogger.logp(WsLevel.FINEST,this.getClass().getName(),"setActionTaken()","Action taken: start");
			}
		}
		else if((request.getParameter("button.stop") != null))
		{
			actionTaken = STOP_ACTION;
			if (wslogger.isLoggable(WsLevel.FINEST))
			{
				wslogger.logp(WsLevel.FINEST,this.getClass().getName(),"setActionTaken()","Action taken: stop");
			}
		}
		else if((request.getParameter("button.install") != null))
		{
			actionTaken = INSTALL_ACTION;
			if (wslogger.isLoggable(WsLevel.FINEST))
			{
				wslogger.logp(WsLevel.FINEST,this.getClass().getName(),"setActionTaken()","Action taken: install");
			}
		}
		else if((request.getParameter("button.uninstall") != null))
		{
			actionTaken = UNINSTALL_ACTION;
			if (wslogger.isLoggable(WsLevel.FINEST))
			{
				wslogger.logp(WsLevel.FINEST,this.getClass().getName(),"setActionTaken()","Action taken: uninstall");
			}
		}
		else if((request.getParameter("button.update") != null))
		{
			actionTaken = UPDATE_ACTION;
			if (wslogger.isLoggable(WsLevel.FINEST))
			{
				wslogger.logp(WsLevel.FINEST,this.getClass().getName(),"setActionTaken()","Action taken: update");
			}
		}
		else if((request.getParameter("ApplicationLink") != null))
		{
			actionTaken = APP_LINK_ACTION;
			if (wslogger.isLoggable(WsLevel.FINEST))
			{
				wslogger.logp(WsLevel.FINEST,this.getClass().getName(),"setActionTaken()","Action taken: application link");
			}
		}
		else if(request.getParameter(NEXT_PAGE_STR) != null)
		{
			actionTaken = NEXT_PAGE;
			if (wslogger.isLoggable(WsLevel.FINEST))
			{
				wslogger.logp(WsLevel.FINEST,this.getClass().getName(),"setActionTaken()","Action taken: next page");
			}
		}
		else if(request.getParameter(PREVIOUS_PAGE_STR) != null)
		{
			actionTaken = PREVIOUS_PAGE;
			if (wslogger.isLoggable(WsLevel.FINEST))
			{
				wslogger.logp(WsLevel.FINEST,this.getClass().getName(),"setActionTaken()","Action taken: previous page");
			}
		}
		else if(request.getParameter(SORT_VIEW_STR) != null)
		{
			actionTaken = SORT;
			if (wslogger.isLoggable(WsLevel.FINEST))
			{
				wslogger.logp(WsLevel.FINEST,this.getClass().getName(),"setActionTaken()","Action taken: sort");
			}
		}
		else if(request.getParameter(FILTER_VIEW_STR) != null)
		{
			actionTaken = SEARCH;
			if (wslogger.isLoggable(WsLevel.FINEST))
			{
				wslogger.logp(WsLevel.FINEST,this.getClass().getName(),"setActionTaken()","Action taken: search");
			}
		}
		else if(request.getParameter(FILTER_VIEW_PATTERN_STR) != null && (collator.equals("*", request.getParameter(FILTER_VIEW_PATTERN_STR))))
		{
			// A bare "*" pattern without the search button still counts as a search, which the
			// SEARCH case then applies to the list.
			actionTaken = SEARCH;
			if (wslogger.isLoggable(WsLevel.FINEST))
			{
				wslogger.logp(WsLevel.FINEST,this.getClass().getName(),"setActionTaken()","Action taken: search pattern");
			}
		}
		else
		{
			// Anything else, including a plain page load, is unknown and leads to the default
			// forward.
			actionTaken = UNKNOWN_ACTION;
			if (wslogger.isLoggable(WsLevel.FINEST))
			{
				wslogger.logp(WsLevel.FINEST,this.getClass().getName(),"setActionTaken()","Action taken: unknown");
			}
		}

		if (wslogger.isLoggable(WsLevel.FINER))
		{
			wslogger.logp(WsLevel.FINER,this.getClass().getName(),"setActionTaken()","Exit");
		}
	}
	
	/**
	 * Empties the accumulated list; an array already published on the request is left in place.
	 */
	private void clearMessages()
	{
		getMessages().clear();
	}
	
	/**
	 * Created on first use and then reused by this action object, so messages keep accumulating
	 * until clearMessages runs.
	 */
	public IBMErrorMessages getMessages()
	{
		if (_messages == null)
		{
			_messages = new IBMErrorMessages();
		}
		return _messages;
	}
	
	public void setErrorMessage(String messageKey)
	{
		setErrorMessage(messageKey, new String[0]);
	}
	    
	/**
	 * Appends the message for the request locale, then republishes every accumulated message under
	 * the Struts error attribute, replacing the array set by earlier calls; setInfoMessage follows
	 * the same pattern.
	 */
	public void setErrorMessage(String messageKey, String[] args)
	{
		IBMErrorMessages messages = getMessages();
		MessageResources resources = getResources(request);
		messages.addErrorMessage(request.getLocale(), resources, messageKey, args);
		
		IBMErrorMessage[] msgs = messages.getValidationErrors();
		
		request.setAttribute("org.apache.struts.action.ERROR", msgs);
	}
	
	/**
	 * Returns the text after the last '/', e.g. "cells/c1/applications/a.ear/deployments/a" gives
	 * "a"; a string with no '/' comes back whole because lastIndexOf returns -1 and substring
	 * starts at 0.
	 */
	private String getAppNameFromUniqueId(String uniqueId)
	{
		//Note -the appName parameter doesn't seem to handle node level apps
		return uniqueId.substring(uniqueId.lastIndexOf("/")+1);
	}

	/**
	 * Derives one of the ExecutionState strings listed below from the deployment targets in
	 * deployment.xml and the MBeans registered at run time. It stays "ExecutionState.UNKNOWN" when
	 * deployment.xml is not available or when any lookup or load outside the per-cluster handling
	 * throws.
	 */
	private String getApplicationStatus(String application)
	{
		if (wslogger.isLoggable(WsLevel.FINER))
		{
			wslogger.logp(WsLevel.FINER,this.getClass().getName(),"execute()","Entry");
		}
		
		String returnStr = "ExecutionState.UNKNOWN";

		// state defined as one of
		// ExecutionState.UNKNOWN   		the status could not be determined
		// ExecutionState.NA				the application has no targets
  	  	// ExecutionState.PARTIAL_START	Partial Start - the app is started on some of its servers
  	  	// ExecutionState.STARTED   		Started
  	  	// ExecutionState.STOPPED 		Stopped
		// ExecutionState.UNAVAILABLE		none of its servers is running
		
		String deploymentDescriptor = "deployment.xml";
		ApplicationMBeanHelper helper = (ApplicationMBeanHelper)ApplicationMBeanHelper.getApplicationHelper();
		DistributedMBeanHelper distMBeanHelper = DistributedMBeanHelper.getDistributedMBeanHelper();

	    RepositoryContext currentCellContext = (RepositoryContext)getSession().getAttribute("currentCellContext");

		try
		{
			// Examine each target for the application.
		    RepositoryContext app = currentCellContext.findContext("applications/" + application + ".ear");
		    // The deployment context sits under the application's .ear context, and both are named
		    // after the application, e.g. "applications/a.ear" and then "deployments/a".
		    app = app.findContext("deployments/" + application);
		    ResourceSet resourceSet = app.getResourceSet();
		    
		    if (app.isAvailable(deploymentDescriptor))
		    {
		    	// A failed extraction is only recorded; loading is still attempted, and if that
		    	// throws, the outer catch leaves the state unknown.
		    	if (!app.isExtracted(deploymentDescriptor))
			    {
			        try
			        {
			          app.extract(deploymentDescriptor, false);
			        }
			        catch (WorkSpaceException e)
			        {
			        	FFDCFilter.processException(e, "com.ibm.wbimonitor.admin.lifecycle.manage.ManageBMMCollectionAction.getApplicationStatus", "433", this);
			        	if (wslogger.isLoggable(WsLevel.FINEST))
						{
							wslogger.logp(WsLevel.FINEST,this.getClass().getName(),"execute()","Could not extract file: " + deploymentDescriptor);
						}
			        }
			    }
		    	Resource deployResource = resourceSet.createResource(URI.createURI(deploymentDescriptor));
			    deployResource.load(new HashMap());
			    // The first root object of deployment.xml is taken as the Deployment; each of its
			    // targets is either a cluster or a single server.
			    Deployment deployment = (Deployment)deployResource.getContents().iterator().next();
			    Iterator itr = deployment.getDeploymentTargets().iterator();
			    if (!itr.hasNext())
			    {
			    	// if the app has no targets then return app n/a
			    	returnStr = "ExecutionState.NA";
			    }
			    else
			    {
					// found counts every server examined; started counts servers whose application
					// MBean is registered and, with editions enabled, names this application; the
					// third counter holds servers that are up but not counted as started.
					int numServersFound = 0;
					int numServersStarted = 0;
					int numServersUnavailable = 0;
			    	while (itr.hasNext())
			    	{
			    		DeploymentTarget target = (DeploymentTarget)itr.next();
			    		if (target instanceof ClusteredTarget)
			    		{
			    			if (wslogger.isLoggable(WsLevel.FINEST))
							{
								wslogger.logp(WsLevel.FINEST,this.getClass().getName(),"execute()","Deployment Target " + target.getName() + " is a cluster");
							}
			    			try
			    			{
			    				// Members come from the cluster's cluster.xml; if that load
			    				// throws, the catch below skips this cluster and none of its
			    				// members is counted.
			    				RepositoryContext clusterContext = currentCellContext.findContext("clusters/" + target.getName());
			    				Resource clusterResource = clusterContext.getResourceSet().createResource(URI.createURI("cluster.xml"));
			    				clusterResource.load(new HashMap());
			    				ServerCluster cluster = (ServerCluster)clusterResource.getContents().get(0);
			        			Iterator clusterItr = cluster.getMembers().iterator();
			        			while (clusterItr.hasNext())
			        			{
			        				numServersFound++;
			        				ClusterMember member = (ClusterMember)clusterItr.next();
			        				//Check if the application mbean is registered
			        				if (helper.isApplicationMBeanRegistered(application, member.getNodeName(), member.getMemberName()))
			        				{
			        					// With edition support the registered MBean can belong to
			        					// another edition, so the application name inside its
			        					// mbeanIdentifier is URL-decoded and compared ignoring
			        					// case; a mismatch counts the server as up without this
			        					// application.
			        					if(EditionHelper.isEditionSupportEnabled()){
			        						//Get the mbean name and check the app name of it
			        						ObjectName on = helper.getApplicationMBean(application, member.getNodeName(), member.getMemberName());
			        						String mbeanId = (String)on.getKeyProperty("mbeanIdentifier");
			        						//get app name from mbean
			        						String[] mbeanSplit = mbeanId.split("/");
			        						//Need to decode the app name because mbean returns an encoded appname when it contains utf-8 characters
			        						String appNameFromMBean = mbeanSplit[5];
			        						try{
			        							appNameFromMBean = URLDecoder.decode(appNameFromMBean, "UTF-8");
			        						}
			        						catch(Exception e){
			        							FFDCFilter.processException(e, "com.ibm.wbimonitor.admin.lifecycle.manage.ManageBMMCollectionAction.getApplicationStatus", "487", this);
			        							if (wslogger.isLoggable(WsLevel.FINEST))
			        							{
			        								wslogger.logp(WsLevel.FINEST,this.getClass().getName(),"execute()","Error URLDecoding mbean identifier appName: " + appNameFromMBean);
			        							}
			        						}
			        						if (appNameFromMBean.equalsIgnoreCase(application))
			        						{
			        							numServersStarted++;
			        						}
			        						else
			        						{
			        							numServersUnavailable++;
			        						}

			        					}
			        					else{
				        					numServersStarted++;
			        					}
			        				}
			        				else if (distMBeanHelper.isServerMbeanRegistered(member.getNodeName(), member.getMemberName()))
			        				{
			        					// No application MBean but a registered server MBean means
			        					// the server is up and the application is not running
			        					// there; a member with neither is counted only as found.
			        					numServersUnavailable++;
			        				}
			        			}
			    			}
			    			catch (Exception ex)
			    			{
			    				FFDCFilter.processException(ex, "com.ibm.wbimonitor.admin.lifecycle.manage.ManageBMMCollectionAction.getApplicationStatus", "507", this);
			    				if (wslogger.isLoggable(WsLevel.FINEST))
			    				{
			    					wslogger.logp(WsLevel.FINEST,this.getClass().getName(),"execute()","Failed to load cluster context while determining application status: {0}", ex);
			    				}
			    			}
			    		}
			    		else
			    		{
			    			if (wslogger.isLoggable(WsLevel.FINEST))
			    			{
			    				wslogger.logp(WsLevel.FINEST,this.getClass().getName(),"execute()","Deployment Target " + target.getName() + " is a server");
			    			}
			    			// Any target that is not a ClusteredTarget is treated as a
			    			// ServerTarget.
			    			ServerTarget sTarget = (ServerTarget)target;
			    			numServersFound++;
			    			//Check if application mbean is registered
			    			if (helper.isApplicationMBeanRegistered(application, sTarget.getNodeName(), target.getName()))
			    			{
			    				if(EditionHelper.isEditionSupportEnabled()){
			    					//Get the mbean name and check the app name of it
			        				ObjectName on = helper.getApplicationMBean(application, sTarget.getNodeName(), target.getName());
			        				String mbeanId = (String)on.getKeyProperty("mbeanIdentifier");
			        				//get app name from mbean
			        				String[] mbeanSplit = mbeanId.split("/");
			        				//Need to decode the app name because mbean returns an encoded appname when it contains utf-8 characters
			        				String appNameFromMBean = mbeanSplit[5];
			        				if (wslogger.isLoggable(WsLevel.FINEST))
			    					{
			        					wslogger.logp(WsLevel.FINEST,this.getClass().getName(),"execute()","MBEAN ID = " + appNameFromMBean);
			    					}
			        				try{
			        					appNameFromMBean = URLDecoder.decode(appNameFromMBean, "UTF-8");
			        				}
			        				catch(Exception e){
			        					FFDCFilter.processException(e, "com.ibm.wbimonitor.admin.lifecycle.manage.ManageBMMCollectionAction.getApplicationStatus", "531", this);
			        					if (wslogger.isLoggable(WsLevel.FINEST))
		    							{
			        						wslogger.logp(WsLevel.FINEST,this.getClass().getName(),"execute()","Error URLDecoding mbean identifier appName: " + appNameFromMBean);
		    							}
			        				}
			        				if (appNameFromMBean.equalsIgnoreCase(application))
			        				{
			        					numServersStarted++;
			        				}
			        				else{
			        					numServersUnavailable++;
			        				}
			    				}
			    				else{
			    					numServersStarted++;
			    				}
			    			}
			    			else if (distMBeanHelper.isServerMbeanRegistered(((ServerTarget)target).getNodeName(), target.getName()))
			    			{
			    				numServersUnavailable++;
			    			}
			    		}
			    	}
			    	// Worked cases: 3 found and 3 started gives STARTED; 3 found and 1 started
			    	// gives PARTIAL_START; 3 found, 0 started and 2 up without the application
			    	// gives STOPPED; 3 found with none started and none up gives UNAVAILABLE. Zero
			    	// found, as when every cluster load failed or the clusters have no members,
			    	// gives NA.
			    	if (numServersFound == 0)
			    	{
			    		returnStr = "ExecutionState.NA";
			    	}
			    	else if (numServersFound == numServersStarted)
			    	{
			    		returnStr = "ExecutionState.STARTED";
			    	}
			    	else if (numServersStarted == 0)
			    	{
			    		if (numServersUnavailable == 0)
			    		{
			    			returnStr = "ExecutionState.UNAVAILABLE";
			    		}
			    		else
			    		{
			    			returnStr = "ExecutionState.STOPPED";
			    		}
			    	}
			    	else
			    	{
			    		returnStr = "ExecutionState.PARTIAL_START";
			    	}
			    }
		    }
		}
		catch (Exception e)
		{
			FFDCFilter.processException(e, "com.ibm.wbimonitor.admin.lifecycle.manage.ManageBMMCollectionAction.getApplicationStatus", "570", this);
			if (wslogger.isLoggable(WsLevel.FINEST))
    		{
    			wslogger.logp(WsLevel.FINEST,this.getClass().getName(),"execute()","Encountered an exception while building the list of applications: {0}", e);
    		}
		}
		if (wslogger.isLoggable(WsLevel.FINEST))
		{
			wslogger.logp(WsLevel.FINEST,this.getClass().getName(),"execute()","Exiting AppManagementStatusServlet.getApplicationStatus() "
		  		+ "with status " + returnStr);
		}
		return returnStr;
	}

	/**
	 * Loads "cluster.xml" from "clusters/<name>" under the session's current cell context and
	 * returns its first root object; load errors go to the caller, whose catch then skips the
	 * whole cluster target.
	 */
	private ServerCluster getCluster(String clusterName) throws Exception
    {
    	RepositoryContext context = (RepositoryContext)getSession().getAttribute("currentCellContext");
    	RepositoryContext clusterContext = context.findContext("clusters/"+clusterName);
		Resource clusterResource = clusterContext.getResourceSet().createResource(URI.createURI("cluster.xml"));
		clusterResource.load(new HashMap());
		return (ServerCluster)clusterResource.getContents().get(0);
    }
	
	/**
	 * Reports whether deployment.xml appears among the modified files of the
	 * "applications/<name>.ear" context; startAction refuses with "synch.app.before.start" when it
	 * does. A missing context or any exception gives false.
	 */
	public boolean isUpdated(String appName)
  	{
  		//get current repository context
      	RepositoryContext context = (RepositoryContext)getSession().getAttribute("currentCellContext");
      	
  		try
  		{
  			RepositoryContext appContext = context.findContext("applications/"+appName+".ear");
  			
  			if (appContext != null)
  			{
  				Iterator modifiedFiles = appContext.getModifiedList(false).iterator();
  	        	WorkSpaceFile file;
  	        	String fileName;
  				while (modifiedFiles.hasNext())
  				{
  		        	file = (WorkSpaceFile)modifiedFiles.next();
  		        	fileName = file.getFileName();
  		        	if (fileName.equals("deployment.xml"))
  		        	{
  						return true; 						
  		        	}
  				}
  			}
  			else
  			{
  				if (wslogger.isLoggable(WsLevel.FINEST))
				{
					wslogger.logp(WsLevel.FINEST,this.getClass().getName(),"isUpdated()","context.findContext(applications/" + appName + ") is null");
				}
  			}
  			
  		}
  		catch (Exception e)
  		{			
  			FFDCFilter.processException(e, "com.ibm.wbimonitor.admin.lifecycle.manage.ManageBMMCollectionAction.isUpdated", "619", this);
  			e.printStackTrace();
  		}

  		return false;
  	}

	/**
	 * Called before the listener is registered and the operation invoked, so that a finished flag
	 * left over from an earlier operation cannot end the next wait at once.
	 */
	private void beginOperation()
    {
		_operationFinished = false;
		_operationSuccess = false;
    }

    private void waitForStartResponse(String appName)
    {
		//waits up to startAppTimeout seconds for the operation to finish
        for (int i = 0; i < startAppTimeout; i++)
        {
            // Polls the finished flag once per second for startAppTimeout iterations, so 180
            // allows about three minutes; on timeout it adds "operation.timed.out" with the
            // application name and returns with the success flag still false. An interrupt is only
            // logged and the loop goes on.
            if (isFinished()) 
            {
                return;
            }
            try 
            {
                Thread.sleep(1000);
            }
            catch (InterruptedException e) 
            {
            	FFDCFilter.processException(e, "com.ibm.wbimonitor.admin.lifecycle.manage.ManageBMMCollectionAction.waitForStartResponse", "637", this);
            }
        }
        setErrorMessage("operation.timed.out", new String[] {appName});
    }

	/**
	 * Same polling as the start wait, but bounded by stopAppTimeout.
	 */
	private void waitForStopResponse(String appName)
    {
		//waits up to stopAppTimeout seconds for the operation to finish
        for (int i = 0; i < stopAppTimeout; i++)
        {
            if (isFinished()) 
            {
                return;
            }
            try 
            {
                Thread.sleep(1000);
            }
            catch (InterruptedException e) 
            {
            	FFDCFilter.processException(e, "com.ibm.wbimonitor.admin.lifecycle.manage.ManageBMMCollectionAction.waitForStopResponse", "652", this);
            }
        }
        setErrorMessage("operation.timed.out", new String[] {appName});
    }

	private boolean isSuccess()
    {
        return _operationSuccess;
    }
    
	private boolean isFinished()
    {
        return _operationFinished;
    }
	
	/**
     * Adds the specified info message and publishes all collected messages on the request
     * 
     * @param messageKey
     * @param args
     */
    public void setInfoMessage (String messageKey, String[] args)
    {
    	IBMErrorMessages messages = getMessages();

    	MessageResources resources = getResources(request);
    	messages.addInfoMessage(request.getLocale(), resources, messageKey, args);
        
        // Info messages join the same list as errors and are published under the same error
        // attribute.
        IBMErrorMessage[] msgs = messages.getValidationErrors();
        request.setAttribute("org.apache.struts.action.ERROR", msgs);
    }

    /**
     * Called through JMX for the MBean that start and stop register on; appOp is the handback
     * given at registration, an ApplicationOperationData for state notifications. A stopped state
     * finishes the operation as a success only when the handback is a STOP operation; for a start
     * it reports that the application failed to start. A running state always finishes as a
     * success.
     */
    public void handleNotification(Notification notification, Object appOp)
    {        
    	if (notification.getType().equals("j2ee.state.stopped"))
    	{
    		ApplicationOperationData appData = (ApplicationOperationData)appOp;
    		if (appData.getOperation().equals(ApplicationOperationData.STOP))
    		{
    			setInfoMessage("app.stopped.successfully", 
    					new String[] { appData.getName(), appData.getServerName(), appData.getNodeName() });
    			_operationSuccess = true;
    		}
    		else
    		{
    			setErrorMessage("app.failed.to.start", 
    					new String[] { appData.getName(), appData.getServerName(), appData.getNodeName() });
    		}
    		_operationFinished = true;
    	}
    	else if (notification.getType().equals("j2ee.state.running"))
    	{
    		ApplicationOperationData appData = (ApplicationOperationData)appOp;
    		setInfoMessage("app.started.successfully", 
					new String[] { appData.getName(), appData.getServerName(), appData.getNodeName() });
    		_operationSuccess = true;
    		_operationFinished = true;
    	}
    	
        // Uninstall and update task notifications cast the handback to the application name as a
        // String; they mark the operation finished but never set the success flag.
        if(notification.getUserData() instanceof AppNotification)
        {
            AppNotification info = (AppNotification)notification.getUserData();
            String taskName = info.taskName;

            if (taskName.equals("UninstallApplication"))
            {
            	if (info.taskStatus.equals("Completed"))
				{
					setInfoMessage("app.uninstalled.successfully", new String[] { (String)appOp });
					_operationFinished = true;
				}
				else if (info.taskStatus.equals("Failed"))
				{
					setErrorMessage("app.uninstall.failed", new String[] { (String)appOp });
					_operationFinished = true;
				}
            }
            if (taskName.equals("UpdateApplication"))
            {
            	if (info.taskStatus.equals("Completed"))
				{
					setInfoMessage("file.uninstalled.successfully", new String[] { (String)appOp });
					_operationFinished = true;
				}
				else if (info.taskStatus.equals("Failed"))
				{
					setErrorMessage("file.uninstall.failed", new String[] { (String)appOp });
					_operationFinished = true;
				}
            }
        }
    }
    
    // NotificationFilter interface
    public boolean isNotificationEnabled(Notification notification)
    {
         // Accepts every notification, so all selection by type happens inside handleNotification.
         return true;
    }
    
    /**
     * For each selected id, finds the matching row, resolves its application context, computes the
     * run state once and visits every deployment target, starting the application on each eligible
     * server that does not yet have its application MBean. An exception from the context lookup
     * ends the loop and forwards to "default"; otherwise every id is processed and the method
     * forwards to "start".
     */
    private ActionForward startAction(String[] selectedObjectIDs)
    {
    	if (wslogger.isLoggable(WsLevel.FINER))
    	{
    		wslogger.logp(WsLevel.FINER, this.getClass().getName(), "startAction()", "Entry");
    	}
    	clearMessages();
    	// An empty selection returns at once with the "must be selected" error, without touching
    	// any application.
    	if (selectedObjectIDs == null)
        {
    		LifeCycleAdmin.addErrorMessage(request, "application.must.be.selected", null);
    		if (wslogger.isLoggable(WsLevel.FINER))
	    	{
	    		wslogger.logp(WsLevel.FINER, this.getClass().getName(), "startAction()", "start error msg Exit");
	    	}    		
            //Use the forms mapping ...
            return getMapping().findForward("start");
        }
    	for (int i=0; ((selectedObjectIDs != null) && (i < selectedObjectIDs.length)); i++) 
    	{
    		// Linear search of the rows by refId; after the break, dForm holds the matched row.
    		for (Iterator itr = contents.iterator(); itr.hasNext(); )
    		{
    			dForm = (ManageBMMDetailForm)itr.next();
    			if (wslogger.isLoggable(WsLevel.FINEST))
    			{
    				wslogger.logp(WsLevel.FINEST,this.getClass().getName(),"startAction()","application: " + dForm.getName() + " refId: " + dForm.getRefId() + " selectedObjectId: " + selectedObjectIDs[i]);
    			}
    			if (dForm.getRefId().equals(selectedObjectIDs[i]))
    			{
    				break;
    			}
    		}
    		
    		// The lookup uses the row's name and an empty property table; a null result is handled
    		// by the else branch further down.
    		RepositoryContext appContext = null;
    		try
			{
				//get the Application context from workspace using appName
				appContext = AppUtils.findAppContextFromConfig(dForm.getName(), workspace, new Hashtable());
			}
			catch (Exception e)
			{
				FFDCFilter.processException(e, "com.ibm.wbimonitor.admin.lifecycle.manage.ManageBMMCollectionAction.startAction", "776", this);
				if (wslogger.isLoggable(WsLevel.FINE))
				{
					wslogger.logp(WsLevel.FINE, this.getClass().getName(), "startAction()", "Exception: " + e.toString());
				}
				if (wslogger.isLoggable(WsLevel.FINEST))
				{
					wslogger.logp(WsLevel.FINEST, this.getClass().getName(), "startAction()", "mon.lc.error.exception", e);
				}
				String values[] = {dForm.getName(), e.toString()};
				LifeCycleAdmin.addErrorMessage(request, "mon.lc.error.appContextNotFound", values);
				return getMapping().findForward("default");
			}
    		if (wslogger.isLoggable(WsLevel.FINEST))
    		{
    			wslogger.logp(WsLevel.FINEST, this.getClass().getName(), "startAction()", "appContext: " + appContext);
    		}
    		if (appContext != null)
        	{
				// uniqueId is the parent context name plus "/deployments/" plus the row name, so
				// getAppNameFromUniqueId returns the row name itself when that name contains no
				// '/'.
				String uniqueId = appContext.getParent().getName() + "/deployments/" + dForm.getName();
	        	if (wslogger.isLoggable(WsLevel.FINEST))
	    		{
	    			wslogger.logp(WsLevel.FINEST, this.getClass().getName(), "startAction()", "uniqueId: " + uniqueId);
	    		}
	        	// The state is computed once per application and stored on the row, so every
	        	// target below is judged by this same state even after some servers have been
	        	// started.
	        	String status = getApplicationStatus(getAppNameFromUniqueId(uniqueId));
	        	if (wslogger.isLoggable(WsLevel.FINEST))
	    		{
	    			wslogger.logp(WsLevel.FINEST, this.getClass().getName(), "startAction()", "status: " + status);
	    		}
	        	dForm.setStatus(status);
				// NA means there are no targets or no servers were found, so there is nothing to
				// start.
				if (dForm.getStatus().equals("ExecutionState.NA"))
				{					
					String values[] = {dForm.getName()};
					setErrorMessage("app.not.startable", values);
				}
				else
				{
					try
					{
						// deployment.xml
						Resource deployResource = appContext.getResourceSet().createResource(URI.createURI("deployment.xml"));
						deployResource.load(new HashMap());
						Deployment deployment = (Deployment)deployResource.getContents().get(0);
						
						for (Iterator itr = deployment.getDeploymentTargets().iterator(); itr.hasNext(); )
						{
							DeploymentTarget target = (DeploymentTarget)itr.next();
							// Cluster targets are handled member by member and then summarized
							// with one cluster message; any exception inside a cluster is caught
							// here so the remaining targets are still processed.
							if (target instanceof ClusteredTarget)
							{
								try
								{
									ServerCluster cluster = getCluster(target.getName());
									
									Iterator sIter = cluster.getMembers().iterator();
									// numMembers counts every member, including those skipped for
									// an ineligible server type or an already registered
									// application MBean, so the full-success message appears only
									// when every member was started in this request.
									int numMembers = cluster.getMembers().size();
									int numStarted = 0;
									boolean startAttempted = false;
									while (sIter.hasNext())
									{
										ClusterMember member = (ClusterMember)sIter.next();
										
										String serverName = member.getMemberName();
										String nodeName = member.getNodeName();
										CommandMgr cmdMgr = CommandMgr.getCommandMgr();
										// The getServerType admin command runs in a config session
										// for the workspace user; only APPLICATION_SERVER,
										// DEPLOYMENT_MANAGER and NODE_AGENT go on, and a failed
										// command only logs and skips the member.
										TaskCommand command = (TaskCommand)cmdMgr.createCommand("getServerType");
										command.setConfigSession(new Session(workspace.getUserName(), true));
										command.setParameter("serverName", serverName);
										command.setParameter("nodeName", nodeName);
										command.execute();
										CommandResult cmdResult = command.getCommandResult();
										if (cmdResult.isSuccessful())
								    	{
											String serverType = (String)cmdResult.getResult();
											if (serverType.equals("APPLICATION_SERVER") ||
												serverType.equals("DEPLOYMENT_MANAGER") ||
												serverType.equals("NODE_AGENT"))
											{
												// Looked up before the state checks; a null result
												// matters only on the path that would start the
												// application, which then reports
												// "no.appmanager.mbean.for.server".
												ObjectName appMgr = helper.getApplicationManagerMBean(nodeName, serverName);
												// The checks run in order: unavailable servers,
												// already started, then unsynchronized changes; the
												// first that applies adds its message, and because
												// the state is fixed per application, the same
												// message is added for every eligible member.
												if (dForm.getStatus().equals("ExecutionState.UNAVAILABLE"))
												{
													boolean isStandAlone = true;
													WorkSpaceQueryUtil wsQueryUtil = WorkSpaceQueryUtilFactory.getUtil();
											        try
											        {
											          // The standalone-cell answer only chooses between
											          // the two wordings of the unavailable message; when
											          // the query throws, the base-server wording is kept.
											          isStandAlone = wsQueryUtil.isStandAloneCell(context);
											        }
											        catch (Exception e2)
											        {
											        	FFDCFilter.processException(e2, "com.ibm.wbimonitor.admin.lifecycle.manage.ManageBMMCollectionAction.startAction", "857", this);
											        	if (wslogger.isLoggable(WsLevel.FINEST))
												    	{
												    		wslogger.logp(WsLevel.FINEST, this.getClass().getName(), "startAction()", "isStandAloneCell(): ", e2);
												    	}
											        }
													if (isStandAlone)
													{
														setErrorMessage("base.server.is.unavailable", new String[] {dForm.getName()});	
													}
													else
													{														
														setErrorMessage("server.is.unavailable", new String[] {dForm.getName()});
													}
												}
												else if (dForm.getStatus().equals("ExecutionState.STARTED"))
												{
													setErrorMessage("application.already.started", new String[] {dForm.getName()});
												}
												else if (isUpdated(dForm.getName()))
												{
													setErrorMessage("synch.app.before.start", new String[] {dForm.getName()});
												}
												else
												{
													if (appMgr != null)
													{
														// Set as soon as an application manager is present,
														// before the registration check, so the cluster
														// summary is added even when every member already
														// had the application running.
														startAttempted = true;
														String appName = getAppNameFromUniqueId(dForm.getName());
														
														if (!helper.isApplicationMBeanRegistered(appName, nodeName, serverName))
														{
															//startApplication
												    		beginOperation();												    		
														    // Order matters: reset the flags, register this
														    // object on the application's partial MBean name
														    // with appData as handback, invoke startApplication,
														    // wait, then remove the listener; registering after
														    // the invoke could miss a state notification that
														    // arrives first.
														    ApplicationOperationData appData = new ApplicationOperationData(dForm.getName(), ApplicationOperationData.START, serverName, nodeName);
														    ObjectName on = helper.getPartialApplicationMBean(appName, nodeName, serverName);														    
														    helper.addNotificationListenerExtended(on, this, null, appData );
														    
														    try
														    {	
														    	// An MBeanException only adds an error; the wait
														    	// below still runs and ends by timeout unless a
														    	// notification arrives.
														    	helper.invoke(appMgr, "startApplication", new Object[] { appName }, new String[] { String.class.getName() });
														    }
														    catch(MBeanException mbeanEx)
														    {
														    	FFDCFilter.processException(mbeanEx, "com.ibm.wbimonitor.admin.lifecycle.manage.ManageBMMCollectionAction.startAction", "895", this);
														    	setErrorMessage("could.not.start.application", new String[] {dForm.getName(), serverName, nodeName});
														    }
														    
														    // The wait returns on finish or timeout; only a
														    // running notification makes isSuccess true and
														    // counts this member as started.
														    waitForStartResponse(appName);
														    if (isSuccess())
														    {
														    	numStarted++;
														    }
														    helper.removeNotificationListenerExtended(this);
														}
													}
													else
													{
														String values[] = {serverName};
														setErrorMessage("no.appmanager.mbean.for.server", values);
													}
												}
											}
										}
										else
										{
											if (wslogger.isLoggable(WsLevel.FINEST))
									    	{
									    		wslogger.logp(WsLevel.FINEST, this.getClass().getName(), "startAction()", "getServerType return false");
									    	}
										}
									}
									// Example: 3 members with 2 started here gives
									// "app.started.unsuccessfully.cluster", and 3 of 3 gives the
									// success message; no summary is added when no start was
									// attempted.
									if (startAttempted)
									{
										if (numMembers == numStarted)
										{
											setInfoMessage("app.started.successfully.cluster", new String[] {dForm.getName(), cluster.getName()});
										}
										else
										{
											setInfoMessage("app.started.unsuccessfully.cluster", new String[] {dForm.getName(), cluster.getName()});
										}
									}
								}
								catch (Exception e2)
								{
									FFDCFilter.processException(e2, "com.ibm.wbimonitor.admin.lifecycle.manage.ManageBMMCollectionAction.startAction", "930", this);
									if (wslogger.isLoggable(WsLevel.FINEST))
							    	{
							    		wslogger.logp(WsLevel.FINEST, this.getClass().getName(), "startAction()", "Failed to load cluster information: ", e2);
							    	}
								}
							}
							else // server
							{
								// Single-server targets repeat the member steps without counting
								// successes; the outcome reaches the user only through the
								// notification and timeout messages.
								ServerTarget sTarget = (ServerTarget)target;
								
								String appServerName = target.getName();
								String nodeName = sTarget.getNodeName();
								CommandMgr cmdMgr = CommandMgr.getCommandMgr();
								TaskCommand command = (TaskCommand)cmdMgr.createCommand("getServerType");
								command.setConfigSession(new Session(workspace.getUserName(), true));
								command.setParameter("serverName", appServerName);
								command.setParameter("nodeName", nodeName);
								command.execute();
								CommandResult cmdResult = command.getCommandResult();
								if (cmdResult.isSuccessful())
						    	{
									String serverType = (String)cmdResult.getResult();
									if (serverType.equals("APPLICATION_SERVER") ||
										serverType.equals("DEPLOYMENT_MANAGER") ||
										serverType.equals("NODE_AGENT"))
									{
										ObjectName appMgr = helper.getApplicationManagerMBean(nodeName, appServerName);
										if (dForm.getStatus().equals("ExecutionState.UNAVAILABLE"))
										{
											boolean isStandAlone = true;
											WorkSpaceQueryUtil wsQueryUtil = WorkSpaceQueryUtilFactory.getUtil();
									        try
									        {
									          isStandAlone = wsQueryUtil.isStandAloneCell(context);
									        }
									        catch (Exception e2)
									        {
												FFDCFilter.processException(e2, "com.ibm.wbimonitor.admin.lifecycle.manage.ManageBMMCollectionAction.startAction", "965", this);
									        	if (wslogger.isLoggable(WsLevel.FINEST))
										    	{
										    		wslogger.logp(WsLevel.FINEST, this.getClass().getName(), "startAction()", "isStandAloneCell(): ", e2);
										    	}
									        }
											if (isStandAlone)
											{
												setErrorMessage("base.server.is.unavailable", new String[] {dForm.getName()});	
											}
											else
											{
												setErrorMessage("server.is.unavailable", new String[] {dForm.getName()});	
											}
										}
										else if (dForm.getStatus().equals("ExecutionState.STARTED"))
										{
											setErrorMessage("application.already.started", new String[] {dForm.getName()});
										}
										else if (isUpdated(dForm.getName()))
										{
											setErrorMessage("synch.app.before.start", new String[] {dForm.getName()});
										}
										else
										{
											if (appMgr != null)
											{
												String appName = getAppNameFromUniqueId(dForm.getName());
												
												if (!helper.isApplicationMBeanRegistered(appName, nodeName, appServerName))
												{
													//startApplication
										    		beginOperation();
												    ApplicationOperationData appData = new ApplicationOperationData(dForm.getName(), ApplicationOperationData.START, appServerName, nodeName);
												    ObjectName on = helper.getPartialApplicationMBean(appName, nodeName, appServerName);
												    helper.addNotificationListenerExtended(on, this, null, appData );
												    try
												    {	
												    	helper.invoke(appMgr, "startApplication", new Object[] { appName }, new String[] { String.class.getName() });
												    }
												    catch(MBeanException mbeanEx)
												    {
												    	FFDCFilter.processException(mbeanEx, "com.ibm.wbimonitor.admin.lifecycle.manage.ManageBMMCollectionAction.startAction", "1000", this);
												    	setErrorMessage("could.not.start.application", new String[] {dForm.getName(), appServerName, nodeName});
												    }
												    waitForStartResponse(appName);
												    helper.removeNotificationListenerExtended(this);
												}
											}
											else
											{
												String values[] = {appServerName};
												setErrorMessage("no.appmanager.mbean.for.server", values);
											}
										}
									}
								}
								else
								{
									if (wslogger.isLoggable(WsLevel.FINEST))
							    	{
							    		wslogger.logp(WsLevel.FINEST, this.getClass().getName(), "startAction()", "getServerType return false");
							    	}
								}
							}
						}
					}
					catch (Exception e)
					{
						// A failure loading deployment.xml or checking a server ends this
						// application's processing with a trace entry only, and the loop moves on
						// to the next selected id.
						FFDCFilter.processException(e, "com.ibm.wbimonitor.admin.lifecycle.manage.ManageBMMCollectionAction.startAction", "1029", this);
						if (wslogger.isLoggable(WsLevel.FINEST))
				    	{
				    		wslogger.logp(WsLevel.FINEST, this.getClass().getName(), "startAction()", "Could not find application context: ", e);
				    	}
					}
				}
        	}
    		else
			{
    			if (wslogger.isLoggable(WsLevel.FINE))
    			{
    				wslogger.logp(WsLevel.FINE, this.getClass().getName(), "startAction()", "Error: appContext is null for application: " + dForm.getName());
    			}
    			if (wslogger.isLoggable(WsLevel.FINEST))
    			{
    				wslogger.logp(WsLevel.FINEST, this.getClass().getName(), "startAction()", "Error: appContext is null for application: " + dForm.getName());
    			}
    			// A null context adds an error for this application and the loop continues with
    			// the next selected id.
    			String values[] = {dForm.getName()};
    			LifeCycleAdmin.addErrorMessage(request, "mon.lc.error.appContextNull", values);
			}
    	}
    	// Clearing the selection means the next request starts with no selected ids.
    	collectionForm.setSelectedObjectIds(null);
    	if (wslogger.isLoggable(WsLevel.FINER))
    	{
    		wslogger.logp(WsLevel.FINER, this.getClass().getName(), "startAction()", "start Exit");
    	}
    	return getMapping().findForward("start");
    }

    /**
     * Follows startAction but stops instead, with three differences: a null application context
     * returns to "default" immediately, the state checks are only unavailable and already stopped
     * with no server-type or synchronization checks, and the application is stopped only on
     * servers where its MBean is registered.
     */
    private ActionForward stopAction(String[] selectedObjectIDs)
    {
    	if (wslogger.isLoggable(WsLevel.FINER))
    	{
    		wslogger.logp(WsLevel.FINER, this.getClass().getName(), "stopAction()", "Entry");
    	}
    	clearMessages();
    	if (selectedObjectIDs == null)
        {
    		setErrorMessage("application.must.be.selected");
            //Use the forms mapping ...
            return getMapping().findForward("stop");
        }
    	for (int i=0; ((selectedObjectIDs != null) && (i < selectedObjectIDs.length)); i++) 
    	{
    		for (Iterator itr = contents.iterator(); itr.hasNext(); )
    		{
    			dForm = (ManageBMMDetailForm)itr.next();
    			if (wslogger.isLoggable(WsLevel.FINEST))
				{
					wslogger.logp(WsLevel.FINEST,this.getClass().getName(),"stopAction()","application: " + dForm.getName() + " refId: " + dForm.getRefId() + " selectedObjectId: " + selectedObjectIDs[i]);
				}
    			if (dForm.getRefId().equals(selectedObjectIDs[i]))
    			{
    				break;
    			}
    		}
    		RepositoryContext appContext = null;
    		// appName is null only when contents is empty, and then the lookup receives null.
    		String appName = (dForm != null)?dForm.getName():null;
    		try
			{
    			if (wslogger.isLoggable(WsLevel.FINEST))
				{
					wslogger.logp(WsLevel.FINEST,this.getClass().getName(),"stopAction()","dForm.getName: " + appName + " workspace: " + workspace);
				}
    			//get the Application context from workspace using appName
				appContext = AppUtils.findAppContextFromConfig(appName, workspace, new Hashtable());
			}
			catch (Exception e)
			{
				FFDCFilter.processException(e, "com.ibm.wbimonitor.admin.lifecycle.manage.ManageBMMCollectionAction.stopAction", "1081", this);
				if (wslogger.isLoggable(WsLevel.FINE))
				{
					wslogger.logp(WsLevel.FINE, this.getClass().getName(), "stopAction()", "Exception: " + e.toString());
				}
				if (wslogger.isLoggable(WsLevel.FINEST))
				{
					wslogger.logp(WsLevel.FINEST, this.getClass().getName(), "stopAction()", "mon.lc.error.exception", e);
				}
				LifeCycleAdmin.addErrorMessage(getRequest(), "mon.lc.error.appContextNotFound", new String[] {appName,e.toString()});
				return getMapping().findForward("default");
			}
			if (wslogger.isLoggable(WsLevel.FINEST))
    		{
    			wslogger.logp(WsLevel.FINEST, this.getClass().getName(), "stopAction()", "appContext: " + appContext);
    		}
			if (appContext == null)
			{
				if (wslogger.isLoggable(WsLevel.FINEST))
				{
					wslogger.logp(WsLevel.FINEST, this.getClass().getName(), "stopAction()", "Error:  Application context is null for application: " + appName);
				}
				LifeCycleAdmin.addErrorMessage(request, "mon.lc.error.appContextNull", new String[] {appName});
				return getMapping().findForward("default");
			}
        	String uniqueId = appContext.getParent().getName() + "/deployments/" + dForm.getName();
        	if (wslogger.isLoggable(WsLevel.FINEST))
    		{
    			wslogger.logp(WsLevel.FINEST, this.getClass().getName(), "stopAction()", "uniqueId: " + uniqueId);
    		}
        	// As in start, the state is computed once and applies to every target and member of
        	// this application.
        	String status = getApplicationStatus(getAppNameFromUniqueId(uniqueId));
        	dForm.setStatus(status);
        	if (wslogger.isLoggable(WsLevel.FINEST))
    		{
    			wslogger.logp(WsLevel.FINEST, this.getClass().getName(), "stopAction()", "status: " + status);
    		}
			if (dForm.getStatus().equals("ExecutionState.NA"))
			{				
				String values[] = {dForm.getName()};
				setErrorMessage("app.not.stoppable", values);
			}
			else
			{
				try
				{
					// deployment.xml
					Resource deployResource = appContext.getResourceSet().createResource(URI.createURI("deployment.xml"));
					deployResource.load(new HashMap());
					Deployment deployment = (Deployment)deployResource.getContents().get(0);
					for (Iterator itr = deployment.getDeploymentTargets().iterator(); itr.hasNext(); )
					{
						DeploymentTarget target = (DeploymentTarget)itr.next();
						if (target instanceof ClusteredTarget)
						{

							try
							{
								ServerCluster cluster = getCluster(target.getName());
								
								Iterator sIter = cluster.getMembers().iterator();
								int numMembers = cluster.getMembers().size();
								int numStopped = 0;
								boolean stopAttempted = false;
								while (sIter.hasNext())
								{
									ClusterMember member = (ClusterMember)sIter.next();
									
									String appServerName = member.getMemberName();
									String nodeName = member.getNodeName();
									ObjectName appMgr = helper.getApplicationManagerMBean(nodeName, appServerName);
									// For UNAVAILABLE or STOPPED, the same message is added once
									// per cluster member.
									if (dForm.getStatus().equals("ExecutionState.UNAVAILABLE"))
									{
										setErrorMessage("server.is.unavailable", new String[] {dForm.getName()});	
									}
									else if (dForm.getStatus().equals("ExecutionState.STOPPED"))
									{
										setErrorMessage("application.already.stopped", new String[] {dForm.getName()});
									}
									else
									{
										// Set before the registration check, so the cluster
										// summary is added whenever the state allowed a stop, even
										// when no member had the application running.
										stopAttempted = true;
										// The registration check and the partial MBean name use
										// the row name as is, while stopApplication and the
										// handback receive the name after the last '/'.
										if (helper.isApplicationMBeanRegistered(dForm.getName(), nodeName, appServerName))
										{
											//StopApplication
								    		beginOperation();

											String stopAppName = getAppNameFromUniqueId(dForm.getName());
											ObjectName on = helper.getPartialApplicationMBean(dForm.getName(), nodeName, appServerName);
										    ApplicationOperationData appData = new ApplicationOperationData(stopAppName, ApplicationOperationData.STOP, appServerName, nodeName );
										    // Same ordering as start: flags reset, listener
										    // registered with appData as handback, stop invoked,
										    // wait of up to stopAppTimeout seconds, listener
										    // removed; the handback's STOP operation is what lets
										    // a stopped notification count as success.
										    helper.addNotificationListenerExtended(on, this, null, appData); 										    
										    
										    try
										    {	
										    	helper.invoke(appMgr, "stopApplication", new Object[] { stopAppName }, new String[] { String.class.getName() } );
										    }
										    catch(MBeanException mbeanEx)
										    {
										    	FFDCFilter.processException(mbeanEx, "com.ibm.wbimonitor.admin.lifecycle.manage.ManageBMMCollectionAction.stopAction", "1163", this);
										    	setErrorMessage("could.not.stop.application", new String[] {dForm.getName(), appServerName, nodeName});
										    }										    
										    
										    waitForStopResponse(stopAppName);
										    if (isSuccess())
										    {
										    	numStopped++;
										    }
										    helper.removeNotificationListenerExtended(this);
										}
									}
								}
								// Example: 2 members both stopped gives
								// "app.stopped.successfully.cluster", while 1 of 2 gives the
								// unsuccessful variant.
								if (stopAttempted)
								{
									if (numMembers == numStopped)
									{
										setInfoMessage("app.stopped.successfully.cluster", new String[] {dForm.getName(), cluster.getName()});
									}
									else
									{
										setInfoMessage("app.stopped.unsuccessfully.cluster", new String[] {dForm.getName(), cluster.getName()});
									}
								}
							}
							catch (Exception e2)
							{
								FFDCFilter.processException(e2, "com.ibm.wbimonitor.admin.lifecycle.manage.ManageBMMCollectionAction.stopAction", "1186", this);
								if (wslogger.isLoggable(WsLevel.FINEST))
						    	{
						    		wslogger.logp(WsLevel.FINEST, this.getClass().getName(), "stopAction()", "Failed to load cluster information: ", e2);
						    	}
							}
						}
						else // server
						{
							ServerTarget sTarget = (ServerTarget)target;
							
							String appServerName = target.getName();
							String nodeName = sTarget.getNodeName();
							ObjectName appMgr = helper.getApplicationManagerMBean(nodeName, appServerName);
							if (dForm.getStatus().equals("ExecutionState.UNAVAILABLE"))
							{
								setErrorMessage("server.is.unavailable", new String[] {dForm.getName()});
							}
							else if (dForm.getStatus().equals("ExecutionState.STOPPED"))
							{
								setErrorMessage("application.already.stopped", new String[] {dForm.getName()});
							}
							else
							{
								if (helper.isApplicationMBeanRegistered(dForm.getName(), nodeName, appServerName))
								{
									//StopApplication
						    		beginOperation();
									String stopAppName = getAppNameFromUniqueId(dForm.getName());
									ObjectName on = helper.getPartialApplicationMBean(dForm.getName(), nodeName, appServerName);
								    ApplicationOperationData appData = new ApplicationOperationData(stopAppName, ApplicationOperationData.STOP, appServerName, nodeName );
								    helper.addNotificationListenerExtended(on, this, null, appData); 								    
								    
								    try
								    {
								    	helper.invoke(appMgr, "stopApplication", new Object[] { stopAppName }, new String[] { String.class.getName() } );
								    }
								    catch(MBeanException mbeanEx)
								    {
								    	FFDCFilter.processException(mbeanEx, "com.ibm.wbimonitor.admin.lifecycle.manage.ManageBMMCollectionAction.stopAction", "1223", this);
								    	setErrorMessage("could.not.stop.application", new String[] {dForm.getName(), appServerName, nodeName});
								    }
								   
								    // Single-server stops report only through the notification and
								    // timeout messages, with no summary line.
								    waitForStopResponse(stopAppName);
								    helper.removeNotificationListenerExtended(this);
								}
							}
						}
					}
				}
				catch (Exception e)
				{
					FFDCFilter.processException(e, "com.ibm.wbimonitor.admin.lifecycle.manage.ManageBMMCollectionAction.stopAction", "1239", this);
					if (wslogger.isLoggable(WsLevel.FINEST))
			    	{
			    		wslogger.logp(WsLevel.FINEST, this.getClass().getName(), "stopAction()", "Could not find application context: ", e);
			    	}
				}
			}
    	}
    	collectionForm.setSelectedObjectIds(null);
    	if (wslogger.isLoggable(WsLevel.FINER))
    	{
    		wslogger.logp(WsLevel.FINER, this.getClass().getName(), "stopAction()", "stop Exit");
    	}
    	return getMapping().findForward("stop");
    }
    
    /**
     * Requires exactly one selected id; none or several add an error and return to "default". The
     * matching row's application name is stored in the session together with "lastPage" and
     * "updateType" markers before forwarding to the upload page.
     */
    private ActionForward updateAction(String[] selectedObjectIDs)
    {
    	if (wslogger.isLoggable(WsLevel.FINER))
    	{
    		wslogger.logp(WsLevel.FINER, this.getClass().getName(), "updateAction()", "Entry");
    	}
    	clearMessages();
    	if (selectedObjectIDs == null)
        {
    		setErrorMessage("application.must.be.selected");
    		if (wslogger.isLoggable(WsLevel.FINER))
	    	{
	    		wslogger.logp(WsLevel.FINER, this.getClass().getName(), "updateAction()", "update error msg Exit");
	    	}    		
            //Use the forms mapping ...
            return getMapping().findForward("default");
        }
    	if (selectedObjectIDs.length != 1)
    	{
    		setErrorMessage("application.onlyone.must.be.selected");
    		if (wslogger.isLoggable(WsLevel.FINER))
	    	{
	    		wslogger.logp(WsLevel.FINER, this.getClass().getName(), "updateAction()", "update error msg Exit");
	    	}    		
            //Use the forms mapping ...
            return getMapping().findForward("default");
    	}
    	// Stays null when no row has the selected refId, and null is then what gets stored in the
    	// session.
    	String appName = null;
		for (Iterator itr = contents.iterator(); itr.hasNext(); )
		{
			dForm = (ManageBMMDetailForm)itr.next();
			if (wslogger.isLoggable(WsLevel.FINEST))
			{
				wslogger.logp(WsLevel.FINEST,this.getClass().getName(),"updateAction()","uniqueId: " + dForm.getName() + " refId: " + dForm.getRefId() + " selectedObjectId: " + selectedObjectIDs[0] + " getAppNameFromUniqueId(dForm.getName()): " + getAppNameFromUniqueId(dForm.getName()));
			}
			if (dForm.getRefId().equals(selectedObjectIDs[0]))
			{
				appName = getAppNameFromUniqueId(dForm.getName());
				break;
			}
		}
		getSession().setAttribute("lastPage", "appUpdate");
		getSession().setAttribute("updateType", "updateApplication");
		getSession().setAttribute("appName", appName);
		collectionForm.setSelectedObjectIds(null);
    	if (wslogger.isLoggable(WsLevel.FINER))
    	{
    		wslogger.logp(WsLevel.FINER, this.getClass().getName(), "updateAction()", "update Exit");
    	}
    	return getMapping().findForward("appmanagement.upload");
    }

    /*
     * Forwards to applicationDeploymentCollection.do?EditAction=true&refId=...&contextId=...&resourceUri=...&perspective=tab.configuration
     */
    private ActionForward appLinkAction()
    {
    	// Forwards to the application's configuration page built from the matched row, or to
    	// "default" when refId is missing, no row matches, or the row's name equals the localized
    	// uninstalled label.
    	if (wslogger.isLoggable(WsLevel.FINER))
    	{
    		wslogger.logp(WsLevel.FINER, this.getClass().getName(), "appLinkAction()", "Entry");
    	}
    	//Get the locale to determine the encoding to use
    	Locale aLoc=getRequest().getLocale();
    	
    	if (wslogger.isLoggable(WsLevel.FINEST))
    	{
    		wslogger.logp(WsLevel.FINEST, this.getClass().getName(), "appLinkAction()","request Locale: " + aLoc);
    	}
    	
    	//Set the default encoding to UTF-8
    	String localeEncoding="UTF-8";
    	
    	//if the Locale is supported we map it to the correct encoding
    	if(aLoc!=null){
    		// EncodingMapper supplies the encoding for the request locale; UTF-8 is kept only when
    		// the request has no locale.
    		localeEncoding = EncodingMapper.getEncodingFromLocale(aLoc);
    	}
    	String appName = null;
    	boolean bFound = false;
    	String paramName = getRequest().getParameter("refId");
    	if (paramName != null)
		{
    		try
			{
				// The incoming refId is URL-encoded before matching, so it is compared with the
				// rows' ids in encoded form, e.g. "a b" under UTF-8 becomes "a+b"; if the encoding
				// is unsupported the raw value is compared.
				paramName = URLEncoder.encode(paramName, localeEncoding);
			}
			catch (UnsupportedEncodingException e1)
			{
			}
	    	for (Iterator itr = contents.iterator(); itr.hasNext(); )
			{
				dForm = (ManageBMMDetailForm)itr.next();
				if (wslogger.isLoggable(WsLevel.FINEST))
				{
					wslogger.logp(WsLevel.FINEST,this.getClass().getName(),"appLinkAction()","parameter refId: " + paramName + " application: " + dForm.getName() + " dForm.getRefId: " + dForm.getRefId() + " dForm.getApplicationRefId: " + dForm.getApplicationRefId());
				}
				// A row matches on either its own refId or its application refId.
				if (dForm.getRefId().equals(paramName) || dForm.getApplicationRefId().equals(paramName))
				{
					bFound = true;
					break;
				}
			}
	    	if (bFound)
	    	{
	    		appName = dForm.getName();
	    		String sUninstalled = LifeCycleAdmin.getMessageResources(getRequest()).getMessage(getRequest().getLocale(), "monitor.uninstalled.label");
	    		if (wslogger.isLoggable(WsLevel.FINEST))
    	    	{
    	    		wslogger.logp(WsLevel.FINEST, this.getClass().getName(), "appLinkAction()","    application name: " + appName + " uninstalled app name: " + sUninstalled);
    	    	}
	    		// A row whose name is the uninstalled label has no application to link to, so the
	    		// list is shown again.
	    		if (appName.equals(sUninstalled))
	    		{
	    			return getMapping().findForward("default");
	    		}
	    		else
	    		{
	    			StringBuffer sb = new StringBuffer();
	
	    			// Each value is URL-encoded with the same encoding, falling back to the raw
	    			// text when that encoding is unsupported; the finished string is a relative
	    			// path returned as a new forward.
	    			sb.append("applicationDeploymentCollection.do?EditAction=true");
	    			sb.append("&refId=");
	    			try
					{
	    				sb.append(URLEncoder.encode(dForm.getApplicationRefId(), localeEncoding));
					}
					catch (UnsupportedEncodingException e)
					{
						sb.append(dForm.getApplicationRefId());
					}
	    			sb.append("&contextId=");
	    			try
					{
	    				sb.append(URLEncoder.encode(dForm.getContextId(), localeEncoding));
					}
					catch (UnsupportedEncodingException e)
					{
						sb.append(dForm.getContextId());
					}
	    			sb.append("&resourceUri=");
	    			try
					{
	    				sb.append(URLEncoder.encode(dForm.getResourceUri(), localeEncoding));
					}
					catch (UnsupportedEncodingException e)
					{
						sb.append(dForm.getResourceUri());
					}
	    			sb.append("&perspective=tab.configuration");
	    			
	    			if (wslogger.isLoggable(WsLevel.FINEST))
	    	    	{
	    	    		wslogger.logp(WsLevel.FINEST, this.getClass().getName(), "appLinkAction()","actionForward: " + sb.toString());
	    	    	}
	    			if (wslogger.isLoggable(WsLevel.FINER))
	    			{
	    				wslogger.logp(WsLevel.FINER, this.getClass().getName(), "appLinkAction()", "Application link Exit");
	    			}
	    			return new ActionForward(sb.toString());
	    		}
	    	}
	    	else
	    	{
	    		if (wslogger.isLoggable(WsLevel.FINER))
    			{
    				wslogger.logp(WsLevel.FINER, this.getClass().getName(), "appLinkAction()", "Error1: Application link Exit");
    			}
	    		return getMapping().findForward("default");
	    	}
    	}
    	else
    	{
    		if (wslogger.isLoggable(WsLevel.FINER))
			{
				wslogger.logp(WsLevel.FINER, this.getClass().getName(), "appLinkAction()", "Error2: Application link Exit");
			}
    		return getMapping().findForward("default");
    	}
    }
}
