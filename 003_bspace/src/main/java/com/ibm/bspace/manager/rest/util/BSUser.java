/*
 * Holds one member found in the registry: its user id and distinguished name, and optionally its
 * common name, surname and mail, all fixed at construction.
 */
package com.ibm.bspace.manager.rest.util;

/**
 * An object to hold a Business Space user as found in the member repository.
 *
 */
public class BSUser {
    private final String uid;
    private final String dn;
    private final String cn;
    private final String sn;
    private final String mail;

    public BSUser(String uid, String dn) {
        // The short form leaves cn, sn and mail null, so callers of those getters must allow for
        // null.
        this(uid, dn, null, null, null);
    }

    public BSUser(String uid, String dn, String cn, String sn, String mail) {
        this.uid = uid;
        this.dn = dn;
        this.cn = cn;
        this.sn = sn;
        this.mail = mail;
    }

    public String getUid() {
        return uid;
    }

    public String getDN() {
        return dn;
    }

    public String getCN() {
        return cn;
    }

    public String getSN() {
        return sn;
    }

    public String getMail() {
        return mail;
    }
}
