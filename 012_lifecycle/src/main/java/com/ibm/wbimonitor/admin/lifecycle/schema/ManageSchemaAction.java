/*
 * Serves the schema page for the model whose key and version are held in the session. It acts on
 * the first recognised action name found among the request parameters. Running the create or
 * delete scripts goes through the lifecycle services MBean, and setResultsMessages turns the
 * returned result bean into page messages. Exporting streams the create or delete DDL straight
 * into the response as a file download and returns null. Apply and OK write the delete-schema
 * checkbox into the model's deployment options. The form bean lives in the session under the key
 * defined by ManageSchemaController, which fills it before the page is shown.
 */
package com.ibm.wbimonitor.admin.lifecycle.schema;

import com.ibm.wbimonitor.admin.lifecycle.LifeCycleAdmin;
import com.ibm.wbimonitor.lifecycle.spi.beans.LifecycleResultsBean;
import com.ibm.wbimonitor.lifecycle.spi.mbeans.LifecycleServicesMBean;
import com.ibm.websphere.logging.WsLevel;
import com.ibm.ws.console.core.ConfigFileHelper;
import com.ibm.ws.console.core.action.GenericAction;
import com.ibm.ws.ffdc.FFDCFilter;

import java.io.PrintWriter;
import java.net.URLEncoder;
import java.util.Enumeration;
import java.util.Properties;
import java.util.logging.Logger;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * This class handles running, exporting and configuring the
 * schema scripts of the selected model.
 */
public class ManageSchemaAction extends GenericAction {

    public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2005, 2007.";    

    // The common logger messages for this class
    protected static final String className = ManageSchemaAction.class.getName();
    /**
     * The logger is bound to the console resource bundle, so message keys passed to logp below,
     * such as "mon.lc.error.exception", are looked up in that bundle when the record is formatted.
     */
    private static Logger wslogger = 
        Logger.getLogger(className,"com.ibm.ws.console.core.resources.ConsoleAppResources");

    /**
     * Process the specified HTTP request, and create the corresponding HTTP
     * response (or forward to another web component that will create it). Return
     * an ActionForward instance describing where and how control should be
     * forwarded, or null if the response has already been completed.
     *
     * @param mapping      The ActionMapping used to select this instance
     * @param form         The ActionForm bean for this request (if any)
     * @param request      The HTTP request we are processing
     * @param response     The HTTP response we are creating
     *
     * @exception Exception if the application business logic throws
     *  an exception
     *
     * @return     the forward (location)
     */
    public ActionForward execute(ActionMapping mapping,
        ActionForm form,
        HttpServletRequest request,
        HttpServletResponse response)
        throws Exception {

        final String methodName = "execute()";       
        if (wslogger.isLoggable(WsLevel.FINER)) {
            wslogger.entering(className, methodName);            
        }        
        
        // The request, response and session are stored on the GenericAction base first. Helpers
        // such as getManageSchemaForm read them back through getRequest and getSession, so these
        // calls must come before those helpers run.
        setRequest(request);
        setResponse(response);
        HttpSession session = request.getSession();
        setSession(session);
        
        //check if for some reason the session is no longer valid
        if (!ConfigFileHelper.isSessionValid(request) ) {
            if (wslogger.isLoggable(WsLevel.FINEST)) {
                wslogger.logp(WsLevel.FINEST, className, methodName, "Session is not valid.  Returning.");
            }            
            // Returns before any session attribute is read, sending the user to whatever forward
            // the console names for an invalid session.
            return mapping.findForward(ConfigFileHelper.getSessionInvalidMappingName());
        }

        // The form bean is fetched, or created and stored, here for every request, before any
        // action is chosen, so that apply and OK have a form to update.
        initActionContext(mapping, form, request, response);
        ManageSchemaForm mySchemaForm = getManageSchemaForm();

        // Cancel is checked before the MBean is looked up, so a cancelled request never reads or
        // changes the model.
        if (isCancelled(request)) {
            if (wslogger.isLoggable(WsLevel.FINEST)) {
                wslogger.exiting(className, methodName, "Transaction was cancelled.  Returning forward cancel.");
            }
            return getMapping().findForward("cancel");
        }
      
        // Parameter names come in no guaranteed order. Each action except the two script runs
        // returns at once, so only the first matching name among those actions takes effect. The
        // create and delete runs do not return, so both run if both names are present.
        Enumeration paramNames = request.getParameterNames();
        String name = "";
        // Stays null when a script-run call throws, and setResultsMessages then treats the null as
        // a failed step.
        LifecycleResultsBean results = null;
		   	   		    	            
        // When no MBean can be obtained, no action runs; only a trace entry is written, and the
        // finished forward is returned.
        LifecycleServicesMBean lifecycleMBean = LifeCycleAdmin.getServicesMBean(request);
        if (lifecycleMBean != null){
            String modelID = (String) getSession().getAttribute("modelKey");
            if (wslogger.isLoggable(WsLevel.FINEST)) {
                wslogger.exiting(className, methodName, "Model ID = " + modelID );
            }
            
            // Both the model key and its version must be in the session. If either is missing,
            // every action is skipped and the request ends at the finished forward.
            Long versionNumber = LifeCycleAdmin.getModelVersion(getSession());
            if ((modelID != null) && (versionNumber != null)){
                // Walks every parameter name, matching each against the fixed set of action names
                // below; names that match none are ignored.
                while ( paramNames.hasMoreElements() ) {
                    name = (String) paramNames.nextElement();
    
                    if ( "runCreateAction".equals(name) ) {
                        //call run create schema on the lifecycle MBean        
                        try{
                            results = lifecycleMBean.runCreateSchemaScripts(modelID, versionNumber);
                            
                        } catch(Exception e) {
                            FFDCFilter.processException(e, "com.ibm.wbimonitor.admin.lifecycle.schema.ManageSchemaAction.execute", "107");
                            if (wslogger.isLoggable(WsLevel.FINE)) {
                                wslogger.logp(WsLevel.FINE, className, methodName, "Exception: " + e.toString());
                            }    
                            if (wslogger.isLoggable(WsLevel.FINEST)) {
                                wslogger.logp(WsLevel.FINEST, className, methodName, "mon.lc.error.exception", e);
                            }
                            // Besides the FFDC record, the exception text is shown as a page
                            // error. With results still null on a first call, setResultsMessages
                            // below adds a step-failed message as well.
                            LifeCycleAdmin.addErrorMessage(request, "mon.lc.error.exception", new String[] {e.toString()});
                        }
                        // Runs outside the try, so a status message for the create step is added
                        // whether the MBean call returned or threw.
                        setResultsMessages("mon.lc.step.schemacreate.msg", request, results);
                    
                    } else if ( "runDeleteAction".equals(name) ) {
                        //call run delete schema on the lifecycle MBean        
                        try{
                            // Same flow as the create run, but it calls the delete scripts and
                            // uses the delete step name for the status message.
                            results = lifecycleMBean.runDeleteSchemaScripts(modelID, versionNumber);
                        } catch(Exception e) {
                            FFDCFilter.processException(e, "com.ibm.wbimonitor.admin.lifecycle.schema.ManageSchemaAction.execute", "107");
                            if (wslogger.isLoggable(WsLevel.FINE)) {
                                wslogger.logp(WsLevel.FINE, className, methodName, "Exception: " + e.toString());
                            }    
                            if (wslogger.isLoggable(WsLevel.FINEST)) {
                                wslogger.logp(WsLevel.FINEST, className, methodName, "mon.lc.error.exception", e);
                            }
                        }
                        // Also outside the try, so the delete step always gets a status message; a
                        // thrown exception leaves results null, which is reported as a failure.
                        setResultsMessages("mon.lc.step.schemadelete", request, results);
                        
                    } else if ( "exportAction".equals(name) ) {
                        
                        // For a model key "OrderModel" this gives "CreateSchema_OrderModel.ddl".
                        // The version number is not part of the name.
                        String filename = "CreateSchema_" + modelID + ".ddl";
                        
                        // A null script is reported before the response is touched. The normal
                        // page can therefore still render through the finished forward with the
                        // export-failed error.
                        byte[] bytes = lifecycleMBean.getCreateSchemaScript(modelID, versionNumber);
                        if (bytes == null){
                            if (wslogger.isLoggable(WsLevel.FINEST)) {
                                wslogger.logp(WsLevel.FINEST, className, methodName, "Error: schemascript is null.  modelID: " + modelID + " versionNumber: " + versionNumber);
                            }  
                            String[] substitution = new String[1];
                            // The localized text of "mon.lc.export.error.null", in the request's
                            // locale, becomes the substitution value inside the export-failed
                            // message.
                            substitution[0] = LifeCycleAdmin.getMessageResources(request).getMessage(request.getLocale(), "mon.lc.export.error.null");
                            LifeCycleAdmin.addErrorMessage(request, "mon.lc.info.manage.export.failed", substitution) ;                      
                            return getMapping().findForward("finished");
                        }
                        
                        if (wslogger.isLoggable(WsLevel.FINEST)) {
                            wslogger.logp(WsLevel.FINEST, className, methodName, "filename: " + filename);
                        }
                        
                        //Encode the name in UTF-8 format
                        String encodedName = URLEncoder.encode(filename, "UTF-8");
                        
                        // encodedName is the file name form-encoded as UTF-8: spaces become '+'
                        // and non-ASCII characters become %XX byte escapes. For example,
                        // "CreateSchema_Model A.ddl" becomes "CreateSchema_Model+A.ddl".
                        if (wslogger.isLoggable(WsLevel.FINEST)) {
                            wslogger.logp(WsLevel.FINEST, className, methodName, "encoded filename: " + encodedName);
                        }
                        
                        // Clears any buffered body and headers so the download holds only the DDL.
                        // It must come before the headers and getWriter below; the servlet API
                        // throws IllegalStateException if the response is already committed.
                        response.reset();
                        //here is one place where content type is set.
                        response.setContentType("application/octet-stream;charset=UTF-8");
                        
                        // Called after the content type has set an explicit charset, so the UTF-8
                        // charset stays in force and the locale only sets the response language.
                        response.setLocale(request.getLocale());
                        if (wslogger.isLoggable(WsLevel.FINEST)) {
                            wslogger.logp(WsLevel.FINEST, className, methodName, "request.getLocale(): " + request.getLocale());
                        }
                        //UTF-8 support required for Internationalization
                        
                        if ("FireFox".equals(LifeCycleAdmin.getBrowser(request))){
                        	if (wslogger.isLoggable(WsLevel.FINEST)) {
                                wslogger.logp(WsLevel.FINEST, className, methodName, "browser is Firefox");
                            }
                            response.setHeader("Content-Disposition", "attachment; filename*=UTF-8''" + encodedName); 
                        } else{
                            if (wslogger.isLoggable(WsLevel.FINEST)) {
                                wslogger.logp(WsLevel.FINEST, className, methodName, "browser is not firefox");
                            }
                            response.setHeader("Content-Disposition", "attachment; filename=" + encodedName); 
                        }
                        
                        try{
                        
                            // Obtained after the content type is set, so the writer encodes
                            // characters as UTF-8.
                            PrintWriter out = response.getWriter();
                            
                            // The script bytes are decoded as UTF-8 and re-encoded by the writer
                            // in the response charset, which is also UTF-8, so the text
                            // round-trips unchanged.
                            String deploymentString = new String(bytes, "UTF-8");
                    
                            if (wslogger.isLoggable(WsLevel.FINE)) {
                                wslogger.logp(WsLevel.FINE, className, methodName, "DDL string: " + deploymentString);
                            }
                            out.write(deploymentString);
                            
                            out.flush();
                            out.close();
                            LifeCycleAdmin.addInfoMessage(request, "mon.lc.info.manage.export.succeeded", null);
                            
                        } catch(Exception e) {
                            // Failures while decoding or writing are recorded and turned into an
                            // export-failed error. The method still returns null below, so no page
                            // is forwarded to.
                            FFDCFilter.processException(e,  "com.ibm.wbimonitor.admin.lifecycle.schema.ManageSchemaAction.execute", "126");
                            if (wslogger.isLoggable(WsLevel.FINEST)) {
                                wslogger.logp(WsLevel.FINEST, className, methodName, "mon.lc.error.exception", e);
                            }
                            LifeCycleAdmin.addErrorMessage(request, "mon.lc.info.manage.export.failed", new String[] {e.toString()});
                        }
                        if (wslogger.isLoggable(WsLevel.FINER)) {
                            wslogger.exiting(className, methodName, "Export Create" );
                        }
                        // Returning null tells Struts the response is already complete, so no
                        // forward renders a page over the downloaded file.
                        return null;
                        
                    } else if ( "exportDelAction".equals(name) ) {
                        //export delete schema 
                        String filename = "DeleteSchema_" + modelID + ".ddl";
                        
                        // Mirrors the create export, using the delete script and the
                        // "DeleteSchema_" prefix. For a model key "OrderModel" the file is named
                        // "DeleteSchema_OrderModel.ddl".
                        byte[] bytes = lifecycleMBean.getDeleteSchemaScript(modelID, versionNumber);
                        if (bytes == null){
                            if (wslogger.isLoggable(WsLevel.FINEST)) {
                                wslogger.logp(WsLevel.FINEST, className, methodName, "Error: schemascript is null.  modelID: " + modelID + " versionNumber: " + versionNumber);
                            }  
                            String[] substitution = new String[1];
                            substitution[0] = LifeCycleAdmin.getMessageResources(request).getMessage(request.getLocale(), "mon.lc.export.error.null");
                            LifeCycleAdmin.addErrorMessage(request, "mon.lc.info.manage.export.failed", substitution) ;                      
                            // As with the create export, a missing script ends the request at the
                            // finished page with an error, before the response is reset.
                            return getMapping().findForward("finished");
                        }
                        
                        //Encode the name in UTF-8 format
                        String encodedName = URLEncoder.encode(filename, "UTF-8");
                        
                        if (wslogger.isLoggable(WsLevel.FINEST)) {
                            wslogger.logp(WsLevel.FINEST, className, methodName, "encoded filename: " + encodedName);
                            
                        }
                        
                        // Reset, content type, locale and Content-Disposition are set in the same
                        // order as in the create export, and for the same reasons.
                        response.reset();
                        //here is one place where content type is set.
                        response.setContentType("application/octet-stream;charset=UTF-8");
                        
                        response.setLocale(request.getLocale());
                        if (wslogger.isLoggable(WsLevel.FINEST)) {
                            wslogger.logp(WsLevel.FINEST, className, methodName, "request.getLocale(): " + request.getLocale());
                        }

                        //UTF-8 support required for Internationalization
                        if ("FireFox".equals(LifeCycleAdmin.getBrowser(request))){
                        	if (wslogger.isLoggable(WsLevel.FINEST)) {
                                wslogger.logp(WsLevel.FINEST, className, methodName, "browser is Firefox");
                            }
                            response.setHeader("Content-Disposition", "attachment; filename*=UTF-8''" + encodedName); 
                        } else{
                            if (wslogger.isLoggable(WsLevel.FINEST)) {
                                wslogger.logp(WsLevel.FINEST, className, methodName, "browser is not firefox");
                            }
                            response.setHeader("Content-Disposition", "attachment; filename=" + encodedName); 
                        }
                        
                        // Here the bytes are decoded before the writer is obtained, but the result
                        // is the same as in the create export: UTF-8 text written through a UTF-8
                        // writer.
                        try {

                            String deploymentString = new String(bytes, "UTF-8");
                        
                            if (wslogger.isLoggable(WsLevel.FINE)) {
                                wslogger.logp(WsLevel.FINE, className, methodName, "DDL string: " + deploymentString);
                            }
                            
                            PrintWriter out = response.getWriter();
                            out.write(deploymentString);
                            out.flush();
                            out.close();
                            LifeCycleAdmin.addInfoMessage(request, "mon.lc.info.manage.export.succeeded", null);
                            
                        } catch(Exception e) {
                            FFDCFilter.processException(e,  "com.ibm.wbimonitor.admin.lifecycle.schema.ManageSchemaAction.execute", "126");
                            if (wslogger.isLoggable(WsLevel.FINEST)) {
                                wslogger.logp(WsLevel.FINEST, className, methodName, "mon.lc.error.exception", e);
                            }
                            LifeCycleAdmin.addErrorMessage(request, "mon.lc.info.manage.export.failed", new String[] {e.toString()});
                        }
                        if (wslogger.isLoggable(WsLevel.FINER)) {
                            wslogger.exiting(className, methodName, "Export Delete" );
                        }
                        // Null again marks the response as complete, since the body already holds
                        // the delete DDL.
                        return null;
                        
                    } else if ( "backAction".equals(name) ) {
                        if (wslogger.isLoggable(WsLevel.FINER)) {
                            wslogger.exiting(className, methodName, "Back" );
                        }
                        // Leaves the deployment options untouched and goes to the back forward.
                        return getMapping().findForward("back");					

                    } else if  ( "applyAction".equals(name) ) {
                        //This is the final commit step of the WIZARD -- modify the delSchema DeploymentOption value
                        
                        //get checkbox delete all option from request parameter
                        //always need to get this parameter from request since the checkbox may have been modified   	
                        
                        String delSchema = request.getParameter("deleteSchema");
                        // An unchecked HTML checkbox sends no parameter at all, so a missing value
                        // is taken as "false".
                        if (delSchema == null){
                            delSchema = "false";
                        }
                        
                        //update the ManageSchemaForm with value from request
                        mySchemaForm.setDeleteSchema((Boolean.parseBoolean(delSchema)));
                        
                        // The raw parameter string, not the parsed boolean, is what gets stored in
                        // the DeleteSchema option. The controller reads it back with
                        // Boolean.parseBoolean, so only a case-insensitive "true" turns the flag
                        // on.
                        if (wslogger.isLoggable(WsLevel.FINE)) {
                            wslogger.logp(WsLevel.FINEST, className, methodName, "delSchema from form is " + delSchema);
                        }
                        
                        //get deployment options from model.
                        
                        Properties dOptions = lifecycleMBean.readDeploymentOptions(modelID, versionNumber);
                        
                        //set the flag to the delschema option value set by the ManageSchemaForm
                        dOptions.setProperty("com.ibm.wbimonitor.lifecycle.deploy.DeleteSchema", delSchema);
                        
                        
                        //write the options back to the model
                        lifecycleMBean.applyDeploymentOptions(modelID, versionNumber, dOptions);
                                            
                        // Reached only if reading and applying the deployment options did not
                        // throw. There is no catch around those MBean calls, so their exceptions
                        // propagate out of execute.
                        LifeCycleAdmin.addInfoMessage(request, "mon.lc.info.manage.schema.succeeded", new String[0]);
                        if (wslogger.isLoggable(WsLevel.FINER)) {
                            wslogger.exiting(className, methodName, "Apply" );
                        }
                        // Apply and OK do identical work; the only difference is that apply ends
                        // at the finished forward and OK ends at the back forward.
                        return getMapping().findForward("finished");
                        		
                    } else if (  "okAction".equals(name) ) {
                        //This is the final commit step of the WIZARD -- modify the delSchema DeploymentOption value
                        
                        //get checkbox delete all option from request parameter
                        //always need to get this parameter from request since the checkbox may have been modified   	
                        
                        String delSchema = request.getParameter("deleteSchema");
                        // Same checkbox handling as apply: an absent parameter means the box was
                        // unchecked.
                        if (delSchema == null){
                            delSchema = "false";
                        }
                        
                        //update the ManageSchemaForm with value from request
                        mySchemaForm.setDeleteSchema((Boolean.parseBoolean(delSchema)));
                        
                        if (wslogger.isLoggable(WsLevel.FINE)) {
                            wslogger.logp(WsLevel.FINEST, className, methodName, "delSchema from form is " + delSchema);
                        }
                        
                        //get deployment options from model.
                        
                        Properties dOptions = lifecycleMBean.readDeploymentOptions(modelID, versionNumber);
                        
                        //set the flag to the delschema option value set by the ManageSchemaForm
                        dOptions.setProperty("com.ibm.wbimonitor.lifecycle.deploy.DeleteSchema", delSchema);
                        
                        
                        //write the options back to the model
                        lifecycleMBean.applyDeploymentOptions(modelID, versionNumber, dOptions);
                                            
                        // This success message is added only after the options have been written
                        // back without an exception.
                        LifeCycleAdmin.addInfoMessage(request, "mon.lc.info.manage.schema.succeeded", new String[0]);
                        if (wslogger.isLoggable(WsLevel.FINER)) {
                            wslogger.exiting(className, methodName, "OK" );
                        }
                        // OK returns through the back forward, while apply stays on the finished
                        // forward.
                        return getMapping().findForward("back");					
                        
                        
                    }
    
                }
            } else
                if (wslogger.isLoggable(WsLevel.FINEST)) {
                    // Without a model key or version there is nothing to act on; only a trace
                    // entry is written before falling through to the finished forward.
                    wslogger.logp(WsLevel.FINEST, className, methodName, "Error: modelID/versionNumber is null.  modelID: " + modelID + " versionNumber: " + versionNumber);
                }            
        } else
            if (wslogger.isLoggable(WsLevel.FINEST)) {
                wslogger.logp(WsLevel.FINEST, className, methodName, "Error:  LifecycleServicesMBean is null.");
            }


        if (wslogger.isLoggable(WsLevel.FINER)) {
            wslogger.exiting(className, methodName, "finished");
        }
        // Reached when the MBean, model key or version is missing, when no parameter matches an
        // action, or after the create or delete scripts have run.
        return getMapping().findForward("finished");
    }

    /**
     * Return the ManageSchemaForm from the session or create
     * a new one if necessary.  The HttpServletRequest must be
     * set before calling this method.
     */
    private ManageSchemaForm getManageSchemaForm() {
        // Uses the same session key as ManageSchemaController, so the form the controller filled
        // is the one that apply and OK update. A newly created form is also registered with
        // ConfigFileHelper.addFormBeanKey, as the controller does for the forms it creates.
        if (wslogger.isLoggable(WsLevel.FINER)) {
            wslogger.entering(className, "getManageSchemaForm()");
        }
        
        HttpSession session = getRequest().getSession();
        
        ManageSchemaForm mySchemaForm = 
            (ManageSchemaForm) session.getAttribute(
                ManageSchemaController.MANAGE_SCHEMA_FORM_SESSION_KEY);
        if (mySchemaForm == null) {
            if (wslogger.isLoggable(WsLevel.FINEST)) {
                wslogger.logp(WsLevel.FINEST, className, "getManageSchemaForm()", "ManageSchemaForm not found in session, creating new form.");
            }            
            mySchemaForm = new ManageSchemaForm();
            session.setAttribute(ManageSchemaController.MANAGE_SCHEMA_FORM_SESSION_KEY, mySchemaForm);
            ConfigFileHelper.addFormBeanKey(session, ManageSchemaController.MANAGE_SCHEMA_FORM_SESSION_KEY);
        } else {
            if (wslogger.isLoggable(WsLevel.FINEST)) {
                wslogger.logp(WsLevel.FINEST, className, "getManageSchemaForm()", "ManageSchemaForm found in session.");
            }               
        }
       
        if (wslogger.isLoggable(WsLevel.FINER)) {
            wslogger.exiting(className, "getManageSchemaForm()");
        }
        return mySchemaForm;
    }
    
    
    /**Display information to the user as a result of 
     * runDeleteAction() and runCreateAction().
     * 
     * @param messageKey
     * @param request
     * @param results
     */
    protected void setResultsMessages(String messageKey, HttpServletRequest request,
            LifecycleResultsBean results){
        // Maps the result code to one status message: 1 is success, 0 is success with a warning,
        // and -1 is failure. Null results are given 99 and also reported as failures. Any other
        // code adds no status message, only the bean's own messages.
        final String methodName = "setResultsMessages";
        if (wslogger.isLoggable(WsLevel.FINER)) {
            wslogger.entering(className, methodName);
        }
        
        String[] substitution = new String[1];
		// The substitution is the localized step name for messageKey, for example
		// "mon.lc.step.schemacreate.msg" when called for the create run.
		substitution[0] = LifeCycleAdmin.getMessageResources(request).getMessage(request.getLocale(), messageKey);
		
		// 99 is the value used when there is no results bean. It is checked together with -1
		// below, so a missing bean counts as a failed step.
		long resultNum = 99;
		
		//print step status to trace file if enabled
		if (results != null){
		    resultNum = results.getResultCode();
		}
        // The trace labels mirror the message choice below. For example, code 0 is traced as
        // WARNING and then gets the succeededWarning message.
        if (wslogger.isLoggable(WsLevel.FINEST)) {
            if (resultNum == 1){
                wslogger.logp(WsLevel.FINEST, className, methodName, "Result code: " + resultNum + " = SUCCESS Step name: " + substitution[0]);
            } else if (resultNum == 0){
                wslogger.logp(WsLevel.FINEST, className, methodName, "Result code: " + resultNum + " = WARNING Step name: " + substitution[0]);
            } else if (resultNum == -1) {
                wslogger.logp(WsLevel.FINEST, className, methodName, "Result code: " + resultNum + " = FAILURE Step name: " + substitution[0]);
            } else {
                wslogger.logp(WsLevel.FINEST, className, methodName, "Result code: " + resultNum + " = UNKNOWN Step name: " + substitution[0]);
            }
         }
        
		if (resultNum == 1){
	        LifeCycleAdmin.addInfoMessage(request, "mon.lc.info.step.succeeded", substitution);			    		        
		} 
		//if no results object, report a failure
        if (resultNum == -1 || resultNum == 99) {
            LifeCycleAdmin.addErrorMessage(request, "mon.lc.error.step.failed", substitution);
        } 
		if (resultNum == 0){		                
		    LifeCycleAdmin.addInfoMessage(request, "mon.lc.info.step.succeededWarning", substitution);
		}
		
		//Display the results from the LifecycleResultsBean
		LifeCycleAdmin.addResultsMessages(request, results);
       
        if (wslogger.isLoggable(WsLevel.FINER)) {
            wslogger.exiting(className, methodName);
        }
    }
}
