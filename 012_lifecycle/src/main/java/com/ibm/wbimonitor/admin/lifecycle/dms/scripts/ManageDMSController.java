package com.ibm.wbimonitor.admin.lifecycle.dms.scripts;

import com.ibm.wbimonitor.admin.lifecycle.LifeCycleAdmin;
import com.ibm.wbimonitor.lifecycle.spi.beans.LifecycleVersionBean;
import com.ibm.wbimonitor.lifecycle.spi.mbeans.LifecycleServicesMBean;
import com.ibm.websphere.logging.WsLevel;
import com.ibm.ws.console.core.ConfigFileHelper;
import com.ibm.ws.console.core.form.AbstractDetailForm;

import java.io.IOException;
import java.util.logging.Logger;

import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.tiles.ComponentContext;
import org.apache.struts.tiles.Controller;

/**
 * Tiles controller that fills ManageDMSForm before the DMS panel renders. It stores the request
 * and session in fields, so perform is synchronized to keep concurrent requests apart.
 */
public class ManageDMSController implements Controller {
	
  public static final String COPYRIGHT = "(C) Copyright Example Software Inc. 2004, 2007.";
	
  public static final String MANAGE_DMS_FORM_SESSION_KEY = "com.ibm.wbimonitor.admin.lifecycle.dms.scripts.ManageDMSForm";
	
  private HttpServletRequest request;
  private HttpSession session;
  private static Logger wslogger = Logger.getLogger(ManageDMSController.class.getName(), "com.ibm.ws.console.core.resources.ConsoleAppResources");
	
  /*
   * (non-Javadoc)
   * 
   * @see org.apache.struts.tiles.Controller#perform(org.apache.struts.tiles.ComponentContext,
   *      javax.servlet.http.HttpServletRequest,
   *      javax.servlet.http.HttpServletResponse,
   *      javax.servlet.ServletContext)
   */
  public synchronized void perform(ComponentContext tileContext, HttpServletRequest request,
    HttpServletResponse response, ServletContext servletContext)
    throws ServletException, IOException {
    
    if (wslogger.isLoggable(WsLevel.FINER)) wslogger.entering(this.getClass().getName(), "perform()");
		
    setRequest(request);
    // The session must be set before setupDMSForm, which reads the model key and version from
    // getSession().
    HttpSession session = request.getSession();
    setSession(session);
    
    // getDetailForm always returns a form stored in the session, creating and registering one on
    // first use. That makes the null check in setupDMSForm a fallback only.
    AbstractDetailForm manageDMSForm = getDetailForm(request);

    // Get information from the context.   
    String contextType = (String) tileContext.getAttribute("contextType");

    // Store information from the context into the manageDMSForm.
    if (contextType != null)
      manageDMSForm.setContextType(contextType);
    else
      if (wslogger.isLoggable(WsLevel.FINEST)) wslogger.logp(WsLevel.FINEST, this.getClass().getName(), "perform()", "No context type is found");
		
    // Get the screen flow name from the request.
    String sfname = request.getParameter("sfname");
    // If the request does not include the screen flow name, then use the existing name.
    if (sfname != null)
      manageDMSForm.setSfname(sfname);
    else
      sfname = manageDMSForm.getSfname();
		
    // Get the perspective from the request.
    String perspective = request.getParameter("perspective");
    // If the request does not include the perspective, then use the existing name.
    if (perspective != null)
      manageDMSForm.setPerspective(perspective);
    else
      perspective = manageDMSForm.getPerspective();
	    
    // Setup manageDMSForm with other info and store it in the session.
    ManageDMSForm myForm = setupDMSForm(manageDMSForm);
		
    // Set the attribute specific to this manageDMSForm:
    session.setAttribute(getDetailFormSessionKey(), myForm);
		
    // The form is stored again under the same key, in case setupDMSForm replaced it with a new
    // instance.
    if (wslogger.isLoggable(WsLevel.FINER)) wslogger.logp(WsLevel.FINER, this.getClass().getName(), "perform()", "set attribute '" + getDetailFormSessionKey() + "' as " + myForm);
		
    if (wslogger.isLoggable(WsLevel.FINER)) wslogger.exiting(this.getClass().getName(), "perform()");
	}
	
  protected ManageDMSForm setupDMSForm(AbstractDetailForm abstractForm) {
	String methodName = "setupDMSForm";
    if (wslogger.isLoggable(WsLevel.FINER)) wslogger.entering(this.getClass().getName(), methodName);
	  
	// This cast fails with ClassCastException if another form type is stored under this session
	// key.
	ManageDMSForm dmsForm = (ManageDMSForm)abstractForm;
    if (dmsForm == null) {
      dmsForm = new ManageDMSForm();
    }
	  
	String modelID = LifeCycleAdmin.getModelKey(getSession());
	Long versionNumber = LifeCycleAdmin.getModelVersion(getSession());
	
	if (wslogger.isLoggable(WsLevel.FINEST)) wslogger.logp(WsLevel.FINEST, this.getClass().getName(), methodName, "modelID = " + modelID);
	if (wslogger.isLoggable(WsLevel.FINEST)) wslogger.logp(WsLevel.FINEST, this.getClass().getName(), methodName, "versionDate = " + versionNumber);

	// get service mbean
	LifecycleServicesMBean lcMBean = LifeCycleAdmin.getServicesMBean(getRequest());
		
	if (lcMBean != null) {
	  // A null model key or version is passed straight to listVersion. Only a null bean is
	  // handled, and then the form keeps its earlier flags.
	  LifecycleVersionBean versionBean = lcMBean.listVersion(modelID, versionNumber);
		  
	  if (versionBean != null) {
			boolean applicationStarted = 
				LifeCycleAdmin.isApplicationStarted(versionBean.getApplication());
				
		  if (wslogger.isLoggable(WsLevel.FINEST)) wslogger.logp(WsLevel.FINEST, this.getClass().getName(), methodName, "application started = " + applicationStarted);
				
		  dmsForm.setApplicationStarted(applicationStarted);
		  // The DB2 z/OS flag is refreshed only when a version bean is found.
		  dmsForm.setDB2_ZOS(LifeCycleAdmin.isDB2_ZOS());  
	  }
	  else {
	  	if (wslogger.isLoggable(WsLevel.FINEST)) wslogger.logp(WsLevel.FINEST, this.getClass().getName(), methodName, "versionBean is null ");
	  }
	}
		
    if (wslogger.isLoggable(WsLevel.FINER)) wslogger.exiting(this.getClass().getName(), methodName);
    return dmsForm;
  }
	
  /**
  * @return Returns the request.
  */
  public HttpServletRequest getRequest() {
	return request;
  }
	
  /**
  * @param request The request to set.
  */
  public void setRequest(HttpServletRequest request) {
	this.request = request;
  }
	
  public String getDetailFormSessionKey() {
	return MANAGE_DMS_FORM_SESSION_KEY;
  }
	
  public AbstractDetailForm createDetailForm(){
    return new ManageDMSForm();
  }

  public AbstractDetailForm getDetailForm(HttpServletRequest request) {
    HttpSession session = request.getSession();
    AbstractDetailForm detailForm = null;
		
    // Find if there is already a form for this action.
    detailForm = (AbstractDetailForm)session.getAttribute(getDetailFormSessionKey());
    // If the form is not in the session, create one and add it.
    if (detailForm == null) {
      detailForm = createDetailForm();
      // First use registers the key with ConfigFileHelper so the console tracks this form bean in
      // the session.
      session.setAttribute(getDetailFormSessionKey(), detailForm);
		
      // Also, make sure the form is in the bean list.
      ConfigFileHelper.addFormBeanKey(session,getDetailFormSessionKey());
    }
		
    // Set the current form type
    session.setAttribute("currentFormType", getDetailFormSessionKey());
		
    return detailForm;
  }
  /**
  * @return Returns the session.
  */
  public HttpSession getSession() {
	return session;
  }
	
  /**
  * @param session The session to set.
  */
  public void setSession(HttpSession session) {
	this.session = session;
  }
}
