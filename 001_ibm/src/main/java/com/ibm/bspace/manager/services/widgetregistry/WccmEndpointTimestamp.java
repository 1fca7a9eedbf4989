package com.ibm.bspace.manager.services.widgetregistry;

import com.ibm.bspace.manager.services.dbhelper.WidgetRegistryDataAccess;

/**
 * WCCM timestamp of an endpoint, keyed by endpoint ID and version.
 * 
 */
public class WccmEndpointTimestamp
{
    public static final String copyright = 
              "Licensed Material - Property of Example Vendor " + " "
            + "5724-M22, 5724-M23, 5724-M24, 5724-L01, 5724-R31" + " "
            + "(C) Copyright Example Vendor Corporation 2008, 2009." + " "
            + "All Rights Reserved." + " "
            + "U.S. Government Users Restricted Rights - Use, duplication or disclosure" + " "
            + "restricted by GSA ADP Schedule Contract with Example Vendor Corp.".intern();

    // Key built from the endpoint ID and version
    public String fIDVersion = null;

    // Timestamp of WCCM endpoint, if it exists.
    public String fTimestamp = null;

    /**
     * Default constructor
     */
    public WccmEndpointTimestamp()
    {
    }

    /**
     * Constructor
     * 
     * @param endpoint -
     *            EndpointEntry to represent.
     */
    public WccmEndpointTimestamp( final EndpointEntry endpoint )
    {
        // The endpoint must be non-null; its ID and version are combined into a single key that
        // decides equality.
        fIDVersion = WidgetRegistryDataAccess.createKey(endpoint.fID, endpoint.fVersion);

        fTimestamp = endpoint.fWccmTimestamp;
    }

    /**
     * Two timestamps are equal if they share the same ID/version key.
     * 
     * @param other
     * @return boolean
     */
    @Override
    public boolean equals( Object other )
    {
        boolean result = false;

        if (this == other)
        {
            result = true;
        }
        else if (other instanceof WccmEndpointTimestamp)
        {
            WccmEndpointTimestamp otherEndpoint = (WccmEndpointTimestamp) other;

            // Equality uses only the ID/version key, so two entries with different timestamps
            // still count as equal; the key must be non-null.
            if (fIDVersion.equals(otherEndpoint.fIDVersion))
            {
                result = true;
            }
        }
        else
        {
            result = super.equals(other);
        }

        return result;
    }

    /**
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode()
    {
        // Consistent with equals: hashing uses only the key, which must be set, so the default
        // constructor leaves an instance that cannot be hashed.
        return fIDVersion.hashCode();
    }
}
