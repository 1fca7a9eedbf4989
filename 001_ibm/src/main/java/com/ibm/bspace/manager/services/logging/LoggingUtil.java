/*
 * Wraps java.util.logging so every write is guarded by Logger.isLoggable, and hands exceptions to
 * WebSphere's first-failure data capture. The class, method and message arguments go to logp
 * unchanged, with the source class and method given explicitly rather than inferred from the
 * stack. The level helpers only fix the Level and delegate to the log overloads.
 */
package com.ibm.bspace.manager.services.logging;

import com.ibm.ws.ffdc.FFDCFilter;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Logging helpers of the space services: each call checks the level before it writes, so
 * callers may pass built strings.
 */
public final class LoggingUtil {

	private LoggingUtil() {
	}

	/**
	 * @param owner the object that logs, or a class name
	 */
	public static Logger getLoggerFor(Object owner) {
		// A String is taken as the logger name; any other object gives its runtime class name, so
		// passing a Class object yields the logger "java.lang.Class", not the named class.
		String name = owner instanceof String ? (String) owner : owner.getClass().getName();
		return Logger.getLogger(name);
	}

	public static void log(Logger logger, Level level, String msg) {
		if (logger.isLoggable(level)) {
			logger.log(level, msg);
		}
	}

	public static void log(Logger logger, Level level, String className, String methodName, String msg) {
		if (logger.isLoggable(level)) {
			logger.logp(level, className, methodName, msg);
		}
	}

	/**
	 * Private, reached only through the logSevere overload that takes a Throwable.
	 */
	private static void log(Logger logger, Level level, String className, String methodName, Throwable t,
			String msg) {
		if (logger.isLoggable(level)) {
			logger.logp(level, className, methodName, msg, t);
		}
	}

	public static void logFiner(Logger logger, String className, String methodName, String msg) {
		log(logger, Level.FINER, className, methodName, msg);
	}

	public static void logFine(Logger logger, String className, String methodName, String msg) {
		log(logger, Level.FINE, className, methodName, msg);
	}

	public static void logInfo(Logger logger, String msg) {
		log(logger, Level.INFO, msg);
	}

	public static void logWarning(Logger logger, String className, String methodName, String msg) {
		log(logger, Level.WARNING, className, methodName, msg);
	}

	public static void logSevere(Logger logger, String msg) {
		log(logger, Level.SEVERE, msg);
	}

	public static void logSevere(Logger logger, String className, String methodName, String msg) {
		log(logger, Level.SEVERE, className, methodName, msg);
	}

	public static void logSevere(Logger logger, String className, String methodName, Throwable t, String msg) {
		log(logger, Level.SEVERE, className, methodName, t, msg);
	}

	/**
	 * Uses log rather than logp, so the source class and method are left for the logging framework
	 * to infer.
	 */
	public static void logException(Logger logger, Throwable t, String msg) {
		if (logger.isLoggable(Level.SEVERE)) {
			logger.log(Level.SEVERE, msg, t);
		}
	}

	/**
	 * Hands the exception to first-failure data capture, with "class.method" as source and the
	 * probe number as probe id.
	 */
	public static void reportException(Throwable t, String className, String methodName, int probe) {
		// For class "x.PageHandler", method "delete()" and probe 110 the source id is
		// "x.PageHandler.delete()" and the probe id is "110".
		FFDCFilter.processException(t, className + "." + methodName, String.valueOf(probe));
	}

	/**
	 * The caller object is passed along so the capture can record that object with the exception.
	 */
	public static void reportException(Throwable t, String className, String methodName, int probe,
			Object caller) {
		FFDCFilter.processException(t, className + "." + methodName, String.valueOf(probe), caller);
	}
}
