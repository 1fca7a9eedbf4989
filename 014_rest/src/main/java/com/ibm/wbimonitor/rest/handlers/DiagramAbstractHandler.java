/*
 * Converts JDBC-style values (Long, Double, String, and java.sql Date, Time and Timestamp) into
 * the Xs* expression value types for subclasses that build diagram data. Every converter logs
 * entry and exit at FINER and otherwise hands its argument to the matching Xs constructor. The
 * three date and time converters render the value with toString, parse that text in GMT through
 * UTCDate, and wrap the resulting millisecond count. The constructor creates the DiagramFormatter
 * that subclasses reach through the protected dg field, so it exists before any handler method
 * runs.
 */
package com.ibm.wbimonitor.rest.handlers;

import com.ibm.wbimonitor.persistence.UTCDate;
import com.ibm.wbimonitor.resources.g11n.GlobalizationUtils;
import com.ibm.wbimonitor.xml.diagram.DiagramFormatter;
import com.ibm.wbimonitor.xml.server.gen.exp.XsBoolean;
import com.ibm.wbimonitor.xml.server.gen.exp.XsDate;
import com.ibm.wbimonitor.xml.server.gen.exp.XsDateTime;
import com.ibm.wbimonitor.xml.server.gen.exp.XsDecimal;
import com.ibm.wbimonitor.xml.server.gen.exp.XsDuration;
import com.ibm.wbimonitor.xml.server.gen.exp.XsInteger;
import com.ibm.wbimonitor.xml.server.gen.exp.XsString;
import com.ibm.wbimonitor.xml.server.gen.exp.XsTime;
import com.ibm.websphere.logging.WsLevel;

import java.sql.Date;
import java.sql.Time;
import java.sql.Timestamp;
import java.text.ParseException;
import java.util.logging.Logger;

public abstract class DiagramAbstractHandler extends URIHandler {
	
	public static final String COPYRIGHT = "(C) Copyright Example Vendor 2007, 2008.";
	private static final String CLASSNAME = DiagramAbstractHandler.class.getName(); //$NON-NLS-1$
	/**
	 * A subclass that declares its own static logger hides this one, but the methods in this class
	 * still log through this field under this class's name.
	 */
	protected static Logger logger = Logger.getLogger(CLASSNAME,"com.ibm.wbimonitor.rest.handlers.messages");
	
	/**
	 * Set in the constructor; subclasses use it to turn stored diagram XML into rendered diagrams.
	 */
	protected DiagramFormatter dg = null;

	public DiagramAbstractHandler(){
		dg = new DiagramFormatter();
	}
	
	
	protected XsBoolean getXsBoolean(Long val){
		if (logger.isLoggable(WsLevel.FINER)){ 
			logger.logp(WsLevel.FINER, CLASSNAME,"getXsBoolean(Long val))", "Entry: val="+val);		 //$NON-NLS-1$ //$NON-NLS-2$
		}
		
		// Only a value whose low 32 bits equal 1 gives true, so 0, 2 and -1 give false. Because
		// intValue truncates, 4294967297 also gives true. A null argument throws
		// NullPointerException when it is unboxed.
		if (val.intValue()==1){
			if (logger.isLoggable(WsLevel.FINER)){ 
				logger.logp(WsLevel.FINER, CLASSNAME,"getXsBoolean(Long val))", "Exit: retVal=XsBoolean(true)");		 //$NON-NLS-1$ //$NON-NLS-2$
			}
			return new XsBoolean(true);
		} else {
			if (logger.isLoggable(WsLevel.FINER)){ 
				logger.logp(WsLevel.FINER, CLASSNAME,"getXsBoolean(Long val))", "Exit: retVal=XsBoolean(false)");		 //$NON-NLS-1$ //$NON-NLS-2$
			}
			return new XsBoolean(false);
		}
	}

	protected XsDate getXsDate(Date val)  throws ParseException {
		if (logger.isLoggable(WsLevel.FINER)){ 
			logger.logp(WsLevel.FINER, CLASSNAME,"getXsDate(Date val)", "Entry: val="+val);		 //$NON-NLS-1$ //$NON-NLS-2$
		}
		
		UTCDate utcDate = null;
		try {
			// java.sql.Date.toString yields the yyyy-mm-dd form, e.g. "2008-03-05", which UTCDate
			// parses in the GMT zone; a ParseException passes unchanged to the caller.
			utcDate = new UTCDate(val.toString(),GlobalizationUtils.getGMTTimeZone());
		} catch (ParseException pe){
			throw pe;
		}
		
		if (logger.isLoggable(WsLevel.FINER)){ 
			logger.logp(WsLevel.FINER, CLASSNAME,"getXsDate(Date val)", "Exit: utcDate="+utcDate.toString()+" utcDateMillisecond="+utcDate.getTime());			 //$NON-NLS-1$ //$NON-NLS-2$
		}
		
		return new XsDate(new XsInteger(utcDate.getTime()),new XsBoolean(true));
	}

	protected XsDateTime getXsDateTime(Timestamp val)  throws ParseException {
		if (logger.isLoggable(WsLevel.FINER)){ 
			logger.logp(WsLevel.FINER, CLASSNAME,"getXsDateTime(Timestamp val)", "Entry: val="+val);		 //$NON-NLS-1$ //$NON-NLS-2$
		}
		
		// Drop the fractional seconds and use the 'T' date/time separator
		String time = new String(val.toString());
		// Timestamp.toString always includes a fraction, at least ".0", so the dot is found. For
		// example "2008-03-05 14:22:07.0" becomes "2008-03-05 14:22:07", and then
		// "2008-03-05T14:22:07" once the space is replaced.
		time = time.substring(0, time.indexOf("."));
		time = time.replaceAll(" ", "T");
		
		UTCDate utcDate = null;
		try {
			utcDate = new UTCDate(time,GlobalizationUtils.getGMTTimeZone());
		} catch (ParseException pe){
			throw pe;
		}
		
		if (logger.isLoggable(WsLevel.FINER)){ 
			logger.logp(WsLevel.FINER, CLASSNAME,"getXsDateTime(Timestamp val)", "Exit: utcDate="+utcDate.toString()+" utcDateMillisecond="+utcDate.getTime());			 //$NON-NLS-1$ //$NON-NLS-2$
		}
		
		// Sub-second precision is lost here because the fraction was cut off before parsing.
		return new XsDateTime(new XsInteger(utcDate.getTime()), XsDuration.ZERO);
	}

	protected XsDecimal getXsDecimal(Double val){
		if (logger.isLoggable(WsLevel.FINER)){ 
			logger.logp(WsLevel.FINER, CLASSNAME,"getXsDecimal(Double val)", "Entry");		 //$NON-NLS-1$ //$NON-NLS-2$
		}
		
		if (logger.isLoggable(WsLevel.FINER)){ 
			logger.logp(WsLevel.FINER, CLASSNAME,"getXsDecimal(Double val)", "Exit");			 //$NON-NLS-1$ //$NON-NLS-2$
		}
		
		return new XsDecimal(val);
	}

	protected XsDuration getXsDuration(Long val){
		if (logger.isLoggable(WsLevel.FINER)){ 
			logger.logp(WsLevel.FINER, CLASSNAME,"getXsDuration(Long val)", "Entry: val="+val);		 //$NON-NLS-1$ //$NON-NLS-2$
		}
		
		if (logger.isLoggable(WsLevel.FINER)){ 
			logger.logp(WsLevel.FINER, CLASSNAME,"getXsDuration(Long val)", "Exit");			 //$NON-NLS-1$ //$NON-NLS-2$
		}
		
		// The Long is unboxed, so null throws, and it is divided by 1000 as a double: 1500 becomes
		// 1.5 and 250 becomes 0.25 in the XsDecimal.
		return new XsDuration(new XsDecimal(((double)val)/1000.00));
	}

	protected XsInteger getXsInteger(Long val){
		if (logger.isLoggable(WsLevel.FINER)){ 
			logger.logp(WsLevel.FINER, CLASSNAME,"getXsInteger(Long val)", "Entry: val="+val);		 //$NON-NLS-1$ //$NON-NLS-2$
		}
		
		if (logger.isLoggable(WsLevel.FINER)){ 
			logger.logp(WsLevel.FINER, CLASSNAME,"getXsInteger(Long val)", "Exit");			 //$NON-NLS-1$ //$NON-NLS-2$
		}
		
		return new XsInteger(val);
	}

	protected XsString getXsString(String val){
		if (logger.isLoggable(WsLevel.FINER)){ 
			logger.logp(WsLevel.FINER, CLASSNAME,"getXsString(String val)", "Entry: val="+val);		 //$NON-NLS-1$ //$NON-NLS-2$
		}
		
		if (logger.isLoggable(WsLevel.FINER)){ 
			logger.logp(WsLevel.FINER, CLASSNAME,"getXsString(String val)", "Exit");			 //$NON-NLS-1$ //$NON-NLS-2$
		}
		
		return new XsString(val);
	}

	protected XsTime getXsTime(Time val) throws ParseException{
		if (logger.isLoggable(WsLevel.FINER)){ 
			logger.logp(WsLevel.FINER, CLASSNAME,"getXsTime(Time val)", "Entry: val="+val);		 //$NON-NLS-1$ //$NON-NLS-2$
		}
		
		UTCDate utcDate = null;
		try {
			// java.sql.Time.toString yields hh:mm:ss, e.g. "14:22:07", which UTCDate parses in GMT
			// before its millisecond count goes into the XsTime.
			utcDate = new UTCDate(val.toString(),GlobalizationUtils.getGMTTimeZone());
		} catch (ParseException pe){
			throw pe;
		}
		
		if (logger.isLoggable(WsLevel.FINER)){ 
			logger.logp(WsLevel.FINER, CLASSNAME,"getXsTime(Time val)", "Exit: utcDate="+utcDate.toString()+" utcDateMillisecond="+utcDate.getTime());			 //$NON-NLS-1$ //$NON-NLS-2$
		}
		
		return new XsTime(new XsInteger(utcDate.getTime()), XsDuration.ZERO);
	}

}
