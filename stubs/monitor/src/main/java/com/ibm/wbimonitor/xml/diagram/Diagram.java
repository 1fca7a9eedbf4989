// Stand-in for the monitor runtime's rendered diagram.
package com.ibm.wbimonitor.xml.diagram;

public class Diagram {
    private final String svg;

    public Diagram(String svg) {
        this.svg = svg;
    }

    public String getSvg() {
        return svg;
    }
}
