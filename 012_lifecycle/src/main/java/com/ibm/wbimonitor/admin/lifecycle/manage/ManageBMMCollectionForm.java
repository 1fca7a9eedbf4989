package com.ibm.wbimonitor.admin.lifecycle.manage;

import com.ibm.wbimonitor.admin.lifecycle.GenericCollectionForm;

/**
 * Collection form with no state of its own beyond its parent.
 */
public class ManageBMMCollectionForm extends GenericCollectionForm {
    public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2004, 2006.";
    static final long serialVersionUID = -3816347262261155564L;

}
