/*
 * Supplies the model-specific parts of event delivery on top of EventDeliveryBase: a
 * MonitoringModel for each thread, compiled XPath sets that pull fields out of incoming
 * CommonBaseEvents XML, and a FragmentEntryPersistenceManager that is built on first use. All
 * XPath setup happens once, in the static initializer. There, 24 prefix-to-URI maps are filled,
 * each is paired with one expression in a numbered XPathAndNamespaceContext, and the 24 are
 * compiled together into one XPathCompiler; a second compiler with two paths is built for
 * time-based events. handleConfig stores the first Config it receives in ConfigHolder, and
 * getFragmentEntryPersistenceManager reads it back from there, so handleConfig has to run before
 * the first persistence-manager request. Compile failures are logged rather than thrown, which
 * leaves the matching compiler field null.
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
 * The per-thread model, the static compilers and the cached persistence manager are the only state
 * this class adds. Every static field here is shared by all instances loaded by the same class
 * loader.
 */
public class EventDelivery extends EventDeliveryBase
{
    public final static String COPYRIGHT = "(C) Copyright Sample Corporation 2005, 2006.";
    /**
     * Used only as the source-class argument of the logp calls in the static initializer. It
     * differs from the name that handleConfig gives the inherited logger, so XPath compile errors
     * and delivery messages go to different loggers.
     */
    private static final String LOGGER_NAME = "com.ibm.wbimonitor.om.GlobalHTMM.20070618095438.runtime.moderator.EventDeserializerSerialMT";
    /**
     * Static so that the static initializer can log before any instance exists; the second
     * argument names the resource bundle that the logger resolves messages against.
     */
    private static final Logger LOGGER = Logger.getLogger(LOGGER_NAME, "com.ibm.wbimonitor.observationmgr.runtime.runtimeMessages");

    /**
     * Fixed serialization version number for this class.
     */
    public static final long serialVersionUID = 610;

    /**
     * Adds nothing to the base class's EJB create step; the override only passes control to it.
     */
    @Override
    public void ejbCreate() throws CreateException
    {
        // Keeps whatever setup the base class does when the bean is created.
        super.ejbCreate();
    }

    /**
     * Static, so one flag covers every instance: once any instance has stored a config, no other
     * instance stores one. It is set to true and never reset.
     */
    static private boolean isConfigSet = false;

    /**
     * Runs per call, with two different lifetimes: ConfigHolder keeps the Config from the first
     * call only, while the logger fields and treatHardExceptionsAsSoft are rewritten from the
     * current argument on every call. If a later call passes a different Config, the
     * hard-exception flag follows the new one but getFragmentEntryPersistenceManager still sees
     * the first.
     */
    protected void handleConfig(Config config)
    {
        // The config is stored only once, on the first call.
        if (!isConfigSet)
        {
            // ConfigHolder is the shared place that getFragmentEntryPersistenceManager reads from,
            // so this store must happen before that method first builds its manager.
            ConfigHolder.setConfig(config);
            // Raised only after the store, so a later call can never skip storing while the holder
            // is still empty.
            isConfigSet = true;
        }
        // set the logger fields of the base class
        loggerName = "com.ibm.wbimonitor.om.GlobalHTMM.20070618095438.runtime.delivery.EventDelivery";
        // Replaces the inherited logger on every call, using the delivery logger name assigned on
        // the previous line and the same message bundle as LOGGER.
        logger = Logger.getLogger(loggerName, "com.ibm.wbimonitor.observationmgr.runtime.runtimeMessages");
        // Copies one setting from the current config into an inherited field; a null config would
        // throw here, after the first-call store above has already run.
        treatHardExceptionsAsSoft = config.treatHardExceptionsAsSoft();
    }


    // One MonitoringModel per thread, created on first use and reused afterwards.
    private static final ThreadLocal<MonitoringModel> tlMM = new ThreadLocal<MonitoringModel>();


    /**
     * Lazily creates the calling thread's model: the first call on a thread finds null, creates
     * and stores a model, and every later call on that thread returns the same object. Because no
     * two threads share a model, the model itself needs no locking.
     */
    protected MonitoringModel getMonitoringModel()
    {
        // A thread that has never called this method gets null from the ThreadLocal, which selects
        // the creation branch.
        MonitoringModel result = tlMM.get();
        if (result == null)
        {
            // Fully qualified because the imported simple name MonitoringModel refers to a type in
            // another package; the class created here has the same simple name and must be a
            // subtype of the imported type for the assignment to compile.
            result = new com.ibm.wbimonitor.MonitoringModel();
            // Stores the new model so later calls on this thread reuse it instead of creating
            // another.
            tlMM.set(result);
        }
        return result;
    }


    /**
     * Returns the compiler that the static initializer built from the 24 numbered contexts, or
     * null if compiling them threw.
     */
    protected XPathCompiler getXPathCompiler()
    {
        return xpathCompiler;
    }
    /**
     * Assigned only in the static initializer. It has no initializer of its own, so nothing can
     * overwrite the value that block sets.
     */
    private static XPathCompiler xpathCompiler;

    /**
     * The only map created at its declaration; the other 23 are final and assigned in the static
     * initializer, where each must be assigned exactly once. Map N supplies the prefixes for XPath
     * context N.
     */
    public static final Map<String, URI> namespaceDeclarations1 = new HashMap<String, URI>();
    public static final Map<String, URI> namespaceDeclarations2;
    public static final Map<String, URI> namespaceDeclarations3;
    public static final Map<String, URI> namespaceDeclarations4;
    public static final Map<String, URI> namespaceDeclarations5;
    public static final Map<String, URI> namespaceDeclarations6;
    public static final Map<String, URI> namespaceDeclarations7;
    public static final Map<String, URI> namespaceDeclarations8;
    public static final Map<String, URI> namespaceDeclarations9;
    public static final Map<String, URI> namespaceDeclarations10;
    public static final Map<String, URI> namespaceDeclarations11;
    public static final Map<String, URI> namespaceDeclarations12;

    /**
     * Maps 13 to 24 follow the same rule as the first twelve: each one is read only by the context
     * with the same number.
     */
    public static final Map<String, URI> namespaceDeclarations13;
    public static final Map<String, URI> namespaceDeclarations14;
    public static final Map<String, URI> namespaceDeclarations15;
    public static final Map<String, URI> namespaceDeclarations16;
    public static final Map<String, URI> namespaceDeclarations17;
    public static final Map<String, URI> namespaceDeclarations18;
    public static final Map<String, URI> namespaceDeclarations19;
    public static final Map<String, URI> namespaceDeclarations20;
    public static final Map<String, URI> namespaceDeclarations21;
    public static final Map<String, URI> namespaceDeclarations22;
    public static final Map<String, URI> namespaceDeclarations23;
    public static final Map<String, URI> namespaceDeclarations24;
    /**
     * Each context pairs one XPath expression with a namespace context built from the map with the
     * same number, plus the label string that every context here shares.
     */
    public static final XPathAndNamespaceContext xpathAndNamespaceContext1;
    public static final XPathAndNamespaceContext xpathAndNamespaceContext2;
    public static final XPathAndNamespaceContext xpathAndNamespaceContext3;
    public static final XPathAndNamespaceContext xpathAndNamespaceContext4;

    public static final XPathAndNamespaceContext xpathAndNamespaceContext5;
    public static final XPathAndNamespaceContext xpathAndNamespaceContext6;
    public static final XPathAndNamespaceContext xpathAndNamespaceContext7;
    public static final XPathAndNamespaceContext xpathAndNamespaceContext8;
    public static final XPathAndNamespaceContext xpathAndNamespaceContext9;
    public static final XPathAndNamespaceContext xpathAndNamespaceContext10;
    public static final XPathAndNamespaceContext xpathAndNamespaceContext11;
    public static final XPathAndNamespaceContext xpathAndNamespaceContext12;

    /**
     * Contexts 13 to 24 are compiled in the same batch as 1 to 12, and each is built the same way.
     */
    public static final XPathAndNamespaceContext xpathAndNamespaceContext13;
    public static final XPathAndNamespaceContext xpathAndNamespaceContext14;
    public static final XPathAndNamespaceContext xpathAndNamespaceContext15;
    public static final XPathAndNamespaceContext xpathAndNamespaceContext16;
    public static final XPathAndNamespaceContext xpathAndNamespaceContext17;
    public static final XPathAndNamespaceContext xpathAndNamespaceContext18;
    public static final XPathAndNamespaceContext xpathAndNamespaceContext19;
    public static final XPathAndNamespaceContext xpathAndNamespaceContext20;
    public static final XPathAndNamespaceContext xpathAndNamespaceContext21;
    public static final XPathAndNamespaceContext xpathAndNamespaceContext22;
    public static final XPathAndNamespaceContext xpathAndNamespaceContext23;
    public static final XPathAndNamespaceContext xpathAndNamespaceContext24;
    /**
     * Prefixes for the two time-based paths only; unlike the numbered maps, it is shared by both
     * of those contexts.
     */
    public static final Map<String, URI> namespaceDeclarationsTimeCheckEvent;

    /**
     * Order matters: all maps are filled before any context is built from them, and all 24
     * contexts exist before the compiler is created from the list. The time-based set is built
     * last and is independent of the first.
     */
    static
    {
        // new URI(String) declares the checked URISyntaxException, so every put must sit in a try;
        // a separate try per put means that a failed parse leaves out only that one prefix.
        try
        {
            // Map 1 needs only the cbe prefix because path 1 uses no other.
            namespaceDeclarations1.put("cbe", new URI("http://www.ibm.com/AC/commonbaseevent1_0_1"));
        }
        catch (Exception e) {}

        // Maps 2 and 3 match map 1: their paths also read attributes of the first
        // cbe:CommonBaseEvent only.
        namespaceDeclarations2 = new HashMap<String, URI>();
        try
        {
            namespaceDeclarations2.put("cbe", new URI("http://www.ibm.com/AC/commonbaseevent1_0_1"));
        }
        catch (Exception e) {}

        namespaceDeclarations3 = new HashMap<String, URI>();
        try
        {
            namespaceDeclarations3.put("cbe", new URI("http://www.ibm.com/AC/commonbaseevent1_0_1"));
        }
        catch (Exception e) {}

        // Map 4 adds wbi and bpc because path 4 walks wbi elements and ends at a bpc element.
        namespaceDeclarations4 = new HashMap<String, URI>();
        try
        {
            namespaceDeclarations4.put("wbi", new URI("http://www.ibm.com/xmlns/prod/websphere/monitoring/6.1"));
        }
        catch (Exception e) {}
        try
        {
            namespaceDeclarations4.put("cbe", new URI("http://www.ibm.com/AC/commonbaseevent1_0_1"));
        }
        catch (Exception e) {}
        try
        {
            // bpc is needed here for the final bpc:state step of path 4.
            namespaceDeclarations4.put("bpc", new URI("http://www.ibm.com/xmlns/prod/websphere/scdl/business-process/6.0.0"));
        }
        catch (Exception e) {}

        // Maps 5 and 6 hold the same three prefixes; xsi is required by path 6, whose last step is
        // the @xsi:type attribute.
        namespaceDeclarations5 = new HashMap<String, URI>();
        try
        {
            namespaceDeclarations5.put("wbi", new URI("http://www.ibm.com/xmlns/prod/websphere/monitoring/6.1"));
        }
        catch (Exception e) {}
        try
        {
            namespaceDeclarations5.put("xsi", new URI("http://www.w3.org/2001/XMLSchema-instance"));
        }
        catch (Exception e) {}
        try
        {
            namespaceDeclarations5.put("cbe", new URI("http://www.ibm.com/AC/commonbaseevent1_0_1"));
        }
        catch (Exception e) {}

        // Path 6 ends at @xsi:type, so this map must keep the xsi entry.
        namespaceDeclarations6 = new HashMap<String, URI>();
        try
        {
            namespaceDeclarations6.put("wbi", new URI("http://www.ibm.com/xmlns/prod/websphere/monitoring/6.1"));
        }
        catch (Exception e) {}
        try
        {
            namespaceDeclarations6.put("xsi", new URI("http://www.w3.org/2001/XMLSchema-instance"));
        }
        catch (Exception e) {}
        try
        {
            namespaceDeclarations6.put("cbe", new URI("http://www.ibm.com/AC/commonbaseevent1_0_1"));
        }
        catch (Exception e) {}

        // Same prefixes as map 4, for a path ending in bpc:activityTemplateName.
        namespaceDeclarations7 = new HashMap<String, URI>();
        try
        {
            namespaceDeclarations7.put("wbi", new URI("http://www.ibm.com/xmlns/prod/websphere/monitoring/6.1"));
        }
        catch (Exception e) {}
        try
        {
            namespaceDeclarations7.put("cbe", new URI("http://www.ibm.com/AC/commonbaseevent1_0_1"));
        }
        catch (Exception e) {}
        try
        {
            namespaceDeclarations7.put("bpc", new URI("http://www.ibm.com/xmlns/prod/websphere/scdl/business-process/6.0.0"));
        }
        catch (Exception e) {}

        // Map 8 swaps bpc for htm, because path 8 ends at htm:target.
        namespaceDeclarations8 = new HashMap<String, URI>();
        try
        {
            namespaceDeclarations8.put("wbi", new URI("http://www.ibm.com/xmlns/prod/websphere/monitoring/6.1"));
        }
        catch (Exception e) {}
        try
        {
            namespaceDeclarations8.put("cbe", new URI("http://www.ibm.com/AC/commonbaseevent1_0_1"));
        }
        catch (Exception e) {}
        try
        {
            // Without this entry, the htm prefix in path 8 would have no URI to resolve to.
            namespaceDeclarations8.put("htm", new URI("http://www.ibm.com/xmlns/prod/websphere/scdl/human-task/6.0.0"));
        }
        catch (Exception e) {}

        // Maps 9, 10 and 11 hold wbi, xsi, cbe and bpc, covering paths that end in wbi, bpc or
        // xsi-prefixed steps.
        namespaceDeclarations9 = new HashMap<String, URI>();
        try
        {
            namespaceDeclarations9.put("wbi", new URI("http://www.ibm.com/xmlns/prod/websphere/monitoring/6.1"));
        }
        catch (Exception e) {}
        try
        {
            namespaceDeclarations9.put("xsi", new URI("http://www.w3.org/2001/XMLSchema-instance"));
        }
        catch (Exception e) {}
        try
        {
            namespaceDeclarations9.put("cbe", new URI("http://www.ibm.com/AC/commonbaseevent1_0_1"));
        }
        catch (Exception e) {}
        try
        {
            namespaceDeclarations9.put("bpc", new URI("http://www.ibm.com/xmlns/prod/websphere/scdl/business-process/6.0.0"));
        }
        catch (Exception e) {}

        namespaceDeclarations10 = new HashMap<String, URI>();
        try
        {
            namespaceDeclarations10.put("wbi", new URI("http://www.ibm.com/xmlns/prod/websphere/monitoring/6.1"));
        }
        catch (Exception e) {}
        try
        {
            namespaceDeclarations10.put("xsi", new URI("http://www.w3.org/2001/XMLSchema-instance"));
        }
        catch (Exception e) {}
        try
        {
            namespaceDeclarations10.put("cbe", new URI("http://www.ibm.com/AC/commonbaseevent1_0_1"));
        }
        catch (Exception e) {}
        try
        {
            namespaceDeclarations10.put("bpc", new URI("http://www.ibm.com/xmlns/prod/websphere/scdl/business-process/6.0.0"));
        }
        catch (Exception e) {}

        namespaceDeclarations11 = new HashMap<String, URI>();
        try
        {
            namespaceDeclarations11.put("wbi", new URI("http://www.ibm.com/xmlns/prod/websphere/monitoring/6.1"));
        }
        catch (Exception e) {}
        try
        {
            namespaceDeclarations11.put("xsi", new URI("http://www.w3.org/2001/XMLSchema-instance"));
        }
        catch (Exception e) {}
        try
        {
            namespaceDeclarations11.put("cbe", new URI("http://www.ibm.com/AC/commonbaseevent1_0_1"));
        }
        catch (Exception e) {}
        try
        {
            namespaceDeclarations11.put("bpc", new URI("http://www.ibm.com/xmlns/prod/websphere/scdl/business-process/6.0.0"));
        }
        catch (Exception e) {}

        // Map 12 needs only wbi and cbe: path 12 reads a header field and uses no other prefix.
        namespaceDeclarations12 = new HashMap<String, URI>();
        try
        {
            namespaceDeclarations12.put("wbi", new URI("http://www.ibm.com/xmlns/prod/websphere/monitoring/6.1"));
        }
        catch (Exception e) {}
        try
        {
            namespaceDeclarations12.put("cbe", new URI("http://www.ibm.com/AC/commonbaseevent1_0_1"));
        }
        catch (Exception e) {}

        // Maps 13 to 24 each hold wbi, cbe and one of bpc or htm (14 has neither), chosen by the
        // last step of the path with the same number.
        namespaceDeclarations13 = new HashMap<String, URI>();
        try
        {
            namespaceDeclarations13.put("wbi", new URI("http://www.ibm.com/xmlns/prod/websphere/monitoring/6.1"));
        }
        catch (Exception e) {}
        try
        {
            namespaceDeclarations13.put("cbe", new URI("http://www.ibm.com/AC/commonbaseevent1_0_1"));
        }
        catch (Exception e) {}
        try
        {
            namespaceDeclarations13.put("bpc", new URI("http://www.ibm.com/xmlns/prod/websphere/scdl/business-process/6.0.0"));
        }
        catch (Exception e) {}

        // Path 14, like path 12, reads from wbi:eventHeaderData, so no bpc or htm entry is
        // present.
        namespaceDeclarations14 = new HashMap<String, URI>();
        try
        {
            namespaceDeclarations14.put("wbi", new URI("http://www.ibm.com/xmlns/prod/websphere/monitoring/6.1"));
        }
        catch (Exception e) {}
        try
        {
            namespaceDeclarations14.put("cbe", new URI("http://www.ibm.com/AC/commonbaseevent1_0_1"));
        }
        catch (Exception e) {}

        // Maps 15, 16, 17, 19 and 21 carry htm, matching their htm-prefixed final steps.
        namespaceDeclarations15 = new HashMap<String, URI>();
        try
        {
            namespaceDeclarations15.put("wbi", new URI("http://www.ibm.com/xmlns/prod/websphere/monitoring/6.1"));
        }
        catch (Exception e) {}
        try
        {
            namespaceDeclarations15.put("cbe", new URI("http://www.ibm.com/AC/commonbaseevent1_0_1"));
        }
        catch (Exception e) {}
        try
        {
            namespaceDeclarations15.put("htm", new URI("http://www.ibm.com/xmlns/prod/websphere/scdl/human-task/6.0.0"));
        }
        catch (Exception e) {}

        namespaceDeclarations16 = new HashMap<String, URI>();
        try
        {
            namespaceDeclarations16.put("wbi", new URI("http://www.ibm.com/xmlns/prod/websphere/monitoring/6.1"));
        }
        catch (Exception e) {}
        try
        {
            namespaceDeclarations16.put("cbe", new URI("http://www.ibm.com/AC/commonbaseevent1_0_1"));
        }
        catch (Exception e) {}
        try
        {
            namespaceDeclarations16.put("htm", new URI("http://www.ibm.com/xmlns/prod/websphere/scdl/human-task/6.0.0"));
        }
        catch (Exception e) {}

        // Path 17 ends at htm:taskTemplateName, hence the htm entry.
        namespaceDeclarations17 = new HashMap<String, URI>();
        try
        {
            namespaceDeclarations17.put("wbi", new URI("http://www.ibm.com/xmlns/prod/websphere/monitoring/6.1"));
        }
        catch (Exception e) {}
        try
        {
            namespaceDeclarations17.put("cbe", new URI("http://www.ibm.com/AC/commonbaseevent1_0_1"));
        }
        catch (Exception e) {}
        try
        {
            namespaceDeclarations17.put("htm", new URI("http://www.ibm.com/xmlns/prod/websphere/scdl/human-task/6.0.0"));
        }
        catch (Exception e) {}

        // Path 18 ends at bpc:processTemplateName, hence the bpc entry.
        namespaceDeclarations18 = new HashMap<String, URI>();
        try
        {
            namespaceDeclarations18.put("wbi", new URI("http://www.ibm.com/xmlns/prod/websphere/monitoring/6.1"));
        }
        catch (Exception e) {}
        try
        {
            namespaceDeclarations18.put("cbe", new URI("http://www.ibm.com/AC/commonbaseevent1_0_1"));
        }
        catch (Exception e) {}
        try
        {
            namespaceDeclarations18.put("bpc", new URI("http://www.ibm.com/xmlns/prod/websphere/scdl/business-process/6.0.0"));
        }
        catch (Exception e) {}

        // Path 19 ends at htm:followTaskId.
        namespaceDeclarations19 = new HashMap<String, URI>();
        try
        {
            namespaceDeclarations19.put("wbi", new URI("http://www.ibm.com/xmlns/prod/websphere/monitoring/6.1"));
        }
        catch (Exception e) {}
        try
        {
            namespaceDeclarations19.put("cbe", new URI("http://www.ibm.com/AC/commonbaseevent1_0_1"));
        }
        catch (Exception e) {}
        try
        {
            namespaceDeclarations19.put("htm", new URI("http://www.ibm.com/xmlns/prod/websphere/scdl/human-task/6.0.0"));
        }
        catch (Exception e) {}

        // Path 20 ends at bpc:username; path 21 uses the same local name under htm, so the two
        // maps differ only in that prefix.
        namespaceDeclarations20 = new HashMap<String, URI>();
        try
        {
            namespaceDeclarations20.put("wbi", new URI("http://www.ibm.com/xmlns/prod/websphere/monitoring/6.1"));
        }
        catch (Exception e) {}
        try
        {
            namespaceDeclarations20.put("cbe", new URI("http://www.ibm.com/AC/commonbaseevent1_0_1"));
        }
        catch (Exception e) {}
        try
        {
            namespaceDeclarations20.put("bpc", new URI("http://www.ibm.com/xmlns/prod/websphere/scdl/business-process/6.0.0"));
        }
        catch (Exception e) {}

        // Path 21 ends at htm:username.
        namespaceDeclarations21 = new HashMap<String, URI>();
        try
        {
            namespaceDeclarations21.put("wbi", new URI("http://www.ibm.com/xmlns/prod/websphere/monitoring/6.1"));
        }
        catch (Exception e) {}
        try
        {
            namespaceDeclarations21.put("cbe", new URI("http://www.ibm.com/AC/commonbaseevent1_0_1"));
        }
        catch (Exception e) {}
        try
        {
            namespaceDeclarations21.put("htm", new URI("http://www.ibm.com/xmlns/prod/websphere/scdl/human-task/6.0.0"));
        }
        catch (Exception e) {}

        // Maps 22, 23 and 24 carry bpc for paths ending at bpc:processTemplateValidFrom,
        // bpc:target and bpc:activityInstanceDescription.
        namespaceDeclarations22 = new HashMap<String, URI>();
        try
        {
            namespaceDeclarations22.put("wbi", new URI("http://www.ibm.com/xmlns/prod/websphere/monitoring/6.1"));
        }
        catch (Exception e) {}
        try
        {
            namespaceDeclarations22.put("cbe", new URI("http://www.ibm.com/AC/commonbaseevent1_0_1"));
        }
        catch (Exception e) {}
        try
        {
            namespaceDeclarations22.put("bpc", new URI("http://www.ibm.com/xmlns/prod/websphere/scdl/business-process/6.0.0"));
        }
        catch (Exception e) {}

        // Path 23 ends at bpc:target; path 8 reads target under htm instead.
        namespaceDeclarations23 = new HashMap<String, URI>();
        try
        {
            namespaceDeclarations23.put("wbi", new URI("http://www.ibm.com/xmlns/prod/websphere/monitoring/6.1"));
        }
        catch (Exception e) {}
        try
        {
            namespaceDeclarations23.put("cbe", new URI("http://www.ibm.com/AC/commonbaseevent1_0_1"));
        }
        catch (Exception e) {}
        try
        {
            namespaceDeclarations23.put("bpc", new URI("http://www.ibm.com/xmlns/prod/websphere/scdl/business-process/6.0.0"));
        }
        catch (Exception e) {}

        // Last of the numbered maps; the time-check map follows after the first compiler is built.
        namespaceDeclarations24 = new HashMap<String, URI>();
        try
        {
            namespaceDeclarations24.put("wbi", new URI("http://www.ibm.com/xmlns/prod/websphere/monitoring/6.1"));
        }
        catch (Exception e) {}
        try
        {
            namespaceDeclarations24.put("cbe", new URI("http://www.ibm.com/AC/commonbaseevent1_0_1"));
        }
        catch (Exception e) {}
        try
        {
            namespaceDeclarations24.put("bpc", new URI("http://www.ibm.com/xmlns/prod/websphere/scdl/business-process/6.0.0"));
        }
        catch (Exception e) {}

        // The [1] predicate limits paths 1 to 3 to the first cbe:CommonBaseEvent in the batch;
        // without it, the attribute of every event in the document would match.
        xpathAndNamespaceContext1 = new XPathAndNamespaceContext(
            "cbe:CommonBaseEvents" + "/cbe:CommonBaseEvent" + "[1]" + "/@globalInstanceId"
            , new NamespaceContextImpl(
                namespaceDeclarations1)
            , "GlobalHTMM 2007-06-18T09:54:38"
        );

        // Reads extensionName from the first event only, with the same [1] limit as path 1.
        xpathAndNamespaceContext2 = new XPathAndNamespaceContext(
            "cbe:CommonBaseEvents" + "/cbe:CommonBaseEvent" + "[1]" + "/@extensionName"
            , new NamespaceContextImpl(
                namespaceDeclarations2)
            , "GlobalHTMM 2007-06-18T09:54:38"
        );

        // Reads creationTime from the first event only.
        xpathAndNamespaceContext3 = new XPathAndNamespaceContext(
            "cbe:CommonBaseEvents" + "/cbe:CommonBaseEvent" + "[1]" + "/@creationTime"
            , new NamespaceContextImpl(
                namespaceDeclarations3)
            , "GlobalHTMM 2007-06-18T09:54:38"
        );

        // From path 4 on there is no positional predicate, so each expression selects from every
        // cbe:CommonBaseEvent in the document; text() yields the element's text nodes rather than
        // the element.
        xpathAndNamespaceContext4 = new XPathAndNamespaceContext(
            "cbe:CommonBaseEvents" + "/cbe:CommonBaseEvent" + "/wbi:event" + "/wbi:eventPointData" + "/bpc:state" + "/text()"
            , new NamespaceContextImpl(
                namespaceDeclarations4)
            , "GlobalHTMM 2007-06-18T09:54:38"
        );

        // Reads the text of wbi:eventNature inside wbi:eventPointData.
        xpathAndNamespaceContext5 = new XPathAndNamespaceContext(
            "cbe:CommonBaseEvents" + "/cbe:CommonBaseEvent" + "/wbi:event" + "/wbi:eventPointData" + "/wbi:eventNature" + "/text()"
            , new NamespaceContextImpl(
                namespaceDeclarations5)
            , "GlobalHTMM 2007-06-18T09:54:38"
        );

        // Selects the xsi:type attribute of wbi:eventPointData rather than a child element.
        xpathAndNamespaceContext6 = new XPathAndNamespaceContext(
            "cbe:CommonBaseEvents" + "/cbe:CommonBaseEvent" + "/wbi:event" + "/wbi:eventPointData" + "/@xsi:type"
            , new NamespaceContextImpl(
                namespaceDeclarations6)
            , "GlobalHTMM 2007-06-18T09:54:38"
        );

        // Text of bpc:activityTemplateName under the event point data.
        xpathAndNamespaceContext7 = new XPathAndNamespaceContext(
            "cbe:CommonBaseEvents" + "/cbe:CommonBaseEvent" + "/wbi:event" + "/wbi:eventPointData" + "/bpc:activityTemplateName" + "/text()"
            , new NamespaceContextImpl(
                namespaceDeclarations7)
            , "GlobalHTMM 2007-06-18T09:54:38"
        );

        // Text of htm:target under the event point data.
        xpathAndNamespaceContext8 = new XPathAndNamespaceContext(
            "cbe:CommonBaseEvents" + "/cbe:CommonBaseEvent" + "/wbi:event" + "/wbi:eventPointData" + "/htm:target" + "/text()"
            , new NamespaceContextImpl(
                namespaceDeclarations8)
            , "GlobalHTMM 2007-06-18T09:54:38"
        );

        // Same expression as path 5, built as its own context object from map 9 and taking its own
        // place in the list.
        xpathAndNamespaceContext9 = new XPathAndNamespaceContext(
            "cbe:CommonBaseEvents" + "/cbe:CommonBaseEvent" + "/wbi:event" + "/wbi:eventPointData" + "/wbi:eventNature" + "/text()"
            , new NamespaceContextImpl(
                namespaceDeclarations9)
            , "GlobalHTMM 2007-06-18T09:54:38"
        );

        // Text of bpc:activityKind; path 13 later uses the same expression.
        xpathAndNamespaceContext10 = new XPathAndNamespaceContext(
            "cbe:CommonBaseEvents" + "/cbe:CommonBaseEvent" + "/wbi:event" + "/wbi:eventPointData" + "/bpc:activityKind" + "/text()"
            , new NamespaceContextImpl(
                namespaceDeclarations10)
            , "GlobalHTMM 2007-06-18T09:54:38"
        );

        // Same expression as path 6, built from map 11.
        xpathAndNamespaceContext11 = new XPathAndNamespaceContext(
            "cbe:CommonBaseEvents" + "/cbe:CommonBaseEvent" + "/wbi:event" + "/wbi:eventPointData" + "/@xsi:type"
            , new NamespaceContextImpl(
                namespaceDeclarations11)
            , "GlobalHTMM 2007-06-18T09:54:38"
        );

        // Reads wbi:ECSCurrentID from wbi:eventHeaderData, not from the event point data.
        xpathAndNamespaceContext12 = new XPathAndNamespaceContext(
            "cbe:CommonBaseEvents" + "/cbe:CommonBaseEvent" + "/wbi:event" + "/wbi:eventHeaderData" + "/wbi:ECSCurrentID" + "/text()"
            , new NamespaceContextImpl(
                namespaceDeclarations12)
            , "GlobalHTMM 2007-06-18T09:54:38"
        );

        // Same expression as path 10, backed by map 13.
        xpathAndNamespaceContext13 = new XPathAndNamespaceContext(
            "cbe:CommonBaseEvents" + "/cbe:CommonBaseEvent" + "/wbi:event" + "/wbi:eventPointData" + "/bpc:activityKind" + "/text()"
            , new NamespaceContextImpl(
                namespaceDeclarations13)
            , "GlobalHTMM 2007-06-18T09:54:38"
        );

        // Reads wbi:ECSParentID from the header data, the counterpart of path 12.
        xpathAndNamespaceContext14 = new XPathAndNamespaceContext(
            "cbe:CommonBaseEvents" + "/cbe:CommonBaseEvent" + "/wbi:event" + "/wbi:eventHeaderData" + "/wbi:ECSParentID" + "/text()"
            , new NamespaceContextImpl(
                namespaceDeclarations14)
            , "GlobalHTMM 2007-06-18T09:54:38"
        );

        // Text of htm:taskTemplateValidFrom under the event point data.
        xpathAndNamespaceContext15 = new XPathAndNamespaceContext(
            "cbe:CommonBaseEvents" + "/cbe:CommonBaseEvent" + "/wbi:event" + "/wbi:eventPointData" + "/htm:taskTemplateValidFrom" + "/text()"
            , new NamespaceContextImpl(
                namespaceDeclarations15)
            , "GlobalHTMM 2007-06-18T09:54:38"
        );

        // Text of htm:taskInstanceDescription.
        xpathAndNamespaceContext16 = new XPathAndNamespaceContext(
            "cbe:CommonBaseEvents" + "/cbe:CommonBaseEvent" + "/wbi:event" + "/wbi:eventPointData" + "/htm:taskInstanceDescription" + "/text()"
            , new NamespaceContextImpl(
                namespaceDeclarations16)
            , "GlobalHTMM 2007-06-18T09:54:38"
        );

        // Text of htm:taskTemplateName.
        xpathAndNamespaceContext17 = new XPathAndNamespaceContext(
            "cbe:CommonBaseEvents" + "/cbe:CommonBaseEvent" + "/wbi:event" + "/wbi:eventPointData" + "/htm:taskTemplateName" + "/text()"
            , new NamespaceContextImpl(
                namespaceDeclarations17)
            , "GlobalHTMM 2007-06-18T09:54:38"
        );

        // Text of bpc:processTemplateName.
        xpathAndNamespaceContext18 = new XPathAndNamespaceContext(
            "cbe:CommonBaseEvents" + "/cbe:CommonBaseEvent" + "/wbi:event" + "/wbi:eventPointData" + "/bpc:processTemplateName" + "/text()"
            , new NamespaceContextImpl(
                namespaceDeclarations18)
            , "GlobalHTMM 2007-06-18T09:54:38"
        );

        // Text of htm:followTaskId.
        xpathAndNamespaceContext19 = new XPathAndNamespaceContext(
            "cbe:CommonBaseEvents" + "/cbe:CommonBaseEvent" + "/wbi:event" + "/wbi:eventPointData" + "/htm:followTaskId" + "/text()"
            , new NamespaceContextImpl(
                namespaceDeclarations19)
            , "GlobalHTMM 2007-06-18T09:54:38"
        );

        // Text of bpc:username; path 21 reads the htm element of the same local name.
        xpathAndNamespaceContext20 = new XPathAndNamespaceContext(
            "cbe:CommonBaseEvents" + "/cbe:CommonBaseEvent" + "/wbi:event" + "/wbi:eventPointData" + "/bpc:username" + "/text()"
            , new NamespaceContextImpl(
                namespaceDeclarations20)
            , "GlobalHTMM 2007-06-18T09:54:38"
        );

        // Text of htm:username.
        xpathAndNamespaceContext21 = new XPathAndNamespaceContext(
            "cbe:CommonBaseEvents" + "/cbe:CommonBaseEvent" + "/wbi:event" + "/wbi:eventPointData" + "/htm:username" + "/text()"
            , new NamespaceContextImpl(
                namespaceDeclarations21)
            , "GlobalHTMM 2007-06-18T09:54:38"
        );

        // Text of bpc:processTemplateValidFrom.
        xpathAndNamespaceContext22 = new XPathAndNamespaceContext(
            "cbe:CommonBaseEvents" + "/cbe:CommonBaseEvent" + "/wbi:event" + "/wbi:eventPointData" + "/bpc:processTemplateValidFrom" + "/text()"
            , new NamespaceContextImpl(
                namespaceDeclarations22)
            , "GlobalHTMM 2007-06-18T09:54:38"
        );

        // Text of bpc:target.
        xpathAndNamespaceContext23 = new XPathAndNamespaceContext(
            "cbe:CommonBaseEvents" + "/cbe:CommonBaseEvent" + "/wbi:event" + "/wbi:eventPointData" + "/bpc:target" + "/text()"
            , new NamespaceContextImpl(
                namespaceDeclarations23)
            , "GlobalHTMM 2007-06-18T09:54:38"
        );

        // Text of bpc:activityInstanceDescription, the last of the 24 numbered paths.
        xpathAndNamespaceContext24 = new XPathAndNamespaceContext(
            "cbe:CommonBaseEvents" + "/cbe:CommonBaseEvent" + "/wbi:event" + "/wbi:eventPointData" + "/bpc:activityInstanceDescription" + "/text()"
            , new NamespaceContextImpl(
                namespaceDeclarations24)
            , "GlobalHTMM 2007-06-18T09:54:38"
        );

        // The list holds the contexts in numeric order, 1 to 24, and is handed to the compiler in
        // that order; adding a path means adding a field, a map, a context and an add call here.
        List<XPathAndNamespaceContext> xpathsCompiled = new ArrayList<XPathAndNamespaceContext>();
        xpathsCompiled.add(xpathAndNamespaceContext1);
        xpathsCompiled.add(xpathAndNamespaceContext2);
        xpathsCompiled.add(xpathAndNamespaceContext3);
        xpathsCompiled.add(xpathAndNamespaceContext4);

        // Entries 5 to 12 continue the numeric order.
        xpathsCompiled.add(xpathAndNamespaceContext5);
        xpathsCompiled.add(xpathAndNamespaceContext6);
        xpathsCompiled.add(xpathAndNamespaceContext7);
        xpathsCompiled.add(xpathAndNamespaceContext8);
        xpathsCompiled.add(xpathAndNamespaceContext9);
        xpathsCompiled.add(xpathAndNamespaceContext10);
        xpathsCompiled.add(xpathAndNamespaceContext11);
        xpathsCompiled.add(xpathAndNamespaceContext12);

        // Entries 13 to 24 complete the list, so all 24 numbered contexts reach the compiler.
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
        try
        {
            // All 24 paths are compiled together: an exception from any of them leaves
            // xpathCompiler null for the life of the class, and getXPathCompiler then returns
            // null.
            xpathCompiler = new XPathCompiler(xpathsCompiled);
        }
        catch (Exception e)
        {
            // Builds a single error line naming every path in the batch, since the failure is not
            // tied to one entry here.
            String allPaths = "";
            for (XPathAndNamespaceContext xpathAndNC : xpathsCompiled)
            {
                // Each entry adds its text plus a two-character separator, so the string always
                // ends in "; ".
                allPaths += xpathAndNC.toString() + "; ";
            }
            // Cuts off the final "; ": for entries "a" and "b" the string "a; b; " has length 6,
            // and substring(0, 4) gives "a; b". The list always has 24 entries here, so the length
            // is never below 2.
            allPaths = allPaths.substring(0, allPaths.length() - 2);
            // The level check skips building the message when SEVERE is off; the exception is not
            // rethrown, so class loading still completes.
            if (LOGGER.isLoggable(Level.SEVERE))
            	LOGGER.logp(Level.SEVERE, LOGGER_NAME, "static initializer", "Error compiling XPaths " + allPaths +": " + e.getLocalizedMessage());
        }

        // These xpaths/namespaces aren't used for general event processing, but instead
        // are used for time-based events.
        namespaceDeclarationsTimeCheckEvent = new HashMap<String, URI>();
        // Only cbe is needed, because both time-based paths read attributes of
        // cbe:CommonBaseEvent.
        try
        {
            namespaceDeclarationsTimeCheckEvent.put("cbe", new URI("http://www.ibm.com/AC/commonbaseevent1_0_1"));
        }
        catch (Exception e) {}

        // These two contexts are not kept in fields: the compiler built from this list is the only
        // thing that refers to them.
        List<XPathAndNamespaceContext> xpathsCompiledForTimeBased = new ArrayList<XPathAndNamespaceContext>();
        // Same attribute as path 2, but without [1], so extensionName is selected from every event
        // in the batch.
        xpathsCompiledForTimeBased.add(new XPathAndNamespaceContext(
                "cbe:CommonBaseEvents" + "/cbe:CommonBaseEvent" + "/@extensionName"
                , new NamespaceContextImpl(
                    namespaceDeclarationsTimeCheckEvent)
                , "GlobalHTMM 2007-06-18T09:54:38"));
        // Same attribute as path 3, again without [1], and built on the same shared map as the
        // previous context.
        xpathsCompiledForTimeBased.add(new XPathAndNamespaceContext(
                "cbe:CommonBaseEvents" + "/cbe:CommonBaseEvent" + "/@creationTime"
                , new NamespaceContextImpl(
                    namespaceDeclarationsTimeCheckEvent)
                , "GlobalHTMM 2007-06-18T09:54:38"));
        // A failure here is independent of the first compiler: each batch has its own try, so one
        // can be null while the other is set.
        try
        {
            // Assigning a field declared further down the class is allowed from a static
            // initializer. The field has no initializer of its own, so this value stays; giving it
            // one, even = null, would run after this block and wipe the compiler.
            xpathCompilerForTimeBased = new XPathCompiler(xpathsCompiledForTimeBased);
        }
        catch (Exception e)
        {
            // Same message building as for the first batch, this time over the two time-based
            // paths.
            String allPathsForTimeBased = "";
            for (XPathAndNamespaceContext xpathAndNC : xpathsCompiledForTimeBased)
            {
                allPathsForTimeBased += xpathAndNC.toString() + "; ";
            }
            // Strips the trailing "; " just as the first batch does; the list has two entries, so
            // the string is long enough.
            allPathsForTimeBased = allPathsForTimeBased.substring(0, allPathsForTimeBased.length() - 2);
            // Logged under the same source name and method label as the first batch's error.
            if (LOGGER.isLoggable(Level.SEVERE))
                LOGGER.logp(Level.SEVERE, LOGGER_NAME, "static initializer", "Error compiling XPaths " + allPathsForTimeBased +": " + e.getLocalizedMessage());
        }
    }

    /**
     * Returns the two-path compiler built for time-based events, or null if compiling it threw.
     */
    protected XPathCompiler getXPathCompilerForTimeBased()
    {
        return xpathCompilerForTimeBased;
    }
    /**
     * Must stay without an initializer, because it is declared after the static block that assigns
     * it.
     */
    private static XPathCompiler xpathCompilerForTimeBased;

    /**
     * Static, so every instance shares one manager; it stays null until the first successful
     * getFragmentEntryPersistenceManager call.
     */
    private static FragmentEntryPersistenceManager fragmentEntryPersistenceManager = null;
    /**
     * Builds the manager on the first call and returns the cached one after that. The factory
     * reads the Config stored by handleConfig. If create throws NamingException, the exception
     * reaches the caller, the field stays null and the next call tries again.
     */
    protected FragmentEntryPersistenceManager getFragmentEntryPersistenceManager() throws NamingException
    {
        if (fragmentEntryPersistenceManager == null)
        {
            // Combines the config held in ConfigHolder with a fixed model key string; whatever
            // config ConfigHolder holds at this first successful call is fixed into the cached
            // manager.
            fragmentEntryPersistenceManager = FragmentEntryPersistenceManagerFactory.create(ConfigHolder.getConfig(),
                "GLOBALHTMM");
        }
        // After the first success, every call returns this same object without going back to
        // ConfigHolder.
        return fragmentEntryPersistenceManager;
    }
}
