// Stand-in for the application server's configuration repository context type.
package com.ibm.ws.sm.workspace;

public interface RepositoryContextType {
    String getName();
}
