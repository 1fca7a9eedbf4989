package com.ibm.mm.framework.util;

/**
 * Base class of the framework's checked exceptions; it wraps the failure that caused it.
 */
public abstract class AbstractException extends Exception {

	/**
	 * The message is the cause's toString, or null for a null cause.
	 */
	public AbstractException(Throwable cause) {
		super(cause);
	}

	/**
	 * Takes cause before message, the reverse of Exception's order.
	 */
	public AbstractException(Throwable cause, String message) {
		super(message, cause);
	}
}
