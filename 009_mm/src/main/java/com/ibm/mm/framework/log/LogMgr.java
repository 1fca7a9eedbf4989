/*
 * Declares the logging calls that callers make, each keyed by a method id. These cover entry and
 * exit tracing with an optional argument or return value, debug tracing, and info, warn, error and
 * fatal messages with optional parameters and a throwable. The level constants are int values of
 * java.util.logging levels, so the Java implementation can compare them against a Logger's level.
 * The is...Enabled queries let callers skip building messages that a disabled level would drop.
 */
package com.ibm.mm.framework.log;

import java.util.logging.Level;

/**
 * Logging manager interface for all implementations.
 */
public interface LogMgr {
	/**
	 * The values are plain ints from java.util.logging.Level, for example INFO is 800, WARNING 900
	 * and SEVERE 1000.
	 */
	public static final int LOG_INFO_LEVEL = Level.INFO.intValue();
	public static final int LOG_WARN_LEVEL = Level.WARNING.intValue();
	/**
	 * FATAL and ERROR share SEVERE (1000), so setLogLevel cannot tell them apart.
	 */
	public static final int LOG_FATAL_LEVEL = Level.SEVERE.intValue();
	public static final int LOG_ERROR_LEVEL = Level.SEVERE.intValue();
	/**
	 * TRACE and TRACEDEBUG both equal FINEST (300).
	 */
	public static final int LOG_TRACE_LEVEL = Level.FINEST.intValue();
	public static final int LOG_TRACEDEBUG_LEVEL = Level.FINEST.intValue();
	public static final int LOG_TRACEEVENT_LEVEL = Level.FINE.intValue();
	/**
	 * ENTRY, EXIT and ENTRYEXIT all equal FINER (400), the level at which Logger.entering and
	 * exiting record.
	 */
	public static final int LOG_TRACEENTRY_LEVEL = Level.FINER.intValue();
	public static final int LOG_TRACEEXIT_LEVEL = Level.FINER.intValue();
	public static final int LOG_TRACEENTRYEXIT_LEVEL = Level.FINER.intValue();

	/**
	 * Entry and exit tracing is the FINER level that isTraceEntryExitEnabled checks; the primitive
	 * overloads spare callers from boxing values themselves.
	 */
	public void traceEntry(String methodId);

	public void traceEntry(String methodId, Object[] parameterObjects);

	public void traceEntry(String methodId, String parameter1);

	public void traceEntry(String methodId, int parameter1);

	public void traceEntry(String methodId, boolean parameter1);

	public void traceEntry(String methodId, long parameter1);

	public void traceExit(String methodId);

	public void traceExit(String methodId, Object returnValue);

	public void traceExit(String methodId, short returnValue);

	public void traceExit(String methodId, byte returnValue);

	public void traceExit(String methodId, char returnValue);

	public void traceExit(String methodId, int returnValue);

	public void traceExit(String methodId, long returnValue);

	public void traceExit(String methodId, boolean returnValue);

	public void traceExit(String methodId, float returnValue);

	public void traceExit(String methodId, double returnValue);

	/**
	 * Debug tracing sits at FINEST, below entry and exit tracing.
	 */
	public void traceDebug(String methodId, String text);

	public void traceDebug(String methodId, String text, Object[] parameterObjects);

	public void traceDebug(String methodId, String text, Throwable throwable);

	public void info(String methodId, String text);

	public void info(String methodId, String text, Object[] parameterObjects);

	public void info(String methodId, String text, Object[] parameterObjects, Throwable throwable);

	public void warn(String methodId, String text);

	public void warn(String methodId, String text, Object[] parameterObjects);

	public void warn(String methodId, String text, Object[] parameterObjects, Throwable throwable);

	public void error(String methodId, String text);

	public void error(String methodId, String text, Object[] parameterObjects);

	public void error(String methodId, String text, Object[] parameterObjects, Throwable throwable);

	public void fatal(String methodId, String text);

	public void fatal(String methodId, String text, Object[] parameterObjects);

	public void fatal(String methodId, String text, Object[] parameterObjects, Throwable throwable);

	public boolean isTraceDebugEnabled();

	public boolean isTraceEntryExitEnabled();

	public boolean isInfoEnabled();

	public boolean isWarnEnabled();

	public boolean isErrorEnabled();

	public boolean isFatalEnabled();

	/**
	 * Takes one of the LOG_*_LEVEL values; in the Java implementation any other int leaves the
	 * level unchanged.
	 */
	public void setLogLevel(int logLevel);
}
