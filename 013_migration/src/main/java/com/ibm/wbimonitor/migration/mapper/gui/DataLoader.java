package com.ibm.wbimonitor.migration.mapper.gui;

import com.ibm.wbimonitor.migration.MigrationProperties;
import com.ibm.wbimonitor.migration.mapper.DefaultMappingProduceUtil;
import com.ibm.wbimonitor.migration.mapper.HierarchyNodeExtension;
import com.ibm.wbimonitor.migration.mapper.ModelMappingException;
import com.ibm.wbimonitor.migration.mapper.Mon4DataHierarchyHandler;
import com.ibm.wbimonitor.migration.mapper.Mon6DataHierarchyHandler;
import com.ibm.wbimonitor.migration.mapper.MonitorContext;
import com.ibm.wbimonitor.migration.mapper.datahandler.ModelMapping;
import com.ibm.wbimonitor.migration.mapper.datahandler.ModelMappingReader;
import com.ibm.wbimonitor.migration.mapper.datahandler.ModelMappingWriter;

import java.io.File;
import java.io.IOException;
import java.sql.SQLException;
import java.util.TreeMap;

import javax.swing.JFrame;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerException;

import org.xml.sax.SAXException;

/**
 * Holds the MON4 and MON6 hierarchies and the model mapping for the GUI, loaded either by
 * generating defaults or from an existing mapping file.
 */
public class DataLoader {

	public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2007."; //$NON-NLS-1$
	
	// properties
    private MigrationProperties properties;
	// the main APP frame object
	private JFrame parentFrame;
	
	// MON4.2.4 Data Hierarchy Handler object
	private Mon4DataHierarchyHandler mon424DHH;
	
	// MON4.2.4 hierarchy node extension group map by root process group
	private TreeMap<String, TreeMap<String, HierarchyNodeExtension>> hneGroupMapByRootProcess;
	
	// Mapping Model Reader Instance
	private ModelMappingReader mappingReader;
	// Mapping Model Data Object
	private ModelMapping modelMapping;
	
	// MON6.1 Data Extractor Handler object
	private Mon6DataHierarchyHandler mon61DHH;
	
	// MON6.1 context group map by root MC name, it's a TreeMap with KEY typed String and VALUE typed TreeMap of MonitorContext
	private TreeMap<String, TreeMap<String, MonitorContext>> mcGroupMapByRootMC;
	
	//default model mapping file name
	private String defaultMappingFile;
	
	/**
	 * Constructor
	 * 
	 * @param frame
	 */
	public DataLoader(JFrame frame, MigrationProperties properties) {
		this.parentFrame = frame;
		this.properties = properties;
		
		// Fixed target for generated mappings:
		// <migration.root.folder>/ModelMapping/model-mapping.xml.
		defaultMappingFile = 
		    properties.getProperty("migration.root.folder") //$NON-NLS-1$
		    + File.separator + "ModelMapping" + File.separator //$NON-NLS-1$
		    + "model-mapping.xml"; //$NON-NLS-1$
	}
	
	/**
	 * Produce default mapping for the app GUI
	 * 
	 * @throws Exception
	 * @throws SQLException
	 * @throws TransformerException
	 * @throws IOException
	 * @throws ParserConfigurationException
	 * @throws TransformerConfigurationException
	 * @throws SAXException
	 * @throws ModelMappingException
	 */
	public void produceDefaultModelMapping()
			throws ModelMappingException, SAXException,
			TransformerConfigurationException, ParserConfigurationException,
			IOException, TransformerException, SQLException, Exception {
		
		// Load Mon6.1 MC hierarchy data
		this.mon61DHH = new Mon6DataHierarchyHandler(properties);
		// Both hierarchies must be loaded before the default mapping is derived from them.
		this.mcGroupMapByRootMC = mon61DHH.getMcGroupMapByRootMC();
		
		// Load Mon4.2.4 data
		this.mon424DHH = new Mon4DataHierarchyHandler(properties);
		// Must follow the MON6 load only by convention; the default mapping needs both maps set.
		this.hneGroupMapByRootProcess = mon424DHH.getReadyHNEGroupMap();
		
		// using DefaultMappingProduceUtil util to get ModelMappingModel
		this.modelMapping = DefaultMappingProduceUtil.getDefaulMappingForAllModels(
				hneGroupMapByRootProcess, mcGroupMapByRootMC);
		
		// write the mapping to external file
		ModelMappingWriter.WriteMappingFilePromptOverride(this.parentFrame, this.modelMapping, this.defaultMappingFile, properties);
	}
	
	/**
	 * Parse and load an existing model mapping file.
	 * 
	 * @param modelMappingFullPath
	 * @throws Exception
	 */
	public void loadExistingModelMapping(String modelMappingFullPath) throws Exception {
		
		// using ModelMappingReader to parse the existing model mapping file
		this.mappingReader = new ModelMappingReader();
		
		// load model mapping
		this.mappingReader.loadModelMapping(modelMappingFullPath);
		// Here the mapping comes from the file, but both hierarchies are still reloaded because
		// the GUI resolves names and ids against them.
		this.modelMapping = this.mappingReader.getMappingModel();
		
		// Load Mon6.1 Data hierarchy
		this.mon61DHH = new Mon6DataHierarchyHandler(properties);
		this.mcGroupMapByRootMC = mon61DHH.getMcGroupMapByRootMC();
		
		// Load Mon4.2.4 Data Hierarchy Handler object
		this.mon424DHH = new Mon4DataHierarchyHandler(properties);
		this.hneGroupMapByRootProcess = mon424DHH.getReadyHNEGroupMap();
	}
	
	/**
	 * @return the hneGroupMapByRootProcess
	 */
	public TreeMap<String, TreeMap<String, HierarchyNodeExtension>> getHneGroupMapByRootProcess() {
		return hneGroupMapByRootProcess;
	}

	/**
	 * @param hneGroupMapByRootProcess the hneGroupMapByRootProcess to set
	 */
	public void setHneGroupMapByRootProcess(
			TreeMap<String, TreeMap<String, HierarchyNodeExtension>> hneGroupMapByRootProcess) {
		this.hneGroupMapByRootProcess = hneGroupMapByRootProcess;
	}

	/**
	 * @return the mcGroupMapByRootMC
	 */
	public TreeMap<String, TreeMap<String, MonitorContext>> getMcGroupMapByRootMC() {
		return mcGroupMapByRootMC;
	}

	/**
	 * @param mcGroupMapByRootMC the mcGroupMapByRootMC to set
	 */
	public void setMcGroupMapByRootMC(
			TreeMap<String, TreeMap<String, MonitorContext>> mcGroupMapByRootMC) {
		this.mcGroupMapByRootMC = mcGroupMapByRootMC;
	}

	/**
	 * @return the modelMapping
	 */
	public ModelMapping getModelMapping() {
		return modelMapping;
	}

	/**
	 * @param modelMapping the modelMapping to set
	 */
	public void setModelMapping(ModelMapping modelMapping) {
		this.modelMapping = modelMapping;
	}

}
