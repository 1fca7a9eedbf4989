// Stand-in for the application server's admin command manager: knows getServerType only (one application server).
package com.ibm.websphere.management.cmdframework;

import com.ibm.websphere.management.Session;
import java.util.HashMap;
import java.util.Map;

public class CommandMgr {
    private static final CommandMgr INSTANCE = new CommandMgr();

    public static CommandMgr getCommandMgr() {
        return INSTANCE;
    }

    /**
     * Unlike the server's manager, which throws CommandNotFoundException for an unknown name, this
     * one returns a command for any name that just fails on execute.
     */
    public TaskCommand createCommand(final String name) {
        return new TaskCommand() {
            private final Map<String, String> params = new HashMap<>();
            private CommandResult result;

            public void setConfigSession(Session session) {
            }

            public void setParameter(String p, String v) {
                params.put(p, v);
            }

            public void execute() {
                final boolean known = "getServerType".equals(name) && params.get("serverName") != null;
                result = new CommandResult() {
                    public boolean isSuccessful() {
                        return known;
                    }

                    public Object getResult() {
                        return known ? "APPLICATION_SERVER" : null;
                    }
                };
            }

            public CommandResult getCommandResult() {
                return result;
            }
        };
    }
}
