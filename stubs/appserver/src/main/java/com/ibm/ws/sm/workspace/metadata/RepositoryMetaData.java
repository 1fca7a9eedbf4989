// Stand-in for the application server's configuration repository metadata.
package com.ibm.ws.sm.workspace.metadata;

import com.ibm.ws.sm.workspace.RepositoryContextType;

public interface RepositoryMetaData {
    RepositoryContextType getContextType(String name);
}
