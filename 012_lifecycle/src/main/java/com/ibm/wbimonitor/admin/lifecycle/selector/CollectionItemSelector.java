/*
 * Builds CollectionItem objects from the "item" children of each configuration element of the
 * given plug-in extensions, keeping only those that CompatibilityElementSelector accepts for the
 * supplied platform properties. A single static method walks extensions, then their configuration
 * elements, then each element's "item" children. It appends every accepted item to the caller's
 * list and returns that same list.
 */
package com.ibm.wbimonitor.admin.lifecycle.selector;

import com.ibm.wbimonitor.admin.lifecycle.item.CollectionItem;
import com.ibm.ws.console.core.selector.CompatibilityElementSelector;
import com.ibm.ws.logging.LoggerHelper;
import com.ibm.wsspi.IConfigurationElement;
import com.ibm.wsspi.IExtension;

import java.util.ArrayList;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

public class CollectionItemSelector {

	/**
	 * The name of this class.
	 *
	 */
	protected static final String className = "CollectionItemSelector";

	/**
	 * Logger instance.
	 *
	 */
	protected static Logger logger = null;

	static{
		// Get the logger.
		logger = Logger.getLogger(CollectionItemSelector.class.getName());
		
		LoggerHelper.addLoggerToGroup(logger, "ISC");
	}
	
	/**
	 * Private so the class is used only through its static method.
	 */
	private CollectionItemSelector() {
		// Unused
	}
	
	/**
	 * Builds a collection item for every compatible "item" element of the
	 * given extensions and adds it to the given list.
	 * 
	 * @param extensions
	 * @param collectionItems
	 * @param platformProperties
	 * @return The populated collection items.
	 */
	public static ArrayList getCollectionItems(IExtension[] extensions,
			ArrayList collectionItems,
			Properties platformProperties) {

		String methodName = "getCollectionItems";

		if(logger.isLoggable(Level.FINER)){
			logger.entering(className,methodName);
		}	

		IExtension extension = null;
		IConfigurationElement[] configurationElements = null;
		IConfigurationElement[] items = null;

		// Nesting follows extension order, then element order, then item order, and that is the
		// order in which items land in the list.
		for(int x = 0; x < extensions.length; x++) {
			configurationElements = extensions[x].getConfigurationElements();
			for(int j = 0; j < configurationElements.length; j++){
				items = configurationElements[j].getChildren("item");
				for(int k = 0; k < items.length; k++){
					if(CompatibilityElementSelector.compatibiltySelect(items[k],
							platformProperties)){
						
						CollectionItem newItem = new CollectionItem();
                        // When itemURI is absent the link becomes an empty string, so the link is
                        // never null.
                        if (items[k].getAttributeValue("itemURI") != null) {
                            newItem.setLink(items[k].getAttributeValue("itemURI"));
                        } else {
                            newItem.setLink("");
                        }
						newItem.setTooltip(items[k].getAttributeValue("label"));
						// Joins attributeName and sortable with a colon, e.g. "name" and "true"
						// give "name:true"; an absent attribute is concatenated as the text
						// "null".
						newItem.setValue(items[k].getAttributeValue("attributeName")
								+":"+items[k].getAttributeValue("sortable"));
						// Adding status servlet parameter
						if (items[k].getAttributeValue("statusServlet") != null) {
							newItem.setStatusServlet(items[k].getAttributeValue("statusServlet"));
						}

                        if (items[k].getAttributeValue("hoverText") != null) {
                            newItem.setHoverText(items[k].getAttributeValue("hoverText"));
                        }
						
						// Appends without checking for duplicates and keeps any entries the
						// caller's list already held.
						collectionItems.add(newItem);
					}
				}
			}
		}

		if(logger.isLoggable(Level.FINER)){
			logger.exiting(className,methodName);
		}	

		return collectionItems;

	}	

}
