/*
 * Builds the DMS scheduler list page from DMS info beans read through the DMS MBean. perform sets
 * the form name, preference keys and search column, binds the session, request and tiles context,
 * restores paging, then refills the form only when it is empty or a fresh list was fetched.
 * getObjectList fetches the beans for one model when a parentRefId is given, or for all models
 * otherwise. setupCollectionForm clears the form, turns each non-deleted and not yet seen
 * model/version into a detail row, and stores the form in the session. perform is synchronized
 * because it writes inherited instance fields that the helper methods then read.
 */
package com.ibm.wbimonitor.admin.lifecycle.dms;

import com.ibm.wbimonitor.admin.lifecycle.GenericCollectionController;
import com.ibm.wbimonitor.admin.lifecycle.GenericCollectionForm;
import com.ibm.wbimonitor.admin.lifecycle.LifeCycleAdmin;
import com.ibm.wbimonitor.lifecycle.spi.mbeans.DMSSchedulerMBean;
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

public class DMSSchedulerCollectionController extends GenericCollectionController {
	
	public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2007.";
	
	private static Logger wslogger  = Logger.getLogger(DMSSchedulerCollectionController.class.getName(),
            "com.ibm.ws.console.core.resources.ConsoleAppResources");
	
	private int maxRows = 20;
	/**
	 * Used both as the form name and, through getCollectionFormSessionKey(), inside the preference
	 * keys below.
	 */
	public static final String DMS_SCHEDULER_COLLECTION_FORM_SESSION_KEY = "dmsSchedulerCollectionForm";
	
	/* (non-Javadoc)
	 * @see com.ibm.ws.console.core.controller.BaseController#perform(org.apache.struts.tiles.ComponentContext, javax.servlet.http.HttpServletRequest, javax.servlet.http.HttpServletResponse, javax.servlet.ServletContext)
	 */
	public synchronized void perform(ComponentContext arg0, HttpServletRequest request,
			HttpServletResponse arg2, ServletContext arg3)
			throws ServletException, IOException {
		
		if (wslogger.isLoggable(WsLevel.FINER)) {
			wslogger.entering(this.getClass().getName(), "perform()");
		}
		
		fFormName = DMS_SCHEDULER_COLLECTION_FORM_SESSION_KEY;

	    // The preference paths embed the session key, giving for example
	    // UI/Collections/<key>/Preferences#maximumRows.
	    PREFERENCES_MAXROWS_PROPERTY = "UI/Collections/"+getCollectionFormSessionKey()+"/Preferences#maximumRows";
	    PREFERENCES_RETAIN = "UI/Collections/"+getCollectionFormSessionKey()+"/Preferences";
	    // Search and sort both use modelNameVersion, the detail form property filled at
	    // setModelNameVersion in setupCollectionForm.
	    SEARCH_FILTER = "modelNameVersion";
	    COLUMN = "modelNameVersion";
	    QUICKSEARCH_FORMACTION = "dmsScheduler.do";
	    
	    // These must be bound before getObjectList and setupCollectionForm run, since both read
	    // getRequest() and getSession().
	    HttpSession session = request.getSession();
		setSession(session);
		setRequest(request);
		setContext(arg0);
		// This is null when the session holds no prefsBean.
		prefsBean = (UserPreferenceBean) session.getAttribute("prefsBean");
		maintainPaging();
		// The cast holds because createCollectionForm supplies a DMSSchedulerCollectionForm.
		DMSSchedulerCollectionForm myForm = (DMSSchedulerCollectionForm)getCollectionForm(request);
		
		if (wslogger.isLoggable(WsLevel.FINEST)) {
			if (myForm != null) {
				wslogger.logp(WsLevel.FINEST, this.getClass().getName(), "perform()", "Form Contents size: " + myForm.getContents().size());
				wslogger.logp(WsLevel.FINEST, this.getClass().getName(), "perform()", "Form PageNumber: " + myForm.getPageNumber());
				wslogger.logp(WsLevel.FINEST, this.getClass().getName(), "perform()", "Form UpperBound: " + myForm.getUpperBound());
				wslogger.logp(WsLevel.FINEST, this.getClass().getName(), "perform()", "Form LowerBound(): " + myForm.getLowerBound());
			}
		}
			

	    // The result is null when the MBean call threw or returned null. In that case existing
	    // rows are kept, but an empty form is still reset with its page fields and no rows.
	    objectList = getObjectList();
	    
	    // reload the collection when it is empty or a fresh list was retrieved
	    if(myForm.getContents().size() == 0 || objectList != null)
	    	setupCollectionForm(myForm, objectList);
	    
	    maintainCollection(myForm);
	    
	    // The info message is added on every request while Derby is in use or the services MBean
	    // reports development mode.
	    if (LifeCycleAdmin.isDerby() || LifeCycleAdmin.getServicesMBean(request).isDevelopmentMode()) {
			LifeCycleAdmin.addInfoMessage(request, "mon.lc.dms.does.not.apply", new String[] {});
	    }
	    
		if (wslogger.isLoggable(WsLevel.FINER)) {
			wslogger.exiting(this.getClass().getName(), "perform()");
		}
	}
	
	/**
	 * Copies the bean array into a new ArrayList. An empty array gives an empty, non-null list,
	 * which still triggers a reload in perform.
	 */
	protected List getObjectList() {
		
		if (wslogger.isLoggable(WsLevel.FINER)) {
			wslogger.entering(this.getClass().getName(), "getObjectList()");
		}
		
		DMSSchedulerMBean dmsmBean = LifeCycleAdmin.getDMSMBean((HttpServletRequest) getRequest());
		DmsInfoBean[] dmsInfoBean = null;

		// parentRefId uses the model^version form built at setRefId, and only the text before the
		// first caret is used. For example, OrderModel^1190000000000 selects OrderModel. An empty
		// string yields no token, so all models are fetched.
		String parentModelVersionName = getRequest().getParameter("parentRefId");
		String parentModelName = "";
		
		if (parentModelVersionName != null) {
			StringTokenizer st = new StringTokenizer(parentModelVersionName, "^");
			if (st.hasMoreTokens()) {
				parentModelName = st.nextToken();
			}
		}
		
		try {
			// get the DMS Info beans of a single model if one was specified, otherwise all of them
			if (parentModelVersionName != null && parentModelName != null && !"".equals(parentModelName)) {
				dmsInfoBean = dmsmBean.getDmsInfoByModel(parentModelName);
			} else {
				dmsInfoBean = dmsmBean.getAllDmsInfo();
			}
		} catch (Exception e) {
			if (wslogger.isLoggable(WsLevel.FINEST)) {
				wslogger.logp(WsLevel.FINEST, this.getClass().getName(), "getObjectList()", "Error calling DmsInfoBean.  DMS enabled models could not be retrieved from repository.");
			}
		}

		
		ArrayList dmsInfos = null;
		
		if (dmsInfoBean != null) {
			dmsInfos = new ArrayList();
			int numModels = dmsInfoBean.length;
			for (int i=0; i<numModels; i++) {
				dmsInfos.add(dmsInfoBean[i]);
			}
			if (wslogger.isLoggable(WsLevel.FINEST)) {
				wslogger.logp(WsLevel.FINEST, this.getClass().getName(), "getObjectList()", "Added " + numModels + " dms enabled models to object array.");
			}
		} else {
			if (wslogger.isLoggable(WsLevel.FINEST)) {
				wslogger.logp(WsLevel.FINEST, this.getClass().getName(), "getObjectList()", "No dms enabled models were retrieved from repository.");
			}
		}

			
		if (wslogger.isLoggable(WsLevel.FINER)) {
			wslogger.exiting(this.getClass().getName(), "getObjectList()", dmsInfos);
		}
		
		return dmsInfos;
	}
	
	/**
	 * Resolves contextId from the request parameter first. Otherwise it uses the encoded URI of
	 * the session's currentCellContext, and falls back to the literal DMSScheduler when that is
	 * absent.
	 */
	protected void setupCollectionForm(GenericCollectionForm myForm, List objList) {
		
		if (wslogger.isLoggable(WsLevel.FINER)) {
			wslogger.entering(this.getClass().getName(), "setupCollectionForm()");
		}
    
	    String contextId = getRequest().getParameter("contextId");
	  
	    if (contextId == null) {
		    RepositoryContext context = (RepositoryContext)getSession().getAttribute("currentCellContext");
			if (wslogger.isLoggable(WsLevel.FINEST)) {
				wslogger.logp(WsLevel.FINEST, this.getClass().getName(), "setupCollectionForm()", "RepositoryContext context: " + (context != null ? context.getName() : null));
			}
		    if (context == null){
					if (wslogger.isLoggable(WsLevel.FINEST)) {
						wslogger.logp(WsLevel.FINEST, this.getClass().getName(), "setupCollectionForm()", "Error: current cell context is null");
					}
					contextId = "DMSScheduler";
		    }
		    else {
				contextId = ConfigFileHelper.encodeContextUri(context.getURI());
		    }
	    } else {
			if (wslogger.isLoggable(WsLevel.FINEST)) {
				wslogger.logp(WsLevel.FINEST, this.getClass().getName(), "setupCollectionForm()", "contextId : " + contextId);
			}
	    }
		
	    getSession().removeAttribute("monitoringContext");
	    // Clearing first keeps rows from an earlier load from piling up when the form is rebuilt.
	    myForm.clear();
	    myForm.setName("WBM DMS Manage List");
	    myForm.setSfname("WBM DMS Manage List");
	    myForm.setContextId(contextId);
	    myForm.setResourceUri("s2");
	    myForm.setParentUri("p2");
	    myForm.setParentRefId("p3");
	    
	    
	    if (objList != null) {
	    	
	    	Iterator iterator = objList.iterator();
	    	// Holds model^version keys already added, so a repeated pair keeps only its first,
	    	// non-deleted bean.
	    	ArrayList knownModels = new ArrayList();
	    	MessageResources mr = LifeCycleAdmin.getMessageResources((HttpServletRequest) getRequest());
	
			while (iterator.hasNext()) {
			      DmsInfoBean dmsInfo = (DmsInfoBean)iterator.next();
			      DMSSchedulerDetailForm detailForm = new DMSSchedulerDetailForm();
			      
			      // skip DMS Info beans that are marked deleted
			      if (dmsInfo.getDmsIsDeleted() == 1) {
			    	  continue;
			      }

			      String modelId = dmsInfo.getModelId();
			      long version = dmsInfo.getVersion();
			      
			      if (knownModels.contains(modelId + "^" + version)) {
						if (wslogger.isLoggable(WsLevel.FINEST)) {
							wslogger.logp(WsLevel.FINEST, this.getClass().getName(), "setupCollectionForm()", "Model Version '" + modelId + " " + version + "' already exists.");
						}
			      } else {
			    	  
				      knownModels.add(modelId + "^" + version);
				      
				      // The version is a long that is shown as a formatted date in the row label,
				      // for example OrderModel (<date>).
				      String modelVersionName = LifeCycleAdmin.convertLongToFormattedDate((HttpServletRequest) getRequest(), version);
				      long dmsInterval = dmsInfo.getDmsInterval();
	   
				      String dmsStatus = mr.getMessage(getRequest().getLocale(), "mon.lc.dms.suspended.false");
				      // Any positive suspended flag shows the suspended text. Zero or a negative
				      // value keeps the not-suspended text.
				      if (dmsInfo.getIsSuspendedFlag() > 0) {
				    	  dmsStatus = mr.getMessage(getRequest().getLocale(), "mon.lc.dms.suspended.true");
				      }
				      
				      detailForm.setContextId(contextId);
				      detailForm.setResourceUri("");
				      detailForm.setSfname("sf2");
				      detailForm.setTempResourceUri("turi2");
				      detailForm.setTitle("MONManageDMSTitle");
				      detailForm.setModelNameVersion(modelId + " (" + modelVersionName + ")");
				      detailForm.setRefId(modelId + "^" + version);  // used to uniquely identify this model/version
				      // The interval is shown exactly as stored, as its decimal string.
				      detailForm.setInterval(Long.toString(dmsInterval));
				      detailForm.setStatus(dmsStatus);
				      
				      // These attributes are overwritten for each row added, so after the loop
				      // they describe the last model/version placed in the form.
				      getSession().setAttribute("modelVersionName", modelId + " (" + modelVersionName + ")");
				      getSession().setAttribute("modelName", modelId);
				      getSession().setAttribute("versionName", modelVersionName);
	
		
				      myForm.add(detailForm);
		
				      if (wslogger.isLoggable(WsLevel.FINEST)) {
				    	  wslogger.logp(WsLevel.FINEST, this.getClass().getName(), "setupCollectionForm()", "Added model key '" + modelId + "' version '" + version + "' + as '" + modelVersionName + "' to collection. contextId: " + detailForm.getContextId());
				      }
			      }
	    	}
	    } else {
	    	if (wslogger.isLoggable(WsLevel.FINEST)) {
				wslogger.logp(WsLevel.FINEST, this.getClass().getName(), "setupCollectionForm()", "No DMS Infos were retrieved from repository.");
			}
	    }
	    
	    // The form is stored under the collection session key even when no rows were added, which
	    // replaces any earlier form.
	    getSession().setAttribute(getCollectionFormSessionKey(), myForm);
	    
	    if (wslogger.isLoggable(WsLevel.FINER)) {
			wslogger.exiting(this.getClass().getName(), "setupCollectionForm()");
		}
	}

	/**
	 * Factory for the concrete form type that perform casts to.
	 */
	public AbstractCollectionForm createCollectionForm() {
		return new DMSSchedulerCollectionForm();
	}

}
