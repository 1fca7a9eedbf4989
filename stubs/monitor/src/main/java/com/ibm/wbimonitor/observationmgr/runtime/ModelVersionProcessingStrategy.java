// Stand-in for the monitor runtime's choice of how events of several model versions are processed.
package com.ibm.wbimonitor.observationmgr.runtime;

public enum ModelVersionProcessingStrategy {
    /** Serial, single thread: an event that correlates to nothing is final. */
    SERIAL_ST
}
