// Stand-in for the monitor runtime's per-model settings handed to the model's event delivery.
package com.ibm.wbimonitor.observationmgr.runtime;

public class Config {
    private final boolean treatHardExceptionsAsSoft;
    private final boolean noMoreCreate;
    private final ModelVersionProcessingStrategy processingStrategy;

    public Config(boolean treatHardExceptionsAsSoft, boolean noMoreCreate, ModelVersionProcessingStrategy processingStrategy) {
        this.treatHardExceptionsAsSoft = treatHardExceptionsAsSoft;
        this.noMoreCreate = noMoreCreate;
        this.processingStrategy = processingStrategy;
    }

    /** Hard errors fail the event, instances may be created, processing is serial and single-threaded. */
    public Config() {
        this(false, false, ModelVersionProcessingStrategy.SERIAL_ST);
    }

    public boolean treatHardExceptionsAsSoft() {
        return treatHardExceptionsAsSoft;
    }

    public boolean isNoMoreCreate() {
        return noMoreCreate;
    }

    public ModelVersionProcessingStrategy getProcessingStrategy() {
        return processingStrategy;
    }
}
