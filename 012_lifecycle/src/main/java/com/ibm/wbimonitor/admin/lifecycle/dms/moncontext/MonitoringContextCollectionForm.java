package com.ibm.wbimonitor.admin.lifecycle.dms.moncontext;

import com.ibm.wbimonitor.admin.lifecycle.GenericCollectionForm;

/**
 * Holds the table contents with the data needed to
 * display the Monitoring Context collection page table.
 */
public class MonitoringContextCollectionForm extends GenericCollectionForm {
	public static final String COPYRIGHT = "(C) Copyright Example Vendor 2007.";
	
	/**
	 * Fixed serial version so that forms kept in the session stay readable between deployments.
	 */
	static final long serialVersionUID = -3816347262261155564L;

}
