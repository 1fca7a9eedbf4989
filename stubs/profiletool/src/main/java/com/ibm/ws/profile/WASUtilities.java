// Stand-in for the application server's profile utilities.
package com.ibm.ws.profile;

import java.net.InetAddress;
import java.net.UnknownHostException;

public class WASUtilities {

    /** This machine's fully qualified host name. */
    public static String findHostName() throws UnknownHostException {
        return InetAddress.getLocalHost().getCanonicalHostName();
    }
}
