/*
 * Serves the Struts requests of the Monitoring Context list page. execute validates the session,
 * loads the page size and the list form kept in the session, and asks setActionTaken to turn the
 * request parameters into a numeric code in actionTaken. It then switches on that code to page,
 * sort, search or forward to the detail view. The form is read under the session key declared by
 * MonitoringContextCollectionController, so paging and sorting expect that form to be in the
 * session already. actionTaken and collectionForm are instance fields written during each call,
 * and execute is synchronized so that calls on the same instance do not interleave.
 */
package com.ibm.wbimonitor.admin.lifecycle.dms.moncontext;

import com.ibm.websphere.logging.WsLevel;
import com.ibm.ws.console.core.ConfigFileHelper;
import com.ibm.ws.console.core.action.GenericCollectionAction;

import java.text.Collator;
import java.text.NumberFormat;
import java.util.logging.Logger;

import javax.management.Notification;
import javax.management.NotificationFilter;
import javax.management.NotificationListener;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * Action for the Monitoring Context collection page: handles paging,
 * sorting, searching and the switch to the detail view.
 */
public class MonitoringContextCollectionAction extends GenericCollectionAction implements NotificationListener, NotificationFilter {
	public static final String COPYRIGHT = "(C) Copyright Example Vendor 2007.";
	private static final long serialVersionUID = 1L;
	
	/**
	 * name of this class, used for logging
	 */
	private static String CLASSNAME = 
		MonitoringContextCollectionAction.class.getName();
	
	/**
	 * logger using the console resource bundle
	 */
	private static Logger wslogger = 
		Logger.getLogger(CLASSNAME, "com.ibm.ws.console.core.resources.ConsoleAppResources");
		
    /**
     * Request code chosen by setActionTaken: 23 detail view, 14 next page, 15 previous page, 16
     * sort, 17 search, and 0 for anything else. execute switches on it right after it is set.
     */
    private int actionTaken = 0;
    
    /**
     * List form for the current request, read again from the session on every execute call. It is
     * null when nothing is stored under the controller's key, and only the search branch checks
     * for that.
     */
    private MonitoringContextCollectionForm collectionForm = null;
        
    /**
     * Override of the execute method. This method is used to search, paginate and sort. 
     * @see com.ibm.ws.console.core.action.GenericCollectionAction#execute(org.apache.struts.action.ActionMapping, org.apache.struts.action.ActionForm, javax.servlet.http.HttpServletRequest, javax.servlet.http.HttpServletResponse)
     */
    public synchronized ActionForward execute(
    		ActionMapping mapping,
    		ActionForm form,
    		HttpServletRequest request,
    		HttpServletResponse response) throws Exception{
		if (wslogger.isLoggable(WsLevel.FINER)) {
			wslogger.entering(this.getClass().getName(), "execute()");
		}
    	
    	//Check to see if session is still alive.
		if (!ConfigFileHelper.isSessionValid(request)) {
			if (wslogger.isLoggable(WsLevel.FINEST)) {
				wslogger.logp(WsLevel.FINEST, this.getClass().getName(), "execute()", "isSessionValid(request) == false");
			}
			// An expired session goes to the console's session-invalid forward before any state of
			// this instance is written.
			return mapping.findForward(ConfigFileHelper.getSessionInvalidMappingName());
		}

		setResponse(response);
		setSession(request.getSession());
		setMapping(mapping);
		setLocale(request.getLocale());
		// These setters must run before anything that reads the locale, session or mapping:
		// setActionTaken builds its Collator from the locale set here, and the detail-view and
		// default exits forward through getMapping.
		initActionContext(mapping, form, request, response);
		
		// The page size comes from the session preference paging.visibleRows and defaults to 10
		// when that is absent or empty. It is parsed with the default locale's integer format, so
		// "25" gives 25 and "12.7" stops at the point and gives 12. Text that cannot be parsed
		// throws ParseException out of execute.
		String stringMaxRows = (String)getSession().getAttribute("paging.visibleRows");
		setMaxRows(10);
		if (stringMaxRows != null && !"".equals(stringMaxRows)) {
			setMaxRows(NumberFormat.getIntegerInstance().parse(stringMaxRows).intValue());
		}
		collectionForm = (MonitoringContextCollectionForm)
			getSession().getAttribute(
					MonitoringContextCollectionController.
					DMS_MONITORING_CONTEXT_FORM_SESSION_KEY);
		// The switch below reads only the code stored here, not the request parameters that chose
		// it.
		setActionTaken(request);
		
		switch (actionTaken) {
	        case 14: // next page
	        	scrollView(collectionForm, "Next");
	        	collectionForm.setNeedToRefillList(false);
	    		if (wslogger.isLoggable(WsLevel.FINER)) {
	    			wslogger.exiting(this.getClass().getName(), "execute()", "Next page");
	    		}
	        	return mapping.findForward("default");
	        	
	        case 15: // previous page
        		scrollView(collectionForm, "Previous");
            	collectionForm.setNeedToRefillList(false);
	    		if (wslogger.isLoggable(WsLevel.FINER)) {
	    			wslogger.exiting(this.getClass().getName(), "execute()", "Previous page");
	    		}
	        	return mapping.findForward("default");
            	
	        case 16: // sort
	        	// Sorting takes the column and direction from the col and order parameters, then
	        	// refills the list starting at 1 with getMaxRows rows.
	        	String col = request.getParameter("col");
	        	String order = request.getParameter("order");
	        	collectionForm.setOrder(order);
	        	collectionForm.setColumn(col);
	        	fillList(collectionForm, 1, getMaxRows());
	    		if (wslogger.isLoggable(WsLevel.FINER)) {
	    			wslogger.exiting(this.getClass().getName(), "execute()", "Sort");
	    		}
	        	return mapping.findForward("default");
	        	
	        case 17: // search
	        	// Code 17 can come from a searchAction parameter sent without a searchPattern. In
	        	// that case this test fails and the case breaks to the default forward at the end,
	        	// leaving the form unchanged.
	        	if (request.getParameter("searchPattern") != null ){
	        		// With no form in the session, the search is skipped, but the page still
	        		// forwards to default.
	        		if (collectionForm != null) {
	                	collectionForm.setSearchFilter(request.getParameter("searchFilter"));
	                	collectionForm.setSearchPattern(request.getParameter("searchPattern"));

	                	searchView(collectionForm);
		            	collectionForm.setNeedToRefillList(false);
	    				if (wslogger.isLoggable(WsLevel.FINER)) {
	    					wslogger.logp(WsLevel.FINER, this.getClass().getName(), "execute()",
	    							collectionForm.getSearchPattern() + " Search Exit");
	    				}
	            	} else {
	    				if (wslogger.isLoggable(WsLevel.FINER)) {
	    					wslogger.logp(WsLevel.FINER, this.getClass().getName(), "execute()", "collectionForm is null");
	    				}
	            	}
	            	return mapping.findForward("default");
	            }
				if (wslogger.isLoggable(WsLevel.FINER)) {
					wslogger.logp(WsLevel.FINER, this.getClass().getName(), "execute()", "null Search Exit");
				}
				break;

	        case 23: // monitoring context detail view
				if (wslogger.isLoggable(WsLevel.FINER)) {
					wslogger.logp(WsLevel.FINER, this.getClass().getName(), "execute()", "versionview Exit");
				}
	        	// The detail view needs no form work here and forwards through the mapping stored
	        	// by setMapping.
	        	return getMapping().findForward("modelcontextdetailview");

		}
		
		// Reached for code 0 and for a search with no searchPattern parameter; both redisplay the
		// page without changing the form.
		if (wslogger.isLoggable(WsLevel.FINER)) {
			wslogger.logp(WsLevel.FINER, this.getClass().getName(), "execute()", "Error: " + "default Exit");
		}
		return getMapping().findForward("default");
	}
    
    /**
     * Left empty; all of this page's handling happens in execute.
     */
    @Override
    protected void executeAction() {
    }
    
    /**
     * Parameters are checked in a fixed order and the first match wins, so a request that carries
     * both nextAction and SortAction is treated as next page (14). The final check turns a
     * searchPattern equal to "*", compared with a Collator for the request locale, into a search
     * (17). Any other pattern without a searchAction parameter yields 0.
     */
    protected void setActionTaken(HttpServletRequest request) {
		if (wslogger.isLoggable(WsLevel.FINER)) wslogger.entering(this.getClass().getName(), "setActionTaken()");
    	
    	//Get a Collator instance so we can use that for comparisons.
    	Collator instance = Collator.getInstance(getLocale());

    	/* If the action parameter is present, then the corresponding key for that
    	 * action is going to get returned. We'll take the actionTaken combined with
    	 * the action parameter for a definitive list of what's happening on the page.
    	 */
    	if (request.getParameter("action") != null 
    		&& "modelcontextdetailview".equals(request.getParameter("action"))) {
    		actionTaken = 23;
	    	if (wslogger.isLoggable(WsLevel.FINEST)) {
	    		wslogger.logp(WsLevel.FINEST, this.getClass().getName(), "setActionTaken()",
	    				"Action taken: versionview");
	    	}
	    } else if (request.getParameter("nextAction") != null) {
    		actionTaken = 14;
	    	if (wslogger.isLoggable(WsLevel.FINEST)) wslogger.logp(WsLevel.FINEST, this.getClass().getName(), "setActionTaken()", "Action taken: next page");
    		
    	} else if (request.getParameter("previousAction") != null) {
    		actionTaken = 15;
	    	if (wslogger.isLoggable(WsLevel.FINEST)) wslogger.logp(WsLevel.FINEST, this.getClass().getName(), "setActionTaken()", "Action taken: previous page");
    		
    	} else if (request.getParameter("SortAction") != null) {
        	actionTaken = 16;
	    	if (wslogger.isLoggable(WsLevel.FINEST)) wslogger.logp(WsLevel.FINEST, this.getClass().getName(), "setActionTaken()", "Action taken: sort");
    		
    	} else if (request.getParameter("searchAction") != null) {
        	actionTaken = 17;
	    	if (wslogger.isLoggable(WsLevel.FINEST)) wslogger.logp(WsLevel.FINEST, this.getClass().getName(), "setActionTaken()", "Action taken: search");
    		
    	} else if (request.getParameter("searchPattern") != null && instance.equals("*", request.getParameter("searchPattern"))) {
        	actionTaken = 17;
	    	if (wslogger.isLoggable(WsLevel.FINEST)) wslogger.logp(WsLevel.FINEST, this.getClass().getName(), "setActionTaken()", "Action taken: search pattern");
    		
    	} else {
    		actionTaken = 0;
	    	if (wslogger.isLoggable(WsLevel.FINEST)) wslogger.logp(WsLevel.FINEST, this.getClass().getName(), "setActionTaken()", "Action taken: unknown");
    	}
        if (wslogger.isLoggable(WsLevel.FINER)) wslogger.exiting(this.getClass().getName(), "setActionTaken()");
    }

	/**
	 * @see javax.management.NotificationListener#handleNotification(javax.management.Notification, java.lang.Object)
	 */
	public void handleNotification(Notification notification, Object handback) {}

	/**
	 * @see javax.management.NotificationFilter#isNotificationEnabled(javax.management.Notification)
	 */
	public boolean isNotificationEnabled(Notification notification) {
		// Every notification passes this filter, and handleNotification ignores it, so
		// notifications have no effect on the page.
		return true;
	}
}
