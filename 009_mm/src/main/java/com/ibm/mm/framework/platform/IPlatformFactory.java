package com.ibm.mm.framework.platform;

import com.ibm.mm.framework.Platform;

/**
 * Interface for a class that is capable of creating the Platform.
 */
public interface IPlatformFactory
{
    /**
     * @return An instance of the Platform class.
     */
    public Platform createPlatform();
}
