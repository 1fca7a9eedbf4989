// Stand-in for the application server's admin command.
package com.ibm.websphere.management.cmdframework;

import com.ibm.websphere.management.Session;

public interface TaskCommand {
    void setConfigSession(Session session);
    void setParameter(String name, String value);
    void execute();
    CommandResult getCommandResult();
}
