/*
 * Extends the base widget mediation by also passing fWidgetURL through the inherited string
 * modify, together with the current site URL, and storing the result in place.
 */
package com.ibm.bspace.manager.services.widgetregistry;

/**
 * Processor to handle the iWidget mediation
 */
public class IWidgetMediator extends BaseWidgetMediator {

	public static final String copyright = "Licensed Material - Property of IBM " +
	" 5724-M22, 5724-M23, 5724-M24, 5724-L01, 5724-R31 " +
	"(C) Copyright IBM Corporation 2008, 2009. " +
	"All Rights Reserved. " +
	"U.S. Government Users Restricted Rights - Use, duplication or disclosure " +
	"restricted by GSA ADP Schedule Contract with IBM Corp.".intern();


	@Override
	public boolean modify(MediatedWidgetEntry mediatedWidgetEntry, String fCurSiteUrl) {
		boolean result = super.modify(mediatedWidgetEntry, fCurSiteUrl);

		// true is returned when the base call returned true or the resulting fWidgetURL is
		// non-null.
		mediatedWidgetEntry.fWidgetURL = this.modify(mediatedWidgetEntry.fWidgetURL, fCurSiteUrl);

		if (mediatedWidgetEntry.fWidgetURL != null) {
			result = true;
		}

		return result;
	}

}
