package com.ibm.mm.framework;

/**
 * Marker interface for a service that is available for request from the
 * Platform.
 * 
 * <p>
 * To retrieve a <code>IPlatformService</code>, you can use the
 * {@link Platform#getPlatformService(String)} call. You will need to know the
 * service name under which it was registered.
 * </p>
 */
public interface IPlatformService
{

}
