package com.ibm.mm.framework.log.java;

import com.ibm.mm.framework.log.LogMgr;

import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

/**
 *  implmentation for logging.
 */
public class JavaLogMgr implements LogMgr {

	protected Logger _logger = null;

	private final String className;

	private String _bundleName = null;

	private String _packageName = null;

	private ResourceBundle _bundle = null;

	
	/**
	 * The logger is named by logName rather than by the class, so all classes in one package share
	 * a logger.
	 */
	public JavaLogMgr(String errorBundle, String logName, Class clazz) {
		className = clazz.getName();
		_packageName = logName;
		_bundleName = errorBundle;
		setLogBundle(_bundleName, clazz);
	}

	private void setLogBundle(String bundleName, Class clazz) {

		try {
			// Tests the field rather than the parameter; both hold the same value when called from
			// the constructor.
			if (_bundleName != null) {
				// Logger.getLogger throws MissingResourceException when the bundle cannot be
				// found, or IllegalArgumentException when the named logger already has a different
				// bundle.
				_logger = Logger.getLogger(_packageName, bundleName);
			} else {
				_logger = Logger.getLogger(_packageName);
			}
		} catch (MissingResourceException e) {
			// Falls back to the same logger without a bundle so that logging still works.
			_logger = Logger.getLogger(_packageName);
			if (_logger == null) {
				_logger = Logger.global;
				_logger.warning("Required resource bundle not found (" + bundleName + "). Using Global Logger: "
						+ _packageName);
			} else {
				_logger.warning("Required resource bundle not found (" + bundleName + "). Using package logger");
			}
		} catch (Throwable t) {
			// Any other failure, such as a bundle clash on the shared package logger, falls back
			// to the global logger.
			_logger = Logger.global;
			_logger.warning("Using Global Logger: " + _packageName);
		}

		try {
			if (_bundleName != null) {
				// This lookup uses the caller's class loader; if it fails the class's own loader
				// is tried next.
				_bundle = ResourceBundle.getBundle(_bundleName);
			}
		} catch (MissingResourceException e) {
			// A class loaded by the bootstrap loader has a null loader here, which ResourceBundle
			// rejects.
			_bundle = loadBundle(bundleName, clazz.getClassLoader());
		}

	}

	/**
	 * Returns null rather than throwing when the name is null or the bundle is missing, printing a
	 * notice for the latter.
	 */
	private ResourceBundle loadBundle(String bundleName, ClassLoader loader) {

		if (bundleName == null) {
			return null;
		}

		ResourceBundle bundle = null;
		try {
			bundle = ResourceBundle.getBundle(bundleName, Locale.getDefault(), loader);
		} catch (MissingResourceException e1) {
			System.err.println("Missing Resource Bundle: " + bundleName);
		}

		return bundle;

	}

	/**
	 * Retries loading lazily with the system class loader on each call while the bundle is still
	 * missing.
	 */
	private ResourceBundle getBundle() {
		if (_bundle == null) {
			_bundle = loadBundle(_bundleName, ClassLoader.getSystemClassLoader());
		}
		return _bundle;
	}

	/**
	 * method entry invoked on any method entry
	 * 
	 * @param methodId
	 *            The Method Name, or other Id
	 */

	public void traceEntry(String methodId) {
		_logger.entering(className, methodId);
	}

	/**
	 * method entry invoked on any method entry
	 * 
	 * @param parameterObjects
	 *            The parameter Object
	 */

	public void traceEntry(String methodId, Object[] parameterObjects) {
		_logger.entering(className, methodId, parameterObjects);
	}

	/**
	 * method entry invoked on any method entry
	 * 
	 * @param parameter1
	 *            The parameter
	 */
	public void traceEntry(String methodId, String parameter1) {
		_logger.entering(className, methodId, parameter1);
	}

	/**
	 * method entry invoked on any method entry
	 * 
	 * @param parameter1
	 *            The parameter
	 */
	public void traceEntry(String methodId, int parameter1) {
		// Primitive parameters are boxed because Logger.entering takes only Object arguments.
		_logger.entering(className, methodId, new Integer(parameter1));
	}

	/**
	 * method entry invoked on any method entry
	 * 
	 * @param parameter1
	 *            The parameter
	 */
	public void traceEntry(String methodId, boolean parameter1) {
		_logger.entering(className, methodId, new Boolean(parameter1));
	}

	/**
	 * method entry invoked on any method entry
	 * 
	 * @param parameter1
	 *            The parameter
	 */
	public void traceEntry(String methodId, long parameter1) {
		_logger.entering(className, methodId, new Long(parameter1));
	}

	/**
	 * method exit invoked on any method return
	 */
	public void traceExit(String methodId) {
		_logger.exiting(className, methodId);
	}

	/**
	 * method exit invoked on any method return
	 * 
	 * @param returnValue
	 *            the return Value
	 */
	public void traceExit(String methodId, Object returnValue) {
		_logger.exiting(className, methodId, returnValue);
	}

	/**
	 * method exit invoked on any method return
	 * 
	 * @param returnValue
	 *            the return Value
	 */
	public void traceExit(String methodId, short returnValue) {
		_logger.exiting(className, methodId, new Short(returnValue));
	}

	/**
	 * method exit invoked on any method return
	 * 
	 * @param returnValue
	 *            the return Value
	 */
	public void traceExit(String methodId, byte returnValue) {
		// A byte return value is widened and logged as a Short.
		_logger.exiting(className, methodId, new Short(returnValue));
	}

	/**
	 * method exit invoked on any method return
	 * 
	 * @param returnValue
	 *            the return Value
	 */
	public void traceExit(String methodId, char returnValue) {
		_logger.exiting(className, methodId, new Character(returnValue));
	}

	/**
	 * method exit invoked on any method return
	 * 
	 * @param returnValue
	 *            the return Value
	 */
	public void traceExit(String methodId, int returnValue) {
		_logger.exiting(className, methodId, new Integer(returnValue));
	}

	/**
	 * method exit invoked on any method return
	 * 
	 * @param returnValue
	 *            the return Value
	 */
	public void traceExit(String methodId, long returnValue) {
		_logger.exiting(className, methodId, new Long(returnValue));
	}

	/**
	 * method exit invoked on any method return
	 * 
	 * @param returnValue
	 *            the return Value
	 */
	public void traceExit(String methodId, boolean returnValue) {
		_logger.exiting(className, methodId, new Boolean(returnValue));
	}

	/**
	 * method exit invoked on any method return
	 * 
	 * @param returnValue
	 *            the return Value
	 */
	public void traceExit(String methodId, float returnValue) {
		_logger.exiting(className, methodId, new Float(returnValue));
	}

	/**
	 * method exit invoked on any method return
	 * 
	 * @param returnValue
	 *            the return Value
	 */
	public void traceExit(final String methodId, double returnValue) {
		_logger.exiting(className, methodId, new Double(returnValue));
	}

	/**
	 * Trace Debug information. Used for debugging purposes
	 * 
	 * @param methodId
	 *            The Method Name, or other Id
	 * @param text
	 *            The message or Internal Error Code
	 */
	public void traceDebug(String methodId, String text) {
		// Unlike the level methods below, trace output carries no resource bundle, so text is
		// logged as-is.
		_logger.logp(Level.FINEST, className, methodId, text);
	}

	/**
	 * Trace Debug information. Used for debugging purposes
	 * 
	 * @param methodId
	 *            The Method Name, or other Id
	 * @param text
	 *            The message or Internal Error Code
	 * @param parameterObjects
	 *            The Parameter Objects
	 */
	public void traceDebug(String methodId, String text, Object[] parameterObjects) {
		_logger.logp(Level.FINEST, className, methodId, text, parameterObjects);
	}

	/**
	 * Trace Debug information. Used for debugging purposes
	 * 
	 * @param methodId
	 *            The Method Name, or other Id
	 * @param text
	 *            The message or Internal Error Code
	 * @param throwable
	 *            The Throwable
	 */
	public void traceDebug(String methodId, String text, Throwable throwable) {
		_logger.logp(Level.FINEST, className, methodId, text, throwable);
	}

	/**
	 * Info information. Used to print general information
	 * 
	 * @param methodId
	 *            The Method Name, or other Id
	 * @param text
	 *            The message or Internal Error Code
	 */
	public void info(String methodId, String text) {
		info(methodId, text, null, null);
	}

	/**
	 * Info information. Used to print general information
	 * 
	 * @param methodId
	 *            The Method Name, or other Id
	 * @param text
	 *            The message or Internal Error Code
	 * @param parameterObjects
	 *            The Parameter Objects
	 */
	public void info(String methodId, String text, Object[] parameterObjects) {
		info(methodId, text, parameterObjects, null);
	}

	/**
	 * Info information. Used to print general information
	 * 
	 * @param methodId
	 *            The Method Name, or other Id
	 * @param text
	 *            The message or Internal Error Code
	 * @param parameterObjects
	 *            The Parameter Objects
	 * @param throwable
	 *            The Throwable
	 */
	public void info(String methodId, String text, Object[] parameterObjects, Throwable throwable) {
		log(Level.INFO, methodId, text, parameterObjects, throwable);
	}

	/**
	 * Warning information. Used to print warning information
	 * 
	 * @param text
	 *            The message or Internal Error Code
	 */
	public void warn(String methodId, String text) {
		warn(methodId, text, null, null);
	}

	/**
	 * Warning information. Used to print warning information
	 * 
	 * @param text
	 *            The message or Internal Error Code
	 */
	public void warn(String methodId, String text, Object[] parameterObjects) {
		warn(methodId, text, parameterObjects, null);
	}

	/**
	 * Warning information. Used to print warning information
	 * 
	 * @param text
	 *            The message or Internal Error Code
	 */
	public void warn(String methodId, String text, Object[] parameterObjects, Throwable throwable) {
		log(Level.WARNING, methodId, text, parameterObjects, throwable);
	}

	/**
	 * Error information. Used to print error information
	 * 
	 * @param text
	 *            The message or Internal Error Code
	 */
	public void error(String methodId, String text) {
		error(methodId, text, null, null);
	}

	/**
	 * Error information. Used to print error information
	 * 
	 * @param text
	 *            The message or Internal Error Code
	 */
	public void error(String methodId, String text, Object[] parameterObjects) {
		error(methodId, text, parameterObjects, null);
	}

	/**
	 * Error information. Used to print error information
	 * 
	 * @param text
	 *            The message or Internal Error Code
	 */
	public void error(String methodId, String text, Object[] parameterObjects, Throwable throwable) {
		log(Level.SEVERE, methodId, text, parameterObjects, throwable);
	}

	/**
	 * Fatal information. Used to print fatal information.
	 * 
	 * @param text
	 *            The message or Internal Error Code
	 */
	public void fatal(String methodId, String text) {
		fatal(methodId, text, null, null);
	}

	/**
	 * Fatal information. Used to print fatal information.
	 * 
	 * @param text
	 *            The message or Internal Error Code
	 */
	public void fatal(String methodId, String text, Object[] parameterObjects) {
		fatal(methodId, text, parameterObjects, null);
	}

	/**
	 * Fatal information. Used to print fatal information.
	 * 
	 * @param text
	 *            The message or Internal Error Code
	 */
	public void fatal(String methodId, String text, Object[] parameterObjects, Throwable throwable) {
		log(Level.SEVERE, methodId, text, parameterObjects, throwable);
	}

	/**
	 * Synchronized so that records from one manager are built and logged one at a time.
	 */
	private synchronized void log(Level level, String methodId, String text, Object[] parameterObjects, Throwable throwable) {
		LogRecord record = new LogRecord(level, text);
		// With a bundle attached, a formatter can use text as a key into that bundle.
		if (getBundle() != null) {
			record.setResourceBundle(getBundle());
			record.setResourceBundleName(_bundleName);
		}

		if (throwable != null) {
			record.setThrown(throwable);
		}

		if (parameterObjects != null) {
			record.setParameters(parameterObjects);
		}

		record.setSourceClassName(className);
		record.setSourceMethodName(methodId);

		// Level filtering happens only here, after the record has been built.
		_logger.log(record);
	}

	public boolean isTraceDebugEnabled() {
		return _logger.isLoggable(Level.FINEST);
	}

	public boolean isTraceEntryExitEnabled() {
		return _logger.isLoggable(Level.FINER);
	}

	public boolean isInfoEnabled() {
		return _logger.isLoggable(Level.INFO);
	}

	public boolean isWarnEnabled() {
		return _logger.isLoggable(Level.WARNING);
	}

	public boolean isErrorEnabled() {
		return _logger.isLoggable(Level.SEVERE);
	}

	public boolean isFatalEnabled() {
		return _logger.isLoggable(Level.SEVERE);
	}

	/**
	 * Accepts only the LOG_*_LEVEL values; any other integer leaves the level unchanged.
	 */
	public void setLogLevel(int logLevel) {
		// A null logger level means it inherits, which is treated as 0 and so always differs from
		// the chosen level.
		int currentLevel = 0;
		if (_logger.getLevel() != null) {
			currentLevel = _logger.getLevel().intValue();
		}

		Level level = null;

		// Since several constants share values, the order of these checks decides nothing beyond
		// grouping.
		if (logLevel == LOG_TRACE_LEVEL || logLevel == LOG_TRACEDEBUG_LEVEL) {
			level = Level.FINEST;
		} else if (logLevel == LOG_TRACEENTRY_LEVEL || logLevel == LOG_TRACEEXIT_LEVEL
				|| logLevel == LOG_TRACEENTRYEXIT_LEVEL) {
			level = Level.FINER;
		} else if (logLevel == LOG_TRACEEVENT_LEVEL) {
			level = Level.FINE;
		} else if (logLevel == LOG_INFO_LEVEL) {
			level = Level.INFO;
		} else if (logLevel == LOG_WARN_LEVEL) {
			level = Level.WARNING;
		} else if (logLevel == LOG_ERROR_LEVEL || logLevel == LOG_FATAL_LEVEL) {
			level = Level.SEVERE;
		}

		if (level != null) {
			if (level.intValue() != currentLevel) {
				resetLevels(_logger, level);
			}
		}
	}

	/**
	 * Sets the level on the logger, its handlers and, while parent handlers are used, every
	 * ancestor up to the root. Raising verbosity therefore affects all loggers that share those
	 * ancestors.
	 */
	private void resetLevels(Logger l, Level level) {
		l.setLevel(level);

		Handler[] handlers = l.getHandlers();
		for (int i = 0; i < handlers.length; i++) {
			handlers[i].setLevel(level);
		}

		if (l.getUseParentHandlers()) {
			if (l.getParent() != null) {
				resetLevels(l.getParent(), level);
			}
		}
	}

}
