/*
 * Serves REST requests on KPIs. Each request arrives as one JSON object and the answer is a JSON
 * string. Every handler first reduces the input to a parameter map with
 * getParametersFromJSONInput, then takes the model, version and KPI id from the "requestUri" path
 * segments or from the "payload" object. Reads go straight to KpiResourceAccess. Create, update
 * and delete open a KpiAccess through ResourceUtils, do the work, commit, and close the connection
 * before returning. Failures are logged and turned into status strings from ResourceUtils rather
 * than thrown, except that retrieve declares its data exceptions.
 */
package com.ibm.wbimonitor.rest.handlers;

import com.ibm.json.java.JSONArtifact;
import com.ibm.json.java.JSONObject;
import com.ibm.wbimonitor.kpi.KpiUtility;
import com.ibm.wbimonitor.kpi.NCNameConverter;
import com.ibm.wbimonitor.kpi.spi.KpiAccess;
import com.ibm.wbimonitor.kpi.spi.KpiAccessException;
import com.ibm.wbimonitor.kpi.spi.beans.KpiBean;
import com.ibm.wbimonitor.repository.DataAccessException;
import com.ibm.wbimonitor.resources.apis.KpiResourceAccess;
import com.ibm.wbimonitor.rest.exceptions.InvalidPayloadException;
import com.ibm.wbimonitor.rest.util.ResourceUtils;
import com.ibm.websphere.logging.WsLevel;

import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.HashMap;
import java.util.logging.Logger;

public class KPIHandler extends URIHandler {
	public static final String COPYRIGHT = "Copyright IBM Corporation 2007, 2008.";
    private static final String CLASSNAME = KPIHandler.class.getName();
    
	/**
	 * Messages logged under keys such as DS6022.INVALID_KPI_DATA are resolved through the resource
	 * bundle named here.
	 */
	protected static Logger logger = Logger.getLogger(CLASSNAME, "com.ibm.wbimonitor.rest.handlers.messages");
	
	public KPIHandler(){
	}
	
	/**
	 * Routes a GET by counting path segments. For example "/a/b/c/d/M1/e/3/kpis" splits into 9
	 * tokens, the first one empty because of the leading "/", giving model "M1", version 3 and
	 * type "kpis". An 11-token path adds a type at index 9 and a KPI id at index 10. Any other
	 * shape gets the not-supported status.
	 */
	public String retrieve(JSONObject input) throws DataAccessException, SQLException {	
		if ( logger.isLoggable(WsLevel.FINER))
			logger.logp(WsLevel.FINER,CLASSNAME,"retrieve(JSONObject)","Entry");
		if ( logger.isLoggable(WsLevel.FINER))
			logger.logp(WsLevel.FINER,CLASSNAME,"retrieve(JSONObject)","Input JSON: " + input);
		HashMap h = getParametersFromJSONInput(input);
		String payload = getSerializedJSON(
				(JSONArtifact) input.get("payload"));
		String requestUri = (String) input.get("requestUri");
		// String.split drops trailing empty strings, so a trailing "/" does not change the token
		// count used below.
		String [] tokens = requestUri.split("/");
		if ( logger.isLoggable(WsLevel.FINER))
			logger.logp(WsLevel.FINER,CLASSNAME,"retrieve(JSONObject)","Retrieve URI: " + requestUri);
		
		try{
			// These indexes are read before the length checks below, so the path must have at
			// least 8 segments to reach them.
			String modelId = tokens[5];
			String versionStr = tokens[7];
			// A non-numeric version throws NumberFormatException, which the catch below turns into
			// the not-supported status.
			long version = new Long(versionStr).longValue();
			
			if (logger.isLoggable(WsLevel.FINER))
				logger.logp(WsLevel.FINER,CLASSNAME,"retrieve(JSONObject)","ModelId: " + modelId + ", version: " + versionStr);
			// At this length index 8 names a collection under the model version: "kpis" lists KPIs
			// and "kcs" lists KPI contexts. Any other value falls through to the not-supported
			// return.
			if ( tokens.length == 9){
				if (logger.isLoggable(WsLevel.FINER))
					logger.logp(WsLevel.FINER,CLASSNAME,"retrieve(JSONObject)","Path length = 9");
				String uriType = tokens[8];
				if (logger.isLoggable(WsLevel.FINER))
					logger.logp(WsLevel.FINER,CLASSNAME,"retrieve(JSONObject)","URI Type: " + uriType);
				if ( uriType.equals("kpis"))
					return KpiResourceAccess.getKpis(null, modelId, version, h, payload);
				else if ( uriType.equals("kcs")){
				
					return KpiResourceAccess.getKpiContexts(null, modelId, version, h, payload);
				}
			}
			else if ( tokens.length == 11){
				String kpiId = tokens[10];
				String uriType = tokens[9];
				if (logger.isLoggable(WsLevel.FINER))
					logger.logp(WsLevel.FINER,CLASSNAME,"retrieve(JSONObject)","URI Kpi Id: " + kpiId + ", uriType:" + uriType);
				if ( uriType.equals("config")){
					// The final flag is false for "config" and true for "value", so one
					// KpiResourceAccess call serves both views.
					return KpiResourceAccess.getKpiConfig(null, modelId, version, kpiId, h, payload, false);
				}
				else if ( uriType.equals("value")){
					return KpiResourceAccess.getKpiConfig(null, modelId, version, kpiId, h, payload, true);
				}	

			}
		}
		catch (NumberFormatException e){
			return ResourceUtils.setURINotSupportedStatus();
		}
		if (logger.isLoggable(WsLevel.FINER))
			logger.logp(WsLevel.FINER,CLASSNAME,"retrieve(JSONObject)","Exit: URI not supported.");
		// Reached for token counts other than 9 or 11, or for an unrecognised type at those
		// lengths.
		return ResourceUtils.setURINotSupportedStatus();
	}
	
	/**
	 * Handles a POST that creates a KPI or, depending on the mode query value, only validates it
	 * or validates and tests it. The KPI id comes from the payload, or is derived from the display
	 * name, or from "unnamed" when both are missing. Only the real create commits.
	 */
	protected String create(JSONObject input) {
		if (logger.isLoggable(WsLevel.FINER))
			logger.logp(WsLevel.FINER,CLASSNAME,"create(JSONObject)","Entry");
		if ( logger.isLoggable(WsLevel.FINER))
			logger.logp(WsLevel.FINER,CLASSNAME,"create(JSONObject)","JSON Input: " + input);
		KpiAccess kpiAccess = null;
		boolean validateOnly = false;
		boolean validateAndTest = false;
		JSONObject queries = (JSONObject) input.get("queryStringMap");
		KpiBean kpiBean = null;
		// The mode is compared case-insensitively. One string cannot equal both values, so at most
		// one flag is set, and any other mode value means a real create.
		if ( queries.containsKey("mode")){
			String mode = (String) queries.get("mode");
			if ( mode.equalsIgnoreCase("validateOnly"))
				validateOnly=true;
			if ( mode.equalsIgnoreCase("validateAndTest"))
				validateAndTest=true;
		}
	
		HashMap h = getParametersFromJSONInput(input);		
		JSONObject payload = (JSONObject) input.get("payload");
		String inputData = getSerializedJSON(payload);
		if (logger.isLoggable(WsLevel.FINER))
			logger.logp(WsLevel.FINER,CLASSNAME,"create(JSONObject)","validateOnly: "+validateOnly+", validateAndTest: "+validateAndTest);

		try {
			// If this fails, kpiAccess is still null; closeConnection tolerates that, so the call
			// below does nothing.
			kpiAccess = ResourceUtils.getKpiAccess(h);
			
		} catch (SQLException e) {
			if ( logger.isLoggable(WsLevel.SEVERE))
				logger.logp(WsLevel.SEVERE,CLASSNAME,"create(JSONObject)",null,e);
			closeConnection(kpiAccess);
			return ResourceUtils.setSQLExceptionStatus(e);
		}
		
		String displayName = null;
		// A display name that is not a string fails the cast with ClassCastException, which is
		// caught and answered with an invalid-input status.
		try {
			if ( payload.get("KPI Display Name") != null )
				displayName = (String) payload.get("KPI Display Name");
		} catch (Exception cce){
			Object[] args = {"Model ID", payload.get("KPI Display Name"), "String"};
			if(logger.isLoggable(WsLevel.SEVERE))
				logger.logp(WsLevel.SEVERE, CLASSNAME, "create(JSONObject)", "DS6022.INVALID_KPI_DATA", args);
			String msg = MessageFormat.format(Messages.getString("DS6022.INVALID_KPI_DATA"), args);
			closeConnection(kpiAccess);
			return ResourceUtils.setInvalidInputStatus(msg);
		}
	
		String kpiId = null;
		// An explicit "KPI ID" wins. Otherwise the id is made an NCName from the display name, so
		// a payload with only a display name still gets an id.
		try {
			if ( payload.get("KPI ID") != null)
				kpiId = (String) payload.get("KPI ID");
			else if ( displayName == null) // Use displayName to create default
										   // KPI ID
				kpiId = NCNameConverter.stringToNcname("unnamed");
			else
				kpiId = NCNameConverter.stringToNcname(displayName);
		} catch (Exception e){
			Object[] args = {"KPI ID", payload.get("KPI ID"), "String"};
			if(logger.isLoggable(WsLevel.SEVERE))
				logger.logp(WsLevel.SEVERE, CLASSNAME, "create(JSONObject)", "DS6022.INVALID_KPI_DATA", args);
			String msg = MessageFormat.format(Messages.getString("DS6022.INVALID_KPI_DATA"), args);
			closeConnection(kpiAccess);
			return ResourceUtils.setInvalidInputStatus(msg);
		}
		if (logger.isLoggable(WsLevel.FINER))
			logger.logp(WsLevel.FINER,CLASSNAME,"create(JSONObject)","Display Name: " + displayName + "Kpi ID: " + kpiId);

		KpiBean returnData = null;

		// The real create runs in this order: build the bean, createKpi, commit, close, then
		// render the bean that createKpi returned.
		if ( !validateOnly && !validateAndTest){ // Actually create the KPI
			try {
				// validateAndTest is always false in this branch.
				kpiBean = KpiUtility.createKpiBeanFromJSON(inputData, kpiId,
						validateAndTest);
				
				
			} catch (KpiAccessException e1) {
				if ( logger.isLoggable(WsLevel.SEVERE))
					logger.logp(WsLevel.SEVERE,CLASSNAME,"create(JSONObject)",null,e1);
				closeConnection(kpiAccess);
				return ResourceUtils.setGeneralThrowableStatus(e1);
			} catch ( InvalidPayloadException ipe ){
				if ( logger.isLoggable(WsLevel.SEVERE))
					logger.logp(WsLevel.SEVERE,CLASSNAME,"create(JSONObject)",null,ipe);
				closeConnection(kpiAccess);
				return ResourceUtils.setInvalidInputStatus(ipe.getMessage());

			}
			if (logger.isLoggable(WsLevel.FINER))
				logger.logp(WsLevel.FINER,CLASSNAME,"create(JSONObject)","kpiBean: " + kpiBean.toString());
			try{
				returnData = kpiAccess.createKpi(kpiBean);
			} catch (KpiAccessException e) {
				if ( logger.isLoggable(WsLevel.SEVERE))
					logger.logp(WsLevel.SEVERE,CLASSNAME,"create(JSONObject)",null,e);
				closeConnection(kpiAccess);
				return ResourceUtils.setGeneralThrowableStatus(e);
			} 
			try {
				// The commit is reached only after createKpi returns. A commit failure returns the
				// SQL status instead of the KPI output.
				kpiAccess.commit();
				if (logger.isLoggable(WsLevel.FINER))
					logger.logp(WsLevel.FINER,CLASSNAME,"create(JSONObject)","KPI Created");
			} catch (SQLException e) {
				if ( logger.isLoggable(WsLevel.SEVERE))
					logger.logp(WsLevel.SEVERE,CLASSNAME,"create(JSONObject)",null,e);
				closeConnection(kpiAccess);
				return ResourceUtils.setSQLExceptionStatus(e);
			}
			// The connection is closed before the output is built, so createOutputFromKpiBean
			// works only from the returned bean, the parameter map and the original input.
			closeConnection(kpiAccess);
			return KpiUtility.createOutputFromKpiBean(returnData, false, h,
					inputData);

		}
		else { // This is a validation command
			// Validation paths never call commit. The KPI id is cleared on the bean before output,
			// so the response carries no id.
			try {
				kpiBean = KpiUtility.createKpiBeanFromJSON(inputData, kpiId,
						validateAndTest);
				if ( validateOnly ){
					if ( logger.isLoggable(WsLevel.FINER))
						logger.logp(WsLevel.FINER,CLASSNAME,"create(JSONObject)","Validate Only");
					kpiAccess.validateKpi(kpiBean);
					kpiBean.setKpiId(null);
					closeConnection(kpiAccess);
					return KpiUtility.createOutputFromKpiBean(kpiBean, false, h, inputData);

				}
				else { // validateAndTest
					if ( logger.isLoggable(WsLevel.FINER))
						logger.logp(WsLevel.FINER,CLASSNAME,"create(JSONObject)","Validate and Test");
					kpiAccess.validateAndTestKpi(kpiBean);
					kpiBean.setKpiId(null);
					closeConnection(kpiAccess);
					// The true flag marks the output as a validate-and-test result, unlike the
					// validateOnly branch above.
					return KpiUtility.createOutputFromKpiBean(kpiBean, true, h, inputData);
				}
			}
				
			catch (KpiAccessException e) {
				if ( logger.isLoggable(WsLevel.SEVERE))
					logger.logp(WsLevel.SEVERE,CLASSNAME,"create(JSONObject)",null,e);
				closeConnection(kpiAccess);

				return ResourceUtils.setGeneralThrowableStatus(e);
			}	catch ( InvalidPayloadException ipe ){
				if ( logger.isLoggable(WsLevel.SEVERE))
					logger.logp(WsLevel.SEVERE,CLASSNAME,"create(JSONObject)",null,ipe);
				closeConnection(kpiAccess);
				return ResourceUtils.setInvalidInputStatus(ipe.getMessage());

			}    
		}
	}
	
	/**
	 * Deletes the KPI named by path segments 5 (model), 7 (version) and 10 (KPI). A non-numeric
	 * version throws NumberFormatException out of this method, and a path shorter than 11 segments
	 * throws an index exception.
	 */
	protected String delete(JSONObject input) {
		if ( logger.isLoggable(WsLevel.FINER))
			logger.logp(WsLevel.FINER,CLASSNAME,"delete(JSONObject)","Entry");
		if ( logger.isLoggable(WsLevel.FINER))
			logger.logp(WsLevel.FINER,CLASSNAME,"delete(JSONObject)","Input JSON: " + input);
		HashMap h = getParametersFromJSONInput(input);
		KpiAccess kpiAccess = null;
		String requestUri = (String) input.get("requestUri");
		String strTokens[] = (String[])requestUri.split("/");
		if ( logger.isLoggable(WsLevel.FINER))
			logger.logp(WsLevel.FINER,CLASSNAME,"delete(JSONObject)","URI=" + requestUri);
		String modelId = strTokens[5];
		String modelVersion = strTokens[7];
		String kpiId = strTokens[10];
		long version = new Long(modelVersion).longValue();
		// A segment from split never contains "/", so the model id gets the leading slash here.
		// For example model "M1" and KPI "K1" become the qualified id "/M1/K1".
		if ( !modelId.startsWith("/"))
			modelId = "/" + modelId;

		kpiId = modelId + "/" + kpiId;
		if ( logger.isLoggable(WsLevel.FINER))
			logger.logp(WsLevel.FINER,CLASSNAME,"delete(JSONObject)","Model ID: " + modelId + ", Version: " + modelVersion + ", KPI ID: " + kpiId);
		try {
			kpiAccess = ResourceUtils.getKpiAccess(h);
		} catch (SQLException e1) {
			if ( logger.isLoggable(WsLevel.SEVERE))
				logger.logp(WsLevel.SEVERE,CLASSNAME,"delete(JSONObject)",null,e1);
			return ResourceUtils.setSQLExceptionStatus(e1);
		}
		try {
			// The commit runs only after deleteKpi succeeds. The finally block closes the
			// connection on every exit once access was obtained, including a commit failure.
			kpiAccess.deleteKpi(kpiId, version);
			try {
				kpiAccess.commit();
			} catch (SQLException e) {
				if ( logger.isLoggable(WsLevel.SEVERE))
					logger.logp(WsLevel.SEVERE,CLASSNAME,"delete(JSONObject)",null,e);
				return ResourceUtils.setSQLExceptionStatus(e);
			}
		} catch (KpiAccessException e) {
			if ( logger.isLoggable(WsLevel.SEVERE))
				logger.logp(WsLevel.SEVERE,CLASSNAME,"delete(JSONObject)",null,e);
			return ResourceUtils.setGeneralThrowableStatus(e);
		} finally{
			kpiAccess.closeConnection();
		}
		// On success the response is an empty JSON object.
		return getSerializedJSON(new JSONObject());
	}

	/**
	 * Handles an update, or in validateOnly or validateAndTest mode only validates it. The model
	 * id comes from the payload rather than the URI. A real update passes the qualified id
	 * "/model/kpi" to the bean; validation passes the payload's "KPI ID" unchanged.
	 */
	protected String update(JSONObject input) {
		if ( logger.isLoggable(WsLevel.FINER))
			logger.logp(WsLevel.FINER,CLASSNAME,"update(JSONObject)","Entry");
		if ( logger.isLoggable(WsLevel.FINER))
			logger.logp(WsLevel.FINER,CLASSNAME,"update(JSONObject)","Input JSON: " + input);
		KpiAccess kpiAccess = null;
		boolean validateOnly = false;
		boolean validateAndTest = false;
		JSONObject queries = (JSONObject) input.get("queryStringMap");
		KpiBean kpiBean = null;
		if ( queries.containsKey("mode")){
			String mode = (String) queries.get("mode");
			if ( mode.equalsIgnoreCase("validateOnly"))
				validateOnly = true;
			if ( mode.equalsIgnoreCase("validateAndTest"))
				validateAndTest = true;
		}
		if (logger.isLoggable(WsLevel.FINER))
			logger.logp(WsLevel.FINER,CLASSNAME,"update(JSONObject)","validateOnly: "+validateOnly+", validateAndTest: "+validateAndTest);
		HashMap h = getParametersFromJSONInput(input);		
		JSONObject payload = (JSONObject) input.get("payload");
		String inputData = getSerializedJSON(payload);
		
		try {
			kpiAccess = ResourceUtils.getKpiAccess(h);
			
		} catch (SQLException e1) {
			if ( logger.isLoggable(WsLevel.SEVERE))
				logger.logp(WsLevel.SEVERE,CLASSNAME,"update(JSONObject)",null,e1);
			return ResourceUtils.setSQLExceptionStatus(e1);
		}
		String modelId = null;
		try {
			// A "Model ID" value that is not a string fails this cast and is answered with an
			// invalid-input status.
			modelId = (String) payload.get("Model ID");
		} catch (Exception e){
			Object[] args = {"Model ID", payload.get("KPI Display Name"), "String"};
			if(logger.isLoggable(WsLevel.SEVERE))
				logger.logp(WsLevel.SEVERE, CLASSNAME, "update(JSONObject)", "DS6022.INVALID_KPI_DATA", args);
			String msg = MessageFormat.format(Messages.getString("DS6022.INVALID_KPI_DATA"), args);
			closeConnection(kpiAccess);
			return ResourceUtils.setInvalidInputStatus(msg);
		}
		// A missing "Model ID" leaves modelId null. A present model id is normalised to start
		// with "/" as in delete.
		if ( modelId != null && !modelId.startsWith("/"))
			modelId = "/" + modelId;

		String kpiId = null; // This could potentially be not used or string
							  // represented by the client prefixed by a /
		try {
			// For example "Model ID" "M1" and "KPI ID" "K1" give "/M1/K1" for a real update, but
			// just "K1" in either validation mode.
			if ( !validateOnly && !validateAndTest )
				kpiId = modelId + "/"
						+ (String) payload.get("KPI ID"); // We need the complete string
															// model/kpi instead of the local part
			else
				kpiId = (String) payload.get("KPI ID");
		} catch (Exception e){
			Object[] args = {"KPI ID", payload.get("KPI ID"), "String"};
			if(logger.isLoggable(WsLevel.SEVERE))
				logger.logp(WsLevel.SEVERE, CLASSNAME, "update(JSONObject)", "DS6022.INVALID_KPI_DATA", args);
			String msg = MessageFormat.format(Messages.getString("DS6022.INVALID_KPI_DATA"), args);
			closeConnection(kpiAccess);
			return ResourceUtils.setInvalidInputStatus(msg);
		}

		if(logger.isLoggable(WsLevel.FINER))
			logger.logp(WsLevel.FINER,CLASSNAME,"update(JSONObject)","Kpi ID for update: " + kpiId);
		
		try{
			if ( !validateOnly && !validateAndTest){
				kpiBean = KpiUtility.createKpiBeanFromJSON(inputData, kpiId,
						validateAndTest);
				if(logger.isLoggable(WsLevel.FINER))
					logger.logp(WsLevel.FINER,CLASSNAME,"update(JSONObject)","KpiBean for update: " + kpiBean.toString());
				// The output is rendered from the bean built from the payload, not from anything
				// returned by updateKpi. The commit follows only if updateKpi does not throw.
				kpiAccess.updateKpi(kpiBean);
				try {
					kpiAccess.commit();
					if(logger.isLoggable(WsLevel.FINER))
						logger.logp(WsLevel.FINER,CLASSNAME,"update(JSONObject)","Kpi updated");
				} catch (SQLException e1) {
					if ( logger.isLoggable(WsLevel.SEVERE))
						logger.logp(WsLevel.SEVERE,CLASSNAME,"update(JSONObject)",null,e1);
					closeConnection(kpiAccess);
					return ResourceUtils.setSQLExceptionStatus(e1);
				}

				return KpiUtility.createOutputFromKpiBean(kpiBean, false, h,
						inputData);
			}
			else if(validateOnly) {
				kpiBean = KpiUtility.createKpiBeanFromJSON(inputData, kpiId,
						validateAndTest);
				if(logger.isLoggable(WsLevel.FINER))
					logger.logp(WsLevel.FINER,CLASSNAME,"update(JSONObject)","Validate Only");

				kpiAccess.validateKpi(kpiBean);
				// As in create, validation results are returned without a KPI id and without a
				// commit.
				kpiBean.setKpiId(null); // We don't really have to send back a
										 // value... I'm sending null
				return KpiUtility.createOutputFromKpiBean(kpiBean,false, h, inputData);
			}
			else { //validateAndTest
				kpiBean = KpiUtility.createKpiBeanFromJSON(inputData, kpiId,
						validateAndTest);
				if(logger.isLoggable(WsLevel.FINER))
					logger.logp(WsLevel.FINER,CLASSNAME,"update(JSONObject)","Validate and Test");
				kpiAccess.validateAndTestKpi(kpiBean);
				kpiBean.setKpiId(null); // We don't really have to send back a
										// value... I'm sending null
				return KpiUtility.createOutputFromKpiBean(kpiBean,true, h, inputData);
			}
		}
		catch (KpiAccessException e) {
			if ( logger.isLoggable(WsLevel.SEVERE))
				logger.logp(WsLevel.SEVERE,CLASSNAME,"update(JSONObject)",null,e);
			closeConnection(kpiAccess);

			return ResourceUtils.setGeneralThrowableStatus(e);
		} catch ( InvalidPayloadException ipe ){
			if ( logger.isLoggable(WsLevel.SEVERE))
				logger.logp(WsLevel.SEVERE,CLASSNAME,"update(JSONObject)",null,ipe);
			closeConnection(kpiAccess);
			return ResourceUtils.setInvalidInputStatus(ipe.getMessage());
		} finally{
			kpiAccess.closeConnection();
		}
	}

	/**
	 * Gathers the request options shared by all handlers: sort column, sort order, locale and
	 * mode, plus the security entries copied as-is when the input has them. "SortBy" and "mode"
	 * are added only when non-null, and "Order" and "Locale" are always present. The map is handed
	 * to KpiResourceAccess, KpiUtility and ResourceUtils.getKpiAccess.
	 */
	protected HashMap<String,Object> getParametersFromJSONInput(JSONObject input){
		if ( logger.isLoggable(WsLevel.FINER))
			logger.logp(WsLevel.FINER,CLASSNAME,"getParametersFromJSONInput(JSONObject input)","Entry");
		String sortBy = getSortColumn(input);
		// "asc" is passed to getSortOrder as the default order.
		String order = getSortOrder(input, "asc");
		HashMap h = new HashMap();
		if ( sortBy != null )
			h.put("SortBy", sortBy);
		h.put("Order", order);
		h.put("Locale", getLocale(input));
		String mode = getMode(input);
		if ( mode != null )
			h.put("mode",mode);
		

		// Add security data
		if ( input.containsKey("securityEnabled"))
			h.put("securityEnabled",input.get("securityEnabled"));
		if ( input.containsKey("userid"))
			h.put("userid",input.get("userid"));
		if ( input.containsKey("userdn"))
			h.put("userdn",input.get("userdn"));
		if ( input.containsKey("roles"))
			h.put("roles", input.get("roles"));
		if ( logger.isLoggable(WsLevel.FINER))
			logger.logp(WsLevel.FINER,CLASSNAME,"getParametersFromJSONInput(JSONObject input)","Exit");
		return h;
	}
	
    /**
     * Accepts null so that error paths can call it even when getKpiAccess did not return a
     * connection.
     */
    protected void closeConnection( KpiAccess kpiAccess ){
		if ( logger.isLoggable(WsLevel.FINER))
    		logger.logp(WsLevel.FINER, CLASSNAME, "closeCconnection(KpiAccess kpiAccess)", "Entry");
    	if ( kpiAccess != null )
    		kpiAccess.closeConnection();
		if ( logger.isLoggable(WsLevel.FINER))
    		logger.logp(WsLevel.FINER, CLASSNAME, "closeCconnection(KpiAccess kpiAccess)", "Exit");
    }
}
