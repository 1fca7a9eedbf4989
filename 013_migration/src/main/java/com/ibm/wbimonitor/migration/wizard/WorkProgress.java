package com.ibm.wbimonitor.migration.wizard;

/**
 * Progress callbacks for long migration work; startJob/endJob bracket counted steps,
 * startIntermediateMode/endIntermediateMode bracket work of unknown length.
 */
public interface WorkProgress {
   public static final String COPYRIGHT =
         "(C) Copyright IBM Corporation 2007."; //$NON-NLS-1$
  /**
   * Call whenever a new job is starting.
   *
   * @param jobName Label to display.
   * @param estimatedSteps The estimated number of steps to complete.
   */
  public abstract void startJob(String jobName, int estimatedSteps);

  /**
   * Call after a job has been completed.
   */
  public abstract void endJob();

  /**
   * Call after each step is completed.
   */
  public abstract void advanceProgressByOne();

  /**
   * Call whenever a new job is starting (indeterminate progress). When done call endIntermediateMode
   *
   * @param jobName Label to display.
   */
  public abstract void startIntermediateMode(String jobName);

  /**
   * Call when an indeterminate job is finished
   */
  public abstract void endIntermediateMode();

  /**
   * Changes the label of the current job and returns the previous one.
   */
  public abstract String setCurrentJobName(String jobName);

}
