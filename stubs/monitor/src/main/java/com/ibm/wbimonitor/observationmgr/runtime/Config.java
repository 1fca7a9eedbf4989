// Stand-in for the monitor runtime's per-model settings handed to the model's event delivery.
package com.ibm.wbimonitor.observationmgr.runtime;

public class Config {
    /** Hard errors fail the event. */
    public boolean treatHardExceptionsAsSoft() {
        return false;
    }

    /** Instances may be created. */
    public boolean isNoMoreCreate() {
        return false;
    }

    /** Processing is serial and single-threaded. */
    public ModelVersionProcessingStrategy getProcessingStrategy() {
        return ModelVersionProcessingStrategy.SERIAL_ST;
    }
}
