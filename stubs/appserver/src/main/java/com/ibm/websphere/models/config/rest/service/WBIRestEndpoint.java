// Stand-in for the server configuration model of a REST service endpoint.
package com.ibm.websphere.models.config.rest.service;

public interface WBIRestEndpoint {
    String getId();

    String getVersion();

    String getType();

    String getUrl();

    String getName();

    String getDescription();

    String getLastModified();
}
