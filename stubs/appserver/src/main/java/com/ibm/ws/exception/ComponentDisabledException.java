// Stand-in for the application server runtime's signal that a component is disabled.
package com.ibm.ws.exception;

public class ComponentDisabledException extends Exception {
    private static final long serialVersionUID = 1L;
}
