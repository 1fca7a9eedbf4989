// The REST services' own exception; it lives beside the monitor runtime stand-in whose signatures throw it.
package com.ibm.wbimonitor.rest.exceptions;

/**
 * A monitor object (model version, context, metric, instance...) was not found.
 * Type 0: a single object; type 1: a list of objects.
 */
public class MonitorObjectNotFoundException extends Exception {
    private static final long serialVersionUID = 1L;

    public static final int OBJECT = 0;
    public static final int LIST = 1;

    private final int exceptionType;
    private final String objectType;
    private final String objectID;
    private final long version;

    public MonitorObjectNotFoundException(int exceptionType, String objectType, String objectID, long version) {
        super(objectType + " " + objectID + (version > 0 ? " version " + version : "") + " not found");
        this.exceptionType = exceptionType;
        this.objectType = objectType;
        this.objectID = objectID;
        this.version = version;
    }

    public int getExceptionType() {
        return exceptionType;
    }

    public String getObjectType() {
        return objectType;
    }

    public String getObjectID() {
        return objectID;
    }

    public long getVersion() {
        return version;
    }
}
