// Stand-in for the application server runtime's configuration error raised by a component.
package com.ibm.ws.exception;

public class ConfigurationError extends Exception {
    private static final long serialVersionUID = 1L;
}
