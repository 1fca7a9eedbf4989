// Stand-in for the server configuration reader of spaces to create: this host configures none.
package com.ibm.bspace.models.config.helpers;

import com.ibm.websphere.models.config.bspace.BusinessSpaceInstance;

import java.util.ArrayList;
import java.util.List;

public final class BusinessSpaceConfigHelper {
    private BusinessSpaceConfigHelper() {
    }

    public static List<BusinessSpaceInstance> getBusinessSpaceInstances() {
        return new ArrayList<BusinessSpaceInstance>();
    }
}
