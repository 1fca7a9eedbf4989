/*
 * Prepares the Alphablox step page before it is rendered. A request without a contextId parameter
 * counts as install mode, and in that mode a task that the session's flow controller marks as
 * disabled gets a placeholder form and no further work. Otherwise, when the session holds both the
 * task form and a workspace, empty column entries from index 1 on are filled with defaults. The
 * generator version is then read from the EAR named in the session and published as the
 * "generator.version" request attribute. In every other case the placeholder form replaces
 * whatever the session held.
 */
package com.ibm.wbimonitor.admin.lifecycle.install;

import com.ibm.etools.commonarchive.EARFile;
import com.ibm.wbimonitor.observationmgr.lifecycle.OmLifecycleUtils;
import com.ibm.websphere.logging.WsLevel;
import com.ibm.websphere.management.application.client.AppDeploymentController;
import com.ibm.websphere.management.application.client.AppDeploymentException;
import com.ibm.websphere.management.application.client.AppDeploymentMessages;
import com.ibm.websphere.management.application.client.AppDeploymentTask;
import com.ibm.ws.console.appmanagement.form.AppInstallForm;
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
 * Tiles controller for the Alphablox step of the Lifecycle client install wizard.
 * It prepares the task form before the page is rendered.
 */

public class LifecycleClientAlphabloxTaskController extends TilesAction
		implements Controller {	

	public final static String COPYRIGHT = "(C) Copyright Example Corp 2007, 2008.";

	//Trace Variables
	private static final String className = LifecycleClientAlphabloxTaskController.class.getName();
	private static Logger wslogger = Logger.getLogger(className, "com.ibm.ws.console.core.resources.ConsoleAppResources");
	
	/**
	 * Concrete implementation of the Tiles perform that fills the
	 * Alphablox task form with default values
	 */
	public void perform(ComponentContext context,
            HttpServletRequest request,
            HttpServletResponse response,
            ServletContext servletContext)
			throws ServletException, IOException {
		
		final String methodName = "perform()";
		
		if(wslogger.isLoggable(WsLevel.FINER))
		    wslogger.entering(className, methodName);
       
		HttpSession session = request.getSession();
		if(session == null)
			return;		
		
		Locale locale = request.getLocale();
		// Fetches the application's Struts message resources from the servlet context attribute
		// under which Struts stores them.
		MessageResources messages = (MessageResources) servletContext.getAttribute("org.apache.struts.action.MESSAGE");	  

		String contextId = null;
		AppInstallForm detailForm = null;
		boolean installMode = false;
		//without a contextId the wizard runs in install mode
		if (request.getParameter("contextId") == null) {
			installMode = true;
		}
		
		if(wslogger.isLoggable(WsLevel.FINER))
        	wslogger.logp(Level.FINER, className, methodName, "installMode: " + installMode);
		
		// isTheTaskDisabled returns false when no flow controller is present, so this early exit
		// needs a controller that reports the task as disabled, or a failed lookup.
		if(installMode && isTheTaskDisabled(session)) {
			
			createDummyFormAndSetError(installMode, messages, locale, session, request);
			
			if(wslogger.isLoggable(WsLevel.FINER))
	    		wslogger.exiting(className, methodName, "install mode and app not monitor enabled.");
			
			return;
		}
		
		// Both the form and the workspace must be in the session; if either is missing, the
		// placeholder form is installed at the end of this method.
		detailForm = (AppInstallForm) session.getAttribute("LifecycleClientAlphabloxTaskForm");
		WorkSpace workSpace = (WorkSpace) session.getAttribute("workspace");
		if (detailForm != null && workSpace != null) {
			String[] abxLocColumn = detailForm.getColumn0();
			String[] abxHostColumn = detailForm.getColumn1();
			String[] abxPortColumn = detailForm.getColumn2();
			String[] abxSecColumn = detailForm.getColumn3();
			String[] abxUidColumn = detailForm.getColumn4();
			String[] pwColumn = detailForm.getColumn5();
			String[] abxCubesColumn = detailForm.getColumn6();
			String[] abxHoursColumn = detailForm.getColumn7();
			String[] abxMinutesColumn = detailForm.getColumn8();
			String[] rb = detailForm.getRadioButtons();
			String [] sec = detailForm.getSelectedList();
			
			// Missing radio and select arrays are created with the column's length and all-null
			// entries.
			if (rb == null) {				
				String[] tmpRb = new String[abxLocColumn.length];
				detailForm.setRadioButtons(tmpRb);
				
			}
			
			if (sec == null) {				
				String[] tmpSec = new String[abxSecColumn.length];
				detailForm.setSelectedList(tmpSec);
				
			}
			
			// Only empty or null entries from index 1 on are filled, and index 0 is left alone.
			// The defaults are local for location, disabled for security, yes for cubes, "0"
			// hours, "1" minute and "" for host, port, user id and password. For example, an hours
			// column {"", null} becomes {"", "0"}.
			for (int i=1; i< abxLocColumn.length; i++) {
				if (abxLocColumn[i] == null || abxLocColumn[i].length() == 0) {
					abxLocColumn[i] = messages.getMessage(request.getLocale(), "LifecycleClientInstallTask.local");
				} 
			}
			
			for (int i=1; i< abxHostColumn.length; i++) {
				if (abxHostColumn[i] == null || abxHostColumn[i].length() == 0) {
					abxHostColumn[i] = "";
				} 
			}
			
			for (int i=1; i< abxPortColumn.length; i++) {
				if (abxPortColumn[i] == null || abxPortColumn[i].length() == 0) {
					abxPortColumn[i] = "";
				} 
			}
			
			for (int i=1; i< abxSecColumn.length; i++) {
				if (abxSecColumn[i] == null || abxSecColumn[i].length() == 0) {
					abxSecColumn[i] = messages.getMessage(request.getLocale(), "LifecycleClientInstallTask.disabled");
				} 
			}
	
			for (int i=1; i< abxUidColumn.length; i++) {
				if (abxUidColumn[i] == null || abxUidColumn[i].length() == 0) {
					abxUidColumn[i] = "";
				} 
			}
			
			for (int i=1; i< pwColumn.length; i++) {
				if (pwColumn[i] == null || pwColumn[i].length() == 0) {
					pwColumn[i] = "";
				} 
			}
			for (int i=1; i< abxCubesColumn.length; i++) {
				if (abxCubesColumn[i] == null || abxCubesColumn[i].length() == 0) {
					abxCubesColumn[i] = messages.getMessage(request.getLocale(), "LifecycleClientInstallTask.yes");					
				}
			}	
			
			for (int i=1; i< abxHoursColumn.length; i++) {
				if (abxHoursColumn[i] == null || abxHoursColumn[i].length() == 0) {
					abxHoursColumn[i] = "0";					
				}
			}	
			
			for (int i=1; i< abxMinutesColumn.length; i++) {
				if (abxMinutesColumn[i] == null || abxMinutesColumn[i].length() == 0) {
					abxMinutesColumn[i] = "1";					
				}
			}
			
			String earFile = (String) request.getSession().getAttribute("earFile");
			if(wslogger.isLoggable(WsLevel.FINEST))
				wslogger.logp(Level.FINEST, className, methodName, "earPath: " + earFile);
			
			EARFile ef = null;
			try{
				// If opening the EAR throws, only a trace is written, ef stays null and the
				// version falls back to the default below.
				ef = AppInstallHelper.getEarFile(earFile, false, null);
			}catch(AppDeploymentException e){
				if(ef != null){
					ef.close();
				}
				if(wslogger.isLoggable(WsLevel.FINER))
		    		wslogger.exiting(className, methodName, "Error: earFile is null.");				
				
			}
			
			
			String generatorVersion = null;
			if(ef != null){
				// The version comes from the monitor resources inside the EAR, and the archive is
				// closed once it has been read.
				generatorVersion = OmLifecycleUtils.getMonitorWasResources(ef).getGeneratorVersion();
				if(ef != null){
					ef.close();
				}
			}
			
			// Used when the EAR gives no version or an empty one, so the page always receives a
			// non-empty "generator.version".
			if(generatorVersion == null || generatorVersion.length() == 0){
				generatorVersion = "6.1.1";
			}
			request.setAttribute("generator.version", generatorVersion);
			if(wslogger.isLoggable(WsLevel.FINEST))
				wslogger.logp(Level.FINEST, className, methodName, "generatorVersion: " + generatorVersion);
			
			// The contextId comes from the request, or else from the form. Both branches return,
			// and a missing id changes only the trace message.
			contextId = request.getParameter("contextId");
			if (contextId == null) {
				contextId = detailForm.getContextId();
			}
			if (contextId == null) {
				if(wslogger.isLoggable(WsLevel.FINER))
		    		wslogger.exiting(className, methodName, "No contextId");
				return;
			}
			if(wslogger.isLoggable(WsLevel.FINER))
			    wslogger.exiting(className, methodName);
			return;
		}
		
		createDummyFormAndSetError(installMode, messages, locale, session, request);
		
		if(wslogger.isLoggable(WsLevel.FINER))
		    wslogger.exiting(className, methodName, "AppInstallForm is: " + (detailForm == null ? "null" : "not null"));
				
	}	    
	       
	/**
	 * Starts as true. A missing flow controller gives false, a controller without a task of this
	 * name keeps true, and an AppDeploymentException also gives true; otherwise the task's own
	 * flag decides.
	 */
	private boolean isTheTaskDisabled(HttpSession session) {
		
		if(wslogger.isLoggable(WsLevel.FINER))
	    	wslogger.entering(className, "isTheTaskDisabled()");
		
		boolean disabled = true;
		
		try {
			
			AppDeploymentTask aTask;
			AppDeploymentController controller = (AppDeploymentController) session.getAttribute("flowController");
			
			if (controller != null) {
				if ((aTask = controller.getTaskByName("LifecycleClientAlphabloxTask")) != null)
					disabled = aTask.isTaskDisabled();
			}
			else disabled = false;
		
		}
		catch(AppDeploymentException ex)
		{
			disabled = true;
		
		}
		
		if(wslogger.isLoggable(WsLevel.FINER))
	    	wslogger.exiting(className, "isTheTaskDisabled()");
		
		return disabled;

	}

	
	/**
	 * Builds a new form in which each of the nine columns holds a single "", so the index-1
	 * default loops in perform have nothing to fill. The form gets the configuration perspective
	 * and a localized goal message, and it replaces any form stored under
	 * "LifecycleClientAlphabloxTaskForm".
	 */
	private void createDummyFormAndSetError(boolean installMode, MessageResources messages, Locale locale, 
			HttpSession session, HttpServletRequest request) {
	
		if(wslogger.isLoggable(WsLevel.FINER))
    		wslogger.entering(className, "createDummyFormAndSetError()",
    				new Object[] {Boolean.valueOf(installMode), messages, locale, session, request, this} );
		
		AppInstallForm installForm = new AppInstallForm();
		installForm.setColumn0(new String[] {""}); //local or remote
		installForm.setColumn1(new String[] {""}); //host
		installForm.setColumn2(new String[] {""}); //port
		installForm.setColumn3(new String[] {""}); //security
		installForm.setColumn4(new String[] {""}); //uid
		installForm.setColumn5(new String[] {""}); //pw
		installForm.setColumn6(new String[] {""}); //cubes
		installForm.setColumn7(new String[] {""});
		installForm.setColumn8(new String[] {""});
		installForm.setPerspective("tab.configuration");
		installForm.setGoalString( messages.getMessage(locale,
		"mon.lc.install.abx.goalMessage"));
		
		// In install mode the title comes from the flow controller's task, or is "" when that
		// lookup fails. Otherwise it is the localized goal title.
		installForm.setTitle ( (installMode) ? 
									   getTaskTitle( session ) :
										   messages.getMessage( locale, "mon.lc.install.abx.goalTitle" ) );
					
		session.setAttribute("LifecycleClientAlphabloxTaskForm", installForm);
		
		if(wslogger.isLoggable(WsLevel.FINER))
    		wslogger.exiting(className, "createDummyFormAndSetError()");
		
	}
	
	/**
	 * Returns the task's goal title from the flow controller. Returns "" when there is no
	 * controller, no task of this name, or the lookup throws.
	 */
	private String getTaskTitle(HttpSession session)
	{		
		if(wslogger.isLoggable(WsLevel.FINER))
    		wslogger.entering(className, "getTaskTitle()");
		
	      AppDeploymentController controller =
	        (AppDeploymentController)session.getAttribute("flowController");
	      if (controller != null)
	        try {
	          AppDeploymentTask task = controller.getTaskByName("LifecycleClientAlphabloxTask");
	          if (task != null) {
	            AppDeploymentMessages messages = task.getTaskMessages();
	            if(wslogger.isLoggable(WsLevel.FINER))
	          		wslogger.exiting(className, "getTaskTitle()",  messages.getGoalTitle("LifecycleClientAlphabloxTask"));
	            return messages.getGoalTitle("LifecycleClientAlphabloxTask");
	          }
	       
	        } catch (AppDeploymentException e) {
	        	
	        	if(wslogger.isLoggable(WsLevel.FINER))
    	    		wslogger.logp(Level.FINER, className, "getTaskTitle()", "Exception occurred", e);
	        	
	          // After the trace the exception is also printed to standard error, and the method
	          // falls through to return "".
	          e.printStackTrace();
	         
	        }
	      
	      if(wslogger.isLoggable(WsLevel.FINER))
	    		wslogger.exiting(className, "getTaskTitle()");
	      
	      return "";
	}
}
