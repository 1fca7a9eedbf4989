// Stand-in for the application server's configuration session.
package com.ibm.websphere.management;

import java.io.Serializable;

public class Session implements Serializable {
    private static final long serialVersionUID = 1L;
    private final String userName;

    public Session() {
        this(null, false);
    }

    /**
     * shareWorkspace is ignored in this stub; only the user name is kept.
     */
    public Session(String userName, boolean shareWorkspace) {
        this.userName = userName;
    }

    public String getUserName() {
        return userName;
    }
}
