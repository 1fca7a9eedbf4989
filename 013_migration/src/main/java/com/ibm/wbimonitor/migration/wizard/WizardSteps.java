/*
 * Defines the migration wizard's steps in two forms and converts between them. One form is
 * localized display texts, read from the message bundle when the class initializes. The other is
 * integer codes 0 to 9. getStepName and getStepCode keep each code paired with its text. The two
 * path arrays list the texts in the order a migration path walks them. getRelativeStepIndex turns
 * a text into a position in such an array, and that position can differ from the step's code.
 */
package com.ibm.wbimonitor.migration.wizard;

public class WizardSteps {
  public static final String COPYRIGHT = "(C) Copyright IBM Corporation  2007, 2008."; //$NON-NLS-1$

  // Full steps (i.e. monitor 4)
  public static final String MIGRATION_ROOT_CHOOSING_STEP_TEXT = Messages.getString("WizardSteps.ChooseMigrationDir"); //$NON-NLS-1$
  /**
   * Each text is looked up once, at class initialization, and the path arrays below hold those
   * same strings.
   */
  public static final String PROPERTIES_LOADING_STEP_TEXT = Messages.getString("WizardSteps.PropertiesLoading"); //$NON-NLS-1$
  public static final String DATA_PREPRATION_STEP_TEXT = Messages.getString("WizardSteps.DataPreparation"); // use for Preprocessing for mon4 //$NON-NLS-1$
  public static final String MODEL_MIGRATION_STEP_TEXT = Messages.getString("WizardSteps.ModelMigration"); // presented only for monitor 4 //$NON-NLS-1$
  public static final String MODEL_MAPPING_STEP_TEXT = Messages.getString("WizardSteps.ModelMapping"); // uses only for monitor 4 //$NON-NLS-1$
  public static final String BATCH_STEP_TEXT = Messages.getString("WizardSteps.BatchSelection"); //$NON-NLS-1$
  public static final String DATA_EXTRACTION_STEP_TEXT = Messages.getString("WizardSteps.DataExport"); //$NON-NLS-1$
  public static final String DATA_TRANSFORMATION_STEP_TEXT = Messages.getString("WizardSteps.DataTransformation");  // presented only for monitor 4 //$NON-NLS-1$
  public static final String DATA_IMPORT_STEP_TEXT = Messages.getString("WizardSteps.DataImport"); //$NON-NLS-1$
  public static final String FINISHED_STEP_TEXT = Messages.getString("WizardSteps.Finished"); //$NON-NLS-1$
  /**
   * Codes run 0..9 and are contiguous.
   */
  public static final int MIGRATION_ROOT_CHOOSING_STEP = 0;
  public static final int PROPERTIES_LOADING_STEP = 1;
  public static final int DATA_PREPRATION_STEP = 2;
  public static final int MODEL_MIGRATION_STEP = 3;
  public static final int MODEL_MAPPING_STEP = 4;

  public static final int BATCH_STEP = 5;
  public static final int DATA_EXTRACTION_STEP = 6;
  public static final int DATA_TRANSFORMATION_STEP = 7;
  public static final int DATA_IMPORT_STEP = 8;
  public static final int FINISHED_STEP = 9;

  /**
   * Any code outside 0 to 9, such as -1 or 10, falls through the switch and yields the empty
   * string instead of throwing.
   */
  public static String getStepName(int stepCode) {
    switch (stepCode) {
      case WizardSteps.MIGRATION_ROOT_CHOOSING_STEP:
        return WizardSteps.MIGRATION_ROOT_CHOOSING_STEP_TEXT;
      case WizardSteps.PROPERTIES_LOADING_STEP:
        return WizardSteps.PROPERTIES_LOADING_STEP_TEXT;
      case WizardSteps.DATA_PREPRATION_STEP:
        return WizardSteps.DATA_PREPRATION_STEP_TEXT;
      case WizardSteps.MODEL_MIGRATION_STEP:
        return WizardSteps.MODEL_MIGRATION_STEP_TEXT;
      case WizardSteps.MODEL_MAPPING_STEP:
        return WizardSteps.MODEL_MAPPING_STEP_TEXT;
      case WizardSteps.BATCH_STEP:
        return WizardSteps.BATCH_STEP_TEXT;
      case WizardSteps.DATA_EXTRACTION_STEP:
        return WizardSteps.DATA_EXTRACTION_STEP_TEXT;
      case WizardSteps.DATA_TRANSFORMATION_STEP:
        return WizardSteps.DATA_TRANSFORMATION_STEP_TEXT;
      case WizardSteps.DATA_IMPORT_STEP:
        return WizardSteps.DATA_IMPORT_STEP_TEXT;
      case WizardSteps.FINISHED_STEP:
        return WizardSteps.FINISHED_STEP_TEXT;
    }
    return ""; //$NON-NLS-1$
  }

  /**
   * Tests the name against each text in code order, ignoring case, and returns the first match, so
   * texts differing only in case resolve to the lower code; no match gives -1, and a null name
   * throws NullPointerException.
   */
  public static int getStepCode(String stepName) {
    // FIXME : maybe should be public enum
    if (stepName.equalsIgnoreCase(WizardSteps.MIGRATION_ROOT_CHOOSING_STEP_TEXT))
      return WizardSteps.MIGRATION_ROOT_CHOOSING_STEP;
    else if (stepName.equalsIgnoreCase(WizardSteps.PROPERTIES_LOADING_STEP_TEXT)) {
      return WizardSteps.PROPERTIES_LOADING_STEP;
    } else if (stepName.equalsIgnoreCase(WizardSteps.DATA_PREPRATION_STEP_TEXT))
      return WizardSteps.DATA_PREPRATION_STEP;
    else if (stepName.equalsIgnoreCase(WizardSteps.MODEL_MIGRATION_STEP_TEXT))
      return WizardSteps.MODEL_MIGRATION_STEP;
    else if (stepName.equalsIgnoreCase(WizardSteps.MODEL_MAPPING_STEP_TEXT))
      return WizardSteps.MODEL_MAPPING_STEP;
    else if (stepName.equalsIgnoreCase(WizardSteps.BATCH_STEP_TEXT))
      return WizardSteps.BATCH_STEP;
    else if (stepName.equalsIgnoreCase(WizardSteps.DATA_EXTRACTION_STEP_TEXT))
      return WizardSteps.DATA_EXTRACTION_STEP;
    else if (stepName.equalsIgnoreCase(WizardSteps.DATA_TRANSFORMATION_STEP_TEXT))
      return WizardSteps.DATA_TRANSFORMATION_STEP;
    else if (stepName.equalsIgnoreCase(WizardSteps.DATA_IMPORT_STEP_TEXT))
      return WizardSteps.DATA_IMPORT_STEP;
    else if (stepName.equalsIgnoreCase(WizardSteps.FINISHED_STEP_TEXT))
      return WizardSteps.FINISHED_STEP;
    else
      return -1;
  }

  /**
   * Returns the position of a step within the given steps array (e.g. Mon4PathStepsArray or
   * Mon6PathStepsArray).
   * 
   * @param stepName step name which is need to know relative index for
   * @param stepsArray the steps of the current migration path
   * @return the index of the step in stepsArray, or -1 if it is not there
   */
  public static int getRelativeStepIndex(String stepName, String[] stepsArray) {
    // Unlike getStepCode this comparison is case-sensitive; a null stepName never matches and
    // gives -1, while a null array throws.
    for (int i = 0; i < stepsArray.length; i++)
      if (stepsArray[i].equals(stepName)) return i;
    return -1;
  }

  /**
   * Model migration comes before data preparation here, so index and code disagree:
   * MODEL_MIGRATION_STEP_TEXT is at index 2 with code 3, and DATA_PREPRATION_STEP_TEXT at index 3
   * with code 2.
   */
  public final static String[] Mon4PathStepsArray = {
      WizardSteps.MIGRATION_ROOT_CHOOSING_STEP_TEXT,
      WizardSteps.PROPERTIES_LOADING_STEP_TEXT,
      WizardSteps.MODEL_MIGRATION_STEP_TEXT,
      WizardSteps.DATA_PREPRATION_STEP_TEXT,
      WizardSteps.MODEL_MAPPING_STEP_TEXT,
      WizardSteps.BATCH_STEP_TEXT,
      WizardSteps.DATA_EXTRACTION_STEP_TEXT,
      WizardSteps.DATA_TRANSFORMATION_STEP_TEXT,
      WizardSteps.DATA_IMPORT_STEP_TEXT,
      WizardSteps.FINISHED_STEP_TEXT};

  /**
   * Leaves out four steps, so positions differ from codes: BATCH_STEP_TEXT sits at index 2 with
   * code 5, and FINISHED_STEP_TEXT at 5 with code 9.
   */
  public final static String[] Mon6PathStepsArray = {
      WizardSteps.MIGRATION_ROOT_CHOOSING_STEP_TEXT,
      WizardSteps.PROPERTIES_LOADING_STEP_TEXT,
      WizardSteps.BATCH_STEP_TEXT,
      WizardSteps.DATA_EXTRACTION_STEP_TEXT,
      WizardSteps.DATA_IMPORT_STEP_TEXT,
      WizardSteps.FINISHED_STEP_TEXT};
}
