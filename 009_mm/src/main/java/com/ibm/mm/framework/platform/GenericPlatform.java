/*
 * Platform for running outside an application server: it reports itself as neither Eclipse- nor
 * WAS-based, takes its log managers from JavaLogMgrFactory, and writes to System.out and
 * System.err.
 */
package com.ibm.mm.framework.platform;

import com.ibm.mm.framework.Platform;
import com.ibm.mm.framework.log.LogMgrFactory;
import com.ibm.mm.framework.log.java.JavaLogMgrFactory;

import java.io.PrintStream;

/**
 * The platform used outside any application server: java.util.logging and the standard streams.
 */
public class GenericPlatform extends Platform {

	public String getName() {
		return "Generic Platform";
	}

	public boolean isEclipseBased() {
		return false;
	}

	public boolean isWASBased() {
		return false;
	}

	protected LogMgrFactory createLogMgrFactory() {
		return new JavaLogMgrFactory();
	}

	public PrintStream getOutputStream() {
		return System.out;
	}

	public PrintStream getErrorStream() {
		return System.err;
	}
}
