// Stand-in for the application server's subject access: the run-as and caller subject are the
// JAAS Subject of the current access control context (set with Subject.doAs), or null.
package com.ibm.websphere.security.auth;

import com.ibm.websphere.security.WSSecurityException;

import java.security.AccessController;

import javax.security.auth.Subject;

public final class WSSubject {
    private WSSubject() {
    }

    @SuppressWarnings("removal")
    public static Subject getRunAsSubject() throws WSSecurityException {
        return Subject.getSubject(AccessController.getContext());
    }

    /**
     * This stub gives the run-as subject, while in the server the caller and run-as subjects can
     * differ.
     */
    public static Subject getCallerSubject() throws WSSecurityException {
        return getRunAsSubject();
    }
}
