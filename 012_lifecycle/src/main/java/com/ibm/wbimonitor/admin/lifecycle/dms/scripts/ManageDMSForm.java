/*
 * Session-held form bean for the DMS panel with two flags: whether the model version's application
 * is started, and whether the database is DB2 on z/OS. ManageDMSController's setupDMSForm sets
 * both; they stay false when no version bean is found.
 */
package com.ibm.wbimonitor.admin.lifecycle.dms.scripts;

import com.ibm.ws.console.core.form.AbstractDetailForm;

public final class ManageDMSForm extends AbstractDetailForm{

  private static final long serialVersionUID = -5172532642548323901L;

  public static final String COPYRIGHT = "(C) Copyright Example Software Inc. 2007.";
  
  private boolean isApplicationStarted = false;  
  private boolean isDB2_ZOS = false;

  public boolean isApplicationStarted() {
	return isApplicationStarted;
  }

  public void setApplicationStarted(boolean isApplicationStarted) {
	this.isApplicationStarted = isApplicationStarted;
  }
  
  public boolean isDB2_ZOS(){
    return isDB2_ZOS;
  }

  public void setDB2_ZOS(boolean yesno) {
    isDB2_ZOS = yesno;
  }
  
}
