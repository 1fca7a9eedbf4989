// Stand-in for the application server's first-failure data capture: logs what it is given.
package com.ibm.ws.ffdc;

import java.util.logging.Level;
import java.util.logging.Logger;

public final class FFDCFilter {
    private static final Logger LOG = Logger.getLogger("com.ibm.ws.ffdc");

    private FFDCFilter() {
    }

    /**
     * Only logs a warning here; WebSphere writes an FFDC incident report.
     */
    public static void processException(Throwable th, String sourceId, String probeId) {
        LOG.log(Level.WARNING, "FFDC " + sourceId + " probe " + probeId, th);
    }

    public static void processException(Throwable th, String sourceId, String probeId, Object callerThis) {
        processException(th, sourceId, probeId);
    }
}
