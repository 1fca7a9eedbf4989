// Stand-in for the forms library's toolkit entry point; the stand-in library needs no set-up, so
// initialization only checks that an application is named.
package com.PureEdge;

import com.PureEdge.error.UWIException;

import java.util.Locale;

public final class DTK {
    private DTK() {
    }

    public static void initializeWithLocale(String applicationName, String coreVersion, String apiVersion,
            Locale locale) throws UWIException {
        if (applicationName == null) {
            throw new UWIException("An application name is required to initialize the forms library");
        }
    }

    public static void setHardGCFlag(boolean flag) {
    }
}
