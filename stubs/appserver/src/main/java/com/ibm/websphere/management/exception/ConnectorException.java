// Stand-in for the application server's admin connector failure.
package com.ibm.websphere.management.exception;

public class ConnectorException extends Exception {
    private static final long serialVersionUID = 1L;

    public ConnectorException(String message, Throwable cause) {
        super(message, cause);
    }
}
