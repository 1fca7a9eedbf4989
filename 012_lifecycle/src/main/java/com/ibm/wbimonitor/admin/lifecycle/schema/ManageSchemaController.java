/*
 * A Tiles controller that prepares the schema page before it renders. It fetches or creates the
 * ManageSchemaForm stored in the session under MANAGE_SCHEMA_FORM_SESSION_KEY, copies the context
 * type, sfname and perspective into it, and sets its delete-schema flag from the model. In
 * development mode that flag is forced true. Otherwise it is read from the deployment options of
 * the model named by the session's model key and version, the same option ManageSchemaAction
 * writes back on apply or OK. perform stores the request and session in fields first, because
 * setupSchemaForm reads them from there.
 */
package com.ibm.wbimonitor.admin.lifecycle.schema;

import com.ibm.wbimonitor.admin.lifecycle.LifeCycleAdmin;
import com.ibm.wbimonitor.lifecycle.spi.mbeans.LifecycleServicesMBean;
import com.ibm.websphere.logging.WsLevel;
import com.ibm.ws.console.core.ConfigFileHelper;
import com.ibm.ws.console.core.form.AbstractDetailForm;

import java.io.IOException;
import java.util.Properties;
import java.util.logging.Logger;

import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.tiles.ComponentContext;
import org.apache.struts.tiles.Controller;

public class ManageSchemaController implements Controller {
    
    public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2004, 2007.";
    
    // The session key used to store the session form with
    public static final String MANAGE_SCHEMA_FORM_SESSION_KEY = "com.ibm.wbimonitor.admin.lifecycle.schema.ManageSchemaForm";   
    
    // The common logger messages for this class  
    private static Logger wslogger = 
        Logger.getLogger(ManageSchemaController.class.getName(),"com.ibm.ws.console.core.resources.ConsoleAppResources");
      
    // The HttpServletRequest set on a perform() call
    private HttpServletRequest request;
    /**
     * The request and session are held in fields for the duration of one perform call, because
     * setupSchemaForm reads them from there. Because of this per-call state, perform is
     * synchronized so concurrent requests do not overwrite each other.
     */
    private HttpSession session;

    /**
     * Constructor for ManageSchemaController
     */
    public ManageSchemaController() {
        super();
    }

    /* (non-Javadoc)
     * @see org.apache.struts.tiles.Controller#perform(org.apache.struts.tiles.ComponentContext, javax.servlet.http.HttpServletRequest, javax.servlet.http.HttpServletResponse, javax.servlet.ServletContext)
     */
    public synchronized void perform(ComponentContext context, HttpServletRequest request,
            HttpServletResponse response, ServletContext servletContext)
            throws ServletException, IOException {
        if (wslogger.isLoggable(WsLevel.FINER)) {
            wslogger.logp(WsLevel.FINER, this.getClass().getName(), "perform()", "Entry");                         
        }        
        
        // Must happen before setupSchemaForm, which takes the MBean lookup's request from this
        // field rather than from a parameter.
        setRequest(request);
        
        HttpSession session = request.getSession();
        setSession(session);
        
        // Returns the session-held form, creating and registering one on the first visit, so
        // values set on earlier requests carry over.
        AbstractDetailForm editForm = getDetailForm( request );
        
        String contextType = (String) context.getAttribute( "contextType" );
        if (contextType != null) {
            // When the tile supplies no context type, the form keeps whatever context type it
            // already had.
            editForm.setContextType( contextType );
        } else {
            if (wslogger.isLoggable(WsLevel.FINEST)) {
                 wslogger.logp(WsLevel.FINEST, this.getClass().getName(), "perform()", "No context type is found");                         
            }
        }
        String sfname = request.getParameter("sfname");
        // A value in the request replaces the one stored on the form. When the request has none,
        // the form's earlier sfname is kept, and the same rule applies to perspective below.
        if (sfname != null) {
            editForm.setSfname(sfname);
        } else {
            sfname = editForm.getSfname();
       }
       String perspective = request.getParameter("perspective");
       if (perspective != null) {
           editForm.setPerspective(perspective);
       } else {
           perspective = editForm.getPerspective();
      }
        
        
        // The cast inside setupSchemaForm holds because createDetailForm only ever builds a
        // ManageSchemaForm. Any other object stored under the same key would cause a
        // ClassCastException there.
        setupSchemaForm(editForm);
        
        session.setAttribute( getDetailFormSessionKey(), editForm ); 
        
        if (wslogger.isLoggable(WsLevel.FINER)) {
            wslogger.logp(WsLevel.FINER, this.getClass().getName(), "perform()", "set attribute '" + getDetailFormSessionKey() + "' as " + editForm);
        }
        
        if (wslogger.isLoggable(WsLevel.FINER)) {        
            wslogger.logp(WsLevel.FINER, this.getClass().getName(), "perform()", "Exit");                         
        }
    }
    
    /**
     * 
     * The setupSchemaForm method gets the deployment options from the model
     * and sets the ManageSchemaForm flags based on these.
     * 
     * @param form
     */
    protected void setupSchemaForm(AbstractDetailForm form){
        final String methodName = "setupSchemaForm";
        if (wslogger.isLoggable(WsLevel.FINER)) {
            wslogger.logp(WsLevel.FINER, this.getClass().getName(), methodName, "Entry");                         
        }               
        
        ManageSchemaForm schemaForm = (ManageSchemaForm) form;
        
        if (schemaForm == null){
            schemaForm = new ManageSchemaForm();
        }
        
        // Without an MBean the form's delete-schema flag is left as it was, and only a trace entry
        // is written.
        LifecycleServicesMBean lifecycleMBean = LifeCycleAdmin.getServicesMBean(request);
        if (lifecycleMBean != null){
            
            // in development mode the schema is always deleted
            if (lifecycleMBean.isDevelopmentMode()){
                // In development mode the flag is forced true whatever the stored option says. The
                // deployment options are not read and the DB2 z/OS flag is not set in this branch.
                schemaForm.setDeleteSchema(true);
            } else {
                String modelID = (String) getSession().getAttribute("modelKey");
                Long versionNumber = LifeCycleAdmin.getModelVersion(getSession());
                
                if ((modelID != null) && (versionNumber != null)){
                    
                    //read the deployment options for this model
                    Properties options = lifecycleMBean.readDeploymentOptions(modelID, versionNumber);
                    
                    // An absent option yields null, and Boolean.parseBoolean(null) is false. A
                    // model with no DeleteSchema option therefore shows the box unchecked.
                    String getval = options.getProperty("com.ibm.wbimonitor.lifecycle.deploy.DeleteSchema");
                
                    boolean delSchema = Boolean.parseBoolean(getval);
                                
                    if (wslogger.isLoggable(WsLevel.FINEST)) {
                        wslogger.logp(WsLevel.FINEST, ManageSchemaAction.class.getName(), methodName, "delSchema property is " + delSchema);
                    }
                    // The form now mirrors the stored option; ManageSchemaAction overwrites it
                    // from the checkbox on apply or OK.
                    schemaForm.setDeleteSchema(delSchema);
                    
                    //set zos flag here so we remember what the database type is.
                    schemaForm.setDB2_ZOS(LifeCycleAdmin.isDB2_ZOS());
                    
                } else
                    if (wslogger.isLoggable(WsLevel.FINEST)) {
                        // Without a model key or version, neither the flag nor the DB2 z/OS marker
                        // is touched, and only a trace entry is written.
                        wslogger.logp(WsLevel.FINEST, ManageSchemaAction.class.getName(), methodName, "Error: modelID/versionNumber is null.  modelID: " + modelID + " versionNumber: " + versionNumber);
                    }
            }
        } else{
            if (wslogger.isLoggable(WsLevel.FINEST)) {
                wslogger.logp(WsLevel.FINEST, ManageSchemaAction.class.getName(), methodName, "Error:  LifecycleServicesMBean is null.");
            }
        }
        if (wslogger.isLoggable(WsLevel.FINER)) {
            wslogger.logp(WsLevel.FINER, this.getClass().getName(), methodName, "Exit");                         
        }
    }
    
    public HttpServletRequest getRequest() {
        return request;
    }

    public void setRequest(HttpServletRequest request) {
        this.request = request;
    }
       
    public String getDetailFormSessionKey() {
        return MANAGE_SCHEMA_FORM_SESSION_KEY;
    }

    public AbstractDetailForm createDetailForm() {
        return new ManageSchemaForm();
    }

        
    /**
     * Besides fetching the form, each call records this form's key as the session's
     * "currentFormType".
     */
    public AbstractDetailForm getDetailForm(HttpServletRequest request) {
            
        HttpSession session = request.getSession();
        
        AbstractDetailForm detailForm = 
            (AbstractDetailForm) session.getAttribute(
                getDetailFormSessionKey());
        
        // There is no form in the session yet.
        if (detailForm == null) {
            // Created only once per session; later calls return the same instance, so state set by
            // the action persists between requests.
            detailForm = createDetailForm();
            session.setAttribute(
                    getDetailFormSessionKey(), detailForm);
            // SESSION SCALING
            ConfigFileHelper.addFormBeanKey(session, getDetailFormSessionKey()); 
        }

        session.setAttribute(
                "currentFormType", getDetailFormSessionKey());
        
        return detailForm;
    }
    
    public HttpSession getSession() {
        return session;
    }

    public void setSession(HttpSession session) {
        this.session = session;
    }



}
