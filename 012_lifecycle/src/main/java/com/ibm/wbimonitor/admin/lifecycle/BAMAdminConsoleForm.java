/*
 * Form bean for detail pages that starts its title, perspective, action and contextId empty, and
 * keeps contextId in its own field in place of the inherited accessors.
 */
package com.ibm.wbimonitor.admin.lifecycle;

import com.ibm.ws.console.core.form.AbstractDetailForm;

public class BAMAdminConsoleForm extends AbstractDetailForm {
	public static final String COPYRIGHT =
		    "(C) Copyright IBM Corporation 2004, 2006.";
	private static final long serialVersionUID = -6044324546099591482L;
	private String contextId;

	public BAMAdminConsoleForm() {
		super();
		setTitle("");
		setPerspective("");
		setAction("");
		// With contextId set to an empty string here, getContextId returns an empty string rather
		// than null until a caller stores another value.
		setContextId("");
	}


	/**
	 * @return Returns the contextId.
	 */
	@Override
	public String getContextId() {
		return contextId;
	}
	/**
	 * @param contextIdVar The contextId to set.
	 */
	@Override
	public void setContextId(String contextIdVar) {
		this.contextId = contextIdVar;
	}
	}
