/*
 * Backs an admin console list page of DMS scheduler entries, one row per model version, and runs
 * run, suspend or resume on the rows the user has checked. Each request goes through execute. It
 * checks the session, stores the request, response, session, mapping and locale, and sets the page
 * size. setActionTaken then turns the request parameters into a numeric code, and a switch on that
 * code handles paging, sorting, searching, one of two view forwards, or an operation. The three
 * operation methods share one pattern: match each selected id to a row in the form's contents,
 * split the row's refId into a model name and a version, check the row's status, call the
 * scheduler MBean, then report the result through setResultsMessages. Per-request data lives in
 * instance fields that the helper methods read, so execute runs synchronized. The JMX listener and
 * filter methods are empty, and the filter rejects every notification.
 */
package com.ibm.wbimonitor.admin.lifecycle.dms;

import com.ibm.wbimonitor.admin.lifecycle.LifeCycleAdmin;
import com.ibm.wbimonitor.lifecycle.spi.beans.LifecycleResultsBean;
import com.ibm.wbimonitor.lifecycle.spi.mbeans.DMSSchedulerMBean;
import com.ibm.websphere.logging.WsLevel;
import com.ibm.ws.console.core.ConfigFileHelper;
import com.ibm.ws.console.core.action.GenericCollectionAction;
import com.ibm.ws.ffdc.FFDCFilter;

import java.text.Collator;
import java.text.NumberFormat;
import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;
import java.util.logging.Logger;

import javax.management.Notification;
import javax.management.NotificationFilter;
import javax.management.NotificationListener;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.util.MessageResources;

/**
 * Fields below hold per-request state that execute sets and the private helpers read, so those
 * helpers are valid only while execute is running.
 */
public class DMSSchedulerCollectionAction extends GenericCollectionAction implements NotificationListener, NotificationFilter {

	public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2007.";
	private static final long serialVersionUID = 1L;
	/**
	 * Keys such as "mon.lc.error.exception" given to logp are looked up in the console resource
	 * bundle named here.
	 */
	private static Logger wslogger = Logger.getLogger(DMSSchedulerCollectionAction.class.getName(), "com.ibm.ws.console.core.resources.ConsoleAppResources");
	/**
	 * Action codes set by setActionTaken: 14 next page, 15 previous page, 16 sort, 17 search, 18
	 * intervalview, 19 modelcontextview, 20 run, 21 suspend, 22 resume, and 0 for none of these.
	 */
	private int actionTaken = 0;
	private DMSSchedulerCollectionForm collectionForm;
	private DMSSchedulerDetailForm dForm;
	/**
	 * Row list of DMSSchedulerDetailForm objects, read from the collection form on each request;
	 * the operation methods look up selected ids in it.
	 */
	private transient List contents;
	private transient HttpServletRequest request;
	/**
	 * Loaded again on every request; the operation methods compare each row's status text with
	 * messages from this resource, so the status strings must come from the same resource.
	 */
	MessageResources messages;
	
	/**
	 * Synchronized because request, collectionForm, contents, dForm, messages and actionTaken are
	 * instance fields, and two requests running at once would overwrite each other's values.
	 */
	public synchronized ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request,
		                         HttpServletResponse response) throws Exception {

			if (wslogger.isLoggable(WsLevel.FINER))
				wslogger.entering(this.getClass().getName(), "execute()");

			messages = LifeCycleAdmin.getMessageResources(request);
			
			// Returns early on an invalid session, before any of the instance fields are replaced.
			if (!(ConfigFileHelper.isSessionValid(request))) {
				if (wslogger.isLoggable(WsLevel.FINEST))
					wslogger.logp(WsLevel.FINEST, this.getClass().getName(), "execute()", "isSessionValid(request) == false");
				return mapping.findForward(ConfigFileHelper.getSessionInvalidMappingName());
			}
	
			// These setters must run before any helper is called, because the helpers read the
			// request, session, mapping and locale back from here; setActionTaken, for one, builds
			// its Collator from getLocale().
			this.request = request;
			setResponse(response);
			setSession(request.getSession());
			setMapping(mapping);
			setLocale(request.getLocale());
			initActionContext(mapping, form, request, response);

			// Set paging value
			String userMaxRows = (String)getSession().getAttribute("paging.visibleRows");
			// Ten rows is the default page size. A stored preference replaces it, parsed with the
			// default-locale integer format: "25" gives 25, and "25x" also gives 25 because parse
			// stops at the first non-digit. A value that does not start with a number throws
			// ParseException out of execute.
			setMaxRows(10);
			if ((userMaxRows != null) && (!userMaxRows.equals(""))) {
				setMaxRows(NumberFormat.getIntegerInstance().parse(userMaxRows).intValue());
			}
	
			String selectedObjectIds[] = null;
			// A form bound by Struts supplies the checked row ids. Without one, the session copy
			// is used or a new one is created, and selectedObjectIds stays null, so the operation
			// methods then report that nothing was selected.
			if (form != null) {
				if (wslogger.isLoggable(WsLevel.FINEST))
					wslogger.logp(WsLevel.FINEST, this.getClass().getName(), "execute()", "Form not Null");
				collectionForm = (DMSSchedulerCollectionForm) form;
				selectedObjectIds = collectionForm.getSelectedObjectIds();
			} else {
				if (wslogger.isLoggable(WsLevel.FINEST))
					wslogger.logp(WsLevel.FINEST, this.getClass().getName(), "execute()", "Form is null");
				collectionForm = getDMSSchedulerCollectionForm();
			}
	
			// Must run before the switch, since it overwrites actionTaken on every request; a code
			// left over from an earlier request would otherwise be acted on again.
			setActionTaken(request);
			
			// dForm is cleared so that no row matched on an earlier request stays in the field.
			contents = collectionForm.getContents();
			dForm = null;
			switch (actionTaken) {
	
			case 14: // nextAction
				// Paging moves within the list already held by the form, so it is marked as not
				// needing a refill.
				scrollView(collectionForm, "Next");
				collectionForm.setNeedToRefillList(false);
				if (wslogger.isLoggable(WsLevel.FINER))
					wslogger.exiting(this.getClass().getName(), "execute()", "Next page");
				return mapping.findForward("default");
	
			case 15: // previousAction
				scrollView(collectionForm, "Previous");
				collectionForm.setNeedToRefillList(false);
				if (wslogger.isLoggable(WsLevel.FINER))
					wslogger.exiting(this.getClass().getName(), "execute()", "Previous page");
				return mapping.findForward("default");
	
			// Stores the column and order from the request, then refills starting at row 1 with
			// the current page size, so a sort always goes back to the first page.
			case 16: // SortAction
				String colNumber = request.getParameter("col");
				String orderBy = request.getParameter("order");
				collectionForm.setOrder(orderBy);
				collectionForm.setColumn(colNumber);
				fillList(collectionForm, 1, getMaxRows());
				if (wslogger.isLoggable(WsLevel.FINER))
					wslogger.exiting(this.getClass().getName(), "execute()", "Sort");
				return mapping.findForward("default");

			case 17: // search
				// Code 17 without a searchPattern parameter is possible when only searchAction was
				// sent; that case breaks out of the switch and takes the default forward below.
				if (request.getParameter("searchPattern") != null) {
					collectionForm.setSearchPattern(request.getParameter("searchPattern"));
					searchView(collectionForm);
					collectionForm.setNeedToRefillList(false);
					if (wslogger.isLoggable(WsLevel.FINER))
						wslogger.logp(WsLevel.FINER, this.getClass().getName(), "execute()", collectionForm.getSearchPattern() + " Search Exit");
					return mapping.findForward("default");
				}
				if (wslogger.isLoggable(WsLevel.FINER))
					wslogger.logp(WsLevel.FINER, this.getClass().getName(), "execute()", "null Search Exit");
				break;
			// The two view actions only forward to other mappings and leave the collection form
			// unchanged.
			case 18: // intervalview
				if (wslogger.isLoggable(WsLevel.FINER))
					wslogger.exiting(this.getClass().getName(), "execute()", "intervalview");
				return mapping.findForward("intervalview");
			case 19: // modelcontextview
				if (wslogger.isLoggable(WsLevel.FINER))
					wslogger.exiting(this.getClass().getName(), "execute()", "modelcontextview");
				return mapping.findForward("modelcontextview");

			// Each operation method picks its own forward and clears the form's selection before
			// it returns.
			case 20: // run
				return runAction(selectedObjectIds);
			case 21: // suspend
				return suspendAction(selectedObjectIds);
			case 22: // resume
				return resumeAction(selectedObjectIds);
			}
			// Reached for code 0 and for a search with no pattern.
			if (wslogger.isLoggable(WsLevel.FINER))
				wslogger.exiting(this.getClass().getName(), "execute()", "Error: default");
			return mapping.findForward("default");
	}
	
	
	/**
	 * Resumes each selected row whose status matches the localized "suspended" text; other
	 * selected rows get an info message and no MBean call. With no MBean available nothing is
	 * done, but the selection is still cleared.
	 */
	private ActionForward resumeAction(String[] selectedObjectIds) {
		if (wslogger.isLoggable(WsLevel.FINER))
			wslogger.entering(this.getClass().getName(), "resumeAction()");
		
		LifecycleResultsBean results = null;
		
		DMSSchedulerMBean dmsmBean = LifeCycleAdmin.getDMSMBean(getRequest());
		if (dmsmBean != null) {
			// With nothing selected, the method returns here with an error message and leaves the
			// form's selection unchanged.
			if (selectedObjectIds == null) {
				LifeCycleAdmin.addErrorMessage(request, "mon.lc.no.dmsobjects.selected", null);
				if (wslogger.isLoggable(WsLevel.FINER))
					wslogger.logp(WsLevel.FINER, this.getClass().getName(), "resumeAction()", "start error msg Exit");
				return getMapping().findForward("mon.dms.resume");
			}
			// For each selected id the whole contents list is scanned. The break further down ends
			// the scan at the first row with a matching refId, so each id acts on at most one row.
			// An id with no matching row is skipped without any message.
			for (int i = 0; (selectedObjectIds != null) && (i < selectedObjectIds.length); i++) {
				Iterator contentsIter = contents.iterator();
				while (contentsIter.hasNext()) {
		            dForm = (DMSSchedulerDetailForm)contentsIter.next();
		            if (wslogger.isLoggable(WsLevel.FINEST))
		            	wslogger.logp(WsLevel.FINEST, this.getClass().getName(), "resumeAction()", "modelversion: " + dForm.getModelNameVersion() + " refId: " + dForm.getRefId() + " selectedObjectId: " + selectedObjectIds[i]);
		            String _dForm = dForm.getRefId();
		            if (_dForm.equals(selectedObjectIds[i])) {

		                String modelName = null;
		                String versionId = null;
		                // The refId holds the model name and the version joined by "^": "Shop^42"
		                // gives modelName "Shop" and versionId "42". With only one token,
		                // versionId stays null, new Long(null) throws NumberFormatException, and
		                // the catch below handles it.
		                StringTokenizer st = new StringTokenizer(_dForm, "^");
		                if (st.hasMoreTokens()) {
		                	modelName = st.nextToken();
		                }
		                if (st.hasMoreTokens()) {
		                	versionId = st.nextToken();
		                }
		                
		            	String modelNameVersion = dForm.getModelNameVersion();
		            	
						if (dForm.getStatus().equals(messages.getMessage("mon.lc.dms.suspended.true")) ) {
			                try {
			                	// Reset for each row so that a result from an earlier row in the
			                	// loop is never reported against this one.
			                	results = null;
			                	results = dmsmBean.resumeDmsByVersion(modelName, new Long(versionId));
			                	// A null result from the MBean adds the failure message here,
			                	// since setResultsMessages adds nothing for a null result.
			                	if (results == null)  {
			                		LifeCycleAdmin.addErrorMessage(getRequest(), "mon.lc.dmsoperation.failed", new String[]{messages.getMessage("mon.lc.resume.title"), modelNameVersion});
			                		(getMapping()).findForward("mon.dms.resume");	
			                	}
				            } catch (Exception exc) {
				                // A failure is recorded through FFDC and the logger, and the loop
				                // goes on to the next selected id. results is still null, so the
				                // call below adds no message for this row.
				                FFDCFilter.processException(exc, this.getClass().getName() + " " + "resumeAction()", "107");
				                if (wslogger.isLoggable(WsLevel.FINE)) {
				                	wslogger.logp(WsLevel.FINE, this.getClass().getName(), "resumeAction()", "Exception: " + exc.toString());
				                }
				                if (wslogger.isLoggable(WsLevel.FINEST)) {
				                	wslogger.logp(WsLevel.FINEST, this.getClass().getName(), "resumeAction()", "mon.lc.error.exception", exc);
				                }		             
				            }		
			                setResultsMessages("mon.lc.resume.title", getRequest(), results, modelNameVersion);
						}
						else {
		            		LifeCycleAdmin.addInfoMessage(getRequest(), "mon.lc.dms.resumeoperation.info", new String[]{modelNameVersion});
						}
						break;
		            }
		        } 
			}		
		}
		// Clearing the selection on the form means the next request does not act on the same rows
		// again.
		collectionForm.setSelectedObjectIds(null);
		if (wslogger.isLoggable(WsLevel.FINER))
			wslogger.exiting(this.getClass().getName(), "resumeAction()", "mon.dms.resume");
		return getMapping().findForward("mon.dms.resume");
	}


	/**
	 * Returns the collection form stored in the session under "dmsSchedulerCollectionForm". If
	 * none is stored, it creates one, stores it and registers the key with ConfigFileHelper, so
	 * later requests in the same session share that one instance.
	 */
	public DMSSchedulerCollectionForm getDMSSchedulerCollectionForm() {
		if (wslogger.isLoggable(WsLevel.FINER)) {
			wslogger.entering(this.getClass().getName(), "getDMSSchedulerCollectionForm()");
		}
		DMSSchedulerCollectionForm collectionForm = null;
		HttpSession userSession = getRequest().getSession();
		collectionForm = (DMSSchedulerCollectionForm) userSession.getAttribute("dmsSchedulerCollectionForm");
		if (collectionForm == null) {
			if (wslogger.isLoggable(WsLevel.FINEST)) {
				wslogger.logp(WsLevel.FINEST, this.getClass().getName(), "getDMSSchedulerCollectionForm()", "DMSSchedulerCollectionForm not found in session, creating new form.");
			}
			collectionForm = new DMSSchedulerCollectionForm();
			userSession.setAttribute("dmsSchedulerCollectionForm", collectionForm);
			ConfigFileHelper.addFormBeanKey(userSession, "dmsSchedulerCollectionForm");
		} 
		else {
			if (wslogger.isLoggable(WsLevel.FINEST)) {
				wslogger.logp(WsLevel.FINEST, this.getClass().getName(), "getDMSSchedulerCollectionForm()", "DMSSchedulerCollectionForm found in session.");
			}
		}
		if (wslogger.isLoggable(WsLevel.FINER))
			wslogger.exiting(this.getClass().getName(), "getDMSSchedulerCollectionForm()");
		return collectionForm;
	}

	/**
	 * Left empty; execute does all of the dispatching itself.
	 */
	protected void executeAction() {
	}
	
	/**
	 * Checks the parameters in a fixed order, and the first one present sets the code. A request
	 * carrying both "mon.button.suspend" and "nextAction" therefore gets 21 (suspend). The two
	 * view actions come from the "action" parameter, the buttons and paging from whether a
	 * parameter is present at all.
	 */
	protected void setActionTaken(HttpServletRequest request) {
		if (wslogger.isLoggable(WsLevel.FINER))
			wslogger.entering(this.getClass().getName(), "setActionTaken()");
	
		// Uses the locale that execute set, so the "*" comparison further down follows that
		// locale's collation rules rather than plain string equality.
		Collator collation = Collator.getInstance(getLocale());
		if ((request.getParameter("action") != null) && ("intervalview".equals(request.getParameter("action")))) {
			actionTaken = 18;
			if (wslogger.isLoggable(WsLevel.FINEST))
				wslogger.logp(WsLevel.FINEST, this.getClass().getName(), "setActionTaken()", "Action taken: intervalview");
		} else if ((request.getParameter("action") != null) && ("modelcontextview".equals(request.getParameter("action")))) {
			actionTaken = 19;
			if (wslogger.isLoggable(WsLevel.FINEST))
				wslogger.logp(WsLevel.FINEST, this.getClass().getName(), "setActionTaken()", "Action taken: modelcontextview");
		} else if (request.getParameter("mon.button.invoke") != null) {
			actionTaken = 20;
			if (wslogger.isLoggable(WsLevel.FINEST))
				wslogger.logp(WsLevel.FINEST, this.getClass().getName(), "setActionTaken()", "Action taken: run");
		} else if (request.getParameter("mon.button.suspend") != null) {
			actionTaken = 21;
			if (wslogger.isLoggable(WsLevel.FINEST))
				wslogger.logp(WsLevel.FINEST, this.getClass().getName(), "setActionTaken()", "Action taken: suspend");
		} else if (request.getParameter("mon.button.resume") != null) {
			actionTaken = 22;
			if (wslogger.isLoggable(WsLevel.FINEST))
				wslogger.logp(WsLevel.FINEST, this.getClass().getName(), "setActionTaken()", "Action taken: resume");
		} else if (request.getParameter("nextAction") != null) {
			actionTaken = 14;
			if (wslogger.isLoggable(WsLevel.FINEST))
				wslogger.logp(WsLevel.FINEST, this.getClass().getName(), "setActionTaken()", "Action taken: next page");
	
		} else if (request.getParameter("previousAction") != null) {
			actionTaken = 15;
			if (wslogger.isLoggable(WsLevel.FINEST))
				wslogger.logp(WsLevel.FINEST, this.getClass().getName(), "setActionTaken()", "Action taken: previous page");
	
		} else if (request.getParameter("SortAction") != null) {
			actionTaken = 16;
			if (wslogger.isLoggable(WsLevel.FINEST))
				wslogger.logp(WsLevel.FINEST, this.getClass().getName(), "setActionTaken()", "Action taken: sort");
	
		} else if (request.getParameter("searchAction") != null) {
			actionTaken = 17;
			if (wslogger.isLoggable(WsLevel.FINEST))
				wslogger.logp(WsLevel.FINEST, this.getClass().getName(), "setActionTaken()", "Action taken: search");
		} else if ((((request.getParameter("searchPattern") != null)) && (collation.equals("*", request.getParameter("searchPattern"))))) {
			actionTaken = 17;
			if (wslogger.isLoggable(WsLevel.FINEST))
				wslogger.logp(WsLevel.FINEST, this.getClass().getName(), "setActionTaken()", "Action taken: search pattern");
	
		} else {
			actionTaken = 0;
			if (wslogger.isLoggable(WsLevel.FINEST))
				wslogger.logp(WsLevel.FINEST, this.getClass().getName(), "setActionTaken()", "Action taken: unknown");
		}
	
		if (wslogger.isLoggable(WsLevel.FINER))
			wslogger.exiting(this.getClass().getName(), "setActionTaken()");
	}
	


	/**
	 * Runs each selected row whose status matches the localized "not suspended" text, through
	 * runDmsByVersion. It follows the same matching, splitting and error handling as resumeAction.
	 * A row in any other status gets an error message instead of the info message that resume and
	 * suspend use.
	 */
	private ActionForward runAction(String[] selectedObjectIds) {
		if (wslogger.isLoggable(WsLevel.FINER))
			wslogger.entering(this.getClass().getName(), "runAction()");

		LifecycleResultsBean results = null;

		DMSSchedulerMBean dmsmBean = LifeCycleAdmin.getDMSMBean(getRequest());
		if (dmsmBean != null) {
			if (selectedObjectIds == null) {
				LifeCycleAdmin.addErrorMessage(request, "mon.lc.no.dmsobjects.selected", null);
				if (wslogger.isLoggable(WsLevel.FINER))
					wslogger.logp(WsLevel.FINER, this.getClass().getName(), "runAction()", "start error msg Exit");
				return getMapping().findForward("mon.dms.invoke");
			}
			for (int i = 0; (selectedObjectIds != null) && (i < selectedObjectIds.length); i++) {
				Iterator contentsIter = contents.iterator();
				while (contentsIter.hasNext()) {
		            dForm = (DMSSchedulerDetailForm)contentsIter.next();
		            if (wslogger.isLoggable(WsLevel.FINEST))
		            	wslogger.logp(WsLevel.FINEST, this.getClass().getName(), "runAction()", "modelversion: " + dForm.getModelNameVersion() + " refId: " + dForm.getRefId() + " selectedObjectId: " + selectedObjectIds[i]);
		            String _dForm = dForm.getRefId();
		            if (_dForm.equals(selectedObjectIds[i])) {

		                String modelName = null;
		                String versionId = null;
		                // Same "^" split as in resumeAction; a refId with no version part ends in
		                // the exception handler below.
		                StringTokenizer st = new StringTokenizer(_dForm, "^");
		                if (st.hasMoreTokens()) {
		                	modelName = st.nextToken();
		                }
		                if (st.hasMoreTokens()) {
		                	versionId = st.nextToken();
		                }
		                
		            	String modelNameVersion = dForm.getModelNameVersion();
		            	
						if (dForm.getStatus().equals(messages.getMessage("mon.lc.dms.suspended.false")) ) {
			                try {
			                	// Cleared for each row so that a result from an earlier iteration
			                	// is not reported for this model version.
			                	results = null;
			                	results = dmsmBean.runDmsByVersion(modelName, new Long(versionId));
				                if (results == null)  {
				                	LifeCycleAdmin.addErrorMessage(getRequest(), "mon.lc.dmsoperation.failed", new String[]{messages.getMessage("mon.lc.invoke.title"), modelNameVersion});
				                	(getMapping()).findForward("mon.dms.invoke");
				                }
				            }
				            catch (Exception exc) {
				                FFDCFilter.processException(exc, this.getClass().getName() + " " + "runAction()", "107");
				                if (wslogger.isLoggable(WsLevel.FINE)) {
				                	wslogger.logp(WsLevel.FINE, this.getClass().getName(), "runAction()", "Exception: " + exc.toString());
				                }
				                if (wslogger.isLoggable(WsLevel.FINEST)) {
				                	wslogger.logp(WsLevel.FINEST, this.getClass().getName(), "runAction()", "mon.lc.error.exception", exc);
				                }
				            }	
			                setResultsMessages("mon.lc.invoke.title", getRequest(), results, modelNameVersion);
						}
						else {
		            		LifeCycleAdmin.addErrorMessage(request, "mon.lc.dms.runnowoperation.error", new String[]{modelNameVersion});
						}
						break;
		            }
		        } 
			}		
		}
		collectionForm.setSelectedObjectIds(null);
		if (wslogger.isLoggable(WsLevel.FINER))
			wslogger.exiting(this.getClass().getName(), "runAction()", "mon.dms.invoke");
		return getMapping().findForward("mon.dms.invoke");
	}
	
	
	/**
	 * Suspends each selected row whose status matches the localized "not suspended" text. A row
	 * that is already suspended gets an info message and no MBean call. Selection handling and
	 * forwards follow the same pattern as the other two operations.
	 */
	private ActionForward suspendAction(String[] selectedObjectIds) {
		if (wslogger.isLoggable(WsLevel.FINER))
			wslogger.entering(this.getClass().getName(), "suspendAction()");
		
		LifecycleResultsBean results = null;
		
		DMSSchedulerMBean dmsmBean = LifeCycleAdmin.getDMSMBean(getRequest());
		if (dmsmBean != null) {
			if (selectedObjectIds == null) {
				LifeCycleAdmin.addErrorMessage(request, "mon.lc.no.dmsobjects.selected", null);
				if (wslogger.isLoggable(WsLevel.FINER))
					wslogger.logp(WsLevel.FINER, this.getClass().getName(), "suspendAction()", "start error msg Exit");
				return getMapping().findForward("mon.dms.suspend");
			}
			for (int i = 0; (selectedObjectIds != null) && (i < selectedObjectIds.length); i++) {
				Iterator contentsIter = contents.iterator();
				while (contentsIter.hasNext()) {
		            dForm = (DMSSchedulerDetailForm)contentsIter.next();
		            if (wslogger.isLoggable(WsLevel.FINEST))
		            	wslogger.logp(WsLevel.FINEST, this.getClass().getName(), "suspendAction()", "modelversion: " + dForm.getModelNameVersion() + " refId: " + dForm.getRefId() + " selectedObjectId: " + selectedObjectIds[i]);
		            String _dForm = dForm.getRefId();
		            if (_dForm.equals(selectedObjectIds[i])) {

		                String modelName = null;
		                String versionId = null;
		                StringTokenizer st = new StringTokenizer(_dForm, "^");
		                if (st.hasMoreTokens()) {
		                	modelName = st.nextToken();
		                }
		                if (st.hasMoreTokens()) {
		                	versionId = st.nextToken();
		                }
		                
		            	String modelNameVersion = dForm.getModelNameVersion();

		            	if (dForm.getStatus().equals(messages.getMessage("mon.lc.dms.suspended.false")) ) {
			                try {
			                	// Cleared before each call; on an exception, results stays null
			                	// and setResultsMessages adds no message.
			                	results = null;
			                	results = dmsmBean.suspendDmsByVersion(modelName, new Long(versionId));
			                	if (results == null)  {
			                		LifeCycleAdmin.addErrorMessage(getRequest(), "mon.lc.dmsoperation.failed", new String[]{messages.getMessage("mon.lc.suspend.title"), modelNameVersion});
			                		(getMapping()).findForward("mon.dms.suspend");	
			                	}
				            } catch (Exception exc) {
				                FFDCFilter.processException(exc, this.getClass().getName() + " " + "suspendAction()", "107");
				                if (wslogger.isLoggable(WsLevel.FINE)) {
				                	wslogger.logp(WsLevel.FINE, this.getClass().getName(), "suspendAction()", "Exception: " + exc.toString());
				                }
				                if (wslogger.isLoggable(WsLevel.FINEST)) {
				                	wslogger.logp(WsLevel.FINEST, this.getClass().getName(), "suspendAction()", "mon.lc.error.exception", exc);
				                }				                
				            }	
			                setResultsMessages("mon.lc.suspend.title", getRequest(), results, modelNameVersion);
		            	}
		            	else {
		            		LifeCycleAdmin.addInfoMessage(getRequest(), "mon.lc.dms.suspendoperation.info", new String[]{modelNameVersion});
		            	}
		            	break;
		            }
		        } 

			}		
		}
		
		collectionForm.setSelectedObjectIds(null);
		if (wslogger.isLoggable(WsLevel.FINER))
			wslogger.exiting(this.getClass().getName(), "suspendAction()", "mon.dms.suspend");
		return getMapping().findForward("mon.dms.suspend");
	}


	
	/**
	 * Turns a result code into a console message, using the title looked up in the request's
	 * locale together with the object name. Code 1 adds the success info message, -1 the failure
	 * error, and 0 the warning info message. Any other code adds none of these three. A null bean
	 * adds nothing at all, not even the bean's own result messages.
	 */
	protected void setResultsMessages(String titleKey, HttpServletRequest request, LifecycleResultsBean results, String objectName) {
        String methodName = "setResultsMessages()";        
        if (wslogger.isLoggable(WsLevel.FINER))
        	wslogger.entering(this.getClass().getName(), methodName);

        String title = messages.getMessage(request.getLocale(), titleKey);
         
        // 99 is only a starting value: every statement that reads res sits inside the non-null
        // branch, where it is first replaced by the bean's code, so the 99 test below matches only
        // when the bean itself returns 99.
        long res = 99;
        if (results != null)  {
        	res = results.getResultCode();
            if (wslogger.isLoggable(WsLevel.FINEST)) {
            	if (res == 1L) {
            		wslogger.logp(WsLevel.FINEST, this.getClass().getName(), methodName, "Result code: " + res + " = SUCCESS " + title);
            	}
            	else if (res == 0L) {
            		wslogger.logp(WsLevel.FINEST, this.getClass().getName(), methodName, "Result code: " + res + " = WARNING " + title);
            	}
            	else if (res == -1L) {
            		wslogger.logp(WsLevel.FINEST, this.getClass().getName(), methodName, "Result code: " + res + " = FAILURE " + title);
            	}
            	else {
            		wslogger.logp(WsLevel.FINEST, this.getClass().getName(), methodName, "Result code: " + res + " = UNKNOWN " + title);
            	}
            } 
            // Worked case: a result code of 1 for "Shop 42" adds "mon.lc.dmsoperation.succeeded"
            // with {title, "Shop 42"}, then the bean's own messages through addResultsMessages.
            String[] parms = {title, objectName};
        	if (res == 1L) {
        		LifeCycleAdmin.addInfoMessage(request, "mon.lc.dmsoperation.succeeded", parms);
        	}
        	if (res == -1L || res == 99L) {
        		LifeCycleAdmin.addErrorMessage(request, "mon.lc.dmsoperation.failed", parms);
        	}
        	if (res == 0L) {
        		LifeCycleAdmin.addInfoMessage(request, "mon.lc.dmsoperation.warning", parms);
        	}
        	LifeCycleAdmin.addResultsMessages(request, results);
        }
        
        if (wslogger.isLoggable(WsLevel.FINER))
        	wslogger.exiting(this.getClass().getName(), methodName);
    }

	
	/**
	 * No notification handling is done here; with isNotificationEnabled returning false, none
	 * would pass this object's filter anyway.
	 */
	public void handleNotification(Notification notification, Object handback) {
	}

	/**
	 * Rejects every notification.
	 */
	public boolean isNotificationEnabled(Notification notification) {

		return false;
	}


}
