// Stand-in for the server configuration model of a space to create from a template.
package com.ibm.websphere.models.config.bspace;

public interface BusinessSpaceInstance {
    String getId();

    String getName();

    String getOwner();

    String getTemplateID();
}
