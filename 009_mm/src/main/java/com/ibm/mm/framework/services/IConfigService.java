package com.ibm.mm.framework.services;

import com.ibm.mm.framework.IPlatformService;

import java.util.Iterator;

/**
 * Service that can provide configuration key-values
 */
public interface IConfigService extends IPlatformService
{
    /** Identifier of the service. */
    static final String SERVICE_ID = "com.ibm.mashups.service.config";

    /**
     * Returns all of the names of datum available from the service. This does not include any from the client properties.
     * Use @clientNames to retrieve the client name/value pairs.
     * 
     * @return Iterator over configuration datum names.
     */
    public Iterator<String> names();

    /**
     * Returns all of the names of datum available from the service for the client. This is any data from the configuration
     * that is stored with the name/value map that is sent to the client.
     * 
     * @return Iterator to configuration name/value pairs for the client.
     */
    public Iterator<String> clientNames();

    /**
     * Returns a single String configuration datum. If there is no matching datum, the method
     * returns <code>null</code>.
     * 
     * @param name Name of the configuration datum.
     */
    public String getString(String name);

    /**
     * Returns a single String configuration datum. If there is no matching datum, the method
     * returns the given default value.
     * 
     * @param name Name of the configuration datum.
     */
    public String getString(String name, String defaultValue);

    /**
     * Returns the configuration datum as an array of Strings. If there is no matching datum, the method
     * returns <code>null</code>. An array of String data is derived from a single item of configuration
     * data using a delimiter. Usually, this is the comma {@link String#split(String delim)}.
     * 
     * @param name Name of the configuration datum.
     */
    public String[] getStrings(String name);

    /**
     * Gets a single Integer configuration datum. If there is no matching datum, the method
     * returns <code>null</code>.
     * 
     * @param name Name of the configuration datum.
     */
    public Integer getInteger(String name);

    /**
     * Returns a single Integer configuration datum. If there is no matching datum, the method
     * returns the given default value.
     * 
     * @param name Name of the configuration datum.
     */
    public Integer getInteger(String name, Integer defaultValue);

    /**
     * Returns a single int configuration datum. If there is no matching datum, the method
     * returns the given default value.
     * 
     * @param name Name of the configuration datum.
     */
    public int getInteger(String name, int defaultValue);

    /**
     * Returns a single Boolean configuration datum. If there is no matching datum, the method
     * returns <code>null</code>.
     * 
     * @param name Name of the configuration datum.
     */
    public Boolean getBoolean(String name);

    /**
     * Returns a single Boolean configuration datum. If there is no matching datum, the method
     * returns the given default value.
     * 
     * @param name Name of the configuration datum.
     */
    public Boolean getBoolean(String name, Boolean defaultValue);

    /**
     * Returns a single boolean configuration datum. If there is no matching datum, the method
     * returns the given default value.
     * 
     * @param name Name of the configuration datum.
     */
    public boolean getBoolean(String name, boolean defaultValue);

}
