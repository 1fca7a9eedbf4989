// Stand-in for the monitor runtime's lifecycle version bean: one deployed version of a model.
package com.ibm.wbimonitor.lifecycle.spi.beans;

import java.io.Serializable;

public class LifecycleVersionBean implements Serializable {
    private static final long serialVersionUID = 1L;
    private final String modelID;
    private final long versionDate;
    private final String application;
    private final String generatorVersion;
    private String currentState;
    private String targetState;
    private final LifecycleStepBean[] steps;

    public LifecycleVersionBean(String modelID, long versionDate, String application, String generatorVersion,
            String state, LifecycleStepBean[] steps) {
        this.modelID = modelID;
        this.versionDate = versionDate;
        this.application = application;
        this.generatorVersion = generatorVersion;
        this.currentState = state;
        this.steps = steps;
    }

    public String getModelID() { return modelID; }
    public long getVersionDate() { return versionDate; }
    /** Null when the version's application is not installed. */
    public String getApplication() { return application; }
    public String getGeneratorVersion() { return generatorVersion; }
    /** active, inactive, activeNMC or inactiveRecoverable. */
    public String getCurrentState() { return currentState; }
    /** The state a change is moving to; null when no change is under way. */
    public String getTargetState() { return targetState; }
    public LifecycleStepBean[] getSteps() { return steps; }

    /** A change of state; here it completes at once. */
    public void setState(String state) {
        this.currentState = state;
        this.targetState = null;
    }

    public LifecycleStepBean getStep(String name) {
        for (LifecycleStepBean s : steps) {
            if (s.getStepName().equals(name)) {
                return s;
            }
        }
        return null;
    }
}
