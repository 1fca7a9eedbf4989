// Stand-in for the monitor runtime's unknown currency code error.
package com.ibm.wbimonitor.resources.g11n.exceptions;

public class InvalidCurrencyCodeException extends Exception {
    private static final long serialVersionUID = 1L;

    public InvalidCurrencyCodeException(String message) {
        super(message);
    }
}
