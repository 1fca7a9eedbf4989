/*
 * Prepares the session-held configuration form for a monitor model's Common Event Infrastructure
 * (CEI) event management setup tab when a Struts Tiles view runs this controller. perform stores
 * the request, its session and the model key in instance fields, then calls performCEIConfig.
 * performCEIConfig fetches the form from the session, or creates one there. Unless the form is
 * flagged as just refreshed, it has setupCEIConfigForm fill the form from the
 * LifecycleCEIConfigBean that LifeCycleAdmin returns. It then stores the form back under its
 * class-name key. The helpers read the request, session and model key through the private getters,
 * so perform (or setRequest plus the other fields) must run before them.
 */
package com.ibm.wbimonitor.admin.lifecycle.cei;

import com.ibm.wbimonitor.admin.lifecycle.LifeCycleAdmin;
import com.ibm.wbimonitor.admin.lifecycle.steps.StepsHandler;
import com.ibm.wbimonitor.lifecycle.spi.beans.LifecycleCEIConfigBean;
import com.ibm.websphere.logging.WsLevel;
import com.ibm.ws.console.core.ConfigFileHelper;
import com.ibm.ws.console.core.form.AbstractDetailForm;

import java.io.IOException;
import java.util.List;
import java.util.logging.Logger;

import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.tiles.ComponentContext;
import org.apache.struts.tiles.Controller;

/**
 * Gets the information from the Event Management Setup tab of Monitor.
 */
public class CEIConfigController implements Controller {

    public final static String COPYRIGHT = "(C) Copyright Example Corporation 2004, 2007.";

    // Tracing information
    private static Logger wslogger = Logger.getLogger(
            CEIConfigController.class.getName(),
            "com.ibm.ws.console.core.resources.ConsoleAppResources");

    /**
     * Set by perform or setRequest; setupCEIConfigForm reads it through getRequest() for
     * LifeCycleAdmin and StepsHandler calls and for error messages.
     */
    private HttpServletRequest request;

    /**
     * Null until perform runs; createDetailForm and setupCEIConfigForm use it through getSession()
     * with no null check, so they need perform to have run first.
     */
    private HttpSession session;

    /**
     * Model key taken from the session in each perform call; it becomes the modelName session
     * attribute, the key passed to getSetupCEIConfig, and the argument of the null-config error
     * message.
     */
    private String _modelKey = null;

    /**
     * Stores the request, session and model key, then prepares the CEI
     * configuration form.
     * 
     * @param tileContext
     * @param request
     * @param response
     * @param context
     * @throws ServletException
     * @throws IOException
     */
    public synchronized void perform(ComponentContext tileContext,
            HttpServletRequest request, HttpServletResponse response,
            ServletContext context) throws ServletException, IOException {

        if (wslogger.isLoggable(WsLevel.FINER)) {
            wslogger.entering(this.getClass().getName(), "perform()");
        }

        // The request and session are kept in fields because setupCEIConfigForm and
        // createDetailForm read them later through getRequest() and getSession(); they must be set
        // before performCEIConfig runs. Since one controller instance holds them, this method is
        // synchronized so concurrent requests sharing that instance run one at a time.
        this.request = request;
        session = request.getSession();
        // The key is re-read from the session on every call, so a model change made elsewhere in
        // the session takes effect on the next render.
        setModelKey(LifeCycleAdmin.getModelKey(session));

        performCEIConfig(tileContext, request, response, context);

        if (wslogger.isLoggable(WsLevel.FINER)) {
            wslogger.exiting(this.getClass().getName(), "perform()");
        }
    }

    /**
     * Gets the model's CEI Config information.
     * 
     * @param tileContext
     * @param request
     * @param response
     * @param context
     * @throws ServletException
     * @throws IOException
     */
    public void performCEIConfig(ComponentContext tileContext,
            HttpServletRequest request, HttpServletResponse response,
            ServletContext context) throws ServletException, IOException {

        if (wslogger.isLoggable(WsLevel.FINER)) {
            wslogger.entering(this.getClass().getName(), "performCEIConfig()");
        }

        // This local session shadows the field; when called through perform, both refer to the
        // session of the same request.
        HttpSession session = request.getSession();
        // Returns the form already in the session or a new empty one; the cast requires that
        // anything stored under the form key is a CEIConfigForm.
        CEIConfigForm detailForm = (CEIConfigForm) getDetailForm(request);

        if (wslogger.isLoggable(WsLevel.FINEST)) {
            wslogger.logp(WsLevel.FINEST, this.getClass().getName(),
                    "performCEIConfig()",
                    "Form fields from request.......................");
            wslogger.logp(WsLevel.FINEST, this.getClass().getName(),
                    "performCEIConfig()", "EventGroupProfile: "
                            + detailForm.getEventGroupProfile());
            wslogger.logp(WsLevel.FINEST, this.getClass().getName(),
                    "performCEIConfig()", "IsLocationLocal: "
                            + detailForm.isLocationLocal());
            wslogger.logp(WsLevel.FINEST, this.getClass().getName(),
                    "performCEIConfig()", "Host: " + detailForm.getHost());
            wslogger.logp(WsLevel.FINEST, this.getClass().getName(),
                    "performCEIConfig()", "Port: " + detailForm.getPort());
            wslogger.logp(WsLevel.FINEST, this.getClass().getName(),
                    "performCEIConfig()", "IsSecurityDisabled: "
                            + detailForm.isSecurityDisabled());
            wslogger.logp(WsLevel.FINEST, this.getClass().getName(),
                    "performCEIConfig()", "UserID: " + detailForm.getUserID());
            // Only whether the password equals the empty string is logged, never its value; a null
            // password goes to the second branch, because equals on a non-null receiver returns
            // false for null.
            String emptyPassword = "";
            if (emptyPassword.equals(detailForm.getPassword())) {
                emptyPassword = "a null string";
            } else {
                emptyPassword = "a not null string";
            }
            wslogger.logp(WsLevel.FINEST, this.getClass().getName(),
                    "performCEIConfig()", "Password: " + emptyPassword);
            wslogger.logp(WsLevel.FINEST, this.getClass().getName(),
                    "performCEIConfig()", "eventGroupProfList: "
                            + detailForm.getEventGroupProfList());

            wslogger.logp(WsLevel.FINEST, this.getClass().getName(),
                    "performCEIConfig()", "Cluster: "
                            + detailForm.getCurrentCluster());
            wslogger.logp(WsLevel.FINEST, this.getClass().getName(),
                    "performCEIConfig()", "Cell: " + detailForm.getCurrentCell());
            wslogger.logp(WsLevel.FINEST, this.getClass().getName(),
                    "performCEIConfig()", "Node: " + detailForm.getCurrentNode());
            wslogger.logp(WsLevel.FINEST, this.getClass().getName(),
                    "performCEIConfig()", "Server: "
                            + detailForm.getCurrentServer());
        }

        // The action is set to "Edit" on every render, whatever the form held before.
        detailForm.setAction("Edit");

        // A perspective sent with the request replaces the one on the form, otherwise the form's
        // own value stays; when setup runs below, setupCEIConfigForm overwrites it with
        // "tab.configuration" anyway.
        String perspective = request.getParameter("perspective");
        if (perspective != null) {
            detailForm.setPerspective(perspective);
        } else {
            perspective = detailForm.getPerspective();
        }

        // A true flag means the form already holds freshly refreshed data, so reloading from the
        // repository is skipped once and the flag is cleared. For example, a flag that is true on
        // request N skips setup and becomes false, so request N+1 runs setupCEIConfigForm again.
        if (!detailForm.isListRefreshed()) {
            if (wslogger.isLoggable(WsLevel.FINEST)) {
                wslogger
                        .logp(WsLevel.FINEST, this.getClass().getName(),
                                "performCEIConfig()",
                                "List is not being refreshed... calling setupCEIConfigForm()");
            }
            // setupCEIConfigForm does not read its list argument, so null is passed.
            setupCEIConfigForm(detailForm, null);
            if (wslogger.isLoggable(WsLevel.FINEST)) {
                wslogger
                        .logp(WsLevel.FINEST, this.getClass().getName(),
                                "performCEIConfig()",
                                "Form fields after setup..........");
                wslogger.logp(WsLevel.FINEST, this.getClass().getName(),
                        "performCEIConfig()", "EventGroupProfile: "
                                + detailForm.getEventGroupProfile());
                wslogger.logp(WsLevel.FINEST, this.getClass().getName(),
                        "performCEIConfig()", "IsLocationLocal: "
                                + detailForm.isLocationLocal());
                wslogger.logp(WsLevel.FINEST, this.getClass().getName(),
                        "performCEIConfig()", "Host: " + detailForm.getHost());
                wslogger.logp(WsLevel.FINEST, this.getClass().getName(),
                        "performCEIConfig()", "Port: " + detailForm.getPort());

                wslogger.logp(WsLevel.FINEST, this.getClass().getName(),
                        "performCEIConfig()", "Cluster: "
                                + detailForm.getCurrentCluster());
                wslogger.logp(WsLevel.FINEST, this.getClass().getName(),
                        "performCEIConfig()", "Cell: "
                                + detailForm.getCurrentCell());
                wslogger.logp(WsLevel.FINEST, this.getClass().getName(),
                        "performCEIConfig()", "Node: "
                                + detailForm.getCurrentNode());
                wslogger.logp(WsLevel.FINEST, this.getClass().getName(),
                        "performCEIConfig()", "Server: "
                                + detailForm.getCurrentServer());

                wslogger.logp(WsLevel.FINEST, this.getClass().getName(),
                        "performCEIConfig()", "IsSecurityDisabled: "
                                + detailForm.isSecurityDisabled());
                wslogger.logp(WsLevel.FINEST, this.getClass().getName(),
                        "performCEIConfig()", "UserID: "
                                + detailForm.getUserID());
                String pswdEmpty = "";
                if (pswdEmpty.equals(detailForm.getPassword())) {
                    pswdEmpty = "a null string";
                } else {
                    pswdEmpty = "a not null string";
                }
                wslogger.logp(WsLevel.FINEST, this.getClass().getName(),
                        "performCEIConfig()", "Password: " + pswdEmpty);
                wslogger.logp(WsLevel.FINEST, this.getClass().getName(),
                        "performCEIConfig()", "eventGroupProfList: "
                                + detailForm.getEventGroupProfList());

            }

        } else {
            if (wslogger.isLoggable(WsLevel.FINEST)) {
                wslogger.logp(WsLevel.FINEST, this.getClass().getName(),
                        "performCEIConfig()",
                        "List is being refreshed... resetting flag.");
            }
            detailForm.setListRefreshed(false);
        }

        // The attribute is unbound and then bound again, so after this the session holds exactly
        // the instance that was just prepared under the form key.
        session.removeAttribute("com.ibm.wbimonitor.admin.lifecycle.cei.CEIConfigForm");
        session.setAttribute("com.ibm.wbimonitor.admin.lifecycle.cei.CEIConfigForm", detailForm);

        if (wslogger.isLoggable(WsLevel.FINER)) {
            wslogger.exiting(this.getClass().getName(), "performCEIConfig()");
        }
    }

    /**
     * Returns the request stored by perform or setRequest, not necessarily the one passed to
     * performCEIConfig.
     */
    public HttpServletRequest getRequest() {
        return request;
    }

    /**
     * Lets a caller supply the request without going through perform; the session and model key
     * fields stay as they were.
     */
    public void setRequest(HttpServletRequest request) {
        this.request = request;
    }

    /**
     * Looks up the form in the request's session; on a miss it creates one, stores it and
     * registers the key with ConfigFileHelper. Repeated calls in the same session return the same
     * instance. Creation goes through createDetailForm, which uses the session field rather than
     * this request's session.
     */
    public AbstractDetailForm getDetailForm(HttpServletRequest request) {
        HttpSession session = request.getSession();
        AbstractDetailForm detailForm = (AbstractDetailForm) session
                .getAttribute("com.ibm.wbimonitor.admin.lifecycle.cei.CEIConfigForm");
        if (detailForm == null) {
            detailForm = createDetailForm();
            session.setAttribute("com.ibm.wbimonitor.admin.lifecycle.cei.CEIConfigForm", detailForm);
            ConfigFileHelper.addFormBeanKey(session, getDetailFormSessionKey());
        }
        return detailForm;
    }

    /**
     * Clears any form under the key in the stored session and returns a new form whose defaults
     * are local location, security disabled and empty strings.
     */
    public AbstractDetailForm createDetailForm() {
        getSession().removeAttribute("com.ibm.wbimonitor.admin.lifecycle.cei.CEIConfigForm");
        return new CEIConfigForm();
    }

    /**
     * Same literal as used directly throughout this class; changing it here alone would split the
     * form across two session keys.
     */
    public String getDetailFormSessionKey() {
        return "com.ibm.wbimonitor.admin.lifecycle.cei.CEIConfigForm";
    }

    private HttpSession getSession() {
        return session;
    }

    private String getModelKey() {
        return _modelKey;
    }

    private void setModelKey(String modelKey) {
        _modelKey = modelKey;
    }

    /**
     * Initializes the form with the model's CEI configuration.
     */
    protected void setupCEIConfigForm(AbstractDetailForm detailForm,
            List offlineParents) {

        String methodName = "setupCEIConfigForm";
        if (wslogger.isLoggable(WsLevel.FINER)) {
            wslogger.logp(WsLevel.FINER, this.getClass().getName(), methodName,
                    "Entry");
        }

        // Callers pass the form obtained from getDetailForm, so the cast to CEIConfigForm holds.
        CEIConfigForm form = (CEIConfigForm) detailForm;
        // The model name is published to the session and any version name is removed, so the page
        // renders for the whole model rather than one version.
        getSession().setAttribute("modelName", getModelKey());
        getSession().removeAttribute("versionName");
        getSession().setAttribute("lineBreakAfter", true);

        // May return null; that case is handled by the else branch, which reports an error instead
        // of filling the form.
        LifecycleCEIConfigBean configBean = LifeCycleAdmin
        	.getSetupCEIConfig(getRequest(), getModelKey());

        if (configBean != null) {
            String serverProfileName = configBean
                    .getEventGroupListProfileName();
            // The profile name is also kept in a local variable for the ref ID built at the end of
            // this branch.
            form.setEventGroupProfile(serverProfileName);

            // Set the remaining form fields from the configBean.

            /* boolean */
            form.setLocationLocal(configBean.isLocalConnection());

            // String properties
            String host = configBean.getHost();
            // A null host leaves whatever the form already holds; because the form lives in the
            // session, that can be a value from an earlier render.
            if (host != null) {
                form.setHost(host);
            }

            /* int */
            Integer port = null;
            // A value that does not parse as an integer counts as 0, so a malformed port never
            // raises an error here.
            try {
        	port = new Integer(configBean.getPort());
            } catch (java.lang.NumberFormatException e){
        	port = new Integer(0);
            }
            // Only a positive port is copied. For example, "0", "-1" or an unparsable value all
            // leave the form's previous port in place.
            if (port.intValue() > 0)
                form.setPort(port.toString());
            else {
                if (wslogger.isLoggable(WsLevel.FINEST)) {
                    wslogger.logp(WsLevel.FINEST, this.getClass().getName(),
                            methodName, "configBean port: " + port
                                    + " ...not setting form with this value");
                }
            }

            String userid = configBean.getUserID();
            if (userid != null) {
                form.setUserID(userid);
            }

            String password = configBean.getPassword();
            // A null password keeps the form's current password instead of clearing it.
            if (password != null) {
                form.setPassword(password);
            }

            /* boolean */
            form.setSecurityDisabled(!configBean.isSecureConnection());

            // The returned form is used from here on, so the later setters apply to whatever
            // instance StepsHandler hands back.
            form = StepsHandler.getEvtProfileList(getRequest(), form);

            // Each scope value (cell, node, cluster, server) is copied only when non-null; a null
            // keeps the form's earlier value.
            String cellValue = configBean.getCell();
            if (cellValue != null) {
                form.setCurrentCell(cellValue);
            }

            String nodeValue = configBean.getNode();
            if (nodeValue != null) {
                form.setCurrentNode(nodeValue);
            }

            String clusterValue = configBean.getCluster();
            if (clusterValue != null) {
                form.setCurrentCluster(clusterValue);
            }

            String serverValue = configBean.getServer();
            if (serverValue != null) {
                form.setCurrentServer(serverValue);
            }
            if (wslogger.isLoggable(WsLevel.FINEST)) {
                wslogger.logp(WsLevel.FINEST, this.getClass().getName(),
                        methodName,
                        "configBean.getEventGroupListProfileName() = "
                                + configBean.getEventGroupListProfileName());
                wslogger.logp(WsLevel.FINEST, this.getClass().getName(),
                        methodName, "configBean.isLocalConnection() = "
                                + configBean.isLocalConnection());
                wslogger.logp(WsLevel.FINEST, this.getClass().getName(),
                        methodName, "configBean.getHost()"
                                + configBean.getHost());
                wslogger.logp(WsLevel.FINEST, this.getClass().getName(),
                        methodName, "configBean.getPort()"
                                + configBean.getPort());
                wslogger.logp(WsLevel.FINEST, this.getClass().getName(),
                        methodName, "configBean.getUserID()"
                                + configBean.getUserID());
                // The password is masked as asterisks, or shown as "null", so its value never
                // reaches the trace.
                wslogger.logp(WsLevel.FINEST, this.getClass().getName(),
                        methodName, "configBean.getPassword()"
                                + (configBean.getPassword() == null ? "null" : "********"));
                wslogger.logp(WsLevel.FINEST, this.getClass().getName(),
                        methodName, "configBean.isSecureConnection()"
                                + configBean.isSecureConnection());
                wslogger.logp(WsLevel.FINEST, this.getClass().getName(),
                        methodName, "configBean.getCell()"
                                + configBean.getCell());
                wslogger.logp(WsLevel.FINEST, this.getClass().getName(),
                        methodName, "configBean.getNode()"
                                + configBean.getNode());
                wslogger.logp(WsLevel.FINEST, this.getClass().getName(),
                        methodName, "configBean.getCluster()"
                                + configBean.getCluster());
                wslogger.logp(WsLevel.FINEST, this.getClass().getName(),
                        methodName, "configBean.getServer()"
                                + configBean.getServer());
            }

            // Populate the refIDs to restore the appropriate EventGroupProfile
            // from the Events Management Form
            CEIEventProfileProperty prop = new CEIEventProfileProperty(
                    serverProfileName, cellValue, nodeValue, serverValue,
                    clusterValue);
            // The ref ID is built from the bean's raw values, including any nulls, not from the
            // form fields that the null checks above may have left unchanged.
            form.setEventProfRefID(prop.getRefID());

            if (wslogger.isLoggable(WsLevel.FINEST)) {
                wslogger
                        .logp(WsLevel.FINEST, this.getClass().getName(),
                                methodName,
                                "Successfully retrieved CEI Config "
                                        + "from Monitor repository.");
            }
        } else {
            // With no stored configuration, the form falls back to a local, unsecured connection;
            // host, port, credentials and scope keep whatever the form already held.
            form.setLocationLocal(true);
            form.setSecurityDisabled(true);
            if (wslogger.isLoggable(WsLevel.FINEST)) {
                wslogger.logp(WsLevel.FINEST, this.getClass().getName(),
                        methodName, "Error: LifecycleCEIConfigBean is null.");
            }
            // Adds a message keyed mon.lc.error.ceiConfigNull, with the model key as its
            // parameter, for the page to display.
            LifeCycleAdmin.addErrorMessage(getRequest(),
                    "mon.lc.error.ceiConfigNull",
                    new String[] { getModelKey() });
        }
        // This runs on both branches and always forces the configuration tab, overriding any
        // perspective taken from the request in performCEIConfig.
        form.setPerspective("tab.configuration");
        form.setContextId("");
        form.setResourceUri("");
        if (wslogger.isLoggable(WsLevel.FINEST)) {
            wslogger.logp(WsLevel.FINEST, this.getClass().getName(), methodName,
                    "Perspective on form: " + form.getPerspective());
        }

        // A null title becomes an empty string, so the rendered page has a non-null title.
        if (form.getTitle() == null) {
            form.setTitle("");
        }

        // As with getEvtProfileList, the form returned by StepsHandler replaces the local
        // reference before the final check.
        form = StepsHandler.setupCEIStates(getRequest(), form);

        // A local connection always ends with security disabled, and since this runs after
        // setupCEIStates it overrides anything that call set. For example, a bean with local true
        // and secure true sets securityDisabled false at first, then true here.
        if (form.isLocationLocal()) {
            form.setSecurityDisabled(true);
        }

        if (wslogger.isLoggable(WsLevel.FINER)) {
            wslogger.exiting(this.getClass().getName(), methodName);
        }
    }

}
