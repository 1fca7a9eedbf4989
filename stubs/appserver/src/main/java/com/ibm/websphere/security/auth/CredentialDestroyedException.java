// Stand-in for the application server's exception for a credential that was destroyed.
package com.ibm.websphere.security.auth;

public class CredentialDestroyedException extends Exception {
    private static final long serialVersionUID = 1L;
}
