/*
 * Struts action behind the DMS scripts panel. It reads the model key and version from the session
 * and scans the request parameters for a button name. Depending on the button, it runs DMS script
 * creation through the lifecycle services MBean, streams the generated DDL back as a file
 * download, or forwards back. An invalid session or a cancel is handled first, before the MBean is
 * looked up. setResultsMessages turns the MBean's result code into info, warning and error
 * messages on the request for the JSP.
 */
package com.ibm.wbimonitor.admin.lifecycle.dms.scripts;

import com.ibm.wbimonitor.admin.lifecycle.LifeCycleAdmin;
import com.ibm.wbimonitor.admin.lifecycle.schema.ManageSchemaAction;
import com.ibm.wbimonitor.lifecycle.spi.beans.LifecycleResultsBean;
import com.ibm.wbimonitor.lifecycle.spi.mbeans.LifecycleServicesMBean;
import com.ibm.websphere.logging.WsLevel;
import com.ibm.ws.console.core.ConfigFileHelper;
import com.ibm.ws.console.core.action.GenericAction;
import com.ibm.ws.ffdc.FFDCFilter;

import java.io.PrintWriter;
import java.net.URLEncoder;
import java.util.Enumeration;
import java.util.logging.Logger;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class ManageDMSAction extends GenericAction {
	
  public static final String COPYRIGHT = "(C) Copyright Example Software Inc. 2005, 2007.";
  private static Logger wslogger = Logger.getLogger(ManageSchemaAction.class.getName(), "com.ibm.ws.console.core.resources.ConsoleAppResources");
    
  /**
   * Returns null only on the download path, where the response has already been written. Every
   * other path returns a named forward, which is "finished" unless the session is invalid or the
   * user cancelled or went back.
   */
  public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
	String methodName = "execute()";
    if (wslogger.isLoggable(WsLevel.FINER)) wslogger.entering(this.getClass().getName(), methodName);	
	// getSession() below reads the session stored here, so these setters must run before the
	// session attributes are read.
	setRequest(request);
    setResponse(response);
    setSession(request.getSession());
    // The session check runs before initActionContext, so an expired session is redirected without
    // any context being built.
    if (!ConfigFileHelper.isSessionValid(request)) {
      if (wslogger.isLoggable(WsLevel.FINEST)) wslogger.exiting(this.getClass().getName(), methodName, "Session is not valid.  Returning.");	
      return mapping.findForward(ConfigFileHelper.getSessionInvalidMappingName());
    }
    initActionContext(mapping, form, request, response); 
    
    //If the user clicks "Cancel" forward on
	if (isCancelled(request)) {
		if (wslogger.isLoggable(WsLevel.FINEST)) wslogger.logp(WsLevel.FINEST, this.getClass().getName(), methodName, "Transaction was cancelled.  Returning forward cancel.");
	    return getMapping().findForward("cancel");
	}
	
	// Parameters are checked in the order the enumeration gives them. exportAction and backAction
	// end the method at once, but runAction continues the loop, so a request carrying several
	// action names could act on more than one.
	Enumeration parameterList = request.getParameterNames();
	
	LifecycleResultsBean results = null;
	LifecycleServicesMBean lcMBean = LifeCycleAdmin.getServicesMBean(request);
	
	if (lcMBean != null) {
		String modelID = (String) getSession().getAttribute("modelKey");
		Long versionNumber =  LifeCycleAdmin.getModelVersion(getSession());
		
		// If either session value is null, no action runs and the request falls through to
		// "finished" with only a log entry and no user-facing message.
		if (modelID == null || versionNumber == null){
			if (wslogger.isLoggable(WsLevel.FINEST)) wslogger.logp(WsLevel.FINEST, ManageDMSAction.class.getName(), methodName, "Error: modelID/versionNumber is null.  modelID: " + modelID + " versionNumber: " + versionNumber);
		}
		else{
			// loop over parameters
			while (parameterList.hasMoreElements()){
				
				String nextParam = (String) parameterList.nextElement();
				
				// run the create DMS scripts action
				if ("runAction".equals(nextParam)){
					// If runCreateDMSScripts throws, results stays null, so setResultsMessages
					// sees code 99 and adds a step-failed error on top of the exception message
					// added here.
					try {
					  // This is the normal behaviour path
					  results = lcMBean.runCreateDMSScripts(modelID, versionNumber);
					}
					catch (Exception e) {
					  // bad stuff happened, create exception message
					  FFDCFilter.processException(e, "com.ibm.wbimonitor.admin.lifecycle.dms.ManageDMSAction.execute", "107");
					  if (wslogger.isLoggable(WsLevel.FINE)) wslogger.logp(WsLevel.FINE, ManageDMSAction.class.getName(), methodName, "Exception: " + e.toString());
					  if (wslogger.isLoggable(WsLevel.FINEST)) wslogger.logp(WsLevel.FINEST, ManageDMSAction.class.getName(), methodName, "mon.lc.error.exception", e);
					  LifeCycleAdmin.addErrorMessage(request, "mon.lc.error.exception", new String[]{e.toString()});
					}
					
				    // 	Check return code and create appropriate message
					setResultsMessages("mon.lc.step.dmscreate.msg", request, results);
				   						
					continue;
				}
				
				// download script
				else if("exportAction".equals(nextParam)){
					// Get DDL script
					byte[] dmsScript = lcMBean.getCreateDMSScript(modelID, versionNumber);
					
					// A null script leaves the response untouched and returns to the finished
					// panel with a localized reason inside the export-failed message.
					if (dmsScript == null){
						if (wslogger.isLoggable(WsLevel.FINEST)) wslogger.logp(WsLevel.FINEST, ManageDMSAction.class.getName(), methodName, "Error: dmsScript is null.  modelID: " + modelID + " versionNumber: " + versionNumber);
						String exportFailure = LifeCycleAdmin.getMessageResources(request).getMessage(request.getLocale(), "mon.lc.export.error.null");
						LifeCycleAdmin.addErrorMessage(request, "mon.lc.info.manage.export.failed", new String[]{exportFailure});
						return getMapping().findForward("finished");
					}
									
					// encode the filename with UTF-8 encoding
					
					String encodedFileName = URLEncoder.encode("EnableDMS_" + modelID + ".ddl", "UTF-8");
					
					// The name is form-encoded, so a modelID of "My Model" yields
					// EnableDMS_My+Model.ddl; the same encoded value feeds both header forms
					// below.
					if (wslogger.isLoggable(WsLevel.FINEST)) wslogger.logp(WsLevel.FINEST, ManageDMSAction.class.getName(), methodName, "encoded filename: " + encodedFileName);
					
					// clear any existing headers
					response.reset();
					
					// set the content type of the file
					response.setContentType("application/octet-stream;charset=UTF-8");
					
					// get the preferred locale from the request header (e.g. "en-us" or "fr-ca)
					if (wslogger.isLoggable(WsLevel.FINEST)) wslogger.logp(WsLevel.FINEST, ManageDMSAction.class.getName(), methodName, "request.getLocale(): " + request.getLocale());
					// This comes after response.reset() cleared earlier headers and buffered
					// output. The content type already names charset=UTF-8, so setting the locale
					// does not change the writer's encoding.
					response.setLocale(request.getLocale());
					
					// set the Content-Disposition header (includes asking the user if the file should be opened or saved)
					// Need to use different content-disposition format for Firefox.
												
					if ("FireFox".equals(LifeCycleAdmin.getBrowser(request))) {
					  if (wslogger.isLoggable(WsLevel.FINEST)) wslogger.logp(WsLevel.FINEST, ManageDMSAction.class.getName(), methodName, "browser is Firefox");
					  // The filename* form carries the charset and an empty language tag ahead of
					  // the percent-encoded name. Other browsers get the plain filename parameter
					  // with the same value.
					  response.setHeader("Content-Disposition", "attachment; filename*=UTF-8''" + encodedFileName);
					}						
					else{
					  if (wslogger.isLoggable(WsLevel.FINEST)) wslogger.logp(WsLevel.FINEST, ManageDMSAction.class.getName(), methodName, "browser is not firefox");
				        response.setHeader("Content-Disposition", "attachment; filename=" + encodedFileName);
					}
						
					// copy all bytes into the stream, and send it to the browser
					try{
					  // getWriter is called only after the content type is set, so the writer
					  // encodes with UTF-8.
					  PrintWriter out = response.getWriter();
					  // The MBean's bytes are decoded as UTF-8 here and re-encoded by the writer,
					  // so a script in any other encoding would be altered.
					  String scriptString = new String(dmsScript, "UTF-8");
					  
					  if (wslogger.isLoggable(WsLevel.FINE)) wslogger.logp(WsLevel.FINE, ManageDMSAction.class.getName(), methodName, "DDL string: " + scriptString);
					  
					  out.write(scriptString);
					  out.flush();
					  // Closing the writer commits the response, so no forward can follow.
					  out.close();
					  
					  // write out an informational message that the export has been attempted
					  LifeCycleAdmin.addInfoMessage(request, "mon.lc.info.manage.export.succeeded", null);
					}
					catch (Exception e) {
					  // bad stuff happened
					  FFDCFilter.processException(e, "com.ibm.wbimonitor.admin.lifecycle.dms.ManageDMSAction.execute", "126");
					  if (wslogger.isLoggable(WsLevel.FINE)) wslogger.logp(WsLevel.FINE, ManageDMSAction.class.getName(), methodName, "Exception: " + e.toString());
					  if (wslogger.isLoggable(WsLevel.FINEST)) wslogger.logp(WsLevel.FINEST, ManageDMSAction.class.getName(), methodName, "mon.lc.error.exception", e);
					  // Write failures are only logged and queued as request messages. The method
					  // still returns null, so no page is forwarded to afterward.
					  LifeCycleAdmin.addErrorMessage(request, "mon.lc.info.manage.export.failed", new String[]{e.toString()});
					}
					
				    // A null forward tells Struts the response is complete.
				    return null;
				}
				
				//  user has clicked back button, forward to Model details panel.
				else if ("backAction".equals(nextParam)){
					if (wslogger.isLoggable(WsLevel.FINER)) wslogger.exiting(this.getClass().getName(), methodName, "back");	
			        return getMapping().findForward("back");	
				}
			}
		} 
	} // if ! null
	else { 
		// A missing MBean is only logged; the user still lands on the finished panel.
		if (wslogger.isLoggable(WsLevel.FINEST)) wslogger.logp(WsLevel.FINEST, ManageDMSAction.class.getName(), methodName, "Error:  LifecycleServicesMBean is null.");	
	}
	
	// Forward to the finished panel.
	if (wslogger.isLoggable(WsLevel.FINEST)) wslogger.logp(WsLevel.FINEST, this.getClass().getName(), methodName, "Using forward of versionview");
    if (wslogger.isLoggable(WsLevel.FINER)) wslogger.exiting(this.getClass().getName(), methodName, "finished");	
    return getMapping().findForward("finished");
  }
	
  /**
  * Parses the results bean and adds the user friendly messages
  * into the request for the JSP to render.
  */
  protected void setResultsMessages(String resultsTitle, HttpServletRequest request, LifecycleResultsBean results){
		
	// Codes 1, 0 and -1 mean success, warning and failure, and 99 means there was no results bean.
	// Any other code adds no step message of its own and only passes the bean to
	// addResultsMessages.
	String methodName = "setResultsMessages";
	if (wslogger.isLoggable(WsLevel.FINER)) wslogger.entering(this.getClass().getName(), methodName);
		
	//get string name of step
	String stepName = LifeCycleAdmin.getMessageResources(request).getMessage(request.getLocale(), resultsTitle);
	// 99 is the default for a null results bean; it shares the failure branch with -1.
	long resultCode = 99;
		
	if (results != null)
	  resultCode = results.getResultCode();
	  
	if (wslogger.isLoggable(WsLevel.FINEST)) {
	  if (resultCode==1)
		wslogger.logp(WsLevel.FINEST, this.getClass().getName(), methodName, "Result code: "+resultCode +" = SUCCESS Step name: "+stepName);
	  else if (resultCode==0)
		wslogger.logp(WsLevel.FINEST, this.getClass().getName(), methodName, "Result code: "+resultCode+" = WARNING Step name: "+stepName);
	  else if (resultCode==-1)
		wslogger.logp(WsLevel.FINEST, this.getClass().getName(), methodName, "Result code: "+resultCode +" = FAILURE Step name: "+stepName);
	  else
		wslogger.logp(WsLevel.FINEST, this.getClass().getName(), methodName, "Result code: "+resultCode +" = UNKNOWN Step name: "+stepName);
	}
	  
	// Success and warning both add the same DMS activation warning. For example, code 0 yields the
	// succeededWarning info message followed by that warning.
	if (resultCode == 1){
	  LifeCycleAdmin.addInfoMessage(request, "mon.lc.info.step.succeeded", new String[]{stepName});
	  LifeCycleAdmin.addWarningMessage(request, "mon.lc.dms.activate.warning", new String[0]);
	}
	if (resultCode == -1 || resultCode == 99){
	  LifeCycleAdmin.addErrorMessage(request, "mon.lc.error.step.failed", new String[]{stepName});
	}
	if (resultCode == 0){
	  LifeCycleAdmin.addInfoMessage(request, "mon.lc.info.step.succeededWarning", new String[]{stepName});
	  LifeCycleAdmin.addWarningMessage(request, "mon.lc.dms.activate.warning", new String[0]);
	}
	// This still runs when results is null after an exception, so addResultsMessages receives null
	// in that case.
	LifeCycleAdmin.addResultsMessages(request, results);
	
    if (wslogger.isLoggable(WsLevel.FINER)) wslogger.exiting(this.getClass().getName(), methodName);	
		
  }
}
