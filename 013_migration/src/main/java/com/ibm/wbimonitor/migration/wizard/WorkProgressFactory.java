package com.ibm.wbimonitor.migration.wizard;

/**
 * creates instances of classes wich are able to show progress and estimated time left
 */

public class WorkProgressFactory {
  public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2007."; //$NON-NLS-1$
  public static final int GUI_WORK_PROGRESS = 0;
  public static final int CLI_WORK_PROGRESS = 1;


  /**
   * Returns null for any type other than GUI_WORK_PROGRESS or CLI_WORK_PROGRESS, so callers must
   * check.
   */
  static public WorkProgress getWorkProgressInstance(int progressType) {
    WorkProgress wp = null;
    if (progressType == GUI_WORK_PROGRESS) wp = new WorkProgressPanel();
    else if (progressType == CLI_WORK_PROGRESS) wp = new WorkProgressCLI();
    return wp;
  }
}
