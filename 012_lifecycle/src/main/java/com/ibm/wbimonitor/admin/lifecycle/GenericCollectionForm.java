/*
 * Keeps the state of a lifecycle list page as plain bean properties on top of the console
 * collection form. Nothing here validates or derives values, so each getter returns what its
 * setter last stored.
 */
package com.ibm.wbimonitor.admin.lifecycle;

import com.ibm.ws.console.core.form.AbstractCollectionForm;

/**
 * Base of the lifecycle list forms: the console collection form plus the name, context type,
 * selected rows and refill flag that the lifecycle controllers and actions use.
 */
public class GenericCollectionForm extends AbstractCollectionForm {
    static final long serialVersionUID = 1L;

    private String name = "";
    private String sfname = "";
    private String parentUri = "";
    private String parentRefId = "";
    /**
     * Null until set; the setter keeps the given array itself, so later changes to that array show
     * through the getter.
     */
    private String[] selectedObjectIds;
    /**
     * Starts true, while the string fields start empty rather than null.
     */
    private boolean needToRefillList = true;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSfname() {
        return sfname;
    }

    public void setSfname(String sfname) {
        this.sfname = sfname;
    }

    public String getParentUri() {
        return parentUri;
    }

    public void setParentUri(String parentUri) {
        this.parentUri = parentUri;
    }

    public String getParentRefId() {
        return parentRefId;
    }

    public void setParentRefId(String parentRefId) {
        this.parentRefId = parentRefId;
    }

    public String[] getSelectedObjectIds() {
        return selectedObjectIds;
    }

    public void setSelectedObjectIds(String[] selectedObjectIds) {
        this.selectedObjectIds = selectedObjectIds;
    }

    public boolean needToRefillList() {
        return needToRefillList;
    }

    public void setNeedToRefillList(boolean needToRefillList) {
        this.needToRefillList = needToRefillList;
    }
}
