/*
 * Turns DMS scheduler values into display text. Status codes are mapped to localized messages from
 * the request's message resources, and epoch-millisecond timestamps are formatted as date strings.
 */
package com.ibm.wbimonitor.admin.lifecycle.dms;

import com.ibm.wbimonitor.admin.lifecycle.LifeCycleAdmin;

import java.sql.Date;
import java.text.DateFormat;
import java.text.SimpleDateFormat;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.util.MessageResources;

public class DMSSchedulerHelper {
	public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2007.";
	
	/**
	 * Codes 0 to 3 map to the queued, running, pending and suspended messages, so 2 gives
	 * mon.lc.dms.status.pending. Every other value, including negatives, falls to
	 * mon.lc.STATE_UNKNOWN.
	 */
	public static String getDMSStatus(short status, HttpServletRequest request) {
		String statusText;

		MessageResources mr = LifeCycleAdmin.getMessageResources((HttpServletRequest) request);
		mr.getMessage(request.getLocale(), "mon.lc.STATE_UNKNOWN");

		switch (status) {
	    	case 0: // queued
	    		statusText = mr.getMessage(request.getLocale(), "mon.lc.dms.status.queued");
	    		break;
	    	case 1: // running
	    		statusText = mr.getMessage(request.getLocale(), "mon.lc.dms.status.running");
	    		break;
	    	case 2: // pending
	    		statusText = mr.getMessage(request.getLocale(), "mon.lc.dms.status.pending");
	    		break;
	    	case 3: // suspended
	    		statusText = mr.getMessage(request.getLocale(), "mon.lc.dms.suspended");
	    		break;
	    	default:
	    		statusText = mr.getMessage(request.getLocale(), "mon.lc.STATE_UNKNOWN");
	    		break;
		}

		return statusText;
	}


    /**
     * Formats the millisecond value through a java.sql.Date using SimpleDateFormat's default
     * pattern and default locale.
     */
    public static String getFormattedDate(long date, HttpServletRequest request) {
		  DateFormat.getDateInstance(DateFormat.MEDIUM, request.getLocale());
		 
		  SimpleDateFormat formatterTest = new SimpleDateFormat();
		  return formatterTest.format(new Date(date));
    }

          
}
