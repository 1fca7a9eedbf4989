/*
 * Returns the current epoch time in milliseconds as a decimal string, optionally dropping its
 * leading digits.
 */
package com.ibm.bspace.portal.migration.utils;

import java.util.Date;

public class DateTimeUtilities {

	public static String getCurrTimeInMilliSeconds() {		
		return Long.toString(new Date().getTime());		
	}

	public static String getCurrTimeInMilliSeconds(int startFrom) {
		String currTime = null;
		
		// Values above 13 give null; a negative startFrom makes substring throw.
		if (startFrom > 13)
			return null;
		else {
			currTime = Long.toString(new Date().getTime());
			return currTime.substring(startFrom);
		}
	}	
}
