// Stand-in for the application server's application edition support: not enabled.
package com.ibm.websphere.management.application;

public final class EditionHelper {
    private EditionHelper() {
    }

    public static boolean isEditionSupportEnabled() {
        return false;
    }
}
