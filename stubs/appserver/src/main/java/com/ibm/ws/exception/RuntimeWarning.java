// Stand-in for the application server runtime's runtime warning raised by a component.
package com.ibm.ws.exception;

public class RuntimeWarning extends Exception {
    private static final long serialVersionUID = 1L;
}
