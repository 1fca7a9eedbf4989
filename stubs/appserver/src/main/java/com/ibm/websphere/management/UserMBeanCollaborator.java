// Stand-in for the application server's collaborator that exposes a user object as an MBean.
package com.ibm.websphere.management;

public class UserMBeanCollaborator extends RuntimeCollaborator {
    private final Object target;

    public UserMBeanCollaborator(Object target) {
        this.target = target;
    }

    @Override
    public Object getManagedObject() {
        return target;
    }
}
