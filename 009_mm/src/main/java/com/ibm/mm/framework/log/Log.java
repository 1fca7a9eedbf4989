package com.ibm.mm.framework.log;

import com.ibm.mm.framework.Platform;

/**
 * Static factory class to obtain Logger impls
 */
public class Log {
	/**
	 * Uses no error bundle, so the returned manager attaches no resource bundle to its records.
	 */
	public static LogMgr get(Class clazz) {
		return get(null, clazz, false);
	}

	public static LogMgr get(String errorBundle, Class clazz) {
		return get(errorBundle, clazz, false);
	}

	/**
	 * The internal flag is accepted but does not affect the result; returns null when the factory
	 * throws LogException.
	 */
	public static LogMgr get(String errorBundle, Class clazz, boolean internal) {
		try {
			return Platform.getInstance().getLogMgrFactory().getLogMgr(errorBundle, clazz);
		} catch (LogException e) {
			e.printStackTrace();
		}

		return null;
	}

	public static String getPackageName(Class clazz) {
		String packageName = "";
		Package p = clazz.getPackage();

		if (p == null) {
			// On some instances, getPackage will return Null.  In that case
			// do a getName and parse out the name.
			String className = clazz.getName();
			// For a default-package class there is no dot, index is -1 and the package name stays
			// empty.
			int index = className.lastIndexOf('.');

			if (index > 0) {
				packageName = className.substring(0, index);
			}

		} else {
			packageName = p.getName();
		}

		return packageName;
	}
}
