/*
 * Prepares the model view detail form before its tile is shown. perform keeps the request and
 * session in instance fields, gets or creates the form in the session, and copies contextType,
 * sfname and perspective into it. It then calls setupDetailForm and stores the form under its
 * session key. setupDetailForm splits the refId parameter into a model key and version number,
 * saves both in the session, and fills the form from the lifecycle services MBean and the REST
 * security MBean. setupDetailForm reads the fields that perform sets, so perform must run first.
 */
package com.ibm.wbimonitor.admin.lifecycle.manage;

import com.ibm.wbimonitor.admin.lifecycle.LifeCycleAdmin;
import com.ibm.wbimonitor.lifecycle.spi.beans.LifecycleModelBean;
import com.ibm.wbimonitor.lifecycle.spi.beans.LifecycleVersionBean;
import com.ibm.wbimonitor.lifecycle.spi.mbeans.LifecycleServicesMBean;
import com.ibm.websphere.logging.WsLevel;
import com.ibm.ws.console.core.ConfigFileHelper;
import com.ibm.ws.console.core.form.AbstractDetailForm;

import java.io.IOException;
import java.util.StringTokenizer;
import java.util.logging.Logger;

import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.tiles.ComponentContext;
import org.apache.struts.tiles.Controller;

public class ModelViewController implements Controller {
    public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2004, 2007.";

    private static Logger wslogger = Logger.getLogger(ModelViewController.class.getName(),
            "com.ibm.ws.console.core.resources.ConsoleAppResources");

    /**
     * Shared with setupDetailForm and getRequest; holds the request of the current perform call.
     */
    private HttpServletRequest request;

    private HttpSession session;

    /**
     * Synchronized because request and session are instance fields; without it, two requests on
     * one controller could overwrite each other's fields during setupDetailForm.
     */
    public synchronized void perform(ComponentContext tileContext, HttpServletRequest request,
            HttpServletResponse response, ServletContext context)
            throws ServletException, IOException {
        if (wslogger.isLoggable(WsLevel.FINER)) {
            wslogger.entering(this.getClass().getName(), "perform()");
        }

        /*
         * set request as local data member
         */
        setRequest(request);

        /*
         * get session from request for future use
         */
        HttpSession session = request.getSession();
        // The field must be set before setupDetailForm, which reads the session through getSession
        // rather than through this local variable.
        setSession(session);

        /*
         * get form
         */
        AbstractDetailForm detailForm = getDetailForm(request);
        /*
         * find context type passed on in the tile context and put it in the detail form
         */
        String contextType = (String) tileContext.getAttribute("contextType");
        // A missing tile attribute leaves the context type the form already had from an earlier
        // request.
        if (contextType != null) {
            detailForm.setContextType(contextType);
        } else if (wslogger.isLoggable(WsLevel.FINEST)) {
            wslogger.logp(WsLevel.FINEST, this.getClass().getName(), "perform()",
                    "No context type is found");
        }

        // A missing parameter keeps the sfname stored in the session form from earlier requests.
        String sfname = request.getParameter("sfname");
        if (sfname != null) {
            detailForm.setSfname(sfname);
        } else {
            detailForm.getSfname();
        }

        String perspective = request.getParameter("perspective");
        if (perspective != null) {
            detailForm.setPerspective(perspective);
        } else {
            detailForm.getPerspective();
        }

        // Runs after the parameters are copied, so its own values win where both set the same
        // property, such as perspective.
        setupDetailForm(detailForm);

        // Stores the filled form under the key that getDetailForm uses, so later reads of this key
        // find it.
        session.setAttribute(getDetailFormSessionKey(), detailForm);

        if (wslogger.isLoggable(WsLevel.FINER)) {
            wslogger.logp(WsLevel.FINER, this.getClass().getName(), "perform()",
                    "set attribute '" + getDetailFormSessionKey() + "' as " + detailForm);
        }

        if (wslogger.isLoggable(WsLevel.FINER)) {
            wslogger.exiting(this.getClass().getName(), "perform()");
        }
    }

    /*
     * Get the request
     */
    public HttpServletRequest getRequest() {
        return request;
    }

    /*
     * Set the request
     */
    public void setRequest(HttpServletRequest request) {
        this.request = request;
    }

    /*
     * Get the key to access the detail form from the session
     */
    public String getDetailFormSessionKey() {
        // The same string as ModelViewDetailForm.MODEL_VIEW_DETAIL_FORM_SESSION_KEY, so both refer
        // to one session entry.
        return "com.ibm.wbimonitor.admin.lifecycle.manage.ModelViewDetailForm";
    }

    /*
     * Factory method for detail form - override to create your own subclass instance
     */
    public AbstractDetailForm createDetailForm() {
        // Any override must still return a ModelViewDetailForm, because setupDetailForm casts the
        // form to that class.
        return new ModelViewDetailForm();
    }

    /*
     * Method to get/create a detail form
     */
    public AbstractDetailForm getDetailForm(HttpServletRequest request) {
        AbstractDetailForm detailForm;

        /*
         * get session from request, create as needed
         */
        HttpSession session = request.getSession();

        /*
         * look for our detail form
         */
        detailForm = (AbstractDetailForm) session.getAttribute(getDetailFormSessionKey());

        /*
         * create if not found and add to session
         */
        if (detailForm == null) {
            // Created only once per session; after that the same form object is reused, so its
            // values carry over between requests.
            detailForm = createDetailForm();
            session.setAttribute(getDetailFormSessionKey(), detailForm);

            /*
             * tell the collection manager to also expire
             */
            ConfigFileHelper.addFormBeanKey(session, getDetailFormSessionKey());
        }

        /*
         * always set the type of this detail form
         */
        session.setAttribute("currentFormType", getDetailFormSessionKey());

        return detailForm;
    }

    protected void setupDetailForm(AbstractDetailForm detailForm) {
        String sym_setupDetailForm = "setupDetailForm()";

        if (wslogger.isLoggable(WsLevel.FINER)) {
            wslogger.entering(this.getClass().getName(), sym_setupDetailForm);
        }

        // The default title comes from the message key in the request's locale; it is replaced
        // with the model key when refId is valid.
        detailForm.setTitle(LifeCycleAdmin.getMessageResources((this.request)).getMessage(request
                .getLocale(), "BMM.Model.Name"));

        // The perspective is set to tab.configuration on every call, after perform has copied any
        // perspective parameter.
        detailForm.setPerspective("tab.configuration");
        // Null becomes an empty string, while a non-null value from an earlier request is kept.
        if (detailForm.getResourceUri() == null) {
            detailForm.setResourceUri("");
        }

        if (detailForm.getRefId() == null) {
            detailForm.setRefId("");
        }

        detailForm.setAction("");
        detailForm.setContextId("");

        /*
         * refId has the form modelKey^versionNumber
         */
        String refId = request.getParameter("refId");
        if (wslogger.isLoggable(WsLevel.FINEST))
            wslogger.logp(WsLevel.FINEST, this.getClass().getName(), sym_setupDetailForm,
                    "refId (modelID#versionNumber): " + refId);

        // With no refId the form keeps the defaults just set plus any model data left from earlier
        // requests.
        if (refId != null) {
            String modelKey = null;
            String versionNumberStr = null;
            // StringTokenizer skips empty tokens, so "OrderModel^3" gives modelKey "OrderModel"
            // and version "3", while "^3" gives modelKey "3" and no version.
            StringTokenizer st = new StringTokenizer(refId, "^");
            if (st.hasMoreTokens()) {
                modelKey = st.nextToken();
            }
            if (st.hasMoreTokens()) {
                versionNumberStr = st.nextToken();
            }
            if (wslogger.isLoggable(WsLevel.FINEST)) {
                wslogger.logp(WsLevel.FINEST, this.getClass().getName(), sym_setupDetailForm,
                        "modelKey: " + modelKey + " versionNumber: " + versionNumberStr);
            }

            // Both parts are needed; "OrderModel" alone leaves versionNumberStr null, so no MBean
            // is called and the session keys are left unchanged.
            if (modelKey != null && versionNumberStr != null) {
                getSession().setAttribute("modelKey", modelKey);
                detailForm.setTitle(modelKey);
                detailForm.setRefId(refId);

                // A version token that is not a valid long, such as "3a", makes this throw
                // NumberFormatException out of perform.
                Long versionNumber = new Long(versionNumberStr);
                getSession().setAttribute("versionNumber", versionNumber);

                // check Repository to insure this Model exists
                LifecycleServicesMBean mbean = LifeCycleAdmin.getServicesMBean(this.request);
                // Both lookups run before either result is checked; a null model only skips
                // setModelName, leaving the previous or default name.
                LifecycleModelBean model = mbean.listModel(modelKey);
                LifecycleVersionBean[] versionList = mbean.listVersions(modelKey);

                // The cast relies on the form created by createDetailForm being a
                // ModelViewDetailForm.
                if (model != null) {
                    ((ModelViewDetailForm) detailForm).setModelName(modelKey);
                } else {
                    if (wslogger.isLoggable(WsLevel.FINEST)) {
                        wslogger.logp(WsLevel.FINEST, this.getClass().getName(),
                                sym_setupDetailForm, "Model key '" + modelKey
                                        + "' not found in Repository");
                    }
                }

                // The version count is stored as text, for example three versions gives "3"; a
                // null list instead adds an error message to the request.
                if (versionList != null) {
                    ((ModelViewDetailForm) detailForm).setNumberOfVersions(new Integer(versionList.length).toString());
                } else {
                    // this should never happen!, but just in case
                    if (wslogger.isLoggable(WsLevel.FINEST)) {
                        wslogger.logp(WsLevel.FINEST, this.getClass().getName(),
                                sym_setupDetailForm,
                                "Error:  Version list is null for Model key '" + modelKey);
                    }
                    LifeCycleAdmin.addErrorMessage(getRequest(),
                            "mon.lc.error.versionListNullforModel", new String[] { modelKey });
                }

                // get current resourceGroup from RESTSecurityMBean and pass in to GUI
                String resourceGroup = LifeCycleAdmin.getRESTSecurityMBean(request).fetchResourceGroup(modelKey);
                // The resource group is fetched and stored even when the model or version list was
                // not found above.
                if (wslogger.isLoggable(WsLevel.FINEST)) {
                    wslogger.logp(WsLevel.FINEST, this.getClass().getName(),
                            sym_setupDetailForm, "Resource group for model '" + modelKey + "' is "
                                    + resourceGroup);
                }
                ((ModelViewDetailForm) detailForm).setResourceGroup(resourceGroup);

            } else if (wslogger.isLoggable(WsLevel.FINEST)) {
                wslogger.logp(WsLevel.FINEST, this.getClass().getName(),
                        sym_setupDetailForm, "Error:  Model key and version number not found in refId");
            }

        } else if (wslogger.isLoggable(WsLevel.FINEST)) {
            wslogger.logp(WsLevel.FINEST, this.getClass().getName(),
                    sym_setupDetailForm, "Error:  refId is null");
        }
        if (wslogger.isLoggable(WsLevel.FINER)) {
            wslogger.exiting(this.getClass().getName(), sym_setupDetailForm);
        }
    }

    /*
     * get session
     */
    public HttpSession getSession() {
        return session;
    }

    /*
     * set session
     */
    public void setSession(HttpSession session) {
        this.session = session;
    }

}
