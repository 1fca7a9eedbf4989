/*
 * Holds the version view's display state: the per-step setup status string, the active instance
 * count and the distribution-mode text, all filled by VersionViewController, which keeps the form
 * in the session under the key below. It also adds a flag to plugin properties saying whether the
 * DMS step applies.
 */
package com.ibm.wbimonitor.admin.lifecycle.manage;

import com.ibm.wbimonitor.admin.lifecycle.LifeCycleAdmin;

import java.util.Properties;

import javax.servlet.http.HttpServletRequest;

public class VersionViewDetailForm extends ManageBMMDetailForm {

   public static final String COPYRIGHT = "(C) Copyright Acme Software 2004, 2007.";

   private static final long serialVersionUID = -6475671961342213483L;

   /**
    * The controller looks up and stores this form in the session under this key, so it lives
    * across requests.
    */
   public static final String VERSION_VIEW_DETAIL_FORM_SESSION_KEY = "com.ibm.wbimonitor.admin.lifecycle.manage.VersionViewDetailForm";

   /**
    * Built as "key:value" pairs joined by "!", one per step 1 to 4, e.g. "a:true!b:false".
    */
   private String setupStatus = "";
   private int activeMCInstances;
   /**
    * Holds either the localized current state, or a transitioning message that combines the
    * current and target states.
    */
   private String ceiDistMode = "";

   /**
    * Construct
    */
   public VersionViewDetailForm() {
   }

   public int getActiveMCInstances() {
      return activeMCInstances;
   }

   public void setActiveMCInstances(int activeMCInstances) {
      this.activeMCInstances = activeMCInstances;
   }

   public String getSetupStatus() {
      return setupStatus;
   }

   public void setSetupStatus(String setupStatus) {
      this.setupStatus = setupStatus;
   }

   /**
    * @return Returns the ceiDistMode.
    */
   public String getCeiDistMode() {
      return ceiDistMode;
   }

   /**
    * @param ceiDistMode The ceiDistMode to set.
    */
   public void setCeiDistMode(String ceiDistMode) {
      this.ceiDistMode = ceiDistMode;
   }

   /**
    * Changes and returns the same Properties object: "true" only when the server is not on Derby
    * and not in development mode, otherwise "false".
    */
   public Properties getAdaptiveProperties(HttpServletRequest request, Properties plugProps) {

      // Disable the DMS step in the input panel depending on whether
      // we're in development mode or running on Derby.
      if ((LifeCycleAdmin.isDerby() == false)
            && (LifeCycleAdmin.getServicesMBean(request).isDevelopmentMode() == false)) {
         plugProps.setProperty("com.ibm.wbimonitor.admin.lifecycle.DMS.applies", "true");
      } else {
         plugProps.setProperty("com.ibm.wbimonitor.admin.lifecycle.DMS.applies", "false");
      }
      
      return plugProps;
   }
}
