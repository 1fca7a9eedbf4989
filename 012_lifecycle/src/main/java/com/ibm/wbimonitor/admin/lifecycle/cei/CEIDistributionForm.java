package com.ibm.wbimonitor.admin.lifecycle.cei;

import com.ibm.ws.console.core.form.AbstractDetailForm;

/**
 * CEIConfiguration Form Bean
 */
public class CEIDistributionForm extends AbstractDetailForm {
  public static final String COPYRIGHT =
   "(C) Copyright IBM Corporation 2007.";
  
  private static final long serialVersionUID = 5699101665418545558L;
	/**
	 * Holds the current mode for CEI distribution, mon.lc.STATE_ACTIVE,
	 * mon.lc.STATE_INACTIVE, mon.lc.STATE_ACTIVE_NMC, mon.lc.STATE_INACTIVE_RECOVERABLE.
	 */
	private String currentMode = "";
  
  /** 
   * Holds the new target mode for CEI distribution, mon.lc.STATE_ACTIVE,
	 * mon.lc.STATE_INACTIVE, mon.lc.STATE_ACTIVE_NMC, mon.lc.STATE_INACTIVE_RECOVERABLE.
   */
  private String targetMode = "";
  
  /**
   * Holds a semicolon separated String of the targetMode lists separated by ;.
   */
  private String targetModeList = "";

  
  /**
   * Flag the disable all the buttons after the CEI Distribution if apply successfully.
   */
  private boolean disabled = false;
  
  /**
   * Returns whether the buttons has are disabled or not.
   * @return True if the buttons are disabled.
   */
  public boolean isDisabled() {
	return disabled;
  }

  /**
   * Called to flag that the buttons have been disabled.
   * @param disabled True to disable the buttons, false otherwise.
   */
  public void setDisabled(boolean disabled) {
	this.disabled = disabled;
  }
  /**
   * @return Returns the target CEI distribution mode.
   */
  public String getTargetMode() {
	  return targetMode;
  }
  /**
   * Set the target CEI distribution mode to set.
   * @param targetmode New target mode for CEI distribution, mon.lc.STATE_ACTIVE,
     mon.lc.STATE_INACTIVE, mon.lc.STATE_ACTIVE_NMC, mon.lc.STATE_INACTIVE_RECOVERABLE.
   */
  public void setTargetMode(String targetmode) {
	  this.targetMode = targetmode;
  }
  
  
  /**
   * @return Returns the current mode for CEI distribution.
   */
  public String getCurrentMode() {
	  return currentMode;
  }
  /**
   * Set the current mode for CEI distribution.
   * @param currentMode The current mode for CEI distribution, mon.lc.STATE_ACTIVE,
     mon.lc.STATE_INACTIVE, mon.lc.STATE_ACTIVE_NMC, mon.lc.STATE_INACTIVE_RECOVERABLE.
   */
  public void setCurrentMode(String currentMode) {
	  this.currentMode = currentMode;
  }
  /**
   * 
   * @return Returns a Semicolon separated String of the targetMode lists separated by ;.
   */
  public String getTargetModeList() {
	  return targetModeList;
  }
  /**
   * Set the targetModeList.
   * @param a Semicolon separated String of the targetMode lists.
   */
  public void setTargetModeList(String targetModeList) {
	  this.targetModeList = targetModeList;
  }

  /**
   * Holds if someone clicked on the apply button.
   */
  private boolean apply = false;
  
  /** 
   * Return if someone clicked the apply button.
   * @return apply True if the apply button has been clicked
   */
  public boolean isApply() {
	return apply;
  }

  /**
   * Called to flag that apply button was clicked.
   * @param apply true if the apply button was clicked.
   */
  public void setApply(boolean apply) {
	  this.apply = apply;
  }
}
