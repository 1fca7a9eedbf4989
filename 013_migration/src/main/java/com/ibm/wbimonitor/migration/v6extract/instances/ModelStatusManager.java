/*
 * Keeps per-model extraction progress in an XML status file in the working directory, so a later
 * run can resume where an earlier one stopped. getInstance caches one manager per model id.
 * Building a manager reads the model's previous entry, if any, into an old status and prepares a
 * new status from the model hierarchy, carrying over each known context's progress. Callers read
 * earlier progress through the get methods and record this run's progress through the set methods,
 * then setEnd and setAllExtracted fill in the model summary. store writes every configured model
 * back into the file and empties the cache.
 */
package com.ibm.wbimonitor.migration.v6extract.instances;

import com.ibm.wbimonitor.migration.v6extract.ExtractionProperties;
import com.ibm.wbimonitor.migration.v6extract.beans.McStatusBean;
import com.ibm.wbimonitor.migration.v6extract.beans.MigrationMcBean;
import com.ibm.wbimonitor.migration.v6extract.beans.MigrationModelBean;
import com.ibm.wbimonitor.migration.v6extract.beans.ModelStatusBean;
import com.ibm.wbimonitor.migration.v6extract.util.DomParser;
import com.ibm.wbimonitor.migration.v6extract.util.LogMessages;
import com.ibm.wbimonitor.migration.v6extract.util.Utility;

import java.io.File;
import java.sql.Timestamp;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.logging.Logger;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.TransformerException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class ModelStatusManager {

	public static final String COPYRIGHT = "(C) Copyright Example Vendor 2007.";
	/**
	 * Resolved once at class load from the user.dir property, so the file lives in the directory
	 * the JVM was started from; reading and saving both use this single path.
	 */
	private static final String STATUS_FILE = System.getProperty("user.dir") + File.separator + "extract-status.xml";
	/**
	 * Cache of managers by model id, filled by getInstance and emptied by store; a manager keeps
	 * its loaded status until the cache is cleared.
	 */
	private static Map<String,ModelStatusManager> models = new HashMap<String,ModelStatusManager>();;
	private Logger logger = Utility.getExtractLogger();
	private String modelId;
	/**
	 * Progress recorded by an earlier run and read from the file; stays null when the file was
	 * just created or holds no model with this id, which is what isModelExtracted reports.
	 */
	private ModelStatusBean oldModelStatus;
	/**
	 * Progress of the current run, built in initialize from the model hierarchy; every set method
	 * and the save go through this object.
	 */
	private ModelStatusBean newModelStatus;

	/**
	 * Private so that managers are only made through getInstance and are therefore cached.
	 */
	private ModelStatusManager(String modelId) throws Exception
	{
		this.modelId = modelId;
		initialize();
	}
	
	/**
	 * Returns the cached manager for the id, building and caching one on first request; if the
	 * constructor fails while parsing the file or looking up the hierarchy, the exception
	 * propagates and nothing is cached for that id.
	 */
	public static ModelStatusManager getInstance(String modelId) throws Exception
	{
		ModelStatusManager modelStatusManager = models.get(modelId);
		if(modelStatusManager == null)
		{
			modelStatusManager = new ModelStatusManager(modelId);
			models.put(modelId, modelStatusManager); 
		}				
		return modelStatusManager;		
	}

	public boolean isModelExtracted()
	{
		return oldModelStatus == null ? false : true; 
	}
	
	/**
	 * Requires isModelExtracted to be true: with no earlier entry the old status is null and this
	 * call throws a NullPointerException.
	 */
	public boolean isOldAllExtracted()
	{
		return oldModelStatus.getAllExtracted();
	}
		
	/**
	 * Reports the flag most recently set by setAllExtracted for this run.
	 */
	public boolean isAllExtracted() {
		return newModelStatus.getAllExtracted();
	}
	
	private static DocumentBuilder newDocumentBuilder() throws ParserConfigurationException
	{
		DocumentBuilderFactory builderFactory = DocumentBuilderFactory.newInstance();
		// The status file needs no DTD; refusing one keeps external entities from being resolved
		builderFactory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
		return builderFactory.newDocumentBuilder();
	}
	
	/**
	 * The old status must be loaded before createModelStatusBean runs, because that method calls
	 * getMcStatus to decide which contexts resume from saved progress.
	 */
	private void initialize() throws Exception {
		
		//DOM Read XML
		DocumentBuilder builder = newDocumentBuilder();
		File statusFile = new File(STATUS_FILE);
		
		//If the file is not exist, create a model new status file
		if(!statusFile.exists())
		{
			// A missing file is given just the empty root element, so a later save can parse it
			// and append this model; the old status stays null, so every context starts from
			// scratch.
			statusFile.createNewFile();
			createInitStatusFile(statusFile);
			logger.severe(LogMessages.STATUS_NOT_EXIST);
		}
		else //otherwise read model status from file
		{
			Document document = builder.parse(statusFile);
			// Finds the model element under the root whose id attribute equals this manager's id;
			// a file without one leaves the old status null, just as a new file does.
			Node modelStatusNode = DomParser.searchElement(document, "/mon602-extract-status/model", "id", modelId);
			if(modelStatusNode != null)
				oldModelStatus = nodeToModelStatusBean(modelStatusNode);
		}
		
		newModelStatus = createModelStatusBean();
	}
	
	/**
	 * Writes a document holding only the mon602-extract-status root, which both searchElement
	 * lookups expect as the parent of model entries.
	 */
	private void createInitStatusFile(File statusFile) throws TransformerException, ParserConfigurationException
	{
		DocumentBuilderFactory builderFactory = DocumentBuilderFactory.newInstance();
		Document document = null;
		
		DocumentBuilder builder = builderFactory.newDocumentBuilder();
		document = builder.newDocument();				
		Element root = document.createElement("mon602-extract-status");
		document.appendChild(root);

		DomParser.domToXml(document, statusFile);
	}
	
	/*Structure of model status node
	 * <model name="name" id = "id" version = "version">
	 * 		<extract-info>
	 * 			<start>timestamp</start>
	 * 			<end>timestamp</end>
	 *	 		<duration>duration</duration>
	 * 			<context-number>number</context-number>
	 * 			<all-extracted>true/false</all-extracted>
	 * 		</extract-info>
	 * 		<context name = "name" id = "id">
	 * 			<all-extracted>true/false</all-extracted>
	 * 			<latest-extracted-instance>timestamp</latest-extracted-instance>
	 * 			<instance-not-complete>true/false</instance-not-complete>
	 * 			<parent-not-complete>true/false</parent-not-complete>
	 * 			<dms-not-complete>true/false</dms-not-complete>
	 * 		</context>
	 * 		...
	 * </model>
	 * 			
	 */
	private Node createModelStatusNode(ModelStatusBean modelStatus, Document document)
	{
		// Builds the full model element from the given status in the layout shown above.
		// Newline-and-tab text nodes are interleaved so the saved file is indented, with the model
		// one level below the root and its children two and three levels down.
		Element modelStatusNode = document.createElement("model");
		
		modelStatusNode.setAttribute("name",modelStatus.getName());
		modelStatusNode.setAttribute("id", modelStatus.getId());
		modelStatusNode.setAttribute("version", String.valueOf(modelStatus.getVersion()));
		
		Element extractInfo = document.createElement("extract-info");
		//start
		Element start = document.createElement("start");
		start.setTextContent(Utility.dateToString(modelStatus.getStart()));
		//end
		Element end = document.createElement("end");
		end.setTextContent(Utility.dateToString(modelStatus.getEnd()));
		//duration
		Element duration = document.createElement("duration");
		// Duration is computed by Utility from the bean rather than stored on it.
		duration.setTextContent(String.valueOf(Utility.getDuration(modelStatus)));
		//Context number
		Element mcNumber = document.createElement("context-number");
		mcNumber.setTextContent(String.valueOf(modelStatus.getMcNumber()));
		//all extracted
		Element allExtracted = document.createElement("all-extracted");
		allExtracted.setTextContent(String.valueOf(modelStatus.getAllExtracted()));
		
		//Append child elements
		extractInfo.appendChild(document.createTextNode("\n\t\t\t"));
		extractInfo.appendChild(start);
		extractInfo.appendChild(document.createTextNode("\n\t\t\t"));
		extractInfo.appendChild(end);
		extractInfo.appendChild(document.createTextNode("\n\t\t\t"));
		extractInfo.appendChild(duration);
		extractInfo.appendChild(document.createTextNode("\n\t\t\t"));
		extractInfo.appendChild(mcNumber);
		extractInfo.appendChild(document.createTextNode("\n\t\t\t"));
		extractInfo.appendChild(allExtracted);
		extractInfo.appendChild(document.createTextNode("\n\t\t"));
		
		modelStatusNode.appendChild(document.createTextNode("\n\t\t"));
		modelStatusNode.appendChild(extractInfo);
		
		Map<String, McStatusBean> mcStatusMap = modelStatus.getMonitorContextStatus();
		// Emits one context element for each entry of the status map, each holding its own
		// all-extracted flag, the latest timestamp and the three not-complete flags.
		for(String mcID: (Set<String>) mcStatusMap.keySet())
		{
			McStatusBean mcStatus = (McStatusBean) mcStatusMap.get(mcID);
			Element mcElement = document.createElement("context");
			
			mcElement.setAttribute("name",mcStatus.getName());
			mcElement.setAttribute("id", mcStatus.getId());
			
			Element mcAllExtracted = document.createElement("all-extracted");
			mcAllExtracted.setTextContent(String.valueOf(mcStatus.getAllExtracted()));
			Element mcLatestExtractedInstance = document.createElement("latest-extracted-instance");
			mcLatestExtractedInstance.setTextContent(Utility.timestampToString(mcStatus.getLatestExtractedInstance()));
			Element mcInstanceNotComplete = document.createElement("instance-not-complete");
			mcInstanceNotComplete.setTextContent(String.valueOf(mcStatus.getInstanceNotComplete()));
			Element mcParentNotComplete = document.createElement("parent-not-complete");
	 		mcParentNotComplete.setTextContent(String.valueOf(mcStatus.getParentNotComplete()));
	 		Element mcDmsNotComplete = document.createElement("dms-not-complete");
	 		mcDmsNotComplete.setTextContent(String.valueOf(mcStatus.getDmsNotComplete()));
	 		
	 		mcElement.appendChild(document.createTextNode("\n\t\t\t"));
	 		mcElement.appendChild(mcAllExtracted);
	 		mcElement.appendChild(document.createTextNode("\n\t\t\t"));
	 		mcElement.appendChild(mcLatestExtractedInstance);
	 		mcElement.appendChild(document.createTextNode("\n\t\t\t"));
	 		mcElement.appendChild(mcInstanceNotComplete);
	 		mcElement.appendChild(document.createTextNode("\n\t\t\t"));
	 		mcElement.appendChild(mcParentNotComplete);
	 		mcElement.appendChild(document.createTextNode("\n\t\t\t"));
	 		mcElement.appendChild(mcDmsNotComplete);
	 		mcElement.appendChild(document.createTextNode("\n\t\t"));
	 		
	 		modelStatusNode.appendChild(document.createTextNode("\n\t\t"));
	 		modelStatusNode.appendChild(mcElement);
		}
		
		modelStatusNode.appendChild(document.createTextNode("\n\t"));
		
		return modelStatusNode;
	}
	
	/**
	 * Starts the run's status from the current model hierarchy, not from the file: contexts found
	 * only in the old status are dropped, and contexts new to the hierarchy start fresh. For
	 * example, with three contexts in the hierarchy of which two appear in the old entry, the
	 * result holds three contexts. Two resume their saved flags and timestamp, one gets all three
	 * flags true and the epoch timestamp, and the context number is 3.
	 */
	private ModelStatusBean createModelStatusBean() throws Exception
	{
		ModelHierarchyManager hierarchyManager = ModelHierarchyManager.getInstance(modelId);
		MigrationModelBean migrationModel = hierarchyManager.getModelHierarchy();
		Map<String,MigrationMcBean> mcStatusMap = hierarchyManager.getAllMonitorContexts();
	
		ModelStatusBean modelStatus = new ModelStatusBean();
		modelStatus.setName(migrationModel.getName());
		modelStatus.setId(migrationModel.getId());
		modelStatus.setVersion(migrationModel.getVersion());
		// Start is stamped when the manager is built, that is, at the first getInstance call for
		// this model.
		modelStatus.setStart(new Date());
		
		// This is the map owned by the new bean, so the entries put here become its contexts.
		Map<String,McStatusBean> oldMcStatusMap = modelStatus.getMonitorContextStatus();
		for(String mcId: (Set<String>) mcStatusMap.keySet())
		{
			MigrationMcBean migrationMc = (MigrationMcBean) mcStatusMap.get(mcId);
			McStatusBean mcStatus = new McStatusBean();
			mcStatus.setId(migrationMc.getId());
			mcStatus.setName(migrationMc.getName());
			
			if(oldModelStatus == null || getMcStatus(mcId) == null)//If model or context has not been extracted, set related status
			{
				mcStatus.setInstanceNotComplete(true);
				mcStatus.setDmsNotComplete(true);
				mcStatus.setParentNotComplete(true);
				//extract instances after 1970-1-1
				mcStatus.setLatestExtractedInstance(Timestamp.valueOf("1970-01-01 00:00:00.000000"));
			}
			else //otherwise load old status from extract-status.xml
			{
				// Only reached when the old status holds this context, so oldMcStatus is not
				// null here.
				McStatusBean oldMcStatus = getMcStatus(mcId);
				mcStatus.setInstanceNotComplete(oldMcStatus.getInstanceNotComplete());
				mcStatus.setDmsNotComplete(oldMcStatus.getDmsNotComplete());
				mcStatus.setParentNotComplete(oldMcStatus.getParentNotComplete());
				mcStatus.setLatestExtractedInstance(oldMcStatus.getLatestExtractedInstance());
			}
			oldMcStatusMap.put(mcStatus.getId(), mcStatus);
		}
		//set number of monitor context in the model
		modelStatus.setMcNumber(oldMcStatusMap.size());
		return modelStatus;
	}
	
	/**
	 * Restores only what resuming needs: the model's all-extracted flag and, for each context, its
	 * id, latest timestamp and three not-complete flags. Name, version, times and the context
	 * all-extracted flag are not read back. Returns null for a node that is not a model element.
	 */
	private ModelStatusBean nodeToModelStatusBean(Node modelStatusNode) throws TransformerException, ParserConfigurationException {
		
		if(modelStatusNode == null || !modelStatusNode.getNodeName().equalsIgnoreCase("model")) {
			return null;
		}
		
		ModelStatusBean modelStatus = new ModelStatusBean();
		Map<String,McStatusBean> mcStatusMap = modelStatus.getMonitorContextStatus();

		NodeList children = modelStatusNode.getChildNodes();
		int childNum = children.getLength();
		
		for(int i=0; i < childNum; i++)
		{
			Node child = children.item(i);
			if(child.getNodeType() == Node.ELEMENT_NODE)
			{
				String child_name = child.getNodeName();
				if("extract-info".equalsIgnoreCase(child_name))
				{
					String boolValue = DomParser.searchChildElement(child, "all-extracted").getTextContent();
					// Values are trimmed so that indentation whitespace does not affect them;
					// parseBoolean yields false for anything other than true, ignoring case.
					modelStatus.setAllExtracted(Boolean.parseBoolean(boolValue.trim()));
				}
				else if("context".equalsIgnoreCase(child_name))
				{
					McStatusBean mcStatus = new McStatusBean();
					String mcID = child.getAttributes().getNamedItem("id").getNodeValue();
					mcStatus.setId(mcID);		
					//latest extracted instance
					String latestInstanceValue = DomParser.searchChildElement(child, "latest-extracted-instance").getTextContent();
					// Timestamp.valueOf needs the yyyy-mm-dd hh:mm:ss[.f...] form and otherwise
					// throws IllegalArgumentException, which aborts building the manager.
					mcStatus.setLatestExtractedInstance(Timestamp.valueOf(latestInstanceValue.trim()));
					//instance not complete
					String instanceNotCompleteValue = DomParser.searchChildElement(child, "instance-not-complete").getTextContent();
					mcStatus.setInstanceNotComplete(Boolean.parseBoolean(instanceNotCompleteValue.trim()));
					//parent not complete
					String parentNotCompleteValue = DomParser.searchChildElement(child, "parent-not-complete").getTextContent();
					mcStatus.setParentNotComplete(Boolean.parseBoolean(parentNotCompleteValue.trim()));
					//dms not complete
					String dmsNotCompleteValue = DomParser.searchChildElement(child, "dms-not-complete").getTextContent();
					mcStatus.setDmsNotComplete(Boolean.parseBoolean(dmsNotCompleteValue.trim()));
					
					// Keyed by the id attribute, so when the file has duplicate context ids only
					// the last one read is kept.
					mcStatusMap.put(mcStatus.getId(), mcStatus);					
				}
			}
		}
		return modelStatus;
	}
	
	/**
	 * Update the model status nodes in extract-status.xml before exiting the application
	 * @throws Exception 
	 */
	public static void store() throws Exception {
		// Every model id configured for extraction must already have a manager in the cache, since
		// the loop calls saveModelStatusToXml on the looked-up value directly; each save re-reads
		// and rewrites the whole file.
		for(String modelId: ExtractionProperties.getInstance().getExtractionModelID())
		{
			ModelStatusManager modelStatus = models.get(modelId);
			modelStatus.saveModelStatusToXml();
		}
		// Clearing the cache means a later getInstance reads the file again and starts a new run
		// status.
		models.clear();
	}
	
	/**
	 * Parses the file again instead of keeping a document, so entries written for other models by
	 * earlier saves in the same store loop are kept.
	 */
	private void saveModelStatusToXml() throws Exception
	{
		DocumentBuilder builder = newDocumentBuilder();
		File statusFile = new File(ModelStatusManager.STATUS_FILE);
		Document document = builder.parse(statusFile);
		
		Node modelStatusNode = DomParser.searchElement(document, "/mon602-extract-status/model", "id", modelId);
		// A model seen for the first time gets a complete new element appended after the existing
		// entries.
		if(modelStatusNode == null)
		{
		 	Node node = createModelStatusNode(newModelStatus, document);
		 	Node root = document.getDocumentElement();
		 	root.appendChild(document.createTextNode("\n\t"));
		 	root.appendChild(node);
		}
		else
		{
			// An existing entry is updated in place: the summary values are overwritten, and each
			// context element whose id is also in the new status has its values replaced. Context
			// elements absent from the new status are left as they were, and contexts found only
			// in the new status get no element in this branch.
			NodeList children = modelStatusNode.getChildNodes();
			int childNum = children.getLength();			
			for(int i=0; i < childNum; i++)
			{
				Node child = children.item(i);
				if(child.getNodeType() == Node.ELEMENT_NODE)
				{
					String child_name = child.getNodeName();
					if("extract-info".equalsIgnoreCase(child_name))
					{
						//start
						DomParser.searchChildElement(child, "start").setTextContent(Utility.dateToString(newModelStatus.getStart()));;
						//end
						DomParser.searchChildElement(child, "end").setTextContent(Utility.dateToString(newModelStatus.getEnd()));
						//duration
						DomParser.searchChildElement(child, "duration").setTextContent(String.valueOf(Utility.getDuration(newModelStatus)));
						//mcNumber
						DomParser.searchChildElement(child, "context-number").setTextContent(String.valueOf(newModelStatus.getMcNumber()));
						//allExtracted
						DomParser.searchChildElement(child, "all-extracted").setTextContent(String.valueOf(newModelStatus.getAllExtracted()));
					}
					else if("context".equalsIgnoreCase(child_name))
					{
						String mcId = child.getAttributes().getNamedItem("id").getNodeValue();
						McStatusBean mcStatus = (McStatusBean)newModelStatus.getMonitorContextStatus().get(mcId);
						if(mcStatus == null)
							continue;
						//latestExtractedInstance
						DomParser.searchChildElement(child, "latest-extracted-instance").setTextContent(Utility.timestampToString(mcStatus.getLatestExtractedInstance()));
						//instanceNotComplete
						DomParser.searchChildElement(child, "instance-not-complete").setTextContent(String.valueOf(mcStatus.getInstanceNotComplete()));
						//parentNotComplete
						DomParser.searchChildElement(child, "parent-not-complete").setTextContent(String.valueOf(mcStatus.getParentNotComplete()));
						//dmsNotComplete
						DomParser.searchChildElement(child, "dms-not-complete").setTextContent(String.valueOf(mcStatus.getDmsNotComplete()));
						//allExtracted
						DomParser.searchChildElement(child, "all-extracted").setTextContent(String.valueOf(mcStatus.getAllExtracted()));						
					}
				}
			}
		}
		DomParser.domToXml(document, statusFile);
	}
	
	/**
	 * Reads from the old status, so it answers with progress saved by an earlier run; returns null
	 * when there was none or when the context was not recorded.
	 */
	public McStatusBean getMcStatus(String mcID){
		
		if(oldModelStatus == null)
		{
			return null;
		}
		else
		{
			Map mcStatusMap = oldModelStatus.getMonitorContextStatus();
			return (McStatusBean)mcStatusMap.get(mcID);
		}
	}

	/**
	 * The get methods below read the old status and need a saved entry for the context; callers
	 * can check for one first with getMcStatus.
	 */
	public boolean getMcParentNotComplete(String mcID){
		Map mcStatusMap = oldModelStatus.getMonitorContextStatus();
		McStatusBean mcStatus = (McStatusBean)mcStatusMap.get(mcID);
		return mcStatus.getParentNotComplete();
	}
	
	public boolean getMcDmsNotComplete(String mcID){
		Map mcStatusMap = oldModelStatus.getMonitorContextStatus();
		McStatusBean mcStatus = (McStatusBean)mcStatusMap.get(mcID);
		return mcStatus.getDmsNotComplete();
	}
	
	public boolean getMcInstanceNotComplete(String mcID){
		Map mcStatusMap = oldModelStatus.getMonitorContextStatus();
		McStatusBean mcStatus = (McStatusBean)mcStatusMap.get(mcID);
		return mcStatus.getInstanceNotComplete();
	}
	
	/**
	 * With no earlier entry for the model, returns the same epoch that new contexts start from;
	 * with an entry, returns the saved timestamp and expects the context to be present.
	 */
	public Timestamp getLatestMcInstances(String mcID){
		
		if(oldModelStatus == null)
		{
			return Timestamp.valueOf("1970-01-01 00:00:00.000000");
		}
		else
		{
			Map mcStatusMap = oldModelStatus.getMonitorContextStatus();
			McStatusBean mcStatus = (McStatusBean)mcStatusMap.get(mcID);
			return mcStatus.getLatestExtractedInstance();
		}
	}
	
	/**
	 * The set methods record this run's progress on the new status; the context id must be one of
	 * the hierarchy's contexts, since only those have entries.
	 */
	public void setMcParentNotComplete(String mcID, boolean isNotComplete)
	{
		Map mcStatusMap = newModelStatus.getMonitorContextStatus();
		McStatusBean mcStatus = (McStatusBean)mcStatusMap.get(mcID);
		 mcStatus.setParentNotComplete(isNotComplete);
	}
	
	public void setMcDmsNotComplete(String mcID, boolean isNotComplete)
	{
		Map mcStatusMap = newModelStatus.getMonitorContextStatus();
		McStatusBean mcStatus = (McStatusBean)mcStatusMap.get(mcID);
		mcStatus.setDmsNotComplete(isNotComplete);
	}
	
	public void setMcInstanceNotComplete(String mcID, boolean isNotComplete)
	{
		Map mcStatusMap = newModelStatus.getMonitorContextStatus();
		McStatusBean mcStatus = (McStatusBean)mcStatusMap.get(mcID);
		mcStatus.setInstanceNotComplete(isNotComplete);
	}
	
	public void setMcLatestInstance(String mcID, Timestamp latestInstance)
	{
		Map mcStatusMap = newModelStatus.getMonitorContextStatus();
		McStatusBean mcStatus = (McStatusBean)mcStatusMap.get(mcID);
		mcStatus.setLatestExtractedInstance(latestInstance);
	}

	/**
	 * Stamps the finish time that the next save writes to the end element.
	 */
	public void setEnd() {
		newModelStatus.setEnd(new Date());
	}
	
	/**
	 * True only when every context's all-extracted flag is true, and also true for a model with no
	 * contexts. For example, flags true, false, true give false, and the loop stops at the first
	 * false.
	 */
	public void setAllExtracted()
	{
		boolean isAllExtracted = true;
		Map mcStatusMap = newModelStatus.getMonitorContextStatus();
		for(String key: (Set<String>) mcStatusMap.keySet())
		{
			McStatusBean mcStatus = (McStatusBean)mcStatusMap.get(key);
			if(mcStatus.getAllExtracted() == false)
			{
				isAllExtracted = false;
				break;
			}
		}

		newModelStatus.setAllExtracted(isAllExtracted);
	}
	
	/**
	 * Runs one cycle for a single fixed model id: build the manager, set the end time and summary
	 * flag, then save just that model without going through store.
	 */
	public static void main(String[] args)
	{
		try {
			ModelStatusManager modelStatusManager = ModelStatusManager.getInstance("TestClaimCtx");
			modelStatusManager.setEnd();
			modelStatusManager.setAllExtracted();
			modelStatusManager.saveModelStatusToXml();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
