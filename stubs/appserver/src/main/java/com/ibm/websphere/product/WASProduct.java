// Stand-in for the application server's product registry: one base (single server) edition.
package com.ibm.websphere.product;

public class WASProduct {
    public boolean productPresent(String id) {
        return "BASE".equals(id);
    }
}
