// Stand-in for the application server runtime's an error raised by a component.
package com.ibm.ws.exception;

public class RuntimeError extends Exception {
    private static final long serialVersionUID = 1L;

    public RuntimeError() {
    }

    public RuntimeError(String message) {
        super(message);
    }

    public RuntimeError(Throwable cause) {
        super(cause);
    }

    public RuntimeError(String message, Throwable cause) {
        super(message, cause);
    }
}
