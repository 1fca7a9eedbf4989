package com.ibm.wbimonitor.admin.lifecycle.purge;

import com.ibm.wbimonitor.admin.lifecycle.LifeCycleAdmin;
import com.ibm.wbimonitor.lifecycle.spi.beans.LifecycleVersionBean;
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
 * The controller for the Purge page.
 *
 */
public class ModelPurgeController implements Controller {
    public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2004, 2007.";

    // The session key used to store the form for this page.
	public static final String MODEL_PURGE_DETAIL_FORM_SESSION_KEY = "com.ibm.wbimonitor.admin.lifecycle.purge."+"ModelPurgeDetailForm";


	/////////////////////
	// m e m b e r s 
	/////////////////////

	private static Logger wslogger =
		Logger.getLogger(ModelPurgeController.class.getName(), "com.ibm.ws.console.core.resources.ConsoleAppResources");	

	// The request and session objects.  Initialized at the start of perform(). 
	private HttpServletRequest request;
	private HttpSession session;

	////////////////////////
	// m e t h o d s
	////////////////////////

	/**
	 * Perform the loading of the landing page.  This is a Tiles Controller class.
	 *
	 */
	public synchronized void perform(ComponentContext tileContext,
			HttpServletRequest request, HttpServletResponse response,
			ServletContext context) throws ServletException, IOException {
		if(wslogger.isLoggable(WsLevel.FINER))
			wslogger.logp(WsLevel.FINER,getClass().getName(),"perform()", "Entry");

		// The request and session are kept in fields because setupDetailForm and its helpers read
		// them through getters. Those fields make the controller hold per-request state, so perform
		// is synchronized to keep concurrent requests on the shared instance apart.
		setRequest(request);
		HttpSession session = request.getSession();
		setSession(session);

		// Create and Set the metadata for the form implied by this jsp
		AbstractDetailForm mDetailForm = getDetailForm(request);

		String tileContextType = (String)tileContext.getAttribute("contextType");		

		if (tileContextType != null){
			mDetailForm.setContextType(tileContextType);
		} else {
			if(wslogger.isLoggable(WsLevel.FINEST)){
				wslogger.logp(WsLevel.FINEST,
						getClass().getName(),"perform()","No context type is found");
			}
		}

		// A request parameter overrides the stored value; otherwise the value already on the form
		// is kept.
		String sfname = request.getParameter("sfname");
		if (sfname != null) {
			mDetailForm.setSfname(sfname);
		} else {
			sfname = mDetailForm.getSfname();
		}

		String per = request.getParameter("perspective");
		if (per != null) {
			mDetailForm.setPerspective(per);
		} else {
			per = mDetailForm.getPerspective();
		}

		// Set up the values in the form used by this jsp
		setupDetailForm(mDetailForm);

		// Set the form in the session 
		session.setAttribute(getDetailFormSessionKey(), mDetailForm );
		if(wslogger.isLoggable(WsLevel.FINER))
			wslogger.logp(WsLevel.FINER,getClass().getName(),"perform()", 
					"set attribute '"+getDetailFormSessionKey() + "' as "+ mDetailForm);
		if(wslogger.isLoggable(WsLevel.FINER))
			wslogger.logp(WsLevel.FINER,getClass().getName(),"perform()","Exit");
	}

	public HttpServletRequest getRequest() {
		return request;
	}

	public void setRequest(HttpServletRequest request) {
		this.request = request;
	}

	public String getDetailFormSessionKey() {
		return MODEL_PURGE_DETAIL_FORM_SESSION_KEY;
	}	

	public AbstractDetailForm createDetailForm(){
		return new ModelPurgeDetailForm();
	}

	/**
	 * Returns the form from the session, creating and storing a new one if none is there.
	 */
	public AbstractDetailForm getDetailForm(HttpServletRequest req){			
		AbstractDetailForm mDetailForm;
		HttpSession session = req.getSession();
		mDetailForm = (AbstractDetailForm) session.getAttribute(getDetailFormSessionKey());
		if (mDetailForm == null) {
			mDetailForm = createDetailForm();
			session.setAttribute(getDetailFormSessionKey(), mDetailForm );
			ConfigFileHelper.addFormBeanKey(session, getDetailFormSessionKey());    
		}
		// Marks this form as the current form type on every call, not only when a form is first
		// created.
		session.setAttribute("currentFormType", getDetailFormSessionKey());	

		return mDetailForm;
	}

	/**
	 * Sets the values in the form 
	 * @param form
	 */
	protected void setupDetailForm(AbstractDetailForm form){
		String methodName = "setupDetailForm";

		if(wslogger.isLoggable(WsLevel.FINER)){
			wslogger.logp(WsLevel.FINER, getClass().getName(), methodName, "Entry");
		}

		form.setTitle(LifeCycleAdmin.getMessageResources(getRequest()).getMessage(getRequest().getLocale(), "mon.purge.title"));
		// This overrides any perspective taken from the request parameter above, because
		// setupDetailForm runs after it.
		form.setPerspective("tab.configuration");
		// A null resource URI or ref id is replaced by an empty string, while existing values are
		// kept.
		if (form.getResourceUri() == null)  form.setResourceUri("");
		if (form.getRefId() == null)        form.setRefId("");
		form.setAction("");
		form.setContextId("");


		/*
		 * ModelName - list names
		 */

		String modelKey = LifeCycleAdmin.getModelKey(getSession());
		if(wslogger.isLoggable(WsLevel.FINEST)){
			wslogger.logp(WsLevel.FINEST, getClass().getName(), methodName, "modelKey: "+modelKey);
		}
		((ModelPurgeDetailForm)form).setDisabled(true);

		if(modelKey != null) {

			// Switch "Disabled" back to false so field can be interacted with
			((ModelPurgeDetailForm)form).setDisabled(false);
			
			// Set the modelName in the session
			getSession().setAttribute("modelName", modelKey);
			// Clears version attributes left over from other pages, because this page works on the
			// whole model.
			getSession().removeAttribute("versionName");
			getSession().removeAttribute("lineBreakAfter");
			((ModelPurgeDetailForm)form).setModelName(modelKey);
			
			// Find all versions for the selected model
			LifecycleVersionBean[] deployedVersions = LifeCycleAdmin.getServicesMBean(getRequest()).listVersions(modelKey);
			
			// Check if any version is installed.  If so, disable the purge button.
			if (deployedVersions != null) {
				for (LifecycleVersionBean versionBean : deployedVersions) {
					// A version counts as installed when its application is non-null and not
					// empty. One installed version is enough to block the purge, so the loop stops
					// at the first.
					if (versionBean.getApplication() != null && !versionBean.getApplication().equals(""))
					{
						// if a version is installed, the purge button is disabled.				
						// 	Switch Disabled to true
						((ModelPurgeDetailForm)form).setDisabled(true);
						if(wslogger.isLoggable(WsLevel.FINEST)){
							wslogger.logp(WsLevel.FINEST, getClass().getName(), methodName, 
									"Found version "+versionBean.getVersionDate()+" installed.  Setting purge to disabled.");
						}
						// This uses the request field directly. It is the same object as
						// getRequest() once perform has run.
						LifeCycleAdmin.addInfoMessage(request, "mon.lc.info.step.purgeNotApplicable", null);
						break;
					}
				}  // for loop
			}
			else
			{
				if(wslogger.isLoggable(WsLevel.FINEST)){
					wslogger.logp(WsLevel.FINEST, 
							getClass().getName(), methodName,
							"Error:  Version list is null for Model key '"+modelKey);
				}
				// A null version list leaves the button enabled and only adds an error message.
				LifeCycleAdmin.addErrorMessage(getRequest(), "mon.lc.error.versionListNullforModel", new String[]{modelKey});
			}
			
			
		} else {
			if(wslogger.isLoggable(WsLevel.FINEST)){
				wslogger.logp(WsLevel.FINEST, getClass().getName(), methodName, 
						"Error: Model key '"+modelKey+"' not found in session.");
			}
		}

		if(wslogger.isLoggable(WsLevel.FINER)){
			wslogger.logp(WsLevel.FINER, 
					getClass().getName(), methodName, "Exit");
		}
	}

	public HttpSession getSession() {
		return session;
	}

	public void setSession(HttpSession session) {
		this.session = session;
	}
}
