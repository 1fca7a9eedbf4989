// Stand-in for the application server's configuration workspace failure.
package com.ibm.ws.sm.workspace;

public class WorkSpaceException extends Exception {
    private static final long serialVersionUID = 1L;

    public WorkSpaceException(String message) {
        super(message);
    }
}
