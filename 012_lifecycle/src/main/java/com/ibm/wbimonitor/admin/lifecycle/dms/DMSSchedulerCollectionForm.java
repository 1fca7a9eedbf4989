/*
 * Collection form type for the DMS scheduler list. It adds no state beyond its parent's.
 */
package com.ibm.wbimonitor.admin.lifecycle.dms;

import com.ibm.wbimonitor.admin.lifecycle.GenericCollectionForm;

  public class DMSSchedulerCollectionForm extends GenericCollectionForm {
	public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2007.";
    static final long serialVersionUID = -3816347262261155564L;
    
  }
