/*
 * Implements every progress callback as a no-op, so command-line runs can report progress without
 * a display; setCurrentJobName returns null, not a previous label.
 */
package com.ibm.wbimonitor.migration.wizard;

public class WorkProgressCLI implements WorkProgress {
  public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2007."; //$NON-NLS-1$

  protected WorkProgressCLI() {
    // No default configuration needed
  }

  public void startJob(String jobName, int estimatedSteps) {}

  public void endJob() {}

  public void advanceProgressByOne() {}

  public void startIntermediateMode(String jobName) {}

  public void endIntermediateMode() {}

  public String setCurrentJobName(String jobName) {
    return null;
  }
}
