package com.ibm.wbimonitor.migration.mapper;

import com.ibm.wbimonitor.migration.mapper.datahandler.ContextMappingNode;
import com.ibm.wbimonitor.migration.mapper.datahandler.ConversionNode;
import com.ibm.wbimonitor.migration.mapper.datahandler.MetricMappingNode;
import com.ibm.wbimonitor.migration.mapper.datahandler.ModelMapping;
import com.ibm.wbimonitor.migration.mapper.datahandler.Mon4DataNode;
import com.ibm.wbimonitor.migration.mapper.datahandler.Mon6DataNode;
import com.ibm.wbimonitor.migration.v6extract.util.Utility;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeMap;
import java.util.logging.Logger;

import javax.xml.parsers.ParserConfigurationException;

import org.xml.sax.SAXException;

/**
 * Util class to produce default mapping for all the models for
 * the model monitor model mapping GUI.
 */
public class DefaultMappingProduceUtil {

	public final static String COPYRIGHT = "(C) Copyright Example Vendor 2007.";
	
	private static final Logger logger = MapperUtil.getMapperLogger(DefaultMappingProduceUtil.class.getName());
	
	/**
	 * Create default mappings for all the model by linking the context of
	 * hierarchy node extension and monitor model.
	 * @param hneByModel {@link TreeMap<String, TreeMap<String, HierarchyNodeExtension>>}
	 *                    All the extended hierarchy nodes split by model.
	 * @param contextByModel {@link TreeMap<String, TreeMap<String, MonitorContext>>}
	 *                        All the monitor contexts split by model.
	 * @return default mapping for all the models.
	 * @throws SAXException
	 * @throws IOException
	 * @throws ParserConfigurationException
	 */
	public static ModelMapping getDefaulMappingForAllModels(
			TreeMap<String, TreeMap<String, HierarchyNodeExtension>> hneByModel,
			TreeMap<String, TreeMap<String, MonitorContext>> contextByModel)
			throws SAXException, IOException, ParserConfigurationException {
		logger.info(Messages.getString("DefaultMappingProduceUtil.StartProduceDefaultMappingForAllModels"));
		ModelMapping modelMapping = new ModelMapping();
		
		// Each model is matched against each monitor context id; a model with no matching context
		// yields no mapping.
		Set<String> modelSet = hneByModel.keySet();
		Set<String> modelIdSet = contextByModel.keySet();
		
		if(modelSet != null && modelSet.size() > 0) {
			for(String model : modelSet) {
				for(String modelId : modelIdSet) {
					// Assumes the inner map holds an entry keyed by its own model id; otherwise
					// getMcName throws NullPointerException.
					TreeMap<String, MonitorContext> biggerAMCMap = contextByModel.get(modelId);
					MonitorContext aMC = biggerAMCMap.get(modelId);
					String contextName = aMC.getMcName();
					// Model and context names are compared case-insensitively.
					if(MapperUtil.isModelMatched(model, contextName)) {
						// found the mapping root process
						logger.fine(Messages.getString("DefaultMappingProduceUtil.FindMappingRootProcessRootMC") + "("
								+ model +  " : " + contextName + ")");

						TreeMap<String, HierarchyNodeExtension> biggerHNEMap = hneByModel.get(model);
						// The root node is looked up under the model name in its own inner map and
						// must exist.
						HierarchyNodeExtension aHNE = biggerHNEMap.get(model);
						ContextMappingNode aCMNode = createContextMappingNodeByMatchedHneMc(aHNE, aMC);
						// The root mapping is added before its descendants, so the list runs
						// parent first, depth first.
						modelMapping.getContextMappings().add(aCMNode);
						List<MetricMappingNode> mMNodes = buildMetrcMappingsByMatchedHneMc(aHNE, aMC);
						aCMNode.setMetrics(mMNodes);
						// add all the sub MC mappings in the model
						List<ContextMappingNode> childNodes = buildAllChildrenContextMappingNodes(aHNE, aMC);
						modelMapping.getContextMappings().addAll(childNodes);
						// Only the first matching context is used for each model.
						break;
					}
				}
			}
		}
		logger.info(Messages.getString("DefaultMappingProduceUtil.EndProduceDefaultMappingForAllModels"));
		return modelMapping;
	}

	/**
	 * Get all the children monitor contexts of the monitor context and build
	 * default mapping for them.
	 * @param parentHNE {@link HierarchyNodeExtension}
	 * @param parentMC {@link MonitorContext}
	 * @return all the children mappings
	 * @throws SAXException
	 * @throws IOException
	 * @throws ParserConfigurationException
	 */
	public static List<ContextMappingNode> buildAllChildrenContextMappingNodes(
			HierarchyNodeExtension parentHNE, MonitorContext parentMC)
			throws SAXException, IOException, ParserConfigurationException {
		List<ContextMappingNode> childNodes =
			new ArrayList<ContextMappingNode>();
		List<HierarchyNodeExtension> childHNEs =
			parentHNE.getChildren();
		List<MonitorContext> childMCs =
			parentMC.getChildren();
		
		// Returns an empty list rather than null when either side has no children.
		if(childHNEs == null || childHNEs.size() <= 0 || 
		   childMCs == null || childMCs.size() <= 0)
			return childNodes;
		for(HierarchyNodeExtension childHNE : childHNEs) {
			String childFullMQName = childHNE.getFullMqName();
			for(MonitorContext childMC : childMCs) {
				String childMCName = childMC.getMcName();
				// Matching compares only the last dot-separated segment of the node name with the
				// context name.
				if(MapperUtil.isMcMatched(childFullMQName, childMCName)) {
					logger.finer(Messages.getString("DefaultMappingProduceUtil.FindSubContextMapping") + "("
							+ childFullMQName +  " : " + childMCName + ")");
					
					// find the sub context mapping
					ContextMappingNode aCMNode = createContextMappingNodeByMatchedHneMc(childHNE, childMC);
					childNodes.add(aCMNode);
					List<MetricMappingNode> mMNodes = buildMetrcMappingsByMatchedHneMc(childHNE, childMC);
					aCMNode.setMetrics(mMNodes);
					
					// recursion
					List<ContextMappingNode> subContextMappingNodes
						= buildAllChildrenContextMappingNodes(childHNE, childMC);
					childNodes.addAll(subContextMappingNodes);
					// The first matching context wins; later ones with the same simple name are
					// ignored.
					break;
				}
			}
		}
		return childNodes;
	}
	
	/**
	 * Get all the children business measures of the hierarchy node extension
	 * and build default mapping for them which are inside the target monitor
	 * context.
	 * @param aHNE {@link HierarchyNodeExtension}
	 * @param aMC {@link MonitorContext}
	 * @return all the metric mappings
	 * @throws SAXException
	 * @throws IOException
	 * @throws ParserConfigurationException
	 */
	public static List<MetricMappingNode> buildMetrcMappingsByMatchedHneMc(
			HierarchyNodeExtension aHNE,
			MonitorContext aMC)
			throws SAXException, IOException, ParserConfigurationException {
		List<MetricMappingNode> mMNodes =
			new ArrayList<MetricMappingNode>();
		List<BusinessMeasureExtension> aBMEs =
			aHNE.getBusinessMeasures();
		List<Metric> aMetrics =
			aMC.getMetrics();
		
		if(aBMEs == null || aBMEs.size() <= 0 || 
		   aMetrics == null || aMetrics.size() <= 0)
			return mMNodes;
		for(BusinessMeasureExtension aBME : aBMEs) {
			String bmName = aBME.getName();
			for(Metric aMetric : aMetrics) {
				String metricName = aMetric.getMetricName();
				// Predefined metrics are matched through the migration config; others by
				// case-insensitive name.
				if(MapperUtil.isMetricMatched(bmName, metricName)) {
					logger.finer(Messages.getString("DefaultMappingProduceUtil.FindMetricMapping") + "("
							+ bmName +  " : " + metricName + ")");
					
					// find matched metric
					MetricMappingNode aMMNode = createMetricMappingNodeByMatchedBmMetric(aBME, aMetric);
					// A null node means no conversion function was found or an exception occurred,
					// so the measure is left unmapped.
					if(aMMNode != null)
					{
						mMNodes.add(aMMNode);
					}
					// Stops at the first matching metric even when no node was created for it.
					break;
				}
			}
		}
		return mMNodes;
	}
	
	/**
	 * Create a context mapping node between the given hierarchy node extension
	 * and the given monitor context.
	 * @param aHNE {@link HierarchyNodeExtension}
	 * @param aMC {@link MonitorContext}
	 * @return context mapping node.
	 */
	public static ContextMappingNode createContextMappingNodeByMatchedHneMc(
			HierarchyNodeExtension aHNE,
			MonitorContext aMC) {
		ContextMappingNode aCMNode = new ContextMappingNode();
		aCMNode.setSrcName(aHNE.getFullMqName());
		aCMNode.setSrcId(aHNE.getKey());
		aCMNode.setTargetId(aMC.getMcId());
		aCMNode.setTargetName(aMC.getMcName());
		aCMNode.setTargetVersionId(aMC.getVersionId());
		aCMNode.setTargetSchema(aMC.getMcSchema());
		
		logger.finest(Messages.getString("DefaultMappingProduceUtil.BuildMCMappingSuccess")
				+ "\n\t" + Messages.getString("DefaultMappingProduceUtil.ContextMappingSourceId") + aCMNode.getSrcId()
				+ "\n\t" + Messages.getString("DefaultMappingProduceUtil.ContextMappingSourceName") + aCMNode.getSrcName()
				+ "\n\t" + Messages.getString("DefaultMappingProduceUtil.ContextMappingTargetId") + aCMNode.getTargetId()
				+ "\n\t" + Messages.getString("DefaultMappingProduceUtil.ContextMappingTargetName") + aCMNode.getTargetName()
				+ "\n\t" + Messages.getString("DefaultMappingProduceUtil.ContextMappingTargetVersionId") + aCMNode.getTargetVersionId()
				+ "\n\t" + Messages.getString("DefaultMappingProduceUtil.ContextMappingTargetSchema") + aCMNode.getTargetSchema());
		
		return aCMNode;
	}
	
	/**
	 * Create a metric mapping node between the given business measure extension
	 * and the given monitor metric.
	 * @param aBME {@link BusinessMeasureExtension}
	 * @param aMetric {@link Metric}
	 * @return metric mapping node.
	 */
	public static MetricMappingNode createMetricMappingNodeByMatchedBmMetric(
			BusinessMeasureExtension aBME, Metric aMetric) {
		try {
			Mon4DataNode mon4DataNode = new Mon4DataNode();
			mon4DataNode.setName(aBME.getName());
			mon4DataNode.setType(aBME.getType());
			// Length is recorded only for string types; other types keep the node's default
			// length.
			if(aBME.getType().equalsIgnoreCase(MapperConstant.STRING_TYPE))
				mon4DataNode.setLength(aBME.getLength());
			mon4DataNode.setIndex(aBME.getIndex());
	
			Mon6DataNode mon6DataNode = new Mon6DataNode();
			mon6DataNode.setName(aMetric.getMetricName());
			mon6DataNode.setId(aMetric.getMetricId());
			mon6DataNode.setType(aMetric.getMetricType());
			if(aMetric.getMetricType().equalsIgnoreCase(MapperConstant.STRING_TYPE))
				mon6DataNode.setLength(aMetric.getLength());
	
			ConversionNode conversionNode = new ConversionNode();
			MigrationConfigReader configReaderInstance = 
				MigrationConfigReader.getMigrationConfigReaderInstance();
			List<String> conversionFunctions = configReaderInstance.getConversionFunctions(
					aBME, aMetric);
	
			if(conversionFunctions == null || conversionFunctions.size() <= 0) {
				// A pair with no configured conversion is dropped from the mapping.
				return null;
			}
			else
			{
				// Only the first configured function is used.
				String confFunctionName = conversionFunctions.get(0);
				// The assign function needs no conversion, so no function name is stored.
				if(confFunctionName.equalsIgnoreCase(MapperConstant.ASSIGN_FUNCTION)) {
					conversionNode.setRequired(false);
				}
				else {
					conversionNode.setRequired(true);
					conversionNode.setFunctionName(confFunctionName);
				}
			}
			
			MetricMappingNode mMNode = new MetricMappingNode();
			mMNode.setMon4data(mon4DataNode);
			mMNode.setMon6data(mon6DataNode);
			mMNode.setConversionInfo(conversionNode);
			
			logger.finest(Messages.getString("DefaultMappingProduceUtil.BuildMetricMappingSuccess")
					+ "\n\t\t" + Messages.getString("DefaultMappingProduceUtil.MetricMappingMon4Data")
					+ "\n\t\t\t" + Messages.getString("DefaultMappingProduceUtil.Mon4DataName") + mMNode.getMon4data().getName()
					+ (mMNode.getMon4data().getType().equalsIgnoreCase(MapperConstant.STRING_TYPE)?
							"\n\t\t\t" + Messages.getString("DefaultMappingProduceUtil.Mon4DataType") + mMNode.getMon4data().getType()
					       :"")
					+ "\n\t\t\t" + Messages.getString("DefaultMappingProduceUtil.Mon4DataLength") + mMNode.getMon4data().getLength()
					+ "\n\t\t\t" + Messages.getString("DefaultMappingProduceUtil.Mon4DataIndex") + mMNode.getMon4data().getIndex()
					+ "\n\t\t" + Messages.getString("DefaultMappingProduceUtil.MetricMappingMon6Data")
					+ "\n\t\t\t" + Messages.getString("DefaultMappingProduceUtil.Mon6DataName") + mMNode.getMon6data().getName()
					+ "\n\t\t\t" + Messages.getString("DefaultMappingProduceUtil.Mon6DataId") + mMNode.getMon6data().getId()
					+ "\n\t\t\t" + Messages.getString("DefaultMappingProduceUtil.Mon6DataType") + mMNode.getMon6data().getType()
					+ (mMNode.getMon6data().getType().equalsIgnoreCase(MapperConstant.STRING_TYPE)?
							"\n\t\t\t" + Messages.getString("DefaultMappingProduceUtil.Mon6DataLength") + mMNode.getMon6data().getLength()
						   :"")
					+ "\n\t\t" + Messages.getString("DefaultMappingProduceUtil.MetricMappingConversion")
					+ "\n\t\t\t" + Messages.getString("DefaultMappingProduceUtil.ConversionIsRequired") + mMNode.getConversionInfo().getIsRequired()
					+ (mMNode.getConversionInfo().getIsRequired()?
							"\n\t\t\t" + Messages.getString("DefaultMappingProduceUtil.ConversionFunction") + mMNode.getConversionInfo().getFunctionName()
					       :""));
			
			return mMNode;
		} catch (Exception e) {
			// Any failure, including config reading, is logged and the pair treated as unmapped.
			logger.severe(Messages.getString("DefaultMappingProduceUtil.CWMMG3108ExceptionMigrationConfigFile")
					+ Utility.getStackTrace(e));
			e.printStackTrace();
		}
		return null;
	}
}
