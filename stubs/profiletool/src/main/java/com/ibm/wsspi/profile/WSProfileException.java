// Stand-in for the application server's profile API exception.
package com.ibm.wsspi.profile;

public class WSProfileException extends Exception {

    public WSProfileException(String message) {
        super(message);
    }
}
