/*
 * Extends the base widget mediation to three URLs: the view, edit and attachment URLs are each
 * replaced in place by the inherited string modify applied with the current site URL.
 */
package com.ibm.bspace.manager.services.widgetregistry;

/**
 * Processor to handle the mWidget mediation
 */
public class MWidgetMediator extends BaseWidgetMediator {

	public static final String copyright = "Licensed Material - Property of IBM " +
	" 5724-M22, 5724-M23, 5724-M24, 5724-L01, 5724-R31 " +
	"(C) Copyright IBM Corporation 2008, 2009. " +
	"All Rights Reserved. " +
	"U.S. Government Users Restricted Rights - Use, duplication or disclosure " +
	"restricted by GSA ADP Schedule Contract with IBM Corp.".intern();

	@Override
	public boolean modify(MediatedWidgetEntry mediatedWidgetEntry, String fCurSiteUrl) {
		// The base modify runs first, then the three fields in order; the result is true if the
		// base returned true or any of the three is non-null afterwards, so an entry with only an
		// edit URL still returns true.
		boolean result = super.modify(mediatedWidgetEntry, fCurSiteUrl);

		mediatedWidgetEntry.fViewURL = this.modify(mediatedWidgetEntry.fViewURL, fCurSiteUrl);

		if (mediatedWidgetEntry.fViewURL != null) {
			result = true;
		}

		mediatedWidgetEntry.fEditURL = this.modify(mediatedWidgetEntry.fEditURL, fCurSiteUrl);

		if (mediatedWidgetEntry.fEditURL != null) {
			result = true;
		}

		mediatedWidgetEntry.fAttachmentURL = this.modify(mediatedWidgetEntry.fAttachmentURL, fCurSiteUrl);

		if (mediatedWidgetEntry.fAttachmentURL != null) {
			result = true;
		}

		return result;
	}

}
