/*
 * Loads one model's monitor-context tree from the source repository and from the target
 * repository, and rejects the pair if their structure differs. It then merges the target-side
 * metadata into the source beans: target ids, schema, table, view, metric columns, defaults and
 * stopwatch fields. The merged tree is flattened into a map from monitor-context id to bean, so
 * callers can look up any context, its children or its dotted name path without walking the tree.
 * Managers are cached per model id in a static map, so the repository reads, the comparison and
 * the merge happen once per model. The static compare returns a slash-separated path to the first
 * structural difference, or null when the models agree.
 */
package com.ibm.wbimonitor.migration.v6extract.instances;

import com.ibm.wbimonitor.migration.v6extract.beans.MigrationMcBean;
import com.ibm.wbimonitor.migration.v6extract.beans.MigrationMetricBean;
import com.ibm.wbimonitor.migration.v6extract.beans.MigrationModelBean;
import com.ibm.wbimonitor.migration.v6extract.enumeration.MeasureType;
import com.ibm.wbimonitor.migration.v6extract.exception.ModelNotMatchException;
import com.ibm.wbimonitor.migration.v6extract.repos.SourceModelAccess;
import com.ibm.wbimonitor.migration.v6extract.repos.TargetModelAccess;
import com.ibm.wbimonitor.migration.v6extract.util.LogMessages;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * ModelHierarchyManager provides the hierarchy of a give model. 
 */
public class ModelHierarchyManager {
    public static final String  	COPYRIGHT = "(C) Copyright IBM Corporation 2007.";
    // static variable to store the instance map
    private static Map<String, ModelHierarchyManager>    				models = new HashMap<String, ModelHierarchyManager>();
    // the model id
    private String                                      				modelId;
    // the model meta-data
    private MigrationModelBean                          				modelHierarchy;
    // the mapping between the mc id and the mc meta-data. It is used to easily access the meta-data
    private Map<String, MigrationMcBean>								monitorContexts;
    
    /**
     * Returns the cached manager for the model id, or builds and stores one on first request. If
     * the constructor throws, nothing is put in the map, so a later call for the same id retries
     * the whole load.
     */
    public static ModelHierarchyManager getInstance(String modelId) throws Exception {
        ModelHierarchyManager result = models.get(modelId);
        if (null == result) {
            result = new ModelHierarchyManager(modelId);
            models.put(modelId, result);
        }
        return result;
    }

    // constructor
    private ModelHierarchyManager(String modelId) throws Exception {
        this.modelId = modelId;
        // Runs the repository reads, the structure check and the merge before getInstance stores
        // the object, so a ModelNotMatchException from here reaches the caller of getInstance.
        initialize();
    }
    
    public MigrationModelBean getModelHierarchy() {
        return this.modelHierarchy;
    }
    
    public Map<String, MigrationMcBean> getAllMonitorContexts() {
    	return monitorContexts;
    }

    public MigrationMcBean getMcMetaData(String mcId) {
    	return monitorContexts.get(mcId);
    }

    /**
     * Gives null for an id not in the flattened map; otherwise gives that context's own child map,
     * keyed by child id, which is empty for a leaf.
     */
    public Map<String, MigrationMcBean> getMcChildren(String mcId) {
    	MigrationMcBean mcMetaData = getMcMetaData(mcId);
    	if (null == mcMetaData) {
    		return null;
    	} else {
    		return mcMetaData.getMonitorContextChildren();
    	}
    }
    
    /**
     * Builds the path from names by recursing through parent ids up to a root, whose parent is
     * null. For example, context "B" with parent "A", where "A" is a root, yields "A.B". The given
     * id and every ancestor id must be in monitorContexts; otherwise mcMetaData is null and
     * getName throws a NullPointerException.
     */
    public String getFullContextPath(String mcId) {
    	MigrationMcBean mcMetaData = monitorContexts.get(mcId);
    	String name = mcMetaData.getName();
    	String parentId = mcMetaData.getParent();
    	if (null == parentId) {
    		return name;
    	} else {
    		return getFullContextPath(parentId) + "." + name;
    	}
    }
    
    // initialize the meta-data
    private void initialize() throws Exception {
            // first check if the model structure in sourceDB is same as the record in monitorDB. If not, we throw the ModelNotMapchException
            MigrationModelBean sourceBean = SourceModelAccess.getInstance().getSourceModel(modelId);
            MigrationModelBean targetBean = TargetModelAccess.getInstance().getTargetModel(modelId);
            // The comparison must come before merge, because merge looks up every target context
            // and metric in the source maps and dereferences the result without a null check.
            String compare = compare(sourceBean, targetBean);
            if (null != compare) {
                String errorMessage = LogMessages.MODEL_NOT_MATCH + compare;
                throw new ModelNotMatchException(errorMessage);
            }
            // now merge the second Bean to the first Bean
            modelHierarchy = merge(sourceBean, targetBean);
            // modelHierarchy is the source bean, now holding the copied target values, and the
            // flat map is built from that same tree. Lookups therefore return the merged beans.
            monitorContexts = transform(modelHierarchy);
    }
    // merge the target model and source model to one model
    // and copy the missing meta-data from the target to source
    private MigrationModelBean merge(MigrationModelBean sourceBean, MigrationModelBean targetBean) {
        // Copies the model-level target id first; the loop below handles each monitor context and
        // metric.
        sourceBean.setTargetFullId(targetBean.getTargetFullId());
        // first transform it to bean
        Map sourceMap = transform(sourceBean);
        Map targetMap = transform(targetBean);
        Set keySet = targetMap.keySet();
        // Iterates the target's ids. compare has already required matching context and metric id
        // sets at every level, so each source lookup here finds a bean.
        for (Object o: keySet) {
            String mcId = (String)o;
            MigrationMcBean targetMc = (MigrationMcBean)targetMap.get(mcId);
            MigrationMcBean sourceMc = (MigrationMcBean)sourceMap.get(mcId);
            // now let's copy the information
            sourceMc.setTargetFullId(targetMc.getTargetFullId());
            sourceMc.setTargetSchema(targetMc.getTargetSchema());
            sourceMc.setTargetTable(targetMc.getTargetTable());
            sourceMc.setTargetView(targetMc.getTargetView());
            // now copy the metric
            Map sourceMetricMap = sourceMc.getMetrics();
            Map targetMetricMap = targetMc.getMetrics();
            // Reassigning keySet does not disturb the outer loop, which already holds its own
            // iterator over the target context ids.
            keySet = targetMetricMap.keySet();
            for (Object o1: keySet) {
                String metricId = (String)o1;
                MigrationMetricBean source = (MigrationMetricBean)sourceMetricMap.get(metricId);
                MigrationMetricBean target = (MigrationMetricBean)targetMetricMap.get(metricId);
                source.setTargetDbColumn(target.getTargetDbColumn());
                source.setDefaultValue(target.getDefaultValue());
                // The three stopwatch fields are copied only when the source metric's element type
                // is STOPWATCH; other metrics get just the column and the default value.
                if (MeasureType.STOPWATCH.equals(source.getElementType())) {
                	source.setStopWatchT1(target.getStopWatchT1());
                	source.setStopWatchT2(target.getStopWatchT2());
                	source.setStopWatchT3(target.getStopWatchT3());
                }
            }
        }
        // Returns the same source bean that was passed in, changed in place rather than copied.
        return sourceBean;
    }
    // transform the tree structure to a map from mcId to mc bean
    private Map<String, MigrationMcBean> transform(MigrationModelBean modelBean) {
    	// Every root and all its descendants end up in one map. If one id occurs in two branches,
    	// the later putAll overwrites the earlier entry.
    	Map<String, MigrationMcBean> result = new HashMap<String, MigrationMcBean>();
        Map rootContextMap = modelBean.getMonitorContextMap();
        for (Object o: rootContextMap.keySet()) {
            String id = (String)o;
            MigrationMcBean rootContextBean = (MigrationMcBean)rootContextMap.get(id);
            Map<String, MigrationMcBean> mapForChildren = getChildren(rootContextBean);
            result.putAll(mapForChildren);
        }
        return result;
    }    
    // return a map with all the children 
    private Map<String, MigrationMcBean> getChildren(MigrationMcBean parent) {
    	HashMap<String, MigrationMcBean>	result = new HashMap<String, MigrationMcBean>();
    	// Puts the parent itself into the map before its descendants, so the result covers the
    	// whole subtree rooted at parent.
    	result.put(parent.getId(), parent);
        Map mcChildren = parent.getMonitorContextChildren();
        for (Object o: mcChildren.keySet()) {
            MigrationMcBean bean = (MigrationMcBean)mcChildren.get(o);
            Map<String, MigrationMcBean> mapForChildren = getChildren(bean);
            result.putAll(mapForChildren);
        }
        return result;
    }
    
    /**
     * Check if the two model beans are consistent. For migration, the target model must be exactly the same,
     * in terms of monitor context id, metric id and metric type, as the source model.
     * If different, a string describing the problem is returned in the result; otherwise, this method returns null.
     * @param modelOne -- model bean one
     * @param modelTwo -- model bean two
     * @return null if consistent, otherwise a description of the difference
     */
    public static String compare(MigrationModelBean modelOne, MigrationModelBean modelTwo) {
        if (null == modelOne || null == modelTwo) {
            return "null parameter";
        }
        String result = null;
        // Every result is prefixed with "/" and the model id. A version mismatch on model "M"
        // yields "/M:model versions".
        String standard = "/" + modelOne.getId();
        if (modelOne.getVersion() != modelTwo.getVersion()) {
            result = "model versions";
        } else {
            Map rootMcOne = modelOne.getMonitorContextMap();
            Map rootMcTwo = modelTwo.getMonitorContextMap();
            Set idSetOne = rootMcOne.keySet();
            Set idSetTwo = rootMcTwo.keySet();
            // Only the root id sets are compared here; metrics and children are checked per
            // context by the private overload.
            if (!idSetOne.equals(idSetTwo)) {
                result = "root monitor contexts";
            } else {
                for (Object o: idSetOne) {
                    String id = (String)o;
                    MigrationMcBean mcOne = (MigrationMcBean)rootMcOne.get(id);
                    MigrationMcBean mcTwo = (MigrationMcBean)rootMcTwo.get(id);
                    result = compare(mcOne, mcTwo);
                    if (null != result) {
                        // Returns at the first context that differs, without adding a colon,
                        // because the nested result already begins with "/". Trace: child "C2" has
                        // different metric ids, so compare(C2) gives "/C2:metrics", compare(C1)
                        // gives "/C1/C2:metrics", and this line gives "/M/C1/C2:metrics".
                        return standard + result;
                    }
                }
            }
        }
        if (null != result) {
            result = standard + ":" + result;
        }
        return result;
    }
    // compare two monitor context
    private static String compare(MigrationMcBean mcOne, MigrationMcBean mcTwo) {
        String result = null;
        String standard = "/" + mcOne.getId();
        Map metricsOne = mcOne.getMetrics();
        Map metricsTwo = mcTwo.getMetrics();
        Set metricIdSetOne = metricsOne.keySet();
        Set metricIdSetTwo = metricsTwo.keySet();
        // A difference in metric id sets is reported before children are examined, so a context
        // that differs in both places reports only ":metrics".
        if (!metricIdSetOne.equals(metricIdSetTwo)) {
            return standard + ":" + "metrics";
        }
        for (Object o: metricIdSetOne) {
            String id = (String) o;
            MigrationMetricBean metricOne = (MigrationMetricBean)metricsOne.get(id);
            MigrationMetricBean metricTwo = (MigrationMetricBean)metricsTwo.get(id);
            // Element types are compared with equals, so metricOne must have a non-null element
            // type; metric types are compared with !=. The path names only the metric, for example
            // "/C1/m1", with no reason attached.
            if (!(metricOne.getElementType().equals(metricTwo.getElementType())) || metricOne.getMetricType() != metricTwo.getMetricType()) {
                return standard + "/" + id;
            }
        }  
        Map childrenMapOne = mcOne.getMonitorContextChildren();
        Map childrenMapTwo = mcTwo.getMonitorContextChildren();
        Set childrenIdSetOne = childrenMapOne.keySet();
        Set childrenIdSetTwo = childrenMapTwo.keySet();
        // Children are compared only after all metrics of this context match, and the recursion
        // then follows the same first-difference-wins rule as the model-level compare.
        if (!childrenIdSetOne.equals(childrenIdSetTwo)) {
            result = "monitor context children";
        } else {
            for (Object o: childrenIdSetOne) {
                String mcId = (String)o;
                MigrationMcBean mcChildOne = (MigrationMcBean)childrenMapOne.get(mcId);
                MigrationMcBean mcChildTwo = (MigrationMcBean)childrenMapTwo.get(mcId);
                result = compare(mcChildOne, mcChildTwo);
                if (null != result) {
                    return standard + result;
                }
            }
        }
        if (null != result) {
            result = standard + ":" + result;
        }
        return result;
    }
    // print the monitor context information and its children recursively.
    // just for debug
    public void print(MigrationMcBean mcBean) {
        System.out.println("***********************************");
        System.out.println("ID=" + mcBean.getId());
        System.out.println("Name=" + mcBean.getName());
        System.out.println("ParentId=" + mcBean.getParent());
        System.out.println("DatamartView=" + mcBean.getDatamartView());
        System.out.println("StateTable=" + mcBean.getStateTable());
        System.out.println("CD=" + mcBean.getCdTable());
        System.out.println("CCD=" + mcBean.getCcdTable());
        System.out.println("CCDB=" + mcBean.getCcdBTable());
        System.out.println("TargetTable" + mcBean.getTargetTable());
        System.out.println("TargetSchema" + mcBean.getTargetSchema());
        System.out.println("TargetFullId" + mcBean.getTargetFullId());
        System.out.println("===== Metrics =====");
        Map metrics = mcBean.getMetrics();
        for (Object o: metrics.keySet()) {
            MigrationMetricBean metricBean = (MigrationMetricBean)metrics.get(o);
            System.out.println("\tID=" + metricBean.getId());
            System.out.println("\tElementType=" + metricBean.getElementType());
            System.out.println("\tMetricType=" + metricBean.getMetricType());
            System.out.println("\tSourceDbColumn=" + metricBean.getSourceDbColumn());
            System.out.println("\tTargetDbColumn=" + metricBean.getTargetDbColumn());
            System.out.println();
        }
        System.out.println("===== Metrics =====");
        Map mcChildren = mcBean.getMonitorContextChildren();
        // A leaf context ends the recursion; the loop below would do nothing for an empty map
        // anyway.
        if (mcChildren.size() == 0) {
            return;
        } else {
            for (Object o: mcChildren.keySet()) {
                print((MigrationMcBean)mcChildren.get(o));
            }
        }
    }
    /**
     * Prints the model-level fields, then each root context together with its whole subtree
     * through the context overload.
     */
    public void print(MigrationModelBean bean) {
        System.out.println("ID=" + bean.getId());
        System.out.println("Name=" + bean.getName());
        System.out.println("Version=" + bean.getVersion());
        System.out.println("TargetFullId=" + bean.getTargetFullId());
        Map mcMap = bean.getMonitorContextMap();
        if (mcMap.size() == 0) {
            return;
        } else {
            for (Object o: mcMap.keySet()) {
                print((MigrationMcBean)mcMap.get(o));
            }
        }
    }
    /**
     * Prints the dotted paths of three context ids of a sample model. An id that is missing from
     * the model makes getFullContextPath throw a NullPointerException, which the catch below
     * prints.
     */
    public static void main(String[] args) {
        try {
            ModelHierarchyManager dummy = ModelHierarchyManager.getInstance("TestClaimCtx");
            System.out.println(dummy.getFullContextPath("TestClaimCtx5_MC"));
            System.out.println(dummy.getFullContextPath("TestClaimCtx4_MC"));
            System.out.println(dummy.getFullContextPath("TestClaimCtx1_MC"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
