// Stand-in for the application server's credential, found among a Subject's public credentials
// once the sign-in service has logged a user in.
package com.ibm.websphere.security.cred;

import com.ibm.websphere.security.auth.CredentialDestroyedException;

import javax.security.auth.login.CredentialExpiredException;

public interface WSCredential {
    String getSecurityName() throws CredentialDestroyedException, CredentialExpiredException;

    String getUniqueSecurityName() throws CredentialDestroyedException, CredentialExpiredException;

    String getRealmName() throws CredentialDestroyedException, CredentialExpiredException;

    String getRealmSecurityName() throws CredentialDestroyedException, CredentialExpiredException;

    String getRealmUniqueSecurityName() throws CredentialDestroyedException, CredentialExpiredException;

    String getOID() throws CredentialDestroyedException, CredentialExpiredException;

    String getPrimaryGroupId() throws CredentialDestroyedException, CredentialExpiredException;

    String getAccessId() throws CredentialDestroyedException, CredentialExpiredException;

    boolean isUnauthenticated();
}
