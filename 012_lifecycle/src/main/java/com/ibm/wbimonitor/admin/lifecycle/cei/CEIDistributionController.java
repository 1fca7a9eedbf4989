package com.ibm.wbimonitor.admin.lifecycle.cei;

import com.ibm.wbimonitor.admin.lifecycle.LifeCycleAdmin;
import com.ibm.wbimonitor.admin.lifecycle.steps.StepsHandler;
import com.ibm.websphere.logging.WsLevel;
import com.ibm.ws.console.core.ConfigFileHelper;
import com.ibm.ws.console.core.form.AbstractDetailForm;

import java.io.IOException;
import java.util.List;
import java.util.Vector;
import java.util.logging.Logger;

import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.tiles.ComponentContext;
import org.apache.struts.tiles.Controller;

/**
 * Struts tiles controller that prepares the CEI distribution form in the session before the page
 * renders. It keeps the request and session of the last call in instance fields, so one instance
 * must not serve two requests at once.
 */
public class CEIDistributionController implements Controller {
 public static final String COPYRIGHT =
    "(C) Copyright IBM Corporation 2007.";
 
  private static Logger wslogger = Logger.getLogger(CEIDistributionController.class.getName(), 
      "com.ibm.ws.console.core.resources.ConsoleAppResources");
  
  private HttpServletRequest request;
  private HttpSession session;
  
  private String _modelKey = null;
  /**
   * Constructor.
   */
  public CEIDistributionController() {
	 super();
  }
  
  /**
   * Called by the struts application when a request is to be processed.
   * @param tileContext       The context for the defintion.
   * @param request           The servlet request we are processing
   * @param response          The servlet response we are to produce
   * @param servletContext    The servlet's context
   *                          (not usually required)
   */
  public synchronized void perform(ComponentContext tileContext,
                      HttpServletRequest request,
                      HttpServletResponse response,
                      ServletContext servletContext)
                           throws ServletException, IOException {
	
    if (wslogger.isLoggable(WsLevel.FINER)) wslogger.logp(WsLevel.FINER, this.getClass().getName(),"perform()","Entry");
  
    //-----------------------------------------------------
	// Reset the request, session and model key
	//-----------------------------------------------------
	this.request = request;
	// The session and model key have to be set here, before the work below, because
	// setupCEIDistributionForm reads both through getSession and getModelKey.
	this.session = request.getSession();
    String key = LifeCycleAdmin.getModelKey(this.session);
    setModelKey(key); 
 
	//-----------------------------------------------------
	// Perform the actual work
	//-----------------------------------------------------
	this.performCEIDistribution(tileContext, request, response, servletContext);
    
    if (wslogger.isLoggable(WsLevel.FINER)) wslogger.logp(WsLevel.FINER, this.getClass().getName(),"perform()","Exit");
  } 
  
  /**
   * Called by the struts application when a request is to be processed.
   * @param tileContext       The context for the defintion.
   * @param request           The servlet request we are processing
   * @param response          The servlet response we are to produce
   * @param servletContext    The servlet's context
   *                          (not usually required)
   */
  public void performCEIDistribution(ComponentContext tileContext,
                                     HttpServletRequest request,
                                     HttpServletResponse response,
                                     ServletContext servletContext)
                                                       throws ServletException, IOException {

    if (wslogger.isLoggable(WsLevel.FINER)) wslogger.logp(WsLevel.FINER, this.getClass().getName(),"performCEIDistribution()","Entry");

    //Create a form bean and attach it to the request
    HttpSession session = request.getSession();

    // This reuses the form already stored under "CEIDistributionForm" in the session, so values
    // from an earlier request carry over. A new form is created only when none is stored.
    CEIDistributionForm form = (CEIDistributionForm) getDetailForm(request);

    if (wslogger.isLoggable(WsLevel.FINEST)){
        wslogger.logp(WsLevel.FINEST, this.getClass().getName(),"performCEIDistribution()","Form fields from request.......................");
        wslogger.logp(WsLevel.FINEST, this.getClass().getName(),"performCEIDistribution()","CurrentMode: " + form.getCurrentMode());
    	wslogger.logp(WsLevel.FINEST, this.getClass().getName(),"performCEIDistribution()","TargetMode: " + form.getTargetMode());
      wslogger.logp(WsLevel.FINEST, this.getClass().getName(),"performCEIDistribution()","TargetModeList: " + form.getTargetModeList());
    }
  
    form.setAction("Edit");
    String perspectiveFromRequest =  request.getParameter("perspective");
    // A perspective sent on the request wins, but setupCEIDistributionForm later sets it to
    // "tab.configuration" whatever it was.
    if (perspectiveFromRequest != null) {
        form.setPerspective(perspectiveFromRequest);
    } else {
        String perspective = form.getPerspective();
    }
  
    // A null list is passed because the method ignores its ceiList argument.
    setupCEIDistributionForm(form, null);
    // The form is stored again under the same key that getDetailFormSessionKey returns, so a later
    // getDetailForm call finds this same instance.
    session.setAttribute("CEIDistributionForm", form);
  
    if (wslogger.isLoggable(WsLevel.FINER)) wslogger.logp(WsLevel.FINER, this.getClass().getName(),"performCEIDistribution()","Exit");
  }
  /**
   * @return Returns the request.
   */
  public HttpServletRequest getRequest() {
      return request;
  }

  /**
   * @param Sets the request.
   */
  public void setRequest(HttpServletRequest request) {
      this.request = request;
  }
  
  public AbstractDetailForm getDetailForm(HttpServletRequest request) {
      HttpSession session = request.getSession();

      // The session key must match the one used in performCEIDistribution, or a second form would
      // be created on every request.
      AbstractDetailForm detailForm = (AbstractDetailForm)session.getAttribute(getDetailFormSessionKey());
      if (detailForm == null) {
          detailForm = createDetailForm();
          session.setAttribute(getDetailFormSessionKey(),detailForm);
          // The key is also registered with ConfigFileHelper, but only when the form is first
          // created.
          ConfigFileHelper.addFormBeanKey(session,getDetailFormSessionKey());
      }

      return detailForm;
  }
  
  
  public AbstractDetailForm createDetailForm(){
    // This reads the session field, not the request argument, so it relies on perform having set
    // that field first; otherwise getSession returns null.
    getSession().removeAttribute(getDetailFormSessionKey());
    return new CEIDistributionForm();
  }
  
  public String getDetailFormSessionKey() {
		return "CEIDistributionForm";
	}


  /**
   * @return Returns the session.
   */
  private HttpSession getSession() {
      return session;
  }
  
  /**
   * @return Returns the model key
   */
  private String getModelKey() {
	  return this._modelKey;
  }
  /**
   * @param Sets model key
   */
  private void setModelKey(String key) {
	  this._modelKey = key;
  }
  
  /**
   * Sets up the CEIDistribution form and the target mode list in the session.
   */
  protected void setupCEIDistributionForm(AbstractDetailForm abstractForm, List ceiList) {
	  
    String thisMethod = "setupCEIDistributionForm";
    if (wslogger.isLoggable(WsLevel.FINER)) 
      wslogger.logp(WsLevel.FINER, this.getClass().getName(),thisMethod,"Entry");

	  //-------------------------------------------------------
	  // Cast to detail form
	  //-------------------------------------------------------
	  CEIDistributionForm detailForm = (CEIDistributionForm) abstractForm;
	  
	  //-------------------------------------------------------
	  // Setup the model name and reset the version name to null
	  //-------------------------------------------------------
    this.getSession().setAttribute("modelName", this.getModelKey());
	  // The version name is cleared so this page runs with the model only, not with a version
	  // picked on an earlier page.
	  this.getSession().removeAttribute("versionName");
	  
	  //-------------------------------------------------------
	  // Ensure a line break is done at the end of the panel
	  // to prevent the save and reset buttons from moving when
	  // the error message panel is displayed
	  //-------------------------------------------------------
	  this.getSession().setAttribute("lineBreakAfter", true);
    
    // Context id and resource URI are blanked and the perspective is forced on every call,
    // whatever the request supplied.
    detailForm.setPerspective("tab.configuration");

    detailForm.setContextId("");
    detailForm.setResourceUri("");

    if (wslogger.isLoggable(WsLevel.FINEST)) 
      wslogger.logp(WsLevel.FINEST, this.getClass().getName(),thisMethod,"Perspective on form: " + detailForm.getPerspective());

    // The title is set to an empty string only when it is null, so an existing title is kept.
    if (detailForm.getTitle() == null) {
      detailForm.setTitle("");
    }
    
		// StepsHandler may hand back a different instance; all later reads use its result.
		detailForm = StepsHandler.setupCEIDistributionStates(this.getRequest(), detailForm);

		//----------------------------------------------------------------------
		// Set the target mode land in session
		//----------------------------------------------------------------------
		this.getSession().removeAttribute("TargetListMode");  

		// The mode list is split on ';', so "a;b" gives the vector [a, b]. An empty or null list
		// leaves no "TargetListMode" attribute, because it was removed just above.
		String targetModeListStr = detailForm.getTargetModeList();

		if(targetModeListStr != null && !"".equals(targetModeListStr)) {
			String[] targetModeListArray = targetModeListStr.split(";");

			int size = targetModeListArray.length;
			Vector targetModeVector = new Vector();
			for(int i=0; i<size; i++){
				if(targetModeListArray[i] != null) {
          targetModeVector.add((String) targetModeListArray[i]);
        }
			}
			// The attribute is set only when at least one entry was collected; the page must cope
			// with the attribute being absent.
			if(targetModeVector.size() > 0) {
				this.getSession().setAttribute("TargetListMode", targetModeVector);
			}
		}
    
    if (wslogger.isLoggable(WsLevel.FINER)) 
      wslogger.logp(WsLevel.FINER, this.getClass().getName(), thisMethod,"Exit");   
  }
  
  /**
   * @param sessionParam Sets the session.
   */
  private void setSession(HttpSession sessionParam) {
      session = sessionParam;
  }   
}
