// Stand-in for the monitor runtime's lifecycle step bean (one setup step of a model version, named
// runCreateSchemaScript, createAlphabloxCubes, runCreateDMSScript, configureCEIDistribution, rebootCEI).
package com.ibm.wbimonitor.lifecycle.spi.beans;

import java.io.Serializable;
import java.util.Date;

public class LifecycleStepBean implements Serializable {
    private static final long serialVersionUID = 1L;
    private final String stepName;
    private boolean complete;
    private Date lastSuccessRunTime;
    private Date lastFailRunTime;
    private LifecycleResultsBean result;

    public LifecycleStepBean(String stepName) {
        this.stepName = stepName;
    }

    public String getStepName() {
        return stepName;
    }

    public boolean isComplete() {
        return complete;
    }

    public Date getLastSuccessRunTime() {
        return lastSuccessRunTime;
    }

    public Date getLastFailRunTime() {
        return lastFailRunTime;
    }

    public LifecycleResultsBean getResult() {
        return result;
    }

    /** Records a run of the step. */
    public void record(LifecycleResultsBean r) {
        result = r;
        if (r.getResultCode() >= 0) {
            complete = true;
            lastSuccessRunTime = new Date();
            lastFailRunTime = null;
        } else {
            lastFailRunTime = new Date();
        }
    }
}
