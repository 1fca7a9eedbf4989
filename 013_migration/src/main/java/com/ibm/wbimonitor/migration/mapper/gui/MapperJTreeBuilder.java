/*
 * Builds the two Swing tree models the mapper shows: a target tree with one branch per root
 * monitor context and a source tree with one branch per root process. Each root object gets a
 * DefaultMigrationTreeNode paired with a helper, records that node through setSelfTreeNode, and
 * builds its children. The source tree is then overlaid with the saved mappings: each context
 * mapping replaces its source node's user object and switches the helper, so mapped nodes are told
 * apart by user object type. The three helpers are created once in the static block and shared by
 * every node.
 */
package com.ibm.wbimonitor.migration.mapper.gui;

import com.ibm.wbimonitor.migration.mapper.HierarchyNodeExtension;
import com.ibm.wbimonitor.migration.mapper.MapperUtil;
import com.ibm.wbimonitor.migration.mapper.MonitorContext;
import com.ibm.wbimonitor.migration.mapper.datahandler.ContextMappingNode;
import com.ibm.wbimonitor.migration.mapper.datahandler.ModelMapping;

import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.TreeMap;
import java.util.logging.Logger;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;

public class MapperJTreeBuilder {
    public static final String COPYRIGHT = "(C) Copyright Example Vendor 2007.";
    
	private static final Logger logger = MapperUtil.getMapperLogger(MapperJTreeBuilder.class
			.getName());

	/**
	 * Single shared helper instances; other classes reach them through the getters to swap a
	 * node's role, as MapperGUIUtil4Tree does when it releases mappings.
	 */
	private static final Mon61TreeNodeHelper mon61TNHelper;
	private static final Mon424TreeNodeHelper mon424TNHelper;
	private static final ContextMappingTreeNodeHelper mapperTNHelper;	
	
	static {
		mon61TNHelper = new Mon61TreeNodeHelper();
		mon424TNHelper = new Mon424TreeNodeHelper();
		mapperTNHelper = new ContextMappingTreeNodeHelper();
	}
	
	/**
	 * Each inner group holds its root context under the root id itself, which is how rootMC is
	 * fetched; branches follow TreeMap key order.
	 */
	public static DefaultTreeModel buildMon61JTreeModel(DataLoader dataLoader){
        logger.info(Messages.getString("MapperJTreeBuilder.StartBuildMon61TreeModel"));//$NON-NLS-1$
		
        TreeMap<String, TreeMap<String, MonitorContext>> mcGroupMapByRootMC = dataLoader.getMcGroupMapByRootMC();
		DefaultMutableTreeNode rootNode = new DefaultMutableTreeNode("Monitor 61 Models");

		Set<String> rootMCIDSet = mcGroupMapByRootMC.keySet();
		for (Iterator iterator = rootMCIDSet.iterator(); iterator.hasNext();) {
			String rootMcId = (String) iterator.next();
			TreeMap mcMap = mcGroupMapByRootMC.get(rootMcId);
			MonitorContext rootMC = (MonitorContext) mcMap.get(rootMcId);
			
			DefaultMigrationTreeNode modelTreeNode = new DefaultMigrationTreeNode(rootMC, mon61TNHelper);
			// The back-reference from model object to tree node lets later code reach the node
			// from the object.
			rootMC.setSelfTreeNode(modelTreeNode);
			
			modelTreeNode.buildChildrenTreeNode();
			rootNode.add(modelTreeNode);
		}
		
        logger.info(Messages.getString("MapperJTreeBuilder.CompeleteBuildMon61TreeModel"));//$NON-NLS-1$
		DefaultTreeModel defaultTreeModel = new DefaultTreeModel(rootNode);
		return defaultTreeModel;		
	}
	
	/**
	 * All source branches must be built before the mapping pass, because that pass finds each node
	 * through getSelfTreeNode, which is set in the first loop.
	 */
	public static DefaultTreeModel buildMon424MapperJTreeModel(DataLoader dataLoader){
        TreeMap<String, TreeMap<String, HierarchyNodeExtension>> hneGroupMapByRootProcess = dataLoader.getHneGroupMapByRootProcess();
        ModelMapping modelMapping = dataLoader.getModelMapping();

        DefaultMutableTreeNode rootNode = new DefaultMutableTreeNode("Monitor 424 Models & Mappings");

		Set<String> rootProcessNameSet = hneGroupMapByRootProcess.keySet();
		for (Iterator iterator = rootProcessNameSet.iterator(); iterator.hasNext();) {
			String rootProcessName = (String) iterator.next();
			TreeMap hneMap = hneGroupMapByRootProcess.get(rootProcessName);
			HierarchyNodeExtension rootProcess = (HierarchyNodeExtension) hneMap.get(rootProcessName);
			
			DefaultMigrationTreeNode modelTreeNode = new DefaultMigrationTreeNode(rootProcess, mon424TNHelper);
			rootProcess.setSelfTreeNode(modelTreeNode);
			
			modelTreeNode.buildChildrenTreeNode();
			rootNode.add(modelTreeNode);
		}
		
		//now, build up the mapping data
		List contextMappings = modelMapping.getContextMappings();
		// Every mapping's source name must resolve to a loaded node, since the group and the node
		// are used without a null check.
		for (Iterator iterator = contextMappings.iterator(); iterator.hasNext();) {
			ContextMappingNode contextMappingNode = (ContextMappingNode) iterator.next();
			String key = contextMappingNode.getSrcName();
			String rootProcessNameTemp = MapperUtil.getRootProcessNameByFullMQName(key);
			
			TreeMap hneMap = hneGroupMapByRootProcess.get(rootProcessNameTemp);
			HierarchyNodeExtension hneSerialized = (HierarchyNodeExtension) hneMap.get(key);
			
			DefaultMigrationTreeNode correspondingTreeNode = hneSerialized.getSelfTreeNode();
			
			// The node keeps its place in the tree; only the object it holds and its helper
			// change.
			correspondingTreeNode.setUserObject(contextMappingNode);//put the mapping object at here
			correspondingTreeNode.setUserObjecHelper(mapperTNHelper);
		}
		
		DefaultTreeModel defaultTreeModel = new DefaultTreeModel(rootNode);

		return defaultTreeModel;		
	}	
	
	//following 2 methods support to build mapping (mon4 <-> mon5/6)
	public static void buildDefaultMappingSubTree(DefaultMigrationTreeNode subRootTreeNode, ContextMappingNode contextMappingNode, List<ContextMappingNode> selectedContextMappingNodes){
		//update its default mapping object
		subRootTreeNode.setUserObject(contextMappingNode);//now, the default mapping object has been set
		// Puts the mapping on the subtree root first, then lays the selected sub-mappings onto its
		// descendants.
		subRootTreeNode.setUserObjecHelper(mapperTNHelper);	
		
		buildDefaultMappingOnlySubTree(subRootTreeNode, selectedContextMappingNodes);
	}

	/**
	 * Visits descendants strictly below the root and casts each one to HierarchyNodeExtension, so
	 * they must still hold source nodes, not mappings. The first selected mapping whose source
	 * name equals the node's full name, ignoring case, replaces the user object; unmatched nodes
	 * keep theirs.
	 */
	public static void buildDefaultMappingOnlySubTree(DefaultMigrationTreeNode subRootTreeNode, List<ContextMappingNode> selectedContextMappingNodes){
		
		//replace the default mapping object
		if(subRootTreeNode.getChildCount() < 0) return;		
		
		int tempNodeLevel = subRootTreeNode.getLevel();
		Enumeration descendantEnum = subRootTreeNode.depthFirstEnumeration();
		while (descendantEnum.hasMoreElements()) {
			DefaultMigrationTreeNode descendantTreeNode = (DefaultMigrationTreeNode) descendantEnum.nextElement();
			int levelTemp = descendantTreeNode.getLevel();
			if(levelTemp > tempNodeLevel){
				Object descendantUserObj = descendantTreeNode.getUserObject();
				
				HierarchyNodeExtension hne = (HierarchyNodeExtension) descendantUserObj;
				String fullMqName = hne.getFullMqName();
				
				for (ContextMappingNode contextMappingNode : selectedContextMappingNodes) {
					String srcName = contextMappingNode.getSrcName();
					if(fullMqName.equalsIgnoreCase(srcName)){
						descendantTreeNode.setUserObject(contextMappingNode);
						descendantTreeNode.setUserObjecHelper(mapperTNHelper);	
						break;
					}
				}				
			}
		}						
	}	
	
	public static ContextMappingTreeNodeHelper getMapperTNHelper() {
		return mapperTNHelper;
	}

	public static Mon424TreeNodeHelper getMon424TNHelper() {
		return mon424TNHelper;
	}

	public static Mon61TreeNodeHelper getMon61TNHelper() {
		return mon61TNHelper;
	}
}
