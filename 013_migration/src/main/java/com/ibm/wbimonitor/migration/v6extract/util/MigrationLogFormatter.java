package com.ibm.wbimonitor.migration.v6extract.util;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.logging.Formatter;
import java.util.logging.LogRecord;

/**
 * Formats the extraction log: one line per record with its time, level and message, followed by
 * the stack trace of an attached exception.
 */
public class MigrationLogFormatter extends Formatter
{

	private static final String LINE_SEPARATOR = System.getProperty("line.separator");

	public String format(LogRecord record)
	{
		StringBuffer sb = new StringBuffer();
		sb.append(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS").format(new Date(record.getMillis())));
		sb.append(' ').append(record.getLevel().getName()).append(' ');
		sb.append(formatMessage(record)).append(LINE_SEPARATOR);
		if (record.getThrown() != null)
		{
			StringWriter sw = new StringWriter();
			record.getThrown().printStackTrace(new PrintWriter(sw));
			sb.append(sw.toString());
		}
		return sb.toString();
	}
}
