// Stand-in for the admin console framework's base detail form.
package com.ibm.ws.console.core.form;

import org.apache.struts.action.ActionForm;

public class AbstractDetailForm extends ActionForm {
    private static final long serialVersionUID = 1L;
    private String contextId;
    private String contextType;
    private String perspective = "tab.configuration";
    private String refId;
    private String resourceUri;
    private String tempResourceUri;
    private String sfname;
    private String title = "";
    private String action = "";
    private String[] selectedObjectIds;

    public String getContextId() { return contextId; }
    public void setContextId(String contextId) { this.contextId = contextId; }
    public String getContextType() { return contextType; }
    public void setContextType(String contextType) { this.contextType = contextType; }
    public String getPerspective() { return perspective; }
    public void setPerspective(String perspective) { this.perspective = perspective; }
    public String getRefId() { return refId; }
    public void setRefId(String refId) { this.refId = refId; }
    public String getResourceUri() { return resourceUri; }
    public void setResourceUri(String resourceUri) { this.resourceUri = resourceUri; }
    public String getTempResourceUri() { return tempResourceUri; }
    public void setTempResourceUri(String uri) { this.tempResourceUri = uri; }
    public String getSfname() { return sfname; }
    public void setSfname(String sfname) { this.sfname = sfname; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getAction() { return action; }
    public void setAction(String action) { this.action = action; }
    /** The rows of a list checked by the user (a list row's check box reads it). */
    public String[] getSelectedObjectIds() { return selectedObjectIds; }
    public void setSelectedObjectIds(String[] ids) { this.selectedObjectIds = ids; }
}
