// Stand-in for the application server's security state: server security is off unless the
// system property "server.security.enabled" is "true".
package com.ibm.websphere.security;

public final class WSSecurityHelper {
    private WSSecurityHelper() {
    }

    public static boolean isServerSecurityEnabled() {
        return Boolean.getBoolean("server.security.enabled");
    }
}
