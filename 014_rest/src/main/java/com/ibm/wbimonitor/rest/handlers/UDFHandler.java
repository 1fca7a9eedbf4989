/*
 * Serves a read-only JSON listing of the user-defined XPath functions for one model version,
 * addressed by a nine-segment request URI. retrieve takes the model ID and version from the URI
 * and fetches an info map through ResourceUtils.getUDFInfoList. It groups the function signatures
 * by namespace, and for each namespace it looks up a prefix and builds a function array grouped by
 * local name. The result nests as payload, then UDF Array of namespaces, then UDF Function Array
 * of names, then Signature Array, then Parameter Array. Each call opens its own RepositoryAccess
 * and closes it in a finally block.
 */
package com.ibm.wbimonitor.rest.handlers;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.ibm.wbimonitor.repository.DataAccessException;
import com.ibm.wbimonitor.repository.apis.RepositoryAccess;
import com.ibm.wbimonitor.rest.exceptions.MonitorObjectNotFoundException;
import com.ibm.wbimonitor.rest.util.ResourceUtils;
import com.ibm.wbimonitor.xml.server.gen.exp.DataTypes;
import com.ibm.wbimonitor.xml.server.gen.exp.XPathFunctionAssistException;
import com.ibm.wbimonitor.xml.server.gen.exp.XPathFunctionSignature;
import com.ibm.websphere.logging.WsLevel;
import com.ibm.ws.ffdc.FFDCFilter;

import java.net.URI;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.Vector;
import java.util.logging.Logger;

/**
 * Handles GET requests for the user-defined XPath functions of a model version,
 * grouped by namespace and function name.
 */
public class UDFHandler extends URIHandler {

    public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2007, 2008.";

    private static final String CLASSNAME = MCHandler.class.getName();
    protected static Logger logger = Logger.getLogger(CLASSNAME, "com.ibm.wbimonitor.rest.handlers.messages");

    @Override
    protected JSONObject create(JSONObject json) {
        return null;
    }

    @Override
    protected JSONObject delete(JSONObject json) {
        return null;
    }

    @Override
    public JSONObject retrieve(JSONObject json) throws DataAccessException, SQLException {
        if (logger.isLoggable(WsLevel.FINER))
            logger.logp(WsLevel.FINER, CLASSNAME, "retrieve(JSONObject input)", "Entry");
        // Splitting a URI that starts with "/" gives an empty first element. For example
        // "/monitor/monitorContexts/ctx/eventWatchers/M1/versions/5/UDFs" yields 9 parts, with M1
        // at index 5 and "5" at index 7. String.split drops trailing empty strings, so a trailing
        // slash still gives 9.
        String requestUri = (String) json.get("requestUri");
        String[] uriparts = requestUri.split("/");
        //0=""
        //1=monitor
        //2=monitorContexts
        //3=canonical-context-name
        //4=eventWatchers
        //5=belId (which for UDFs is modelId)
        //6=versions
        //7=versionId
        //8=UDFs
        JSONObject        jOutput    = new JSONObject();
        // Every exit path goes through the finally below, which closes this connection, including
        // the early returns from the catch blocks.
        RepositoryAccess  repository = new RepositoryAccess();
        try {
            // Any other segment count, such as a URI that stops at the versions segment, skips the
            // lookup and gets the URI-not-supported status.
            if (uriparts.length == 9) {
                String modelId = uriparts[5];
                String versionId = uriparts[7];
                // A non-numeric version segment, for example "abc", throws NumberFormatException
                // here, which the outer catch reports as an unsupported URI.
                long version = new Long(versionId);
                // The payload is attached to the output before the lookup, and tJSONUDFArray is
                // only filled later in the namespace loop.
                JSONObject payload = new JSONObject();
                JSONArray tJSONUDFArray = new JSONArray();
                payload.put("Model ID", modelId);
                payload.put("Version", version);
                payload.put("UDF Array", tJSONUDFArray);
                jOutput.put("payload", payload);
                HashMap     udfInfoList              = null;
                try {
                    // Each checked exception below is recorded with FFDC, sets an error status on
                    // jOutput and returns at once. The finally block still closes the repository.
                    udfInfoList = ResourceUtils.getUDFInfoList(repository,modelId, version);  //throws MonitorObjectNotFoundException, InstantiationException, ClassNotFoundException, IllegalAccessException, XPathFunctionAssistException
                } catch (MonitorObjectNotFoundException monfe) {
                    FFDCFilter.processException( monfe, "com.ibm.wbimonitor.rest.handlers.UDFHandler.retrieve", "141", this );
                    // Only a missing model or version gets the not-found status; the other four
                    // failures share the general throwable status.
                    setMonitorObjectNotFoundStatus(jOutput, monfe);
                    if (logger.isLoggable(WsLevel.SEVERE))
                        logger.logp(WsLevel.SEVERE, CLASSNAME, "retrieve(JSONObject input)", null, monfe);
                    return jOutput;
                } catch (InstantiationException ie) {
                    FFDCFilter.processException( ie, "com.ibm.wbimonitor.rest.handlers.UDFHandler.retrieve", "149", this );
                    setGeneralThrowableStatus(jOutput, ie);
                    if (logger.isLoggable(WsLevel.SEVERE))
                        logger.logp(WsLevel.SEVERE, CLASSNAME, "retrieve(JSONObject input)", null, ie);
                    return jOutput;
                } catch (ClassNotFoundException cnfe) {
                    FFDCFilter.processException( cnfe, "com.ibm.wbimonitor.rest.handlers.UDFHandler.retrieve", "157", this );
                    setGeneralThrowableStatus(jOutput, cnfe);
                    if (logger.isLoggable(WsLevel.SEVERE))
                        logger.logp(WsLevel.SEVERE, CLASSNAME, "retrieve(JSONObject input)", null, cnfe);
                    if (logger.isLoggable(WsLevel.FINER))
                        logger.logp(WsLevel.FINER, CLASSNAME, "retrieve(JSONObject input)", "Exit");
                    return jOutput;
                } catch (IllegalAccessException iae) {
                    FFDCFilter.processException( iae, "com.ibm.wbimonitor.rest.handlers.UDFHandler.retrieve", "168", this );
                    setGeneralThrowableStatus(jOutput, iae);
                    if (logger.isLoggable(WsLevel.SEVERE))
                        logger.logp(WsLevel.SEVERE, CLASSNAME, "retrieve(JSONObject input)", null, iae);
                    if (logger.isLoggable(WsLevel.FINER))
                        logger.logp(WsLevel.FINER, CLASSNAME, "retrieve(JSONObject input)", "Exit");
                    return jOutput;
                } catch (XPathFunctionAssistException xpe) {
                    FFDCFilter.processException( xpe, "com.ibm.wbimonitor.rest.handlers.UDFHandler.retrieve", "179", this );
                    setGeneralThrowableStatus(jOutput, xpe);
                    if (logger.isLoggable(WsLevel.SEVERE))
                        logger.logp(WsLevel.SEVERE, CLASSNAME, "retrieve(JSONObject input)", null, xpe);
                    if (logger.isLoggable(WsLevel.FINER))
                        logger.logp(WsLevel.FINER, CLASSNAME, "retrieve(JSONObject input)", "Exit");
                    return jOutput;
                }
                @SuppressWarnings("unchecked")
				Set<XPathFunctionSignature> signatureSet = (Set<XPathFunctionSignature>) udfInfoList.get("XPathFunctionSignatureSet");
                Set<URI>    tSetOfNamespaces                      = new TreeSet<URI>(); //Set of unique namespaces
                // No functions is a success: the response keeps the payload with an empty UDF
                // Array.
                if ((signatureSet == null) || signatureSet.isEmpty()) {
	            	setOkResultStatus(jOutput);
	            	if (logger.isLoggable(WsLevel.FINER))
	            		logger.logp(WsLevel.FINER, CLASSNAME, "retrieve(JSONObject input)", "Exit");
	            	return jOutput;
                }

                //Get SortedMap of signatures grouped by namespace.
                SortedMap<URI, List<XPathFunctionSignature>> tSortedMapOfSignaturesGroupedByNamespace = getSignaturesGroupedByNamespace(signatureSet);
                @SuppressWarnings("unchecked")
                Map<String, URI> prefixToNamespaceMap = (Map<String, URI>) udfInfoList.get("PrefixToNamespaceMap");

                // For each namespace, add its prefix and its functions to the UDF array.
                for (Map.Entry<URI, List<XPathFunctionSignature>> tNsSigEntry : tSortedMapOfSignaturesGroupedByNamespace.entrySet()) {
                    URI tNS = tNsSigEntry.getKey();

                    // signatures is List<XPathFunctionSignature>
                    List<XPathFunctionSignature> tSigList = tNsSigEntry.getValue();
                    JSONObject tJSONUDFNamespaceObject = new JSONObject();
                    tJSONUDFNamespaceObject.put("UDF Namespace", tNS.toString());
                    appendPrefixToNamespaceObject(tJSONUDFNamespaceObject, prefixToNamespaceMap, tNS);
                    addUDFArrayToNamespaceObject(tJSONUDFNamespaceObject, tSigList);
                    tJSONUDFArray.add(tJSONUDFNamespaceObject);
                }
                setOkResultStatus(jOutput);
            } else {
                setURINotSupportedStatus(jOutput);
            }
        } catch (NumberFormatException nfe) {
            FFDCFilter.processException( nfe, "com.ibm.wbimonitor.rest.handlers.UDFHandler.retrieve", "227", this );
            setURINotSupportedStatus(jOutput);
            if (logger.isLoggable(WsLevel.SEVERE))
                logger.logp(WsLevel.SEVERE, CLASSNAME, "retrieve(JSONObject input)", null, nfe);
        } finally {
            // Runs after both the success path and every early return in the catch blocks above.
            repository.closeConnection();
        }
        if (logger.isLoggable(WsLevel.FINER))
            logger.logp(WsLevel.FINER, CLASSNAME, "retrieve(JSONObject input)", "Exit");
        return jOutput;
    }

    /**
     * Take a Set of XPathFunctionSignature objects and sort by namespace.
     * @param signatureSet The input Set of XPathFunctionSignatures
     * @return a SortedMap (keyed by namespace) of signatures groups
     */
    private SortedMap<URI, List<XPathFunctionSignature>> getSignaturesGroupedByNamespace(Set<XPathFunctionSignature> signatureSet) {
        if (logger.isLoggable(WsLevel.FINER))
            logger.logp(WsLevel.FINER, CLASSNAME, "getSignaturesGroupedByNamespace(Set<XPathFunctionSignature> signatures)", "Entry");
        // Builds a namespace-keyed TreeMap in one pass, creating each list on the first signature
        // seen for that namespace. For example, signatures s1 and s3 in namespace A and s2 in
        // namespace B give {A:[s1,s3], B:[s2]}. Within a list, the order follows the iteration
        // order of the input set. A signature with a null namespace would make the TreeMap throw
        // NullPointerException.
        SortedMap<URI, List<XPathFunctionSignature>> tSigSortedMap     = new TreeMap<URI, List<XPathFunctionSignature>>();
        for (XPathFunctionSignature signature : signatureSet) {
            URI tNS     = signature.getNamespace();
            if (!(tSigSortedMap.containsKey(tNS))) {
                tSigSortedMap.put(tNS, new Vector<XPathFunctionSignature>());
            }
            List<XPathFunctionSignature> tSigList = tSigSortedMap.get(tNS);
            tSigList.add(signature);
        }
        if (logger.isLoggable(WsLevel.FINER))
            logger.logp(WsLevel.FINER, CLASSNAME, "getSignaturesGroupedByNamespace(Set<XPathFunctionSignature> signatures)", "Exit");
        return tSigSortedMap;
    }

    /**
     * Scans the prefix map linearly for a key whose value equals the given namespace and writes it
     * as UDF Prefix. When several prefixes map to the same namespace, the one kept depends on the
     * map's iteration order.
     */
    private void appendPrefixToNamespaceObject(JSONObject nsObject, Map<String, URI> prefixMap, URI namespace) {
        if (logger.isLoggable(WsLevel.FINER))
            logger.logp(WsLevel.FINER, CLASSNAME, "appendPrefixToNamespaceObject(JSONObject nsObject, Map<String, URI> prefixMap, URI namespace" + ")", "Entry");
    	Set<String> prefixes = prefixMap.keySet();
    	String foundPrefix = null;
    	Iterator<String> itprefixes = prefixes.iterator();
        // The foundPrefix check ends the scan at the first match, so later keys mapped to the same
        // namespace are ignored.
        while ((itprefixes.hasNext()) && (foundPrefix == null)) {
        	String key     = (String) itprefixes.next();
            URI tNsToCompare = (URI) prefixMap.get(key);
            // The comparison uses URI equality, and a null map value simply never matches.
            if (namespace.equals(tNsToCompare)) {
            	foundPrefix = key;
            }
        }
    	//Set the UDF Prefix field to the first prefix mapped to the namespace, or empty if there is none.
    	if (foundPrefix == null) {
    		nsObject.put("UDF Prefix", "");
    	}
    	else {
    		nsObject.put("UDF Prefix", foundPrefix);
    	}
        if (logger.isLoggable(WsLevel.FINER))
            logger.logp(WsLevel.FINER, CLASSNAME, "appendPrefixToNamespaceObject(JSONObject nsObject, Map<String, URI> prefixMap, URI namespace" + ")", "Exit");
    }

    /**
     * Builds the function array for one namespace in two passes. First it groups the signatures by
     * local name in a TreeMap, so overloads share one entry and names are sorted with
     * case-sensitive String order ("Zeta" before "alpha"). Then it emits one object per name, with
     * one Signature Array element per overload.
     */
    @SuppressWarnings("unchecked")
    private void addUDFArrayToNamespaceObject(JSONObject nsObject, List<XPathFunctionSignature> signatures) {
        if (logger.isLoggable(WsLevel.FINER))
            logger.logp(WsLevel.FINER, CLASSNAME, "addUDFArrayToNamespaceObject(JSONObject nsObject, List<XPathFunctionSignature> signatures)", "Entry");
        JSONArray   tJSONUDFArray               = new JSONArray();
        SortedMap<String, List<XPathFunctionSignature>> tSortedMapSigsGroupedByLocalName = new TreeMap<String, List<XPathFunctionSignature>>();
        for (XPathFunctionSignature signature : signatures) {
        	String localName = signature.getLocalName();
        	// This creates the list on the first signature with this local name; later overloads
        	// with the same name are appended to it.
        	if (!tSortedMapSigsGroupedByLocalName.containsKey(localName)) {
        		tSortedMapSigsGroupedByLocalName.put(localName, new Vector<XPathFunctionSignature>());
        	}
        	List<XPathFunctionSignature> functionSigs = tSortedMapSigsGroupedByLocalName.get(localName);
        	functionSigs.add(signature);
        }

        for (Map.Entry<String, List<XPathFunctionSignature>> localNameEntry : tSortedMapSigsGroupedByLocalName.entrySet()) {
        	String localName = (String) localNameEntry.getKey();
        	List<XPathFunctionSignature> functionSigs = (List<XPathFunctionSignature>) localNameEntry.getValue();
        	JSONObject tJSONUDFObject  = new JSONObject();
	        tJSONUDFObject.put("UDF Name", localName);
	        JSONArray tJJSONUDFSigArray   = new JSONArray();
	        for (XPathFunctionSignature funcDesc : functionSigs) {
	            JSONObject tJSONUDFSigObject  = new JSONObject();
	            tJSONUDFSigObject.put("Signature Long Description", funcDesc.getDescription());
	            // Return and argument types are held as integer codes and are turned into names by
	            // DataTypes.getTypeName.
	            tJSONUDFSigObject.put("Output Type", DataTypes.getTypeName(funcDesc.getReturnType()));
	            JSONArray tJSONParameterArray     = new JSONArray();
	            int[] parameterTypes       = funcDesc.getArgumentTypes();
	            // Parameter Array entries follow argument position, and a function with no
	            // arguments gets an empty Parameter Array.
	            for (int j=0; j < parameterTypes.length; j++) {
	                String            tTypeName   = DataTypes.getTypeName(parameterTypes[j]);
	                JSONObject  tJSONParameterObject = new JSONObject();
	                tJSONParameterObject.put("Parameter Type", tTypeName);
	                tJSONParameterArray.add(tJSONParameterObject);
	            }
	            tJSONUDFSigObject.put("Parameter Array", tJSONParameterArray);
	            tJJSONUDFSigArray.add(tJSONUDFSigObject);
	        }
	        tJSONUDFObject.put("Signature Array", tJJSONUDFSigArray);
	        tJSONUDFArray.add(tJSONUDFObject);
        }
        // Placed last, once all names for this namespace are grouped; the caller then adds
        // nsObject to the namespace array.
        nsObject.put("UDF Function Array", tJSONUDFArray);
        if (logger.isLoggable(WsLevel.FINER))
            logger.logp(WsLevel.FINER, CLASSNAME, "addUDFArrayToNamespaceObject(JSONObject nsObject, List<XPathFunctionSignature> signatures)", "Exit");
    }

    @Override
    protected JSONObject update(JSONObject json) {
        return null;
    }

}
