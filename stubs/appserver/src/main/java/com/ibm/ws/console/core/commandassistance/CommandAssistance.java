// Stand-in for the admin console's command assistance: no scripting session is recorded here.
package com.ibm.ws.console.core.commandassistance;

public final class CommandAssistance {
    private CommandAssistance() {
    }

    public static boolean isRequestInstrumented(String sessionId, String connectionId) {
        return false;
    }
}
