// Stand-in for the application server's factory of the security context manager.
package com.ibm.ws.security.core;

public final class ContextManagerFactory {
    private static final ContextManager INSTANCE = new ContextManager();

    private ContextManagerFactory() {
    }

    public static ContextManager getInstance() {
        return INSTANCE;
    }
}
