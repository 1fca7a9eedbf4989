package com.ibm.bspace.manager.rest.util;

/**
 * An object to hold a user id and its distinguished name.
 *
 */
public class User {
    /**
     * Both values are fixed at construction.
     */
    private final String uid;
    private final String dn;

    public User(String uid, String dn) {
        this.uid = uid;
        this.dn = dn;
    }
}
