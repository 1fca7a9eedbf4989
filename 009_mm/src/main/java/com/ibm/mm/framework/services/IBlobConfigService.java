package com.ibm.mm.framework.services;

import java.io.InputStream;

/**
 * Configuration data service that can return configuration data
 * as InputStream 
 *
 */
public interface IBlobConfigService extends IConfigService
{
    /** Identifier of the service. */
    static final String SERVICE_ID = "com.ibm.mashups.service.blobconfig";

    /**
     * Returns an InputStream to a configuration data object.
     * 
     * @param name Name of the configuration data object.
     */
    public InputStream getResourceAsStream(String name);
}
