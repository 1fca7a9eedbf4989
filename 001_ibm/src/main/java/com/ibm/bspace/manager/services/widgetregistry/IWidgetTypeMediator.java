package com.ibm.bspace.manager.services.widgetregistry;

/**
 *  Interface to handle widget mediation for the extension point
 */
public interface IWidgetTypeMediator {

    public static final String copyright = "Licensed Material - Property of IBM " +
    " 5724-M22, 5724-M23, 5724-M24, 5724-L01, 5724-R31 " +
    "(C) Copyright IBM Corporation 2008, 2009. " +
    "All Rights Reserved. " +
    "U.S. Government Users Restricted Rights - Use, duplication or disclosure " +
    "restricted by GSA ADP Schedule Contract with IBM Corp.".intern();

    /*
     *  Modify the mediated widget entry in place.
     *  Return true if a modification is made
     */
    public boolean modify(MediatedWidgetEntry mediatedEntry, String curSiteUrl);
}
