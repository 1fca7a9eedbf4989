// Stand-in for the application server's configuration repository metadata: context types by name.
package com.ibm.ws.sm.workspace.metadata;

public final class RepositoryMetaDataFactory {
    private RepositoryMetaDataFactory() {
    }

    public static RepositoryMetaData getRepositoryMetaData() {
        return name -> () -> name;
    }
}
