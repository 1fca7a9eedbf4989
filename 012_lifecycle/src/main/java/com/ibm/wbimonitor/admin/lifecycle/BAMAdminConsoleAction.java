package com.ibm.wbimonitor.admin.lifecycle;

import com.ibm.websphere.logging.WsLevel;
import com.ibm.ws.console.core.action.GenericAction;
import com.ibm.ws.ffdc.FFDCFilter;

import java.util.Enumeration;
import java.util.logging.Logger;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * Struts action base for the admin console: execute stores the mapping, form, request and response
 * in fields, records the pressed button, then runs the hooks setActionParameters, executeAction
 * and forwardToNextStep in that order. The stored fields make one instance stateful per request.
 */
public abstract class BAMAdminConsoleAction
    extends GenericAction
{
	public static final String COPYRIGHT =
		    "(C) Copyright IBM Corporation 2004, 2006.";
    private static java.util.logging.Logger wslogger = java.util.logging.Logger.getLogger(
            BAMAdminConsoleAction.class.getName(), "com.ibm.ws.console.core.resources.ConsoleAppResources");

    // This is the current action mapping
    private ActionMapping fActionMapping;

    // the current form
    private ActionForm fActionForm;

    // The current request
    private HttpServletRequest fRequest;

    // The current response
    private HttpServletResponse fResponse;
    
	// buttons choices in forms.  Values are arbitrary, but nonzero and
	// different from each other.
	protected static final int APPLY_BUTTON  = 1;
	protected static final int CANCEL_BUTTON = 2;
	protected static final int RESET_BUTTON  = 3;
	protected static final int OK_BUTTON     = 4;
	protected static final int UNKNOWN_BUTTON = 0;

	/**
	 * Overwritten on every execute by setButton, so it only describes the request currently being
	 * handled.
	 */
	protected int button = UNKNOWN_BUTTON;

    /*
     * (Utility Method) Interrogates the Request object to determine
     * whether the current action is a "Create", "Edit", "Delete", etc.
     */
    public String getFormAction() {
        String methodName = "getFormAction";
        if (wslogger.isLoggable(WsLevel.FINER))
        	wslogger.logp(WsLevel.FINER, this.getClass().getName(), methodName, "Entry");
        String action = "Edit";

        // The checks run in priority order: a delete parameter wins over apply or save, which win
        // over a perspective (tab) change, which wins over an explicit action parameter. With none
        // of them present the result is "Edit".
        if (request.getParameter("button.delete") != null) {
            action = "Delete";
        }
        else if (request.getParameter("apply") != null ||
                 request.getParameter("save") != null) {
            action = "Apply";
        }
        else if (request.getParameter("perspective") != null) {
            action = "TabSelected";
        }
        else if (request.getParameter("action") != null) {
            // The raw parameter value is returned as is, so callers compare it against their own
            // literal action names.
            action = request.getParameter("action");
        }
        
        if (wslogger.isLoggable(WsLevel.FINEST))
            wslogger.logp(WsLevel.FINEST, this.getClass().getName(), methodName, "Form action: " + action);

        if (wslogger.isLoggable(WsLevel.FINER))
        	wslogger.logp(WsLevel.FINER, this.getClass().getName(), methodName, "Exit");
        return action;
    }
    
	
    /*
     * (non-Javadoc)
     * @see org.apache.struts.action.Action#execute(org.apache.struts.action.ActionMapping, org.apache.struts.action.ActionForm, javax.servlet.http.HttpServletRequest, javax.servlet.http.HttpServletResponse)
     */
    public synchronized ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception
    {
        if (wslogger.isLoggable(WsLevel.FINER))
        	wslogger.logp(WsLevel.FINER, this.getClass().getName(), "execute()", "Entry");

        // set the variables
        fActionMapping = mapping;
        fActionForm = form;
        fRequest = request;
        fResponse = response;
        ActionForward forward = null;
        
        Object collForm = null;        
        // Runs before any hook so that setActionParameters and executeAction can already branch on
        // the button field.
        setButton(request);
        
        // Dump request parameters
        if (wslogger.isLoggable(WsLevel.FINEST)){
        	 Object wcform = null;
             Enumeration e = request.getParameterNames();
             while (e.hasMoreElements()){
                 String name = (String)e.nextElement();
                 
                 // Any parameter whose name contains "password" or "Password" is logged with its
                 // value masked. Other casings, such as "PASSWORD", are logged in the clear.
                 if ((name.indexOf("password") == -1) && (name.indexOf("Password") == -1)) {
                     wslogger.logp(WsLevel.FINEST, this.getClass().getName(), "execute()", 
                             "parameter name: " + name + " = " + request.getParameter(name));
                 } else {
                     wslogger.logp(WsLevel.FINEST, this.getClass().getName(), "execute()", 
                             "parameter name: " + name + " = *******");
                 }
             }    	
        }
        // A failure in either hook is logged through FFDC and is not rethrown, so the user still
        // reaches the next view. If forwardToNextStep itself throws here, it is called again in
        // the catch block.
        try
        {
            /*
             * Gives the sub-class a change to query the the form and request
             * object and set attributes that may be helpful when rendering
             * subsequent views.
             */
            setActionParameters();

            /*
             * Responsible for executing the command.  This will typically
             * be a "save" or "refresh" operation depending on which button
             * is pressed on the form.
             */
            executeAction();

            /*
             * Forward to the next step or another view.
             */
            forward = forwardToNextStep();
        }
        catch (Exception e)
        {
            // log the exception
            FFDCFilter.processException(e, BAMAdminConsoleAction.class.getName() + ".execute", "167", this);

            // log the stack trace
            if (wslogger.isLoggable(WsLevel.FINE)) {
                wslogger.logp(WsLevel.FINE, this.getClass().getName(), "execute()", e.toString(), e);
            }

            // forward the user on to the next step
            forward = forwardToNextStep();
        }

        if (wslogger.isLoggable(WsLevel.FINER))
        	wslogger.logp(WsLevel.FINER, this.getClass().getName(), "execute()", "Exit");

        return forward;
    }
    
	/**
	 * determine which submit button was pushed, if any.
	 */   
	protected void setButton(HttpServletRequest request) {
		// Apply is checked before save, so a request carrying both parameters counts as
		// APPLY_BUTTON. A delete or perspective request maps to UNKNOWN_BUTTON here, even though
		// getFormAction recognizes it.
		if (request.getParameter("apply") != null) {
			button = APPLY_BUTTON;
		}
		else if (request.getParameter("save") != null) {
			button = OK_BUTTON;
		}
		else if (request.getParameter("org.apache.struts.taglib.html.CANCEL") != null) {
			button = CANCEL_BUTTON;
		}
		else {
			button = UNKNOWN_BUTTON;
		}
	}
	
    /**
     * Gives the sub-class a change to query the the form and request
     * object and set attributes that may be helpful when rendering
     * subsequent views.
     */
    protected void setActionParameters()
    {
    }

    /**
     * Responsible for executing the command.  This will typically
     * be a "save" or "refresh" operation depending on which button
     * is pressed on the form.
     */
    protected void executeAction()
    {
    }

    /**
     * Returns a view to the next step automatically.  Sub-class
     * should override this method to return a different view.
     */
    protected ActionForward forwardToNextStep()
    {
        // forward to the main console content
        return fActionMapping.findForward("console.content.main");
    }

    /**
     * Forward to a view that is defined within action mapping
     * @param name
     * @return
     */
    protected ActionForward forwardToView(String name)
    {
        // Returns null when the mapping has no forward with this name. Struts then sends no
        // forward.
        return fActionMapping.findForward(name);
    }


    /**
     * Returns the current action form associated with this action.
     */
    public ActionForm getActionForm()
    {
        return fActionForm;
    }

    /**
     * Returns the current request object associated with this action.
     */
    @Override
    public HttpServletRequest getRequest()
    {
        return fRequest;
    }

    /**
     * Returns the current response object associated with this action.
     */
    public HttpServletResponse getResponse()
    {
        return fResponse;
    }
    
}
