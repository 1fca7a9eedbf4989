// Stand-in for the install configuration manager's logging helpers.
package com.ibm.ws.install.configmanager.logging;

import java.util.logging.Level;
import java.util.logging.Logger;

public class LogUtils {

    public static void logException(Logger logger, Throwable t) {
        logger.log(Level.SEVERE, t.toString(), t);
    }
}
