// Stand-in for the application server's configuration repository: an in-memory tree of contexts
// (cell, applications, deployments) in one workspace per user.
package com.ibm.ws.sm.workspace;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;

public class ConfigRepository implements WorkSpace {
    private final String userName;
    private final Context cell;

    public ConfigRepository(String userName, String cellName) {
        this.userName = userName;
        this.cell = new Context(null, "cells", cellName);
        cell.child("applications");
        cell.child("clusters");
    }

    public String getUserName() {
        return userName;
    }

    public RepositoryContext getCellContext() {
        return cell;
    }

    /** A context of the tree; its type is the name of the folder that holds it. */
    public static final class Context implements RepositoryContext {
        private final Context parent;
        private final String type;
        private final String name;
        private final Map<String, Context> children = new LinkedHashMap<>();
        private final ResourceSet resourceSet = new ResourceSetImpl();

        Context(Context parent, String type, String name) {
            this.parent = parent;
            this.type = type;
            this.name = name;
        }

        public Context child(String childName) {
            return children.computeIfAbsent(childName, n -> new Context(this, name, n));
        }

        public String getName() {
            return name;
        }

        public String getURI() {
            return parent == null ? type + "/" + name : parent.getURI() + "/" + name;
        }

        public RepositoryContext getParent() {
            return parent;
        }

        public RepositoryContext getParentContext() {
            return parent;
        }

        public RepositoryContext findContext(String path) throws WorkSpaceException {
            Context c = this;
            for (String part : path.split("/")) {
                if (part.length() > 0) {
                    c = c.children.get(part);
                    if (c == null) {
                        throw new WorkSpaceException("No context " + path + " under " + getURI());
                    }
                }
            }
            return c;
        }

        public Collection findContext(RepositoryContextType contextType) {
            Collection found = new ArrayList();
            for (Context c : children.values()) {
                if (contextType.getName().equals(c.type)) {
                    found.add(c);
                }
                found.addAll(c.findContext(contextType));
            }
            return found;
        }

        public ResourceSet getResourceSet() {
            return resourceSet;
        }

        public boolean isAvailable(String fileName) {
            return false;
        }

        public boolean isExtracted(String fileName) {
            return false;
        }

        public void extract(String fileName, boolean overwrite) throws WorkSpaceException {
            throw new WorkSpaceException("No document " + fileName + " in " + getURI());
        }

        public Collection getModifiedList(boolean recursive) {
            return new ArrayList();
        }
    }
}
