// Stand-in for the admin console's logged-in user.
package com.ibm.ws.console.core;

import java.io.Serializable;

public class User implements Serializable {
    private static final long serialVersionUID = 1L;
    private final String username;

    public User(String username) {
        this.username = username;
    }

    public String getUserID() {
        return username;
    }

    public String getUsername() {
        return username;
    }
}
