package com.ibm.wbimonitor.migration.v6extract.instances;

import com.ibm.wbimonitor.migration.v6extract.DataCatalogManager;
import com.ibm.wbimonitor.migration.v6extract.beans.MigrationMcBean;
import com.ibm.wbimonitor.migration.v6extract.util.DatabaseAccess;
import com.ibm.wbimonitor.migration.v6extract.util.LogMessages;
import com.ibm.wbimonitor.migration.v6extract.util.Utility;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.logging.Logger;

/**
 * ModelExtraction represents the Model need to be extracted such as TestClaimCtx. 
 */

public class ModelExtraction {
    public static final String     COPYRIGHT = "(C) Copyright IBM Corporation 2007.";
    // the logger for the class
    private Logger                 logger  = Utility.getExtractLogger();
    // the id of model such as TestClaimCtx
    private String                 modelId;
    // the map from monitor context id to the McInstancesExtraction which is the extraction manager for one monitor context
    private Map<String, McInstancesExtraction> mcExtraction;
    /**
     * constructor for given model id
     * @param modelId -- the model id
     * @throws Exception -- when error occurs
     */
    public ModelExtraction(String modelId) throws Exception {
        // The map is created before initialize() runs, since initialize() fills it with one
        // extraction manager per monitor context.
        this.modelId = modelId;
        this.mcExtraction = new HashMap<String, McInstancesExtraction>();
        initialize();
    }
    /**
     * extract the instances for the model. 
     * If the model is not extracted, then call the McInstacesExtraction to extract the monitor contexts directly. 
     * Otherwise we need to first extract the instances that satisfy all the monitor context.  
     * @throws Exception -- when error occurs
     */
    public void extract() throws Exception {
        logger.severe(LogMessages.START_EXTRACT_MODEL + modelId);
        
        // Which branch runs depends only on the status kept for this model id, and that status is
        // read once, before any monitor context is touched.
        boolean isModelExtracted = ModelStatusManager.getInstance(modelId).isModelExtracted();
        // get all the monitor contexts
        Set<String> mcIdSet = mcExtraction.keySet();
        // if the model is never extracted, then we just take the incompleted instances as all instances for each monitor context
        if (!isModelExtracted) {
            logger.severe(LogMessages.MODEL_NOT_EXTRACTED + modelId);
            // Nothing links monitor contexts on this branch, so each one extracts and flushes on
            // its own and the order of contexts has no effect.
            for (String mcId: mcIdSet) {
                McInstancesExtraction mcExtract = mcExtraction.get(mcId);
                mcExtract.extract();
                mcExtract.flush();
            }
        } 
        // if the model is extracted, then we have to extract the instances that match all the monitor contexts
        else {
            logger.severe(LogMessages.MODEL_EXTRACTED + modelId);
            // first extract the later stages for each monitor context
            for (String mcId: mcIdSet) {
                // Every monitor context's later instances are extracted and passed down its
                // subtree before any flush, so nothing is written until the whole hierarchy has
                // been narrowed.
                Set<Long> passedInstances = mcExtraction.get(mcId).extractLaterInstances();
                // now propagate those instances to the child
                extractEarlyInstances(mcId, passedInstances);
            }
            // now flush each monitor context
            for (String mcId: mcIdSet) {
                McInstancesExtraction mcExtract = mcExtraction.get(mcId);
                mcExtract.flush();
            }
        }
        // now update the model status
        updateStatus();
        logger.severe(LogMessages.FINISH_EXTRACT_MODEL + modelId);
    }
    // propagate the early-instances to the child
    private void extractEarlyInstances(String mcId, Set<Long> passedInstances) throws Exception {
        // if no Instances is passed, then just return
        if (null == passedInstances || passedInstances.size() == 0) {
            return;
        }
        // A null or empty map of children ends the recursion, so a leaf context and an unknown id
        // are handled alike.
        Map mcChildren = ModelHierarchyManager.getInstance(modelId).getMcChildren(mcId);
        // if the mc has no child, then just return
        if (null == mcChildren || mcChildren.size() == 0) {
            return;
        }
        // now for each child, do the similar thing
        Set childSet = mcChildren.keySet();
        for (Object o: childSet) {
            String childId = (String)o;
            // A child's early instances are chosen from the instances its parent passed, and the
            // result is then passed to the grandchildren. This depth-first walk reaches a context
            // once for each ancestor that passed it instances.
            Set<Long> childPassedInstances = mcExtraction.get(childId).extractEarlyInstances(passedInstances);
            this.extractEarlyInstances(childId, childPassedInstances);
        }
    }
    // update the status
    private void updateStatus() throws Exception {
        ModelStatusManager modelStatusManager = ModelStatusManager.getInstance(modelId);
        modelStatusManager.setAllExtracted();
        modelStatusManager.setEnd();
        if (modelStatusManager.isAllExtracted()) {
            logger.severe(LogMessages.ALL_EXTRACTED_MODEL + modelId);
        } else {
            logger.severe(LogMessages.NOT_ALL_EXTRACTED_MODEL + modelId);
        }
    }
    // initialize the data 
    private void initialize() throws Exception {
            // first check if the model structure in sourceDB is same as the record in monitorDB. If not, we throw the ModelNotMapchException
            ModelHierarchyManager modelHierarchyManager = ModelHierarchyManager.getInstance(modelId);
            // This map goes from a child context id to the child instances recorded as not
            // complete, gathered over all parent contexts.
            Map<String, Set<Long>> parentNotComplete = new HashMap<String, Set<Long>>();
            Map<String, MigrationMcBean> mcMap = modelHierarchyManager.getAllMonitorContexts();
            Set mcIdSet = mcMap.keySet();
            for (Object o: mcIdSet) {
                String mcId = (String)o;
                McInstancesExtraction mcInstanceManager = new McInstancesExtraction(modelId, mcId);
                Long[] incompleted = mcInstanceManager.getUncompletedInstances();
                // The incomplete instances of this context are searched through every layer of its
                // descendants before the manager is stored.
                searchChildren(mcId, incompleted, parentNotComplete);
                mcExtraction.put(mcId, mcInstanceManager);
            }
            // The collected sets are attached only after all managers exist, because a search can
            // record instances for a child that the loop has not reached yet.
            Set parentNotCompleteSet = parentNotComplete.keySet();
            for (Object o: parentNotCompleteSet) {
                String mcId = (String)o;
                Set parentNotCompleteSubSet = parentNotComplete.get(mcId);
                mcExtraction.get(mcId).setParentNotComplete(parentNotCompleteSubSet);
            }
    }
    // find all the not completed parents for each uncpmpleted children instances
    // it will recursively searches all the children layers
    private void searchChildren(String mcId, Long[] parentInstances, Map<String, Set<Long>> parentNotComplete) throws Exception {
        // Recursion stops at a layer with no parent instances, so dbAccess is not queried with an
        // empty array.
        if (null == parentInstances || parentInstances.length == 0) {
            return;
        }
        DatabaseAccess dbAccess = DatabaseAccess.getInstance();
        Map mcChildren = ModelHierarchyManager.getInstance(modelId).getMcChildren(mcId);
        // getMcChildren is not checked for null here, so mcId has to be a known context id.
        for (Object o1: mcChildren.keySet()) {
            String childId = (String)o1;
                MigrationMcBean childMetadata = (MigrationMcBean)mcChildren.get(childId);
                String dmView = childMetadata.getDatamartView();
                // The returned map goes from a child instance id to a Boolean. Unboxing below
                // throws on a null value.
                Map qs = dbAccess.getChildren(dmView, parentInstances);
                Set<Long> notComplete = parentNotComplete.get(childId);
                // A set that already exists is reused, so the results from several parents or
                // search paths are merged into one set per child.
                if (null == notComplete) {
                    notComplete = new HashSet<Long>();
                }
                Set qsKeySet = qs.keySet();
                // Every child instance returned here becomes a parent instance for the next layer,
                // whatever its flag. For example, 3 rows give an array of length 3.
                Long[] children = new Long[qsKeySet.size()];
                int index = 0;
                for (Object obj: qsKeySet) {
                    long childInstance = (Long)obj;
                    boolean isComplete = (Boolean)qs.get(childInstance);
                    if (isComplete) {
                        notComplete.add(childInstance);
                    }
                    children[index++] = childInstance;
                }
                if (!parentNotComplete.containsKey(childId)) {
                    parentNotComplete.put(childId, notComplete);
                }
            searchChildren(childId, children, parentNotComplete);
        }
    }
    // just for test
    private void print() {
        Set<String> mcIdSet = mcExtraction.keySet();
        for (String mcId: mcIdSet) {
            mcExtraction.get(mcId).print();
        }
    }
    public static void main(String[] args) {
        try {
            ModelExtraction modelExtract = new ModelExtraction("TestClaimCtx");
            modelExtract.print();
            modelExtract.extract();
            DataCatalogManager dcManager = DataCatalogManager.getInstance();
            dcManager.finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
