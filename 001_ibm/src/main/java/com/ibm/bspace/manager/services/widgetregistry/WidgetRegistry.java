/*
 * Keeps a database-backed registry of widgets, categories and endpoints in step with XML registry
 * files on disk and with the server's configured REST endpoints. A single lazily built instance
 * loads this host's records of already-applied files. It then scans the bootstrap directory (first
 * check only) and the profile's registry data directory, parsing each new or changed XML file and
 * passing it to a RegistryFileProcessor built with this registry. After the file scan it compares
 * configured endpoints against stored timestamps to add, update or delete endpoint rows. The
 * public data methods create a fresh WidgetRegistryDataAccess per call and report failures through
 * logging and a false or empty result rather than an exception.
 */
package com.ibm.bspace.manager.services.widgetregistry;

import com.ibm.bspace.manager.services.ServicesStartup;
import com.ibm.bspace.manager.services.dbhelper.WidgetRegistryDataAccess;
import com.ibm.bspace.manager.services.logging.LoggingUtil;
import com.ibm.bspace.manager.services.util.MultiTargetMap;
import com.ibm.bspace.models.config.helpers.EndpointsLocator;
import com.ibm.json.java.JSONArray;
import com.ibm.websphere.models.config.rest.service.WBIRestEndpoint;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.xml.sax.SAXException;

public class WidgetRegistry {
    public static final String copyright="Licensed Material - Property of Acme  "
        +"5724-M22, 5724-M23, 5724-M24, 5724-L01, 5724-R31 "
        +"(C) Copyright Acme Corporation 2008, 2009. "
        + "All Rights Reserved."
        + " U.S. Government Users Restricted Rights - Use, duplication or "
        + "disclosure restricted by GSA ADP Schedule Contract with Acme Corp.".intern() ;

    /**
     * Sole instance, built on the first getRegistry call and kept for the life of the class.
     */
    private static WidgetRegistry fgRegistry = null;
    /**
     * Counts calls to checkForUpdatesToDatabase; the post-increment test makes the bootstrap scan
     * and the directory logging happen only on the first call, which the constructor makes.
     */
    private long fInitCount = 0L;
    private static final String ENTRY = "Entry";
    private static final String EXIT = "Exit";
    private static final String CLASSNAME = WidgetRegistry.class.getName();
    /**
     * Subdirectory name appended to both the context path and the profile root, so the bootstrap
     * and update directories share the same layout.
     */
    private static final String REGISTRYDATA = "registryData";

    /**
     * Tracks which registry files were already applied and at what modification time; seeded from
     * the database in initialize and consulted before every parse.
     */
    private ProcessedFiles  fProcessedFiles;

    /**
     * Synchronized so concurrent first callers share one instance. The first call also runs the
     * whole file scan and endpoint sync through the constructor, so it does disk and database work
     * before returning.
     */
    public static synchronized WidgetRegistry getRegistry() {
        if (fgRegistry == null) {
            fgRegistry = new WidgetRegistry();
        }
        return fgRegistry;
    }

    private WidgetRegistry() {
        initialize();
    }

    /**
     * Order matters: file records are fetched per host, and fProcessedFiles must be assigned
     * before checkForUpdatesToDatabase, since processUpdateFile calls isProcessed on it and would
     * throw on a null field.
     */
    private void initialize() {
        String hostName = getHostName();
        Map<String, FileInfo> registryFiles = getRegistryFilesFor(hostName);
        fProcessedFiles = new ProcessedFiles(registryFiles);
        checkForUpdatesToDatabase();
    }

    /**
     * Public so it can be called again to pick up files dropped in later; repeat calls skip the
     * bootstrap directory, rescan the update directory and resync endpoints, while unchanged files
     * are skipped by processUpdateFile.
     */
    public void checkForUpdatesToDatabase() {
        String method = "checkForUpdatesToDatabase()";
        Logger logger = LoggingUtil.getLoggerFor(this);

        // Compares the old value with zero and then bumps it, so only the call that finds the
        // counter at zero enters this block.
        if (fInitCount++ == 0L) {
            //Process any files in the bootstrap directory
            String bootstrapDir = getBootstrapDirectory();
            if (fInitCount == 1L) {
                String msg = "Bootstrap directory = " + bootstrapDir;
                LoggingUtil.logFine(logger, CLASSNAME, method, msg);
            }
            // The bootstrap directory is null when the startup context path is not known, in which
            // case only the update directory is scanned.
            if (bootstrapDir != null) {
                File file = new File(bootstrapDir);
                File[] updateFiles = file.listFiles();
                // listFiles returns null when the path is not a directory or cannot be read, so a
                // missing directory is simply skipped.
                if (updateFiles != null) {
                    for (File f : updateFiles) {
                        processUpdateFile(f);
                    }
                }
            }
        }
        //Process any files in the install data directory
        String registryDir = getUpdateDirectory();
        // The counter is 1 only during the first call, so the directory is logged once.
        if (fInitCount == 1L) {
            String msg = "Registry install directory = " + registryDir;
            LoggingUtil.logFine(logger, CLASSNAME, method, msg);
        }
        File dir = new File(registryDir);
        File[] updateFiles = dir.listFiles();
        if (updateFiles != null) {
            for (File f : updateFiles) {
                processUpdateFile(f);
            }
        }
        // Endpoint sync runs after the files on every call, whether or not any file was processed.
        processWccmEndpoints();
    }

    /**
     * Returns true only when the file was parsed and the processor finished without throwing.
     * Directories, names not ending in .xml and files already recorded with the same modification
     * time are skipped and return false, as do files that fail.
     */
    public boolean processUpdateFile(File file){
        assert (file != null);

        String method = "processUpdateFile( file="+file.getPath()+" )";
        Logger logger = LoggingUtil.getLoggerFor(this);
        LoggingUtil.logFiner(logger, CLASSNAME, method, ENTRY);

        boolean processed = false;
        // Lower-casing the path lets ".XML" and ".xml" both qualify.
        String path = file.getPath().toLowerCase();
        //Only process files, not directories
        if (file.isFile() && path.endsWith(".xml") && (!fProcessedFiles.isProcessed(file))) {
            try {
                // A new factory per file, with external general and parameter entities switched
                // off so the parser does not fetch or expand content outside the file.
                DocumentBuilderFactory factory =
                DocumentBuilderFactory.newInstance();
                // Do not resolve external entities
                factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
                factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
                DocumentBuilder dBuilder = factory.newDocumentBuilder();
                Document doc =  dBuilder.parse(file);
                // A new processor is built for each file and given this registry instance.
                RegistryFileProcessor processor= new RegistryFileProcessor(this);
                processor.processDocument(doc);
                processed = true;
                String msg = file.getPath() + " successfully processed";
                LoggingUtil.logFiner(logger, CLASSNAME, method, msg);  
            } catch (ParserConfigurationException pce) {
                // Parser with specified options can't be built
                LoggingUtil.reportException(pce,CLASSNAME,
                     method, 256, this);
                // Reached when the factory cannot honour the entity settings; the file is still
                // recorded in the finally block.
                String msg = "Unable to create a DOM parser for file "
                    + file.getPath();
                LoggingUtil.logSevere(logger, CLASSNAME, method, pce, msg);
            } catch(IOException ioe){
                // I/O error
                LoggingUtil.reportException(ioe,CLASSNAME,
                    method, 261, this);
                // Reached when the file cannot be read; as with the other failures it is still
                // recorded below, so it is not retried until its modification time changes.
                String msg = "Unable to read file " + file.getPath();
                LoggingUtil.logSevere(logger, CLASSNAME, method, ioe, msg);
            } catch(SAXException se) {
                // Invalid XML file
                LoggingUtil.reportException(se,CLASSNAME,
                    method, 266, this);
                // Reached for malformed XML; processed stays false.
                String msg = "Unable to parse file "+file.getPath();
                LoggingUtil.logSevere(logger, CLASSNAME, method, se, msg);
            } catch(Throwable t) {
                //Internal Error
                LoggingUtil.reportException(t,CLASSNAME,
                    method, 271, this);
                // Catches everything else the processor may throw, so one bad file does not stop
                // the scan of the remaining files.
                String msg = "Error processing file " + file.getPath();
                LoggingUtil.logSevere(logger, CLASSNAME, method, t, msg);
                } finally {
                // Record the file even when processing failed
                try {
                    // Runs after success and failure alike, so a broken file is not parsed again
                    // on later checks until it is modified. If the database write fails, the
                    // in-memory record has already been stored by add, so the file is still
                    // skipped for the rest of this instance's life.
                    fProcessedFiles.add(file);
                } catch (SQLException e) {
                    // Repository internal error
                    LoggingUtil.reportException(e,CLASSNAME,
                        method, 283, this);
                    String msg = "Error processing file " + file.getPath();
                    LoggingUtil.logSevere(logger, CLASSNAME, method, e, msg);
                }
            }
        }
        LoggingUtil.logFiner(logger, CLASSNAME, method, EXIT);
        // Reflects parsing and processing only, not whether the file record was saved.
        return processed;
    }

    /**
     * Uses the canonical name of the local host, or "<unknown>" when it cannot be resolved; this
     * string keys the per-host file records both on load and when a file is recorded.
     */
    String getHostName() {
        String hostName = null;
        try {
             hostName = InetAddress.getLocalHost().getCanonicalHostName();
        } catch(UnknownHostException uhe) {
             hostName = "<unknown>";
        }
        return hostName;
    }

    /**
     * Builds a map from path name to record. With duplicate path names the later record wins. On
     * any failure the map holds only what was added before it, typically nothing, so those files
     * count as unprocessed and are parsed again.
     */
    private Map<String, FileInfo> getRegistryFilesFor(String hostName) {
        HashMap<String, FileInfo> results = new HashMap<String, FileInfo>();
        WidgetRegistryDataAccess dao= new WidgetRegistryDataAccess();
        try{
           Collection<FileInfo> records = dao.getRegistryFilesFor(hostName);
           for (FileInfo info : records) {
               results.put(info.fPathName, info);
           }
        } catch(SQLException e) {
           LoggingUtil.logSevere(LoggingUtil.getLoggerFor(this), CLASSNAME,
              "getRegistryFilesDBEntriesFor()", e, null);
        } catch(Throwable e) {
              LoggingUtil.logSevere(LoggingUtil.getLoggerFor(this), CLASSNAME,
              "getRegistryFilesDBEntriesFor()", e, null);
        }
        return results;
    }

    /**
     * Returns every stored file record as given by the data access layer, or an empty list after
     * logging a failure.
     */
    public Collection<FileInfo> getRegistryFiles() {
        Collection<FileInfo>results = new ArrayList<FileInfo>();
        WidgetRegistryDataAccess dao= new WidgetRegistryDataAccess();
        try{
            results = dao.getAllRegistryFiles();
        } catch(SQLException e) {
            LoggingUtil.logSevere(LoggingUtil.getLoggerFor(this), CLASSNAME,
                "getRegistryFiles()", e, null);
        } catch(Throwable e) {
            LoggingUtil.logSevere(LoggingUtil.getLoggerFor(this), CLASSNAME,
                "getRegistryFiles()", e, null);
        }
        return results;
    }

    /**
     * Adds or updates endpoints before deleting stale ones. A timestamp row is written only when
     * the endpoint write returned true, so a failed write leaves the old or missing timestamp and
     * the endpoint is picked up again on the next check. A timestamp row is removed only after its
     * endpoint delete succeeded.
     */
    private void processWccmEndpoints() {
        MultiTargetMap<ActionType, EndpointEntry> wccmEndpoints = getWccmEndpoints();
        for (EndpointEntry record : wccmEndpoints.get(ActionType.add)) {
            if (addUpdateEndpoint(record)) {
                WccmEndpointTimestamp wcm = new WccmEndpointTimestamp(record);
                addUpdateWccmEndpointInfo(wcm);
            }
        }
        for (EndpointEntry record : wccmEndpoints.get(ActionType.addUpdate)) {
            if (addUpdateEndpoint(record)) {
                WccmEndpointTimestamp wcm = new WccmEndpointTimestamp(record);
                addUpdateWccmEndpointInfo(wcm);
            }
        }
        for (EndpointEntry record : wccmEndpoints.get(ActionType.update)) {
            if (addUpdateEndpoint(record)) {
                WccmEndpointTimestamp wcm = new WccmEndpointTimestamp(record);
                addUpdateWccmEndpointInfo(wcm);
            }
        }
        for (EndpointEntry record : wccmEndpoints.get(ActionType.delete)) {
            if (deleteEndpoint(record.fID, record.fVersion)){
                 deleteWccmEndpointInfo(record.fID, record.fVersion);
            }
        }
    }

    /**
     * Returns the widgets for the host, or an empty list after logging any failure.
     */
    private Collection<WidgetEntry> getWidgetDBEntries(String hostName) {
        Collection<WidgetEntry>results = new ArrayList<WidgetEntry>();
        WidgetRegistryDataAccess dao= new WidgetRegistryDataAccess();
        try{
            results = dao.getAllWidgets(hostName);
        } catch(SQLException e) {
           LoggingUtil.logSevere(LoggingUtil.getLoggerFor(this), CLASSNAME,
              "getWidgetDBEntries()", e, null);
        } catch(Throwable e) {
              LoggingUtil.logSevere(LoggingUtil.getLoggerFor(this), CLASSNAME,
              "getWidgetDBEntries()", e, null);
        }
        return results;
    }

    /**
     * Returns the categories for the host in storage order, or an empty list after logging any
     * failure; getAllCategories sorts them.
     */
    private Collection<CategoryEntry> getCategoryDBEntries(String hostName) {
        Collection<CategoryEntry>results = new ArrayList<CategoryEntry>();
        WidgetRegistryDataAccess dao= new WidgetRegistryDataAccess();
        try{
            results = dao.getAllCategories(hostName);
        } catch(SQLException e) {
           LoggingUtil.logSevere(LoggingUtil.getLoggerFor(this), CLASSNAME,
              "getCategoryDBEntries()", e, null);
        } catch(Throwable e) {
              LoggingUtil.logSevere(LoggingUtil.getLoggerFor(this), CLASSNAME,
              "getCategoryDBEntries()", e, null);
        }
        return results;
    }

    /**
     * Returns the endpoints for the host, or an empty list after logging any failure.
     */
    private Collection<EndpointEntry> getEndpointDBEntries(String hostName) {
        Collection<EndpointEntry>results = new ArrayList<EndpointEntry>();
        WidgetRegistryDataAccess dao= new WidgetRegistryDataAccess();
        try {
            results = dao.getAllEndpoints(hostName);
        } catch(SQLException e) {
           LoggingUtil.logSevere(LoggingUtil.getLoggerFor(this), CLASSNAME,
              "getEndpointDBEntries()", e, null);
        } catch(Throwable e) {
              LoggingUtil.logSevere(LoggingUtil.getLoggerFor(this), CLASSNAME,
              "getEndpointDBEntries()", e, null);
        }
        return results;
    }

    /**
     * Returns all stored endpoint timestamp records, or an empty list after logging any failure.
     */
    private Collection<WccmEndpointTimestamp> getWccmEndpointInfoDBEntries() {
        Collection<WccmEndpointTimestamp>results = new ArrayList<WccmEndpointTimestamp>();
        WidgetRegistryDataAccess dao= new WidgetRegistryDataAccess();
        try {
            results = dao.getAllWccmEndpointInfos();
        } catch(SQLException e) {
           LoggingUtil.logSevere(LoggingUtil.getLoggerFor(this), CLASSNAME,
              "getEndpointDBEntries()", e, null);
        } catch(Throwable e) {
              LoggingUtil.logSevere(LoggingUtil.getLoggerFor(this), CLASSNAME,
              "getEndpointDBEntries()", e, null);
        }
        return results;
    }

    /**
     * Builds context path, separator, "registryData", separator; for example "/app" becomes
     * "/app/registryData/" on a system using "/". Returns null when no context path is available.
     */
    private String getBootstrapDirectory() {
        String directory = null;
        String contextPath = ServicesStartup.getInstance().getContextPath();
        if (contextPath != null) {
            StringBuilder sb = new StringBuilder(contextPath);
                sb.append(File.separatorChar).append(REGISTRYDATA).append(File.separatorChar);
        directory = sb.toString();
        }
         return directory;
    }

    /**
     * Builds the update directory under the profile root the same way; for example "/profile"
     * becomes "/profile/registryData/". Protected so a subclass can point the scan elsewhere.
     */
    protected String getUpdateDirectory() {
        String rootDir = ServicesStartup.getBSpaceProfileRoot();
        StringBuilder sb = new StringBuilder(rootDir);
           sb.append(File.separatorChar).append(REGISTRYDATA).append(File.separatorChar);
           return sb.toString();
    }

    /**
     * Builds the "css" directory under the profile root with a trailing separator, for example
     * "/profile/css/".
     */
    protected String getCSSDirectory() {
    	String rootDir = ServicesStartup.getBSpaceProfileRoot();
    	    StringBuilder sb = new StringBuilder(rootDir);
    	       sb.append(File.separatorChar).append("css").append(File.separatorChar);
    	       
    	       return sb.toString();
        }

    /**
     * Buckets used to sort endpoint changes for processWccmEndpoints.
     */
    enum ActionType {addUpdate, add, update, delete};
    /**
     * Diffs configured endpoints against stored timestamps. Example: configured A (modified T1)
     * and B; stored A with T0 and C. A differs and B is new, so both go to addUpdate; C is left
     * over and goes to delete. An endpoint whose timestamp matches goes nowhere. Only the
     * addUpdate and delete buckets are filled here.
     */
    private MultiTargetMap<ActionType, EndpointEntry> getWccmEndpoints() {
         MultiTargetMap<ActionType, EndpointEntry> endpoints =
              new MultiTargetMap<ActionType, EndpointEntry>();
        List <WBIRestEndpoint> endpts =  EndpointsLocator.getEndpoints();
        Map <String, WccmEndpointTimestamp> wccmEndpoints = getAllWccmEndpointTimestamps();
        for (WBIRestEndpoint entry : endpts) {
            // A match is found only if the stored fIDVersion keys use the same format as
            // createKey.
            String key = WidgetRegistryDataAccess.createKey(entry.getId(), entry.getVersion());
            WccmEndpointTimestamp endptInfo = wccmEndpoints.get(key);
            if (endptInfo == null) {
                //This is a new entry
                EndpointEntry endpoint = new EndpointEntry(entry);
                endpoints.add(ActionType.addUpdate, endpoint);
            } else if (!endptInfo.fTimestamp.equals(entry.getLastModified())) {
                EndpointEntry endpoint = new EndpointEntry(entry);
                endpoints.add(ActionType.addUpdate, endpoint);
            }
            // Removing each seen key leaves only stored endpoints that are no longer configured;
            // those remaining entries become the deletions below.
            wccmEndpoints.remove(key);
        }
        //Make sure we have covered all of the entries in the widget
        //repository.
        Collection<WccmEndpointTimestamp> endptInfos = wccmEndpoints.values();
        for (WccmEndpointTimestamp info : endptInfos) {
            // Deletion needs only the ID and version, which are split back out of the combined
            // key.
            EndpointEntry entry = new EndpointEntry();
            String idKey = info.fIDVersion;
            entry.fID = WidgetRegistryDataAccess.getFirstKey(idKey);
            entry.fVersion = WidgetRegistryDataAccess.getSecondKey(idKey);
            endpoints.add(ActionType.delete, entry);
        }
    return endpoints;
    }

    /**
     * Marks the entry changed before the write and returns the data access result, or false if
     * anything throws. The message is built only when FINER logging is on.
     */
    public boolean addUpdateWidget(WidgetEntry entry) {
        assert (entry != null);
        boolean result = false;
        String method = "addUpdateWidget()";
        Logger logger = LoggingUtil.getLoggerFor(this);
        entry.markChanged();
        WidgetRegistryDataAccess dao= new WidgetRegistryDataAccess();
        try {
            result = dao.addUpdateWidget(entry);
            if (logger.isLoggable(Level.FINER)) {
                StringBuilder sb = new StringBuilder();
                String name = entry.fDefaultLangInfo.fName;
                sb.append(entry.fID).append(" = ").append(name);
                LoggingUtil.logFiner(logger, CLASSNAME, method, sb.toString());                
            }
        } catch(Throwable e) {              
                LoggingUtil.logSevere(logger, CLASSNAME, method, e, null);
        }
        return result;
     }

    /**
     * Same pattern as addUpdateWidget, but uses the add-only data access call.
     */
    public boolean addWidget(WidgetEntry entry) {
        boolean result = false;
        assert (entry != null);
        String method = "addWidget()";
        Logger logger = LoggingUtil.getLoggerFor(this);
        entry.markChanged();
        WidgetRegistryDataAccess dao= new WidgetRegistryDataAccess();
        try {
            result = dao.addWidget(entry);
            if (logger.isLoggable(Level.FINER)) {
                StringBuilder sb = new StringBuilder();
                String name = entry.fDefaultLangInfo.fName;
                sb.append(entry.fID).append(" = ").append(name);
                LoggingUtil.logFiner(logger, CLASSNAME, method, sb.toString());                
            }
        } catch(Throwable e) {              
                LoggingUtil.logSevere(logger, CLASSNAME, method, e, null);
        }
        return result;
     }

    /**
     * Same pattern as addUpdateWidget, but uses the update-only data access call.
     */
    public boolean updateWidget(WidgetEntry entry) {
        assert (entry != null);
        boolean result = false;
        String method = "updateWidget()";
        Logger logger = LoggingUtil.getLoggerFor(this);
        entry.markChanged();
        WidgetRegistryDataAccess dao= new WidgetRegistryDataAccess();
        try {
            result = dao.updateWidget(entry);
            if (logger.isLoggable(Level.FINER)) {
                StringBuilder sb = new StringBuilder();
                String name = entry.fDefaultLangInfo.fName;
                sb.append(entry.fID).append(" = ").append(name);
                LoggingUtil.logFiner(logger, CLASSNAME, method, sb.toString());                
            }
        } catch(Throwable e) {              
                LoggingUtil.logSevere(logger, CLASSNAME, method, e, null);
        }
        return result;
     }

    /**
     * Returns true whenever the delete call does not throw, whether or not a matching row existed;
     * version is not checked and is passed through as given.
     */
    public boolean deleteWidget(String widgetID, String version) {
        assert (widgetID != null);
        boolean result = false;
        String method = "deleteWidget()";
        Logger logger = LoggingUtil.getLoggerFor(this);
        WidgetRegistryDataAccess dao= new WidgetRegistryDataAccess();
        try {
            dao.deleteWidget(widgetID, version);
            result = true;
            if (logger.isLoggable(Level.FINER)) {
                StringBuilder sb = new StringBuilder();
                sb.append("widgetID=").append(widgetID).append(", version=").append(version);
                LoggingUtil.logFiner(logger, CLASSNAME, method, sb.toString());                
            }
        } catch(Throwable e) {              
                LoggingUtil.logSevere(logger, CLASSNAME, method, e, null);
        }
        return result;
     }

     /**
      * Marks the category changed, writes it and returns the data access result, or false after
      * logging any failure.
      */
     public boolean addUpdateCategory(CategoryEntry entry) {
        assert (entry != null);
        boolean result = false;
        String method = "addUpdateCategory()";
        Logger logger = LoggingUtil.getLoggerFor(this);
        entry.markChanged();
        WidgetRegistryDataAccess dao= new WidgetRegistryDataAccess();
        try {
            result = dao.addUpdateCategory(entry);
            if (logger.isLoggable(Level.FINER)) {
                StringBuilder sb = new StringBuilder();
                String name = entry.fDefaultLangInfo.fName;
                sb.append(entry.fID).append(" = ").append(name);
                LoggingUtil.logFiner(logger, CLASSNAME, method, sb.toString());                
            }
        } catch(Throwable e) {              
                LoggingUtil.logSevere(logger, CLASSNAME, method, e, null);
        }
        return result;
     }

    /**
     * Add-only form of addUpdateCategory with the same failure handling.
     */
    public boolean addCategory(CategoryEntry entry) {
        assert (entry != null);
        boolean result = false;
        String method = "addCategory()";
        Logger logger = LoggingUtil.getLoggerFor(this);
        entry.markChanged();
        WidgetRegistryDataAccess dao= new WidgetRegistryDataAccess();
        try {
            result = dao.addCategory(entry);
            if (logger.isLoggable(Level.FINER)) {
                StringBuilder sb = new StringBuilder();
                String name = entry.fDefaultLangInfo.fName;
                sb.append(entry.fID).append(" = ").append(name);
                LoggingUtil.logFiner(logger, CLASSNAME, method, sb.toString());                
            }
        } catch(Throwable e) {              
                LoggingUtil.logSevere(logger, CLASSNAME, method, e, null);
        }
        return result;
     }

    /**
     * Update-only form of addUpdateCategory with the same failure handling.
     */
    public boolean updateCategory(CategoryEntry entry) {
        assert (entry != null);
        boolean result = false;
        String method = "updateCategory()";
        Logger logger = LoggingUtil.getLoggerFor(this);
        entry.markChanged();
        WidgetRegistryDataAccess dao= new WidgetRegistryDataAccess();
        try {
            result = dao.updateCategory(entry);
            if (logger.isLoggable(Level.FINER)) {
                StringBuilder sb = new StringBuilder();
                String name = entry.fDefaultLangInfo.fName;
                sb.append(entry.fID).append(" = ").append(name);
                LoggingUtil.logFiner(logger, CLASSNAME, method, sb.toString());                
            }
        } catch(Throwable e) {              
                LoggingUtil.logSevere(logger, CLASSNAME, method, e, null);
        }
        return result;
     }

    /**
     * Returns true when the delete call does not throw; no check is made that the category
     * existed.
     */
    public boolean deleteCategory(String categoryID) {
        assert (categoryID != null);
        boolean result = false;
        String method = "deleteCategory()";
        Logger logger = LoggingUtil.getLoggerFor(this);
        WidgetRegistryDataAccess dao= new WidgetRegistryDataAccess();
        try {
            dao.deleteCategory(categoryID);
            result = true;
            if (logger.isLoggable(Level.FINER)) {
                StringBuilder sb = new StringBuilder();
                sb.append("categoryID=").append(categoryID);
                LoggingUtil.logFiner(logger, CLASSNAME, method, sb.toString());                
            }
        } catch(Throwable e) {              
                LoggingUtil.logSevere(logger, CLASSNAME, method, e, null);
        }
        return result;
     }

    /**
     * Used by processWccmEndpoints; its return value decides whether the endpoint's timestamp row
     * is written.
     */
    public boolean addUpdateEndpoint(EndpointEntry entry) {
        assert (entry != null);
        boolean result = false;
        String method = "addUpdateEndpoint()";
        Logger logger = LoggingUtil.getLoggerFor(this);
        entry.markChanged();
        WidgetRegistryDataAccess dao= new WidgetRegistryDataAccess();
        try {
            result = dao.addUpdateEndpoint(entry);
            LoggingUtil.logFiner(logger, CLASSNAME, method, entry.fID);                
        } catch(Throwable e) {              
                LoggingUtil.logSevere(logger, CLASSNAME, method, e, null);
        }
        return result;
     }

    /**
     * Add-only endpoint write; returns false after logging any failure.
     */
    public boolean addEndpoint(EndpointEntry entry) {
        assert (entry != null);
        boolean result = false;
        String method = "addEndpoint()";
        Logger logger = LoggingUtil.getLoggerFor(this);
        entry.markChanged();
        WidgetRegistryDataAccess dao= new WidgetRegistryDataAccess();
        try {
            result = dao.addEndpoint(entry);
            LoggingUtil.logFiner(logger, CLASSNAME, method, entry.fID);                
        } catch(Throwable e) {              
                LoggingUtil.logSevere(logger, CLASSNAME, method, e, null);
        }
        return result;
     }

    /**
     * Update-only endpoint write; returns false after logging any failure.
     */
    public boolean updateEndpoint(EndpointEntry entry) {
        assert (entry != null);
        boolean result = false;
        String method = "updateEndpoint()";
        Logger logger = LoggingUtil.getLoggerFor(this);
        entry.markChanged();
        WidgetRegistryDataAccess dao= new WidgetRegistryDataAccess();
        try {
            result = dao.updateEndpoint(entry);
            LoggingUtil.logFiner(logger, CLASSNAME, method, entry.fID);                
        } catch(Throwable e) {              
                LoggingUtil.logSevere(logger, CLASSNAME, method, e, null);
        }
        return result;
     }

    /**
     * Its return value gates removal of the timestamp row in processWccmEndpoints, so a failed
     * delete keeps the row and the deletion is tried again on the next check.
     */
    public boolean deleteEndpoint(String endpointID, String version) {
        assert (endpointID != null);
        boolean result = false;
        String method = "deleteEndpoint()";
        Logger logger = LoggingUtil.getLoggerFor(this);
        WidgetRegistryDataAccess dao= new WidgetRegistryDataAccess();
        try {
            dao.deleteEndpoint(endpointID, version);
            result = true;
            if (logger.isLoggable(Level.FINER)) {
                StringBuilder sb = new StringBuilder();
                sb.append("endpointID=").append(endpointID).append(", version=").append(version);
                LoggingUtil.logFiner(logger, CLASSNAME, method, sb.toString());                
            }
        } catch(Throwable e) {              
                LoggingUtil.logSevere(logger, CLASSNAME, method, e, null);
        }
       return result;
    }

    /**
     * Stores the last-modified stamp for one endpoint; on failure the combined key is logged to
     * identify the record.
     */
    public boolean addUpdateWccmEndpointInfo(WccmEndpointTimestamp info){
         assert (info != null);
        boolean result = false;
        String method = "addUpdateWccmEndpointInfo()";
        Logger logger = LoggingUtil.getLoggerFor(this);
        WidgetRegistryDataAccess dao= new WidgetRegistryDataAccess();
        try {
            result = dao.addUpdateWccmEndpointInfo(info);
            LoggingUtil.logFiner(logger, CLASSNAME, method, info.fIDVersion);                
       } catch(Throwable e) {              
                LoggingUtil.logSevere(logger, CLASSNAME, method, e, info.fIDVersion);
        }
        return result;
    }

    /**
     * Returns true when the delete call does not throw.
     */
    public boolean deleteWccmEndpointInfo(String endpointID, String version){
     assert (endpointID != null);
        boolean result = false;
        String method = "deleteWccmEndpointInfo()";
        Logger logger = LoggingUtil.getLoggerFor(this);
        WidgetRegistryDataAccess dao= new WidgetRegistryDataAccess();
        try {
            dao.deleteWccmEndpointInfo(endpointID, version);
            result = true;
            if (logger.isLoggable(Level.FINER)) {
                StringBuilder sb = new StringBuilder();
                sb.append("endpointID=").append(endpointID).append(", version=").append(version);
                LoggingUtil.logFiner(logger, CLASSNAME, method, sb.toString());                
            }
       } catch(Throwable e) {              
                LoggingUtil.logSevere(logger, CLASSNAME, method, e, null);
        }
       return result;
    }

    /**
     * Sizes the array to the collection and adds each entry's JSON in iteration order; the same
     * shape is used by the three methods that follow.
     */
    public static JSONArray getWidgetsAsJSON(Collection<WidgetEntry> widgets) {
        JSONArray widgetsJSON = new JSONArray(widgets.size());
        for (WidgetEntry entry : widgets) {
            widgetsJSON.add(entry.asJSON());
        }
        return widgetsJSON;
    }

    /**
     * Keeps the input order, so passing the result of getAllCategories yields categories sorted by
     * fOrder.
     */
    public static JSONArray getCategoriesAsJSON(Collection<CategoryEntry> categories) {
        JSONArray categoriesJSON = new JSONArray(categories.size());
        for (CategoryEntry entry : categories) {
            categoriesJSON.add(entry.asJSON());
        }
        return categoriesJSON;
    }

    public static JSONArray getEndpointsAsJSON(Collection<EndpointEntry> endpoints) {
        JSONArray endpointsJSON = new JSONArray(endpoints.size());
        for (EndpointEntry entry : endpoints) {
            endpointsJSON.add(entry.asJSON());
        }
        return endpointsJSON;
    }

    /**
     * One JSON object per file record, in iteration order.
     */
    public static JSONArray getRegistryFilesAsJSON(Collection<FileInfo> fileList) {
        JSONArray fileListJSON = new JSONArray(fileList.size());
        for (FileInfo entry : fileList) {
            fileListJSON.add(entry.asJSON());
        }
        return fileListJSON;
    }

    /**
     * Strings are added as they are, with no per-item conversion.
     */
    public static JSONArray getStringsAsJSON(Collection<String> strings) {
        JSONArray stringsJSON = new JSONArray(strings.size());
        stringsJSON.addAll(strings);
        return stringsJSON;
    }

    /**
     * @return a collection of all widgets
     */
    public Collection<WidgetEntry> getAllWidgets(String hostName) {
        // A database failure yields an empty collection here, not an exception.
        return getWidgetDBEntries(hostName);
    }

    /**
     * @return all widgets keyed by ID
     */
    public MultiTargetMap<String, WidgetEntry> getAllWidgetsByID(String hostName) {
        // Several entries can share one ID, for example different versions of a widget, and all
        // are kept under that key.
        MultiTargetMap<String, WidgetEntry>widgets =
            new MultiTargetMap<String, WidgetEntry>();
         Collection<WidgetEntry> entries = getAllWidgets(hostName);
        for (WidgetEntry entry : entries) {
            widgets.add(entry.fID, entry);
        }
        return widgets;
    }

    /**
     * @return a list of all categories ordered by fOrder (lowest to highest)
     */
    public Collection<CategoryEntry> getAllCategories(String hostName) {
     // Insertion sort on fOrder: each entry goes before the first result with a larger order, so
     // equal orders keep their storage order. Example: orders 3, 1, 3', 2 give [3], [1,3],
     // [1,3,3'], then [1,2,3,3'].
     Collection<CategoryEntry>tmpresults = getCategoryDBEntries(hostName);
        //Need to order the collection by order
        List<CategoryEntry>results = new ArrayList<CategoryEntry>();
        for (CategoryEntry entry : tmpresults) {
            int order = entry.fOrder;
            int num = 0;
            for (CategoryEntry category : results) {
                if (order < category.fOrder) {
                    break;
                }
                ++num;
            }
            results.add(num, entry);
        }
        return results;
    }

    /**
     * @return all categories keyed by ID
     */
    public MultiTargetMap<String, CategoryEntry> getAllCategoriesByID(String hostName) {
        // Entries are added in sorted order, so entries under each ID keep ascending fOrder.
        MultiTargetMap<String, CategoryEntry>categories =
            new MultiTargetMap<String, CategoryEntry>();
        Collection<CategoryEntry>entries = getAllCategories(hostName);
        for (CategoryEntry entry : entries) {
            categories.add(entry.fID, entry);
        }
        return categories;
    }

    /**
     * @return a collection of all endpoints
     */
    public Collection<EndpointEntry> getAllEndpoints(String hostName) {
        // A database failure yields an empty collection here, not an exception.
        return getEndpointDBEntries(hostName);
    }

    /**
     * @return all endpoints keyed by ID; the optional map is filled with
     *         the endpoints keyed by type
     */
    public MultiTargetMap<String, EndpointEntry> getAllEndpointsByIDAndType(
         MultiTargetMap<String, EndpointEntry> optional, String hostName) {
        // Fills the caller's optional map with the same endpoints keyed by fType as a side effect,
        // adding to whatever it already holds; with null a throwaway map is used and only the
        // by-ID map is returned.
        MultiTargetMap<String, EndpointEntry>endpointsByID =
            new MultiTargetMap<String, EndpointEntry>();
        MultiTargetMap<String, EndpointEntry>endpointsByType = optional;
        if (endpointsByType == null) {
            endpointsByType = new MultiTargetMap<String, EndpointEntry>();
        }
        Collection<EndpointEntry>entries = getAllEndpoints(hostName);
        for (EndpointEntry entry : entries) {
            endpointsByID.add(entry.fID, entry);
            endpointsByType.add(entry.fType, entry);
        }
        return endpointsByID;
    }

    /**
     * @return a collection of all wccm endpoint information
     */
    public Collection<WccmEndpointTimestamp> getAllWccmEndpointInfo() {
         // A database failure yields an empty collection here, not an exception.
         return getWccmEndpointInfoDBEntries();
    }

 public Map<String, WccmEndpointTimestamp> getAllWccmEndpointTimestamps() {
        // Returns a new mutable map keyed by fIDVersion, with the later record winning on
        // duplicate keys; getWccmEndpoints depends on being able to remove matched keys from it.
        Map<String, WccmEndpointTimestamp> endpoints = new HashMap< String, WccmEndpointTimestamp>();
        Collection <WccmEndpointTimestamp> All = getAllWccmEndpointInfo();
        for (WccmEndpointTimestamp entry : All) {
            endpoints.put(entry.fIDVersion, entry);
         }
        return  endpoints;
    }
    /**
     * Inner class so add can call the outer getHostName; its map is keyed by canonical file path.
     */
    private class ProcessedFiles {
        /**
         * Shadows the outer CLASSNAME so log records name this class.
         */
        private final String CLASSNAME = ProcessedFiles.class.getName();
        /**
         * Holds the same map object passed to the constructor, so records added here are seen by
         * later isProcessed checks.
         */
        private Map<String, FileInfo> fFiles;

        public ProcessedFiles(Map<String, FileInfo> files) {
        fFiles = files;
        }

        /**
         * True only if a record exists for the path and its stored time equals the file's current
         * modification time exactly; any change, even to an earlier time, forces reprocessing. A
         * missing file reports time zero.
         */
        public boolean isProcessed(File file) {
            boolean result = false;
            String filename;
            try {
                filename = file.getCanonicalPath();
            } catch(IOException e) {
                filename = file.getPath();
            }
            FileInfo info = fFiles.get(filename);
            if (info != null) {
                long timestamp = file.lastModified();
                if (info.fTimestamp == timestamp) {
                    result = true;
                }
            }
        return result;
        }

        /**
         * Stores the record in memory first, then persists it. On a database failure it logs and
         * rethrows, so the caller logs again, and the in-memory record stays in place. Returns the
         * data access result.
         */
        public boolean add(File file) throws SQLException {
            boolean result = false;
            String filename;
            try {
                filename = file.getCanonicalPath();
            } catch(IOException e) {
                filename = file.getAbsolutePath();
            }
            // The host name is looked up again for each recorded file.
            String hostName = getHostName();
            FileInfo info = new FileInfo(filename, file.lastModified(), hostName);
            fFiles.put(filename, info);
            WidgetRegistryDataAccess dao= new WidgetRegistryDataAccess();
            try{
                result = dao.addUpdateRegistryFile(info);
            } catch(SQLException e) {
                   LoggingUtil.logSevere(LoggingUtil.getLoggerFor(this),
                   CLASSNAME, "add()", e, null);
                throw e;
            }return result;
        }
    }
}
