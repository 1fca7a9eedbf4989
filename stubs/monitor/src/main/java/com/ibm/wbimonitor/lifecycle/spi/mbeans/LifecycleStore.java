// Stand-in for the monitor server's lifecycle services, DMS scheduler and REST security MBeans:
// models, versions and their setup state kept in memory, seeded from lifecycle-models.properties; a model
// application installed on the server (ModelApplications) adds the version its monitor.properties names.
package com.ibm.wbimonitor.lifecycle.spi.mbeans;

import com.ibm.etools.commonarchive.EARFile;
import com.ibm.wbimonitor.lifecycle.spi.beans.LifecycleAlphabloxConfigBean;
import com.ibm.wbimonitor.lifecycle.spi.beans.LifecycleCEIConfigBean;
import com.ibm.wbimonitor.lifecycle.spi.beans.LifecycleModelBean;
import com.ibm.wbimonitor.lifecycle.spi.beans.LifecycleResultsBean;
import com.ibm.wbimonitor.lifecycle.spi.beans.LifecycleStepBean;
import com.ibm.wbimonitor.lifecycle.spi.beans.LifecycleVersionBean;
import com.ibm.wbimonitor.monresources.MonitorWasResources;
import com.ibm.wbimonitor.observationmgr.lifecycle.OmLifecycleUtils;
import com.ibm.wbimonitor.repository.beans.DmsInfoBean;
import com.ibm.ws.management.application.client.AppInstallHelper;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.TreeMap;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Keeps every model, version and setup step in one shared in-memory instance and answers the
 * lifecycle, data movement and resource group calls from it; in this stub no call reaches a
 * database, event server or cube server.
 */
public class LifecycleStore implements LifecycleServicesMBean, DMSSchedulerMBean, RESTSecurityAdminMBean {
    /** Seed file on the class path. */
    public static final String SEED = "lifecycle-models.properties";
    private static final String[] STEPS = {"enableDashboards", "runCreateSchemaScript", "createAlphabloxCubes",
        "runCreateDMSScript", "configureCEIDistribution", "rebootCEI"};
    private static LifecycleStore instance;
    /** A version's general and event handling properties (times in ms) when it is loaded. */
    private static final Properties GENERAL_DEFAULTS = new Properties();

    static {
        String[] d = {"MON_BatchEventSize", "100", "MON_OnTimeSituationInterval", "60", "MON_MessageTimeout", "60000",
            "MON_RemoteModel", "false", "MON_MaximumFragmentSize", "1000", "MON_MaxFragmentEntriesInRAM", "10000",
            "MON_PassByValue", "false", "MON_FirstInStandOffDelay", "5000", "MON_LastInStandOffDelay", "30000",
            "MON_LateArrivalStandOffDelay", "10000", "MODEL_ProcessingStrategy", "SerialST",
            "MODEL_EventReordering", "false", "EH_InDoubtEventsResolutionChecking", "false",
            "EH_StopOnNoCorrelationException", "false", "EH_StopOnOneCorrelationException", "false",
            "EH_StopOnMultipleCorrelationException", "true", "EH_StopOnNoParentException", "true",
            "EH_StopOnMultipleParentException", "true", "EH_StopOnNumberOutOfRangeException", "false",
            "EH_IgnoreRuntimeExceptions", "false", "EH_StopOnMalformedEvent", "false",
            "EH_MaximumNumberOfEventFailures", "3", "EH_LostConnectionRetryDelay", "30000",
            "EH_MaximumNumberOfNoCorrelationMatchRetryFailures", "3", "EH_ProcessingErrorRetryDelay", "10000"};
        for (int i = 0; i < d.length; i += 2) {
            GENERAL_DEFAULTS.setProperty(d[i], d[i + 1]);
        }
    }

    private static final class Version {
        LifecycleVersionBean bean;
        final List<String> contexts = new ArrayList<>();
        final Properties general = new Properties();
        final Properties deploymentOptions = new Properties();
        final List<DmsInfoBean> dms = new ArrayList<>();
        LifecycleAlphabloxConfigBean cubeConfig;
        boolean cubesCreated;
        short kpiInterval;
    }

    private static final class Model {
        String resourceGroup;
        LifecycleCEIConfigBean cei;
        /** Set by an event server change while a version is installed, until its restart is confirmed. */
        boolean ceiRebootNeeded;
        final TreeMap<Long, Version> versions = new TreeMap<>();
    }

    private final Map<String, Model> models = new LinkedHashMap<>();

    public static synchronized LifecycleStore get() {
        if (instance == null) {
            instance = new LifecycleStore(loadSeed());
        }
        return instance;
    }

    /** Starts again from the seed file (the handed-out instance stays the same). */
    public static synchronized void reset() {
        if (instance != null) {
            instance.load(loadSeed());
        }
    }

    public static Properties loadSeed() {
        Properties p = new Properties();
        try (InputStream in = seedResource()) {
            if (in != null) {
                p.load(in);
            }
        } catch (IOException e) {
            throw new IllegalStateException("cannot read " + SEED, e);
        }
        return p;
    }

    private static InputStream seedResource() {
        ClassLoader cl = Thread.currentThread().getContextClassLoader();
        InputStream in = cl == null ? null : cl.getResourceAsStream(SEED);
        return in != null ? in : LifecycleStore.class.getClassLoader().getResourceAsStream(SEED);
    }

    LifecycleStore(Properties p) {
        load(p);
    }

    private synchronized void load(Properties p) {
        models.clear();
        for (String id : list(p.getProperty("models"))) {
            Model m = addModel(id, p);
            for (String v : list(p.getProperty(id + ".versions"))) {
                addVersion(m, id, Long.parseLong(v), p);
            }
        }
    }

    /** A model as the properties p (keys as in the seed file) describe it. */
    private Model addModel(String id, Properties p) {
        Model m = new Model();
        m.resourceGroup = p.getProperty(id + ".resourceGroup", "");
        m.cei = new LifecycleCEIConfigBean(id);
        m.cei.setHost(p.getProperty(id + ".cei.host", ""));
        m.cei.setPort(Integer.valueOf(p.getProperty(id + ".cei.port", "2809")));
        m.cei.setEventGroupListProfileName(p.getProperty(id + ".cei.profile", "All events"));
        m.cei.setCell(p.getProperty(id + ".cei.cell", "monitorCell"));
        m.cei.setCluster(p.getProperty(id + ".cei.cluster"));
        m.cei.setNode(m.cei.getCluster() == null ? p.getProperty(id + ".cei.node", "monitorNode") : null);
        m.cei.setServer(m.cei.getCluster() == null ? p.getProperty(id + ".cei.server", "server1") : null);
        models.put(id, m);
        return m;
    }

    private static void addVersion(Model m, String id, long date, Properties p) {
        String pre = id + "." + date + ".";
        Version ver = new Version();
        LifecycleStepBean[] steps = new LifecycleStepBean[STEPS.length];
        for (int i = 0; i < steps.length; i++) {
            steps[i] = new LifecycleStepBean(STEPS[i]);
        }
        String app = p.getProperty(pre + "application", "");
        ver.bean = new LifecycleVersionBean(id, date, app.length() == 0 ? null : app,
                p.getProperty(pre + "generator", "6.2.0"), p.getProperty(pre + "state", "inactive"), steps);
        ver.contexts.addAll(list(p.getProperty(pre + "contexts")));
        long interval = Long.parseLong(p.getProperty(pre + "dmsInterval", "300000"));
        for (String mc : ver.contexts) {
            ver.dms.add(new DmsInfoBean(id, date, mc, interval));
        }
        ver.general.putAll(GENERAL_DEFAULTS);
        ver.deploymentOptions.setProperty("tablespace", p.getProperty(pre + "tablespace", "USERSPACE1"));
        ver.kpiInterval = Short.parseShort(p.getProperty(pre + "kpiCacheInterval", "0"));
        m.versions.put(date, ver);
    }

    /**
     * A model application installed on the server: the version that its META-INF/monitor.properties
     * names (modelGuid, versionDate, generatorVersion) joins its model, a new one when none has that id.
     */
    synchronized void installed(String app, MonitorWasResources r) {
        String id = r.getModelGuid();
        Properties p = new Properties();
        p.setProperty(id + "." + r.getVersionDate() + ".application", app);
        if (r.getGeneratorVersion() != null) {
            p.setProperty(id + "." + r.getVersionDate() + ".generator", r.getGeneratorVersion());
        }
        addVersion(models.containsKey(id) ? models.get(id) : addModel(id, p), id, r.getVersionDate(), p);
    }

    /** The server's install listener (a service of this module): model applications reach the store. */
    public static final class ModelApplications implements AppInstallHelper.InstallListener {
        public void installed(String app, EARFile ear) {
            MonitorWasResources r = OmLifecycleUtils.getMonitorWasResources(ear);
            if (r != null && r.getModelGuid() != null) {
                get().installed(app, r);
            }
        }
    }

    private static List<String> list(String csv) {
        List<String> l = new ArrayList<>();
        if (csv != null) {
            for (String s : csv.split(",")) {
                if (s.trim().length() > 0) {
                    l.add(s.trim());
                }
            }
        }
        return l;
    }

    private static LifecycleResultsBean ok(int code, String text) {
        return new LifecycleResultsBean(1, new String[] {String.format("CWMLC%04dI: %s", code, text)}, null);
    }

    private static LifecycleResultsBean failed(int code, String text) {
        return new LifecycleResultsBean(-1, new String[] {String.format("CWMLC%04dE: %s", code, text)}, null);
    }

    private static LifecycleResultsBean noModel(String modelID) {
        return failed(3, "Model " + modelID + " was not found.");
    }

    private static LifecycleResultsBean noVersion(String modelID, Long date) {
        return failed(2, "Version " + date + " of model " + modelID + " was not found.");
    }

    private static LifecycleResultsBean noDms(String modelID) {
        return failed(17, "No data movement is set up for " + modelID + ".");
    }

    private Version version(String modelID, Long date) {
        Model m = models.get(modelID);
        return m == null || date == null ? null : m.versions.get(date);
    }

    /** The step counts as not run again. */
    private static void resetStep(Version v, String name) {
        LifecycleStepBean[] steps = v.bean.getSteps();
        for (int i = 0; i < steps.length; i++) {
            if (steps[i].getStepName().equals(name)) {
                steps[i] = new LifecycleStepBean(name);
            }
        }
    }

    private LifecycleResultsBean step(String modelID, Long date, String step, String done) {
        Version v = version(modelID, date);
        if (v == null) {
            return noVersion(modelID, date);
        }
        LifecycleResultsBean r = ok(1, done);
        v.bean.getStep(step).record(r);
        return r;
    }

    // ---- models and versions

    public synchronized LifecycleModelBean[] listModels() {
        List<LifecycleModelBean> l = new ArrayList<>();
        for (String id : models.keySet()) {
            l.add(listModel(id));
        }
        return l.toArray(new LifecycleModelBean[0]);
    }

    public synchronized LifecycleModelBean listModel(String modelID) {
        Model m = models.get(modelID);
        if (m == null) {
            return null;
        }
        boolean changing = false;
        for (Version v : m.versions.values()) {
            changing |= v.bean.getTargetState() != null;
        }
        return new LifecycleModelBean(modelID,
            changing ? "Inconsistent" : m.ceiRebootNeeded ? "NeedCEIReboot" : "Consistent");
    }

    public synchronized LifecycleVersionBean[] listVersions() {
        List<LifecycleVersionBean> l = new ArrayList<>();
        for (Model m : models.values()) {
            for (Version v : m.versions.values()) {
                l.add(v.bean);
            }
        }
        return l.toArray(new LifecycleVersionBean[0]);
    }

    public synchronized LifecycleVersionBean[] listVersions(String modelID) {
        Model m = models.get(modelID);
        if (m == null) {
            return null;
        }
        List<LifecycleVersionBean> l = new ArrayList<>();
        for (Version v : m.versions.values()) {
            l.add(v.bean);
        }
        return l.toArray(new LifecycleVersionBean[0]);
    }

    public synchronized LifecycleVersionBean listVersion(String modelID, long versionDate) {
        Version v = version(modelID, versionDate);
        return v == null ? null : v.bean;
    }

    /**
     * This stub returns a small XML document built from the version's monitoring context ids, not
     * a deployed model file.
     */
    public synchronized byte[] getModel(String modelID, long versionDate) {
        Version v = version(modelID, versionDate);
        if (v == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<monitor id=\"")
            .append(modelID).append("\" timestamp=\"").append(versionDate).append("\">\n");
        for (String mc : v.contexts) {
            sb.append("  <monitoringContext id=\"").append(mc).append("\"/>\n");
        }
        return sb.append("</monitor>\n").toString().getBytes(StandardCharsets.UTF_8);
    }

    public synchronized int getActiveMCInstances(String modelID, long versionDate) {
        Version v = version(modelID, versionDate);
        return v != null && "active".equals(v.bean.getCurrentState()) ? v.contexts.size() : 0;
    }

    /** The monitor server here runs in production mode. */
    public boolean isDevelopmentMode() {
        // Fixed at false in this stub; the monitor server reports the mode it actually runs in.
        return false;
    }

    /** Removes a model and all its versions; refused while a version's application is installed. */
    public synchronized LifecycleResultsBean purge(String modelID) {
        Model m = models.get(modelID);
        if (m == null) {
            return noModel(modelID);
        }
        for (Version v : m.versions.values()) {
            if (v.bean.getApplication() != null) {
                return failed(4, "Model " + modelID + " has an installed version: " + v.bean.getApplication());
            }
        }
        models.remove(modelID);
        return ok(5, "Model " + modelID + " was purged.");
    }

    // ---- event server

    public synchronized LifecycleCEIConfigBean readCEIConfig(String modelID) {
        Model m = models.get(modelID);
        return m == null ? null : m.cei;
    }

    public synchronized LifecycleResultsBean applyCEIConfig(LifecycleCEIConfigBean config) {
        Model m = models.get(config.getModelID());
        if (m == null) {
            return noModel(config.getModelID());
        }
        String user = m.cei.getUserID();
        String password = m.cei.getPassword();
        m.cei = config;
        if (config.getUserID() == null) {
            config.setUserID(user);
            config.setPassword(password);
        }
        for (Version v : m.versions.values()) {
            resetStep(v, "rebootCEI");
            m.ceiRebootNeeded |= v.bean.getApplication() != null;
        }
        return ok(6, "The event server configuration of " + config.getModelID() + " was applied.");
    }

    public synchronized LifecycleResultsBean applyCEICredentials(LifecycleCEIConfigBean config) {
        Model m = models.get(config.getModelID());
        if (m == null) {
            return noModel(config.getModelID());
        }
        m.cei.setUserID(config.getUserID());
        m.cei.setPassword(config.getPassword());
        return ok(7, "The event server credentials of " + config.getModelID() + " were applied.");
    }

    public synchronized LifecycleResultsBean configureCEIDistribution(String modelID, Long versionDate,
            String distribution) {
        Version v = version(modelID, versionDate);
        if (v != null) {
            // The state changes at once and no target state is left pending, so listModel never
            // reports this version as changing.
            v.bean.setState(distribution);
        }
        return step(modelID, versionDate, "configureCEIDistribution", "Event distribution set to " + distribution + ".");
    }

    public synchronized LifecycleResultsBean confirmCEIServerReboot(String modelID) {
        Model m = models.get(modelID);
        if (m == null) {
            return noModel(modelID);
        }
        for (Long date : m.versions.keySet()) {
            step(modelID, date, "rebootCEI", "done");
        }
        m.ceiRebootNeeded = false;
        return ok(8, "The event server reboot of " + modelID + " was confirmed.");
    }

    // ---- version tuning

    public synchronized Properties readVersionGeneralProperties(String modelID, Long versionDate) {
        Version v = version(modelID, versionDate);
        return v == null ? null : (Properties) v.general.clone();
    }

    public synchronized LifecycleResultsBean applyVersionGeneralProperties(String modelID, Long versionDate,
            Properties props) {
        Version v = version(modelID, versionDate);
        if (v == null) {
            return noVersion(modelID, versionDate);
        }
        v.general.putAll(props);
        return ok(9, "The properties of " + modelID + " were applied.");
    }

    public synchronized short getKpiCacheRefreshInterval(String modelID, long versionDate) {
        Version v = version(modelID, versionDate);
        return v == null ? 0 : v.kpiInterval;
    }

    public synchronized LifecycleResultsBean setKpiCacheRefreshInterval(String modelID, Long versionDate,
            short minutes) {
        Version v = version(modelID, versionDate);
        if (v == null) {
            return noVersion(modelID, versionDate);
        }
        v.kpiInterval = minutes;
        return ok(10, "The KPI cache refresh interval is now " + minutes + ".");
    }

    public synchronized LifecycleResultsBean clearKpiCache() {
        // Clears nothing in this stub and always reports success.
        return ok(11, "The KPI cache was cleared.");
    }

    // ---- schema and DMS scripts

    public synchronized Properties readDeploymentOptions(String modelID, Long versionDate) {
        Version v = version(modelID, versionDate);
        return v == null ? null : (Properties) v.deploymentOptions.clone();
    }

    public synchronized LifecycleResultsBean applyDeploymentOptions(String modelID, Long versionDate,
            Properties options) {
        Version v = version(modelID, versionDate);
        if (v == null) {
            return noVersion(modelID, versionDate);
        }
        v.deploymentOptions.putAll(options);
        return ok(12, "The deployment options were applied.");
    }

    public synchronized LifecycleResultsBean runCreateSchemaScripts(String modelID, Long versionDate) {
        // No SQL runs in this stub: the step is only marked complete with a success result, or a
        // not-found result is returned for an unknown version.
        return step(modelID, versionDate, "runCreateSchemaScript", "The schema of " + modelID + " was created.");
    }

    public synchronized LifecycleResultsBean runDeleteSchemaScripts(String modelID, Long versionDate) {
        Version v = version(modelID, versionDate);
        if (v == null) {
            return noVersion(modelID, versionDate);
        }
        // No tables are dropped in this stub; only the create-schema step is reset to not run.
        resetStep(v, "runCreateSchemaScript");
        return ok(13, "The schema of " + modelID + " was deleted.");
    }

    private byte[] script(String modelID, Long versionDate, String verb) {
        Version v = version(modelID, versionDate);
        if (v == null) {
            return null;
        }
        String ts = v.deploymentOptions.getProperty("tablespace", "USERSPACE1");
        StringBuilder sb = new StringBuilder("-- " + verb + " script of " + modelID + " version " + versionDate + "\n");
        for (String mc : v.contexts) {
            String table = mc.toUpperCase() + "_TBL";
            sb.append("create".equals(verb) ? "CREATE TABLE " + table + " (MCIID VARCHAR(64) NOT NULL) IN " + ts
                : "delete".equals(verb) ? "DROP TABLE " + table
                : "CREATE PROCEDURE DMS_COPY_" + mc.toUpperCase() + "() BEGIN END").append(";\n");
        }
        return sb.toString().getBytes(StandardCharsets.UTF_8);
    }

    public synchronized byte[] getCreateSchemaScript(String modelID, Long versionDate) {
        return script(modelID, versionDate, "create");
    }

    public synchronized byte[] getDeleteSchemaScript(String modelID, Long versionDate) {
        return script(modelID, versionDate, "delete");
    }

    public synchronized LifecycleResultsBean runCreateDMSScripts(String modelID, Long versionDate) {
        // No scripts run in this stub; only the step is recorded as successful.
        return step(modelID, versionDate, "runCreateDMSScript", "The DMS scripts of " + modelID + " were run.");
    }

    public synchronized byte[] getCreateDMSScript(String modelID, Long versionDate) {
        return script(modelID, versionDate, "dms");
    }

    public synchronized LifecycleResultsBean confirmRunDMSCreateScripts(String modelID, Long versionDate) {
        return step(modelID, versionDate, "runCreateDMSScript", "The DMS scripts run was confirmed.");
    }

    // ---- cubes

    public synchronized LifecycleAlphabloxConfigBean readAlphabloxConfig(String modelID, Long versionDate) {
        Version v = version(modelID, versionDate);
        if (v == null) {
            return null;
        }
        return v.cubeConfig != null ? v.cubeConfig : new LifecycleAlphabloxConfigBean(modelID, versionDate);
    }

    public synchronized LifecycleResultsBean applyAlphabloxConfig(LifecycleAlphabloxConfigBean config) {
        Version v = version(config.getModelID(), config.getVersionDate());
        if (v == null) {
            return noVersion(config.getModelID(), config.getVersionDate());
        }
        v.cubeConfig = config;
        return ok(14, "The cube server configuration was applied.");
    }

    public synchronized LifecycleResultsBean createAlphabloxCubes(String modelID, Long versionDate) {
        Version v = version(modelID, versionDate);
        if (v != null) {
            // No cubes are built in this stub; only the version's flag and its step record change.
            v.cubesCreated = true;
        }
        return step(modelID, versionDate, "createAlphabloxCubes", "The cubes of " + modelID + " were created.");
    }

    public synchronized LifecycleResultsBean removeAlphabloxCubes(String modelID, Long versionDate) {
        Version v = version(modelID, versionDate);
        if (v == null || !v.cubesCreated) {
            return failed(15, "Model " + modelID + " has no cubes to remove.");
        }
        v.cubesCreated = false;
        resetStep(v, "createAlphabloxCubes");
        return ok(16, "The cubes of " + modelID + " were removed.");
    }

    public LifecycleResultsBean removeAlphabloxCubes(String modelID, Long versionDate, String host, int port) {
        // Host and port are ignored in this stub; only the version's stored cube flag and step are
        // cleared.
        return removeAlphabloxCubes(modelID, versionDate);
    }

    public LifecycleResultsBean removeAlphabloxCubes(String modelID, Long versionDate, String host, int port,
            String userID, String password) {
        // Host, port and credentials are ignored in this stub, as in the shorter overloads.
        return removeAlphabloxCubes(modelID, versionDate);
    }

    /** The cube definitions of a version as a zip: one XML file per monitoring context. */
    public synchronized byte[] getAlphabloxCubes(String modelID, Long versionDate) {
        Version v = version(modelID, versionDate);
        if (v == null) {
            return null;
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            for (String mc : v.contexts) {
                zip.putNextEntry(new ZipEntry(mc + "Cube.xml"));
                zip.write(("<cube name=\"" + mc + "Cube\" model=\"" + modelID + "\" table=\"" + mc.toUpperCase()
                    + "_TBL\"/>\n").getBytes(StandardCharsets.UTF_8));
                zip.closeEntry();
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return bytes.toByteArray();
    }

    // ---- DMS scheduler

    public synchronized DmsInfoBean[] getAllDmsInfo() {
        List<DmsInfoBean> l = new ArrayList<>();
        for (String id : models.keySet()) {
            for (DmsInfoBean b : getDmsInfoByModel(id)) {
                l.add(b);
            }
        }
        return l.toArray(new DmsInfoBean[0]);
    }

    public synchronized DmsInfoBean[] getDmsInfoByModel(String modelID) {
        List<DmsInfoBean> l = new ArrayList<>();
        Model m = models.get(modelID);
        if (m != null) {
            for (Version v : m.versions.values()) {
                l.addAll(v.dms);
            }
        }
        return l.toArray(new DmsInfoBean[0]);
    }

    public synchronized DmsInfoBean[] getDmsInfoByVersion(String modelID, Long versionDate) {
        Version v = version(modelID, versionDate);
        return v == null ? new DmsInfoBean[0] : v.dms.toArray(new DmsInfoBean[0]);
    }

    public synchronized DmsInfoBean getDmsInfoByMCid(String modelID, Long versionDate, String mcId) {
        for (DmsInfoBean b : getDmsInfoByVersion(modelID, versionDate)) {
            if (b.getMcId().equals(mcId)) {
                return b;
            }
        }
        return null;
    }

    public synchronized LifecycleResultsBean runDmsByVersion(String modelID, Long versionDate) {
        DmsInfoBean[] rows = getDmsInfoByVersion(modelID, versionDate);
        if (rows.length == 0) {
            return noDms(modelID);
        }
        for (DmsInfoBean b : rows) {
            b.setStatusInfo((short) 0);
            // No data moves in this stub; each row of the version is only marked as run.
            b.completeRun(0, 0, System.currentTimeMillis());
        }
        return ok(18, "The data movement of " + modelID + " ran.");
    }

    public synchronized LifecycleResultsBean suspendDmsByVersion(String modelID, Long versionDate) {
        return suspend(modelID, versionDate, true);
    }

    public synchronized LifecycleResultsBean resumeDmsByVersion(String modelID, Long versionDate) {
        return suspend(modelID, versionDate, false);
    }

    private LifecycleResultsBean suspend(String modelID, Long versionDate, boolean suspended) {
        DmsInfoBean[] rows = getDmsInfoByVersion(modelID, versionDate);
        if (rows.length == 0) {
            return noDms(modelID);
        }
        for (DmsInfoBean b : rows) {
            b.setIsSuspendedFlag(suspended ? 1 : 0);
            b.setStatusInfo((short) (suspended ? 3 : 2));
        }
        return ok(19, "The data movement of " + modelID + (suspended ? " was suspended." : " was resumed."));
    }

    public synchronized LifecycleResultsBean setDmsIntervalByVersion(String modelID, long versionDate, long interval) {
        DmsInfoBean[] rows = getDmsInfoByVersion(modelID, versionDate);
        if (rows.length == 0) {
            return noDms(modelID);
        }
        for (DmsInfoBean b : rows) {
            b.setDmsInterval(interval);
        }
        return ok(20, "The data movement interval is now " + interval + ".");
    }

    // ---- REST security

    public synchronized String fetchResourceGroup(String modelID) {
        Model m = models.get(modelID);
        return m == null ? null : m.resourceGroup;
    }
}
