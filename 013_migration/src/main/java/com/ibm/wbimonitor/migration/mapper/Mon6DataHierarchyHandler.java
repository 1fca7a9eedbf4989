/*
 * Loads Monitor context metadata from the target repository into an in-memory forest that the
 * data-mapping tree reads. The constructor reads the target database settings, opens a
 * RepositoryAccess and at once calls buildMcGroupMapByRootMc. That method takes the highest
 * version of each model, finds its root contexts (those with no parent id) and recursively builds
 * each context with its metrics and children. Each root gets its own TreeMap holding every context
 * of its subtree keyed by context id, stored in mcGroupMapByRootMC, which getMcGroupMapsByModelId
 * filters by model. Version and schema lookups are cached per model id in maps created on first
 * use.
 */
package com.ibm.wbimonitor.migration.mapper;

import com.ibm.wbimonitor.migration.MigrationProperties;
import com.ibm.wbimonitor.migration.util.DBDataSource;
import com.ibm.wbimonitor.repository.DataAccessException;
import com.ibm.wbimonitor.repository.apis.RepositoryAccess;
import com.ibm.wbimonitor.rest.exceptions.MonitorObjectNotFoundException;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.TreeMap;
import java.util.logging.Logger;

/**
 * Class which holds the hierarchy of Monitor60 metadata, building from repository, and retrieving
 * information to build TreeUI for Data mapping.
 * So, this class is the data source provider for the TreeUI
 */

public class Mon6DataHierarchyHandler {

    public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2007.";

    // Name of the Logger for this class
    private static final Logger logger =MapperUtil.getMapperLogger(Mon6DataHierarchyHandler.class.getName());

    // Detailed Monitor Context group map, and sorted by Root Name, 
    // Tree structure <rootMcId(mcName),<mcId,<MonitorContext>>
    private TreeMap<String, TreeMap<String,MonitorContext>> mcGroupMapByRootMC;
    
    /**
     * Opened in the constructor; every lookup below goes through it, so it must be set before
     * buildMcGroupMapByRootMc runs.
     */
    private RepositoryAccess mon61Loader; 
    
    /**
     * Cache from model id to highest version id, filled by getLastestVersionIdByModel; a model
     * with no versions is stored as -1.
     */
    private Map<String,Long> modelVersionMap;
    /**
     * Cache from model id to schema name, filled by getModelSchema; keyed by model id alone, so
     * the version passed on the first lookup for a model decides the schema for all later calls.
     */
    private Map<String,String> modelSchemaMap;

    /**
     * Target database settings from the migration.target.db.* properties; the driver value is only
     * logged here, never loaded.
     */
    private String url;
    private String user;
    private String pwd;
    private String dbDriver;
    private String schema;

    /**
     * Constructor, Input Params:, 
     *  1. MigrationProperties, including all dburl, user,pwd etc. 
     * @throws MonitorObjectNotFoundException 
     */
    public Mon6DataHierarchyHandler(MigrationProperties migProps) throws ClassNotFoundException, IllegalAccessException, InstantiationException, SQLException, DataAccessException, MonitorObjectNotFoundException{
        logger.info(Messages.getString("Mon6DataHierarchyHandler.StartLoadMon61Data"));
        url = migProps.getProperty("migration.target.db.url");
        user = migProps.getProperty("migration.target.db.user");
        pwd = migProps.getProperty("migration.target.db.password");
        dbDriver = migProps.getProperty("migration.target.db.driver");
        schema = migProps.getProperty("migration.target.db.schema");
        
        // The password label is logged without the password value itself.
        logger.info(Messages.getString("Mon6DataHierarchyHandler.LogonDBInfoMon61")+"\n\t"+
                Messages.getString("Mon6DataHierarchyHandler.DB_URL")+url+"\n\t"+
                Messages.getString("Mon6DataHierarchyHandler.DB_User")+user+"\n\t"+
                Messages.getString("Mon6DataHierarchyHandler.DB_Password")+"\n\t"+
                Messages.getString("Mon6DataHierarchyHandler.DB_Driver")+dbDriver
                
        );
        
        // Must exist before buildMcGroupMapByRootMc, which puts one group per root into it.
        mcGroupMapByRootMC = new TreeMap<String, TreeMap<String, MonitorContext>>();
        
        DBDataSource source = new DBDataSource(url,user,pwd);
        mon61Loader = new RepositoryAccess(source,schema);
        // Loading is eager, so a constructed handler already holds the full hierarchy; a
        // DataAccessException or SQLException from loading aborts construction.
        buildMcGroupMapByRootMc();
        
        logger.info(Messages.getString("Mon6DataHierarchyHandler.EndLoadMon61Data"));
    }

    /**
     * Main processing logic, 
     * @throws MonitorObjectNotFoundException 
     */
    public void buildMcGroupMapByRootMc() throws DataAccessException, SQLException, MonitorObjectNotFoundException {
        // Per model: pick the latest version, find its root contexts, then build one group map per
        // root. Calling this again puts groups by root id, replacing earlier entries with the same
        // key.
        String[] modelIds = mon61Loader.getAllModelIds();

        for (String modelId : modelIds) {
            // For a model with no versions this is -1, and the following lookups run with version
            // -1.
            long versionId = getLastestVersionIdByModel(modelId);
            List<String> rootMcIds = getRootMcIdsByModel(modelId,versionId);
            for (String rootMcId : rootMcIds) {
                // A fresh map per root, so each group holds only that root's subtree, ordered by
                // context id.
                TreeMap<String, MonitorContext> mcGroupMap = new TreeMap<String, MonitorContext>();
                buildMonitorContext(rootMcId,versionId,null,mcGroupMap);
                mcGroupMapByRootMC.put(rootMcId, mcGroupMap); 
            }
        }

    }
    
    /**
     * Recursively build out MonitorContext object according his children MonitorContext and Metric, and store them in the given MC group map.
     * @throws SQLException 
     */
    private MonitorContext buildMonitorContext(String mcId,long versionId,MonitorContext parentMc, TreeMap<String,MonitorContext> mcGroup) throws SQLException {
        // Created before the try so an object is returned even when the repository reports the
        // context as not found; in that case it is left out of mcGroup and holds only the fields
        // set before the exception.
        MonitorContext mc = new MonitorContext();
        
        try{
            Properties props = mon61Loader.getMCInfo(mcId, versionId);
            mc.setMcId(mcId);
            mc.setMcName(props.getProperty("displayName"));
            mc.setVersionId(versionId);
            // The schema comes from the model id derived from the context id and is cached per
            // model.
            mc.setMcSchema(this.getModelSchema(MapperUtil.getModelIdByMcId(mcId), versionId));
            logger.finest(Messages.getString("Mon6DataHierarchyHandler.GetNewMC")+mc.getMcId());
            
            // Each child receives this context as its parent, so getRootMonitorContext can walk
            // from any node up to its root.
            mc.setParentMC(parentMc);
            mc.setMetrics(buildMetricList(mcId, versionId, mc));
            
            // Depth-first recursion; every child gets the same mcGroup, so the whole subtree lands
            // in the root's map. When there are no children the list stays null rather than empty.
            String[] childrenMcIds = mon61Loader.getChildMCIdsByMCId(mcId, versionId);
            if (null != childrenMcIds && childrenMcIds.length>0) {
                List<MonitorContext> childrenMcs = new ArrayList<MonitorContext>();
                for (String childMcId : childrenMcIds) {
                    childrenMcs.add(buildMonitorContext(childMcId,versionId,mc,mcGroup));
                }
                mc.setChildren(childrenMcs);
            }
            
            // Put after the children are built, so descendants enter the map before their parent;
            // the TreeMap's id order is unaffected.
            mcGroup.put(mcId, mc);
        }catch ( MonitorObjectNotFoundException e){
            // A not-found context is printed and left out of the group, but it is still returned
            // and so still added to its parent's children list.
            e.printStackTrace();
        }
        
        return mc;
    }
    
    /**
     * Build the list of metrics directly owned by a given MonitorContext 
     *
     * @param rootMc The MonitorContext owning the metrics.
     * @return List<Metric>
     * @throws SQLException 
     * @throws MonitorObjectNotFoundException 
     */
    private List<Metric> buildMetricList(String mcId,long versionId, MonitorContext rootMc) throws SQLException, MonitorObjectNotFoundException{
        List<Metric> metriclist = new ArrayList<Metric>();
        // One Metric per id, in the order the repository returns them, each linked back to the
        // owning context.
        String[] metricIds = mon61Loader.getMetricIdsByMCId(mcId, versionId);
        for (String metricId : metricIds) {
            metriclist.add(buildMetric(metricId,versionId,rootMc));
        }
        
        return metriclist;
    }

    /**
     * @throws MonitorObjectNotFoundException 
     */
    private Metric buildMetric(String metricId,long versionId, MonitorContext ownerMc) throws SQLException, MonitorObjectNotFoundException{
        Metric metric = new Metric();
        Properties metricProps = mon61Loader.getMetricInfo(metricId, versionId);
        metric.setMetricName(metricProps.getProperty("displayName"));
        metric.setMetricId(metricId);
        String metricDataType = metricProps.getProperty("metricType");
        metric.setMetricType(metricDataType);
        // Only the String type, compared ignoring case, gets a length of 256; other types keep
        // Metric's default length.
        if(metricDataType.equalsIgnoreCase("String")){
            metric.setLength(256);
        }
        logger.finest(Messages.getString("Mon6DataHierarchyHandler.GetNewMetric")+metric.getMetricId());
        metric.setParentMC(ownerMc);
        return metric;
    }

    /**
     * According to given modelId, get all root MonitorContextIds(parentId is empty)
     * @throws DataAccessException 
     * @throws MonitorObjectNotFoundException 
     */
    private List<String> getRootMcIdsByModel(String modelId,long versionId) throws DataAccessException, SQLException, MonitorObjectNotFoundException {
        List<String> rootMCIds = new ArrayList<String>();
        
        logger.finest(Messages.getString("Mon6DataHierarchyHandler.StartGetAllRootMCIds")+"("+modelId+" , "+versionId+")");
        
        String[] mcIds = mon61Loader.getMCIdsByModelId(modelId, versionId);
        
        // Null or empty id arrays give an empty list, so that model contributes no groups.
        if (null != mcIds && mcIds.length>0) {
            for (String mcId : mcIds) {
                // One parent lookup per context; a null or empty parent id marks a root.
                String parentMcId = mon61Loader.getParentMcIdByMCId(mcId, versionId);
                if (null == parentMcId || parentMcId.length() == 0 ) {
                    logger.finest(Messages.getString("Mon6DataHierarchyHandler.CWMMG3124I")+"\t"+Messages.getString("Mon6DataHierarchyHandler.RootMCId")+mcId);    
                    rootMCIds.add(mcId);
                }
            }    
        }
        
        return rootMCIds;
    }
    
    private String getModelSchema(String modelId,long versionId) {
        // Created on first use; containsKey also hits for a cached null, so a null schema is not
        // fetched twice.
        if (null ==this.modelSchemaMap) {
            this.modelSchemaMap = new HashMap<String,String>();
        }
        String modelSchema = null;
        if (modelSchemaMap.containsKey(modelId)) {
            modelSchema = modelSchemaMap.get(modelId);
        }else {
            modelSchema = mon61Loader.getModelSchemaByModelID(modelId, versionId);
            modelSchemaMap.put(modelId, modelSchema);
        } 
        return modelSchema;
    }
    private long getLastestVersionIdByModel(String modelId) throws SQLException, DataAccessException {
        // Starts at -1 so any non-negative id wins; for example versions {3, 7, 5} give 7.
        long lastestVersionId=-1;
        if (null == this.modelVersionMap) {
            modelVersionMap = new HashMap<String,Long>();
        }
        if (modelVersionMap.containsKey(modelId)) {
            lastestVersionId = modelVersionMap.get(modelId).longValue();
        }else {
            try{
                long[] versionIds = mon61Loader.getModelVersions(modelId);
                if(null != versionIds && versionIds.length>0){
                    for (long versionId : versionIds) {
                        if (versionId>lastestVersionId) {
                            lastestVersionId = versionId;
                        }
                    }
                }
                // Still -1 when the model has no versions or only negative ids; that -1 is cached
                // too.
                if (lastestVersionId == -1) {
                    logger.warning(Messages.getString("Mon6DataHierarchyHandler.NoValidModelVersionId")+modelId);
                }
                modelVersionMap.put(modelId, new Long(lastestVersionId));
                
            }catch ( MonitorObjectNotFoundException e){
                e.printStackTrace();
            }
        } 
        return lastestVersionId;
    }
    
    /**
     * Retrieve the MC groups whose root MC belongs to the given modelId.
     * @param modelId
     * @return
     */
    public List<TreeMap<String,MonitorContext>> getMcGroupMapsByModelId(String modelId) {
        List<TreeMap<String,MonitorContext>> mcMapList = new ArrayList<TreeMap<String,MonitorContext>>();
        // The model id taken from each root MC id must equal the given model id.
        for (Iterator rootMcIt=this.mcGroupMapByRootMC.keySet().iterator(); rootMcIt.hasNext();) {
            String rootMcId = (String) rootMcIt.next();
            if (modelId.equals(MapperUtil.getModelIdByMcId(rootMcId))) {
                mcMapList.add(this.mcGroupMapByRootMC.get(rootMcId)) ;
            }
        }
        
        return mcMapList ;
    }    
    
    /**
     * Returns the live map, not a copy, so callers' changes affect this handler.
     */
    public TreeMap<String,TreeMap<String,MonitorContext>> getMcGroupMapByRootMC() {
        return mcGroupMapByRootMC;
    }

    /**
     * Replaces the whole hierarchy; getMcGroupMapsByModelId then reads the new map.
     */
    public void setMcGroupMapByRootMC(TreeMap<String,TreeMap<String,MonitorContext>> mcGroupMapByRootMC) {
        this.mcGroupMapByRootMC = mcGroupMapByRootMC;
    }

    /**
     * Debug entry point: loads properties, builds the handler and prints every context.
     * Property-loading errors are only printed, and construction still proceeds.
     */
    public static void main(String[] args) throws Exception {
        MigrationProperties mp = new MigrationProperties();
        try {
            mp.loadProperties();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        Mon6DataHierarchyHandler mon61ModelLoader = new Mon6DataHierarchyHandler(mp);
        
        TreeMap<String,TreeMap<String,MonitorContext>> mcHandlerListGroup=mon61ModelLoader.getMcGroupMapByRootMC();
        
        System.out.println("**** *****all metadata from Monitor 61 DB*****");
        // Outer loop over root ids; the inner loop prints each context of that root's group in id
        // order.
        for(Iterator ter=mcHandlerListGroup.keySet().iterator();ter.hasNext();){
            String key = (String)ter.next();
            System.out.println("****Root MC : "+key);
            
            TreeMap<String,MonitorContext> mcGroupMap =  mcHandlerListGroup.get(key);
            for(Iterator tir = mcGroupMap.keySet().iterator();tir.hasNext();){
                String key_mc = (String)tir.next();
                MonitorContext mc = mcGroupMap.get(key_mc);
                mc.printOutMC();
            }
        }        
        
    }


}
