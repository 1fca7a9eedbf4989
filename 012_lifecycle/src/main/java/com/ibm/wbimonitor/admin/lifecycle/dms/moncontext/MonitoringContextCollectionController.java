/*
 * Builds the Monitoring Context list for one model version when the page's tile is rendered.
 * perform sets the page names inherited from GenericCollectionController and binds the request,
 * session and tile context. getObjectList then reads the model key and version from the refId
 * parameter, or from the session on return from the detail page, and fetches the matching
 * DmsInfoBean records from the DMS MBean. setupCollectionForm turns each bean into a
 * MonitoringContextDetailForm row, writes model and version names into the session and stores the
 * form there. perform is synchronized because the request and session are held on the instance
 * between these calls.
 */
package com.ibm.wbimonitor.admin.lifecycle.dms.moncontext;

import com.ibm.wbimonitor.admin.lifecycle.GenericCollectionController;
import com.ibm.wbimonitor.admin.lifecycle.LifeCycleAdmin;
import com.ibm.wbimonitor.admin.lifecycle.dms.DMSSchedulerHelper;
import com.ibm.wbimonitor.repository.beans.DmsInfoBean;
import com.ibm.websphere.logging.WsLevel;
import com.ibm.ws.console.core.ConfigFileHelper;
import com.ibm.ws.console.core.bean.UserPreferenceBean;
import com.ibm.ws.console.core.form.AbstractCollectionForm;
import com.ibm.ws.sm.workspace.RepositoryContext;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;
import java.util.logging.Logger;

import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.tiles.ComponentContext;
import org.apache.struts.util.MessageResources;

/**
 * Controller that populates data for the Monitoring Context collection page.
 */
public class MonitoringContextCollectionController extends GenericCollectionController {
	public static final String COPYRIGHT = "(C) Copyright Example Vendor 2007.";

	private int maxRows = 20;
	/**
	 * name of this class, used for logging
	 */
	private static String CLASSNAME = 
		MonitoringContextCollectionController.class.getName();
	
	/**
	 * logger using the console resource bundle
	 */
	private static Logger wslogger = 
		Logger.getLogger(CLASSNAME, "com.ibm.ws.console.core.resources.ConsoleAppResources");
	
	/**
	 * Session key under which MonitoringContextCollectionAction looks up this page's list form;
	 * fFormName in perform is set to the same string.
	 */
	public static final String DMS_MONITORING_CONTEXT_FORM_SESSION_KEY = "monitoringContextCollectionForm";
	
    public synchronized void perform(
            ComponentContext tileContext, 
            HttpServletRequest request, 
            HttpServletResponse response, 
            ServletContext context) throws ServletException, IOException {
                
		if (wslogger.isLoggable(WsLevel.FINEST)) {
			wslogger.entering(CLASSNAME, "perform()");
		}
		
        // These inherited names are reassigned on every call, before maintainPaging and
        // getCollectionForm run. The preference paths are built from
        // getCollectionFormSessionKey().
        fFormName = "monitoringContextCollectionForm";
        PREFERENCES_MAXROWS_PROPERTY = 
            "UI/Collections/" + getCollectionFormSessionKey() + "/Preferences#maximumRows";
        PREFERENCES_RETAIN = 
            "UI/Collections/" + getCollectionFormSessionKey() + "/Preferences";
        DO_NOT_SHOW_UNINSTALLED_MODEL_VERSIONS = "UI/Collections/" + getCollectionFormSessionKey() + 
        	"/Preferences#doNotShowUninstalledModelVersions";
        SEARCH_FILTER = 
            "monitoringContext";
        COLUMN = 
            "monitoringContext";
        QUICKSEARCH_FORMACTION = 
            "modelcontextview.do";
        
        setRequest(request);      
        
        // Get the session in order to retrieve removable status
        HttpSession session = request.getSession();

        //save off the form for later use.
        setSession(session);
        setRequest(request);              
        setContext(tileContext);
        prefsBean = (UserPreferenceBean) session.getAttribute("prefsBean");
        
        //Keep the page number.
        maintainPaging();
        
        // The cast expects the stored form to be a MonitoringContextCollectionForm, the type that
        // createCollectionForm returns.
        MonitoringContextCollectionForm dmsCollForm = 
                (MonitoringContextCollectionForm) getCollectionForm(request);
        
        if (wslogger.isLoggable(WsLevel.FINEST)) {
            if (dmsCollForm != null){
            	wslogger.logp( WsLevel.FINEST,CLASSNAME, "perform()", "Form Contents size: " + dmsCollForm.getContents().size());
            	wslogger.logp( WsLevel.FINEST,CLASSNAME, "perform()", "Form PageNumber: " + dmsCollForm.getPageNumber());
            	wslogger.logp( WsLevel.FINEST,CLASSNAME, "perform()", "Form UpperBound: " + dmsCollForm.getUpperBound());
            	wslogger.logp( WsLevel.FINEST,CLASSNAME, "perform()", "Form LowerBound(): " +dmsCollForm.getLowerBound());
            }
        }
        
        /* Set up the table.  DmsInfoBean (dms enabled models) will be set up by
         * calling LifecycleAdmin bean.
         */
        objectList = this.getObjectList();
        // The form is rebuilt when it has no rows or when a model version was resolved. If
        // getObjectList returns null, the rows from the last visit stay. A non-null empty list,
        // from a version with no DMS records, empties the table.
        if (dmsCollForm.getContents().size() == 0 || objectList != null){
        	setupCollectionForm(dmsCollForm, objectList);
        }
        this.maintainCollection(dmsCollForm);
        
		if (wslogger.isLoggable(WsLevel.FINER)) {
			wslogger.exiting(CLASSNAME, "perform()");
		}
    }    
    
    /**
     * Gets the DMS infos of the model version whose monitoring contexts
     * are shown on the table.
     */
    @Override
    protected List getObjectList() {
		if (wslogger.isLoggable(WsLevel.FINER)) 
			wslogger.entering(CLASSNAME, "getObjectList()");
		
		// Stays null when the model or version cannot be found or the MBean returns no array;
		// perform then keeps the existing rows.
		List jbmList = null;
		
		/* The request from the collection page will have a model
		 * and version provided.  Get that information and retrieve all
		 * dms enabled models available.
		 */
		String refId = this.getRequest().getParameter("refId");
		
		// Are we on the request or are we returning from detail page?
    	if (wslogger.isLoggable(WsLevel.FINEST)) {
    		wslogger.logp(
    				WsLevel.FINEST, 
    				this.getClass().getName(), 
    				"getObjectList()", "refId (modelID^versionNumber): " + refId );
		}
    	
    	String modelKey = null;
    	String versionNumber = null;
    	
    	// Without refId, the model key and version come from the session attributes modelKey and
    	// versionNumber. The version is read as an Object and converted with toString.
    	if (refId == null) {
    		// We are returning via the detail page.
        	if (wslogger.isLoggable(WsLevel.FINEST)) {
        		wslogger.logp(
        				WsLevel.FINEST, 
        				this.getClass().getName(), 
        				"getObjectList()", "refId is null" );
    		}
        	
        	modelKey = (String)this.getSession().getAttribute("modelKey");
        	Object sessionVersion = this.getSession().getAttribute("versionNumber");
        	versionNumber = sessionVersion == null ? null : sessionVersion.toString();
        
		} else {
		    // refId is split on '^', so "M1^12345" gives modelKey "M1" and versionNumber "12345".
		    // StringTokenizer drops empty tokens, so "^12345" yields modelKey "12345" and no
		    // version. A refId with no '^' yields only a model key. Both of these end in the error
		    // branch below.
		    StringTokenizer token = new StringTokenizer(refId, "^");
		    if (token.hasMoreTokens()){
		        modelKey = token.nextToken();
		    }
		    if (token.hasMoreTokens()){
		        versionNumber = token.nextToken();
		    }
		}
	    
	    if (wslogger.isLoggable(WsLevel.FINEST)) {
	    	wslogger.logp(
	    			WsLevel.FINEST, 
	    			this.getClass().getName(), 
	    			"getObjectList()", "modelKey: " + modelKey + " versionNumber: " + versionNumber );
		}
		// Both parts are required; if either is missing, only a log entry is written and null is
		// returned.
		if (modelKey == null || versionNumber == null) {
	    	if (wslogger.isLoggable(WsLevel.FINEST)) {
	    		wslogger.logp(
	    				WsLevel.FINEST, 
	    				this.getClass().getName(), 
	    				"getObjectList()", "Error:  Model key and version number not found");
			}
		} else {
			// The version must be a decimal long: "12345" becomes 12345L, while non-numeric text
			// throws NumberFormatException out of getObjectList and perform.
			Long versionCast = new Long(versionNumber);
           DmsInfoBean[] dmsArray = LifeCycleAdmin.getDMSMBean(this.getRequest()).getDmsInfoByVersion(modelKey, versionCast);
           // Beans are copied into a new list in array order. A zero-length array still produces a
           // non-null empty list.
           if (dmsArray != null) {
       		int cnt;
       		jbmList = new ArrayList();
       		int n = dmsArray.length;
       		for (int i=0; i<n; i++)
       		{
                cnt = i;
                jbmList.add(dmsArray[cnt]);
       		}
          	if (wslogger.isLoggable(WsLevel.FINEST)) {
    			wslogger.logp(
    					WsLevel.FINEST, 
    					CLASSNAME, 
    					"getObjectList()", 
    					"Added " +  n + " dms enabled models to object array.");
    		}
           } else {
            	if (wslogger.isLoggable(WsLevel.FINEST)) {
        			wslogger.logp(
        					WsLevel.FINEST, 
        					CLASSNAME, 
        					"getObjectList()", 
        					"No dms monitoring contexts were retrieved from repository.");        			
            	}
           }
		}        
		if (wslogger.isLoggable(WsLevel.FINER)) 
			wslogger.exiting(CLASSNAME, "getObjectList()", jbmList);
    	return jbmList;
    }
    
    /**
     * Iterates through the list of monitoring contexts and
     * places them in the collection form.
     * 
     * @param dmsColForm
     * @param jbmMcList
     */
    protected void setupCollectionForm(MonitoringContextCollectionForm dmsColForm, List jbmMcList) {
		
    	if (wslogger.isLoggable(WsLevel.FINER)) 
			wslogger.entering(CLASSNAME, "setupCollectionForm()");
		
    	//  Get MessageResources object to internationalize messages
    	MessageResources messages =
    		LifeCycleAdmin.getMessageResources(getRequest());
    	// contextId comes from the request when present. Otherwise it is the encoded URI of the
    	// session's currentCellContext, or "modelcontext" when there is none. Every row gets the
    	// same contextId.
    	String contextId = getRequest().getParameter("contextId");
        // this means we are coming from the navigation table.
        if (contextId == null){
            RepositoryContext currentCellContext = (RepositoryContext)getSession().getAttribute("currentCellContext");
            if (currentCellContext == null){
                contextId = "modelcontext";
            } else {
                contextId = ConfigFileHelper.encodeContextUri(currentCellContext.getURI());
            }                    
        }
        // Clearing first makes each call replace the rows rather than append to them.
        dmsColForm.clear();
        dmsColForm.setSfname("WBM BMM Manage List");
        dmsColForm.setContextId(contextId);
        dmsColForm.setResourceUri("s2");
        dmsColForm.setParentUri("p2");
        dmsColForm.setParentRefId("p3");
        DmsInfoBean mcBean = null;
        
        // With a null list, the cleared form gets no rows but is still stored in the session
        // below.
        if (jbmMcList != null){
        	for (Iterator iter = jbmMcList.iterator(); iter.hasNext();){

        		mcBean = (DmsInfoBean)iter.next();
        		String mcName = mcBean.getModelId();
        		long mod = mcBean.getVersion();
        		
        		// The bean's numeric version is shown as a formatted date, and the same number
        		// goes unformatted into the row's refId.
        		String versionName = LifeCycleAdmin.convertLongToFormattedDate(this.getRequest(), mod);
        		MonitoringContextDetailForm dform = new MonitoringContextDetailForm();

        		String appRefId = "";
        		String resourceUri = "";
        		dform.setContextId(contextId);
        		dform.setApplicationRefId(appRefId);
        		dform.setResourceUri(resourceUri);

        		
        		dform.setSfname("sf2");
        		dform.setTempResourceUri("turi2");
        		
        		//  Status
        		String dmsStatus = DMSSchedulerHelper.getDMSStatus(mcBean.getStatusInfo(), this.getRequest());
        		
        		//  Last Completion
        		long last = mcBean.getLastTimeCompleted();
        		String na = messages.getMessage(this.getRequest().getLocale(),"mon.lc.moncontext.NA");
        		String dmsLast = na;
        		// A last-completion time of 0 shows the localized mon.lc.moncontext.NA text; any
        		// other value is formatted as a date.
        		if (last != 0){
        			dmsLast = DMSSchedulerHelper.getFormattedDate(last,this.getRequest());
        		} 
        		//  Monitoring context id
        		String mcIdString = mcBean.getMcId();
        		
        		// The title is read before this iteration overwrites modelVersionName further
        		// down, so each row shows the name stored by the previous row or the previous
        		// call. In a session without that attribute, the first row gets the localized
        		// mon.lc.moncontext.title.label text and later rows get "modelId (formatted
        		// version)" of the row before.
        		String modelVersionName = (String) this.getSession().getAttribute("modelVersionName");
        		if (modelVersionName == null){
	        		//  Title (modelname (version))
	        		modelVersionName = LifeCycleAdmin.getMessageResources(this.getRequest()).
	        							getMessage(this.getRequest().getLocale(), "mon.lc.moncontext.title.label");
        		}else{
        			if (wslogger.isLoggable(WsLevel.FINER)) {
        				wslogger.logp(WsLevel.FINEST, CLASSNAME, "setupCollectionForm()",
        								"modelVersionName title: " + modelVersionName);
        			}
        		}
        		String title = modelVersionName;

        		dform.setTitle(title);
        		// The row's refId joins the monitoring context id and the raw version with '^', so
        		// "mc7" and 12345 give "mc7^12345".
        		dform.setRefId(mcIdString + "^" + mod);
        		dform.setMonitoringContext(mcIdString);
        		dform.setLastCompletion(dmsLast);
        		dform.setStatus(dmsStatus);
        		// These session attributes are rewritten for each bean, so after the loop they
        		// hold the last bean's model and version names.
        		this.getSession().setAttribute("modelVersionName", mcName + " (" + versionName + ")");
        		
        		this.getSession().setAttribute("modelName", mcName);
        		this.getSession().setAttribute("versionName", versionName);
        		
    			dmsColForm.add(dform);
    			if (wslogger.isLoggable(WsLevel.FINEST)) {
    				wslogger.logp(
    						WsLevel.FINEST, 
    						CLASSNAME, 
    						"setupCollectionForm()", "Added model key '" + mcName + "' version '" 
    						+ mod + "' + as '" + versionName + "' to collection. contextId: " + 
    						dform.getContextId());
    			}
        	}
        } else {
       		if (wslogger.isLoggable(WsLevel.FINEST)) {
       			wslogger.logp(
       					WsLevel.FINEST, 
       					CLASSNAME, 
       					"setupCollectionForm()", 
       					"No DMS Infos were retrieved from repository.");
       		}
        }
        // The form is stored under the collection form key whether or not any beans were found.
        getSession().setAttribute(getCollectionFormSessionKey(), dmsColForm);
        
		if (wslogger.isLoggable(WsLevel.FINER)) 
			wslogger.exiting(CLASSNAME, "setupCollectionForm()");
    }
    
    /**
     * createCollectionForm:
     *
     * <p>Create the collection form for Monitoring Contexts
     *
     */
    @Override
	public AbstractCollectionForm createCollectionForm(){
        // Returns a new, empty form of the type that perform casts to.
        return new MonitoringContextCollectionForm();
    }
}
