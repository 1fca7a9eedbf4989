/*
 * A Tiles controller that prepares the cube management form for each page request. perform finds
 * or creates the form in the HTTP session and copies the tile's context type and the request's
 * sfname and perspective onto it. It then fills the form with connection and schedule settings
 * read through the lifecycle services MBean for the session's model key and version, and stores
 * the form under MANAGE_ABX_CUBE_DETAIL_FORM_SESSION_KEY. perform must store the request in the
 * instance field first, because setupABXCubeCreateForm reads this.request. Read failures are
 * reported as error messages on the request, not thrown.
 */
package com.ibm.wbimonitor.admin.lifecycle.abx;

import com.ibm.wbimonitor.admin.lifecycle.LifeCycleAdmin;
import com.ibm.wbimonitor.lifecycle.spi.beans.LifecycleAlphabloxConfigBean;
import com.ibm.wbimonitor.lifecycle.spi.mbeans.LifecycleServicesMBean;
import com.ibm.websphere.logging.WsLevel;
import com.ibm.ws.console.core.ConfigFileHelper;
import com.ibm.ws.console.core.form.AbstractDetailForm;
import com.ibm.ws.ffdc.FFDCFilter;

import java.io.IOException;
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
 * Create ABX Cube command pages controller.
 */
public class ManageABXCubeController implements Controller {

	public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2004, 2008.";


	/**
	 * Key for this form type, stored in page flow session
	 */
	public static final String MANAGE_ABX_CUBE_DETAIL_FORM_SESSION_KEY = "com.ibm.wbimonitor.admin.lifecycle.abx.ManageABXCubeForm"; //$NON-NLS-1$
	
	/**
	 * wslogger implemented for this class.
	 */
	private static Logger wslogger = Logger.getLogger(ManageABXCubeController.class
			.getName(), "com.ibm.ws.console.core.resources.ConsoleAppResources");

	/**
	 * This is used for the logging function.
	 */
	private static String CLASSNAME = ManageABXCubeController.class.getName();
	
	/**
	 * Needed to avoid passing the request parameter through the calling stack.
	 */
	private HttpServletRequest request;
	
	/**
	 * Needed to avoid passing the session parameter through the calling stack.
	 */
	private HttpSession session;
	
	
	/**
	 * Synchronized on the controller instance, so the request and session held in the fields
	 * belong to this call until it returns.
	 */
	public synchronized void perform(ComponentContext tileContext,
			HttpServletRequest request, HttpServletResponse response,
			ServletContext servletContext) throws ServletException, IOException {

		if (wslogger.isLoggable(WsLevel.FINER))
			wslogger.entering(CLASSNAME, "perform()");
		
		//needed to avoid passing the request parameter through the calling stack
		this.setRequest(request);		
		// The session is kept in a field through setSession; the methods below still fetch the
		// session from the request themselves.
		HttpSession session = request.getSession();
		this.setSession(session);
		
		
		// get a reference to the form
		AbstractDetailForm detailForm = getDetailForm(request);
		
		// A null context type leaves whatever value the session-scoped form already holds.
		String currentContextType = (String) tileContext
				.getAttribute("contextType");
		
		if (currentContextType != null) {
			detailForm.setContextType(currentContextType);
		} else {
			if (wslogger.isLoggable(WsLevel.FINEST)) {
				wslogger.logp(WsLevel.FINEST, CLASSNAME, "perform()",
						"No context type is found");
			}
		}
		
		// A request parameter overrides the stored value. When the parameter is absent, the value
		// from an earlier request survives, because the form lives in the session across requests.
		String sfname = request.getParameter("sfname");
		if (sfname != null) {
			detailForm.setSfname(sfname);
		} else {
			// grab it from the detail form

			sfname = detailForm.getSfname();
		}
		
		// set the perspective
		String perspective = request.getParameter("perspective");
		if (perspective != null) {
			detailForm.setPerspective(perspective);
		} else {
			// grab it from the detail form

			perspective = detailForm.getPerspective();
		}
		
		
		
		// fill the form with the Alphablox configuration and place it back into session scope
		ManageABXCubeForm form = setupABXCubeCreateForm( detailForm);
		
		// This is the same object getDetailForm already stored under this key. Setting it again
		// keeps the session attribute pointing at the filled form.
		session.setAttribute(this.getDetailFormSessionKey(), form);
		

		if (wslogger.isLoggable(WsLevel.FINER))
			wslogger.logp(WsLevel.FINER, CLASSNAME, "perform()",
					"set attribute '" + this.getDetailFormSessionKey() + "' as " + form);
		
		if (wslogger.isLoggable(WsLevel.FINER))
			wslogger.exiting(CLASSNAME, "perform()");
	}
	
	
	
	
	/**
	 * @return
	 */
	public HttpServletRequest getRequest() {
		return request;
	}
	
	/**
	 * @param request
	 */
	public void setRequest(HttpServletRequest request) {
		this.request = request;
	}
	
	
	
	
   /**
	 * @return
	 */
	public String getDetailFormSessionKey() {
		// The same key is used for looking up, creating and re-storing the form, so all three
		// always address one session attribute.
		return MANAGE_ABX_CUBE_DETAIL_FORM_SESSION_KEY;
   }	
	
   
   /**
    * Method to create a new detail form
    * This implementation creates a new ManageAbxCubeForm
    * @return new detail form instance
    */
   public AbstractDetailForm createDetailForm() {
	   // Called only when the session has no form under the key, so each session gets one form,
	   // reused until it is removed.
	   return (AbstractDetailForm) new ManageABXCubeForm();
   }


   /**
    * Method to retrieve the detail form object from Session Scope.  If
    * one does not exist then one is created.
    * @param request HttpServletRequest object
    * @return detail form object
    */
   public AbstractDetailForm getDetailForm(HttpServletRequest request){

       HttpSession session = request.getSession();
       // The cast assumes the attribute under this key is an AbstractDetailForm; createDetailForm
       // is the only creator shown, and it stores a ManageABXCubeForm.
       AbstractDetailForm detailForm = (AbstractDetailForm)session.getAttribute(this.getDetailFormSessionKey());
       
       if (detailForm == null) {
           detailForm = createDetailForm();
           session.setAttribute(this.getDetailFormSessionKey(),detailForm);
           // Registers the new key with the console helper only on creation, so repeated requests
           // do not register it again.
           ConfigFileHelper.addFormBeanKey(session,this.getDetailFormSessionKey());
       }
       // Set on every call, including when the form already existed, so currentFormType always
       // names this form's key.
       session.setAttribute("currentFormType",this.getDetailFormSessionKey());
       return detailForm;
   }
   
   
   
   /**
    * @param detailForm
    * @return
    */
   protected ManageABXCubeForm setupABXCubeCreateForm(
		 AbstractDetailForm detailForm) {
	   
	   
	   	final String methodName = "setupABXCubeCreateForm";
	   
		if (wslogger.isLoggable(WsLevel.FINER))
			wslogger.entering(CLASSNAME, methodName);

		// Falls back to the session form through this.request, which is only set once perform has
		// run.
		if (detailForm == null){
			detailForm = this.getDetailForm(this.request);
		}		
		
		// Relies on the session form being a ManageABXCubeForm, as createDetailForm guarantees for
		// forms it creates.
		ManageABXCubeForm form = (ManageABXCubeForm) detailForm;

		
		if (wslogger.isLoggable(WsLevel.FINEST))
			wslogger.logp(WsLevel.FINEST, CLASSNAME, methodName, "Retrieving default data from WAS WCCM.");

		// Defaults applied before the lookup: local location, security disabled and input enabled.
		// They remain if no config bean is found.
		form.setLocationLocal(true);
		form.setSecurityDisabled(true);
		form.setUserInputDisabled(false);
		
		
		// Returns null when the session lacks a model key or version, or when the read throws.
		LifecycleAlphabloxConfigBean configBean = getAlphaboxConfig(this.request);
		
		if (configBean != null){
			
			form.setLocationLocal(configBean.isLocalConnection());
			form.setHost(configBean.getHost());
			
			
			int configBeanPort = configBean.getPort();
			
			
			// Only a positive port is copied. With a bean port of 0, for example, the form keeps
			// its previous port, which is the value from an earlier request or the int default of
			// 0 on a new form.
			if (configBeanPort >0){
				form.setPort(configBean.getPort());
			}else
			{
				if (wslogger.isLoggable(WsLevel.FINEST))
					wslogger.logp(WsLevel.FINEST, CLASSNAME, methodName, "configBean port: " + configBeanPort + " ...not setting form with this value");	
			}
			
			// The bean stores a secure flag and the form stores the opposite. A secure connection
			// of true becomes securityDisabled false.
			form.setSecurityDisabled(! configBean.isSecureConnection());

			form.setUserID(configBean.getUserID());
			// The password is always reset to the empty string rather than taken from the bean.
			form.setPassword("");

			form.setScheduleHours(configBean.getScheduleHours());
			form.setScheduleMinutes(configBean.getScheduleMinutes());

			if (wslogger.isLoggable(WsLevel.FINEST)) {
				wslogger.logp(WsLevel.FINEST, CLASSNAME, methodName, "configBean.isLocalConnection(): " + configBean.isLocalConnection());
				wslogger.logp(WsLevel.FINEST, CLASSNAME, methodName, "configBean.getHost(): " + configBean.getHost());
				wslogger.logp(WsLevel.FINEST, CLASSNAME, methodName, "configBean.getPort(): " + configBean.getPort());
				wslogger.logp(WsLevel.FINEST, CLASSNAME, methodName, "configBean.isSecureConnection(): " + configBean.isSecureConnection());
				wslogger.logp(WsLevel.FINEST, CLASSNAME, methodName, "configBean.getUserID(): " + configBean.getUserID());
				wslogger.logp(WsLevel.FINEST, CLASSNAME, methodName, "configBean.getScheduleHours(): " + configBean.getScheduleHours());
				wslogger.logp(WsLevel.FINEST, CLASSNAME, methodName, "configBean.getScheduleMinutes(): " + configBean.getScheduleMinutes());
			}
			
		}else {
			// Reached both when no model is selected in the session and when the read failed. In
			// the failure case the request then carries two error messages.
			if (wslogger.isLoggable(WsLevel.FINEST))
				wslogger.logp(WsLevel.FINEST, CLASSNAME, methodName, "Error: AlphabloxConfigBean is null.");
			MessageResources resources = LifeCycleAdmin.getMessageResources(request);
			// The step name is resolved in the request's locale and passed as the argument of the
			// not-found message.
			LifeCycleAdmin.addErrorMessage(request, "mon.lc.error.reposConfigNotFound", new String[] {resources.getMessage(request.getLocale(), "mon.lc.step.abxcubecreate")});
		}
		
		
		if (wslogger.isLoggable(WsLevel.FINEST)){

			wslogger.logp(WsLevel.FINEST, CLASSNAME, methodName, "Values on form...........");			
			wslogger.logp(WsLevel.FINEST, CLASSNAME, methodName, "Location local: " + form.isLocationLocal());
			wslogger.logp(WsLevel.FINEST, CLASSNAME, methodName, "Host: " + form.getHost());
			wslogger.logp(WsLevel.FINEST, CLASSNAME, methodName, "Port: " + form.getPort());
			wslogger.logp(WsLevel.FINEST, CLASSNAME, methodName, "Security enabled: " + ! form.isSecurityDisabled());
			wslogger.logp(WsLevel.FINEST, CLASSNAME, methodName, "User ID: " + form.getUserID());
			wslogger.logp(WsLevel.FINEST, CLASSNAME, methodName, "Password was set to null");
			wslogger.logp(WsLevel.FINEST, CLASSNAME, methodName, "UserInputDisabled: " + form.getUserInputDisabled());
			wslogger.logp(WsLevel.FINEST, CLASSNAME, methodName, "LocationLocalDisabled: " + form.isLocationLocalDisabled());
			wslogger.logp(WsLevel.FINEST, CLASSNAME, methodName, "Hours: " + form.getScheduleHours());
			wslogger.logp(WsLevel.FINEST, CLASSNAME, methodName, "Minutes: " + form.getScheduleMinutes());

		}

		if (wslogger.isLoggable(WsLevel.FINER))
			wslogger.exiting(CLASSNAME, methodName);

		return form;
	}

	
	public HttpSession getSession() {
		return session;
	}

	public void setSession(HttpSession session) {
		this.session = session;
	}
	

	
	/**
	 * @param request
	 * @return
	 */
	public LifecycleAlphabloxConfigBean getAlphaboxConfig(HttpServletRequest request){
		
		final String methodName = "getAlphaboxConfig";
		
		
		if (wslogger.isLoggable(WsLevel.FINER)){
			wslogger.entering(CLASSNAME, methodName);
		}
		
	
		HttpSession session = request.getSession();

		// The MBean is obtained before the key and version are checked, so it is fetched even when
		// no read follows.
		LifecycleServicesMBean ls = LifeCycleAdmin.getServicesMBean(request);
		LifecycleAlphabloxConfigBean configBean = null;

		String lifecycleMetaminerModelKey = LifeCycleAdmin.getModelKey(session);
		// The version is a Long, and the read below runs only when it is non-null.
		Long lifecycleMetaminerModelVersion = LifeCycleAdmin.getModelVersion(session);
	
		
		
		if (wslogger.isLoggable(WsLevel.FINEST)) {
			// The version is also shown as a formatted date, which assumes it holds a timestamp in
			// milliseconds.
			wslogger.logp(WsLevel.FINEST, CLASSNAME, methodName, "Session model key: " + lifecycleMetaminerModelKey + " Session version number: " + lifecycleMetaminerModelVersion
					+ " as date: " + (lifecycleMetaminerModelVersion != null
							? LifeCycleAdmin.convertLongToFormattedDate(request, lifecycleMetaminerModelVersion.longValue())
							: null));
		}
		
					
		// The key and version together identify the model whose configuration is read. If either
		// is missing, the method returns null without calling the MBean.
		if ((lifecycleMetaminerModelKey != null) && (lifecycleMetaminerModelVersion != null)) {
			try {			
				configBean = ls.readAlphabloxConfig(
						lifecycleMetaminerModelKey, lifecycleMetaminerModelVersion);
			} catch (Exception e) {
				// Any exception from the read is recorded with FFDC, logged, and added as an error
				// message holding e.toString(). configBean stays null, so the caller falls into
				// its not-found branch.
				FFDCFilter.processException(e,
						"com.ibm.wbimonitor.admin.lifecycle.abx.ManageABXCubeForm.getAlphaboxConfig", "536");
				if (wslogger.isLoggable(WsLevel.FINE)) {
					wslogger.logp(WsLevel.FINE, CLASSNAME, methodName,
							"Exception: " + e.toString());
				}
				if (wslogger.isLoggable(WsLevel.FINEST)) {
					wslogger.logp(WsLevel.FINEST, CLASSNAME, methodName,
							"mon.lc.error.exception", e);
				}

				LifeCycleAdmin.addErrorMessage(request, "mon.lc.error.exception",
						new String[] { e.toString() });
			}

		}
		

		if (wslogger.isLoggable(WsLevel.FINEST)) {			
			wslogger.exiting(CLASSNAME, methodName);
		}
		
		// Either the bean read for the session's model or null. Callers must handle null.
		return configBean;	
	}
}
