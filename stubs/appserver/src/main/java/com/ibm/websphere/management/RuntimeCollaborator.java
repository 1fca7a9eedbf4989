// Stand-in for the application server's runtime collaborator: the object behind an MBean.
package com.ibm.websphere.management;

public class RuntimeCollaborator {
    /** The object whose methods the MBean's operations run on. */
    public Object getManagedObject() {
        return this;
    }
}
