// Stand-in for the monitor runtime's repository access error.
package com.ibm.wbimonitor.repository;

public class DataAccessException extends RuntimeException {
    private static final long serialVersionUID = 1L;

    public DataAccessException(String message, Throwable cause) {
        super(message, cause);
    }
}
