// Stand-in for the application server's configuration repository: an in-memory tree of contexts
// (cell, applications/APP.ear/deployments/APP) in one workspace per user; an installed application's
// deployment.xml is an EMF resource holding its Deployment with one server target.
package com.ibm.ws.sm.workspace;

import com.ibm.websphere.models.config.appdeployment.ApplicationDeployment;
import com.ibm.websphere.models.config.appdeployment.Deployment;
import com.ibm.websphere.models.config.appdeployment.ServerTarget;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceImpl;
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

    /** Adds an installed application deployed on one server. */
    public void installApplication(String app, String node, String server) {
        Context ear = cell.child("applications").child(app + ".ear");
        Context depl = ear.child("deployments").child(app);
        DeploymentDocument doc = new DeploymentDocument("cells/" + cell.getName() + "/applications/" + app
            + ".ear/deployments/" + app + "/deployment.xml#ApplicationDeployment_1", node, server);
        ear.documents.put("deployment.xml", doc);
        depl.documents.put("deployment.xml", doc);
    }

    /** deployment.xml: the deployed application and its server target. */
    static final class DeploymentDocument extends MinimalEObjectImpl.Container implements Deployment {
        private final ApplicationDeployment deployed;
        private final List targets = new ArrayList();

        DeploymentDocument(final String href, final String node, final String server) {
            deployed = new ApplicationDeployment() {
                public String toString() {
                    return href;
                }
            };
            targets.add(new ServerTarget() {
                public String getName() {
                    return server;
                }

                public String getNodeName() {
                    return node;
                }
            });
        }

        public Object getDeployedObject() {
            return deployed;
        }

        public List getDeploymentTargets() {
            return targets;
        }
    }

    /** A context of the tree; its type is the name of the folder that holds it. */
    public static final class Context implements RepositoryContext {
        private final Context parent;
        private final String type;
        private final String name;
        private final Map<String, Context> children = new LinkedHashMap<>();
        private final ResourceSet resourceSet = new ResourceSetImpl();
        private final Map<String, EObject> documents = new LinkedHashMap<>();

        Context(Context parent, String type, String name) {
            this.parent = parent;
            this.type = type;
            this.name = name;
            resourceSet.getResourceFactoryRegistry().getExtensionToFactoryMap().put("*", (Resource.Factory) uri -> new ResourceImpl(uri) {
                public void load(Map<?, ?> options) throws IOException {
                    EObject doc = documents.get(uri.lastSegment());
                    if (doc == null) {
                        throw new IOException("No document " + uri + " in " + getURI());
                    }
                    if (getContents().isEmpty()) {
                        getContents().add(doc);
                    }
                    setLoaded(true);
                }
            });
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

        /** The context at the path below this one, or null. */
        public RepositoryContext findContext(String path) {
            Context c = this;
            for (String part : path.split("/")) {
                if (part.length() > 0 && c != null) {
                    c = c.children.get(part);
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
            return documents.containsKey(fileName);
        }

        /** Documents are held in memory, so they count as extracted into the workspace. */
        public boolean isExtracted(String fileName) {
            return documents.containsKey(fileName);
        }

        /**
         * Copies nothing in this stub and ignores overwrite: it only fails when the context holds
         * no such document. The server's workspace copies the document from the master repository
         * into the user's workspace.
         */
        public void extract(String fileName, boolean overwrite) throws WorkSpaceException {
            if (!documents.containsKey(fileName)) {
                throw new WorkSpaceException("No document " + fileName + " in " + getURI());
            }
        }

        /**
         * Always a new empty list in this stub, since nothing here records a change. The server's
         * workspace lists the files changed in the context.
         */
        public Collection getModifiedList(boolean recursive) {
            return new ArrayList();
        }
    }
}
