// Stand-in for the monitor runtime's diagram formatting error.
package com.ibm.wbimonitor.xml.diagram;

public class DiagramFormatterException extends Exception {
    private static final long serialVersionUID = 1L;

    public DiagramFormatterException(String message) {
        super(message);
    }
}
