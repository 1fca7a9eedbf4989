// Stand-in for the application server's archive model of an enterprise application file.
package com.ibm.etools.commonarchive;

public interface EARFile {
    String getURI();
    void close();
}
