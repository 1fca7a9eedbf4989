// Stand-in for the install configuration manager's logger factory.
package com.ibm.ws.install.configmanager.logging;

import java.util.logging.Logger;

public class LoggerFactory {

    public static Logger createLogger(Class type) {
        return Logger.getLogger(type.getName());
    }
}
