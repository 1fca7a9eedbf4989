/*
 * Builds the SVG diagram for a KPI of a monitor model version. retrieve reads the model, version
 * and KPI ids from fixed URI positions and fetches the KPI's stored visualization through
 * KpiAccess. It then asks getRelevantMetrics for the current value of every KPI the visualization
 * refers to. These values are handed to dg.getDiagram together with the model version's
 * user-defined function details, the request locale and time zone, and a URL provider, and the
 * resulting SVG becomes the payload. The KpiAccess taken from the request input is closed in the
 * finally block whatever the outcome inside the try.
 */
package com.ibm.wbimonitor.rest.handlers;

import com.ibm.json.java.JSONObject;
import com.ibm.wbimonitor.kpi.spi.KpiAccess;
import com.ibm.wbimonitor.kpi.spi.KpiAccessException;
import com.ibm.wbimonitor.kpi.spi.beans.KpiBean;
import com.ibm.wbimonitor.repository.DataAccessException;
import com.ibm.wbimonitor.repository.apis.RepositoryAccess;
import com.ibm.wbimonitor.rest.exceptions.MonitorObjectNotFoundException;
import com.ibm.wbimonitor.rest.g11n.temp.GlobalizationInfo;
import com.ibm.wbimonitor.rest.handlers.util.DiagramURLProvider;
import com.ibm.wbimonitor.rest.util.ResourceUtils;
import com.ibm.wbimonitor.xml.diagram.Diagram;
import com.ibm.wbimonitor.xml.diagram.DiagramDataValue;
import com.ibm.wbimonitor.xml.diagram.DiagramFormatterException;
import com.ibm.wbimonitor.xml.expression.analyzer.XFunctionAndOperatorManager;
import com.ibm.websphere.logging.WsLevel;
import com.ibm.ws.ffdc.FFDCFilter;

import java.math.BigDecimal;
import java.sql.SQLException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.logging.Logger;

public class KPIDiagramHandler extends DiagramAbstractHandler
{

    public static final String COPYRIGHT = 
        "(C) Copyright IBM Corporation 2007, 2008.";

    private static final String CLASSNAME = KPIDiagramHandler.class.getName();

    protected static Logger logger = Logger.getLogger(CLASSNAME,"com.ibm.wbimonitor.rest.handlers.messages");

    /**
     * For a KPI diagram, this is not possible.
     */
    protected JSONObject create(JSONObject input){
        return null;
    }

    /**
     * For a KPI diagram, this is not possible.
     */
    protected JSONObject update(JSONObject input){
        return null;
    }

    /**
     * For a KPI diagram, this is not possible.
     */
    protected JSONObject delete(JSONObject input){
        return null;
    }

    /**
     * For a KPI diagram, this is the only possible operation.
     */
	public JSONObject retrieve(JSONObject input) throws DataAccessException, SQLException{
        if (logger.isLoggable(WsLevel.FINER)) logger.logp(WsLevel.FINER, CLASSNAME, "retrieve(JSONObject input)","Entry");
		// This is obtained before the try so that the finally block can close it; a failure here
		// propagates out of retrieve instead of becoming a status.
		KpiAccess kpiAccess = ResourceUtils.getKpiAccess(input); 
        //Keep it at top for exception handling. 
		String requestUri = (String) input.get("requestUri");
		String[] strArray = requestUri.split("/");
		JSONObject toReturn = new JSONObject(); 
        try{
			// There is no segment-count check, and extra segments are ignored. For
			// "/a/b/c/d/M/e/3/f/K" the ids are "M", "3" and "K". A shorter URI raises an index
			// exception reported as a general error, and a non-numeric version such as "v3" is
			// reported as URI-not-supported.
			String modelID = strArray[5];
			String version = strArray[7]; //This is the monitor module version id
			long versionID = new Long(version).longValue();
			String kpiID = strArray[9];
			// The KPI id is converted to its repository form using the model id;
			// getRelevantMetrics converts each referenced KPI id the same way.
			String reposKpiID = ResourceUtils.convertURIIdToReposId(modelID, kpiID);
			//Initialize the VisualDiagram - this could be empty
			String diagramVisualization = null;  
			try{
				// An unknown KPI or version returns a not-found status at once, and the finally
				// block still closes kpiAccess on that path.
				diagramVisualization = kpiAccess.getVisualDiagramByKpiContextIdAndVersion(reposKpiID, versionID);
			}
			catch(MonitorObjectNotFoundException e){
				FFDCFilter.processException(e, "com.ibm.wbimonitor.rest.handlers.KPIDiagramHandler.retrieve", "120",this);
				setMonitorObjectNotFoundStatus(toReturn,e);
				if (logger.isLoggable(WsLevel.SEVERE)) logger.logp(WsLevel.SEVERE, CLASSNAME, "retrieve(JSONObject input)",null,e);
				return toReturn;
			}

			if(diagramVisualization != null){
                HashMap<String, ? extends DiagramDataValue> dataMap = getRelevantMetrics(modelID, versionID, diagramVisualization, kpiAccess);

                //Create the manager (0 = KPI diagram)
                DiagramURLProvider urlProvider = new DiagramURLProvider(requestUri,0);
				    
				//Extract the globalization information
				GlobalizationInfo g11nInfo = getG11NInfo(input);
				
				Locale locale = g11nInfo.getLocale();
				String timezoneID = g11nInfo.getTimezoneID();

				//The UDF details.
				RepositoryAccess repos = new RepositoryAccess();
				// A RepositoryAccess is created only on this path, to read the user-defined
				// function signatures and namespace prefix maps for the model version.
				HashMap udfInfoList = ResourceUtils.getUDFInfoList(repos, modelID, versionID);
				Set XPathFunctionCallList = (Set)udfInfoList.get("XPathFunctionSignatureSet");
				Map prefixToNamespaceURIMap = (Map)udfInfoList.get("PrefixToNamespaceMap");
				Map namespaceURIToPrefixMap = (Map)udfInfoList.get("NamespaceToPrefixMap");
				XFunctionAndOperatorManager functionManager = new XFunctionAndOperatorManager(XPathFunctionCallList);
	            Diagram diagram = dg.getDiagram( diagramVisualization,
        								 		 dataMap,
												 functionManager,
												 prefixToNamespaceURIMap,
												 namespaceURIToPrefixMap,
        								 		 urlProvider,
												 locale,
												 timezoneID );

				if(diagram!=null){
					String diagramSVG=diagram.getSvg();
					JSONObject diagramObject = new JSONObject(); 
					toReturn.put("payload", diagramObject);
					diagramObject.put("XML_DIAGRAM", diagramSVG);
					setOkResultStatus(toReturn);
				}
				else{
    				setFailedToLoadDiagramStatus(toReturn);
    				}//End of failed to get Diagram
	        }//End of diagramVisual check.
	        else{
	        	// A missing visualization gets the same failed-to-load status as a null diagram.
	        	setFailedToLoadDiagramStatus(toReturn);
	        	} //End of diagramVisualization Empty.
	    	} catch(NumberFormatException e){
				FFDCFilter.processException(e, "com.ibm.wbimonitor.rest.handlers.KPIDiagramHandler.retrieve", "175",this);
				setURINotSupportedStatus(toReturn);
				if (logger.isLoggable(WsLevel.SEVERE)) logger.logp(WsLevel.SEVERE, CLASSNAME, "retrieve(JSONObject input)",null,e);
			} catch(Throwable e){
	    		// Exceptions from getRelevantMetrics, the function detail lookup or diagram
	    		// building all end here as a general error status.
	    		FFDCFilter.processException(e, "com.ibm.wbimonitor.rest.handlers.KPIDiagramHandler.retrieve", "181",this);
	    		setGeneralThrowableStatus(toReturn,e);
	    		if (logger.isLoggable(WsLevel.SEVERE)) logger.logp(WsLevel.SEVERE, CLASSNAME, "retrieve(JSONObject input)",null,e);
	        } finally{
	        	kpiAccess.closeConnection();
	        }
	        if (logger.isLoggable(WsLevel.FINER)) logger.logp(WsLevel.FINER, CLASSNAME, "retrieve(JSONObject input)","Exit");
	        return toReturn;
	    }

    /**
     * Retrieves the values of the KPIs referenced by the diagram.
     * 
     * @param modelID
     * @param versionID
     * @param visualization
     * @param kpiAccess
     * @return the diagram values keyed by metric ID
     * @throws KpiAccessException 
	 * @throws DiagramFormatterException 
     */
	private HashMap<String, ? extends DiagramDataValue> getRelevantMetrics(String modelID, long versionID, String visualization, KpiAccess kpiAccess) throws KpiAccessException, DiagramFormatterException
	{
        if (logger.isLoggable(WsLevel.FINER)) logger.logp(WsLevel.FINER, CLASSNAME, "getRelevantMetrics(String modelID, long version, String visualization, KpiAccess kpiAccess)","Entry");

		DiagramDataValue metric;
		HashMap<String,DiagramDataValue> metricList = new HashMap<String,DiagramDataValue>();
		
		// Each referenced id is looked up on its own for the model version; ids with no KPI bean
		// or no current value are left out of the map.
		Collection metricIds =  this.dg.getRelevantMetricIds(visualization);
		for(Iterator metricIdIter=metricIds.iterator(); metricIdIter.hasNext(); )
		{
			String metricId = (String)metricIdIter.next();
			String reposKpiId = ResourceUtils.convertURIIdToReposId(modelID, metricId);
			KpiBean kpiBean = kpiAccess.getKpiWithValueByKpiIdAndVersion(reposKpiId, versionID);
			
			if(kpiBean != null){
				BigDecimal metricValue=kpiBean.getKpiValue();
				if (metricValue != null) {
					// Data types compare case-sensitively, and only decimal and duration produce
					// values. Any other type, for example "Decimal" or "integer", is skipped and
					// leaves no entry.
					String metricDataType = kpiBean.getKpiDataType();
					metric = null;

                    if(metricDataType.equals("decimal")){
                        metric=new DiagramDataValue(22,this.getXsDecimal(metricValue.doubleValue()));
                    }
                    else if(metricDataType.equals("duration")){
                        // longValue drops any fraction, so a stored value of 1500.7 is passed on
                        // as 1500.
                        metric=new DiagramDataValue(24,this.getXsDuration(metricValue.longValue()));
                    }

					if (metric != null) {
						// The map is keyed by the id as it appears in the visualization, not by
						// the repository id.
						metricList.put(metricId, metric);
					}
				}
			}
		}
        if (logger.isLoggable(WsLevel.FINER)) logger.logp(WsLevel.FINER, CLASSNAME, "getRelevantMetrics(String modelID, long version, String visualization, KpiAccess kpiAccess)","Exit");
		return metricList;
	}

}
