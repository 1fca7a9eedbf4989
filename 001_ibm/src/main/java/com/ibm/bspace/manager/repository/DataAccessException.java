package com.ibm.bspace.manager.repository;

/**
 * Thrown when the space repository cannot be read or written.
 */
public class DataAccessException extends Exception {

	/**
	 * Kept fixed so that serialised instances stay readable while the class keeps no fields of its
	 * own.
	 */
	private static final long serialVersionUID = 1L;

	public DataAccessException(String message) {
		super(message);
	}
}
