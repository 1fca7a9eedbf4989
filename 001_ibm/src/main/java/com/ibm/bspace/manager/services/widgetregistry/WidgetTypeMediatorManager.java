package com.ibm.bspace.manager.services.widgetregistry;

import com.ibm.bspace.manager.services.logging.LoggingUtil;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Manages the registered widget type mediators on behalf on the widget registry.
 * An Adapter design pattern is used so that the calling
 * registry does not need to know how to customize the response for any widget type.
 * 
 * A single shared instance is obtained through getManager().
 * 
 * @see com.ibm.bspace.manager.services.widgetregistry.IWidgetTypeMediator
 */

public class WidgetTypeMediatorManager {

	public static final String copyright = "Licensed Material - Property of IBM  5724-M22, 5724-M23, 5724-M24, 5724-L01, 5724-R31 (C) Copyright IBM Corporation 2008, 2009. All Rights Reserved. U.S. Government Users Restricted Rights - Use, duplication or disclosure "
			+ "restricted by GSA ADP Schedule Contract with IBM Corp.".intern();
	
	//----------------------------------------------------------
	// data members
	//----------------------------------------------------------
	
	// shared instance
	private static WidgetTypeMediatorManager fgManager = null;	
	
	/**
	 * Maps a widget type string to its mediators; HashSet gives no iteration order, so when
	 * several mediators match a type, which one runs first is unspecified.
	 */
	Map<String, Set<com.ibm.bspace.manager.services.widgetregistry.IWidgetTypeMediator>> fMediators = null;

	//----------------------------------------------------------
	//logging
	//----------------------------------------------------------
	private final static String CLASSNAME = WidgetTypeMediatorManager.class.getName();	
		
	
	//----------------------------------------------------------
	// Methods
	//----------------------------------------------------------

		
	/**
	 * Gets the shared instance, creating it on first use
	 * 
	 * @return this class's global instance
	 */
	public static synchronized WidgetTypeMediatorManager getManager() {
		// getManager is synchronized, so concurrent first calls create exactly one instance.
		if (fgManager == null) {
			fgManager = new WidgetTypeMediatorManager();
		}
		return fgManager;
	}

	/**
	 * Constructs the manager for widget type mediators
	 *
	 */
	private WidgetTypeMediatorManager() {
		// allocate storage
		fMediators = new HashMap<String, Set<IWidgetTypeMediator>>();
		
		// initialize
		// -- here we constructed a series of default mediators
		add("{com.ibm.bspace}iWidget", new IWidgetMediator()); // register IWidget mediator
		// Each built-in type gets one mediator at construction; add can register more later for
		// the same type.
		add("{com.ibm.bspace}sWidget", new SWidgetMediator()); // register SWidget mediator
		add("{com.ibm.bspace}mWidget", new MWidgetMediator()); // register MWidget mediator
		add("{com.ibm.bspace}spaceExtension", new SpaceExtensionMediator()); // register SpaceExtension mediator
	}
	
	/**
	 * Adds a mediator for a specified type. Several mediators may be registered
	 * for the same type; a mediator already registered for the type is not added again.
	 * 
	 * @param aType
	 *            is the type that the mediator will handle
	 * @param aMediator
	 *            will handle the mediation of the custom semantics for the type
	 * @return true if added successfully or false if not added
	 */
	public boolean add(String aType, com.ibm.bspace.manager.services.widgetregistry.IWidgetTypeMediator aMediator) {
		boolean lRC = false; // assume mediator is not added
		
		// get a collection of mediators for this entry type
		Set lMediatorSet = (Set) fMediators.get(aType); 
		
		// initialize the data member appropriately if needed
		if (lMediatorSet == null) {
			// A new set is stored in the map only if the add below succeeds, so no type ever maps
			// to an empty set.
			lMediatorSet = new HashSet();
		}

		// add the mediator (if it is not already in the set)
		lRC = lMediatorSet.add(aMediator);

		// update the data member if the set of mediator has been updated
		if (lRC) {
			// Putting an existing set again is harmless; the put matters only for a newly created
			// set.
			fMediators.put(aType, lMediatorSet);
		}

		return lRC;
	}	
	
	/**
	 * Invokes the modify() methods of any registered mediator for the entry's type
	 * until one returns true. 
	 * 
	 * Note: the mediator is dependent on the registry making the call providing the dialect string
	 * for the registry configuration file that it is using.
	 * 
	 * @param aEntry
	 *            is the entry that will be modified by the first mediator if any invoked
	 * @param aMediator
	 *            supplies the proxy string passed to the mediators
	 * @return true if aEntry modified by a mediator or false if not
	 */
	public boolean modify( com.ibm.bspace.manager.services.widgetregistry.MediatedWidgetEntry aEntry,
			com.ibm.bspace.manager.services.widgetregistry.RegistryQueryMediator aMediator) { 
		assert aEntry != null;
		assert aMediator != null;
		
		boolean lRC = false; // assume not modified

		// get entry type
		String lEntryType = aEntry.fType;
		
		// get a collection of mediators for this entry type
		Set lMediatorSet = (Set) fMediators.get(lEntryType); // get mediators for this type

		// Entries whose type has no registered mediators, including a null type, are left
		// unchanged and false is returned.
		if (lMediatorSet != null) {

		// The dialect is fetched once and passed to every mediator tried for this entry.
		String lDialect = aMediator.getProxyString(); // get the dialect to inform the mediator what type of proxy is expected back
		Iterator lIterator = lMediatorSet.iterator(); // iterate over mediators until modified or out of mediators
		while (lIterator.hasNext()) {
			IWidgetTypeMediator lMediator = (IWidgetTypeMediator) lIterator.next(); // get the mediator

			// A mediator that throws is logged and skipped; lRC stays false from the previous
			// attempt, so the next mediator is still tried.
			try {
				lRC = lMediator.modify(aEntry, lDialect); // invoke mediator to modify the entry
			} catch (Throwable e) {
				LoggingUtil.logSevere( LoggingUtil.getLoggerFor(this), CLASSNAME, "modify()", e, null );
			}
			
			// succeeded in modifying?
			// -- do not keep trying if modification succeeded
			if (lRC) {
				// Only the first mediator that reports success modifies the entry; later ones are
				// not called.
				break;
			}
			
		}
		
		}
		
		return lRC;
	}
	
	/**
	 * Invokes the modify() method of any registered mediator for the entries in the specified set.
	 * Mediation is based on the types of the entries.
	 *
	 * Note: the mediator is dependent on the registry making the call providing the dialect string
	 * for the registry configuration file that it is using.
	 * 
	 * @param aMediatedEntries
	 *            contains the cached entries
	 * @param aMediator
	 *            supplies the proxy string passed to the mediators
	 */
	public void modify( Collection<com.ibm.bspace.manager.services.widgetregistry.MediatedWidgetEntry> aMediatedEntries,
			com.ibm.bspace.manager.services.widgetregistry.RegistryQueryMediator aMediator) {
		assert aMediatedEntries != null;
		
		Iterator<com.ibm.bspace.manager.services.widgetregistry.MediatedWidgetEntry> lIterator = aMediatedEntries.iterator();
		while (lIterator.hasNext()) {
			com.ibm.bspace.manager.services.widgetregistry.MediatedWidgetEntry lEntry = lIterator.next(); // get next entry
			// Each entry is mediated independently; the per-entry result is discarded, so callers
			// cannot tell which entries changed.
			modify(lEntry, aMediator);
		}
		

	}			

}
