/*
 * Wraps a cause, with an optional message, as the exception type the log factory methods declare.
 */
package com.ibm.mm.framework.log;

import com.ibm.mm.framework.util.AbstractException;

/**
 * Exception class for logging errors.
 */
public class LogException extends AbstractException {

	public LogException(Throwable cause) {
		super(cause);
	}

	public LogException(Throwable cause, String message) {
		super(cause, message);
	}

}
