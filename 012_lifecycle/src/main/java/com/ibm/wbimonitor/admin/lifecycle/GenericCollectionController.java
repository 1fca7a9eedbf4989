package com.ibm.wbimonitor.admin.lifecycle;

import com.ibm.websphere.logging.WsLevel;
import com.ibm.ws.console.core.ConfigFileHelper;
import com.ibm.ws.console.core.bean.UserPreferenceBean;
import com.ibm.ws.console.core.form.AbstractCollectionForm;
import com.ibm.ws.ffdc.FFDCFilter;

import java.text.NumberFormat;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.apache.struts.tiles.ComponentContext;
import org.apache.struts.tiles.Controller;

/**
 * Superclass for all custom collection controllers.
 */
public abstract class GenericCollectionController implements Controller
{
	/**
	 * Base class for Tiles controllers that show a pageable, searchable, sortable table.
	 * Subclasses set the request, session, context and prefsBean before calling
	 * maintainCollection, because the getters only return those fields.
	 */
	public static final String COPYRIGHT =
		"(C) Copyright IBM Corporation 2004, 2006.";

    private static java.util.logging.Logger wslogger = java.util.logging.Logger.getLogger(
        GenericCollectionController.class.getName(),
        "com.ibm.ws.console.core.resources.ConsoleAppResources");

    /**
     * Static, so every subclass shares one session key, "form", unless it reassigns it. Two
     * collection pages in the same session would then overwrite each other's form.
     */
    protected static String fFormName = "form";

    protected ComponentContext contextVar = null;

    protected HttpServletRequest requestVar = null;

    protected HttpSession sessionVar = null;

    protected String contextType = null;

    protected List objectList = null;

    protected UserPreferenceBean prefsBean = null;

    /**
     * Both default to the empty string. They are used as the preference node name for retained
     * criteria and for max rows.
     */
    protected String PREFERENCES_MAXROWS_PROPERTY = "";
    protected String PREFERENCES_RETAIN           = "";

    protected static String QUICKSEARCH_FORMACTION = "";
    
    protected static String SORT_ORDER_ASCENDING = "ASC";
    
    protected static String DO_NOT_SHOW_UNINSTALLED_MODEL_VERSIONS = "doNotShowUninstalled";
    
    // this is the property which is used to determine which field in the table
    // the quicksearch field should apply to. For example, this would be "name"
    // for the server collection page.
    protected String SEARCH_FILTER = "name";
    
    private static final String SEARCH_PATTERN = "*";

    /* Fixed column for sorting the list of rows. */
    protected String COLUMN = "name";

    // size of page
    private static final String DEFAULT_MAX_ROWS = "20";

    private static final String PAGING_VISIBLE_ROWS = "paging.visibleRows";

    private static final String PERSPECTIVE = "perspective";

    private static final String RETAIN_CRITERIA_PREF = "retainSearchCriteria";

    private static final String FILTER_PATTERN_PREF = "searchPattern";

    private static final String FILTER_FIELD_PREF = "searchFilter";

    private static final String SORT_COLUMN_PREF = "column";

    private static final String SORT_ORDER_PREF = "order";

    private static final String MAX_ROWS_PREF = "maximumRows";

    /**
     * Starts at 20 and is replaced only when maintainPaging runs. It is the page size passed to
     * fillList.
     */
    private int maxRows = Integer.valueOf(DEFAULT_MAX_ROWS).intValue();

    // abstract methods -----

    /**
     * Create a new instance of this collection form object.
     * Note: The new form is stored in the session.
     *
     * @return A new instance of a sub-class of AbstractCollectionForm.
     */
    public abstract AbstractCollectionForm createCollectionForm();

    protected abstract List getObjectList();

    // end abstract methods -----

    protected void initializeSearchParams(AbstractCollectionForm collectionForm) {
        String methodName = "initializeSearchParams()";
        if (wslogger.isLoggable(WsLevel.FINER))
            wslogger.logp(WsLevel.FINER, this.getClass().getName(), methodName, "Entry");

        UserPreferenceBean prefs = getUserPreferenceBean();
        try {
            // these are the initial (first request) values used
            String filterField   = SEARCH_FILTER;
            String filterPattern = SEARCH_PATTERN;
            String column        = COLUMN;
            String order         = SORT_ORDER_ASCENDING;

            // If we want to save  search criteria between page
            // instances, we need to get our criteria from
            // the user preferences. If this is a recently logged in user
            // these will be empty.
            if (Boolean.valueOf(prefs.getProperty(PREFERENCES_RETAIN,
                RETAIN_CRITERIA_PREF, Boolean.FALSE.toString())).booleanValue() == true)
            {
                if (wslogger.isLoggable(WsLevel.FINEST))
                    wslogger.logp(WsLevel.FINEST, this.getClass().getName(), methodName, "retain is true");

                // Assumes getColumn never returns null. A null column would throw
                // NullPointerException and end up in the catch block below.
                if (collectionForm.getColumn().length() != 0) {
                    // if the collection form has a value, set it
                    prefs.setProperty(PREFERENCES_RETAIN, SORT_COLUMN_PREF,
                        collectionForm.getColumn());
                    prefs.setProperty(PREFERENCES_RETAIN, SORT_ORDER_PREF,
                        collectionForm.getOrder());

                    if (wslogger.isLoggable(WsLevel.FINEST)) {
                        wslogger.logp(WsLevel.FINEST, this.getClass().getName(), methodName,
                            "setProperty on collectionForm column: " + collectionForm.getColumn() + " order: "
                            + collectionForm.getOrder());
                    }
                }

                filterField   = prefs.getProperty(PREFERENCES_RETAIN, FILTER_FIELD_PREF, SEARCH_FILTER);
                filterPattern = prefs.getProperty(PREFERENCES_RETAIN, FILTER_PATTERN_PREF, SEARCH_PATTERN);
                column        = prefs.getProperty(PREFERENCES_RETAIN, SORT_COLUMN_PREF, COLUMN);
                order         = prefs.getProperty(PREFERENCES_RETAIN, SORT_ORDER_PREF, SORT_ORDER_ASCENDING);
                
                if (wslogger.isLoggable(WsLevel.FINEST)) {
	                wslogger.logp(WsLevel.FINEST, this.getClass().getName(), methodName,
	                    "getProperty filter: " + filterField + " pattern: " + filterPattern + " column: " + column
	                    + " order: " + order);
                }
            }
            else {
                if (wslogger.isLoggable(WsLevel.FINEST))
                    wslogger.logp(WsLevel.FINEST, this.getClass().getName(), methodName, "retain is false");
            }

            // Values that are already on the form take priority. Defaults or retained preferences
            // only fill in an empty column or search filter.
            if (collectionForm.getColumn().length() == 0) {
                // set the params from defaults or user setting.
                collectionForm.setColumn(column);
                collectionForm.setOrder(order);

                if (wslogger.isLoggable(WsLevel.FINEST)) {
                    wslogger.logp(WsLevel.FINEST, this.getClass().getName(), methodName,
                        "column: " + column + " order: " + order);
                }
            }

            if (collectionForm.getSearchFilter().length() == 0) {
                // set the params from defaults or user setting.
                collectionForm.setSearchFilter(filterField);
                collectionForm.setSearchPattern(filterPattern);

                if (wslogger.isLoggable(WsLevel.FINEST)) {
                    wslogger.logp(WsLevel.FINEST, this.getClass().getName(), methodName,
                        "filter: " + filterField + " pattern: " + filterPattern);
                }
            }

        }
        catch (Exception e)
        {
            // log the problem
            FFDCFilter.processException(e, GenericCollectionController.class.getName()
                    + ".initializeSearchParams", "136", this);

            if (wslogger.isLoggable(WsLevel.FINE))
                wslogger.logp(WsLevel.FINE, this.getClass().getName(), methodName, e.toString(), e);

            if (wslogger.isLoggable(WsLevel.SEVERE))
                wslogger.logp(Level.SEVERE, this.getClass().getName(), methodName, "mon.lc.error.exception", 
                        new Object[] { e.toString() });
            
            LifeCycleAdmin.addErrorMessage(getRequest(),
                "mon.lc.error.exception", new String[] { e.getLocalizedMessage()});
        }

        if (wslogger.isLoggable(WsLevel.FINER))
            wslogger.logp(WsLevel.FINER, this.getClass().getName(), methodName, "Exit");
    }

    public AbstractCollectionForm getCollectionForm(HttpServletRequest request) {
        if (wslogger.isLoggable(WsLevel.FINER))
        	wslogger.logp(WsLevel.FINER, this.getClass().getName(), "getCollectionForm()", "Entry");

        HttpSession session = getSession();
        AbstractCollectionForm collectionForm = (AbstractCollectionForm) session
            .getAttribute(getCollectionFormSessionKey());

        // Created lazily and cached in the session under the shared key, so later requests reuse
        // the same form and keep its paging and sort state.
        if (collectionForm == null)
        {
            if (wslogger.isLoggable(WsLevel.FINEST))
            	wslogger.logp(WsLevel.FINEST, this.getClass().getName(), "getCollectionForm()", "collectionForm is null, creating form");

            // create a new collection form...
            collectionForm = createCollectionForm();

            // putting the form in the session
            session.setAttribute(getCollectionFormSessionKey(), collectionForm);

            // add key to form map
            ConfigFileHelper.addFormBeanKey(session, getCollectionFormSessionKey());
        }
        else {
            if (wslogger.isLoggable(WsLevel.FINEST))
            	wslogger.logp(WsLevel.FINEST, this.getClass().getName(), "getCollectionForm()", "collectionForm obtained from session");
        }

        // Keep track of the type of form that was last submitted.
        session.setAttribute("currentFormType", getCollectionFormSessionKey());

        if (wslogger.isLoggable(WsLevel.FINER))
        	wslogger.logp(WsLevel.FINER, this.getClass().getName(), "getCollectionForm()", "Exit");

        return collectionForm;
    }

    public String getCollectionFormSessionKey() {
        if (wslogger.isLoggable(WsLevel.FINEST))
        	wslogger.logp(WsLevel.FINEST, this.getClass().getName(), "getCollectionFormSessionKey()", "Key: " + fFormName);

        return fFormName;
    }

    protected ComponentContext getContext() {
        return this.contextVar;
    }

    protected HttpServletRequest getRequest() {
        return this.requestVar;
    }

    protected HttpSession getSession() {
        return this.sessionVar;
    }

    /**
     * Takes the form's contents, searches, sorts and pages them, and stores
     * the resulting lists and row counts in the form.
     */
    protected void fillList(AbstractCollectionForm collectionForm, int lowBound, int upBound)
    {
        String methodName = "fillList()";
        if (wslogger.isLoggable(WsLevel.FINER))
        	wslogger.logp(WsLevel.FINER, this.getClass().getName(), methodName, "Entry");

        // any time we refill, we need to start on page 1.
        collectionForm.setPageNumber("1");

        List masterList = collectionForm.getContents();
        int totalRows = masterList.size();
        String totalRowsString = NumberFormat.
            getNumberInstance().format(new Integer(totalRows));

        if (wslogger.isLoggable(WsLevel.FINEST))
        	wslogger.logp(WsLevel.FINEST, this.getClass().getName(), methodName,
                "totalRows: " + totalRowsString);

        collectionForm.setTotalRows(totalRowsString);

        // sort
        String column = collectionForm.getColumn();
        String order = collectionForm.getOrder();

        //Filter...
        collectionForm.setLowerBound(lowBound);

        String searchCriteria = collectionForm.getSearchFilter();
        String searchPattern = collectionForm.getSearchPattern();


        List filteredList = null;

        // Order matters: the list is filtered first, then sorted, then cut to a page. The row
        // counts therefore reflect the filtered list, not the page.
        filteredList = ConfigFileHelper.search(masterList, searchCriteria, searchPattern);

        // Now that we have a filtered down set of records, we need to sort
        // and filter down to the maximum number of rows according to the
        // user preferences

        filteredList = ConfigFileHelper.sort(filteredList, column, order);

        // now, create the list that will be saved in the form.
        collectionForm.setQueryResultList(filteredList);
        
        // Set filteredRows to be the total number of rows in filteredList + sort
        int totalFilteredRows = collectionForm.getQueryResultList().size();
        String totalFilteredRowsString = NumberFormat.
            getNumberInstance().format(new Integer(totalFilteredRows));

        collectionForm.setFilteredRows(totalFilteredRowsString);

        // Now set the upper bound.  We do this after we've set
        //the query result list because we don't know the upper
        //bound until we actually have something in that list.

        // if we only have 3 items in the list and the upper bound is 20, we
        // want the upper bound to be 3.
        if (totalFilteredRows < upBound)
        {
            collectionForm.setUpperBound(totalFilteredRows);
        }
        // otherwise, if the list has more than 20 records, and the user wants
        // to look at 20 rows at a time, then set the upper bound to 20.  
        else
        {
            collectionForm.setUpperBound(upBound);
        }
              
        // set up the actual subset of the filtered list which we will display.
        List filteredListWithPaging = ConfigFileHelper.filter(filteredList, lowBound, upBound);

        if (wslogger.isLoggable(WsLevel.FINEST))
        {
        	wslogger.logp(WsLevel.FINEST, this.getClass().getName(), methodName,
                "upperBound: " + collectionForm.getUpperBound());

        	wslogger.logp(WsLevel.FINEST, this.getClass().getName(), methodName,
                "lowerBound: " + collectionForm.getLowerBound());

        	wslogger.logp(WsLevel.FINEST, this.getClass().getName(), methodName,
                "subsetList filteredList size: " + filteredListWithPaging.size());
        }

        // now, create the list that will be saved in the form.
        // this is the list containing only the items shown on the current
        // page.
        collectionForm.setSubsetList(filteredListWithPaging);

        if (wslogger.isLoggable(WsLevel.FINER))
        	wslogger.logp(WsLevel.FINER, this.getClass().getName(), methodName, "Exit");
    }

    /**
     * read prefs to determine maxRows and store it in the session.
     */
    protected void maintainPaging() {
        if (wslogger.isLoggable(WsLevel.FINER))
        	wslogger.logp(WsLevel.FINER, this.getClass().getName(), "maintainPaging()", "Entry");

        UserPreferenceBean prefs = getUserPreferenceBean();

        Number maxRowsNumber = null;

        try
        {
            // get the maximum rows that will show up on the current page.
            String maxRowsPref = prefs.getProperty(
                PREFERENCES_RETAIN, MAX_ROWS_PREF, DEFAULT_MAX_ROWS);
            // NumberFormat.parse throws ParseException, not NumberFormatException, on text it
            // cannot read. That case lands in the generic catch block. Both catch blocks fall back
            // to 20.
            maxRowsNumber = NumberFormat.getIntegerInstance().parse(maxRowsPref);

            maxRows = maxRowsNumber.intValue();
        }
        catch (NumberFormatException nfe)
        {
            FFDCFilter.processException(nfe, GenericCollectionController.class.getName()
                    + ".maintainPaging", "290", this);

            maxRows = Integer.valueOf(DEFAULT_MAX_ROWS).intValue();
        }
        catch (Exception pe)
        {
            FFDCFilter.processException(pe, GenericCollectionController.class.getName()
                    + ".maintainPaging", "293", this);

            maxRows = Integer.valueOf(DEFAULT_MAX_ROWS).intValue();
        }

        // Stored in the session as locale-formatted text. A large value may therefore include
        // grouping separators, for example "1,000".
        String maxRowsString = NumberFormat.
            getNumberInstance().format(new Integer(maxRows));

        getSession().setAttribute(PAGING_VISIBLE_ROWS, maxRowsString);

        if (wslogger.isLoggable(WsLevel.FINER))
        	wslogger.logp(WsLevel.FINER, this.getClass().getName(), "maintainPaging()", "Exit");
    }

    protected void maintainCollection(GenericCollectionForm collectionForm) {
        if (wslogger.isLoggable(WsLevel.FINER))
        	wslogger.logp(WsLevel.FINER, this.getClass().getName(), "maintainCollection()", "Entry");

        HttpServletRequest request = getRequest();

        String contextId = collectionForm.getContextId();

        if (contextId != null) {
            if (wslogger.isLoggable(WsLevel.FINEST))
            	wslogger.logp(WsLevel.FINEST, this.getClass().getName(), "maintainCollection()", "collectionForm.getContextId(): " + contextId);
        }
        else {
            if (wslogger.isLoggable(WsLevel.FINEST))
            	wslogger.logp(WsLevel.FINEST, this.getClass().getName(), "maintainCollection()", "collectionForm.getContextId() is null, setting to WBIAdaptiveActionManager.");
            
            // A null context id is replaced with "WBILifecycleAdmin". An empty string is kept as
            // it is.
            collectionForm.setContextId("WBILifecycleAdmin");
        }
        
        String contextType = (String)getContext().getAttribute("contextType");
        if (contextType != null) {
        	collectionForm.setContextType(contextType);
            if (wslogger.isLoggable(WsLevel.FINEST))
            	wslogger.logp(WsLevel.FINEST, this.getClass().getName(), "maintainCollection()", "contextType: " + contextType);
        }
        else {
            if (wslogger.isLoggable(WsLevel.FINEST))
            	wslogger.logp(WsLevel.FINEST, this.getClass().getName(), "maintainCollection()", "No contextType found in Context");
        }

        // A perspective sent in the request overrides the one stored on the form. Otherwise the
        // form keeps its previous value.
        String currentPerspective = request.getParameter(PERSPECTIVE);

        if (currentPerspective != null) {
            collectionForm.setPerspective(currentPerspective);
        }
        else {
            currentPerspective = collectionForm.getPerspective();
        }

        initializeSearchParams(collectionForm);

// if need to refill
        if (collectionForm.needToRefillList() == true)
        {
            // calls to fillList will set collection form's upper and lower bounds
            // which is used by jsp to determine navigation for paging.
            fillList(collectionForm, 1, maxRows);
        }
        else
            collectionForm.setNeedToRefillList(true);

        // Set a new set of selected items
        collectionForm.setSelectedObjectIds(null);

        // putting the form in the session
        getSession().setAttribute(getCollectionFormSessionKey(), collectionForm);

        if (wslogger.isLoggable(WsLevel.FINER))
        	wslogger.logp(WsLevel.FINER, this.getClass().getName(), "maintainCollection()", "Exit");
    }

    /**
     * Returns the prefsBean.
     */
    public UserPreferenceBean getUserPreferenceBean()
    {
        return prefsBean;
    }

    /**
     * Sets the sessionVar.
     * @param sessionVar The sessionVar to set
     */
    protected void setSession(HttpSession sessionVar)
    {
        this.sessionVar = sessionVar;
    }

    /**
     * Sets the requestVar.
     * @param requestVar The requestVar to set
     */
    protected void setRequest(HttpServletRequest requestVar)
    {
        this.requestVar = requestVar;
    }

    /**
     * Sets the contextVar.
     * @param contextVar The contextVar to set
     */
    protected void setContext(ComponentContext contextVar)
    {
        this.contextVar = contextVar;
    }
    
    /**
     * Returns a boolean indicating if the list should contain uninstalled
     * model versions.
     */
	public boolean doNotShowUninstalledModelVersions() {
		if (wslogger.isLoggable(WsLevel.FINER))
			wslogger.logp(WsLevel.FINER, this.getClass().getName(),
				"doNotShowUninstalledModelVersions()", "Entry");

		boolean show = false;
		
		UserPreferenceBean prefs = getUserPreferenceBean();

		try {
			// Despite the variable name show, true means uninstalled versions are hidden. A
			// missing preference or a failure yields false.
			show = Boolean.valueOf(
					prefs.getProperty(DO_NOT_SHOW_UNINSTALLED_MODEL_VERSIONS,
							Boolean.FALSE.toString())).booleanValue();
		} catch (Exception e) {
			FFDCFilter
					.processException(e,
							GenericCollectionController.class.getName()
									+ ".showUninstalledModelVersions", "353",
							this);
			if (wslogger.isLoggable(WsLevel.FINEST))
				wslogger.logp(WsLevel.FINEST, this.getClass().getName(),
						"doNotShowUninstalledModelVersions()", 
						"Exception getting prefsBean property: " + DO_NOT_SHOW_UNINSTALLED_MODEL_VERSIONS);
		}
		
        if (wslogger.isLoggable(WsLevel.FINEST))
        	wslogger.logp(WsLevel.FINEST, this.getClass().getName(), "doNotShowUninstalledModelVersions()", "show: " + show);

		if (wslogger.isLoggable(WsLevel.FINER))
			wslogger.logp(WsLevel.FINER, this.getClass().getName(),
					"doNotShowUninstalledModelVersions()", "Exit");
		
		return show;
	}


}
