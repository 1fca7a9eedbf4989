/*
 * Runs one admin console page that creates, removes or exports the Alphablox cubes of the monitor
 * model whose key and version the session holds. execute picks the operation from which request
 * parameter names are present, not from their values. Before create, remove or export it has
 * validateData copy host, port, credentials and schedule from the request into a form bean kept in
 * the session. createAlphabloxCube and removeAlphabloxCube build a configuration bean from that
 * form, apply it through the lifecycle services MBean, run the operation, and return a results
 * bean that setResultsMessages turns into info and error messages. Export streams the bytes from
 * the MBean as a zip attachment and returns no forward.
 */
package com.ibm.wbimonitor.admin.lifecycle.abx;

import com.ibm.wbimonitor.admin.lifecycle.LifeCycleAdmin;
import com.ibm.wbimonitor.admin.lifecycle.dms.scripts.ManageDMSAction;
import com.ibm.wbimonitor.admin.lifecycle.schema.ManageSchemaAction;
import com.ibm.wbimonitor.lifecycle.spi.beans.LifecycleAlphabloxConfigBean;
import com.ibm.wbimonitor.lifecycle.spi.beans.LifecycleResultsBean;
import com.ibm.wbimonitor.lifecycle.spi.mbeans.LifecycleServicesMBean;
import com.ibm.websphere.logging.WsLevel;
import com.ibm.ws.console.core.ConfigFileHelper;
import com.ibm.ws.console.core.action.GenericAction;
import com.ibm.ws.ffdc.FFDCFilter;
import com.ibm.ws.sm.workspace.RepositoryContext;

import java.net.URLEncoder;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.util.MessageResources;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;

/**
 * Action for managing the Alphablox cube configuration step
 */
public class ManageABXCubeAction extends GenericAction {

    public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2006, 2008.";

    /**
     * Fully qualified class name, used both as the logger name and as the source class in every
     * trace call below.
     */
    protected final static String className = ManageABXCubeAction.class.getName();
    /**
     * Logger bound to the console resource bundle, so message keys passed as log text can be
     * looked up in that bundle when the record is formatted.
     */
    private static Logger wslogger = Logger.getLogger(className, "com.ibm.ws.console.core.resources.ConsoleAppResources");

    /**
     * Execute method
     */
    public ActionForward execute(ActionMapping mapping,
                                 ActionForm form,
                                 HttpServletRequest request, 
                                 HttpServletResponse response) throws Exception {

        String methodName = "execute";
        // Entry and exit tracing for execute is logged only at FINER; the per-step detail below is
        // logged at FINEST.
        if (wslogger.isLoggable(WsLevel.FINER))
            wslogger.entering(className, methodName);

        
        // Is session valid?
        if (ConfigFileHelper.isSessionValid(request) != true) {
            if (wslogger.isLoggable(WsLevel.FINEST))
                wslogger.exiting(className, methodName, "Session is not valid.");
            // An invalid session returns here, before the action context, form bean or MBean is
            // touched.
            return mapping.findForward(ConfigFileHelper.getSessionInvalidMappingName());
        }
        
        
        // Runs before the form lookup, because getStepABXCubeCreateForm and validateData reach the
        // request and session through the GenericAction accessors.
        initActionContext(mapping, form, request, response);
        
        // Get form bean
        ManageABXCubeForm stepABXCubeCreateForm = getStepABXCubeCreateForm();
        
        // The operation is chosen by parameter name, such as a submit button named createAction,
        // and the parameter's value is ignored.
        Enumeration paramsList = request.getParameterNames();
        
        // Holds the parameter name being examined in the loop below, not a value from the request.
        String action = "";
        LifecycleResultsBean results;
        // If the MBean is missing, or the session has no model key or version, no operation runs
        // and the request falls through to the default forward.
        LifecycleServicesMBean servicesMBean = LifeCycleAdmin.getServicesMBean(request);
        
        if (servicesMBean != null) {
            // The model key is read from the session attribute modelKey, and the version through
            // LifeCycleAdmin, the same way the create and remove helpers read them again.
            String modelID = (String) getSession().getAttribute("modelKey");
            Long versionNumber = LifeCycleAdmin.getModelVersion(getSession());
            if (modelID != null && versionNumber != null) { 

                // Every parameter name is checked in enumeration order. Create and remove do not
                // return, so if both names are present both run, one after the other. Cancel,
                // export and any failed validation return at once and skip the remaining names.
                while (paramsList.hasMoreElements()) {
                    action = (String)paramsList.nextElement();
                    if (action.equals("createAction")) {
                        // validateData writes the submitted values into the session form and
                        // queues an error message for each bad field before it returns false.
                        if (validateData(stepABXCubeCreateForm)) {
                            if (wslogger.isLoggable(WsLevel.FINEST))
                                wslogger.logp(WsLevel.FINEST, className, methodName, "creating Alphablox Cube");
                            // A null result means the MBean, model or version was missing or an
                            // exception was already reported. In that case no result messages are
                            // added and input stays as it was.
                            results = createAlphabloxCube(request, 
                                                      stepABXCubeCreateForm);
                            if (results != null) {
                                setResultsMessages("mon.lc.step.abxcubecreate.msg", request, results);
                                // 1 = success, 0 = warning
                                if (results.getResultCode() == 1L || 
                                    results.getResultCode() == 0L) {
                                    // Input is enabled again only for success (1) or warning (0).
                                    // A failure code of -1 leaves the flag unchanged.
                                    stepABXCubeCreateForm.setUserInputDisabled(false);
                                }
                            }
                        } else {
                            if (wslogger.isLoggable(WsLevel.FINEST))
                                wslogger.exiting(className, methodName, "Validation failed.");
                            // The redo forward shows the page again with the values that
                            // validateData stored and the error messages it queued.
                            return getMapping().findForward("redo");
                        }
                    } else if (action.equals("removeAction")) {
                        if (validateData(stepABXCubeCreateForm)) {
                            if (wslogger.isLoggable(WsLevel.FINEST))
                                wslogger.logp(WsLevel.FINEST, className, methodName, "removing Alphablox Cube");
                            // Uses the same validated form as create, so removing cubes on a
                            // remote server needs the same host, port and credential checks.
                            results = removeAlphabloxCube(request, 
                                                      stepABXCubeCreateForm);
                            if (results != null) {
                                // The localized step name used in the success, warning or failure
                                // message comes from this key.
                                setResultsMessages("mon.lc.step.abxcuberemove", request, results);
                                if (results.getResultCode() == 1L || 
                                    results.getResultCode() == 0L) {
                                    // Same rule as for create: input is enabled again only when
                                    // the code is 1 or 0.
                                    stepABXCubeCreateForm.setUserInputDisabled(false);
                                }
                            }
                        } else {
                            if (wslogger.isLoggable(WsLevel.FINEST))
                                wslogger.exiting(className, methodName, "Validation failed.");
                            return getMapping().findForward("redo");
                        }
                    } else if (action.equals("cancelAction")) {
                        if (wslogger.isLoggable(WsLevel.FINEST))
                            wslogger.exiting(className, methodName, "Cancel action");
                        // Cancel is handled without validation and ends the loop, so any parameter
                        // names after it are ignored.
                        return getMapping().findForward("cancel");
                    } else if (action.equals("exportAction")) {
                        if (validateData(stepABXCubeCreateForm)) {
                            // For example, a model key of Orders gives AlphabloxCubes_Orders.zip.
                            String filename = "AlphabloxCubes_" + modelID + ".zip";
                            if (wslogger.isLoggable(WsLevel.FINEST))
                                wslogger.logp(WsLevel.FINEST, ManageDMSAction.class.getName(), methodName, "filename: " + filename);
                            // URLEncoder uses form encoding, so a space becomes a plus sign. A
                            // model key of My Model gives AlphabloxCubes_My+Model.zip.
                            String encodedFilename = URLEncoder.encode(filename, "UTF-8");
                            if (wslogger.isLoggable(WsLevel.FINEST))
                                wslogger.logp(WsLevel.FINEST, ManageDMSAction.class.getName(), methodName, "encoded filename: " + encodedFilename);
                        
                            // Set response headers
                            response.reset();
                            // The response has just been reset to drop any buffered headers and
                            // content, so the zip bytes are the whole body and are marked as
                            // opaque binary data.
                            response.setContentType("application/octet-stream;charset=UTF-8");
                            
                            // get locale for attachment header log output.
                            if ( wslogger.isLoggable(WsLevel.FINEST))
                                wslogger.logp(WsLevel.FINEST, ManageDMSAction.class.getName(), methodName, "request.getLocale(): " + request.getLocale());
                            
                            // The client's locale is copied onto the response, and the same value
                            // was traced just above for the attachment header.
                            response.setLocale(request.getLocale());
                            
                                
                            // The browser check compares exactly against the string FireFox,
                            // whatever LifeCycleAdmin.getBrowser returns. A match gets the
                            // extended filename* form with an explicit UTF-8 charset; every other
                            // client gets a plain filename parameter carrying the same encoded
                            // name.
                            if ("FireFox".equals(LifeCycleAdmin.getBrowser(request))) {  
                                if ( wslogger.isLoggable(WsLevel.FINEST))
                                    wslogger.logp(WsLevel.FINEST, ManageDMSAction.class.getName(), methodName, "browser is Firefox");
                            
                                response.setHeader("Content-Disposition", "attachment; filename*=UTF-8''" + encodedFilename);
                            } else {
                                if ( wslogger.isLoggable(WsLevel.FINEST))
                                    wslogger.logp(WsLevel.FINEST, ManageDMSAction.class.getName(), methodName, "browser is not firefox");
                                response.setHeader("Content-Disposition", "attachment; filename=" + encodedFilename);
                            } 
                            
    
                            try { 
                                // The MBean returns the whole export as a byte array, and it is
                                // written to the output stream in one call.
                                byte[] contents = servicesMBean.getAlphabloxCubes(modelID, versionNumber);
                                response.getOutputStream().write(contents);
                                LifeCycleAdmin.addInfoMessage(request, "mon.lc.info.manage.export.succeeded", null);
                            } catch (Exception e) {
                                // A failed export is recorded through FFDC and queued as an error
                                // message with the exception text. Execution still goes on to
                                // return null below.
                                FFDCFilter.processException(e, "com.ibm.wbimonitor.admin.lifecycle.schema.ManageSchemaAction.execute", "126");
                                if ( wslogger.isLoggable(WsLevel.FINEST))
                                    wslogger.logp(WsLevel.FINEST, ManageSchemaAction.class.getName(), methodName, "mon.lc.error.exception", e);
                                LifeCycleAdmin.addErrorMessage(request, "mon.lc.info.manage.export.failed", new String[]{e.toString()});
                            }
    
                            if (wslogger.isLoggable(WsLevel.FINEST))
                                wslogger.exiting(className, methodName, "Export completed.");
                            // A null forward tells Struts that the response is already complete,
                            // so no page is rendered after the attachment.
                            return null;  // don't return anything ...
                        } else {
                            if (wslogger.isLoggable(WsLevel.FINEST))
                                wslogger.exiting(className, methodName, "Validation failed.");
                            return getMapping().findForward("redo");
                        }
                    }
                }
            }
        }
        // This is reached after create, remove or no recognised parameter. When the form is set to
        // local, the local-location control is enabled before the default page is shown.
        if (stepABXCubeCreateForm.isLocationLocal()) {
            stepABXCubeCreateForm.setLocationLocalDisabled(false);
        }
        if (wslogger.isLoggable(WsLevel.FINER))
            wslogger.exiting(className, methodName, "default");
        return getMapping().findForward("default");
    }

    /**
     * Validates the request data and sets the data in the form.
     * 
     * @param stepABXCubeCreateForm
     * @return true if data is valid
     */
    private boolean validateData(ManageABXCubeForm stepABXCubeCreateForm) {
        if (wslogger.isLoggable(WsLevel.FINER))
            wslogger.entering(className,"validateData()");
        // Each failed check clears this flag and adds its own message without returning, so one
        // submission reports every invalid field at once.
        boolean valid = true;
        
        // Logs the form as it stood in the session, before the request values below overwrite it.
        if (wslogger.isLoggable(WsLevel.FINEST)) {
            wslogger.logp(WsLevel.FINEST, className,"validateData()", "Form retrieved from session.................");
            wslogger.logp(WsLevel.FINEST, className,"validateData()", "Location local: " + stepABXCubeCreateForm.isLocationLocal());
            wslogger.logp(WsLevel.FINEST, className,"validateData()", "Host: " + stepABXCubeCreateForm.getHost());
            wslogger.logp(WsLevel.FINEST, className,"validateData()", "Port: " + stepABXCubeCreateForm.getPort());
            wslogger.logp(WsLevel.FINEST, className,"validateData()", "Security disabled: " + stepABXCubeCreateForm.isSecurityDisabled());
            wslogger.logp(WsLevel.FINEST, className,"validateData()", "User ID: " + stepABXCubeCreateForm.getUserID());
            wslogger.logp(WsLevel.FINEST, className,"validateData()", "Hours: " + stepABXCubeCreateForm.getScheduleHours());
            wslogger.logp(WsLevel.FINEST, className,"validateData()", "Minutes: " + stepABXCubeCreateForm.getScheduleMinutes());
        }
        
        HttpServletRequest request = this.getRequest();
        HttpSession session = this.getSession();
        
        RepositoryContext repositoryContext = null;
        
        // Get perspective from request parameters, if available
        String reqPerspective = request.getParameter("perspective");
        // A perspective parameter, when present, is stored on the form. An absent one leaves the
        // form's earlier perspective unchanged.
        if(null != reqPerspective) {
            if (wslogger.isLoggable(WsLevel.FINEST))
                wslogger.logp(WsLevel.FINEST, className,"validateData()", "Perspective from request: " + reqPerspective);
            stepABXCubeCreateForm.setPerspective(reqPerspective);
        }
        
        // Looks for a repository context in the request first and falls back to the form bean when
        // the request carries none.
        repositoryContext = getContextFromRequest();
        if(null == repositoryContext) {
            
            // Attempt to get repository context from form
            repositoryContext = getContextFromBean(stepABXCubeCreateForm);
        }
        if(null == repositoryContext) {
            getDefaultRepositoryContext(session);
        }

        // The message resources supply localized field labels for the isRequired and invalid-field
        // messages below.
        MessageResources messages = LifeCycleAdmin.getMessageResources(request);
        
        int value = 1;
        String localStr = request.getParameter("locationLocal");
        boolean isLocal = false;
        // An absent locationLocal parameter counts as local. A present one is read with
        // Boolean.parseBoolean, so TRUE gives true and yes or 1 give false.
        if (localStr == null) {
            isLocal = true;
        } else {
            isLocal = Boolean.parseBoolean(localStr);
        }
        stepABXCubeCreateForm.setLocationLocal(isLocal);
        String host = request.getParameter("host");
        stepABXCubeCreateForm.setHost(host);
        // A host is required only for a remote location. A null or empty host fails, and the host
        // is stored on the form either way.
        if (isLocal == false && (host == null || host.equals(""))) {
            valid = false;
            String label = messages.getMessage(this.getLocale(request), "mon.lc.label.hostname");
            LifeCycleAdmin.addErrorMessage(request, "mon.lc.error.isRequired", new String[] {label});
            if (wslogger.isLoggable(WsLevel.FINEST))
                wslogger.logp(WsLevel.FINEST, className,"validateData()", "host is null");
            
        }
        
        // Get port number
        int port = 0;
        // Integer.parseInt throws NumberFormatException for a null parameter as well as for
        // non-numeric text, so a missing or bad port leaves 0.
        try {
            port = Integer.parseInt(request.getParameter("port"));
        } catch (NumberFormatException e) {
            if (wslogger.isLoggable(WsLevel.FINEST)) {
                wslogger.logp(WsLevel.FINEST, className,"validateData()", "NumberFormatException occurred getting the port");
            }
        }
        stepABXCubeCreateForm.setPort(port);
        // Port 0 stands for missing or unparseable input, and it is the only value rejected, and
        // only when the location is remote.
        if (isLocal == false && stepABXCubeCreateForm.getPort() == 0) {
            valid = false;
            String label = messages.getMessage(this.getLocale(request), "mon.lc.label.rmiport");
            LifeCycleAdmin.addErrorMessage(request, "mon.lc.error.isRequired", new String[] {label});
            if (wslogger.isLoggable(WsLevel.FINEST))
                wslogger.logp(WsLevel.FINEST, className,"validateData()", "port is null or 0");
            
        }
        
        value = 1;
        String securityDisabledStr = request.getParameter("securityDisabled");
        boolean securityDisabled = false;
        // As with locationLocal, an absent securityDisabled parameter means security is disabled,
        // and any value other than true, ignoring case, means it is enabled.
        if (securityDisabledStr == null) {
            securityDisabled = true;
        } else {
            securityDisabled = Boolean.parseBoolean(securityDisabledStr);
        }
        stepABXCubeCreateForm.setSecurityDisabled(securityDisabled);
        // With security disabled, the user ID and password are set to empty strings so that values
        // from an earlier submission do not stay in the session form.
        if (stepABXCubeCreateForm.isSecurityDisabled()) {
            stepABXCubeCreateForm.setUserID("");
            stepABXCubeCreateForm.setPassword("");
        } else {
            // With security enabled, both the user ID and the password must be present and
            // non-empty, and each missing one adds its own isRequired message.
            stepABXCubeCreateForm.setUserID(request.getParameter("userID"));
            if (stepABXCubeCreateForm.getUserID() == null || stepABXCubeCreateForm.getUserID().equals("")) {
                valid = false;
                String label = messages.getMessage(this.getLocale(request), "mon.lc.label.userid");
                LifeCycleAdmin.addErrorMessage(request, "mon.lc.error.isRequired", new String[] {label});
            }
            stepABXCubeCreateForm.setPassword(request.getParameter("password"));
            if (stepABXCubeCreateForm.getPassword() == null || stepABXCubeCreateForm.getPassword().equals("")) {
                valid = false;
                String label = messages.getMessage(this.getLocale(request), "mon.lc.label.password");
                LifeCycleAdmin.addErrorMessage(request, "mon.lc.error.isRequired", new String[] {label});
            }
        }
        
        
        // Get hours number
        int hours = 0;
        // value is reset to 1 so the earlier checks do not affect this one. It becomes 0 when the
        // hours are out of range or cannot be parsed.
        value = 1;
        try {
            hours = Integer.parseInt(request.getParameter("scheduleHours"));
            // The accepted range is 0 to 24 inclusive. For example, 30 fails here, but the finally
            // block still stores 30 on the form so the page shows what was entered.
            if (hours < 0 || hours > 24) {
                value = 0;
            }
        } catch (NumberFormatException e) {
            // A missing or non-numeric hour value is stored as 0, and the finally block reports it
            // with the 0 and 24 bounds.
            value = 0;
            hours = 0;
        } finally {
            // The finally block runs on both paths, so the error is raised once and the hours are
            // always written to the form.
            if (value == 0) {
                valid = false;
                String label = messages.getMessage(this.getLocale(request), "mon.lc.abx.label.hours");
                LifeCycleAdmin.addErrorMessage(request, "mon.lc.error.abx.fields.invalid", new String[] {label, "0", "24"});
            }
            stepABXCubeCreateForm.setScheduleHours(hours);
        }
        
        // Get minutes number
        int minutes = 0;
        // Minutes are checked the same way with the range 0 to 59. For example, 75 fails and is
        // stored as 75, and abc fails and is stored as 0.
        value = 1;
        try {
            minutes = Integer.parseInt(request.getParameter("scheduleMinutes"));
            if (minutes < 0 || minutes > 59) {
                value = 0;
            }
        } catch (NumberFormatException e) {
            value = 0;
            minutes = 0;
        } finally {
            if (value == 0) {
                valid = false;
                String label = messages.getMessage(this.getLocale(request), "mon.lc.abx.label.minutes");
                LifeCycleAdmin.addErrorMessage(request, "mon.lc.error.abx.fields.invalid", new String[] {label, "0", "59"});
            }
            stepABXCubeCreateForm.setScheduleMinutes(minutes);
        }
        
        // A schedule of zero hours and zero minutes is rejected. A bad hours value parsed to 0
        // together with 0 minutes produces both the invalid-field message and this one.
        if (hours == 0 && minutes == 0) {
            valid = false;
            LifeCycleAdmin.addErrorMessage(request, "mon.lc.error.hours.min.invalid", new String[] {});
        }
        
        // The interval may not exceed 24 hours: 24 hours and 0 minutes passes, while 24 hours and
        // 30 minutes fails here even though each field is in range alone.
        if (hours >= 24 && minutes > 0) {
            valid = false;
            LifeCycleAdmin.addErrorMessage(request, "mon.lc.error.greaterThan24Hours.invalid", new String[] {});
        }
        
        // Logs the form again after it has been filled from the request, for comparison with the
        // earlier dump.
        if (wslogger.isLoggable(WsLevel.FINEST)) {
            wslogger.logp(WsLevel.FINEST, className,"validateData()", "Form retrieved from request parameters.................");
            wslogger.logp(WsLevel.FINEST, className,"validateData()", "Location local: " + stepABXCubeCreateForm.isLocationLocal());
            wslogger.logp(WsLevel.FINEST, className,"validateData()", "Host: " + stepABXCubeCreateForm.getHost());
            wslogger.logp(WsLevel.FINEST, className,"validateData()", "Port: " + stepABXCubeCreateForm.getPort());
            wslogger.logp(WsLevel.FINEST, className,"validateData()", "Security disabled: " + stepABXCubeCreateForm.isSecurityDisabled());
            wslogger.logp(WsLevel.FINEST, className,"validateData()", "User ID: " + stepABXCubeCreateForm.getUserID());
            wslogger.logp(WsLevel.FINEST, className,"validateData()", "Hours: " + stepABXCubeCreateForm.getScheduleHours());
            wslogger.logp(WsLevel.FINEST, className,"validateData()", "Minutes: " + stepABXCubeCreateForm.getScheduleMinutes());
        }
        
        if (wslogger.isLoggable(WsLevel.FINER))
            wslogger.exiting(className, "validateData()", valid);
        return valid;
    }
    
    /**
     * Gets the form for this action
     * 
     * @return ManageABXCubeForm
     */
    public ManageABXCubeForm getStepABXCubeCreateForm() { 
        if (wslogger.isLoggable(WsLevel.FINER))
            wslogger.entering(className, "getStepABXCubeCreateForm()");
        // The form is kept in the session under its own fully qualified class name, so it persists
        // between requests to this page.
        HttpSession session = this.getRequest().getSession();
        ManageABXCubeForm stepABXCubeCreateForm =
            (ManageABXCubeForm) session.getAttribute("com.ibm.wbimonitor.admin.lifecycle.abx.ManageABXCubeForm");
        if(null == stepABXCubeCreateForm){
            if (wslogger.isLoggable(WsLevel.FINEST))
                wslogger.logp(WsLevel.FINEST, className, "getStepABXCubeCreateForm()", "ManageABXCubeForm not found in session, creating new form.");
            // On first use a new empty form is created and stored, and its session key is
            // registered through ConfigFileHelper.addFormBeanKey.
            stepABXCubeCreateForm = new ManageABXCubeForm();
            session.setAttribute("com.ibm.wbimonitor.admin.lifecycle.abx.ManageABXCubeForm", stepABXCubeCreateForm);
            ConfigFileHelper.addFormBeanKey(session, "com.ibm.wbimonitor.admin.lifecycle.abx.ManageABXCubeForm");
        } else {
            if (wslogger.isLoggable(WsLevel.FINEST))
                wslogger.logp(WsLevel.FINEST, className, "getStepABXCubeCreateForm()", "ManageABXCubeForm found in session.");
        }
        if (wslogger.isLoggable(WsLevel.FINER))
            wslogger.exiting(className, "getStepABXCubeCreateForm()");
        return stepABXCubeCreateForm;
    }
    
    /**
     * Saves an EMF resource from the given resource set using the default save options.
     */
    protected void saveResource(ResourceSet resourceSet, String fileUri) {
        String methodName = "saveResource()";

        // First asks for a resource that is already loaded, with loadOnDemand false, which does
        // not read the file.
        Resource resource = resourceSet.getResource(URI.createURI(fileUri), false);
        if (wslogger.isLoggable(WsLevel.FINEST) && resource != null) {
            wslogger.logp(WsLevel.FINEST, className, methodName, "Successfully retrieved resource. loadOnDemand: false.");
        }

        if (resource == null) {
            // Only when no loaded resource exists is it requested again with loadOnDemand true,
            // which loads it from fileUri.
            resource = resourceSet.getResource(URI.createURI(fileUri), true);
            if (wslogger.isLoggable(WsLevel.FINEST) && resource != null) {
                wslogger.logp(WsLevel.FINEST, className, methodName, "Successfully retrieved resource. loadOnDemand: true.");
            }
        }
        if (resource != null) {
            try {
                Map<String, String> saveOptions = new HashMap<String, String>();
                // An empty options map makes EMF use its default save behaviour.
                resource.save(saveOptions);
            }
            catch (Exception e) {
                // A save failure is recorded through FFDC and logged, but it is not rethrown, and
                // the method gives its caller no result to check.
                FFDCFilter.processException(
                    e, 
                    "com.ibm.wbimonitor.admin.lifecycle.abx.ManageABXCubeAction.saveResource", "434", this);
                if (wslogger.isLoggable(WsLevel.FINEST))
                    wslogger.logp(WsLevel.FINEST, className, methodName, "Error in saving resource " + e.toString(), e);
            }
        } else {
            // When neither lookup returns a resource, the URI is logged in raw and parsed form and
            // nothing is saved.
            if (wslogger.isLoggable(WsLevel.FINEST))
                wslogger.logp(WsLevel.FINEST, className, methodName, "Error:  Could not save resource, getResource was null. fileUri: " +  fileUri + " URI.createURI: " + URI.createURI(fileUri));
        }
    }

    
    /**
     * Creates the Alphablox cubes.
     * 
     * @param request
     * @param form
     * @return - LifecycleResultsBean
     */
    public LifecycleResultsBean createAlphabloxCube(HttpServletRequest request,
                                                ManageABXCubeForm form) {
        // Reads the MBean, model key and version again itself, so it can be called apart from
        // execute. It returns null when any of them is missing or when an exception is reported.
        String methodName = "createAlphabloxCube()";
        HttpSession session = request.getSession();
        if (wslogger.isLoggable(WsLevel.FINER))
            wslogger.entering(className, methodName);
        
        LifecycleResultsBean result = null;
        
        LifecycleServicesMBean servicesMBean = LifeCycleAdmin.getServicesMBean(request);
        if (servicesMBean != null) {
            // Get the modelID and versionNumber from the session. 
            String modelID = (String) session.getAttribute("modelKey");
            Long versionNumber = LifeCycleAdmin.getModelVersion(session);
            if (modelID != null && versionNumber != null) { 
                if (wslogger.isLoggable(WsLevel.FINEST)) {
                    wslogger.logp(WsLevel.FINEST, className, methodName, "form.isLocationLocal(): " + form.isLocationLocal());
                    wslogger.logp(WsLevel.FINEST, className, methodName, "form.isSecurityDisabled(): " + form.isSecurityDisabled());
                    wslogger.logp(WsLevel.FINEST, className, methodName, "form.getHost(): " + form.getHost());
                    wslogger.logp(WsLevel.FINEST, className, methodName, "form.getPort(): " + form.getPort());
                    wslogger.logp(WsLevel.FINEST, className, methodName, "form.getUserID(): " + form.getUserID());
                }

                try {
                    LifecycleAlphabloxConfigBean config = null;
                    // A local location uses the model-and-version constructor and sets only the
                    // schedule. A remote one also passes host, port and credentials, which are
                    // empty strings when validateData saw security disabled.
                    if (form.isLocationLocal()) {
                        config = new LifecycleAlphabloxConfigBean(modelID, versionNumber);
                        config.setScheduleHours(form.getScheduleHours());
                        config.setScheduleMinutes(form.getScheduleMinutes());
                    } else {
                        config = new LifecycleAlphabloxConfigBean(modelID, versionNumber, 
                                                                  form.getHost(), form.getPort(), 
                                                                  form.getUserID(), form.getPassword(), 
                                                                  form.getScheduleHours(), form.getScheduleMinutes());
                    }
                    // The configuration is applied before the cubes are created. If applying it
                    // throws, creation is skipped and the same error path reports the exception.
                    servicesMBean.applyAlphabloxConfig(config);
                    result = servicesMBean.createAlphabloxCubes(modelID, versionNumber);
                } catch (Exception e) {
                    FFDCFilter.processException(
                            e, 
                            "com.ibm.wbimonitor.admin.lifecycle.abx.ManageABXCubeAction.createAlphabloxCube", "187");
                    if (wslogger.isLoggable(WsLevel.FINE))
                        wslogger.logp(WsLevel.FINE, className, methodName, "Exception: " + e.toString());
                    if (wslogger.isLoggable(WsLevel.FINEST))
                        wslogger.logp(WsLevel.FINEST, className, methodName, "mon.lc.error.exception", e);
                    // The exception text is added as a request error message, and the result stays
                    // null so execute adds no result messages.
                    LifeCycleAdmin.addErrorMessage(request, "mon.lc.error.exception", new String[] { e.toString() });
                }
                if (wslogger.isLoggable(WsLevel.FINEST))
                    wslogger.logp(WsLevel.FINEST, className, methodName, "results: " + result);
                
            } else {
                if (wslogger.isLoggable(WsLevel.FINEST))
                    wslogger.logp(WsLevel.FINEST, className, methodName, "Error: modelID/versionNumber is null.  modelID: " + modelID + " versionNumber: " + versionNumber);
            }
        } else {
            if (wslogger.isLoggable(WsLevel.FINEST))
                wslogger.logp(WsLevel.FINEST, className, methodName, "Error:  LifecycleServicesMBean is null.");
        }
        
        if (wslogger.isLoggable(WsLevel.FINER))
            wslogger.exiting(className, methodName);
        
        return result;
    }
    
    /**
     * Removes the Alphablox cubes.
     * 
     * @param request
     * @param form
     * @return - LifecycleResultsBean
     */
    public LifecycleResultsBean removeAlphabloxCube(HttpServletRequest request,
                                                ManageABXCubeForm form) {
        // Same structure as createAlphabloxCube, but the form values are logged at FINE before the
        // MBean is looked up.
        String methodName = "removeAlphabloxCube()";
        HttpSession session = request.getSession();
        if (wslogger.isLoggable(WsLevel.FINER))
            wslogger.entering(className, methodName);
        
        if (wslogger.isLoggable(WsLevel.FINE)) {
            wslogger.logp(WsLevel.FINE, className, methodName, "form.isLocationLocal(): " + form.isLocationLocal());
            wslogger.logp(WsLevel.FINE, className, methodName, "form.isSecurityDisabled(): " + form.isSecurityDisabled());
            wslogger.logp(WsLevel.FINE, className, methodName, "form.getHost(): " + form.getHost());
            wslogger.logp(WsLevel.FINE, className, methodName, "form.getPort(): " + form.getPort());
            wslogger.logp(WsLevel.FINE, className, methodName, "form.getUserID(): " + form.getUserID());
        }
        
        LifecycleResultsBean result = null;
        
        LifecycleServicesMBean servicesMBean = LifeCycleAdmin.getServicesMBean(request);
        if (servicesMBean != null) {
            // Get the modelID and versionNumber from the session. 
            String modelID = (String) session.getAttribute("modelKey");
            Long versionNumber = LifeCycleAdmin.getModelVersion(session);
            if (modelID != null && versionNumber != null) { 

                try {
                    LifecycleAlphabloxConfigBean config = null;
                    // The same configuration bean is built and applied as for create, so the
                    // stored Alphablox settings match the form before removal.
                    if (form.isLocationLocal()) {
                        config = new LifecycleAlphabloxConfigBean(modelID, versionNumber);
                        config.setScheduleHours(form.getScheduleHours());
                        config.setScheduleMinutes(form.getScheduleMinutes());
                    } else {
                        config = new LifecycleAlphabloxConfigBean(modelID, versionNumber, 
                                                                  form.getHost(), form.getPort(), 
                                                                  form.getUserID(), form.getPassword(), 
                                                                  form.getScheduleHours(), form.getScheduleMinutes());
                    }
                    servicesMBean.applyAlphabloxConfig(config);
                    // Local removal needs only the model and version. A remote removal passes host
                    // and port, and adds the user ID and password only when security is enabled.
                    if (form.isLocationLocal()) {
                        result = servicesMBean.removeAlphabloxCubes(modelID, versionNumber);
                    } else {
                        if (form.isSecurityDisabled()) {
                            result = servicesMBean.removeAlphabloxCubes(modelID, versionNumber, form.getHost(), form.getPort());
                        } else {
                            result = servicesMBean.removeAlphabloxCubes(modelID, versionNumber, form.getHost(), form.getPort(), 
                                                                       form.getUserID(), form.getPassword());
                        }
                    }
                } catch (Exception e) {
                    // As in create, the exception is recorded through FFDC and shown to the user,
                    // and null is returned.
                    FFDCFilter.processException(
                            e, 
                            "com.ibm.wbimonitor.admin.lifecycle.abx.ManageABXCubeAction.removeAlphabloxCube", "239");
                    if (wslogger.isLoggable(WsLevel.FINE))
                        wslogger.logp(WsLevel.FINE, className, methodName, "Exception: " + e.toString());
                    if (wslogger.isLoggable(WsLevel.FINEST))
                        wslogger.logp(WsLevel.FINEST, className, methodName, "mon.lc.error.exception", e);
                    LifeCycleAdmin.addErrorMessage(request, "mon.lc.error.exception", new String[] { e.toString() });
                }
                if (wslogger.isLoggable(WsLevel.FINEST))
                    wslogger.logp(WsLevel.FINEST, className, methodName, "results: " + result);
                
            } else {
                if (wslogger.isLoggable(WsLevel.FINEST))
                    wslogger.logp(WsLevel.FINEST, className, methodName, "Error: modelID/versionNumber is null.  modelID: " + modelID + " versionNumber: " + versionNumber);
            }
        } else {
            if (wslogger.isLoggable(WsLevel.FINEST))
                wslogger.logp(WsLevel.FINEST, className, methodName, "Error:  LifecycleServicesMBean is null.");
        }
    
        if (wslogger.isLoggable(WsLevel.FINER))
            wslogger.exiting(className, methodName);
        
        return result;
        }

    
    /**
     * Adds a summary message for one step, using the localized name from stepNameKey, and then the
     * detailed messages carried in the results bean.
     */
    protected void setResultsMessages(String stepNameKey, HttpServletRequest request, LifecycleResultsBean lcResults) {
        String methodName = "setResultsMessages()";
        if (wslogger.isLoggable(WsLevel.FINER))
            wslogger.entering(className, methodName);
        
        MessageResources messages = LifeCycleAdmin.getMessageResources(request);
        // Without message resources the step name cannot be localized, so nothing is added, not
        // even the detailed result messages.
        if (messages == null) {
            if (wslogger.isLoggable(WsLevel.FINER))
                wslogger.exiting(className, methodName, "messages is null");
            return;
        }
        
        // The step name is localized with the request locale, not the response locale set during
        // export.
        String stepName = messages.getMessage(request.getLocale(), stepNameKey);
        
        // 1 = success, 0 = warning, -1 = failure, 99 = unknown
        long result = 99L;
        // A null results bean keeps the default code 99 and is therefore reported as a failure.
        if (lcResults != null) {
            result = lcResults.getResultCode();
        }
        if (wslogger.isLoggable(WsLevel.FINEST)) {
            if (result == 1L) {
                wslogger.logp(WsLevel.FINEST, className, methodName, "Result code: " + result + " = SUCCESS Step name: " + stepName);
            } else if (result == 0L) {
                wslogger.logp(WsLevel.FINEST, className, methodName, "Result code: " + result + " = WARNING Step name: " + stepName);
            } else if (result == -1L) {
                wslogger.logp(WsLevel.FINEST, className, methodName, "Result code: " + result + " = FAILURE Step name: " + stepName);
            } else {
                wslogger.logp(WsLevel.FINEST, className, methodName, "Result code: " + result + " = UNKNOWN Step name: " + stepName);
            }
        }
        // Codes are mapped separately: 1 gives the succeeded info message, -1 or 99 give the
        // failed error message, and 0 gives the succeeded-with-warning info message. Any other
        // code, such as 2, gets no summary message.
        if (result == 1L) {
            LifeCycleAdmin.addInfoMessage(request, "mon.lc.info.step.succeeded", new String[] { stepName });
        } 
        if (result == -1L || result == 99L) {
            LifeCycleAdmin.addErrorMessage(request, "mon.lc.error.step.failed", new String[] { stepName });
        } 
        if (result == 0L) {
            LifeCycleAdmin.addInfoMessage(request, "mon.lc.info.step.succeededWarning", new String[] { stepName });
        }
        
        // The results bean is passed on even when it is null or its code matched no branch above;
        // execute calls this method only with a non-null bean.
        LifeCycleAdmin.addResultsMessages(request, lcResults);
        
        if (wslogger.isLoggable(WsLevel.FINER))
            wslogger.exiting(className, methodName);
    }

}
