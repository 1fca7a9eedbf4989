// Stand-in for the application server's logger groups: a group is only a name here.
package com.ibm.ws.logging;

import java.util.logging.Logger;

public final class LoggerHelper {
    private LoggerHelper() {
    }

    /**
     * Ignores both arguments here; WebSphere adds the logger to the named trace group.
     */
    public static void addLoggerToGroup(Logger logger, String group) {
    }
}
