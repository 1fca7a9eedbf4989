// Stand-in for the application server runtime's the signal that a component is disabled raised by a component.
package com.ibm.ws.exception;

public class ComponentDisabledException extends Exception {
    private static final long serialVersionUID = 1L;

    public ComponentDisabledException() {
    }

    public ComponentDisabledException(String message) {
        super(message);
    }

    public ComponentDisabledException(Throwable cause) {
        super(cause);
    }

    public ComponentDisabledException(String message, Throwable cause) {
        super(message, cause);
    }
}
