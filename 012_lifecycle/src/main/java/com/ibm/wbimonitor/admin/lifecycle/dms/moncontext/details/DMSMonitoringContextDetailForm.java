package com.ibm.wbimonitor.admin.lifecycle.dms.moncontext.details;

import com.ibm.ws.console.core.form.AbstractDetailForm;

/**
 * Form bean for a monitoring context.
 */
public final class DMSMonitoringContextDetailForm extends AbstractDetailForm {

	/**
	 * Must stay fixed while the serialized form layout is unchanged, since the form is kept as a
	 * session attribute.
	 */
	private static final long serialVersionUID = -5172532642548323901L;

    public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2007.";

    /**
     * This is the session attribute name under which the controller stores this form and registers
     * it with ConfigFileHelper.
     */
    public static final String DMS_MONCONTEXT_DETAIL_FORM_SESSION_KEY = "com.ibm.wbimonitor.admin.lifecycle.dms.moncontext.details.DMSMonitoringContextDetailForm";
    
    /**
     * This default is replaced with "" every time the controller runs setupDetailForm.
     */
    protected String contextId = "DMSMonitoringContextDetailForm";
    
    private String modelVersion = "";
    
    private String status = "";

    /**
     * The controller never sets this, so it stays "" unless set elsewhere.
     */
    private String applicationRefId = "";
    
    /**
     * The value is exposed through getInterval and setInterval. The controller stores the DMS
     * interval here as a decimal string.
     */
    private String dmsInterval = "";
    
    private String storedProcName = "";

    private String targetTable = "";
    
    private String completionTime = "";

    /**
     * Counts are held as strings because the controller converts them with Integer.toString before
     * storing them.
     */
    private String rowsCopied = "";

    private String rowsPruned = "";

    /**
     * Gets the applicationRefId attribute of the DMSMonitoringContextDetailForm
     * object, which is the identity of the WebSphere application that contains the monitoring context.
     * 
     * @return The applicationRefId value
     */
    public String getApplicationRefId() {
        return applicationRefId;
    }

    /**
     * Sets the applicationRefId attribute of the DMSMonitoringContextDetailForm
     * object, which is the identity of the WebSphere application that contains the monitoring context.
     * 
     * @param applicationRefId
     *            The new applicationRefId value
     */
    public void setApplicationRefId(
      String applicationRefId) {
        this.applicationRefId = applicationRefId;
    }

    /**
     * Gets the modelVersion attribute of the DMSMonitoringContextDetailForm
     * object.
     * 
     * @return The modelVersion value
     */
    public String getModelVersion() {
        return modelVersion;
    }

    /**
     * Sets the modelVersion attribute of the DMSMonitoringContextDetailForm
     * object.
     * 
     * @param modelVersion
     *            The new modelVersion value
     */
    public void setModelVersion(
      String modelVersion) {
        this.modelVersion = modelVersion;
    }

    /**
     * Gets the status attribute of the DMSMonitoringContextDetailForm
     * object.
     * 
     * @return The status value
     */
    public String getStatus() {
        return status;
    }

    /**
     * Sets the status attribute of the DMSMonitoringContextDetailForm
     * object.
     * 
     * @param status
     *            The new status value
     */
    public void setStatus(
      String status) {
        this.status = status;
    }

    /**
     * Gets the dmsInterval attribute of the DMSMonitoringContextDetailForm
     * object.
     * 
     * @return The dmsInterval value
     */
    public String getInterval() {
        return dmsInterval;
    }

    /**
     * Sets the dmsInterval attribute of the DMSMonitoringContextDetailForm
     * object.
     * 
     * @param dmsInterval
     *            The new dmsInterval value
     */
    public void setInterval(
      String dmsInterval) {
        this.dmsInterval = dmsInterval;
    }

    /**
     * Gets the storedProcedureName attribute of the DMSMonitoringContextDetailForm
     * object.
     * 
     * @return The storedProcedureName value
     */
    public String getStoredProcName() {
        return storedProcName;
    }

    /**
     * Sets the storedProcedureName value of the DMSMonitoringContextDetailForm
     * object.
     * 
     * @param storedProcedureName
     *            The new storedProcedureName value
     */
    public void setStoredProcName(
      String storedProcedureName) {
        this.storedProcName = storedProcedureName;
    }
    
    /**
     * Gets the targetTable attribute of the DMSMonitoringContextDetailForm
     * object.
     * 
     * @return The targetTable value
     */
    public String getTargetTable() {
        return targetTable;
    }

    /**
     * Sets the targetTable value of the DMSMonitoringContextDetailForm
     * object.
     * 
     * @param targetTable
     *            The new targetTable value
     */
    public void setTargetTable(
      String targetTable) {
        this.targetTable = targetTable;
    }

    /**
     * Gets the completionTime attribute of the DMSMonitoringContextDetailForm
     * object.
     * 
     * @return The completionTime value
     */
    public String getCompletionTime() {
        return completionTime;
    }

    /**
     * Sets the completionTime value of the DMSMonitoringContextDetailForm
     * object.
     * 
     * @param completionTime
     *            The new completionTime value
     */
    public void setCompletionTime(
      String completionTime) {
        this.completionTime = completionTime;
    }
    
    /**
     * This field has package-private access, unlike the private fields above. It holds the stored
     * procedure message copied from the DMS info bean.
     */
    String completionMessage = "";

    /**
     * Gets the completionMessage attribute of the DMSMonitoringContextDetailForm
     * object.
     * 
     * @return The completionMessage value
     */
    public String getCompletionMessage() {
        return completionMessage;
    }

    /**
     * Sets the completionMessage value of the DMSMonitoringContextDetailForm
     * object.
     * 
     * @param completionMessage
     *            The new completionMessage value
     */
    public void setCompletionMessage(
      String completionMessage) {
        this.completionMessage = completionMessage;
    }
    
    /**
     * Gets the rowsCopied attribute of the DMSMonitoringContextDetailForm
     * object.
     * 
     * @return The rowsCopied value
     */
    public String getRowsCopied() {
        return rowsCopied;
    }

    /**
     * Sets the rowsCopied value of the DMSMonitoringContextDetailForm
     * object.
     * 
     * @param rowsCopied
     *            The new rowsCopied value
     */
    public void setRowsCopied(
      String rowsCopied) {
        this.rowsCopied = rowsCopied;
    }

    /**
     * Gets the rowsPruned attribute of the DMSMonitoringContextDetailForm
     * object.
     * 
     * @return The rowsPruned value
     */
    public String getRowsPruned() {
        return rowsPruned;
    }

    /**
     * Sets the rowsPruned value of the DMSMonitoringContextDetailForm
     * object.
     * 
     * @param rowsPruned
     *            The new rowsPruned value
     */
    public void setRowsPruned(
      String rowsPruned) {
        this.rowsPruned = rowsPruned;
    }
}
