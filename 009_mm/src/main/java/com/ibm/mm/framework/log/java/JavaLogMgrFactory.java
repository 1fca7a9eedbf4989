/*
 * Creates a new JavaLogMgr on each request and names its logger after the class's package through
 * Log.getPackageName, so classes in one package share one java.util.logging Logger. The init
 * methods do nothing.
 */
package com.ibm.mm.framework.log.java;

import com.ibm.mm.framework.log.Log;
import com.ibm.mm.framework.log.LogException;
import com.ibm.mm.framework.log.LogMgr;
import com.ibm.mm.framework.log.LogMgrFactory;

import java.util.Hashtable;

/**
 * implmentation for logging.
 */
public class JavaLogMgrFactory implements LogMgrFactory {

	private Hashtable<String, LogMgr> _loggers = new Hashtable<String, LogMgr>();

	/**
	 * Constructor.
	 */
	public JavaLogMgrFactory() {
		super();
	}

	/**
	 * Create Logger
	 */
	public LogMgr getLogMgr(Class clazz) throws LogException {
		return getLogMgr(null, clazz);
	}

	/**
	 * Create Logger
	 */
	public LogMgr getLogMgr(String errorBundle, Class clazz) throws LogException {
		LogMgr log = null;

		// A class in the default package yields an empty name, which Logger.getLogger treats as
		// the root logger.
		String logName = Log.getPackageName(clazz);
		log = new JavaLogMgr(errorBundle, logName, clazz);

		return log;
	}

	private synchronized void addLogMgrToCache(String logName, LogMgr logger) {
		_loggers.put(logName, logger);
	}

	private synchronized LogMgr getCachedLogMgr(String name) {
		return (JavaLogMgr) _loggers.get(name);
	}

	public void init() throws LogException {
	}

	public void init(ClassLoader loader) throws LogException {
	}
}
