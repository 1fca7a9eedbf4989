// Stand-in for the application server runtime's a warning raised by a component.
package com.ibm.ws.exception;

public class RuntimeWarning extends Exception {
    private static final long serialVersionUID = 1L;

    public RuntimeWarning() {
    }

    public RuntimeWarning(String message) {
        super(message);
    }

    public RuntimeWarning(Throwable cause) {
        super(cause);
    }

    public RuntimeWarning(String message, Throwable cause) {
        super(message, cause);
    }
}
