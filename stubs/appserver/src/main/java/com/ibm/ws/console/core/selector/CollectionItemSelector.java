// Stand-in for the admin console's collection column reader.
package com.ibm.ws.console.core.selector;

import com.ibm.wsspi.IConfigurationElement;
import com.ibm.wsspi.IExtension;
import java.util.ArrayList;
import java.util.Properties;
import com.ibm.ws.console.core.item.CollectionItem;

public final class CollectionItemSelector {
    private CollectionItemSelector() {
    }

    /** Adds one column per "item" child: value attributeName:sortable, tooltip label. */
    public static ArrayList getCollectionItems(IExtension[] extensions, ArrayList items, Properties platform) {
        for (IExtension ext : extensions) {
            for (IConfigurationElement ce : ext.getConfigurationElements()) {
                for (IConfigurationElement item : ce.getChildren("item")) {
                    if (CompatibilityElementSelector.compatibiltySelect(item, platform)) {
                        CollectionItem mi = new CollectionItem();
                        mi.setValue(item.getAttributeValue("attributeName") + ":" + item.getAttributeValue("sortable"));
                        mi.setTooltip(item.getAttributeValue("label"));
                        mi.setLink(item.getAttributeValue("itemURI") == null ? "" : item.getAttributeValue("itemURI"));
                        items.add(mi);
                    }
                }
            }
        }
        return items;
    }
}
