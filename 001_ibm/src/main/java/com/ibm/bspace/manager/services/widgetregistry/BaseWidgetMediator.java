package com.ibm.bspace.manager.services.widgetregistry;

/**
 * Rewrites the URLs of a widget entry so that each one is routed under a new prefix. Every URL
 * field is handled on its own.
 */
public class BaseWidgetMediator implements IWidgetTypeMediator
{
	public static final String copyright =
		"Licensed Material - Property of IBM" + //$NON-NLS-1$
		"  5724-M22, 5724-M23, 5724-M24, 5724-L01, 5724-R31" + //$NON-NLS-1$
		" (C) Copyright IBM Corporation 2008, 2009. All Rights Reserved. U.S. Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.".intern(); //$NON-NLS-1$

	/** When <code>true</code>, relative values are always routed to the "localHost"/port shown below. */
	static boolean fgAlwaysUseProxy = false;
	
	/**
	 * @see com.ibm.bspace.manager.services.widgetregistry.IWidgetTypeMediator#modify(com.ibm.bspace.manager.services.widgetregistry.MediatedWidgetEntry, java.lang.String)
	 */
	public boolean modify(MediatedWidgetEntry anEntry, String newPrefix)
	{
		// True as soon as any single URL is rewritten. Where modify returns null, that field keeps
		// its old value.
		boolean result = false;
		
		//// Service URL Root ////
		String newSvcRoot = modify(anEntry.fServiceUrlRoot, newPrefix);
		if (newSvcRoot != null)
		{
			anEntry.fServiceUrlRoot = newSvcRoot;
			result = true;
		}
		
		//// Widget Endpoint URL ////
		String newEP = modify(anEntry.fWidgetEndpoint, newPrefix);
		if (newEP != null)
		{
			anEntry.fWidgetEndpoint = newEP;
			result = true;
		}
		
		//// Widget Icon URL ////
		String newIcon = modify(anEntry.fIconURL, newPrefix);
		if (newIcon != null)
		{
			anEntry.fIconURL = newIcon;
			result = true;
		}
		
		//// Help URL ////
		String newHelpUrl = modify(anEntry.fHelpURL, newPrefix);
		if (newHelpUrl != null)
		{
			anEntry.fHelpURL = newHelpUrl;
			result = true;
		}
		
		//// Preview URLs ////
		String newPreviewUrl = modify(anEntry.fPreviewURL, newPrefix);
		if (newPreviewUrl != null)
		{
			anEntry.fPreviewURL = newPreviewUrl;
			result = true;
		}
		newPreviewUrl = modify(anEntry.fPreviewThumbnailURL, newPrefix);
		if (newPreviewUrl != null)
		{
			anEntry.fPreviewThumbnailURL = newPreviewUrl;
			result = true;
		}
		
		//// Other RESTful Endpoints ////
		if (anEntry.fEndpoints != null)
		{
			// Each endpoint ref is rewritten in place inside its array. Nothing is added or
			// removed.
			for (EndpointRefArray nextEpArray : anEntry.fEndpoints)
			{
				for (EndpointRef nextEntry : nextEpArray.fEndpointRefs)
				{
					String nextNewEP = modify(nextEntry.fEndpoint, newPrefix);
					if (nextNewEP != null)
					{
						nextEntry.fEndpoint = nextNewEP;
						result = true;
					}
				}
			}
		}
		
		return result;
	}

	/** Return the modified URL value. */
	String modify(String aValue, String aNewPrefix)
	{
		String newValue = null;
		
		// If the value has a protocol, put the new prefix in front of it and 
		// replace the first "://" with a slash.
		if (isAbsoluteUrlWithProtocol(aValue))
		{
			StringBuilder sb = new StringBuilder();
			sb.append(aNewPrefix).append(aValue.replaceFirst("://", "/")); //$NON-NLS-1$ //$NON-NLS-2$
			newValue = sb.toString();
		}
		// If the path starts with a fake "protocol" followed by a slash, just insert the gateway prefix straight.
		else if (isAbsoluteUrl(aValue))
		{
			newValue = aNewPrefix.concat(aValue);
		}
		// An absent URL stays absent (null), as the callers expect.
		else if (aValue == null)
		{
		}
		// If we're using the proxy, insert the protocol, host and port.
		else if (fgAlwaysUseProxy)
		{
			StringBuilder sb = new StringBuilder();
			sb.append(aNewPrefix).append("https/"). //$NON-NLS-1$
				append("localHost").append(":"). //$NON-NLS-1$ //$NON-NLS-2$
				append("9445").append("/").append(aValue); //$NON-NLS-1$ //$NON-NLS-2$
			newValue = sb.toString();
		}
		// Otherwise, insert a leading slash.
		else
		{
			StringBuilder sb = new StringBuilder();
			sb.append("/").append(aValue); //$NON-NLS-1$
			newValue = sb.toString();
		}
		
		// Escape colons as %3A.
		if (newValue != null)
			newValue = newValue.replaceAll(":", "%3A"); //$NON-NLS-1$, //$NON-NLS-2$
		
		return newValue;
	}

	/**
	 * Return <code>true</code> if the supplied value has a protocol or starts with "http/" or "https/".
	 * 
	 * @param aValue
	 * @return <code>true</code> if the supplied value has a protocol or starts with "http/" or "https/".
	 * @see #isAbsoluteUrlWithProtocol(String)
	 */
	public static boolean isAbsoluteUrl(String aValue)
	{
		boolean result = isAbsoluteUrlWithProtocol(aValue);
		if (!result && aValue != null)
		{
			// Accepts values whose "://" has already been turned into a slash. They get the prefix
			// as they stand, without another replacement.
			if (aValue.startsWith("http/") || aValue.startsWith("https/"))
				result = true;
		}
		
		return result;
	}

	/**
	 * Return <code>true</code> if the supplied value has a protocol.
	 * @param aValue
	 * @return <code>true</code> if the supplied value has a protocol.
	 */
	static boolean isAbsoluteUrlWithProtocol(String aValue)
	{
		boolean result = false;
		if (aValue != null)
		{
			// Does the URL even have a protocol?
			int firstColonSlashSlash = aValue.indexOf("://");
			// "://" counts as a scheme separator only within the first 21 characters (index 0 to
			// 20). A "://" deeper inside a path is ignored.
			if (firstColonSlashSlash >= 0 && firstColonSlashSlash <= 20)
			{
				// Make sure that the query separator (question mark) isn't before the first "://".
				int firstQuestion = aValue.indexOf('?');
				if (firstQuestion == -1 || firstColonSlashSlash < firstQuestion)
					result = true;
			}
		}
		
		return result;
	}
	
	
}
