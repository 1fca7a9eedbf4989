/*
 * Lookup and maintenance helpers for the two model trees and the ModelMapping. Target monitor
 * contexts sit in a map keyed by root context id, whose values map each context id to its context.
 * Source hierarchy nodes sit in a map keyed by root process name, whose values map each full name
 * to its node. Lookups derive the outer key from the inner id through MapperUtil, probe the inner
 * map, and log a severe message and return null on a miss. Other methods compare ids ignoring case
 * against the ModelMapping's context mappings to find unmapped contexts, remove mappings, or turn
 * mapped descendant tree nodes back into plain source nodes.
 */
package com.ibm.wbimonitor.migration.mapper.gui;

import com.ibm.wbimonitor.migration.mapper.HierarchyNodeExtension;
import com.ibm.wbimonitor.migration.mapper.MapperUtil;
import com.ibm.wbimonitor.migration.mapper.MonitorContext;
import com.ibm.wbimonitor.migration.mapper.datahandler.ContextMappingNode;
import com.ibm.wbimonitor.migration.mapper.datahandler.ModelMapping;

import java.net.URL;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.TreeMap;
import java.util.logging.Logger;

import javax.swing.ImageIcon;

public class MapperGUIUtil4Tree {
    public static final String COPYRIGHT = "(C) Copyright Example Vendor 2007.";
    
	private static final Logger logger = MapperUtil.getMapperLogger(MapperGUIUtil4Tree.class
			.getName());
    
	/**
	 * Walks the subtree depth-first, children before parents. Each strictly deeper node holding a
	 * ContextMappingNode gets back the HierarchyNodeExtension found by its source name, with the
	 * plain source helper, and its mapping is dropped from modelMapping. The level check skips the
	 * selected node, so its own mapping stays.
	 */
	public static void releaseAllSubMcMappings(DefaultMigrationTreeNode selectedNode, ModelMapping modelMapping, TreeMap<String, TreeMap<String, HierarchyNodeExtension>> hneGroupMapByRootProcess){
		if(selectedNode.getChildCount() < 0) return;		
		
		// depthFirstEnumeration also returns the selected node itself, last; comparing levels is
		// what leaves it out.
		int selectedNodeLevel = selectedNode.getLevel();
		Enumeration descendantEnum = selectedNode.depthFirstEnumeration();
		while (descendantEnum.hasMoreElements()) {//remove all the context mappings under this context mapping
			DefaultMigrationTreeNode descendantTreeNode = (DefaultMigrationTreeNode) descendantEnum.nextElement();
			int levelTemp = descendantTreeNode.getLevel();
			Object descendantUserObj = descendantTreeNode.getUserObject();
			if(descendantUserObj instanceof ContextMappingNode && levelTemp > selectedNodeLevel){
				String srcNameTempTreeNode = ((ContextMappingNode) descendantUserObj).getSrcName();
				HierarchyNodeExtension hne = MapperGUIUtil4Tree.getHierarchyNodeExtensionByFullMQName(srcNameTempTreeNode, hneGroupMapByRootProcess);
				descendantTreeNode.setUserObject(hne);
				descendantTreeNode.setUserObjecHelper(MapperJTreeBuilder.getMon424TNHelper());

				//remove the mapping from Model Mapping Object
				MapperGUIUtil4Tree.removeContextMappingFromModelMapping(srcNameTempTreeNode, modelMapping);
			}
		}						
	}
	
	/**
	 * Removes only the first context mapping whose source name equals srcName ignoring case; the
	 * break stops the loop right after that removal.
	 */
	public static void removeContextMappingFromModelMapping(String srcName, ModelMapping modelMapping){
		List contextMappings = modelMapping.getContextMappings();
		for (Iterator iterator = contextMappings.iterator(); iterator.hasNext();) {
			ContextMappingNode contextMappingNode = (ContextMappingNode) iterator.next();
			if(contextMappingNode.getSrcName().equalsIgnoreCase(srcName)){
				iterator.remove();
				break;
			}
		}
	}
	
	/**
	 * Derives mcId's model id and scans each root group whose root id has the same model id,
	 * ignoring case. It returns the entry keyed exactly by mcId, since TreeMap lookup is
	 * case-sensitive. Returns null and logs when no group holds it.
	 */
	public static MonitorContext getMcByMcId(String mcId, TreeMap<String, TreeMap<String, MonitorContext>> mcGroupMapByRootMC){
		
		String modelIdTarget = MapperUtil.getModelIdByMcId(mcId);
		
		Set<String> rootModelIdSet = mcGroupMapByRootMC.keySet();
		for (String rootMcId : rootModelIdSet) {
			String modelIdTemp = MapperUtil.getModelIdByMcId(rootMcId);
			if(modelIdTarget.equalsIgnoreCase(modelIdTemp)){
				TreeMap _mcGroupMap = mcGroupMapByRootMC.get(rootMcId);
				if(_mcGroupMap.containsKey(mcId)){
					return (MonitorContext) _mcGroupMap.get(mcId);
				}
			}
		}
		
		String errMsg = Messages.getString("MapperGUIUtil4Tree.FailFindMCbyId") + mcId;//$NON-NLS-1$
		logger.severe(errMsg);

		return null;
	}	
	
	/**
	 * Reverse lookup: the source full name of the first context mapping whose target id equals
	 * mcId ignoring case, or null when none does.
	 */
	public static String getMatchedFullMQNameByMcId(String mcId, ModelMapping modelMapping){
		
		String matchedFullMQName = null;
		
		List contextMappings = modelMapping.getContextMappings();
		for (Iterator iterator = contextMappings.iterator(); iterator.hasNext();) {
			ContextMappingNode contextMappingNode = (ContextMappingNode) iterator.next();
			String matchedMcId = contextMappingNode.getTargetId();
			if(matchedMcId.equalsIgnoreCase(mcId)){
				matchedFullMQName = contextMappingNode.getSrcName();
				break;
			}
		}

		return matchedFullMQName;
	}	
	
	/**
	 * A missing group is logged and yields null. If the group exists but lacks fullMQName, null is
	 * returned without logging.
	 */
	public static HierarchyNodeExtension getHierarchyNodeExtensionByFullMQName(String fullMQName, TreeMap<String, TreeMap<String, HierarchyNodeExtension>> hneGroupMapByRootProcess){
		
		//first find the root process name by fullMQName
		String rootProcessNameTarget = MapperUtil.getRootProcessNameByFullMQName(fullMQName);
		
		TreeMap _hneGroup = hneGroupMapByRootProcess.get(rootProcessNameTarget);

		if(_hneGroup != null){
			return (HierarchyNodeExtension) _hneGroup.get(fullMQName);
		}
		
		String errMsg = Messages.getString("MapperGUIUtil4Tree.FailFindHNEbyFullMQName") + fullMQName;//$NON-NLS-1$
		logger.severe(errMsg);				

		return null;
	}
	
	/**
	 * Each group holds its root context under the root id itself, which is how the roots are
	 * collected, in TreeMap key order. Roots targeted by any mapping are then removed; with no
	 * mappings, every root is returned.
	 */
	public static List<MonitorContext> getUnmatchedRootMc(ModelMapping modelMapping, TreeMap<String, TreeMap<String, MonitorContext>> mcGroupMapByRootMC){
		List<MonitorContext> unMatchedRootMcs = new ArrayList();
		
		Set<String> mcIdSet = mcGroupMapByRootMC.keySet();
		for (Iterator iterator = mcIdSet.iterator(); iterator.hasNext();) {
			String id = (String) iterator.next();
			TreeMap mcTree = mcGroupMapByRootMC.get(id);
			MonitorContext monitorContext = (MonitorContext) mcTree.get(id);
			unMatchedRootMcs.add(monitorContext);
		}
	
		List contextMappings = modelMapping.getContextMappings();
		if(contextMappings != null && contextMappings.size() > 0)
			for (Iterator iterator = unMatchedRootMcs.iterator(); iterator.hasNext();) {
				MonitorContext mc = (MonitorContext) iterator.next();
				String mcId = mc.getMcId();
				for (Iterator iterator2 = contextMappings.iterator(); iterator2.hasNext();) {
					ContextMappingNode contextMappingNode = (ContextMappingNode) iterator2.next();
					if(mcId.equalsIgnoreCase(contextMappingNode.getTargetId())) {
						iterator.remove();
						break;
					}
				}
			}
		
		return unMatchedRootMcs;
	}	
	
	/**
	 * When there are no mappings, the list from getChildren is returned directly rather than a new
	 * list. Otherwise a new list holds the children that no mapping targets, compared ignoring
	 * case, and null children give an empty list.
	 */
	public static List<MonitorContext> getUnmatchedMcByParentMC(MonitorContext parentMC, ModelMapping modelMapping){
		List<MonitorContext> unMatchedSubMCs = new ArrayList();
		
		List subMcList = parentMC.getChildren();
		List contextMappings = modelMapping.getContextMappings(); 
		if(contextMappings == null || contextMappings.size() <= 0)
			return subMcList;
		
		if(subMcList == null || subMcList.size() <= 0)
			return unMatchedSubMCs;

		for (Iterator iterator = subMcList.iterator(); iterator.hasNext();) {
			MonitorContext mc = (MonitorContext) iterator.next();
			String mcId = mc.getMcId();
			
			boolean matchedInd = false;
			for (Iterator iterator2 = contextMappings.iterator(); iterator2.hasNext();) {
				ContextMappingNode contextMappingNode = (ContextMappingNode) iterator2.next();
				String targetId = contextMappingNode.getTargetId();
				
				if(targetId.equalsIgnoreCase(mcId)) {
					matchedInd = true;
					break;
				}
			}
			if(!matchedInd)
				unMatchedSubMCs.add(mc);
		}
		
		return unMatchedSubMCs;
	}	
	

	/** Returns an ImageIcon, or null if the path was invalid. */
    public static ImageIcon createImageIcon(String path) {
		ImageIcon icon = null;
		// Class.getResource resolves the path relative to this class's package unless it starts
		// with "/"; a missing resource is logged and yields null.
		URL imgURL = MapperGUIUtil4Tree.class.getResource(path);

		if (imgURL != null) {
			icon = new ImageIcon(imgURL);
		} else {
			String errMsg = Messages.getString("MapperGUIUtil4Tree.CanNotFindImageFile")
					+ path;//$NON-NLS-1$
			logger.severe(errMsg);
		}
		return icon;
	}	
}
