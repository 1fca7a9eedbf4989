/*
 * Provides static helpers for the extraction: a file logger created once and shared, writers that
 * copy LOB columns or byte arrays into files, timestamp conversions to GMT or to date-only and
 * time-only forms, version numbers built from GMT times, and string formatting. The logger and its
 * handler live in static fields; getExtractLogger must run before closeLogger, which clears both
 * so that the next call builds them again. Versions are yyyyMMddHHmmss digits held in a long,
 * which formatVersion splits by position.
 */
package com.ibm.wbimonitor.migration.v6extract.util;

import com.ibm.wbimonitor.migration.v6extract.ExtractionProperties;
import com.ibm.wbimonitor.migration.v6extract.beans.ModelStatusBean;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.sql.Blob;
import java.sql.Clob;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;
import java.util.logging.FileHandler;
import java.util.logging.Handler;
import java.util.logging.Logger;

public class Utility {

	public final static String COPYRIGHT = "(C) Copyright Example Vendor 2007."; //$NON-NLS-1$ 

	private static Logger logger = null;

	private static Handler fh;

	/**
	 * On first use, reads the log path and level from ExtractionProperties, appends to that file
	 * and turns off the parent handlers so records go only there; later calls return the same
	 * logger without rereading the properties.
	 */
	public static Logger getExtractLogger() throws Exception {
		if (logger == null) {
			logger = Logger.getLogger(Utility.class.getName());
			ExtractionProperties prop = ExtractionProperties.getInstance();
			String logFile = prop.getLogFile();
			fh = new FileHandler(logFile, true);
			fh.setFormatter(new MigrationLogFormatter());
			logger.addHandler(fh);
			logger.setLevel(prop.getLogLevel());
			logger.setUseParentHandlers(false);
		}
		return logger;
	}

	/**
	 * Without a prior getExtractLogger, fh is null and flush throws NullPointerException.
	 */
	public static void closeLogger()
	{	
		fh.flush();
		fh.close();
		fh = null;
		logger = null;
	}
	
	/**
	 * Loads the whole LOB into one array sized from its int-cast length, then overwrites the
	 * target; a null blob or target writes nothing.
	 */
	public static void writeBlob(Blob blob, File target) throws IOException, SQLException
	{
		if (blob == null || target == null) return;
		if (!target.exists()) target.createNewFile();
		FileOutputStream fos = new FileOutputStream(target);
		InputStream is = blob.getBinaryStream();
		byte[] buffer = new byte[(int)blob.length()];
		// A read may return fewer bytes than asked for, so the loop continues until the array is
		// full or the stream yields no more.
		int off = 0, n;
		while (off < buffer.length && (n = is.read(buffer, off, buffer.length - off)) > 0) off += n;
		is.close();
		fos.write(buffer);
		fos.flush();
		fos.close();
	}
	
	/**
	 * Works like writeBlob but for characters, and encodes the text as UTF-8 whatever the platform
	 * default is.
	 */
	public static void writeClob(Clob blob, File target) throws IOException, SQLException
	{
		if (blob == null || target == null) return;
		if (!target.exists()) target.createNewFile();
		Reader reader = blob.getCharacterStream();
		char buffer[] = new char[(int) blob.length()];
		int off = 0, n;
		while (off < buffer.length && (n = reader.read(buffer, off, buffer.length - off)) > 0) off += n;
		reader.close();
		Writer out = new OutputStreamWriter(new FileOutputStream(target), "UTF-8");
		BufferedWriter bw = new BufferedWriter(out);
		bw.write(buffer);
		// Flushing the buffered writer first pushes its characters into out before out is closed.
		bw.flush();
		out.close();
	}
	
	public static void write(byte[] buffer, File target) throws IOException, SQLException
	{
		if (buffer == null || target == null) return;
		if (!target.exists()) target.createNewFile();
		FileOutputStream fos = new FileOutputStream(target);
		fos.write(buffer);
		fos.flush();
		fos.close();
	}
	
	/**
	 * Turns epoch seconds into GMT digits; adding 3600 seconds to a time early in the day raises
	 * the result by 10000, one hour in the HHmmss part.
	 */
	public static long getVersion(long timeInSeconds)
	{
		Date date = new Date();
		date.setTime(timeInSeconds*1000);
		SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddHHmmss");
		formatter.setTimeZone(TimeZone.getTimeZone("GMT"));
		return Long.parseLong(formatter.format(date));
	}
	
	/**
	 * Formats the instant as GMT wall-clock text and parses it back in the local zone, so the
	 * fields read as GMT: at GMT+2, local 10:00:00.5 becomes 08:00:00.5. Nanos are restored
	 * because the pattern drops fractions.
	 */
	public static Timestamp getGMTTimestamp(Timestamp localTimestamp)
	{
		int nanos = localTimestamp.getNanos();
		SimpleDateFormat dformat = new SimpleDateFormat ("yyyy-MM-dd HH:mm:ss");
        dformat.setTimeZone(TimeZone.getTimeZone("GMT"));
        Timestamp gmt = Timestamp.valueOf(dformat.format(localTimestamp));
        gmt.setNanos(nanos);
		return gmt;
	}
	
	public static Timestamp getGMTStandardTime(Timestamp localTimestamp)
	{
		int nanos = localTimestamp.getNanos();
		SimpleDateFormat dformat = new SimpleDateFormat ("yyyy-MM-dd HH:mm:ss");
        dformat.setTimeZone(TimeZone.getTimeZone("GMT"));
        // The formatted text always has a space between date and time, so the substring starts
        // with that space and holds " HH:mm:ss".
        String utcTime = dformat.format(localTimestamp).trim();
        // keep only the GMT time of day, placed on the date 0001-01-01
	    Timestamp gmt = Timestamp.valueOf("0001-01-01" + utcTime.substring(utcTime.indexOf(" ")));
        gmt.setNanos(nanos);
		return gmt;
	}
	
	/**
	 * Keeps the local calendar date and sets the time to noon with zero nanos; a value at
	 * 23:59:59.9 becomes 12:00:00.0 on the same day.
	 */
	public static Timestamp getStandardDate(Timestamp datetime)
	{
		SimpleDateFormat dformat = new SimpleDateFormat ("yyyy-MM-dd HH:mm:ss");
        String date = dformat.format(datetime).trim();
	    Timestamp result = Timestamp.valueOf(date.substring(0,date.indexOf(" ")) + " 12:00:00.0");
        return result;
	}
	
	public static Timestamp getStandardTime(Timestamp datetime)
	{
		int nanos = datetime.getNanos();
		SimpleDateFormat dformat = new SimpleDateFormat ("yyyy-MM-dd HH:mm:ss");
        String time = dformat.format(datetime).trim();
        // keep only the local time of day, placed on the date 0001-01-01
        Timestamp result = Timestamp.valueOf("0001-01-01" + time.substring(time.indexOf(" ")));
        result.setNanos(nanos);
        return result;
	}
	
	public static String dateToString(Date date)
	{
		if (date == null) return null;
		SimpleDateFormat dformat = new SimpleDateFormat ("yyyy-MM-dd HH:mm:ss");
        return dformat.format(date);	
	}
	
	public static String dateToString(Date date, String format)
	{
		if (date == null) return null;
		SimpleDateFormat dformat = new SimpleDateFormat (format);
        return dformat.format(date);	
	}
	
	public static String timestampToString(Timestamp ts, String format)
	{
		if (ts == null) return null;
		SimpleDateFormat dformat = new SimpleDateFormat(format);
        return dformat.format(ts);	
	}
	
	public static String timestampToString(Timestamp ts)
	{
		if (ts == null) return null;
		return ts.toString();
	}
	
	
	/**
	 * Gives whole seconds by integer division, so 1500 ms to 4000 ms yields 2. A missing end or
	 * start counts as 0, so a bean with only a start gives a negative value.
	 */
	public static long getDuration(ModelStatusBean bean)
	{
		if (bean == null) return 0;
		long endTime = 0;
		if (bean.getEnd() != null) endTime = bean.getEnd().getTime();
		long startTime = 0;
		if (bean.getStart() != null) startTime = bean.getStart().getTime();
		long duration = (endTime - startTime)/1000;
		return duration;
	}
	
	/**
	 * Expects the 14-digit form from getVersion; fewer digits make substring throw
	 * StringIndexOutOfBoundsException. No zone suffix is added.
	 */
	public static String formatVersion(long version)
	{
		String str = String.valueOf(version);
		String year = str.substring(0,4);
		String month = str.substring(4,6);
		String day = str.substring(6,8);
		String hour = str.substring(8,10);
		String minute = str.substring(10,12);
		String second = str.substring(12,14);
		return (year + "-" + month + "-" + day + "T" + hour + ":"
				+ minute + ":" + second);
		
	}

	/**
	 * Writes one line for the exception and one tab-prefixed line per frame; causes are not
	 * included.
	 */
	public static String getStackTrace(Exception e)
	{
		StringBuffer sb = new StringBuffer();
		StackTraceElement[] messages = e.getStackTrace();
		sb.append(e.toString() + "\n");
		for (StackTraceElement element : messages)
			sb.append("\tat " + element.toString() + "\n");
		return sb.toString();
	}
	
	public static String convertToXMLString(String str)
	{
		if (null == str) return null;		
		// Ampersands are replaced first so that the entities added afterwards are not escaped
		// again; < becomes &lt; rather than &amp;lt;.
		String result = str.replaceAll("&", "&amp;");
		result = result.replaceAll("<", "&lt;");
		result = result.replaceAll(">", "&gt;");
		result = result.replaceAll("'", "&apos;");
	    return result.replaceAll("\"", "&quot;");
	}
}
