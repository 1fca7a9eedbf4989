// Stand-in for the server configuration reader of REST service endpoints: this host configures none.
package com.ibm.bspace.models.config.helpers;

import com.ibm.websphere.models.config.rest.service.WBIRestEndpoint;

import java.util.ArrayList;
import java.util.List;

public final class EndpointsLocator {
    private EndpointsLocator() {
    }

    public static List<WBIRestEndpoint> getEndpoints() {
        return new ArrayList<WBIRestEndpoint>();
    }
}
