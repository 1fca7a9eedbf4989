/*
 * Handles a submit on the model view page by branching on the inherited button value. Button 2
 * (cancel) forwards to the "cancel" view and any other value forwards to "default". executeAction
 * itself changes no state and only traces which branch it took.
 */
package com.ibm.wbimonitor.admin.lifecycle.manage;

import com.ibm.wbimonitor.admin.lifecycle.BAMAdminConsoleAction;
import com.ibm.websphere.logging.WsLevel;

import java.util.logging.Logger;

import org.apache.struts.action.ActionForward;

public class ModelViewAction extends BAMAdminConsoleAction {
    public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2004, 2006.";

    private static Logger wslogger = Logger.getLogger(ModelViewAction.class.getName(),
            "com.ibm.ws.console.core.resources.ConsoleAppResources");

    private ModelViewDetailForm configForm;

    protected void setActionParameters() {
        // The action form must be a ModelViewDetailForm or this cast throws ClassCastException.
        configForm = (ModelViewDetailForm) getActionForm();
    }

    protected void executeAction() {

        if (wslogger.isLoggable(WsLevel.FINER)) {
            wslogger.logp(WsLevel.FINER, getClass().getName(), "executeAction()", "Entry");
        }

        // Only the value 2 is told apart; every other button value, including unknown ones, falls
        // to the default branch.
        switch (button) {
        case 2: // cancel

            if (wslogger.isLoggable(WsLevel.FINER)) {
                wslogger.logp(WsLevel.FINER, getClass().getName(), "executeAction()", "cancel Exit");
            }

            break;

        default:

            if (wslogger.isLoggable(WsLevel.FINER)) {
                wslogger.logp(WsLevel.FINER, getClass().getName(), "executeAction()", "default Exit");
            }
        }
    }

    protected ActionForward forwardToNextStep() {

        // Uses the same button mapping as executeAction, so a cancel traced there leads to the
        // "cancel" forward here.
        switch (button) {
        case 2: // cancel
            return forwardToView("cancel");
        default:
            return forwardToView("default");
        }
    }

}
