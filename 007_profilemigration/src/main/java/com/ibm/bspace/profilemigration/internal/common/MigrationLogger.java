/*
 * Sends migration logging through one shared java.util.logging Logger kept in static state,
 * writing to a log file, an error file and a trace file named from one base name, and optionally
 * to standard output. initialize must run before setLogLevel is given a fine level, because it
 * creates the trace handler that setLogLevel adjusts. The handlers filter by level: the log file
 * takes INFO and above, the error file WARNING and above, and the trace file stays off until
 * setLogLevel opens it. MyFormatter writes padded columns of time, short class, level marker,
 * method and message, while ConsoleFormatter writes only the message.
 */
package com.ibm.bspace.profilemigration.internal.common;

import com.ibm.bspace.profilemigration.MigrationException;
import com.ibm.bspace.profilemigration.common.Constants;

import java.text.DateFormat;
import java.util.Date;
import java.util.logging.FileHandler;
import java.util.logging.Filter;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;
import java.util.logging.SimpleFormatter;
import java.util.logging.StreamHandler;

/**
 * Utility to perform logging
 */
public class MigrationLogger {

	public static final String COPYRIGHT = "\u00a9 Copyright Sample Vendor 2009.";

	/**
	 * Set only after all three file handlers are attached; it stays false if initialize gets a
	 * null name or fails.
	 */
	private static boolean initialized = false;

	private static Logger LOGGER = Logger.getLogger("com.ibm.wbicore.migration");
	/** The log file to write to. */
	protected static String _logFileName = null;

	/**
	 * Derived in initialize by replacing a trailing "log" with "error", so "migrate.log" gives
	 * "migrate.error" and "migrate" gives "migrate.error".
	 */
	protected static String _errorFileName = null;

	/**
	 * Stays as given when setTraceFile ran before initialize; otherwise it is derived like the
	 * error name, with "trace".
	 */
	protected static String _traceFileName = null;

	/**
	 * Kept so setLogLevel and cleanupHandlers can reach the handlers after initialize.
	 */
	protected static FileHandler logHandler;

	protected static FileHandler errorHandler;

	protected static FileHandler traceHandler;

	/**
	 * Logger.entering and Logger.exiting start their messages with these words, and MyFormatter
	 * turns them into "> " and "< ".
	 */
	private static final String ENTRY = "ENTRY";

	private static final String RETURN = "RETURN";

	/**
	 * Takes effect only before initialize, which derives a trace name only while this is null.
	 */
	public static void setTraceFile(String traceFile) {
		_traceFileName = traceFile;
	}

	public static boolean isInitialized() {
		return initialized;
	}

	/**
	 * Creates a new MigrationLogger and initializes it with the given log file
	 * name.
	 * 
	 * @param logFileName
	 *            the log file to write to.
	 */
	public MigrationLogger(String logFileName, String append)
			throws MigrationException {
		// new Boolean(String) is true only for "true" in any case; any other text, including null,
		// gives false, so the files are overwritten.
		boolean appendFlag = new Boolean(append).booleanValue();
		initialize(logFileName, appendFlag);
	}

	/**
	 * Initializes the MigrationLogger to write to the given log file.
	 * 
	 * @param logFileName
	 *            the log file to write to.
	 */
	public static void initialize(String logFileName, boolean append)
			throws MigrationException {
		// A null name returns quietly, with no handlers attached and initialized still false.
		if (logFileName != null) {
			_logFileName = logFileName;
		} else if (logFileName == null) {
			return;
		}
		try {

			if (!logFileName.endsWith("log")) {
				_logFileName = logFileName + "." + "log";
			} else {
				_logFileName = logFileName;
			}

			// Opening the handler opens the file; with append false its old contents are dropped.
			logHandler = new FileHandler(_logFileName, append);
			// One formatter serves all three file handlers, so the append flag shapes the lines in
			// every file.
			MyFormatter formatter = new MyFormatter(append);
			logHandler.setFormatter(formatter);

			LOGGER.addHandler(logHandler);
			logHandler.setLevel(Level.INFO);

			// Error file name
			if (!logFileName.endsWith("log")) {
				_errorFileName = logFileName + "." + "error";
			} else {
				_errorFileName = logFileName.substring(0,
						(logFileName.length() - 3))
						+ "error";
			}

			// Trace file name
			if (_traceFileName == null) {
				if (!logFileName.endsWith("log")) {
					_traceFileName = logFileName + "." + "trace";
				} else {
					_traceFileName = logFileName.substring(0, (logFileName
							.length() - 3))
							+ "trace";
				}
			}

			// Error handler
			errorHandler = new FileHandler(_errorFileName, append);
			errorHandler.setFormatter(formatter);
			errorHandler.setLevel(Level.WARNING);
			LOGGER.addHandler(errorHandler);

			// Trace handler
			traceHandler = new FileHandler(_traceFileName, append);
			traceHandler.setFormatter(formatter);
			LOGGER.addHandler(traceHandler);

			// The trace file is opened above but takes no records until setLogLevel is given a
			// fine level.
			traceHandler.setLevel(Level.OFF);
			initialized = true;

		} catch (Exception ex) {
			// Any failure from the handlers is printed and rethrown wrapped; handlers added before
			// it stay attached.
			System.err.println("MigrationLogger.error");
			ex.printStackTrace();
			throw new MigrationException(ex);
		}
	}

	/**
	 * StreamHandler buffers its output, so console lines may appear only after flush.
	 */
	public static void addSystemOutHandler() {
		StreamHandler sh = new StreamHandler(System.out,
				new ConsoleFormatter());
		sh.setLevel(Level.INFO);
		LOGGER.addHandler(sh);
	}

	public static void setLogLevel(Level newLevel) {

		// Only these levels open the trace handler; other levels leave it as it is. The logger
		// level is set in every case, while the file handlers keep their own floors, so FINE
		// reaches the trace file but not the log file.
		if (newLevel.equals(Level.ALL) || newLevel.equals(Level.FINE)
				|| newLevel.equals(Level.FINER)
				|| newLevel.equals(Level.FINEST)) {
			traceHandler.setLevel(newLevel);
		}
		LOGGER.setLevel(newLevel);
	}

	/**
	 * Checks the logger level only, not the handler levels.
	 */
	public static boolean isLoggable(Level level) {
		return LOGGER.isLoggable(level);
	}

	public static void entering(String sourceClass, String sourceMethod) {
		LOGGER.entering(sourceClass, sourceMethod);
	}

	public static void entering(String sourceClass, String sourceMethod,
			Object parameter) {
		LOGGER.entering(sourceClass, sourceMethod, parameter);
	}

	public static void exiting(String sourceClass, String sourceMethod) {
		LOGGER.exiting(sourceClass, sourceMethod);
	}

	public static void exiting(String sourceClass, String sourceMethod,
			Object result) {
		LOGGER.exiting(sourceClass, sourceMethod, result);
	}

	public static void logp(Level level, String sourceClass,
			String sourceMethod, String message) {
		LOGGER.logp(level, sourceClass, sourceMethod, message);
	}

	public static void logp(Level level, String sourceClass,
			String sourceMethod, String message, Throwable t) {
		LOGGER.logp(level, sourceClass, sourceMethod, message, t);
	}

	public void logp(String inlevel, String sourceClass, String sourceMethod,
			String message) {
		// Text that matches none of the names keeps Level.ALL, which passes the logger only when
		// its level is ALL; "error" and "critical" both map to SEVERE.
		Level level = Level.ALL;
		if (inlevel.equalsIgnoreCase("debug")) {
			level = Level.FINE;
		}
		if (inlevel.equalsIgnoreCase("info")) {
			level = Level.INFO;
		}
		if (inlevel.equalsIgnoreCase("warning")) {
			level = Level.WARNING;
		}
		if (inlevel.equalsIgnoreCase("error")) {
			level = Level.SEVERE;
		}
		if (inlevel.equalsIgnoreCase("critical")) {
			level = Level.SEVERE;
		}
		LOGGER.logp(level, sourceClass, sourceMethod, message);
	}

	public static void log(Level level, String message) {
		LOGGER.log(level, message);
	}

	public static void log(Level level, String message, Object[] params) {
		LOGGER.log(level, message, params);
	}

	public static void log(Level level, String message, Throwable t) {
		LOGGER.log(level, message, t);
	}

	/**
	 * Only handlers attached to this logger are flushed.
	 */
	public static void flush() {
		Handler[] handlers = LOGGER.getHandlers();
		for (int index = 0; index < handlers.length; index++)
			handlers[index].flush();
	}

	/**
	 * Returns the _logFileName.
	 * 
	 * @return The _logFileName
	 */
	public static String getLogFileName() {
		return _logFileName;
	}

	private static class MyFormatter extends SimpleFormatter {
		private boolean scriptInvocation = false;

		public MyFormatter(boolean append) {
			scriptInvocation = append;
		}

		/** Write the log line */
		public String format(LogRecord record) {
			StringBuffer message = new StringBuffer();
			// When appending and the log path does not start with that prefix, lines get a marker
			// and the full level name padded to 12; otherwise only the level's first letter, such
			// as "I " for INFO.
			if (scriptInvocation
					&& !(_logFileName
							.startsWith("BPMMigrateProfile"))) {
				message.append("  [wsadmin] ");
			}
			message.append("[" + formatDate() + "] ");
			// The message is replaced so the contains and length calls below never see null; the
			// same record then carries this text to later handlers.
			if (record.getMessage() == null) {
				record
						.setMessage("WBIUpgradeBase.unexpected_error");
			}
			message.append(this.formatSourceClass(record.getSourceClassName())
					+ " ");
			// contains matches anywhere in the text, so an ordinary message holding "RETURN" also
			// gets the "< " marker.
			if (record.getMessage().contains(ENTRY)) {
				message.append("> ");
			} else if (record.getMessage().contains(RETURN)) {
				message.append("< ");
			} else {
				if (scriptInvocation
						&& !(_logFileName
								.startsWith("BPMMigrateProfile")))
					message.append(formatLevel(record.getLevel().getName()));
				else
					message.append(record.getLevel().getName().charAt(0) + " ");
			}
			message.append(formatSourceMethod(record.getSourceMethodName())
					+ "  ");
			message.append(resolveMessage(record));
			message.append(Constants.NL);

			Throwable throwable = record.getThrown();

			if (throwable != null) {
				java.io.StringWriter sw = new java.io.StringWriter();
				java.io.PrintWriter pw = new java.io.PrintWriter(sw);
				throwable.printStackTrace(pw);
				message.append(sw.toString());
				message.append(Constants.NL);
			}

			return message.toString();
		}

		/**
		 * Keeps the text after the last dot and pads or cuts it to exactly 30 characters, so
		 * "a.b.Foo" becomes "Foo" and 27 spaces.
		 */
		private String formatSourceClass(String name) {
			String classname = name;

			if (classname == null)
				classname = "";
			int lastIndex = classname.lastIndexOf('.');
			if (lastIndex > 0) {
				classname = classname.substring(lastIndex + 1);
			}
			if (classname.length() <= 30) {
				int spacesNeeded = 30 - classname.length();
				for (int i = 0; i < spacesNeeded; ++i) {
					classname += " ";
				}
				return (classname);
			} else {
				classname = classname.substring(0, 30);
				return (classname);
			}
		}

		/**
		 * The method name must not be null, since its length is read at once; it is padded or cut
		 * to 30 characters like the class name.
		 */
		private String formatSourceMethod(String name) {

			String methodName = name;

			if (methodName.length() <= 30) {
				int spacesNeeded = 30 - methodName.length();
				for (int i = 0; i < spacesNeeded; ++i) {
					methodName += " ";
				}
				return (methodName);
			} else {
				methodName = methodName.substring(0, 30);
				return (methodName);
			}

		}

		private String formatLevel(String name) {
			String level = name;
			// Names of 12 or more characters are left as they are; "INFO" gets 8 spaces.
			int spacesNeeded = 12 - level.length();
			for (int i = 0; i < spacesNeeded; ++i) {
				level += " ";
			}
			return level;
		}

		private String formatDate() {
			// Built anew on each call with the default locale: short date, long time.
			java.text.DateFormat df = DateFormat.getDateTimeInstance(
					DateFormat.SHORT, DateFormat.LONG);

			return df.format(new Date());
		}

		private String resolveMessage(LogRecord record) {
			String message = record.getMessage();
			// The length checks keep substring in range. For "ENTRY {0}" with parameter "abc", the
			// first '0' sits at index 7 and is replaced, giving "ENTRY {abc}".
			if (((message.length() > 4) && message.substring(0, 5).equals(
					ENTRY))
					|| ((message.length() > 5) && message
							.substring(0, 6)
							.equals(RETURN))) {

				Object[] params = record.getParameters();
				if (params != null) {
					for (int i = 0; i < params.length; ++i) {
						int index = message.indexOf('0');
						message = (message.substring(0, index) + params[i]
								.toString()) + message.substring(index + 1);
					}
					return message;
				} else {
					return message;
				}

			} else {
				return message;
			}

		}
	}

	/**
	 * Console lines carry only the resolved message, with no time, class or level.
	 */
	private static class ConsoleFormatter extends SimpleFormatter {
		public String format(LogRecord record) {
			StringBuffer message = new StringBuffer();
			message.append(resolveMessage(record));
			message.append(Constants.NL);
			return message.toString();
		}

		private String resolveMessage(LogRecord record) {
			String message = record.getMessage();
			if (((message.length() > 4) && message.substring(0, 5).equals(
					ENTRY))
					|| ((message.length() > 5) && message
							.substring(0, 6)
							.equals(RETURN))) {

				Object[] params = record.getParameters();
				if (params != null) {
					for (int i = 0; i < params.length; ++i) {
						int index = message.indexOf('0');
						message = (message.substring(0, index) + params[i]
								.toString()) + message.substring(index + 1);
					}
					return message;
				} else {
					return message;
				}

			} else {
				return message;
			}

		}
	}

	private static class ErrorFilter implements Filter {
		public boolean isLoggable(LogRecord record) {
			LogRecord inRecord = record;
			// Compares by identity, so only the SEVERE constant itself passes.
			if (inRecord.getLevel() == Level.SEVERE) {
				return true;
			}
			return false;
		}
	}

	/**
	 * Closes and detaches the three file handlers; the console handler stays attached and
	 * initialized stays true.
	 */
	public static void cleanupHandlers() {
		if (logHandler != null) {
			logHandler.close();
			LOGGER.removeHandler(logHandler);
		}
		if (errorHandler != null) {
			errorHandler.close();
			LOGGER.removeHandler(errorHandler);
		}
		if (traceHandler != null) {
			traceHandler.close();
			LOGGER.removeHandler(traceHandler);
		}
	}

	public static void main(String[] args) throws Exception {
		MigrationLogger.initialize("c:\\test.log", false);
		addSystemOutHandler();
		MigrationLogger.flush();
		// With the logger at ALL, the ALL message reaches only the trace file; the SEVERE and
		// WARNING ones reach the log, error and trace files and the console; INFO skips the error
		// file.
		MigrationLogger.setLogLevel(Level.ALL);
		MigrationLogger.log(Level.ALL, "test message1");
		MigrationLogger.log(Level.SEVERE, "test message2");
		MigrationLogger.log(Level.WARNING, "test message3");
		MigrationLogger.log(Level.INFO, "Info Test");
	}
}
