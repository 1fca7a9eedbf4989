/*
 * Prepares the HTTP session state that a Struts Tiles panel for a lifecycle CEI install task needs
 * before it is shown. perform treats the request as install mode when no contextId parameter is
 * given. It falls back to a one-row placeholder form when the deployment task is disabled, or when
 * the session lacks the install form or the workspace. Otherwise it copies each row of the install
 * form's twelve column arrays into a session-scoped CEIConfigForm obtained from getDetailForm.
 * Column 11 is rewritten from isModeInactive, which opens the EAR named in the session and asks
 * the lifecycle services MBean about the model's inactiveRecoverable version. All state is shared
 * through session attributes: "LifecycleClientCEITaskForm", "workspace", "flowController",
 * "earFile" and the CEIConfigForm class-name key.
 */
package com.ibm.wbimonitor.admin.lifecycle.install;

import com.ibm.etools.commonarchive.EARFile;
import com.ibm.wbimonitor.admin.lifecycle.LifeCycleAdmin;
import com.ibm.wbimonitor.admin.lifecycle.cei.CEIConfigForm;
import com.ibm.wbimonitor.admin.lifecycle.cei.CEIEventProfileProperty;
import com.ibm.wbimonitor.admin.lifecycle.steps.StepsHandler;
import com.ibm.wbimonitor.lifecycle.spi.beans.LifecycleVersionBean;
import com.ibm.wbimonitor.lifecycle.spi.mbeans.LifecycleServicesMBean;
import com.ibm.wbimonitor.monresources.MonitorWasResources;
import com.ibm.wbimonitor.observationmgr.lifecycle.OmLifecycleUtils;
import com.ibm.websphere.logging.WsLevel;
import com.ibm.websphere.management.application.client.AppDeploymentController;
import com.ibm.websphere.management.application.client.AppDeploymentException;
import com.ibm.websphere.management.application.client.AppDeploymentMessages;
import com.ibm.websphere.management.application.client.AppDeploymentTask;
import com.ibm.ws.console.appmanagement.form.AppInstallForm;
import com.ibm.ws.console.core.ConfigFileHelper;
import com.ibm.ws.management.application.client.AppInstallHelper;
import com.ibm.ws.sm.workspace.WorkSpace;

import java.io.IOException;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.tiles.ComponentContext;
import org.apache.struts.tiles.Controller;
import org.apache.struts.tiles.actions.TilesAction;
import org.apache.struts.util.MessageResources;

/**
 * 
 * This class handles all the tasks we need to do before we put up the Lifecycle Client CEI 
 * install task panels. In addition to checking if the task is disabled, and if we are in install, we also
 * create the CEIConfigForm's ceiRuleForm so it stays in session and it can be filled out if the user came here
 * before. There is also code to manage the event profile.
 * 
 */
public class LifecycleClientCEITaskController extends TilesAction implements Controller {
	public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2007.";
	private static final String className = LifecycleClientCEITaskController.class.getName();
	/**
	 * Every trace call below is guarded by isLoggable, so log strings are only built when that
	 * level is enabled.
	 */
	private static Logger wslogger = Logger.getLogger(className, "com.ibm.ws.console.core.resources.ConsoleAppResources");
	
	/**
	 * @see org.apache.struts.tiles.Controller#perform(org.apache.struts.tiles.ComponentContext, javax.servlet.http.HttpServletRequest, javax.servlet.http.HttpServletResponse, javax.servlet.ServletContext)
	 */
	public void perform(ComponentContext tileContext, HttpServletRequest request,
			HttpServletResponse response, ServletContext servletContext)
			throws ServletException, IOException {
	
		if (wslogger.isLoggable(WsLevel.FINER)) {
			wslogger.entering(className, "perform()");
		}
	
		HttpSession session = request.getSession();
		if(session == null){
			return;
		}
		Locale locale = request.getLocale();
		
		// Struts keeps the default MessageResources under this servlet-context key, and every
		// localized label compared or assigned below comes from it.
		MessageResources messages = (MessageResources)servletContext.getAttribute("org.apache.struts.action.MESSAGE");
		
		// A present contextId parameter means the panel is not in install mode. The parameter is
		// read again later as the first source of the context ID.
		boolean installMode = (request.getParameter("contextId") == null) ? true : false;
    	if (wslogger.isLoggable(WsLevel.FINEST)) {
    		wslogger.logp(Level.FINEST, className, "perform()", "installMode: " + installMode);
    	}

    	
            
		// Only install mode consults the deployment task's disabled flag. Outside install mode,
		// this check is skipped and the panel is built from the session form.
		if(installMode) {
			if (isTheTaskDisabled(session)) {
				createDummyFormAndSetError(installMode, messages, locale, session, request);
				if (wslogger.isLoggable(WsLevel.FINER)) {
					wslogger.exiting(className, "perform()", "install mode and app not monitor enabled.");
				}
				return;
			}
		}
	
		AppInstallForm installForm = (AppInstallForm) session.getAttribute("LifecycleClientCEITaskForm");
		WorkSpace workSpace = (WorkSpace) session.getAttribute("workspace");
		
		
		// Both session attributes are required. If either is missing, the else branch installs a
		// placeholder form instead.
		if (installForm != null && workSpace != null) {
			String[] C0 = installForm.getColumn0();
			String[] C1 = installForm.getColumn1();
			String[] C2 = installForm.getColumn2();
			String[] C3 = installForm.getColumn3();
			String[] C4 = installForm.getColumn4();
			String[] C5 = installForm.getColumn5();
			String[] C6 = installForm.getColumn6();
			String[] C7 = installForm.getColumn7();
			String[] C8 = installForm.getColumn8();
			String[] C9 = installForm.getColumn9();
			String[] C10 = installForm.getColumn10();
			String[] C11 = installForm.getColumn11();
			
			// The selection arrays are sized from the column lengths: radio buttons from column 0,
			// the first list from column 3, the second list from column 11. This relies on those
			// column arrays being non-null whenever the form exists.
			String[] rButtons = installForm.getRadioButtons();
			String[] sList = installForm.getSelectedList();
			String[] sList2 = installForm.getSelectedList2();
			
			if (rButtons == null) {
				installForm.setRadioButtons(new String[C0.length]);
			}
			if (sList == null) {
				installForm.setSelectedList(new String[C3.length]);
			}
			if (sList2 == null) {
				installForm.setSelectedList2(new String[C11.length]);
			}
			
			CEIConfigForm theForm = getDetailForm(request);
			
			// Each loop starts at index 1, so row 0 is never read or defaulted. Blank entries are
			// normalized in place in the session form's arrays. Each row overwrites the same
			// CEIConfigForm field, so the last row wins. For example, C0 = {x, "", "remote"} first
			// fills row 1 with the localized "local" label, then ends with locationLocal false
			// because of row 2.
			for (int i = 1; i < C0.length; i++) {
				if (C0[i] == null || C0[i].length() == 0) {
					C0[i] = messages.getMessage(request.getLocale(),
							"LifecycleClientInstallTask.local");
				}
				if (messages.getMessage(request.getLocale(),
								"LifecycleClientInstallTask.local")
						.equals(C0[i])) {
					theForm.setLocationLocal(true);
				} else {
					theForm.setLocationLocal(false);
				}
			}

			for (int i = 1; i < C1.length; i++) {
				if (C1[i] == null || C1[i].length() == 0) {
					C1[i] = "";
				}
				theForm.setHost(C1[i]);
			}

			for (int i = 1; i < C2.length; i++) {
				if (C2[i] == null || C2[i].length() == 0) {
					C2[i] = "";
				}
				theForm.setPort(C2[i]);;
			}

			// A blank security cell is defaulted to the localized "disabled" label, so a blank row
			// leaves securityDisabled true.
			for (int i = 1; i < C3.length; i++) {
				if (C3[i] == null || C3[i].length() == 0) {
					C3[i] = messages.getMessage(request.getLocale(),
							"LifecycleClientInstallTask.disabled");
				}
				if (messages.getMessage(request.getLocale(),
					"LifecycleClientInstallTask.disabled").equals(C3[i])) {
					theForm.setSecurityDisabled(true);
				} else {
					theForm.setSecurityDisabled(false);
				}
			}

			for (int i = 1; i < C4.length; i++) {
				if (C4[i] == null || C4[i].length() == 0) {
					C4[i] = "";
				}
				theForm.setUserID(C4[i]);
			}

			for (int i = 1; i < C5.length; i++) {
				if (C5[i] == null || C5[i].length() == 0) {
					C5[i] = "";
				}
				theForm.setPassword(C5[i]);
			}	

			// Columns 6 through 10 carry the event group profile and its cell, node, server and
			// cluster scope. These later feed the event profile reference.
			for (int i = 1; i < C6.length; i++) {
				if (C6[i] == null || C6[i].length() == 0) {
					C6[i] = "";
				}
				theForm.setEventGroupProfile(C6[i]);
			}
			
			for (int i = 1; i < C7.length; i++) {
				if (C7[i] == null || C7[i].length() == 0) {
					C7[i] = "";
				}
				theForm.setCurrentCell(C7[i]);
			}		

			for (int i = 1; i < C8.length; i++) {
				if (C8[i] == null || C8[i].length() == 0) {
					C8[i] = "";
				}
				theForm.setCurrentNode(C8[i]);
			}	


			for (int i = 1; i < C9.length; i++) {
				if (C9[i] == null || C9[i].length() == 0) {
					C9[i] = "";
				}
				theForm.setCurrentServer(C9[i]);
			}		

			for (int i = 1; i < C10.length; i++) {
				if (C10[i] == null || C10[i].length() == 0) {
					C10[i] = "";
				}
				theForm.setCurrentCluster(C10[i]);
			}	
			
			// Column 11 is not read from the form. Each row gets the same label, because
			// isModeInactive depends only on the request. It is called once per row, and each call
			// opens the EAR and queries the MBean again. A true result gives the "inactive" label,
			// false gives "active".
			for (int i = 1; i < C11.length; i++) {
				if (isModeInactive(request)) {
					C11[i] = messages.getMessage(request.getLocale(),
				"LifecycleClientInstallTask.inactive");
				} else {
					C11[i] = messages.getMessage(request.getLocale(),
				"LifecycleClientInstallTask.active");
				}
			}
			
			installForm.setColumn11(C11);
			
			// The returned form, not theForm, supplies the profile and scope used to build the
			// CEIEventProfileProperty.
			CEIConfigForm ceiRuleForm = StepsHandler.getEvtProfileList(request, theForm);
			
			CEIEventProfileProperty evtProf = new CEIEventProfileProperty(
				ceiRuleForm.getEventGroupProfile(), 
				ceiRuleForm.getCurrentCell(),
				ceiRuleForm.getCurrentNode(), 
				ceiRuleForm.getCurrentServer(), 
	 		ceiRuleForm.getCurrentCluster());
			if (wslogger.isLoggable(WsLevel.FINER)) {
				wslogger.logp(Level.FINER, className, "perform()",
						"new evtProf refid: " + evtProf.getRefID());
			}
			// The reference ID derived from the profile and its scope is stored on the returned
			// form, so it stays in the session with the user's other CEI settings.
			ceiRuleForm.setEventProfRefID(evtProf.getRefID());
			
			
			// The request parameter takes precedence, with the install form's stored context ID as
			// fallback. Both the missing and the found case simply return, differing only in the
			// trace message.
			String contextID = request.getParameter("contextId");
			if(contextID == null) {
				contextID = installForm.getContextId();
			}
			if(contextID == null) {
				if (wslogger.isLoggable(WsLevel.FINER)) {
					wslogger.exiting(className, "perform()", "No contextId");
				}
				return;
			}
	
			if (wslogger.isLoggable(WsLevel.FINER)) {
				wslogger.exiting(className, "perform()");
			}
			return;
	
		} else { // installForm or workspace is null
			// Placeholder path: the session form is replaced so the Tiles page still has columns
			// to render.
			createDummyFormAndSetError(installMode, messages, locale, session, request);
			if (wslogger.isLoggable(WsLevel.FINER)) {
				wslogger.exiting(className, "perform()", "AppInstallForm is: " + (installForm==null?"null" : "not null"));
			}
				
			return;
		}
	} // perform()


	private boolean isTheTaskDisabled(HttpSession session) {
		if(wslogger.isLoggable(WsLevel.FINER)) {
			wslogger.entering(className, "isTheTaskDisabled()");
		}
		
		// The outcome by case: no flow controller gives false, no task of this name keeps the
		// default true, a found task gives its own flag, and an AppDeploymentException gives true.
		boolean disabled = true;
		 try {
			AppDeploymentController  controller = (AppDeploymentController) session.getAttribute("flowController");
			if (controller != null) {
				AppDeploymentTask task = controller
						.getTaskByName("LifecycleClientCEITask");
				if (task != null) { 
					 disabled = task.isTaskDisabled();
				}
			} else {
				// Controller is null
				disabled = false;

			}
		} catch (AppDeploymentException e) {
			disabled = true;
		}
		if (wslogger.isLoggable(WsLevel.FINER)) {
			wslogger.exiting(className, "isTheTaskDisabled()");
		}
		return disabled;
	}

	private void createDummyFormAndSetError(boolean installMode, MessageResources messages, Locale locale, HttpSession session, HttpServletRequest request) {
		if (wslogger.isLoggable(WsLevel.FINER)) {
			wslogger.entering(className, "createDummyFormAndSetError()", new Object[] {installMode, messages, locale, session, request, this} );
		}
		
		// The new form replaces any existing "LifecycleClientCEITaskForm" in the session. Each
		// column holds a single empty string, so perform's loops, which start at index 1, would
		// find no rows in it.
		AppInstallForm forum = new AppInstallForm();
		
		String[] C0 = { "" };
		String[] C1 = { "" };
		String[] C2 = { "" };
		String[] C3 = { "" };
		String[] C4 = { "" };
		String[] C5 = { "" };
		String[] C6 = { "" };
		String[] C7 = { "" };
		String[] C8 = { "" };
		String[] C9 = { "" };
		String[] C10 = { "" };
		String[] C11 = { "" };

		forum.setColumn0(C0);
		forum.setColumn1(C1);
		forum.setColumn2(C2);
		forum.setColumn3(C3);
		forum.setColumn4(C4);
		forum.setColumn5(C5);

		forum.setColumn6(C6);
		forum.setColumn7(C7);
		forum.setColumn8(C8);
		forum.setColumn9(C9);
		forum.setColumn10(C10);
		forum.setColumn11(C11);
		// The title depends on the mode. In install mode it is the deployment task's goal title,
		// which is empty if the task cannot be found. Otherwise it is the localized CEI goal
		// title.
		forum.setPerspective("tab.configuration");
		
		forum.setGoalString(messages.getMessage(locale, "mon.lc.install.cei.goalMessage"));
		forum.setTitle((installMode?getTaskTitle(session):messages.getMessage(locale, "mon.lc.install.cei.goalTitle")));
			
		session.setAttribute("LifecycleClientCEITaskForm", forum);

		// This ensures that the session CEIConfigForm exists and that its event profile list is
		// loaded on the placeholder path too. The returned form is discarded here.
		CEIConfigForm theForm = getDetailForm(request);
		StepsHandler.getEvtProfileList(request, theForm);
		
		if (wslogger.isLoggable(WsLevel.FINER)) {
			wslogger.exiting(className, "createDummyFormAndSetError()");
		}
		
	}

	
	
	/**
	 * Returns an empty string when there is no flow controller, no task of this name, or the task
	 * lookup throws.
	 */
	private String getTaskTitle(HttpSession session) {
		if (wslogger.isLoggable(WsLevel.FINER)) {
			wslogger.entering(className, "getTaskTitle()");
		}
		AppDeploymentController  controller = (AppDeploymentController) session.getAttribute("flowController");
		if(controller != null) { 
			try {
				AppDeploymentTask task = controller.getTaskByName("LifecycleClientCEITask");
				if (task != null) {
					AppDeploymentMessages messages = task.getTaskMessages();
					if (wslogger.isLoggable(WsLevel.FINER)) {
						wslogger.exiting(className, "getTaskTitle()", messages.getGoalTitle("LifecycleClientCEITask"));
					}
					// The goal title is looked up under the same task name used for the lookup.
					return messages.getGoalTitle("LifecycleClientCEITask"); 
				}

			} catch (AppDeploymentException e) {
				if (wslogger.isLoggable(WsLevel.FINER)) {
					wslogger.logp(Level.FINER, className, "getTaskTitle()", "Exception occurred", e);
				}
							
				e.printStackTrace();
				
				
			}
		}
		if (wslogger.isLoggable(WsLevel.FINER)) {
			wslogger.exiting(className, "getTaskTitle()");
		}
		return "";
		 
	}
	/**
	 * This method gets the form bean, or creates it if one does not exist.
	 */	
	public CEIConfigForm getDetailForm(HttpServletRequest request) {

		HttpSession session = request.getSession();
		CEIConfigForm detailForm = (CEIConfigForm) session
				.getAttribute("com.ibm.wbimonitor.admin.lifecycle.cei.CEIConfigForm");

		// The form bean is created only once per session, and later calls return the same
		// instance. This is what lets values entered earlier survive between requests.
		if (detailForm == null) {
			// get rid of old form bean
			session.removeAttribute("com.ibm.wbimonitor.admin.lifecycle.cei.CEIConfigForm");
			detailForm = new CEIConfigForm();
			session.setAttribute("com.ibm.wbimonitor.admin.lifecycle.cei.CEIConfigForm", detailForm);
			// The attribute name is registered as a form bean key with ConfigFileHelper, alongside
			// storing the bean in the session.
			ConfigFileHelper.addFormBeanKey(session, "com.ibm.wbimonitor.admin.lifecycle.cei.CEIConfigForm");
		}

		return detailForm;
	}
	
	private boolean isModeInactive(HttpServletRequest request) {

		if (wslogger.isLoggable(WsLevel.FINER)) {
			wslogger.entering(className, "isModeInactive()");
		}

		// The result stays false unless an inactiveRecoverable version is found and that version
		// has active MC instances.
		boolean state = false;
		LifecycleServicesMBean proxy = LifeCycleAdmin.getServicesMBean(request);
		String earPath = (String) request.getSession().getAttribute("earFile");
		long activeVersion = 0;
		String modelID = null;

		if (wslogger.isLoggable(WsLevel.FINEST)) {
			wslogger.logp(Level.FINEST, className, "isModeInactive()", "earPath: " + earPath);
		}

		EARFile earFile = null;
		
		try {
			// The EAR path comes from the "earFile" session attribute. If it cannot be opened, the
			// method returns false, which perform turns into the "active" label.
			earFile = AppInstallHelper.getEarFile(earPath, false, null);
		} catch (AppDeploymentException e) {
			
			//AE supressed
			if (earFile != null) {
				earFile.close();
			}
			if (wslogger.isLoggable(WsLevel.FINER)) {
				wslogger.exiting(className, "isModeInactive()", "AppDeploymentException returning false");
			}
			return false;
		}

		MonitorWasResources monitorWasResources = 
			OmLifecycleUtils.getMonitorWasResources(earFile);
		
		if (monitorWasResources != null) {
			if (wslogger.isLoggable(WsLevel.FINEST)) {
				wslogger.logp(Level.FINEST, className, "isModeInactive()", "monResource is not null");
			}
			modelID = monitorWasResources.getModelGuid();
			if (wslogger.isLoggable(WsLevel.FINEST)) {
				wslogger.logp(Level.FINEST, className, "isModeInactive()", "modelID: " + modelID);
			}

			// Versions are listed only for a model the lifecycle admin reports as existing.
			// Otherwise activeVersion stays 0.
			if (LifeCycleAdmin.doesModelExist(request, modelID)) {
				LifecycleVersionBean[] versionBeans = proxy.listVersions(modelID);
				activeVersion = getVersionInRecovery(versionBeans);
				if (wslogger.isLoggable(WsLevel.FINEST)) {
					wslogger.logp(Level.FINEST, className, "isModeInactive()", "versionDate: " + activeVersion);
				}
			}
		}


		// The EAR is closed as soon as the model GUID has been read. The remaining MBean query
		// needs only modelID and activeVersion.
		if (earFile != null) {
			earFile.close();
		}

		// A zero version date means no inactiveRecoverable version was found, so the MBean is not
		// queried. For example, date 0 gives false. A nonzero date with 3 active instances gives
		// true.
		if (activeVersion != 0) {
			if (proxy.getActiveMCInstances(modelID, activeVersion) > 0) {
				state = true;
			}
		}

		if (wslogger.isLoggable(WsLevel.FINER)) {
			wslogger.exiting(className, "isModeInactive()", state);
		}
		
		return state;
	}
	
	/**
	 * Returns the version date of the first bean whose state is "inactiveRecoverable", or 0 for a
	 * null array or no match. For example, states {active, inactiveRecoverable at 500,
	 * inactiveRecoverable at 700} give 500.
	 */
	private long getVersionInRecovery(LifecycleVersionBean[] versionBeans) {
		long versionDate = 0;
		if(versionBeans == null) {
			return versionDate;
		}
		for(LifecycleVersionBean bean : versionBeans) {
			if("inactiveRecoverable".equals(bean.getCurrentState())) {
				versionDate = bean.getVersionDate();
				break;
			}
		}				
		return versionDate;		
	}
}
