// Stand-in for the application server runtime's configuration warning raised by a component.
package com.ibm.ws.exception;

public class ConfigurationWarning extends Exception {
    private static final long serialVersionUID = 1L;
}
