/*
 * Checked exception for migration failures that keeps its own message, either the given string or
 * the wrapped throwable's toString. getMessage, getLocalizedMessage and toString all return that
 * field, so toString gives no class-name prefix and can return null.
 */
package com.ibm.bspace.profilemigration;

@SuppressWarnings(value="serial")
public class MigrationException extends Exception {

	final public static String COPYRIGHT = "\u00a9 Copyright IBM Corporation 2009."; //$NON-NLS-1$

	private final String message;

	MigrationException(Exception e) {
		this((Throwable)e);
	}

	public MigrationException(String s) {
		super(s);
		this.message = s;
	}

	public MigrationException(String s, Throwable throwable) {
		super(s, throwable);
		this.message = s;
	}	

	public MigrationException(Throwable throwable) {
		super(throwable);
		if(throwable == null){
			this.message = null;
		}
		else{
			this.message = throwable.toString();
		}
	}

	public String getMessage(){
		return this.message;
	}

	public String toString(){
		return getMessage();
	}

	public String getLocalizedMessage(){
		return this.getMessage();
	}

}
