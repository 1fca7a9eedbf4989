// Stand-in for the monitor runtime's diagram link resolver.
package com.ibm.wbimonitor.xml.diagram;

public interface IURLProvider {
    /** The URL a diagram link to this context (repository id) points at. */
    String getURL(String contextID);
}
