/*
 * Struts console action for the version view page. It keeps its VersionViewDetailForm, only traces
 * the button press in executeAction, and then forwards to the "cancel" view when the inherited
 * button field is 2 and to "default" for any other value.
 */
package com.ibm.wbimonitor.admin.lifecycle.manage;

import com.ibm.wbimonitor.admin.lifecycle.BAMAdminConsoleAction;
import com.ibm.websphere.logging.WsLevel;

import java.util.logging.Logger;

import org.apache.struts.action.ActionForward;

public class VersionViewAction extends BAMAdminConsoleAction {
	public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2004, 2006.";

    private static Logger wslogger = Logger.getLogger(VersionViewAction.class.getName(), "com.ibm.ws.console.core.resources.ConsoleAppResources");

	private VersionViewDetailForm configForm;

	/*
	 * @see BaseAction#setActionParameters()
	 */
	protected void setActionParameters() {
		// The cast throws ClassCastException if the action is mapped to any form type other than
		// VersionViewDetailForm.
		configForm = (VersionViewDetailForm)getActionForm();
	}

	/*
	 * @see BaseAction#executeAction()
	 */
	protected void executeAction() {
		if (wslogger.isLoggable(WsLevel.FINER)) wslogger.logp(WsLevel.FINER, this.getClass().getName(), "executeAction()", "Entry");

		// cancel button
		switch (button) {
			case 2:
				if (wslogger.isLoggable(WsLevel.FINER)) wslogger.logp(WsLevel.FINER, this.getClass().getName(), "executeAction()", "cancel Exit");
				break;
			default:
				if (wslogger.isLoggable(WsLevel.FINER)) wslogger.logp(WsLevel.FINER, this.getClass().getName(), "executeAction()", "default Exit");
				break;
		}
	}

	/*
	 * @see BaseAction#forwardToNextStep()
	 */
	protected ActionForward forwardToNextStep() {
		// Uses the same button test as executeAction, so the traced branch and the chosen view
		// always match.
		switch (button) {
			case 2:
				return forwardToView("cancel");
			default:
				return forwardToView("default");
		}
	}
}
