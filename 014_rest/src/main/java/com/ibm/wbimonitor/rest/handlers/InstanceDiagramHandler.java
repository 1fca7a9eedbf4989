/*
 * Builds the SVG diagram for a single monitoring context instance. retrieve takes the model,
 * version, context and instance ids from fixed positions of the request URI and loads the stored
 * visualization for that context and version. getRelevantMetrics then fills a map with the
 * instance's metric values. That map goes into dg.getDiagram together with the user-defined
 * function details for the model version, the request locale and time zone, and a URL provider,
 * and the resulting SVG becomes the payload. One RepositoryAccess serves the whole request and is
 * closed in the finally block.
 */
package com.ibm.wbimonitor.rest.handlers;

import com.ibm.json.java.JSONObject;
import com.ibm.wbimonitor.repository.DataAccessException;
import com.ibm.wbimonitor.repository.apis.RepositoryAccess;
import com.ibm.wbimonitor.rest.exceptions.MonitorObjectNotFoundException;
import com.ibm.wbimonitor.rest.g11n.temp.GlobalizationInfo;
import com.ibm.wbimonitor.rest.handlers.util.DiagramURLProvider;
import com.ibm.wbimonitor.rest.util.ResourceUtils;
import com.ibm.wbimonitor.xml.diagram.Diagram;
import com.ibm.wbimonitor.xml.diagram.DiagramDataValue;
import com.ibm.wbimonitor.xml.expression.analyzer.XFunctionAndOperatorManager;
import com.ibm.websphere.logging.WsLevel;
import com.ibm.ws.ffdc.FFDCFilter;

import java.sql.Date;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.logging.Logger;

public class InstanceDiagramHandler extends DiagramAbstractHandler
{

	public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2007, 2008.";

	private static final String CLASSNAME = InstanceDiagramHandler.class.getName();

	protected static Logger logger = Logger.getLogger(CLASSNAME,"com.ibm.wbimonitor.rest.handlers.messages");

	public InstanceDiagramHandler(){
		super();
	}

	protected JSONObject create(JSONObject input){
		//This operation does not make sense for an instance diagram
		return null;	
	}

	/**
	 * Exceptions raised inside the try are not thrown; they become statuses on the returned
	 * object, which otherwise carries the diagram payload with an OK status or a failed-to-load or
	 * URI-not-supported status.
	 */
	public JSONObject retrieve(JSONObject input) throws DataAccessException, SQLException{

		if (logger.isLoggable(WsLevel.FINER)) logger.logp(WsLevel.FINER, CLASSNAME, "retrieve(JSONObject input)","Entry");
		//This is the Repository access
		RepositoryAccess repos = new RepositoryAccess();
		//Keep it at top for exception handling. 

		String requestUri = (String) input.get("requestUri");

		String[] strArray = requestUri.split("/");

		JSONObject toReturn = new JSONObject(); 
		try{
			// This is read before the length check, so a URI with fewer than six segments raises
			// an index exception that lands in the Throwable handler as a general error, not as
			// URI-not-supported.
			String modelID = strArray[5];
			//A valid instance diagram URI has 13 segments, so check the length
			if(strArray.length == 13){
				//Model ID is retrieved already
				String monitorModuleVersionID = strArray[7]; //This is the monitor module version id
				// For "/a/b/c/d/M/e/3/f/MC/g/42/h" the split gives thirteen entries, with "M",
				// "3", "MC" and "42" at positions 5, 7, 9 and 11. A non-numeric version or
				// instance id such as "v3" throws NumberFormatException, which is answered as
				// URI-not-supported.
				long versionID = new Long(monitorModuleVersionID).longValue();
				String mcID = strArray[9];        //This is in URL - encodedURI
				// The repository id is derived from both the model id and the URI-encoded context
				// id, but the raw URI id is what gets passed on to getRelevantMetrics.
				String reposMCID = ResourceUtils.convertURIIdToReposId(modelID, mcID);
				
				String instanceIDString = strArray[11];      //This is the Instance ID or Context ID
				long instanceID = new Long(instanceIDString).longValue();
				
				//Initialize the VisualDiagram - this could be empty
				String diagramVisualization = null;  
				try{
					// An unknown context or version ends the request early with a not-found
					// status; the finally block still closes the repository connection on that
					// path.
					diagramVisualization = repos.getVisualDiagramByMCId(reposMCID,versionID);
					}
					catch(MonitorObjectNotFoundException e){
						FFDCFilter.processException(e, "com.ibm.wbimonitor.rest.handlers.InstanceDiagramHandler.retrieve", "128",this);
						setMonitorObjectNotFoundStatus(toReturn,e);
						if (logger.isLoggable(WsLevel.SEVERE)) logger.logp(WsLevel.SEVERE, CLASSNAME, "retrieve(JSONObject input)",null,e);
						return toReturn;
					}

				if(diagramVisualization != null){
					//Now populate the DataMap for Display
					HashMap<String,DiagramDataValue> metrics=(HashMap<String, DiagramDataValue>) getRelevantMetrics(modelID,mcID,instanceID,versionID,diagramVisualization,repos);

					//Create the manager (2 = instance diagram)
					DiagramURLProvider urlProvider = new DiagramURLProvider(requestUri, 2);

					//Extract the globalization information
					GlobalizationInfo g11nInfo = getG11NInfo(input);
					
					Locale locale = g11nInfo.getLocale();
					String timezoneID = g11nInfo.getTimezoneID();
					
					//The UDF details.
					HashMap udfInfoList = ResourceUtils.getUDFInfoList(repos, modelID, versionID);
					// Three entries are read under fixed keys: the function signature set feeds
					// the function manager, while both namespace maps go to getDiagram directly.
					Set XPathFunctionCallList = (Set)udfInfoList.get("XPathFunctionSignatureSet");
					Map prefixToNamespaceURIMap = (Map)udfInfoList.get("PrefixToNamespaceMap");
					Map namespaceURIToPrefixMap = (Map)udfInfoList.get("NamespaceToPrefixMap");
					XFunctionAndOperatorManager functionManager = new XFunctionAndOperatorManager(XPathFunctionCallList);
					 Diagram diagram = dg.getDiagram(diagramVisualization,
							 										metrics,
							 										functionManager,
							 										prefixToNamespaceURIMap,
							 										namespaceURIToPrefixMap,
							 										urlProvider,
							 										locale,
							 										timezoneID);
					if(diagram!=null)
					{
						String diagramSVG=diagram.getSvg();
						JSONObject diagramObject = new JSONObject(); 
						toReturn.put("payload", diagramObject);
						diagramObject.put("XML_DIAGRAM", diagramSVG);
						setOkResultStatus(toReturn);

					}
					else
						setFailedToLoadDiagramStatus(toReturn);
				}else{      //Diagram is empty - No Visualization
					// A missing visualization gets the same failed-to-load status as a null
					// diagram above.
					setFailedToLoadDiagramStatus(toReturn);
				}

			}else {
				//The format of the request URI is not correct, set a URINotSupported Message.
				setURINotSupportedStatus(toReturn);
			}

		}catch(NumberFormatException e){
			FFDCFilter.processException(e, "com.ibm.wbimonitor.rest.handlers.InstanceDiagramHandler.retrieve", "189",this);
			setURINotSupportedStatus(toReturn);
			if (logger.isLoggable(WsLevel.SEVERE)) logger.logp(WsLevel.SEVERE, CLASSNAME, "retrieve(JSONObject input)",null,e);
		}catch(Throwable e){
			FFDCFilter.processException(e, "com.ibm.wbimonitor.rest.handlers.InstanceDiagramHandler.retrieve", "195",this);
			setGeneralThrowableStatus(toReturn,e);
			if (logger.isLoggable(WsLevel.SEVERE)) logger.logp(WsLevel.SEVERE, CLASSNAME, "retrieve(JSONObject input)",null,e);
		}finally{
			repos.closeConnection();
		}

		if (logger.isLoggable(WsLevel.FINER)) logger.logp(WsLevel.FINER, CLASSNAME, "retrieve(JSONObject input)","Exit");
		return toReturn;
	}


	/**
	 * Returns values only for metrics whose instance column is non-null. Metrics null in the
	 * instance row, and every metric when no row matches, are simply absent from the map.
	 */
	private HashMap<String, ? extends DiagramDataValue> getRelevantMetrics(String modelID, String mcID,long instanceID, long versionID, String visualization, RepositoryAccess repos) throws Exception
	{
		if (logger.isLoggable(WsLevel.FINER)) logger.logp(WsLevel.FINER, CLASSNAME, "getRelevantMetrics(String modelID, String mcID,long instanceID,long versionID,String visualization, RepositoryAccess repos)","Entry: modelID="+modelID+" mcID="+mcID+" instanceID="+instanceID+" versionID="+versionID);
		DiagramDataValue metric;
		ResultSet rs;
		HashMap<String,DiagramDataValue> metricList = new HashMap<String,DiagramDataValue> ();
		// Three parallel arrays share an index: position i holds one metric's URI id, its
		// repository type and the name of its column in the instance data.
		Collection metricIds = this.dg.getRelevantMetricIds(visualization);
		String [] idArray = new String[metricIds.size()];
		String [] typeArray = new String[metricIds.size()];
		String [] colNameArray = new String[metricIds.size()];
		Iterator iterator = metricIds.iterator();

		int counter =0;
		while(iterator.hasNext()){
			idArray[counter]=(String)iterator.next();
			// Each metric needs its own repository lookup, keyed by the repository form of its id
			// and the model version.
			String mID = ResourceUtils.convertURIMetricIdToReposMetricId(modelID, mcID, idArray[counter]);
			Properties metricProps = repos.getMetricInfo(mID, versionID);
			typeArray[counter]=(String)metricProps.get("metricType");
			colNameArray[counter]=(String)metricProps.get("metricColumnName");
			counter++;
		}

		//There should be an instance with that ID
		rs = repos.getInstanceData("/"+modelID, ResourceUtils.convertURIIdToReposId(modelID, mcID), versionID, instanceID, null, false, null);

		// Only the first row is read; if the query returns no row, the loop is skipped and an
		// empty map comes back.
		if(rs.next()) {//This is done as there should be only one Instance
			for(int i =0; i<idArray.length;i++){
				Object metricValue = rs.getObject(colNameArray[i]);
				// Null columns are skipped before any typed getter runs, so no converter ever
				// receives a null value.
				if(metricValue != null){
					String metricType=typeArray[i];
					// Type names match ignoring case. integer and COUNTER share one type code and
					// converter, as do duration and both STOPWATCH types. Any other type name is
					// read as a string, so its column value must be a String; otherwise the cast
					// throws and the request ends with a general error.
					if(metricType.equalsIgnoreCase("datetime")){
						Timestamp ts=rs.getTimestamp(colNameArray[i]);
						metric=new DiagramDataValue(25,getXsDateTime(ts));
					} else if(metricType.equalsIgnoreCase("integer")){
						metric=new DiagramDataValue(21,getXsInteger(rs.getLong(colNameArray[i])));
					} else if(metricType.equalsIgnoreCase("decimal")){
						metric=new DiagramDataValue(22,getXsDecimal(rs.getDouble(colNameArray[i])));
					} else if(metricType.equalsIgnoreCase("boolean")){
						metric=new DiagramDataValue(20,getXsBoolean(rs.getLong(colNameArray[i])));
					} else if(metricType.equalsIgnoreCase("date")){
						Date ds=rs.getDate(colNameArray[i]);
						metric=new DiagramDataValue(26,getXsDate(ds));
					} else if(metricType.equalsIgnoreCase("time")){
						Time ts=rs.getTime(colNameArray[i]);
						metric=new DiagramDataValue(27,getXsTime(ts));
					} else if(metricType.equalsIgnoreCase("duration")){
						metric=new DiagramDataValue(24,getXsDuration(rs.getLong(colNameArray[i])));
					} else if(metricType.equalsIgnoreCase("COUNTER")){
						metric=new DiagramDataValue(21,getXsInteger(rs.getLong(colNameArray[i])));
					} else if(metricType.equalsIgnoreCase("STOPWATCH-A") || metricType.equalsIgnoreCase("STOPWATCH-NA")){
						metric=new DiagramDataValue(24,getXsDuration(rs.getLong(colNameArray[i])));
					} else {
						metric=new DiagramDataValue(23,getXsString((String)metricValue));
					}

					if (metric != null) {
						metricList.put(idArray[i], metric);
					}
				}
			}
			rs.close();
		}
		if (logger.isLoggable(WsLevel.FINER)) logger.logp(WsLevel.FINER, CLASSNAME, "getRelevantMetrics(String modelID, String mcID,long instanceID,long versionID,String visualization, RepositoryAccess repos)","Exit");
		return metricList;
	}

	protected JSONObject delete(JSONObject input){
		//This operation does not make sense for an instance diagram
		return null;	
	}


	protected JSONObject update(JSONObject input){
		//This operation does not make sense for an instance diagram
		return null;	
	}
}
