// Stand-in for the application server runtime's runtime error raised by a component.
package com.ibm.ws.exception;

public class RuntimeError extends Exception {
    private static final long serialVersionUID = 1L;
}
