package com.ibm.bspace.manager.services.widgetregistry;

import com.ibm.bspace.manager.services.logging.LoggingUtil;
import com.ibm.bspace.manager.services.util.MultiTargetMap;
import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This class mediates the response by modifying URLs and excluding information as necessary 
 * to transform the raw widget registry information into target-specific information.
 *
 */
public class RegistryQueryMediator
{
    public static final String copyright = 
              "Licensed Material - Property of Example Vendor " + " "
            + "5724-M22, 5724-M23, 5724-M24, 5724-L01, 5724-R31" + " "
            + "(C) Copyright Example Vendor Corporation 2008, 2009." + " "
            + "All Rights Reserved." + " "
            + "U.S. Government Users Restricted Rights - Use, duplication or disclosure" + " "
            + "restricted by GSA ADP Schedule Contract with Example Vendor Corp.".intern();

    private JSONObject fRequestInput = null;
    private static final String COMMON_PREVIEW_WIDGET_ID = "{com.ibm.bspace}previewWidget";

    /** Logging */
    private static final String ENTRY = "Entry";
    private static final String EXIT = "Exit";
    private static final String CLASSNAME = RegistryQueryMediator.class.getName();

    /**
     * Constructor
     * @param clientInput - JSON object part of client request to be mediated
     */
    public RegistryQueryMediator( final JSONObject clientInput )
    {
        fRequestInput = clientInput;

        initialize();
    }

    /**
     * Initialization hook; currently does nothing.
     */
    private void initialize()
    {
    }

    /**
     * Returns a list of all of the mediated widgets organized by category.
     * 
     * @param locale - ISO language locale value associated with names and descriptions we
     *                 should be returning the values of. Can be null.
     * @throws SQLException
     *             Thrown from the DAO layer if an exception occurs.
     */
    public List<MediatedWidgetEntry> getWidgetsByCategories( final String locale ) throws SQLException
    {
        final Logger logger = LoggingUtil.getLoggerFor(this);
        LoggingUtil.logFiner(logger, CLASSNAME, "getWidgetsByCategories()", ENTRY);

        // Normalize locale (Use default if not specified)
        String targetLocale = locale;
        // A null or empty locale falls back to en_US, so every registry query below receives a
        // non-empty locale.
        if ((targetLocale == null) || (targetLocale.length() == 0))
        {
            targetLocale = "en_US";
        }

        /*
         * Query database
         */
        final WidgetRegistry registry = WidgetRegistry.getRegistry();
        // Refreshes the registry from the database before reading, so this listing reflects
        // current contents; the single-widget and single-category lookups below skip this step.
        registry.checkForUpdatesToDatabase();

        final Collection<WidgetEntry> rawWidgets = registry.getAllWidgets(targetLocale);

        final List<MediatedWidgetEntry> results = new ArrayList<MediatedWidgetEntry>();
        // Starts empty; the registry call below fills it as a side output while building the
        // endpoint map it returns.
        final MultiTargetMap<String, EndpointEntry> origTypeToEndpoints = new MultiTargetMap<String, EndpointEntry>();
        final MultiTargetMap<String, EndpointEntry> endpointRefs = registry.getAllEndpointsByIDAndType(origTypeToEndpoints, targetLocale);
        final Collection<CategoryEntry> allCategories = registry.getAllCategories(targetLocale);

        // The counts and the message are built only when FINE is enabled, so normal runs skip the
        // string work.
        if (logger.isLoggable(Level.FINE))
        {
            LoggingUtil.logFiner(logger, CLASSNAME, "getWidgetsByCategories()", "Database queried");
            final StringBuilder message = new StringBuilder();
            final int widgetCount = rawWidgets.size();
            final int categoryCount = allCategories.size();
            final int endpointCount = endpointRefs.getCount();
            message.append("Total: ").
                    append(widgetCount).
                    append((widgetCount == 1)?" widget, ":" widgets, ").
                    append(categoryCount).
                    append((categoryCount == 1)?" category, ":" categories, ").
                    append(endpointCount).
                    append((endpointCount == 1)?" endpoint":" endpoints");
            LoggingUtil.log(logger, Level.FINE, message.toString());
        }

        /*
         * Prepare the common preview widget (if any)
         */
        final MediatedWidgetEntry defaultWidget = getCommonPreviewWidget(rawWidgets, allCategories, endpointRefs, origTypeToEndpoints);
        
        /*
         * Produce results by category
         */
        for (final CategoryEntry category : allCategories)
        {
        	// Build content for this category
        	final List<MediatedWidgetEntry> categoryContent = 
        	    getWidgetsInCategory(category.fID, targetLocale, rawWidgets, allCategories, endpointRefs, origTypeToEndpoints);

        	// Disable other installed widgets if they are missing required endpoints.
        	final int beforeDisablingMissingEndpointWidgets = categoryContent.size();
            // Runs after the category's widgets are built, so the per-category count taken just
            // before can show how many entries were dropped. Entries are removed only when no
            // common preview widget exists, and the common preview widget's own entry is always
            // removed.
            processNonInstalledWidgets(categoryContent, defaultWidget);
        	
        	// Add this category's content to the return value
            results.addAll(categoryContent);
            
            /*
             * Update the logger
             */
            if (logger.isLoggable(Level.FINE))
            {
                final StringBuilder message = new StringBuilder();
                final int catSize = categoryContent.size();
                message.append(catSize).
                        append((catSize == 1)?" widget ":" widgets ").
                        append("in category ").
                        append(category.fID);
                // The "before endpoint filtering" note appears only when processing actually
                // removed entries from this category.
                if (catSize != beforeDisablingMissingEndpointWidgets)
                {
                    message.append(" (").
                            append(beforeDisablingMissingEndpointWidgets).
                            append(" before endpoint filtering)");
                }
                LoggingUtil.log(logger, Level.FINE, message.toString());
            }
        }

        LoggingUtil.logFiner(logger, CLASSNAME, "getWidgetsByCategories()", EXIT);
        return results;
    }

    /**
     * Returns the mediated widget for the specified external WID.
     * 
     * @param wid
     *            WID of the widget desired
     * @param locale
     *            ISO language locale value associated with names and descriptions we should be
     *            returning the values of. Can be null.
     * @throws SQLException
     *             Thrown from the DAO layer if an exception occurs.
     */
    public MediatedWidgetEntry getWidget( final String wid, final String locale ) throws SQLException
    {
        MediatedWidgetEntry mediatedWidget = null;

        // Normalize locale (Use default if not specified)
        String targetLocale = locale;
        if ((targetLocale == null) || (targetLocale.length() == 0))
        {
            targetLocale = "en_US";
        }

        final WidgetRegistry registry = WidgetRegistry.getRegistry();
        Collection<WidgetEntry> rawWidgets = registry.getAllWidgets(targetLocale);
        Collection<CategoryEntry> allCategories = registry.getAllCategories(targetLocale);
        final MultiTargetMap<String, EndpointEntry> origTypeToEndpoints = new MultiTargetMap<String, EndpointEntry>();
        MultiTargetMap<String, EndpointEntry> endpointRefs = registry.getAllEndpointsByIDAndType(origTypeToEndpoints, targetLocale);
        // A non-null wid makes getWidgets stop at the first match, so the list holds at most one
        // entry.
        List<MediatedWidgetEntry> tempWidgets = getWidgets(wid, null, targetLocale, rawWidgets, allCategories, endpointRefs, origTypeToEndpoints);
        if (!tempWidgets.isEmpty())
        {
            mediatedWidget = tempWidgets.get(0);
        }

        // The type mediators are invoked even when no widget matched, in which case null is
        // passed.
        WidgetTypeMediatorManager.getManager().modify(mediatedWidget, this);

        return mediatedWidget;
    }

    /**
     * Returns the mediated widgets all contained within the specified category.
     * 
     * @param categoryId
     *            ID of the category to retrieve widgets from. Can be null.
     * @param locale
     *            ISO language locale value associated with names and descriptions we should be returning
     *            the values of. Can be null.
     * @throws SQLException
     *             Thrown from the DAO layer if an exception occurs.
     */
    public List<MediatedWidgetEntry> getWidgetsInCategory( final String categoryId, final String locale ) throws SQLException
    {
        List<MediatedWidgetEntry> results;

        // Normalize locale (Use default if not specified)
        String targetLocale = locale;
        if ((targetLocale == null) || (targetLocale.length() == 0))
        {
            targetLocale = "en_US";
        }

        final WidgetRegistry registry = WidgetRegistry.getRegistry();
        Collection<WidgetEntry> rawWidgets = registry.getAllWidgets(targetLocale);
        Collection<CategoryEntry> allCategories = registry.getAllCategories(targetLocale);
        // A null category yields an empty list rather than every widget.
        if (categoryId != null)
        {
            final MultiTargetMap<String, EndpointEntry> origTypeToEndpoints = new MultiTargetMap<String, EndpointEntry>();
            final MultiTargetMap<String, EndpointEntry> endpointRefs = registry.getAllEndpointsByIDAndType(origTypeToEndpoints, targetLocale);
            results = getWidgets(null, categoryId, targetLocale, rawWidgets, allCategories, endpointRefs, origTypeToEndpoints);
        }
        else
        {
            results = new ArrayList<MediatedWidgetEntry>();
        }

        WidgetTypeMediatorManager.getManager().modify(results, this);

        return results;
    }


    /**
     * Returns the mediated widgets all contained within the specified category.
     * 
     * @param categoryId
     *            ID of the category to retrieve widgets from. Can be null.
     * @param locale
     *            ISO language locale value associated with names and descriptions we should be returning
     *            the values of. Can be null.
     * @param endpointRefs
     *            Already-queried endpoint references
     * @param widgets
     *            Already-queried widget array
     * @param allCategories
     *            Already-queried category array
     * @param origTypeToEndpoints 
     *            Already-queried original-type-to-endpoints array
     * 
     * @throws SQLException
     *             Thrown from the DAO layer if an exception occurs.
     */
    private List<MediatedWidgetEntry> getWidgetsInCategory( final String categoryId, 
                                                            final String locale,
                                                    final Collection<WidgetEntry> widgets, 
                                                    final Collection<CategoryEntry> allCategories, 
                                                    final MultiTargetMap<String, EndpointEntry> origTypeToEndpoints, 
                                                    final MultiTargetMap<String, EndpointEntry> endpointRefs )
                                                    throws SQLException
    {
        List<MediatedWidgetEntry> results;

        // Normalize locale (Use default if not specified)
        String targetLocale = locale;
        if ((targetLocale == null) || (targetLocale.length() == 0))
        {
            targetLocale = "en_US";
        }

        if (categoryId != null)
        {
            results = 
                getWidgets(null, categoryId, targetLocale, widgets, allCategories, origTypeToEndpoints, endpointRefs);
        }
        else
        {
            results = new ArrayList<MediatedWidgetEntry>();
        }

        WidgetTypeMediatorManager.getManager().modify(results, this);

        return results;
    }

    /**
     * Get a list of mediated widgets representing all of the widgets in the widget registry according
     * to the query parameters specified.
     * 
     * @param wid
     *            WID of the widget desired
     * @param categoryId
     *            ID of the category to retrieve widgets from.
     * @param locale
     *            ISO language locale value associated with names and descriptions we should be returning
     *            the values of. Cannot be null.
     * @param widgets
     *            All of the widgets
     * @param endpointRefs
     *            All of the saved endpoint references
     * @param categories
     *            All of the categories
     * @return List of MediatedWidgetEntry
     * 
     * @throws SQLException
     *             Thrown from the DAO layer if an exception occurs.
     */
    private List<MediatedWidgetEntry> getWidgets( final String wid, final String categoryId, 
                                                  final String locale, 
                                                  final Collection<WidgetEntry> widgets, 
                                                  final Collection<CategoryEntry> categories, 
                                                  final MultiTargetMap<String, EndpointEntry> origTypeToEndpoints, 
                                                  final MultiTargetMap<String, EndpointEntry> endpointsByIdAndType )
                                                  throws SQLException
    {
        List<MediatedWidgetEntry> mediatedWidgets = new ArrayList<MediatedWidgetEntry>();

        for (final WidgetEntry rawWidget : widgets)
        {
            // A null wid or null category disables that filter; with both null every widget is
            // kept.
            if (((wid == null) || wid.equals(rawWidget.fID))
                    && ((categoryId == null) || categoryId.equals(rawWidget.fCategoryID)))
            {
                // Keep the widget, it passes the filters.
                mediatedWidgets.add(new MediatedWidgetEntry(rawWidget, locale, categories, origTypeToEndpoints, endpointsByIdAndType));

                // If the desired wid was found, we can exit here.
                if (wid != null)
                    break;
            }
        }

        return mediatedWidgets;
    }

    /**
     * Get list of ALL mediated widget entries
     * 
     * @return List of MediatedWidgetEntry
     * @param locale - [optional] defaults to en_US if not set
     */
    public List<MediatedWidgetEntry> getAllWidgets( final String locale )
    {
        String targetLocale = locale;
        if ((targetLocale == null) || (targetLocale.length() == 0))
        {
            targetLocale = "en_US";
        }

        final List<MediatedWidgetEntry> result = new ArrayList<MediatedWidgetEntry>();

        for (final WidgetEntry entry : WidgetRegistry.getRegistry().getAllWidgets(targetLocale))
        {
            // Uses the two-argument constructor, so no categories or endpoints are attached and no
            // type mediator is applied.
            result.add(new MediatedWidgetEntry(entry, targetLocale));
        }

        return result;
    }

    /**
     * Get list of ALL mediated category entries
     * 
     * @param locale
     *            optional, can be null.
     * @return List of MediatedCategoryEntry
     */
    public List<MediatedCategoryEntry> getAllCategories( final String locale )
    {
        String targetLocale = locale;
        if ((targetLocale == null) || (targetLocale.length() == 0))
        {
            targetLocale = "en_US";
        }

        return getCategories(null, targetLocale);
    }

    /**
     * Get mediated category entries with specified CID
     * 
     * @param cid
     *            search key
     * @param locale
     *            optional, can be null.
     * @return found MediatedCategoryEntry, null if no matches found
     */
    public MediatedCategoryEntry getCategory( final String cid, final String locale )
    {
        MediatedCategoryEntry result = null;

        String targetLocale = locale;
        if ((targetLocale == null) || (targetLocale.length() == 0))
        {
            targetLocale = "en_US";
        }

        List<MediatedCategoryEntry> results = getCategories(cid, targetLocale);
        if (!results.isEmpty())
        {
            result = results.get(0);
        }

        return result;
    }

    /**
     * Get mediated categories
     * 
     * @param categoryId
     *            entry to search for, if null will return all known
     * @param locale
     *            locale to query with.
     * @return List of MediatedCategoryEntry
     */
    private List<MediatedCategoryEntry> getCategories( final String categoryId, final String locale )
    {
        List<MediatedCategoryEntry> result = new ArrayList<MediatedCategoryEntry>();

        final Collection<CategoryEntry> categories = WidgetRegistry.getRegistry().getAllCategories(locale);
        for (final CategoryEntry entry : categories)
        {
            if ((categoryId == null) || (categoryId.equals(entry.fID)))
            {
                result.add(new MediatedCategoryEntry(entry, locale));

                // If the desired cid was found, we can exit here.
                if (categoryId != null)
                    break;
            }
        }

        return result;
    }

    /**
     * @return List<EndpointEntry> - list of all endpoint entries
     */
    public List<EndpointEntry> getAllEndpoints()
    {
        List<EndpointEntry> result = new ArrayList<EndpointEntry>();

        // Passes an empty string as the locale.
        for (final EndpointEntry entry : WidgetRegistry.getRegistry().getAllEndpoints(""))
        {
            result.add(entry);
        }

        return result;
    }

    /**
     * Produce JSON array from collection of mediated widget entries
     * 
     * @param widgets
     *            Collection<MediatedWidgetEntry>
     * @return JSONArray
     */
    public static JSONArray getWidgetsAsJSON( final Collection<MediatedWidgetEntry> widgets )
    {
        // The initial capacity matches the input size; no null checks are done, so a null
        // collection or element fails here.
        final JSONArray result = new JSONArray(widgets.size());
        for (final MediatedWidgetEntry widget : widgets)
        {
            result.add(widget.asJSON());
        }

        return result;
    }

    /**
     * Produce JSON array from collection of mediated category entries
     * 
     * @param categories
     *            Collection<MediatedCategoryEntry>
     * @return JSONArray
     */
    public static JSONArray getCategoriesAsJSON( final Collection<MediatedCategoryEntry> categories )
    {
        final JSONArray result = new JSONArray(categories.size());
        for (final MediatedCategoryEntry category : categories)
        {
            result.add(category.asJSON());
        }

        return result;
    }

    /**
     * Produce JSON array from collection of endpoint entries
     * 
     * @param endpoints
     *            Collection<EndpointEntry>
     * @return JSONArray
     */
    public static JSONArray getEndpointsAsJSON( final Collection<EndpointEntry> endpoints )
    {
        final JSONArray result = new JSONArray(endpoints.size());
        for (final EndpointEntry endpoint : endpoints)
        {
            result.add(endpoint.asJSON());
        }

        return result;
    }

    /**
     * Produce JSON array from collection of String entries
     * 
     * @param entries
     *            Collection<String>
     * @return JSONArray
     */
    public static JSONArray getStringsAsJSON( final Collection<String> entries )
    {
        final JSONArray result = new JSONArray(entries.size());
        result.addAll(entries);

        return result;
    }

    /**
     * Returns the proxy path below the request's context root.
     */
    public String getProxyString()
    {

        StringBuilder builder = new StringBuilder();
        // The result has the form <context root>/proxy/, for example "/space" becoming
        // "/space/proxy/". The constructor input must be non-null and is expected to hold a
        // "context root" entry.
        builder.append(this.fRequestInput.get("context root")).append("/proxy/");

        return builder.toString();
    }

    /**
     * Hook in the common preview widget (if it exists) for previewing of widgets not installed,
     * or alternatively, remove non-installed widgets from the list if no common preview widget exists.
     * A widget is not installed when it has no widget endpoint or when a required endpoint
     * is missing. The common preview widget itself is removed from the list.
     * 
     * @param inWidgets
     *            The original list of widgets. Will be modified if needed (see algorithm description above)
     * @param commonPreviewWidget
     *            The common preview widget if it exists. Can be null
     * 
     * @return true if a non-installed widget was found, else false.
     */
    private boolean processNonInstalledWidgets( final List<MediatedWidgetEntry> inWidgets, final MediatedWidgetEntry commonPreviewWidget )
    {
        boolean widgetsModified = false;
        
        // An empty ID is used when there is no preview widget, so that no real widget is treated
        // as the preview widget and skipped.
        String previewWidgetId = "";
        if (commonPreviewWidget != null)
	        previewWidgetId = (commonPreviewWidget.fID != null)?commonPreviewWidget.fID:previewWidgetId;

        final Iterator<MediatedWidgetEntry> itor = inWidgets.iterator();
        while (itor.hasNext())
        {
        	// Assume installed until shown otherwise.
        	boolean isInstalled = true;
            final MediatedWidgetEntry widget = itor.next();

            // The preview widget's own entry never counts as an ordinary widget; it is dropped in
            // the else branch.
            if (! previewWidgetId.equals(widget.fID))
            {
            	/*
            	 * First handle "widget not installed"
            	 */
            	// Assume not installed if no endpoint reference 
            	// and widget isn't the common preview widget
	            if (widget.fWidgetEndpoint == null)
	            {
	            	isInstalled = false;
	            }
	            // Widget is "not installed" if there are required endpoints 
	            // and the required endpoint is not found
	            else
	            {
		        	// A widget is installed only if every required endpoint group has at least one
		        	// resolved endpoint; optional groups are ignored.
		        	for (final EndpointRefArray endpointRef : widget.fEndpoints)
		        	{
		        		if (endpointRef.fEndpointRequired)
		        		{
		        			boolean required = false;
		        			for (final EndpointRef ref : endpointRef.fEndpointRefs)
		        			{
		        				if (ref.fEndpoint != null)
		        				{
		        					required = true;
		        					break;
		        				}
		        			}
		        			
		        			if (! required)
		        			{
		        				isInstalled = false;
		        				break;
		        			}
		        		}
		        	}
		        }
	            
	            /*
	             * Now adjust the results if necessary
	             */
	        	// If the widget isn't installed then either hook in the common preview widget 
	        	// if it exists or remove the widget from the list.
	            if (! isInstalled)
	            {
	            	// Disabled widgets stay in the list only when a preview widget can stand in
	            	// for them; otherwise they are removed through the iterator, which is what
	            	// keeps the iteration valid.
	            	widget.fIsDisabled = true;
	            	if (commonPreviewWidget != null)
	            		hookInCommonPreviewWidget(widget, commonPreviewWidget);
	            	else
	            		itor.remove();
	            	widgetsModified = true;
	            }
            }
        	else
        	{
        		itor.remove();
        	}
        }

        return widgetsModified;
    }

    /**
     * Hook in the previewing (preview-enabled) attributes of the common preview widget.
     * 
     * @param widgetToPreview
     *            The non-installed widgget to hook in the preview widget's attributes.
     * @param commonPreviewWidget
     *            The common preview widget.
     */
    private void hookInCommonPreviewWidget( final MediatedWidgetEntry widgetToPreview, 
    		                                final MediatedWidgetEntry commonPreviewWidget )
    {
    	// Only the type, endpoint and URL are copied; the ID, names and categories stay those of
    	// the widget being previewed.
    	widgetToPreview.fType = commonPreviewWidget.fType;
    	widgetToPreview.fWidgetEndpoint = commonPreviewWidget.fWidgetEndpoint;
    	widgetToPreview.fWidgetURL = commonPreviewWidget.fWidgetURL;
    }

    /**
     * Fetches and returns the mediated common preview widget if it exists.
     * 
     * @param rawWidgets
     *            - widgets already acquired from registry.
     * @param allCategories
     *            - categories to associate with the widgets.
     * @param origTypeToEndpoints 
     *            Already-queried original-type-to-endpoints array
     * @param endpointRefs
     *            - references between widgets and endpoints.
     * 
     * @return Return the common preview widget if found, else null. 
     */
    private MediatedWidgetEntry getCommonPreviewWidget( final Collection<WidgetEntry> rawWidgets, 
    		                                            final Collection<CategoryEntry> allCategories, 
					                                    final MultiTargetMap<String, EndpointEntry> origTypeToEndpoints, 
					                                    final MultiTargetMap<String, EndpointEntry> endpointRefs )
    {
    	// Find the common preview widget if it exists
    	MediatedWidgetEntry defaultWidget = null;
        WidgetEntry rawDefaultWidget = null;
    	String wid = getCommonPreviewWidgetId();
    	for (final WidgetEntry rawWidget : rawWidgets)
        {
            // The ID constant is never null, so calling equals on it is safe even when a raw
            // widget has a null ID.
            if (wid.equals(rawWidget.fID))
            {
            	rawDefaultWidget = rawWidget;
            	break;
            }
        }

        // Build a mediated widget that functions as the common preview widget if it exists
        if (rawDefaultWidget != null)
        {
        	// The common preview widget is always built with the default locale.
        	defaultWidget = 
        		new MediatedWidgetEntry(rawDefaultWidget, "en_US", allCategories, origTypeToEndpoints, endpointRefs);
	        // Type mediators run here once, so the hooked-in type, endpoint and URL are already
	        // mediated when copied into other widgets.
	        WidgetTypeMediatorManager.getManager().modify(defaultWidget, this);
        }
        return defaultWidget;
    }

    /**
     * Fetches and returns the well known widget ID that specifies the widget
     * to act as the common preview widget (if any).
     */
    private String getCommonPreviewWidgetId()
    {
    	return COMMON_PREVIEW_WIDGET_ID;
    }
}
