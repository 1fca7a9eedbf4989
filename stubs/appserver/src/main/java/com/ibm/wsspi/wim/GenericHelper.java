// Stand-in for the member repository's helper: tells a distinguished name from a short name.
package com.ibm.wsspi.wim;

import javax.naming.InvalidNameException;
import javax.naming.ldap.LdapName;

public final class GenericHelper {
    private GenericHelper() {
    }

    public static boolean isDN(String name) {
        if (name == null || name.indexOf('=') < 0) {
            return false;
        }
        try {
            return !new LdapName(name).getRdns().isEmpty();
        } catch (InvalidNameException e) {
            return false;
        }
    }
}
