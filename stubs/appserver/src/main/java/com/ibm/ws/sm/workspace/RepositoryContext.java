// Stand-in for the application server's configuration repository context (a folder of config documents).
package com.ibm.ws.sm.workspace;

import java.util.Collection;
import org.eclipse.emf.ecore.resource.ResourceSet;

public interface RepositoryContext {
    String getName();
    String getURI();
    RepositoryContext getParent();
    RepositoryContext getParentContext();
    RepositoryContext findContext(String path) throws WorkSpaceException;
    Collection findContext(RepositoryContextType type) throws WorkSpaceException;
    ResourceSet getResourceSet();
    boolean isAvailable(String fileName);
    boolean isExtracted(String fileName);
    void extract(String fileName, boolean overwrite) throws WorkSpaceException;
    Collection getModifiedList(boolean recursive);
}
