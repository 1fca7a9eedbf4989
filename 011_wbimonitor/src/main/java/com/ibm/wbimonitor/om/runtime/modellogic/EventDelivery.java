/*
 * Supplies the model-specific parts of an event-delivery session bean whose shared logic lives in
 * EventDeliveryBase: a per-thread MonitoringModel, a config stored globally only once, a lazily
 * built fragment persistence manager, and two pre-compiled sets of XPath expressions. Class
 * loading runs the static parts in text order: prefix maps are filled first, then 68 XPath
 * contexts are built on them, then both compilers are built from lists of those contexts. A
 * compile failure is logged, not thrown, and leaves that compiler null, which the getters pass on.
 * The persistence manager is built from the config that handleConfig places in ConfigHolder, so
 * that call order matters.
 */
package com.ibm.wbimonitor.om.runtime.modellogic;

import com.ibm.wbimonitor.observationmgr.runtime.Config;
import com.ibm.wbimonitor.observationmgr.runtime.MonitoringModel;
import com.ibm.wbimonitor.observationmgr.runtime.modellogic.EventDeliveryBase;
import com.ibm.wbimonitor.observationmgr.runtime.moderator.util.FragmentEntryPersistenceManager;
import com.ibm.wbimonitor.observationmgr.runtime.moderator.util.FragmentEntryPersistenceManagerFactory;
import com.ibm.wbimonitor.om.runtime.ConfigHolder;
import com.ibm.wbimonitor.xsp.NamespaceContextImpl;
import com.ibm.wbimonitor.xsp.XPathAndNamespaceContext;
import com.ibm.wbimonitor.xsp.XPathCompiler;

import java.net.URI;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.ejb.CreateException;
import javax.naming.NamingException;

/**
 * Nearly all state lives in static fields, so every instance in the class loader shares the same
 * compilers, config flag and persistence manager; only the MonitoringModel is kept separately for
 * each thread.
 */
public class EventDelivery extends EventDeliveryBase {
    /**
     * Fixed serial version id; standard Java serialization accepts previously serialized instances
     * only while this value stays the same, and throws InvalidClassException once it differs.
     */
    public static final long serialVersionUID = 610L;

	public static final String COPYRIGHT = "(C) Copyright Example Vendor 2005, 2006.";
	
	/**
	 * Name for the static logger, which only the static initializer's error reporting uses; it is
	 * separate from the instance logger that handleConfig assigns.
	 */
	private static final String LOGGER_NAME = 
		"com.ibm.wbimonitor.om.MortgageLendingBAM.20070503100800.runtime.moderator.EventDeserializerSerialMT"; //$NON-NLS-1$
	/**
	 * The second argument names a resource bundle; Logger.getLogger throws
	 * MissingResourceException if that bundle cannot be found. Because this runs during class
	 * initialization, such an exception fails the loading of the whole class.
	 */
	private static final Logger LOGGER = Logger.getLogger(LOGGER_NAME, "com.ibm.wbimonitor.observationmgr.runtime.runtimeMessages"); //$NON-NLS-1$
	
	/**
	 * @see javax.ejb.SessionBean#ejbCreate()
	 */
	@Override
	public void ejbCreate() throws CreateException {
		// Delegates to EventDeliveryBase unchanged; a CreateException raised there propagates to
		// the container.
		super.ejbCreate();
	}
	
	/**
	 * Indicates whether a Config has been set by a prior instance of EventDelivery.
	 */
	private static boolean isConfigSet = false;
    /**
     * Lazily created persistence manager for fragment entries, shared by all instances.
     */
    private static FragmentEntryPersistenceManager fragmentEntryPersistenceManager = null;
    
    /**
     * Receives a config. On the first call to any instance it stores the config globally. On every
     * call it rebinds the inherited logger fields and copies the hard-exception flag, so
     * per-instance settings follow each config passed in while ConfigHolder keeps the first. The
     * last step dereferences config, so a null argument throws a NullPointerException there at the
     * latest.
     */
    protected void handleConfig(Config config)
    {
		// Only the first config seen is stored globally.
		if(!isConfigSet) {
			// ConfigHolder is where getFragmentEntryPersistenceManager reads its config, so the
			// first config handed to any instance is the one the shared persistence manager is
			// built with.
			ConfigHolder.setConfig(config);
			// The flag is static and set right after the store, so later configs, even different
			// ones, never replace the global one while the class stays loaded.
			isConfigSet = true;
		}
	
		// loggerName and logger are fields inherited from the base class; they are reassigned on
		// each call, giving each instance a delivery logger distinct from the static LOGGER.
		loggerName = "com.ibm.wbimonitor.om.MortgageLendingBAM.20070503100800.runtime.delivery.EventDelivery"; //$NON-NLS-1$
		// Uses the same resource bundle as LOGGER, so both resolve message keys from one bundle;
		// for a name already in use, Logger.getLogger returns the existing logger instead of a new
		// one.
		logger = Logger.getLogger(loggerName, "com.ibm.wbimonitor.observationmgr.runtime.runtimeMessages"); //$NON-NLS-1$
		// Unlike the ConfigHolder value, this is copied from whatever config this call receives,
		// so an instance handed a later config follows that config's setting.
		treatHardExceptionsAsSoft = config.treatHardExceptionsAsSoft();
	}


    /**
     * A ThreadLocal gives each thread its own MonitoringModel, so two threads never share one,
     * while a single thread reuses its model across calls and across bean instances.
     */
    private static final ThreadLocal<MonitoringModel> tlMM = new ThreadLocal<MonitoringModel>();
    
    
	/**
	 * Returns the model for the current thread, creating and caching it on that thread's first
	 * call. Example: thread A's first call creates model M1 and stores it, and its next call
	 * returns M1, while thread B's first call creates a separate M2. Nothing here removes the
	 * entry, so each model lives as long as its thread.
	 */
	protected MonitoringModel getMonitoringModel() {
		MonitoringModel result = tlMM.get();
		if (result==null) {
			// The class named here is written fully qualified and is not the imported
			// MonitoringModel type; the assignment compiles only because it is assignable to that
			// type.
			result = new com.ibm.wbimonitor.MonitoringModel();
			// Storing the new model is what lets later calls on this thread skip construction.
			tlMM.set(result);
		}
		// On every path result is non-null here, either the cached model or the one just created.
		return result;
	}
	
	/**
	 * Prefix map for xpathAndNamespaceContext1; its path uses only the cbe prefix, so only that
	 * binding is declared. The static block right below fills it before the XPath field
	 * initializers run, because Java runs static field initializers and static blocks in text
	 * order.
	 */
	public static final Map<String, URI> namespaceDeclarations1 = new HashMap<String, URI>();
	static {
    try {
     // new URI throws the checked URISyntaxException, which a static block must catch; if it were
     // thrown, the put would be skipped and this map would lack cbe, so its path could not resolve
     // that prefix.
     namespaceDeclarations1.put("cbe", new URI("http://www.ibm.com/AC/commonbaseevent1_0_1"));
    } catch (Exception e) {
    }
    }
    /**
     * Holds the same single cbe binding as map 1 but as a separate map object, so each XPath
     * context is built on its own map.
     */
    public static final Map<String, URI> namespaceDeclarations2 = new HashMap<String, URI>();
	static {
    try {
     // Filled in its own static block, which runs between the declaration above and the next map's
     // declaration.
     namespaceDeclarations2.put("cbe", new URI("http://www.ibm.com/AC/commonbaseevent1_0_1"));
    } catch (Exception e) {
    }
    }
    /**
     * Third map with only cbe; it needs no mor binding because path 3 reads a cbe attribute only.
     */
    public static final Map<String, URI> namespaceDeclarations3 = new HashMap<String, URI>();
	static {
    try {
     namespaceDeclarations3.put("cbe", new URI("http://www.ibm.com/AC/commonbaseevent1_0_1"));
    } catch (Exception e) {
    }
    }
    /**
     * From this map on, each map binds both cbe and mor, because paths 4 to 68 step into
     * mor-qualified elements or attributes inside the cbe envelope.
     */
    public static final Map<String, URI> namespaceDeclarations4 = new HashMap<String, URI>();
	static {
    try {
     // Each prefix sits in its own try block, so a failure building one URI does not stop the
     // other prefix from being added.
     namespaceDeclarations4.put("cbe", new URI("http://www.ibm.com/AC/commonbaseevent1_0_1"));
    } catch (Exception e) {
    }
    try {
     // Second binding; an XPath step written with mor can only be resolved when this entry is
     // present.
     namespaceDeclarations4.put("mor", new URI("http://MortgageLendingBAMModel"));
    } catch (Exception e) {
    }
    }
    /**
     * Same two bindings as map 4; paths 5 to 68 each get their own map with this pair.
     */
    public static final Map<String, URI> namespaceDeclarations5 = new HashMap<String, URI>();
	static {
    try {
     namespaceDeclarations5.put("cbe", new URI("http://www.ibm.com/AC/commonbaseevent1_0_1"));
    } catch (Exception e) {
    }
    try {
     namespaceDeclarations5.put("mor", new URI("http://MortgageLendingBAMModel"));
    } catch (Exception e) {
    }
    }
    public static final Map<String, URI> namespaceDeclarations6 = new HashMap<String, URI>();
	static {
    try {
     namespaceDeclarations6.put("cbe", new URI("http://www.ibm.com/AC/commonbaseevent1_0_1"));
    } catch (Exception e) {
    }
    try {
     namespaceDeclarations6.put("mor", new URI("http://MortgageLendingBAMModel"));
    } catch (Exception e) {
    }
    }
    public static final Map<String, URI> namespaceDeclarations7 = new HashMap<String, URI>();
	static {
    try {
     namespaceDeclarations7.put("cbe", new URI("http://www.ibm.com/AC/commonbaseevent1_0_1"));
    } catch (Exception e) {
    }
    try {
     namespaceDeclarations7.put("mor", new URI("http://MortgageLendingBAMModel"));
    } catch (Exception e) {
    }
    }
    public static final Map<String, URI> namespaceDeclarations8 = new HashMap<String, URI>();
	static {
    try {
     namespaceDeclarations8.put("cbe", new URI("http://www.ibm.com/AC/commonbaseevent1_0_1"));
    } catch (Exception e) {
    }
    try {
     namespaceDeclarations8.put("mor", new URI("http://MortgageLendingBAMModel"));
    } catch (Exception e) {
    }
    }
    public static final Map<String, URI> namespaceDeclarations9 = new HashMap<String, URI>();
	static {
    try {
     namespaceDeclarations9.put("cbe", new URI("http://www.ibm.com/AC/commonbaseevent1_0_1"));
    } catch (Exception e) {
    }
    try {
     namespaceDeclarations9.put("mor", new URI("http://MortgageLendingBAMModel"));
    } catch (Exception e) {
    }
    }
    public static final Map<String, URI> namespaceDeclarations10 = new HashMap<String, URI>();
	static {
    try {
     namespaceDeclarations10.put("cbe", new URI("http://www.ibm.com/AC/commonbaseevent1_0_1"));
    } catch (Exception e) {
    }
    try {
     namespaceDeclarations10.put("mor", new URI("http://MortgageLendingBAMModel"));
    } catch (Exception e) {
    }
    }
    public static final Map<String, URI> namespaceDeclarations11 = new HashMap<String, URI>();
	static {
    try {
     namespaceDeclarations11.put("cbe", new URI("http://www.ibm.com/AC/commonbaseevent1_0_1"));
    } catch (Exception e) {
    }
    try {
     namespaceDeclarations11.put("mor", new URI("http://MortgageLendingBAMModel"));
    } catch (Exception e) {
    }
    }
    public static final Map<String, URI> namespaceDeclarations12 = new HashMap<String, URI>();
	static {
    try {
     namespaceDeclarations12.put("cbe", new URI("http://www.ibm.com/AC/commonbaseevent1_0_1"));
    } catch (Exception e) {
    }
    try {
     namespaceDeclarations12.put("mor", new URI("http://MortgageLendingBAMModel"));
    } catch (Exception e) {
    }
    }
    public static final Map<String, URI> namespaceDeclarations13 = new HashMap<String, URI>();
	static {
    try {
     namespaceDeclarations13.put("cbe", new URI("http://www.ibm.com/AC/commonbaseevent1_0_1"));
    } catch (Exception e) {
    }
    try {
     namespaceDeclarations13.put("mor", new URI("http://MortgageLendingBAMModel"));
    } catch (Exception e) {
    }
    }
    public static final Map<String, URI> namespaceDeclarations14 = new HashMap<String, URI>();
	static {
    try {
     namespaceDeclarations14.put("cbe", new URI("http://www.ibm.com/AC/commonbaseevent1_0_1"));
    } catch (Exception e) {
    }
    try {
     namespaceDeclarations14.put("mor", new URI("http://MortgageLendingBAMModel"));
    } catch (Exception e) {
    }
    }
    public static final Map<String, URI> namespaceDeclarations15 = new HashMap<String, URI>();
	static {
    try {
     namespaceDeclarations15.put("cbe", new URI("http://www.ibm.com/AC/commonbaseevent1_0_1"));
    } catch (Exception e) {
    }
    try {
     namespaceDeclarations15.put("mor", new URI("http://MortgageLendingBAMModel"));
    } catch (Exception e) {
    }
    }
    public static final Map<String, URI> namespaceDeclarations16 = new HashMap<String, URI>();
	static {
    try {
     namespaceDeclarations16.put("cbe", new URI("http://www.ibm.com/AC/commonbaseevent1_0_1"));
    } catch (Exception e) {
    }
    try {
     namespaceDeclarations16.put("mor", new URI("http://MortgageLendingBAMModel"));
    } catch (Exception e) {
    }
    }
    public static final Map<String, URI> namespaceDeclarations17 = new HashMap<String, URI>();
	static {
    try {
     namespaceDeclarations17.put("cbe", new URI("http://www.ibm.com/AC/commonbaseevent1_0_1"));
    } catch (Exception e) {
    }
    try {
     namespaceDeclarations17.put("mor", new URI("http://MortgageLendingBAMModel"));
    } catch (Exception e) {
    }
    }
    public static final Map<String, URI> namespaceDeclarations18 = new HashMap<String, URI>();
	static {
    try {
     namespaceDeclarations18.put("cbe", new URI("http://www.ibm.com/AC/commonbaseevent1_0_1"));
    } catch (Exception e) {
    }
    try {
     namespaceDeclarations18.put("mor", new URI("http://MortgageLendingBAMModel"));
    } catch (Exception e) {
    }
    }
    public static final Map<String, URI> namespaceDeclarations19 = new HashMap<String, URI>();
	static {
    try {
     namespaceDeclarations19.put("cbe", new URI("http://www.ibm.com/AC/commonbaseevent1_0_1"));
    } catch (Exception e) {
    }
    try {
     namespaceDeclarations19.put("mor", new URI("http://MortgageLendingBAMModel"));
    } catch (Exception e) {
    }
    }
    public static final Map<String, URI> namespaceDeclarations20 = new HashMap<String, URI>();
	static {
    try {
     namespaceDeclarations20.put("cbe", new URI("http://www.ibm.com/AC/commonbaseevent1_0_1"));
    } catch (Exception e) {
    }
    try {
     namespaceDeclarations20.put("mor", new URI("http://MortgageLendingBAMModel"));
    } catch (Exception e) {
    }
    }
    public static final Map<String, URI> namespaceDeclarations21 = new HashMap<String, URI>();
	static {
    try {
     namespaceDeclarations21.put("cbe", new URI("http://www.ibm.com/AC/commonbaseevent1_0_1"));
    } catch (Exception e) {
    }
    try {
     namespaceDeclarations21.put("mor", new URI("http://MortgageLendingBAMModel"));
    } catch (Exception e) {
    }
    }
    public static final Map<String, URI> namespaceDeclarations22 = new HashMap<String, URI>();
	static {
    try {
     namespaceDeclarations22.put("cbe", new URI("http://www.ibm.com/AC/commonbaseevent1_0_1"));
    } catch (Exception e) {
    }
    try {
     namespaceDeclarations22.put("mor", new URI("http://MortgageLendingBAMModel"));
    } catch (Exception e) {
    }
    }
    public static final Map<String, URI> namespaceDeclarations23 = new HashMap<String, URI>();
	static {
    try {
     namespaceDeclarations23.put("cbe", new URI("http://www.ibm.com/AC/commonbaseevent1_0_1"));
    } catch (Exception e) {
    }
    try {
     namespaceDeclarations23.put("mor", new URI("http://MortgageLendingBAMModel"));
    } catch (Exception e) {
    }
    }
    public static final Map<String, URI> namespaceDeclarations24 = new HashMap<String, URI>();
	static {
    try {
     namespaceDeclarations24.put("cbe", new URI("http://www.ibm.com/AC/commonbaseevent1_0_1"));
    } catch (Exception e) {
    }
    try {
     namespaceDeclarations24.put("mor", new URI("http://MortgageLendingBAMModel"));
    } catch (Exception e) {
    }
    }
    public static final Map<String, URI> namespaceDeclarations25 = new HashMap<String, URI>();
	static {
    try {
     namespaceDeclarations25.put("cbe", new URI("http://www.ibm.com/AC/commonbaseevent1_0_1"));
    } catch (Exception e) {
    }
    try {
     namespaceDeclarations25.put("mor", new URI("http://MortgageLendingBAMModel"));
    } catch (Exception e) {
    }
    }
    public static final Map<String, URI> namespaceDeclarations26 = new HashMap<String, URI>();
	static {
    try {
     namespaceDeclarations26.put("cbe", new URI("http://www.ibm.com/AC/commonbaseevent1_0_1"));
    } catch (Exception e) {
    }
    try {
     namespaceDeclarations26.put("mor", new URI("http://MortgageLendingBAMModel"));
    } catch (Exception e) {
    }
    }
    public static final Map<String, URI> namespaceDeclarations27 = new HashMap<String, URI>();
	static {
    try {
     namespaceDeclarations27.put("cbe", new URI("http://www.ibm.com/AC/commonbaseevent1_0_1"));
    } catch (Exception e) {
    }
    try {
     namespaceDeclarations27.put("mor", new URI("http://MortgageLendingBAMModel"));
    } catch (Exception e) {
    }
    }
    public static final Map<String, URI> namespaceDeclarations28 = new HashMap<String, URI>();
	static {
    try {
     namespaceDeclarations28.put("cbe", new URI("http://www.ibm.com/AC/commonbaseevent1_0_1"));
    } catch (Exception e) {
    }
    try {
     namespaceDeclarations28.put("mor", new URI("http://MortgageLendingBAMModel"));
    } catch (Exception e) {
    }
    }
    public static final Map<String, URI> namespaceDeclarations29 = new HashMap<String, URI>();
	static {
    try {
     namespaceDeclarations29.put("cbe", new URI("http://www.ibm.com/AC/commonbaseevent1_0_1"));
    } catch (Exception e) {
    }
    try {
     namespaceDeclarations29.put("mor", new URI("http://MortgageLendingBAMModel"));
    } catch (Exception e) {
    }
    }
    public static final Map<String, URI> namespaceDeclarations30 = new HashMap<String, URI>();
	static {
    try {
     namespaceDeclarations30.put("cbe", new URI("http://www.ibm.com/AC/commonbaseevent1_0_1"));
    } catch (Exception e) {
    }
    try {
     namespaceDeclarations30.put("mor", new URI("http://MortgageLendingBAMModel"));
    } catch (Exception e) {
    }
    }
    public static final Map<String, URI> namespaceDeclarations31 = new HashMap<String, URI>();
	static {
    try {
     namespaceDeclarations31.put("cbe", new URI("http://www.ibm.com/AC/commonbaseevent1_0_1"));
    } catch (Exception e) {
    }
    try {
     namespaceDeclarations31.put("mor", new URI("http://MortgageLendingBAMModel"));
    } catch (Exception e) {
    }
    }
    public static final Map<String, URI> namespaceDeclarations32 = new HashMap<String, URI>();
	static {
    try {
     namespaceDeclarations32.put("cbe", new URI("http://www.ibm.com/AC/commonbaseevent1_0_1"));
    } catch (Exception e) {
    }
    try {
     namespaceDeclarations32.put("mor", new URI("http://MortgageLendingBAMModel"));
    } catch (Exception e) {
    }
    }
    public static final Map<String, URI> namespaceDeclarations33 = new HashMap<String, URI>();
	static {
    try {
     namespaceDeclarations33.put("cbe", new URI("http://www.ibm.com/AC/commonbaseevent1_0_1"));
    } catch (Exception e) {
    }
    try {
     namespaceDeclarations33.put("mor", new URI("http://MortgageLendingBAMModel"));
    } catch (Exception e) {
    }
    }
    public static final Map<String, URI> namespaceDeclarations34 = new HashMap<String, URI>();
	static {
    try {
     namespaceDeclarations34.put("cbe", new URI("http://www.ibm.com/AC/commonbaseevent1_0_1"));
    } catch (Exception e) {
    }
    try {
     namespaceDeclarations34.put("mor", new URI("http://MortgageLendingBAMModel"));
    } catch (Exception e) {
    }
    }
    public static final Map<String, URI> namespaceDeclarations35 = new HashMap<String, URI>();
	static {
    try {
     namespaceDeclarations35.put("cbe", new URI("http://www.ibm.com/AC/commonbaseevent1_0_1"));
    } catch (Exception e) {
    }
    try {
     namespaceDeclarations35.put("mor", new URI("http://MortgageLendingBAMModel"));
    } catch (Exception e) {
    }
    }
    public static final Map<String, URI> namespaceDeclarations36 = new HashMap<String, URI>();
	static {
    try {
     namespaceDeclarations36.put("cbe", new URI("http://www.ibm.com/AC/commonbaseevent1_0_1"));
    } catch (Exception e) {
    }
    try {
     namespaceDeclarations36.put("mor", new URI("http://MortgageLendingBAMModel"));
    } catch (Exception e) {
    }
    }
    public static final Map<String, URI> namespaceDeclarations37 = new HashMap<String, URI>();
	static {
    try {
     namespaceDeclarations37.put("cbe", new URI("http://www.ibm.com/AC/commonbaseevent1_0_1"));
    } catch (Exception e) {
    }
    try {
     namespaceDeclarations37.put("mor", new URI("http://MortgageLendingBAMModel"));
    } catch (Exception e) {
    }
    }
    public static final Map<String, URI> namespaceDeclarations38 = new HashMap<String, URI>();
	static {
    try {
     namespaceDeclarations38.put("cbe", new URI("http://www.ibm.com/AC/commonbaseevent1_0_1"));
    } catch (Exception e) {
    }
    try {
     namespaceDeclarations38.put("mor", new URI("http://MortgageLendingBAMModel"));
    } catch (Exception e) {
    }
    }
    public static final Map<String, URI> namespaceDeclarations39 = new HashMap<String, URI>();
	static {
    try {
     namespaceDeclarations39.put("cbe", new URI("http://www.ibm.com/AC/commonbaseevent1_0_1"));
    } catch (Exception e) {
    }
    try {
     namespaceDeclarations39.put("mor", new URI("http://MortgageLendingBAMModel"));
    } catch (Exception e) {
    }
    }
    public static final Map<String, URI> namespaceDeclarations40 = new HashMap<String, URI>();
	static {
    try {
     namespaceDeclarations40.put("cbe", new URI("http://www.ibm.com/AC/commonbaseevent1_0_1"));
    } catch (Exception e) {
    }
    try {
     namespaceDeclarations40.put("mor", new URI("http://MortgageLendingBAMModel"));
    } catch (Exception e) {
    }
    }
    public static final Map<String, URI> namespaceDeclarations41 = new HashMap<String, URI>();
	static {
    try {
     namespaceDeclarations41.put("cbe", new URI("http://www.ibm.com/AC/commonbaseevent1_0_1"));
    } catch (Exception e) {
    }
    try {
     namespaceDeclarations41.put("mor", new URI("http://MortgageLendingBAMModel"));
    } catch (Exception e) {
    }
    }
    public static final Map<String, URI> namespaceDeclarations42 = new HashMap<String, URI>();
	static {
    try {
     namespaceDeclarations42.put("cbe", new URI("http://www.ibm.com/AC/commonbaseevent1_0_1"));
    } catch (Exception e) {
    }
    try {
     namespaceDeclarations42.put("mor", new URI("http://MortgageLendingBAMModel"));
    } catch (Exception e) {
    }
    }
    public static final Map<String, URI> namespaceDeclarations43 = new HashMap<String, URI>();
	static {
    try {
     namespaceDeclarations43.put("cbe", new URI("http://www.ibm.com/AC/commonbaseevent1_0_1"));
    } catch (Exception e) {
    }
    try {
     namespaceDeclarations43.put("mor", new URI("http://MortgageLendingBAMModel"));
    } catch (Exception e) {
    }
    }
    public static final Map<String, URI> namespaceDeclarations44 = new HashMap<String, URI>();
	static {
    try {
     namespaceDeclarations44.put("cbe", new URI("http://www.ibm.com/AC/commonbaseevent1_0_1"));
    } catch (Exception e) {
    }
    try {
     namespaceDeclarations44.put("mor", new URI("http://MortgageLendingBAMModel"));
    } catch (Exception e) {
    }
    }
    public static final Map<String, URI> namespaceDeclarations45 = new HashMap<String, URI>();
	static {
    try {
     namespaceDeclarations45.put("cbe", new URI("http://www.ibm.com/AC/commonbaseevent1_0_1"));
    } catch (Exception e) {
    }
    try {
     namespaceDeclarations45.put("mor", new URI("http://MortgageLendingBAMModel"));
    } catch (Exception e) {
    }
    }
    public static final Map<String, URI> namespaceDeclarations46 = new HashMap<String, URI>();
	static {
    try {
     namespaceDeclarations46.put("cbe", new URI("http://www.ibm.com/AC/commonbaseevent1_0_1"));
    } catch (Exception e) {
    }
    try {
     namespaceDeclarations46.put("mor", new URI("http://MortgageLendingBAMModel"));
    } catch (Exception e) {
    }
    }
    public static final Map<String, URI> namespaceDeclarations47 = new HashMap<String, URI>();
	static {
    try {
     namespaceDeclarations47.put("cbe", new URI("http://www.ibm.com/AC/commonbaseevent1_0_1"));
    } catch (Exception e) {
    }
    try {
     namespaceDeclarations47.put("mor", new URI("http://MortgageLendingBAMModel"));
    } catch (Exception e) {
    }
    }
    public static final Map<String, URI> namespaceDeclarations48 = new HashMap<String, URI>();
	static {
    try {
     namespaceDeclarations48.put("cbe", new URI("http://www.ibm.com/AC/commonbaseevent1_0_1"));
    } catch (Exception e) {
    }
    try {
     namespaceDeclarations48.put("mor", new URI("http://MortgageLendingBAMModel"));
    } catch (Exception e) {
    }
    }
    public static final Map<String, URI> namespaceDeclarations49 = new HashMap<String, URI>();
	static {
    try {
     namespaceDeclarations49.put("cbe", new URI("http://www.ibm.com/AC/commonbaseevent1_0_1"));
    } catch (Exception e) {
    }
    try {
     namespaceDeclarations49.put("mor", new URI("http://MortgageLendingBAMModel"));
    } catch (Exception e) {
    }
    }
    public static final Map<String, URI> namespaceDeclarations50 = new HashMap<String, URI>();
	static {
    try {
     namespaceDeclarations50.put("cbe", new URI("http://www.ibm.com/AC/commonbaseevent1_0_1"));
    } catch (Exception e) {
    }
    try {
     namespaceDeclarations50.put("mor", new URI("http://MortgageLendingBAMModel"));
    } catch (Exception e) {
    }
    }
    public static final Map<String, URI> namespaceDeclarations51 = new HashMap<String, URI>();
	static {
    try {
     namespaceDeclarations51.put("cbe", new URI("http://www.ibm.com/AC/commonbaseevent1_0_1"));
    } catch (Exception e) {
    }
    try {
     namespaceDeclarations51.put("mor", new URI("http://MortgageLendingBAMModel"));
    } catch (Exception e) {
    }
    }
    public static final Map<String, URI> namespaceDeclarations52 = new HashMap<String, URI>();
	static {
    try {
     namespaceDeclarations52.put("cbe", new URI("http://www.ibm.com/AC/commonbaseevent1_0_1"));
    } catch (Exception e) {
    }
    try {
     namespaceDeclarations52.put("mor", new URI("http://MortgageLendingBAMModel"));
    } catch (Exception e) {
    }
    }
    public static final Map<String, URI> namespaceDeclarations53 = new HashMap<String, URI>();
	static {
    try {
     namespaceDeclarations53.put("cbe", new URI("http://www.ibm.com/AC/commonbaseevent1_0_1"));
    } catch (Exception e) {
    }
    try {
     namespaceDeclarations53.put("mor", new URI("http://MortgageLendingBAMModel"));
    } catch (Exception e) {
    }
    }
    public static final Map<String, URI> namespaceDeclarations54 = new HashMap<String, URI>();
	static {
    try {
     namespaceDeclarations54.put("cbe", new URI("http://www.ibm.com/AC/commonbaseevent1_0_1"));
    } catch (Exception e) {
    }
    try {
     namespaceDeclarations54.put("mor", new URI("http://MortgageLendingBAMModel"));
    } catch (Exception e) {
    }
    }
    public static final Map<String, URI> namespaceDeclarations55 = new HashMap<String, URI>();
	static {
    try {
     namespaceDeclarations55.put("cbe", new URI("http://www.ibm.com/AC/commonbaseevent1_0_1"));
    } catch (Exception e) {
    }
    try {
     namespaceDeclarations55.put("mor", new URI("http://MortgageLendingBAMModel"));
    } catch (Exception e) {
    }
    }
    public static final Map<String, URI> namespaceDeclarations56 = new HashMap<String, URI>();
	static {
    try {
     namespaceDeclarations56.put("cbe", new URI("http://www.ibm.com/AC/commonbaseevent1_0_1"));
    } catch (Exception e) {
    }
    try {
     namespaceDeclarations56.put("mor", new URI("http://MortgageLendingBAMModel"));
    } catch (Exception e) {
    }
    }
    public static final Map<String, URI> namespaceDeclarations57 = new HashMap<String, URI>();
	static {
    try {
     namespaceDeclarations57.put("cbe", new URI("http://www.ibm.com/AC/commonbaseevent1_0_1"));
    } catch (Exception e) {
    }
    try {
     namespaceDeclarations57.put("mor", new URI("http://MortgageLendingBAMModel"));
    } catch (Exception e) {
    }
    }
    public static final Map<String, URI> namespaceDeclarations58 = new HashMap<String, URI>();
	static {
    try {
     namespaceDeclarations58.put("cbe", new URI("http://www.ibm.com/AC/commonbaseevent1_0_1"));
    } catch (Exception e) {
    }
    try {
     namespaceDeclarations58.put("mor", new URI("http://MortgageLendingBAMModel"));
    } catch (Exception e) {
    }
    }
    public static final Map<String, URI> namespaceDeclarations59 = new HashMap<String, URI>();
	static {
    try {
     namespaceDeclarations59.put("cbe", new URI("http://www.ibm.com/AC/commonbaseevent1_0_1"));
    } catch (Exception e) {
    }
    try {
     namespaceDeclarations59.put("mor", new URI("http://MortgageLendingBAMModel"));
    } catch (Exception e) {
    }
    }
    public static final Map<String, URI> namespaceDeclarations60 = new HashMap<String, URI>();
	static {
    try {
     namespaceDeclarations60.put("cbe", new URI("http://www.ibm.com/AC/commonbaseevent1_0_1"));
    } catch (Exception e) {
    }
    try {
     namespaceDeclarations60.put("mor", new URI("http://MortgageLendingBAMModel"));
    } catch (Exception e) {
    }
    }
    public static final Map<String, URI> namespaceDeclarations61 = new HashMap<String, URI>();
	static {
    try {
     namespaceDeclarations61.put("cbe", new URI("http://www.ibm.com/AC/commonbaseevent1_0_1"));
    } catch (Exception e) {
    }
    try {
     namespaceDeclarations61.put("mor", new URI("http://MortgageLendingBAMModel"));
    } catch (Exception e) {
    }
    }
    public static final Map<String, URI> namespaceDeclarations62 = new HashMap<String, URI>();
	static {
    try {
     namespaceDeclarations62.put("cbe", new URI("http://www.ibm.com/AC/commonbaseevent1_0_1"));
    } catch (Exception e) {
    }
    try {
     namespaceDeclarations62.put("mor", new URI("http://MortgageLendingBAMModel"));
    } catch (Exception e) {
    }
    }
    public static final Map<String, URI> namespaceDeclarations63 = new HashMap<String, URI>();
	static {
    try {
     namespaceDeclarations63.put("cbe", new URI("http://www.ibm.com/AC/commonbaseevent1_0_1"));
    } catch (Exception e) {
    }
    try {
     namespaceDeclarations63.put("mor", new URI("http://MortgageLendingBAMModel"));
    } catch (Exception e) {
    }
    }
    public static final Map<String, URI> namespaceDeclarations64 = new HashMap<String, URI>();
	static {
    try {
     namespaceDeclarations64.put("cbe", new URI("http://www.ibm.com/AC/commonbaseevent1_0_1"));
    } catch (Exception e) {
    }
    try {
     namespaceDeclarations64.put("mor", new URI("http://MortgageLendingBAMModel"));
    } catch (Exception e) {
    }
    }
    public static final Map<String, URI> namespaceDeclarations65 = new HashMap<String, URI>();
	static {
    try {
     namespaceDeclarations65.put("cbe", new URI("http://www.ibm.com/AC/commonbaseevent1_0_1"));
    } catch (Exception e) {
    }
    try {
     namespaceDeclarations65.put("mor", new URI("http://MortgageLendingBAMModel"));
    } catch (Exception e) {
    }
    }
    public static final Map<String, URI> namespaceDeclarations66 = new HashMap<String, URI>();
	static {
    try {
     namespaceDeclarations66.put("cbe", new URI("http://www.ibm.com/AC/commonbaseevent1_0_1"));
    } catch (Exception e) {
    }
    try {
     namespaceDeclarations66.put("mor", new URI("http://MortgageLendingBAMModel"));
    } catch (Exception e) {
    }
    }
    public static final Map<String, URI> namespaceDeclarations67 = new HashMap<String, URI>();
	static {
    try {
     namespaceDeclarations67.put("cbe", new URI("http://www.ibm.com/AC/commonbaseevent1_0_1"));
    } catch (Exception e) {
    }
    try {
     namespaceDeclarations67.put("mor", new URI("http://MortgageLendingBAMModel"));
    } catch (Exception e) {
    }
    }
    public static final Map<String, URI> namespaceDeclarations68 = new HashMap<String, URI>();
	static {
    try {
     namespaceDeclarations68.put("cbe", new URI("http://www.ibm.com/AC/commonbaseevent1_0_1"));
    } catch (Exception e) {
    }
    // Last numbered map. A new XPath needs a map here, a context field below, and an add call in
    // the compile list, with the map's static block kept above the context field so the map is
    // filled first.
    try {
     namespaceDeclarations68.put("mor", new URI("http://MortgageLendingBAMModel"));
    } catch (Exception e) {
    }
    }
    /**
     * Reads the globalInstanceId attribute of only the first CommonBaseEvent, because of the [1]
     * predicate; paths 2 and 3 keep the same restriction, while the later paths match every
     * CommonBaseEvent child. The path is relative, so it matches only from a node whose child is
     * the CommonBaseEvents element, such as the document node.
     */
    public final static XPathAndNamespaceContext xpathAndNamespaceContext1 = new XPathAndNamespaceContext("cbe:CommonBaseEvents/cbe:CommonBaseEvent[1]/@globalInstanceId",
                                                                             new NamespaceContextImpl(namespaceDeclarations1),"MortgageLendingBAM 2007-05-03T10:08:00");
    
    /**
     * extensionName of the first event only; the time-based list at the end reads the same
     * attribute without [1], so there it can select one node per event.
     */
    public final static XPathAndNamespaceContext xpathAndNamespaceContext2 = new XPathAndNamespaceContext("cbe:CommonBaseEvents/cbe:CommonBaseEvent[1]/@extensionName",
                                                                             new NamespaceContextImpl(namespaceDeclarations2),"MortgageLendingBAM 2007-05-03T10:08:00");
    
    /**
     * creationTime of the first event; it differs from the time-based creationTime path only by
     * this position filter.
     */
    public final static XPathAndNamespaceContext xpathAndNamespaceContext3 = new XPathAndNamespaceContext("cbe:CommonBaseEvents/cbe:CommonBaseEvent[1]/@creationTime",
                                                                             new NamespaceContextImpl(namespaceDeclarations3),"MortgageLendingBAM 2007-05-03T10:08:00");
    
    /**
     * First path to use mor: the text node of loanNumber under loanApplicationUpload. text()
     * selects no node at all when the element is empty, not an empty string node.
     */
    public final static XPathAndNamespaceContext xpathAndNamespaceContext4 = new XPathAndNamespaceContext("cbe:CommonBaseEvents/cbe:CommonBaseEvent/mor:loanApplicationUpload/mor:loanNumber/text()",
                                                                             new NamespaceContextImpl(namespaceDeclarations4),"MortgageLendingBAM 2007-05-03T10:08:00");
    
    /**
     * Because the attribute is written as mor:eventName, only an attribute in the mor namespace
     * matches; an unprefixed eventName attribute is in no namespace and is not selected.
     */
    public final static XPathAndNamespaceContext xpathAndNamespaceContext5 = new XPathAndNamespaceContext("cbe:CommonBaseEvents/cbe:CommonBaseEvent/mor:fundingComplete/@mor:eventName",
                                                                             new NamespaceContextImpl(namespaceDeclarations5),"MortgageLendingBAM 2007-05-03T10:08:00");
    
    /**
     * eventName of loanApplicationComplete; together with path 40 these are the only two fields
     * read from that element.
     */
    public final static XPathAndNamespaceContext xpathAndNamespaceContext6 = new XPathAndNamespaceContext("cbe:CommonBaseEvents/cbe:CommonBaseEvent/mor:loanApplicationComplete/@mor:eventName",
                                                                             new NamespaceContextImpl(namespaceDeclarations6),"MortgageLendingBAM 2007-05-03T10:08:00");
    
    /**
     * loanNumber text under mortgageLendingProcessStart; each event type has its own loanNumber
     * path, so which one matches depends on which mor element an event carries.
     */
    public final static XPathAndNamespaceContext xpathAndNamespaceContext7 = new XPathAndNamespaceContext("cbe:CommonBaseEvents/cbe:CommonBaseEvent/mor:mortgageLendingProcessStart/mor:loanNumber/text()",
                                                                             new NamespaceContextImpl(namespaceDeclarations7),"MortgageLendingBAM 2007-05-03T10:08:00");
    
    /**
     * dateCompleted text of closingComplete; the value arrives as text, so any date handling
     * happens wherever the compiled path's result is used.
     */
    public final static XPathAndNamespaceContext xpathAndNamespaceContext8 = new XPathAndNamespaceContext("cbe:CommonBaseEvents/cbe:CommonBaseEvent/mor:closingComplete/mor:dateCompleted/text()",
                                                                             new NamespaceContextImpl(namespaceDeclarations8),"MortgageLendingBAM 2007-05-03T10:08:00");
    
    /**
     * dateCompleted of automatedLoanSetupComplete; paths 12, 30 and 48 read the other three fields
     * of the same element.
     */
    public final static XPathAndNamespaceContext xpathAndNamespaceContext9 = new XPathAndNamespaceContext("cbe:CommonBaseEvents/cbe:CommonBaseEvent/mor:automatedLoanSetupComplete/mor:dateCompleted/text()",
                                                                             new NamespaceContextImpl(namespaceDeclarations9),"MortgageLendingBAM 2007-05-03T10:08:00");
    
    /**
     * eventName attribute of underwritingComplete, subject to the same mor-namespace rule as path
     * 5.
     */
    public final static XPathAndNamespaceContext xpathAndNamespaceContext10 = new XPathAndNamespaceContext("cbe:CommonBaseEvents/cbe:CommonBaseEvent/mor:underwritingComplete/@mor:eventName",
                                                                             new NamespaceContextImpl(namespaceDeclarations10),"MortgageLendingBAM 2007-05-03T10:08:00");
    
    /**
     * loanNumber text under shippingComplete, one of five shippingComplete paths.
     */
    public final static XPathAndNamespaceContext xpathAndNamespaceContext11 = new XPathAndNamespaceContext("cbe:CommonBaseEvents/cbe:CommonBaseEvent/mor:shippingComplete/mor:loanNumber/text()",
                                                                             new NamespaceContextImpl(namespaceDeclarations11),"MortgageLendingBAM 2007-05-03T10:08:00");
    
    /**
     * loanNumber of automatedLoanSetupComplete.
     */
    public final static XPathAndNamespaceContext xpathAndNamespaceContext12 = new XPathAndNamespaceContext("cbe:CommonBaseEvents/cbe:CommonBaseEvent/mor:automatedLoanSetupComplete/mor:loanNumber/text()",
                                                                             new NamespaceContextImpl(namespaceDeclarations12),"MortgageLendingBAM 2007-05-03T10:08:00");
    
    /**
     * dateStarted text of mortgageLendingProcessStart.
     */
    public final static XPathAndNamespaceContext xpathAndNamespaceContext13 = new XPathAndNamespaceContext("cbe:CommonBaseEvents/cbe:CommonBaseEvent/mor:mortgageLendingProcessStart/mor:dateStarted/text()",
                                                                             new NamespaceContextImpl(namespaceDeclarations13),"MortgageLendingBAM 2007-05-03T10:08:00");
    
    /**
     * The parent is ntbStatus and the child NTBStatus; XPath name tests are case-sensitive, so
     * these match only elements spelled exactly that way.
     */
    public final static XPathAndNamespaceContext xpathAndNamespaceContext14 = new XPathAndNamespaceContext("cbe:CommonBaseEvents/cbe:CommonBaseEvent/mor:ntbStatus/mor:NTBStatus/text()",
                                                                             new NamespaceContextImpl(namespaceDeclarations14),"MortgageLendingBAM 2007-05-03T10:08:00");
    
    /**
     * dateCompleted of fundingComplete; paths 5, 16 and 27 read the other fundingComplete fields.
     */
    public final static XPathAndNamespaceContext xpathAndNamespaceContext15 = new XPathAndNamespaceContext("cbe:CommonBaseEvents/cbe:CommonBaseEvent/mor:fundingComplete/mor:dateCompleted/text()",
                                                                             new NamespaceContextImpl(namespaceDeclarations15),"MortgageLendingBAM 2007-05-03T10:08:00");
    
    /**
     * dateStarted of fundingComplete.
     */
    public final static XPathAndNamespaceContext xpathAndNamespaceContext16 = new XPathAndNamespaceContext("cbe:CommonBaseEvents/cbe:CommonBaseEvent/mor:fundingComplete/mor:dateStarted/text()",
                                                                             new NamespaceContextImpl(namespaceDeclarations16),"MortgageLendingBAM 2007-05-03T10:08:00");
    
    /**
     * loanNumber text under ntbStatus, one of seven ntbStatus paths.
     */
    public final static XPathAndNamespaceContext xpathAndNamespaceContext17 = new XPathAndNamespaceContext("cbe:CommonBaseEvents/cbe:CommonBaseEvent/mor:ntbStatus/mor:loanNumber/text()",
                                                                             new NamespaceContextImpl(namespaceDeclarations17),"MortgageLendingBAM 2007-05-03T10:08:00");
    
    /**
     * dateStarted of loanApplicationUpload.
     */
    public final static XPathAndNamespaceContext xpathAndNamespaceContext18 = new XPathAndNamespaceContext("cbe:CommonBaseEvents/cbe:CommonBaseEvent/mor:loanApplicationUpload/mor:dateStarted/text()",
                                                                             new NamespaceContextImpl(namespaceDeclarations18),"MortgageLendingBAM 2007-05-03T10:08:00");
    
    /**
     * dateCompleted of shippingComplete.
     */
    public final static XPathAndNamespaceContext xpathAndNamespaceContext19 = new XPathAndNamespaceContext("cbe:CommonBaseEvents/cbe:CommonBaseEvent/mor:shippingComplete/mor:dateCompleted/text()",
                                                                             new NamespaceContextImpl(namespaceDeclarations19),"MortgageLendingBAM 2007-05-03T10:08:00");
    
    /**
     * eventName attribute of closingComplete.
     */
    public final static XPathAndNamespaceContext xpathAndNamespaceContext20 = new XPathAndNamespaceContext("cbe:CommonBaseEvents/cbe:CommonBaseEvent/mor:closingComplete/@mor:eventName",
                                                                             new NamespaceContextImpl(namespaceDeclarations20),"MortgageLendingBAM 2007-05-03T10:08:00");
    
    /**
     * dateCompleted of postClosingComplete, one of four postClosingComplete paths.
     */
    public final static XPathAndNamespaceContext xpathAndNamespaceContext21 = new XPathAndNamespaceContext("cbe:CommonBaseEvents/cbe:CommonBaseEvent/mor:postClosingComplete/mor:dateCompleted/text()",
                                                                             new NamespaceContextImpl(namespaceDeclarations21),"MortgageLendingBAM 2007-05-03T10:08:00");
    
    /**
     * actualFees text under feeVariationVerification; path 23 reads POSFees from the same element,
     * and both values arrive as text, not numbers.
     */
    public final static XPathAndNamespaceContext xpathAndNamespaceContext22 = new XPathAndNamespaceContext("cbe:CommonBaseEvents/cbe:CommonBaseEvent/mor:feeVariationVerification/mor:actualFees/text()",
                                                                             new NamespaceContextImpl(namespaceDeclarations22),"MortgageLendingBAM 2007-05-03T10:08:00");
    
    /**
     * POSFees is matched with exactly this capitalization, since name tests are case-sensitive.
     */
    public final static XPathAndNamespaceContext xpathAndNamespaceContext23 = new XPathAndNamespaceContext("cbe:CommonBaseEvents/cbe:CommonBaseEvent/mor:feeVariationVerification/mor:POSFees/text()",
                                                                             new NamespaceContextImpl(namespaceDeclarations23),"MortgageLendingBAM 2007-05-03T10:08:00");
    
    /**
     * loanNumber of closingComplete.
     */
    public final static XPathAndNamespaceContext xpathAndNamespaceContext24 = new XPathAndNamespaceContext("cbe:CommonBaseEvents/cbe:CommonBaseEvent/mor:closingComplete/mor:loanNumber/text()",
                                                                             new NamespaceContextImpl(namespaceDeclarations24),"MortgageLendingBAM 2007-05-03T10:08:00");
    
    /**
     * eventName attribute of loanApplicationFailure, one of six loanApplicationFailure paths.
     */
    public final static XPathAndNamespaceContext xpathAndNamespaceContext25 = new XPathAndNamespaceContext("cbe:CommonBaseEvents/cbe:CommonBaseEvent/mor:loanApplicationFailure/@mor:eventName",
                                                                             new NamespaceContextImpl(namespaceDeclarations25),"MortgageLendingBAM 2007-05-03T10:08:00");
    
    /**
     * loanNumber of postClosingComplete.
     */
    public final static XPathAndNamespaceContext xpathAndNamespaceContext26 = new XPathAndNamespaceContext("cbe:CommonBaseEvents/cbe:CommonBaseEvent/mor:postClosingComplete/mor:loanNumber/text()",
                                                                             new NamespaceContextImpl(namespaceDeclarations26),"MortgageLendingBAM 2007-05-03T10:08:00");
    
    /**
     * loanNumber of fundingComplete.
     */
    public final static XPathAndNamespaceContext xpathAndNamespaceContext27 = new XPathAndNamespaceContext("cbe:CommonBaseEvents/cbe:CommonBaseEvent/mor:fundingComplete/mor:loanNumber/text()",
                                                                             new NamespaceContextImpl(namespaceDeclarations27),"MortgageLendingBAM 2007-05-03T10:08:00");
    
    /**
     * eventName attribute of processorValidatorComplete.
     */
    public final static XPathAndNamespaceContext xpathAndNamespaceContext28 = new XPathAndNamespaceContext("cbe:CommonBaseEvents/cbe:CommonBaseEvent/mor:processorValidatorComplete/@mor:eventName",
                                                                             new NamespaceContextImpl(namespaceDeclarations28),"MortgageLendingBAM 2007-05-03T10:08:00");
    
    /**
     * dateStarted of print72HourDocs; the element name must match exactly, digits included.
     */
    public final static XPathAndNamespaceContext xpathAndNamespaceContext29 = new XPathAndNamespaceContext("cbe:CommonBaseEvents/cbe:CommonBaseEvent/mor:print72HourDocs/mor:dateStarted/text()",
                                                                             new NamespaceContextImpl(namespaceDeclarations29),"MortgageLendingBAM 2007-05-03T10:08:00");
    
    /**
     * dateStarted of automatedLoanSetupComplete.
     */
    public final static XPathAndNamespaceContext xpathAndNamespaceContext30 = new XPathAndNamespaceContext("cbe:CommonBaseEvents/cbe:CommonBaseEvent/mor:automatedLoanSetupComplete/mor:dateStarted/text()",
                                                                             new NamespaceContextImpl(namespaceDeclarations30),"MortgageLendingBAM 2007-05-03T10:08:00");
    
    /**
     * dateCompleted of print72HourDocs.
     */
    public final static XPathAndNamespaceContext xpathAndNamespaceContext31 = new XPathAndNamespaceContext("cbe:CommonBaseEvents/cbe:CommonBaseEvent/mor:print72HourDocs/mor:dateCompleted/text()",
                                                                             new NamespaceContextImpl(namespaceDeclarations31),"MortgageLendingBAM 2007-05-03T10:08:00");
    
    /**
     * loanNumber of underwritingComplete; paths 10, 33 and 34 read the other underwritingComplete
     * fields.
     */
    public final static XPathAndNamespaceContext xpathAndNamespaceContext32 = new XPathAndNamespaceContext("cbe:CommonBaseEvents/cbe:CommonBaseEvent/mor:underwritingComplete/mor:loanNumber/text()",
                                                                             new NamespaceContextImpl(namespaceDeclarations32),"MortgageLendingBAM 2007-05-03T10:08:00");
    
    /**
     * dateCompleted of underwritingComplete.
     */
    public final static XPathAndNamespaceContext xpathAndNamespaceContext33 = new XPathAndNamespaceContext("cbe:CommonBaseEvents/cbe:CommonBaseEvent/mor:underwritingComplete/mor:dateCompleted/text()",
                                                                             new NamespaceContextImpl(namespaceDeclarations33),"MortgageLendingBAM 2007-05-03T10:08:00");
    
    /**
     * dateStarted of underwritingComplete.
     */
    public final static XPathAndNamespaceContext xpathAndNamespaceContext34 = new XPathAndNamespaceContext("cbe:CommonBaseEvents/cbe:CommonBaseEvent/mor:underwritingComplete/mor:dateStarted/text()",
                                                                             new NamespaceContextImpl(namespaceDeclarations34),"MortgageLendingBAM 2007-05-03T10:08:00");
    
    /**
     * eventName attribute of loanApplicationUpload.
     */
    public final static XPathAndNamespaceContext xpathAndNamespaceContext35 = new XPathAndNamespaceContext("cbe:CommonBaseEvents/cbe:CommonBaseEvent/mor:loanApplicationUpload/@mor:eventName",
                                                                             new NamespaceContextImpl(namespaceDeclarations35),"MortgageLendingBAM 2007-05-03T10:08:00");
    
    /**
     * dateStarted of shippingComplete.
     */
    public final static XPathAndNamespaceContext xpathAndNamespaceContext36 = new XPathAndNamespaceContext("cbe:CommonBaseEvents/cbe:CommonBaseEvent/mor:shippingComplete/mor:dateStarted/text()",
                                                                             new NamespaceContextImpl(namespaceDeclarations36),"MortgageLendingBAM 2007-05-03T10:08:00");
    
    /**
     * eventName attribute of mortgageLendingProcessStart.
     */
    public final static XPathAndNamespaceContext xpathAndNamespaceContext37 = new XPathAndNamespaceContext("cbe:CommonBaseEvents/cbe:CommonBaseEvent/mor:mortgageLendingProcessStart/@mor:eventName",
                                                                             new NamespaceContextImpl(namespaceDeclarations37),"MortgageLendingBAM 2007-05-03T10:08:00");
    
    /**
     * loanAmount text of loanApplicationUpload; path 49 reads a loanAmount of the same name under
     * shippingComplete.
     */
    public final static XPathAndNamespaceContext xpathAndNamespaceContext38 = new XPathAndNamespaceContext("cbe:CommonBaseEvents/cbe:CommonBaseEvent/mor:loanApplicationUpload/mor:loanAmount/text()",
                                                                             new NamespaceContextImpl(namespaceDeclarations38),"MortgageLendingBAM 2007-05-03T10:08:00");
    
    /**
     * dateStarted of closingComplete.
     */
    public final static XPathAndNamespaceContext xpathAndNamespaceContext39 = new XPathAndNamespaceContext("cbe:CommonBaseEvents/cbe:CommonBaseEvent/mor:closingComplete/mor:dateStarted/text()",
                                                                             new NamespaceContextImpl(namespaceDeclarations39),"MortgageLendingBAM 2007-05-03T10:08:00");
    
    /**
     * loanNumber of loanApplicationComplete.
     */
    public final static XPathAndNamespaceContext xpathAndNamespaceContext40 = new XPathAndNamespaceContext("cbe:CommonBaseEvents/cbe:CommonBaseEvent/mor:loanApplicationComplete/mor:loanNumber/text()",
                                                                             new NamespaceContextImpl(namespaceDeclarations40),"MortgageLendingBAM 2007-05-03T10:08:00");
    
    /**
     * dateStarted of processorValidatorComplete.
     */
    public final static XPathAndNamespaceContext xpathAndNamespaceContext41 = new XPathAndNamespaceContext("cbe:CommonBaseEvents/cbe:CommonBaseEvent/mor:processorValidatorComplete/mor:dateStarted/text()",
                                                                             new NamespaceContextImpl(namespaceDeclarations41),"MortgageLendingBAM 2007-05-03T10:08:00");
    
    /**
     * eventName attribute of feeVariationVerification, one of seven paths into that element.
     */
    public final static XPathAndNamespaceContext xpathAndNamespaceContext42 = new XPathAndNamespaceContext("cbe:CommonBaseEvents/cbe:CommonBaseEvent/mor:feeVariationVerification/@mor:eventName",
                                                                             new NamespaceContextImpl(namespaceDeclarations42),"MortgageLendingBAM 2007-05-03T10:08:00");
    
    /**
     * eventName attribute of print72HourDocs.
     */
    public final static XPathAndNamespaceContext xpathAndNamespaceContext43 = new XPathAndNamespaceContext("cbe:CommonBaseEvents/cbe:CommonBaseEvent/mor:print72HourDocs/@mor:eventName",
                                                                             new NamespaceContextImpl(namespaceDeclarations43),"MortgageLendingBAM 2007-05-03T10:08:00");
    
    /**
     * loanNumber of loanApplicationFailure.
     */
    public final static XPathAndNamespaceContext xpathAndNamespaceContext44 = new XPathAndNamespaceContext("cbe:CommonBaseEvents/cbe:CommonBaseEvent/mor:loanApplicationFailure/mor:loanNumber/text()",
                                                                             new NamespaceContextImpl(namespaceDeclarations44),"MortgageLendingBAM 2007-05-03T10:08:00");
    
    /**
     * loanOfficer text under loanApplicationUpload; paths 50, 57, 59, 63 and 66 read loanOfficer
     * from other event types.
     */
    public final static XPathAndNamespaceContext xpathAndNamespaceContext45 = new XPathAndNamespaceContext("cbe:CommonBaseEvents/cbe:CommonBaseEvent/mor:loanApplicationUpload/mor:loanOfficer/text()",
                                                                             new NamespaceContextImpl(namespaceDeclarations45),"MortgageLendingBAM 2007-05-03T10:08:00");
    
    /**
     * dateCompleted of processorValidatorComplete.
     */
    public final static XPathAndNamespaceContext xpathAndNamespaceContext46 = new XPathAndNamespaceContext("cbe:CommonBaseEvents/cbe:CommonBaseEvent/mor:processorValidatorComplete/mor:dateCompleted/text()",
                                                                             new NamespaceContextImpl(namespaceDeclarations46),"MortgageLendingBAM 2007-05-03T10:08:00");
    
    /**
     * loanNumber of processorValidatorComplete.
     */
    public final static XPathAndNamespaceContext xpathAndNamespaceContext47 = new XPathAndNamespaceContext("cbe:CommonBaseEvents/cbe:CommonBaseEvent/mor:processorValidatorComplete/mor:loanNumber/text()",
                                                                             new NamespaceContextImpl(namespaceDeclarations47),"MortgageLendingBAM 2007-05-03T10:08:00");
    
    /**
     * eventName attribute of automatedLoanSetupComplete.
     */
    public final static XPathAndNamespaceContext xpathAndNamespaceContext48 = new XPathAndNamespaceContext("cbe:CommonBaseEvents/cbe:CommonBaseEvent/mor:automatedLoanSetupComplete/@mor:eventName",
                                                                             new NamespaceContextImpl(namespaceDeclarations48),"MortgageLendingBAM 2007-05-03T10:08:00");
    
    /**
     * loanAmount text under shippingComplete.
     */
    public final static XPathAndNamespaceContext xpathAndNamespaceContext49 = new XPathAndNamespaceContext("cbe:CommonBaseEvents/cbe:CommonBaseEvent/mor:shippingComplete/mor:loanAmount/text()",
                                                                             new NamespaceContextImpl(namespaceDeclarations49),"MortgageLendingBAM 2007-05-03T10:08:00");
    
    /**
     * loanOfficer of mortgageLendingProcessStart.
     */
    public final static XPathAndNamespaceContext xpathAndNamespaceContext50 = new XPathAndNamespaceContext("cbe:CommonBaseEvents/cbe:CommonBaseEvent/mor:mortgageLendingProcessStart/mor:loanOfficer/text()",
                                                                             new NamespaceContextImpl(namespaceDeclarations50),"MortgageLendingBAM 2007-05-03T10:08:00");
    
    /**
     * eventName attribute of shippingComplete.
     */
    public final static XPathAndNamespaceContext xpathAndNamespaceContext51 = new XPathAndNamespaceContext("cbe:CommonBaseEvents/cbe:CommonBaseEvent/mor:shippingComplete/@mor:eventName",
                                                                             new NamespaceContextImpl(namespaceDeclarations51),"MortgageLendingBAM 2007-05-03T10:08:00");
    
    /**
     * loanNumber of feeVariationVerification.
     */
    public final static XPathAndNamespaceContext xpathAndNamespaceContext52 = new XPathAndNamespaceContext("cbe:CommonBaseEvents/cbe:CommonBaseEvent/mor:feeVariationVerification/mor:loanNumber/text()",
                                                                             new NamespaceContextImpl(namespaceDeclarations52),"MortgageLendingBAM 2007-05-03T10:08:00");
    
    /**
     * loanNumber of print72HourDocs.
     */
    public final static XPathAndNamespaceContext xpathAndNamespaceContext53 = new XPathAndNamespaceContext("cbe:CommonBaseEvents/cbe:CommonBaseEvent/mor:print72HourDocs/mor:loanNumber/text()",
                                                                             new NamespaceContextImpl(namespaceDeclarations53),"MortgageLendingBAM 2007-05-03T10:08:00");
    
    /**
     * dateStarted of postClosingComplete.
     */
    public final static XPathAndNamespaceContext xpathAndNamespaceContext54 = new XPathAndNamespaceContext("cbe:CommonBaseEvents/cbe:CommonBaseEvent/mor:postClosingComplete/mor:dateStarted/text()",
                                                                             new NamespaceContextImpl(namespaceDeclarations54),"MortgageLendingBAM 2007-05-03T10:08:00");
    
    /**
     * eventName attribute of ntbStatus.
     */
    public final static XPathAndNamespaceContext xpathAndNamespaceContext55 = new XPathAndNamespaceContext("cbe:CommonBaseEvents/cbe:CommonBaseEvent/mor:ntbStatus/@mor:eventName",
                                                                             new NamespaceContextImpl(namespaceDeclarations55),"MortgageLendingBAM 2007-05-03T10:08:00");
    
    /**
     * eventName attribute of postClosingComplete.
     */
    public final static XPathAndNamespaceContext xpathAndNamespaceContext56 = new XPathAndNamespaceContext("cbe:CommonBaseEvents/cbe:CommonBaseEvent/mor:postClosingComplete/@mor:eventName",
                                                                             new NamespaceContextImpl(namespaceDeclarations56),"MortgageLendingBAM 2007-05-03T10:08:00");
    
    /**
     * loanOfficer of print72HourDocs.
     */
    public final static XPathAndNamespaceContext xpathAndNamespaceContext57 = new XPathAndNamespaceContext("cbe:CommonBaseEvents/cbe:CommonBaseEvent/mor:print72HourDocs/mor:loanOfficer/text()",
                                                                             new NamespaceContextImpl(namespaceDeclarations57),"MortgageLendingBAM 2007-05-03T10:08:00");
    
    /**
     * reason text under loanApplicationFailure; path 60 reads a reason element under ntbStatus.
     */
    public final static XPathAndNamespaceContext xpathAndNamespaceContext58 = new XPathAndNamespaceContext("cbe:CommonBaseEvents/cbe:CommonBaseEvent/mor:loanApplicationFailure/mor:reason/text()",
                                                                             new NamespaceContextImpl(namespaceDeclarations58),"MortgageLendingBAM 2007-05-03T10:08:00");
    
    /**
     * loanOfficer of feeVariationVerification.
     */
    public final static XPathAndNamespaceContext xpathAndNamespaceContext59 = new XPathAndNamespaceContext("cbe:CommonBaseEvents/cbe:CommonBaseEvent/mor:feeVariationVerification/mor:loanOfficer/text()",
                                                                             new NamespaceContextImpl(namespaceDeclarations59),"MortgageLendingBAM 2007-05-03T10:08:00");
    
    /**
     * reason text under ntbStatus.
     */
    public final static XPathAndNamespaceContext xpathAndNamespaceContext60 = new XPathAndNamespaceContext("cbe:CommonBaseEvents/cbe:CommonBaseEvent/mor:ntbStatus/mor:reason/text()",
                                                                             new NamespaceContextImpl(namespaceDeclarations60),"MortgageLendingBAM 2007-05-03T10:08:00");
    
    /**
     * dateStarted of loanApplicationFailure.
     */
    public final static XPathAndNamespaceContext xpathAndNamespaceContext61 = new XPathAndNamespaceContext("cbe:CommonBaseEvents/cbe:CommonBaseEvent/mor:loanApplicationFailure/mor:dateStarted/text()",
                                                                             new NamespaceContextImpl(namespaceDeclarations61),"MortgageLendingBAM 2007-05-03T10:08:00");
    
    /**
     * dateCompleted of feeVariationVerification.
     */
    public final static XPathAndNamespaceContext xpathAndNamespaceContext62 = new XPathAndNamespaceContext("cbe:CommonBaseEvents/cbe:CommonBaseEvent/mor:feeVariationVerification/mor:dateCompleted/text()",
                                                                             new NamespaceContextImpl(namespaceDeclarations62),"MortgageLendingBAM 2007-05-03T10:08:00");
    
    /**
     * loanOfficer of loanApplicationFailure.
     */
    public final static XPathAndNamespaceContext xpathAndNamespaceContext63 = new XPathAndNamespaceContext("cbe:CommonBaseEvents/cbe:CommonBaseEvent/mor:loanApplicationFailure/mor:loanOfficer/text()",
                                                                             new NamespaceContextImpl(namespaceDeclarations63),"MortgageLendingBAM 2007-05-03T10:08:00");
    
    /**
     * dateStarted of ntbStatus.
     */
    public final static XPathAndNamespaceContext xpathAndNamespaceContext64 = new XPathAndNamespaceContext("cbe:CommonBaseEvents/cbe:CommonBaseEvent/mor:ntbStatus/mor:dateStarted/text()",
                                                                             new NamespaceContextImpl(namespaceDeclarations64),"MortgageLendingBAM 2007-05-03T10:08:00");
    
    /**
     * dateCompleted of loanApplicationFailure.
     */
    public final static XPathAndNamespaceContext xpathAndNamespaceContext65 = new XPathAndNamespaceContext("cbe:CommonBaseEvents/cbe:CommonBaseEvent/mor:loanApplicationFailure/mor:dateCompleted/text()",
                                                                             new NamespaceContextImpl(namespaceDeclarations65),"MortgageLendingBAM 2007-05-03T10:08:00");
    
    /**
     * loanOfficer of ntbStatus.
     */
    public final static XPathAndNamespaceContext xpathAndNamespaceContext66 = new XPathAndNamespaceContext("cbe:CommonBaseEvents/cbe:CommonBaseEvent/mor:ntbStatus/mor:loanOfficer/text()",
                                                                             new NamespaceContextImpl(namespaceDeclarations66),"MortgageLendingBAM 2007-05-03T10:08:00");
    
    /**
     * dateStarted of feeVariationVerification.
     */
    public final static XPathAndNamespaceContext xpathAndNamespaceContext67 = new XPathAndNamespaceContext("cbe:CommonBaseEvents/cbe:CommonBaseEvent/mor:feeVariationVerification/mor:dateStarted/text()",
                                                                             new NamespaceContextImpl(namespaceDeclarations67),"MortgageLendingBAM 2007-05-03T10:08:00");
    
    /**
     * Last numbered context: dateCompleted of ntbStatus. All 68 are already built when the static
     * block below runs, because their declarations come earlier in the text.
     */
    public final static XPathAndNamespaceContext xpathAndNamespaceContext68 = new XPathAndNamespaceContext("cbe:CommonBaseEvents/cbe:CommonBaseEvent/mor:ntbStatus/mor:dateCompleted/text()",
                                                                             new NamespaceContextImpl(namespaceDeclarations68),"MortgageLendingBAM 2007-05-03T10:08:00");
    
    
	/**
	 * Compiled form of the 68 contexts; assigned once in the static block below, and left null if
	 * that construction throws.
	 */
	private static XPathCompiler xpathCompiler;
	
	/**
	 * A blank static final, so Java requires the static block to assign it exactly once; the block
	 * does so and then adds the cbe binding.
	 */
	public static final Map<String, URI> namespaceDeclarationsTimeCheckEvent;
	
	static {
		// Holds the contexts in numeric order, 1 to 68, which is the order in which XPathCompiler
		// receives them.
		List<XPathAndNamespaceContext> xpathsCompiled = new ArrayList<XPathAndNamespaceContext>();
				
		// Each add names a field declared above; their initializers have already run, so none of
		// these references is null.
		xpathsCompiled.add(xpathAndNamespaceContext1);
		xpathsCompiled.add(xpathAndNamespaceContext2);
		xpathsCompiled.add(xpathAndNamespaceContext3);
		xpathsCompiled.add(xpathAndNamespaceContext4);
		xpathsCompiled.add(xpathAndNamespaceContext5);
		xpathsCompiled.add(xpathAndNamespaceContext6);
		xpathsCompiled.add(xpathAndNamespaceContext7);
		xpathsCompiled.add(xpathAndNamespaceContext8);
		xpathsCompiled.add(xpathAndNamespaceContext9);
		xpathsCompiled.add(xpathAndNamespaceContext10);
		xpathsCompiled.add(xpathAndNamespaceContext11);
		xpathsCompiled.add(xpathAndNamespaceContext12);
		xpathsCompiled.add(xpathAndNamespaceContext13);
		xpathsCompiled.add(xpathAndNamespaceContext14);
		xpathsCompiled.add(xpathAndNamespaceContext15);
		xpathsCompiled.add(xpathAndNamespaceContext16);
		xpathsCompiled.add(xpathAndNamespaceContext17);
		xpathsCompiled.add(xpathAndNamespaceContext18);
		xpathsCompiled.add(xpathAndNamespaceContext19);
		xpathsCompiled.add(xpathAndNamespaceContext20);
		xpathsCompiled.add(xpathAndNamespaceContext21);
		xpathsCompiled.add(xpathAndNamespaceContext22);
		xpathsCompiled.add(xpathAndNamespaceContext23);
		xpathsCompiled.add(xpathAndNamespaceContext24);
		xpathsCompiled.add(xpathAndNamespaceContext25);
		xpathsCompiled.add(xpathAndNamespaceContext26);
		xpathsCompiled.add(xpathAndNamespaceContext27);
		xpathsCompiled.add(xpathAndNamespaceContext28);
		xpathsCompiled.add(xpathAndNamespaceContext29);
		xpathsCompiled.add(xpathAndNamespaceContext30);
		xpathsCompiled.add(xpathAndNamespaceContext31);
		xpathsCompiled.add(xpathAndNamespaceContext32);
		xpathsCompiled.add(xpathAndNamespaceContext33);
		xpathsCompiled.add(xpathAndNamespaceContext34);
		xpathsCompiled.add(xpathAndNamespaceContext35);
		xpathsCompiled.add(xpathAndNamespaceContext36);
		xpathsCompiled.add(xpathAndNamespaceContext37);
		xpathsCompiled.add(xpathAndNamespaceContext38);
		xpathsCompiled.add(xpathAndNamespaceContext39);
		xpathsCompiled.add(xpathAndNamespaceContext40);
		xpathsCompiled.add(xpathAndNamespaceContext41);
		xpathsCompiled.add(xpathAndNamespaceContext42);
		xpathsCompiled.add(xpathAndNamespaceContext43);
		xpathsCompiled.add(xpathAndNamespaceContext44);
		xpathsCompiled.add(xpathAndNamespaceContext45);
		xpathsCompiled.add(xpathAndNamespaceContext46);
		xpathsCompiled.add(xpathAndNamespaceContext47);
		xpathsCompiled.add(xpathAndNamespaceContext48);
		xpathsCompiled.add(xpathAndNamespaceContext49);
		xpathsCompiled.add(xpathAndNamespaceContext50);
		xpathsCompiled.add(xpathAndNamespaceContext51);
		xpathsCompiled.add(xpathAndNamespaceContext52);
		xpathsCompiled.add(xpathAndNamespaceContext53);
		xpathsCompiled.add(xpathAndNamespaceContext54);
		xpathsCompiled.add(xpathAndNamespaceContext55);
		xpathsCompiled.add(xpathAndNamespaceContext56);
		xpathsCompiled.add(xpathAndNamespaceContext57);
		xpathsCompiled.add(xpathAndNamespaceContext58);
		xpathsCompiled.add(xpathAndNamespaceContext59);
		xpathsCompiled.add(xpathAndNamespaceContext60);
		xpathsCompiled.add(xpathAndNamespaceContext61);
		xpathsCompiled.add(xpathAndNamespaceContext62);
		xpathsCompiled.add(xpathAndNamespaceContext63);
		xpathsCompiled.add(xpathAndNamespaceContext64);
		xpathsCompiled.add(xpathAndNamespaceContext65);
		xpathsCompiled.add(xpathAndNamespaceContext66);
		xpathsCompiled.add(xpathAndNamespaceContext67);
		// Last add; a context declared above but left out of this list is never compiled.
		xpathsCompiled.add(xpathAndNamespaceContext68);
		
		try {
			// All 68 paths go to one constructor call, so an exception aborts the whole set and
			// leaves xpathCompiler null, never partly compiled.
			xpathCompiler = new XPathCompiler(xpathsCompiled);
		} catch (Exception e){
			// Builds one string naming every path for the error message, each entry's toString
			// followed by a separator.
			String allPaths = "";
			for (XPathAndNamespaceContext xpathAndNC : xpathsCompiled){
				// Example with two entries A and B: after the loop the string is "A; B; ".
				allPaths += xpathAndNC.toString()+"; ";
			}
			// Continuing the example, cutting two characters gives "A; B". This needs a non-empty
			// list, since substring(0, -2) on an empty string throws
			// StringIndexOutOfBoundsException; both lists in this block are non-empty.
			allPaths = allPaths.substring(0, allPaths.length() - 2); // Drop the trailing "; "
			// The message is written only when SEVERE is loggable for LOGGER; the exception itself
			// is not rethrown, so class loading goes on.
			if (LOGGER.isLoggable(Level.SEVERE)) {
				// logp takes the class and method names explicitly, here the logger name and the
				// literal static initializer label, instead of having the logger infer them.
				LOGGER.logp(Level.SEVERE, LOGGER_NAME, "static initializer", //$NON-NLS-1$
						"Error compiling XPaths "+allPaths+": "+e.getLocalizedMessage()); //$NON-NLS-1$ //$NON-NLS-2$
			}
		}
		
		
		// XPaths for the time-based events
		namespaceDeclarationsTimeCheckEvent = new HashMap<String, URI>();
		
		try{
			// Only cbe is bound, which is the only prefix the two time-based paths use; a
			// URISyntaxException here is caught and the map stays empty.
			namespaceDeclarationsTimeCheckEvent.put("cbe", new URI("http://www.ibm.com/AC/commonbaseevent1_0_1"));
		}catch (Exception e) {}

		// A separate list and compiler keep the two time-based paths apart from the 68 numbered
		// ones.
		List<XPathAndNamespaceContext>  xpathsCompiledForTimeBased = new ArrayList<XPathAndNamespaceContext>();

		// Unlike xpathAndNamespaceContext2, this path has no [1] predicate, so it can select the
		// extensionName of each CommonBaseEvent in the envelope.
		xpathsCompiledForTimeBased.add(
				new XPathAndNamespaceContext("cbe:CommonBaseEvents/cbe:CommonBaseEvent/@extensionName", 
				new NamespaceContextImpl(namespaceDeclarationsTimeCheckEvent),"MortgageLendingBAM 2007-05-03T10:08:00"));
		// creationTime of each CommonBaseEvent, again without a position filter; both time-based
		// contexts are built on the same prefix map.
		xpathsCompiledForTimeBased.add(
				new XPathAndNamespaceContext("cbe:CommonBaseEvents/cbe:CommonBaseEvent/@creationTime", 
				new NamespaceContextImpl(namespaceDeclarationsTimeCheckEvent),"MortgageLendingBAM 2007-05-03T10:08:00"));
		
		try {
			// Assigns a field declared further down, which Java permits for a simple-name
			// assignment. The value survives because that declaration has no initializer; adding
			// one there, even null, would run after this block and overwrite the compiled value.
			xpathCompilerForTimeBased = new XPathCompiler(xpathsCompiledForTimeBased);
		} catch (Exception e){
			// Same joining and trimming as for the main list; with its two entries the trailing ";
			// " is always there to cut.
			String allPathsForTimeBased = "";
			for (XPathAndNamespaceContext xpathAndNC : xpathsCompiledForTimeBased){
				allPathsForTimeBased += xpathAndNC.toString()+"; ";
			}
			allPathsForTimeBased = allPathsForTimeBased.substring(0, allPathsForTimeBased.length() - 2); // Drop the trailing "; "
			if (LOGGER.isLoggable(Level.SEVERE)) {
				// Logged the same way as a failure of the main compiler; on failure
				// xpathCompilerForTimeBased stays null.
				LOGGER.logp(Level.SEVERE, LOGGER_NAME, "static initializer", //$NON-NLS-1$
						"Error compiling XPaths "+allPathsForTimeBased+": "+e.getLocalizedMessage()); //$NON-NLS-1$ //$NON-NLS-2$
			}
		}
	}
	

	/**
	 * Get the pre-compiled xpath compiler
	 * @return the XPathCompiler, or null if compiling failed
	 */
	protected XPathCompiler getXPathCompiler() {
		// Returns the one static compiler shared by every instance and thread; it is fixed at
		// class load and never rebuilt.
		return xpathCompiler;
	}
		
	/**
	 * Declared after the static block that assigns it; the block may assign it by simple name but
	 * could not read it that way before this declaration.
	 */
	private static XPathCompiler xpathCompilerForTimeBased;
	
	/**
	 * Get the pre-compiled xpath compiler for time-based events
	 * @return the XPathCompiler, or null if compiling failed
	 */
	protected XPathCompiler getXPathCompilerForTimeBased() {
		// Like getXPathCompiler, returns a value set once at class load, null if the time-based
		// compilation failed.
		return xpathCompilerForTimeBased;
	}

	
	/**
	 * Builds the shared manager on first use and returns the cached one afterwards. It is built
	 * from the config read from ConfigHolder, which handleConfig fills on its first call, together
	 * with a fixed name argument. If create throws NamingException, the field stays null and the
	 * exception reaches the caller, so the next call tries again.
	 */
	protected FragmentEntryPersistenceManager getFragmentEntryPersistenceManager() throws NamingException {
		// The field is static, so once it is set, every instance reuses the same manager and later
		// configs do not rebuild it.
		if (fragmentEntryPersistenceManager==null) {
			// The config read here is the first one ever stored by handleConfig, since
			// ConfigHolder is written only once.
			fragmentEntryPersistenceManager = FragmentEntryPersistenceManagerFactory.create(ConfigHolder.getConfig(), "MORTGAGELENDINGBAM"); //$NON-NLS-1$
		}
		return fragmentEntryPersistenceManager;
	}
}
