package com.ibm.bspace.manager.rest.exceptions;

/**
 * Thrown when the JSON payload of a request does not have the expected form.
 */
public class InvalidPayloadException extends Exception {

	private static final long serialVersionUID = 1L;

	/**
	 * The message is the only detail a caller gets about what was wrong with the payload.
	 */
	public InvalidPayloadException(String message) {
		super(message);
	}
}
