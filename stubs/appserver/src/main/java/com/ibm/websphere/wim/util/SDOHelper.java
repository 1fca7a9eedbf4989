// Stand-in for the member repository's SDO helper: builds the request data graphs.
package com.ibm.websphere.wim.util;

import com.ibm.websphere.wim.exception.WIMException;

import commonj.sdo.DataObject;

public final class SDOHelper {
    private SDOHelper() {
    }

    public static DataObject createRootDataObject() throws WIMException {
        return DataNode.create("Root");
    }

    /**
     * The namespace URI is ignored here, so only the entity type names the node.
     */
    public static DataObject createEntityDataObject(DataObject root, String nsURI, String entityType) throws WIMException {
        return root.createDataObject("entities", nsURI, entityType);
    }

    public static DataObject createControlDataObject(DataObject root, String nsURI, String controlType) throws WIMException {
        return root.createDataObject("controls", nsURI, controlType);
    }
}
