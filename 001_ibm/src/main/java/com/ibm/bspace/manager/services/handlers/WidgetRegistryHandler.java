/*
 * Serves widget-registry requests: retrieve answers reads and update answers writes, and each
 * picks its action from the sixth slash-separated segment of the request URI. Reads use
 * RegistryQueryMediator for widget lists or the object from WidgetRegistry.getRegistry() for
 * categories, endpoints and registry files, and the resulting JSON array goes under a named key in
 * the result's payload object. Writes add widget entries through WidgetRegistryDataAccess or ask
 * the registry to process an update file. Status setters inherited from URIHandler mark success or
 * an unsupported URI, while create and delete return null.
 */
package com.ibm.bspace.manager.services.handlers;

import com.ibm.bspace.manager.services.dbhelper.WidgetRegistryDataAccess;
import com.ibm.bspace.manager.services.logging.LoggingUtil;
import com.ibm.bspace.manager.services.widgetregistry.CategoryEntry;
import com.ibm.bspace.manager.services.widgetregistry.EndpointEntry;
import com.ibm.bspace.manager.services.widgetregistry.FileInfo;
import com.ibm.bspace.manager.services.widgetregistry.MediatedWidgetEntry;
import com.ibm.bspace.manager.services.widgetregistry.RegistryQueryMediator;
import com.ibm.bspace.manager.services.widgetregistry.WidgetEntry;
import com.ibm.bspace.manager.services.widgetregistry.WidgetRegistry;
import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;

import java.sql.SQLException;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Logger;

public class WidgetRegistryHandler extends URIHandler
{



    /**
     * ENTRY and EXIT are the messages logFiner records when a method starts and when its finally
     * block runs.
     */
    private static final String ENTRY = "Entry";  //$NON-NLS-1$

    private static final String EXIT = "Exit"; //$NON-NLS-1$

    /**
     * Passed as the source class to every LoggingUtil call, so log records name this handler.
     */
    private static final String CLASSNAME = WidgetRegistryHandler.class.getName();



    /**
     * Builds the response for a read. requestUri must split into at least six parts; otherwise
     * uris[pos] throws ArrayIndexOutOfBoundsException, which propagates after the finally block
     * logs the exit. Entry and exit are logged whatever the outcome.
     */
    @Override
    protected JSONObject retrieve(JSONObject input) throws SQLException
    {
        Logger logger = LoggingUtil.getLoggerFor(this);
       
        LoggingUtil.logFiner(logger,CLASSNAME,"retrieve(JSONObject input)",ENTRY);//$NON-NLS-1$
        JSONObject result = new JSONObject();
        try {
            RegistryQueryMediator queryMediator = new RegistryQueryMediator(input);
            JSONObject payload = new JSONObject();
            String uri = (String)input.get("requestUri");
            LoggingUtil.logFiner(logger,CLASSNAME,"retrieve(JSONObject input)","uri = "+uri);//$NON-NLS-1$ //$NON-NLS-2$
            // Worked example: "/a/b/c/d/widgets" splits into "", a, b, c, d, widgets, so uris[5]
            // is widgets and the length is 6. A trailing slash changes nothing because split drops
            // trailing empty strings, but any extra segment makes the length 7 and the URI
            // unsupported.
            String uris[] = uri.split("/");
            int pos=5;  //position for "widgets" uri
            String resource = uris[pos];    // "widgetsAll", "widgets", "categories", "endpoints" or "registryFiles"
            List<MediatedWidgetEntry> widgetList;
            // Each branch puts the empty payload into the result before querying, so on failure
            // the caller gets that payload plus an error message, and no status setter runs.
            if (uris.length==pos+1 && "widgetsAll".equals(resource)) 
            {
                // This branch takes its locale from the localeJava input field, while the widgets
                // branch uses the inherited getLocaleParm().
                String localeJavaStr = (String)input.get("localeJava");
                result.put("payload", payload);
                try {
                    // Throwable is caught so that any error, unchecked ones included, becomes an
                    // error entry instead of leaving the handler.
                    widgetList = queryMediator.getWidgetsByCategories(localeJavaStr);
                    payload.put("WidgetArray", RegistryQueryMediator.getWidgetsAsJSON(widgetList));
                    setOkResultStatus(result);
                } catch (Throwable e) {
                    result.put("error", e.getLocalizedMessage());
                    LoggingUtil.logSevere(logger,CLASSNAME,"retrieve(JSONObject input)",e,null);
                }
            }
            else if (uris.length==pos+1 && "widgets".equals(resource)) 
            {
                String localeStr =  getLocaleParm().toString();
                result.put("payload", payload);
                try {
                    widgetList = queryMediator.getAllWidgets(localeStr);
                    payload.put("WidgetArray", RegistryQueryMediator.getWidgetsAsJSON(widgetList));
                    setOkResultStatus(result);
                } catch (Throwable e) {
                    result.put("error", e.getLocalizedMessage());
                    LoggingUtil.logSevere(logger,CLASSNAME,"retrieve(JSONObject input)",e,null);
                }
            }
            else if (uris.length==pos+1 && "categories".equals(resource)) 
            {
                result.put("payload", payload);
                try {
                	WidgetRegistry reg = WidgetRegistry.getRegistry();
                	Collection<CategoryEntry> categoryList =  reg.getAllCategories("");
                	// getCategoriesAsJSON turns the collection into the array stored under
                	// CategoryArray; the endpoints and registryFiles branches follow the same
                	// fetch-then-convert pattern with their own keys.
                	JSONArray categories = WidgetRegistry.getCategoriesAsJSON(categoryList);
                	payload.put("CategoryArray", categories);
                    setOkResultStatus(result);
                } catch (Throwable e) {
                    result.put("error", e.getLocalizedMessage());
                    LoggingUtil.logSevere(logger,CLASSNAME,"retrieve(JSONObject input)",e,null);
                }
            }
            else if (uris.length==pos+1 && "endpoints".equals(resource)) 
            {
                result.put("payload", payload);
                try {
                	WidgetRegistry reg = WidgetRegistry.getRegistry();
                	Collection<EndpointEntry> endpointList =  reg.getAllEndpoints("");
                	JSONArray endpoints = WidgetRegistry.getEndpointsAsJSON(endpointList);
                	payload.put("EndpointArray", endpoints);
                    setOkResultStatus(result);
                } catch (Throwable e) {
                    result.put("error", e.getLocalizedMessage());
                    LoggingUtil.logSevere(logger,CLASSNAME,"retrieve(JSONObject input)",e,null);
                }
            }
            else if (uris.length==pos+1 && "registryFiles".equals(resource)) 
            {
                result.put("payload", payload);
                try {
                    WidgetRegistry reg = WidgetRegistry.getRegistry();
                    Collection<FileInfo> registryFileList =  reg.getRegistryFiles();
                    JSONArray registryFiles = WidgetRegistry.getRegistryFilesAsJSON(registryFileList);
                    payload.put("RegistryFilesArray", registryFiles);
                    setOkResultStatus(result);
                } catch (Throwable e) {
                    result.put("error", e.getLocalizedMessage());
                    LoggingUtil.logSevere(logger,CLASSNAME,"retrieve(JSONObject input)",e,null);
                }
            }
            else
            {
                // Reached for an unknown resource name or for any URI whose segment count is not
                // six.
                setURINotSupportedStatus(result,uri);
            }
        }
        finally {
            LoggingUtil.logFiner(logger,CLASSNAME,"retrieve(JSONObject input)",EXIT);//$NON-NLS-1$
        }
        return result;

    }



    /**
     * Handles writes under the same URI rule as retrieve: the sixth segment selects addWidget or
     * add, and any other shape gets the unsupported status.
     */
    @Override
    protected JSONObject update(JSONObject inputs) throws SQLException
    {
        Logger logger = LoggingUtil.getLoggerFor(this);

        LoggingUtil.logFiner(logger,CLASSNAME,"update(JSONObject inputs)","Entry");//$NON-NLS-1$ //$NON-NLS-2$

        JSONObject result = new JSONObject();
        try
        {
        	WidgetRegistryDataAccess wda = new WidgetRegistryDataAccess();
            // The JSON input is a payload object that represents a widget entry (or an array of widget entries)
            Object payload = inputs.get("payload");
            String uri = (String)inputs.get("requestUri");
            String uris[] = uri.split("/");
            int pos=5;  //position of the resource name in the uri
            String resource = uris[pos];    // Either "addWidget" or "add"
            if (uris.length==pos+1 && "addWidget".equals(resource)) 
            {
                String localeStr = (String)inputs.get("queryString");
                try {
                	if( payload instanceof JSONObject  ) // if a single Widget then the payload will be a JSON object, otherwise it is a JSON array of object
                	{
                		JSONObject widget = (JSONObject)payload;
                		wda.addWidget(new WidgetEntry(widget));
                	}
                	else if (payload instanceof JSONArray)
                	{
                        // Array elements that are not JSONObjects are skipped; the loop stops at
                        // the first addWidget that throws, leaving later elements unprocessed.
                        Iterator widgetArray = ((JSONArray)payload).iterator();
                        while (widgetArray.hasNext()) {
                            Object obj = widgetArray.next();
                            if( obj instanceof JSONObject  )
                            {
                            	JSONObject widget = (JSONObject)obj;
                            	wda.addWidget(new WidgetEntry(widget));
                            }
                        }
                	}
                	// Also reached when payload is neither an object nor an array, such as null,
                	// in which case nothing is added yet the status is OK.
                	result.put("payload", new JSONObject());
                    setOkResultStatus(result);
                } catch (Throwable e) {
                    result.put("error", e.getLocalizedMessage());
                	// On failure the error is reported, logged, and given a general throwable
                	// status, unlike retrieve, which only records the message.
                	LoggingUtil.reportException(e, CLASSNAME, "update(JSONObject inputs)", 255, this);
                    
                    LoggingUtil.logSevere(logger,CLASSNAME,"update(JSONObject inputs)",e,null);
                    setGeneralThrowableStatus(result,e);
                }
            }
            else if (uris.length==pos+1 && "add".equals(resource)) 
            {
                String localeStr = (String)inputs.get("queryString");
                try {
                    WidgetRegistry wdr = WidgetRegistry.getRegistry();
                    // Triggers the registry's update-file processing with a null argument; this
                    // branch does not read the request payload.
                    wdr.processUpdateFile(null);
                    result.put("payload", new JSONObject());
                    setOkResultStatus(result);
                } catch (Throwable e) {
                    result.put("error", e.getLocalizedMessage());
                	LoggingUtil.reportException(e, CLASSNAME, "update(JSONObject inputs)", 275, this);
                    
                    LoggingUtil.logSevere(logger,CLASSNAME,"update(JSONObject inputs)",e,null);
                    setGeneralThrowableStatus(result,e);
                }
            }
            else
            {
                setURINotSupportedStatus(result,uri);
            }
        }
        finally {
            LoggingUtil.logFiner(logger,CLASSNAME,"update(JSONObject inputs)",EXIT);//$NON-NLS-1$
        }
        return (result);
    }


    

    /**
     * Always returns null without reading inputs; creation is not handled here.
     */
    @Override
    protected JSONObject create(JSONObject inputs)
    {
        return null;
    }



    /**
     * Likewise returns null for every delete request.
     */
    @Override
    protected JSONObject delete(JSONObject inputs)
    {
        return null;
    }



    public static final String copyright = 
        "Licensed Material - Property of Example Corp. " +//$NON-NLS-1$ 
        "(C) Copyright Example Corp. All Rights Reserved. "+//$NON-NLS-1$
        "Use, duplication or disclosure "+ //$NON-NLS-1$
        "restricted by license agreement.".intern();//$NON-NLS-1$


}
