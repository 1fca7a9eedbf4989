/*
 * Records a file's path, a timestamp and a host name, with equality and hashing based on path and
 * host only, and a JSON form for display.
 */
package com.ibm.bspace.manager.services.widgetregistry;

import com.ibm.json.java.JSONObject;

import java.util.Date;

public class FileInfo {

    public static final String copyright = "Licensed Material - Property of IBM " +
    " 5724-M22, 5724-M23, 5724-M24, 5724-L01, 5724-R31 " +
    "(C) Copyright IBM Corporation 2008, 2009. " +
    "All Rights Reserved. " +
    "U.S. Government Users Restricted Rights - Use, duplication or disclosure " +
    "restricted by GSA ADP Schedule Contract with IBM Corp.".intern();

    public String fPathName;
    /**
     * Milliseconds passed to java.util.Date; asJSON treats 0 as unset and omits it.
     */
    public long fTimestamp;
    public String fHostName;

    public FileInfo() {
    }

    public FileInfo(String pathName, long timestamp, String hostName) {
        fPathName = pathName;
        fTimestamp = timestamp;
        fHostName = hostName;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o instanceof FileInfo) {
            FileInfo fi = (FileInfo) o;
            // The timestamp is left out, so two records for the same path on the same host are
            // equal whatever their times; a null host equals only another null host.
            return (this.fPathName.equals(fi.fPathName) &&
                    (((this.fHostName == null) && (fi.fHostName == null)) ||
                     ((this.fHostName != null) && this.fHostName.equals(fi.fHostName))));
        }
        return super.equals(o);
    }

    @Override
    public int hashCode() {
        // Sum of the path and host hash codes, with a null counting as 0; like equals it ignores
        // the timestamp, so equal objects hash alike.
        int hashCode = 0;

        if (this.fPathName != null) {
            hashCode += this.fPathName.hashCode();
        }

        if (this.fHostName != null) {
            hashCode += this.fHostName.hashCode();
        }

        return hashCode;
    }

    public JSONObject asJSON() {

        JSONObject result = new JSONObject();

        if (this.fPathName != null) {
            result.put("pathName", this.fPathName);
        }

        if (this.fTimestamp != 0) {
            // Date.toString renders the time in the JVM's default time zone.
            result.put("timestamp", new Date(this.fTimestamp).toString());
        }

        if (this.fHostName != null) {
            result.put("host", this.fHostName);
        }

        return result;
    }
}
