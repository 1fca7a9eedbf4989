package com.ibm.wbimonitor.admin.lifecycle.schema;

import com.ibm.ws.console.core.form.AbstractDetailForm;

/**
 * Form for creating or deleting a schema.
 *
 */
public final class ManageSchemaForm extends AbstractDetailForm{

    public static final String COPYRIGHT =
        "(C) Copyright IBM Corporation 2006, 2007.";

    /**
     * This serialVersionUID is also used by GenericStepForm, so a change here does not keep the
     * two in step.
     */
    private static final long serialVersionUID = -5172532642548323901L;
    
    /**
     * boolean to determine if we should delete the schema. The only other
     * option currently is to create the schema, so if this value is 
     * false, it creates the schema.
     */
    private boolean deleteSchema = false;
    
    /**
     * This should be true if it is a DB2 ZOS database.
     */
    private boolean isDB2_ZOS = false;

    /**
     * @return Returns the deleteSchema.
     */
    public boolean isDeleteSchema() {
        // When this is false the step creates the schema, because no third action is modelled.
        return deleteSchema;
    }
    
    /**
     * @param deleteSchema The deleteSchema to set.
     */
    public void setDeleteSchema(boolean deleteSchema) {
        this.deleteSchema = deleteSchema;
    }

    /**
     * @return Returns the isDB2_ZOS.
     */
    public boolean isDB2_ZOS() {
        // Both flags default to false, so a form that is never populated asks to create a schema
        // that is not on DB2 z/OS.
        return isDB2_ZOS;
    }

    /**
     * @param isDB2_ZOS The isDB2_ZOS to set.
     */
    public void setDB2_ZOS(boolean isDB2_ZOS) {
        this.isDB2_ZOS = isDB2_ZOS;
    }
    
}
