/*
 * Prepares the DMS interval dialog's form bean before its tile is rendered. perform fetches or
 * creates the session-scoped DMSIntervalDetailForm and copies the tile's contextType and the
 * request's sfname and perspective into it. setupDetailForm then sets the title and defaults, and,
 * when a refId of the form modelKey^versionNumber is available, loads the interval and status from
 * the DMS scheduler MBean. The finished form is stored in the session under the class-name key
 * that DMSIntervalFormAction reads on submit.
 */
package com.ibm.wbimonitor.admin.lifecycle.dms.interval;

import com.ibm.wbimonitor.admin.lifecycle.LifeCycleAdmin;
import com.ibm.wbimonitor.admin.lifecycle.dms.DMSSchedulerHelper;
import com.ibm.wbimonitor.lifecycle.spi.mbeans.DMSSchedulerMBean;
import com.ibm.wbimonitor.repository.beans.DmsInfoBean;
import com.ibm.websphere.logging.WsLevel;
import com.ibm.ws.console.core.ConfigFileHelper;
import com.ibm.ws.console.core.form.AbstractDetailForm;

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

public class DMSIntervalFormController implements Controller {

	public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2007.";

	/**
	 * The logger uses the console resource bundle, so logged message keys resolve there.
	 */
	private static Logger wslogger = Logger.getLogger(DMSIntervalFormController.class.getName(),
			"com.ibm.ws.console.core.resources.ConsoleAppResources");
	
	
	/**
	 * The request and session are held in instance fields, so perform is synchronized to keep
	 * concurrent requests apart.
	 */
	private HttpSession session;
	/**
	 * setupDetailForm reads this field directly and through getRequest, so it must hold the
	 * current request before that method runs.
	 */
	private HttpServletRequest request;
	
	/* (non-Javadoc)
	 * @see org.apache.struts.tiles.Controller#perform(org.apache.struts.tiles.ComponentContext, javax.servlet.http.HttpServletRequest, javax.servlet.http.HttpServletResponse, javax.servlet.ServletContext)
	 */
	
	public synchronized void perform(
			ComponentContext tileContext, 
			HttpServletRequest request, 
			HttpServletResponse response, 
			ServletContext context) 
	throws ServletException, IOException {
		if (wslogger.isLoggable(WsLevel.FINER))
			wslogger.entering(this.getClass().getName(), "perform()");

		// This must come before setupDetailForm, or that method would read the previous call's
		// request, or null on the first call.
		setRequest(request);
		HttpSession session = request.getSession();  
		setSession(session);
		
		// On the first visit in a session this creates and registers a fresh form.
		AbstractDetailForm myForm = getDetailForm(request);

		
		String contextType = (String) tileContext.getAttribute("contextType");
		if (contextType != null) {
			myForm.setContextType(contextType);
		} else {
			if ( wslogger.isLoggable(WsLevel.FINEST) ) 
				wslogger.logp(WsLevel.FINEST,  this.getClass().getName(), "perform()", "No context type is found");
		}

		String sfname = request.getParameter("sfname");

		// A request parameter overrides the stored value; without one, the form keeps whatever
		// sfname it already held.
		if (sfname != null) {
			myForm.setSfname(sfname);
		} else {
			myForm.getSfname();
		}

		String perspective = request.getParameter("perspective");

		if (perspective != null) {
			myForm.setPerspective(perspective);
		} else {
			myForm.getPerspective();
		}
		
		// setupDetailForm then sets perspective to "tab.configuration", replacing the value copied
		// just above.
		setupDetailForm(myForm);
		
		// The key is the same one DMSIntervalFormAction uses to read the form back when a button
		// is pressed.
		session.setAttribute(this.getDetailFormSessionKey(), myForm);
		
	  if ( wslogger.isLoggable(WsLevel.FINER) )
			wslogger.logp(WsLevel.FINER, this.getClass().getName(), 
				"perform()", "set attribute '" + 
				this.getDetailFormSessionKey() + 
				"' as " + myForm);
		if (wslogger.isLoggable(WsLevel.FINER))
			wslogger.exiting(this.getClass().getName(), "perform()");

	}
	
	
	public HttpServletRequest getRequest() {
		return this.request;
	}
	public void setRequest(HttpServletRequest request) {
		 this.request = request;
	}
	
//	 Session keys for Dialog forms and lists

	public String getDetailFormSessionKey () {
		// The fully qualified class name serves as the session key for both storing and
		// registering the form.
		return DMSIntervalDetailForm.class.getName();
	}
		
	
	public AbstractDetailForm createDetailForm() {
		DMSIntervalDetailForm detailForm = new DMSIntervalDetailForm();
		return detailForm;
	}
	
	public AbstractDetailForm getDetailForm(HttpServletRequest request) {
		HttpSession session = request.getSession();
		// The cast assumes any object under this key is an AbstractDetailForm.
		AbstractDetailForm detailForm =
			(AbstractDetailForm)session.getAttribute(getDetailFormSessionKey());

		//  Create and register the detail form if the session does not hold one yet

		if (detailForm == null) {
			detailForm = createDetailForm();
			session.setAttribute(getDetailFormSessionKey(), 
			detailForm);
			// Registration with ConfigFileHelper happens only when the form is first created,
			// never on later visits.
			ConfigFileHelper.addFormBeanKey(session, getDetailFormSessionKey());
		}

		//  Publish the current config object as "currentFormType"
		session.setAttribute("currentFormType", getDetailFormSessionKey());

		return detailForm;
	}


	  protected void setupDetailForm(AbstractDetailForm detailForm) {

			final String methodName = "setupDetailForm()";
			if (wslogger.isLoggable(WsLevel.FINER)) {
				wslogger.entering(this.getClass().getName(), methodName);
			}

			//  Set the default title from the message resources
			String title = null;

			title = (LifeCycleAdmin.getMessageResources(getRequest())).
			getMessage(getRequest().getLocale(), "mon.lc.dmsinterval.title.label");
			detailForm.setTitle(title);

			//  set perspective to console perspective
			detailForm.setPerspective("tab.configuration");

			//  Default the resource URI to an empty string
			if (detailForm.getResourceUri() == null) {
				String resourceUri = "";
				detailForm.setResourceUri(resourceUri);
			}

			if (detailForm.getRefId() == null) {
				detailForm.setRefId("");
			}

			//  Set Strut action
			detailForm.setAction("");

			// Set context id to empty string
			detailForm.setContextId("");
			
			
			//	 Obtain the refId (model key and version number) from the url reference 
			//   and retrieve the associated value for use when processing the form 
			//   such as when the apply button is pressed

			String refId = request.getParameter("refId");
			// Without a refId parameter, such as on a redisplay after Apply, the refId saved on
			// the form from an earlier visit is used.
			if (refId == null) {
				refId = detailForm.getRefId();
			}
			if ( wslogger.isLoggable(WsLevel.FINEST) ) {
				wslogger.logp(WsLevel.FINEST, this.getClass().getName(), methodName, "refId (modelID#versionNumber): " + refId);
			}        

			if (refId != null) {
				String modelKey = null;
				String versionNumber = null;
				// For "orders^1189000000000", modelKey becomes "orders" and versionNumber
				// "1189000000000". Any further tokens are ignored, and adjacent separators
				// collapse, so "orders^^5" still yields "orders" and "5".
				StringTokenizer st = new StringTokenizer(refId, "^");

				if (st.hasMoreTokens()) {
					modelKey = st.nextToken();
				}

				if (st.hasMoreTokens()) {
					versionNumber = st.nextToken();
				}
				
				if ( wslogger.isLoggable(WsLevel.FINEST) ) {
					wslogger.logp(WsLevel.FINEST, this.getClass().getName(), methodName, "modelKey: " + modelKey + " versionNumber: " + versionNumber);
				}      

				if ( modelKey != null && versionNumber != null) {
					getSession().setAttribute("modelKey", modelKey);
					// A non-numeric versionNumber throws NumberFormatException here. By then
					// modelKey has already been put in the session.
					Long version = new Long (versionNumber);
					getSession().setAttribute("versionNumber", version); 
					DMSSchedulerMBean dmsmBean =
						LifeCycleAdmin.getDMSMBean(getRequest());
					// When no MBean is available, an empty array makes the loop below do nothing,
					// so interval and status keep any earlier values.
					DmsInfoBean[] dmsModels = dmsmBean != null
						? dmsmBean.getDmsInfoByVersion(modelKey, version)
						: new DmsInfoBean[0];
					// The version number is formatted as a date for the dialog title, for example
					// "orders (formatted date)".
					String date = LifeCycleAdmin.convertLongToFormattedDate(getRequest(), version);
					detailForm.setTitle(modelKey + " (" + date + ")");
					if (dmsmBean != null) {
						((DMSIntervalDetailForm) detailForm).setModelVersion(modelKey + " (" + date + ")");
					}  
					else { 
						if ( wslogger.isLoggable(WsLevel.FINEST) ) {
							wslogger.logp(WsLevel.FINEST, this.getClass().getName(), methodName, "Model key '" + modelKey + "' not found in Repository");
						}
					}  
					// Each entry overwrites interval, status and refId, so when several are
					// returned the last one wins.
					for ( int jj = 0; jj < dmsModels.length; jj++ ) {
						if ( wslogger.isLoggable(WsLevel.FINEST) ) {
							wslogger.logp(WsLevel.FINEST, this.getClass().getName(), methodName, "dmsModels[" + jj + "] = " + dmsModels[jj]);
						}
						long interval;
						String state;
						// refId is rebuilt from the parsed Long, so a version written as "007" is
						// stored back as "orders^7".
						interval = dmsModels[jj].getDmsInterval();
						((DMSIntervalDetailForm) detailForm).setInterval(Long.toString(interval));
						// The status text is produced by DMSSchedulerHelper from the entry's
						// status info, using the request for localisation.
						state = DMSSchedulerHelper.getDMSStatus(dmsModels[jj].getStatusInfo(), request);
						((DMSIntervalDetailForm) detailForm).setStatus(state);
						((DMSIntervalDetailForm) detailForm).setRefId(modelKey + "^" + version);
					} // end for
				} 
				else {
					// A refId with fewer than two tokens, including an empty one, ends up here,
					// and the form keeps its defaults.
					if ( wslogger.isLoggable(WsLevel.FINEST) ) {
						wslogger.logp(WsLevel.FINEST, this.getClass().getName(), methodName, "Error:  Model key and version number not found in refId");
					}
				}
			} 
			else {
				if ( wslogger.isLoggable(WsLevel.FINEST) ) {
					wslogger.logp(WsLevel.FINEST, this.getClass().getName(), methodName, "Error:  refId is null");
				}
			}
			if (wslogger.isLoggable(WsLevel.FINER)) {
				wslogger.exiting(this.getClass().getName(), methodName);
			}

			return;
		}

	//  Return the http session set

	public HttpSession getSession () {
		return this.session;
	}
	
	public void setSession (HttpSession requestSession) {
		this.session = requestSession;
	}	
}
