// Stand-in for the application server runtime's an error raised by a component.
package com.ibm.ws.exception;

public class ConfigurationError extends Exception {
    private static final long serialVersionUID = 1L;

    public ConfigurationError() {
    }

    public ConfigurationError(String message) {
        super(message);
    }

    public ConfigurationError(Throwable cause) {
        super(cause);
    }

    public ConfigurationError(String message, Throwable cause) {
        super(message, cause);
    }
}
