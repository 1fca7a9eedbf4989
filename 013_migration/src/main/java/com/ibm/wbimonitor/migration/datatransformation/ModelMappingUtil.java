package com.ibm.wbimonitor.migration.datatransformation;

import com.ibm.wbimonitor.migration.MigrationProperties;
import com.ibm.wbimonitor.migration.mapper.datahandler.ContextMappingNode;
import com.ibm.wbimonitor.migration.mapper.datahandler.MetricMappingNode;
import com.ibm.wbimonitor.migration.mapper.datahandler.ModelMapping;
import com.ibm.wbimonitor.migration.mapper.datahandler.ModelMappingReader;
import com.ibm.wbimonitor.migration.wizard.WorkProgress;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The transformation's view of the model mapping file: the fixed (context) mappings, and per
 * source context its target monitoring context and metric mappings, with each target metric's
 * column and type taken from the target repository.
 */
public class ModelMappingUtil {

	private static final Logger logger = Logger.getLogger(DataTransformController.class.getName());

	/**
	 * Shared by the reader, so every data file is typed against the last mapping that was read.
	 */
	private static ModelMappingUtil instance;

	private List contextMappingList = new ArrayList();

	private List metricMappingList = new ArrayList();

	/**
	 * Keyed by source context name; a second context with the same name replaces the first here.
	 */
	private Map contextMappingNodes = new HashMap();

	/**
	 * Same key as contextMappingNodes, so both maps agree on which context a name resolves to.
	 */
	private Map metricMappingsBySource = new HashMap();

	private ModelMappingUtil() {
	}

	public static synchronized ModelMappingUtil getInstance() {
		if (instance == null) {
			instance = new ModelMappingUtil();
		}
		return instance;
	}

	/**
	 * Reads ModelMapping/&lt;migration.mapping.currentMappingFile&gt; under the migration root.
	 */
	public void readInput(MigrationProperties properties, WorkProgress workProgress) throws Exception {
		// For example, root /mig and file a.xml resolve to /mig/ModelMapping/a.xml.
		String mappingFile = properties.getProperty("migration.root.folder") + File.separator + "ModelMapping"
				+ File.separator + properties.getProperty("migration.mapping.currentMappingFile");
		workProgress.startIntermediateMode(Messages.getString("ModelMappingUtil.Mon4DataTransform.ReadModelMapping"));
		try {
			ModelMappingReader reader = new ModelMappingReader();
			reader.loadModelMapping(mappingFile);
			load(reader.getMappingModel(), properties);
		} catch (Exception e) {
			// The failure is logged with the file path and then rethrown, so the caller still sees
			// it.
			if (logger.isLoggable(Level.SEVERE))
				logger.severe(Messages.getString("ModelMappingUtil.Mon4DataTransform.ReadModelMappingFail") + mappingFile + " " + e);
			throw e;
		} finally {
			// Runs on failure as well, so the progress display never stays in intermediate mode.
			workProgress.endIntermediateMode();
		}
	}

	private void load(ModelMapping modelMapping, MigrationProperties properties) throws Exception {
		// Fresh collections on every load, so reading a second file replaces the first rather than
		// adding to it.
		contextMappingList = new ArrayList();
		metricMappingList = new ArrayList();
		contextMappingNodes = new HashMap();
		metricMappingsBySource = new HashMap();

		for (MetricMappingNode node : modelMapping.getFixedMappings()) {
			Mapping mapping = toMapping(node);
			// Fixed mappings take their column from the mapping file, since they need no
			// repository lookup.
			mapping.getMon6DataInfo().setColumnName(node.getMon6data().getColumnName());
			contextMappingList.add(mapping);
		}

		for (ContextMappingNode context : modelMapping.getContextMappings()) {
			contextMappingNodes.put(context.getSrcName(), context);
			// One repository lookup per context, scoped to that context's target id and version.
			Mon6RepositoryHelper helper = new Mon6RepositoryHelper(properties, context.getTargetId(), context.getTargetVersionId());
			MetricMapping metricMapping = new MetricMapping();
			metricMapping.setTargetId(context.getTargetId());
			// Duplicate source names still add one entry each here, unlike the two maps.
			metricMapping.setTargetVersionId(String.valueOf(context.getTargetVersionId()));
			for (MetricMappingNode node : context.getMetrics()) {
				Mapping mapping = toMapping(node);
				String metricId = node.getMon6data().getId();
				// Metric columns and types come from the target repository, looked up by the 6.1
				// metric id.
				mapping.getMon6DataInfo().setColumnName(helper.getMetricsColumnName(metricId));
				mapping.getMon6DataInfo().setMetricsType(helper.getMetricsColumnType(metricId));
				metricMapping.getMetricMappingList().add(mapping);
			}
			metricMappingList.add(metricMapping);
			metricMappingsBySource.put(context.getSrcName(), metricMapping);
		}
	}

	private static Mapping toMapping(MetricMappingNode node) {
		Mon4DataInfo mon4 = new Mon4DataInfo();
		mon4.setName(node.getMon4data().getName());
		mon4.setType(node.getMon4data().getType());
		mon4.setIndex(node.getMon4data().getIndex());
		mon4.setLength(node.getMon4data().getLength());
		Mon6DataInfo mon6 = new Mon6DataInfo();
		mon6.setName(node.getMon6data().getName());
		mon6.setId(node.getMon6data().getId());
		mon6.setType(node.getMon6data().getType());
		mon6.setLength(node.getMon6data().getLength());
		// Always set, even without a conversion node, so callers never get a null ConversionInfo.
		ConversionInfo conversion = new ConversionInfo();
		if (node.getConversionInfo() != null) {
			conversion.setRequired(node.getConversionInfo().getIsRequired());
			conversion.setFunctionName(node.getConversionInfo().getFunctionName());
		}
		Mapping mapping = new Mapping();
		mapping.setMon4DataInfo(mon4);
		mapping.setMon6DataInfo(mon6);
		mapping.setConversionInfo(conversion);
		return mapping;
	}

	/** The fixed mappings, the columns every context record has. */
	public List getContextMappingList() {
		return contextMappingList;
	}

	/** One MetricMapping per context mapping. */
	public List getMetricMappingList() {
		return metricMappingList;
	}

	/** The fixed mapping of a source data name, or null when it is no context data. */
	public Mapping isContextData(String dataName) {
		// Linear search; the first fixed mapping with a matching name wins.
		for (int i = 0; i < contextMappingList.size(); i++) {
			Mapping mapping = (Mapping) contextMappingList.get(i);
			if (mapping.getMon4DataInfo().getName().equals(dataName)) {
				return mapping;
			}
		}
		return null;
	}

	/** The metric mapping of a source data name in a source context, or null when it is not mapped. */
	public Mapping isMetricsData(String contextName, String dataName) {
		MetricMapping metricMapping = (MetricMapping) metricMappingsBySource.get(contextName);
		if (metricMapping == null) {
			return null;
		}
		List mappings = metricMapping.getMetricMappingList();
		for (int i = 0; i < mappings.size(); i++) {
			Mapping mapping = (Mapping) mappings.get(i);
			if (mapping.getMon4DataInfo().getName().equals(dataName)) {
				return mapping;
			}
		}
		return null;
	}

	/** The target schema of a source context. */
	public String getSchemaName(String contextName) {
		return getContext(contextName).getTargetSchema();
	}

	/** The target model version of a source context. */
	public String getTargetVersion(String contextName) {
		return String.valueOf(getContext(contextName).getTargetVersionId());
	}

	/** The target monitoring context id of a source context. */
	public String getMcId(String contextName) {
		return getContext(contextName).getTargetId();
	}

	/** The mapping of a source data name: the context mapping first, then the context's metrics. */
	public Mapping getMapping(String contextName, String dataName) {
		// A fixed mapping shadows a context metric of the same name.
		Mapping mapping = isContextData(dataName);
		return mapping != null ? mapping : isMetricsData(contextName, dataName);
	}

	private ContextMappingNode getContext(String contextName) {
		ContextMappingNode context = (ContextMappingNode) contextMappingNodes.get(contextName);
		if (context == null) {
			// An unknown context is an error here, unlike isMetricsData, which returns null.
			throw new IllegalArgumentException(Messages.getString("ModelMappingUtil.Mon4DataTransform.NoContextMapping") + contextName);
		}
		return context;
	}
}
