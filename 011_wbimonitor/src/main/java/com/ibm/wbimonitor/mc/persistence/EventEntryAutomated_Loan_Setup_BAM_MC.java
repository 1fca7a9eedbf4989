/*
 * Routes six kinds of inbound loan events to monitoring contexts of the Automated_Loan_Setup kind
 * stored in the MORTGAGELENDINGBAM data source. Each handle method opens a connection through the
 * shared mpm field, delegates to the superclass handler and closes the connection in a finally
 * block. Each query method joins the child table (M1) to its parent table (M2), matching on the
 * loan number read from the current event, and wraps every matching row in a new bean bound to the
 * same manager. Bind values come from private helpers that must add exactly one entry per "?"
 * placeholder, in placeholder order. Only Loan_Application_Upload can create a new context, which
 * it attaches to a parent found by a separate single-key query.
 */
package com.ibm.wbimonitor.mc.persistence;

import com.ibm.wbimonitor.mc.BaseAutomated_Loan_Setup_BAM_MC;
import com.ibm.wbimonitor.mc.BaseEventEntryAutomated_Loan_Setup_BAM_MC;
import com.ibm.wbimonitor.observationmgr.exception.OMRuntimeException;
import com.ibm.wbimonitor.observationmgr.exception.OutOfRangeException;
import com.ibm.wbimonitor.observationmgr.runtime.EventWrapper;
import com.ibm.wbimonitor.persistence.MonitorContext;
import com.ibm.wbimonitor.persistence.MonitorPersistentManager;
import com.ibm.wbimonitor.persistence.SQLNull;
import com.ibm.wbimonitor.xml.server.gen.exp.XPathFunctionsAndOperators;
import com.ibm.wbimonitor.xml.server.gen.exp.XsDateTime;
import com.ibm.wbimonitor.xml.server.gen.exp.XsString;
import com.ibm.websphere.logging.WsLevel;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Logger;

/**
 * Overrides the handle, query and create hooks of the base event-entry class; the superclass
 * decides when each hook runs, while this class supplies the SQL text, its bind values and the
 * database connection around each event.
 */
public class EventEntryAutomated_Loan_Setup_BAM_MC extends
		BaseEventEntryAutomated_Loan_Setup_BAM_MC {

	// Override this method to initialize metrics with your own default values
    @Override
    protected void setMetricDefaults(BaseAutomated_Loan_Setup_BAM_MC monitoringContext) throws OMRuntimeException {
        // Keeps the superclass defaults unchanged; any extra defaults added here must come after
        // this call so the inherited ones do not overwrite them.
        super.setMetricDefaults(monitoringContext);
    }
    
    public static final String COPYRIGHT = "Licensed Material - Property of IBM 5724-M24 "
                                            + "(c) Copyright IBM Corp. 2005, 2007. All rights reserved.  "
                                            + "US Government Users Restricted Rights - Use, duplication or disclosure "
                                            + "restricted by GSA ADP Schedule Contract with IBM Corp.";
 
	/**
	 * Static and shared by every instance; each construction reads it and then increments it, so
	 * it counts the instances created in this class loader.
	 */
	public static int counter = 1;
	/**
	 * Takes the counter value before the increment, so the first instance gets 1, the second 2,
	 * and so on.
	 */
	private int entryCount = counter++;
	/**
	 * Used as the source-class argument of every logp call, so the ":" suffix separates log
	 * records by instance; the third instance logs as
	 * "...EventEntryAutomated_Loan_Setup_BAM_MC:3".
	 */
	private String LOGGER_NAME = "com.ibm.wbimonitor.om.MortgageLendingBAM.20070503100800.mc.persistence.EventEntryAutomated_Loan_Setup_BAM_MC:" + entryCount;
	/**
	 * One logger shared by all instances, bound to the runtime message bundle named in the second
	 * argument.
	 */
	private static Logger  logger = Logger.getLogger("com.ibm.wbimonitor.om.MortgageLendingBAM.20070503100800.mc.persistence.EventEntryAutomated_Loan_Setup_BAM_MC",
	 											  	 "com.ibm.wbimonitor.observationmgr.runtime.runtimeMessages");
	
	/**
	 * Passed to the persistence manager through setVersionNumber; it has the same digits as the
	 * suffix of the table names used in the SQL below, so both must change together.
	 */
	public static final long VERSION = 20070503100800L;
	/**
	 * Shared by the handle, query and create methods of one instance; the query methods read it
	 * directly instead of calling the getter.
	 */
	private MonitorPersistentManager mpm = null;
	/**
	 * Set only after lookup and versioning have both finished, so a failure part way through
	 * leaves it false and the next call builds a fresh manager.
	 */
	private boolean mpmSetUp = false;
   
 
	/**
	 * Builds the manager on first use, and again while its data source lookup and version number
	 * have not been set; a manager that is set up is reused for every later event.
	 */
	private MonitorPersistentManager getMonitorPersistentMgr()
		throws Exception {
		// If lookupDataSource throws, mpm is already replaced but mpmSetUp stays false, so the
		// next event retries the whole setup instead of using a half-built manager.
		if (mpm == null || !mpmSetUp) {
			mpm =new MonitorPersistentManager();
			mpm.lookupDataSource();
			mpm.setVersionNumber(VERSION);
			mpmSetUp = true;
		}	
		// Returns the same object on every call once setup has succeeded, which lets the beans
		// built later share this manager and its connection.
		return mpm;
	}
	
	// ---------------------------------------------------------------------
	// Relationship Loan_Application_Upload
	// ---------------------------------------------------------------------

	/**
	 * 
	 * Event 'Loan_Application_Upload' handler defined 
	 * in monitor model 'MortgageLendingBAM'.
	 * 
	 **/
	@Override
	protected void handleIE_Loan_Application_Upload(EventWrapper wrappedEvent)  throws Exception {
	 	// Passed to logp as the method name so exception traces name the handler that failed.
	 	String LOGGER_METHOD = "handleIE_Loan_Application_Upload";
	 	
		try {
			// The connection must be open before super runs, because the query and create hooks
			// that the superclass may call use mpm against this data source.
			getMonitorPersistentMgr().connectToDataSource("MORTGAGELENDINGBAM");
		    super.handleIE_Loan_Application_Upload(wrappedEvent);
		}
		catch (Exception e) {
			// The level check skips building the log record when FINER is off; the exception is
			// logged with its stack and then rethrown unchanged.
			if (logger.isLoggable(WsLevel.FINER)) logger.logp(WsLevel.FINER, LOGGER_NAME, LOGGER_METHOD,"Exception!",e);
			throw e;
		}
		finally {
		    try{
		   	    // Runs on success and on failure, so each event releases the connection it opened.
		   	    mpm.closeDataSourceConnection();
		    }
		    catch(SQLException e){
			    // An SQLException on close is wrapped in OMRuntimeException; because it is thrown
			    // from the finally block it replaces any exception already leaving the try block.
			    OMRuntimeException wrapper = new OMRuntimeException(e,
                    "An Error Was encountered while processing an Event");
			    throw wrapper;
			}
		}
	}

	 /**
	 * Queries existing monitoring context instances for event
	 * 'Loan_Application_Upload'.
	 */
	@Override
	protected Collection queryIE_Loan_Application_Upload(EventWrapper wrappedEvent) throws Exception {
		// Holds the bind values in the order of the "?" markers in the WHERE clause below.
		List parms;
        ArrayList monitoringContextInstances = new ArrayList();

		// Build query for monitoring contexts to enqueue
		StringBuilder query = new StringBuilder("SELECT ");
		// The template gives the column list, prefixed with the M1 alias, and is also passed to
		// the finder so each returned row can be mapped to its fields.
		MonitorContext template = BeanAutomated_Loan_Setup_BAM_MC.getMonitorContextTemplate();
		query.append(template.getSelectList("M1"));
		query.append(" FROM ");
		query.append("MORTGAGELENDINGBAM.MCT_TMTDLNSTPBM_20070503100800");
		query.append(" M1, ");
		query.append("MORTGAGELENDINGBAM.MCT_MRTGGLNDNGB_20070503100800");
		// READY_FOR_DELETE = 0 leaves out rows flagged for deletion, and the join keeps only
		// children whose PARENT_MCIID is an MCIID in the parent table; the two markers take the
		// child key and the parent key in that order.
		query.append(" M2 WHERE M1.READY_FOR_DELETE = 0 AND (M1.PARENT_MCIID = M2.MCIID) " +
				"AND (M1.M_AUTOMATED_LOAN_SETUP_KEY = ?) AND (M2.M_MORTGAGELENDING_KEY = ?)");
        // Logs the full SQL text at FINER; bind values are not part of it.
        if (logger.isLoggable(WsLevel.FINER)) logger.logp(WsLevel.FINER, LOGGER_NAME, "queryIE_Loan_Application_Upload", "SQL="+query);

        // Get parameter value list for the query.
        parms = getQueryWhereClauseParametersIE_Loan_Application_Upload(wrappedEvent);

		// Query Monitor Context instances from the database.
		List existingMCs = mpm.findMonitorContextByMCView(template, (short) 0, query.toString(), parms);
		
		// Build monitoring context instances to enqueue.
		Iterator it = existingMCs.iterator();
		// Each row becomes a new bean holding the shared manager and its row; no rows gives an
		// empty collection, never null.
		while (it.hasNext()) {
			MonitorContext mc = (MonitorContext)it.next();
			Automated_Loan_Setup_BAM_MC instance = new BeanAutomated_Loan_Setup_BAM_MC();
            instance.setMonitorPersistentMgr(mpm);
			instance.setMonitoringContext(mc);
			monitoringContextInstances.add(instance);
		}
	
		return monitoringContextInstances;
	}

	/**
	 * Returns where clause parameter values
	 */
	private List getQueryWhereClauseParametersIE_Loan_Application_Upload(EventWrapper wrappedEvent) throws Exception {
		// Two entries are added, one for each marker in the Upload query, and the order must
		// follow the markers.
		List parameters = new ArrayList();
		XsString xsVal1;
		// Reads the loan number from the inherited currentEvent, not from the wrappedEvent
		// argument; the PreservingNull conversion keeps a missing element as null rather than an
		// empty string.
		xsVal1 = XPathFunctionsAndOperators.xsString_PreservingNull((String) currentEvent.getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/mor:loanApplicationUpload/mor:loanNumber/text()", "MortgageLendingBAM 2007-05-03T10:08:00", String.class));
		if(xsVal1 != null) {
			// Values longer than 256 characters are rejected before any SQL runs: a 256-character
			// loan number is bound, a 257-character one throws OutOfRangeException.
			if(xsVal1.toString().length()>256){
				throw new OutOfRangeException("<non metric>", xsVal1.toString());
			}
			parameters.add(new String(xsVal1.toString()));
		} else {
			// A missing loan number is bound as a typed VARCHAR null; if it reaches the database
			// as SQL NULL, the equality test matches no rows under SQL null comparison.
			parameters.add(new SQLNull(java.sql.Types.VARCHAR));
		}
		XsString xsVal2;
		// The same XPath is evaluated again, so both markers get the same value: loan number
		// "L-1001" gives the list ["L-1001", "L-1001"], used as the child key and the parent key.
		xsVal2 = XPathFunctionsAndOperators.xsString_PreservingNull((String) currentEvent.getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/mor:loanApplicationUpload/mor:loanNumber/text()", "MortgageLendingBAM 2007-05-03T10:08:00", String.class));
		if(xsVal2 != null) {
			if(xsVal2.toString().length()>256){
				throw new OutOfRangeException("<non metric>", xsVal2.toString());
			}
			parameters.add(new String(xsVal2.toString()));
		} else {
			parameters.add(new SQLNull(java.sql.Types.VARCHAR));
		}
		// The list size must equal the marker count of the query; a mismatch fails only when the
		// finder binds the values.
		return parameters;
	}
	
	/**
	 * Create a new monitoring context for 'Loan_Application_Upload'.
	 */
	@Override
	protected BaseAutomated_Loan_Setup_BAM_MC createIE_Loan_Application_Upload(EventWrapper wrappedEvent)
		throws Exception {
        // Uses the getter rather than the field, so this method works even if the manager was not
        // yet set up when it is called.
        Automated_Loan_Setup_BAM_MC instance = new BeanAutomated_Loan_Setup_BAM_MC();
        instance.setMonitorPersistentMgr(getMonitorPersistentMgr());
		XsDateTime createTime;
		
		// Falls back to a default XsDateTime when the event's creation time cannot be converted,
		// so a bad timestamp does not stop the context from being created.
		try {
			createTime = new XsDateTime(wrappedEvent.getCreationTime());
		}
		catch (Exception e) {
			createTime = new XsDateTime();
		}

		// Defaults are applied before the context is added, so the stored row starts with them.
		setMetricDefaults(instance);
		
		// Build query used to locate the parent monitoring context for the new instance.
		String parentQuery = "SELECT M2.MCIID FROM MORTGAGELENDINGBAM.MCT_MRTGGLNDNGB_20070503100800" +
						" M2 WHERE M2.READY_FOR_DELETE = 0 AND (M2.M_MORTGAGELENDING_KEY = ?)";
        // Logs only the parent lookup SQL; the bind value is added separately below.
        if (logger.isLoggable(WsLevel.FINER)) logger.logp(WsLevel.FINER, LOGGER_NAME, "createIE_Loan_Application_Upload", "SQL="+parentQuery);

        //Get parameter value list for parent query.
        List parentQueryParameters = getQueryParentWhereClauseParametersIE_Loan_Application_Upload(wrappedEvent);
		
		// Add monitoring context to the Monitor Context Tree.
		instance.addMonitoringContext(createTime.getTimestamp(), parentQuery, parentQueryParameters, false);
		// Returns the bean before any commit; persisting it is left to the caller and the shared
		// manager.
		return instance;
	}

	 /**
	 * Returns parameters to use for querying the parent monitoring context for instance creation.
	 */
	private List getQueryParentWhereClauseParametersIE_Loan_Application_Upload(EventWrapper wrappedEvent) throws Exception {
		// One entry only, matching the single marker in the parent query that selects M2.MCIID by
		// the lending key.
		List parameters = new ArrayList();
		XsString xsVal1;
		// Uses the same loan-number path as the Upload query, so the new child is attached to the
		// parent that later Upload queries will join to.
		xsVal1 = XPathFunctionsAndOperators.xsString_PreservingNull((String) currentEvent.getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/mor:loanApplicationUpload/mor:loanNumber/text()", "MortgageLendingBAM 2007-05-03T10:08:00", String.class));
		if(xsVal1 != null) {
			// The 256-character limit and the null-to-SQLNull rule are the same as in the query
			// helpers, so create and query treat a given loan number the same way.
			if(xsVal1.toString().length()>256){
				throw new OutOfRangeException("<non metric>", xsVal1.toString());
			}
			parameters.add(new String(xsVal1.toString()));
		} else {
			parameters.add(new SQLNull(java.sql.Types.VARCHAR));
		}
		// Loan number "L-1001" gives ["L-1001"], which selects the non-deleted parent whose
		// M_MORTGAGELENDING_KEY is "L-1001".
		return parameters;
	}

	// ---------------------------------------------------------------------
	// Relationship Loan_Application_Failure
	// ---------------------------------------------------------------------

	/**
	 * 
	 * Event 'Loan_Application_Failure' handler defined 
	 * in monitor model 'MortgageLendingBAM'.
	 * 
	 **/
	@Override
	protected void handleIE_Loan_Application_Failure(EventWrapper wrappedEvent)  throws Exception {
	 	// Same connect, delegate, close pattern as the Upload handler; only the delegated
	 	// superclass hook differs.
	 	String LOGGER_METHOD = "handleIE_Loan_Application_Failure";
	 	
		try {
			// Without this call, a Failure event arriving first would reach the query hook with
			// mpm still null.
			getMonitorPersistentMgr().connectToDataSource("MORTGAGELENDINGBAM");
		    super.handleIE_Loan_Application_Failure(wrappedEvent);
		}
		catch (Exception e) {
			if (logger.isLoggable(WsLevel.FINER)) logger.logp(WsLevel.FINER, LOGGER_NAME, LOGGER_METHOD,"Exception!",e);
			throw e;
		}
		finally {
		    try{
		   	    // A close failure here hides any exception raised by the superclass handler, as in
		   	    // every other handler.
		   	    mpm.closeDataSourceConnection();
		    }
		    catch(SQLException e){
			    OMRuntimeException wrapper = new OMRuntimeException(e,
                    "An Error Was encountered while processing an Event");
			    throw wrapper;
			}
		}
	}

	 /**
	 * Queries existing monitoring context instances for event
	 * 'Loan_Application_Failure'.
	 */
	@Override
	protected Collection queryIE_Loan_Application_Failure(EventWrapper wrappedEvent) throws Exception {
		// No create method is overridden for this event in this class, so here it only looks up
		// existing contexts.
		List parms;
        ArrayList monitoringContextInstances = new ArrayList();

		// Build query for monitoring contexts to enqueue
		StringBuilder query = new StringBuilder("SELECT ");
		MonitorContext template = BeanAutomated_Loan_Setup_BAM_MC.getMonitorContextTemplate();
		query.append(template.getSelectList("M1"));
		query.append(" FROM ");
		query.append("MORTGAGELENDINGBAM.MCT_TMTDLNSTPBM_20070503100800");
		query.append(" M1, ");
		query.append("MORTGAGELENDINGBAM.MCT_MRTGGLNDNGB_20070503100800");
		// Adds a third marker for the parent's current lending process state, so a Failure event
		// matches a child only while its parent is in the state bound there.
		query.append(" M2 WHERE M1.READY_FOR_DELETE = 0 AND (M1.PARENT_MCIID = M2.MCIID) " +
				"AND (M1.M_AUTOMATED_LOAN_SETUP_KEY = ?) AND (M2.M_MORTGAGELENDING_KEY = ?) AND (M2.M_CURRENT_LENDING_PROCESSSTT = ?)");
        // The logged SQL has three markers; the helper below must supply three values.
        if (logger.isLoggable(WsLevel.FINER)) logger.logp(WsLevel.FINER, LOGGER_NAME, "queryIE_Loan_Application_Failure", "SQL="+query);

        // Get parameter value list for the query.
        parms = getQueryWhereClauseParametersIE_Loan_Application_Failure(wrappedEvent);

		// Query Monitor Context instances from the database.
		List existingMCs = mpm.findMonitorContextByMCView(template, (short) 0, query.toString(), parms);
		
		// Build monitoring context instances to enqueue.
		Iterator it = existingMCs.iterator();
		// Each matching row gets its own bean, and all of them share mpm; the connection opened in
		// the handler must stay open while the beans are used.
		while (it.hasNext()) {
			MonitorContext mc = (MonitorContext)it.next();
			Automated_Loan_Setup_BAM_MC instance = new BeanAutomated_Loan_Setup_BAM_MC();
            instance.setMonitorPersistentMgr(mpm);
			instance.setMonitoringContext(mc);
			monitoringContextInstances.add(instance);
		}
	
		return monitoringContextInstances;
	}

	/**
	 * Returns where clause parameter values
	 */
	private List getQueryWhereClauseParametersIE_Loan_Application_Failure(EventWrapper wrappedEvent) throws Exception {
		// Builds three values: child key, parent key and fixed parent state.
		List parameters = new ArrayList();
		XsString xsVal1;
		// The path reads the loanNumber under the loanApplicationFailure element; an event without
		// it gives null for both keys.
		xsVal1 = XPathFunctionsAndOperators.xsString_PreservingNull((String) currentEvent.getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/mor:loanApplicationFailure/mor:loanNumber/text()", "MortgageLendingBAM 2007-05-03T10:08:00", String.class));
		if(xsVal1 != null) {
			if(xsVal1.toString().length()>256){
				throw new OutOfRangeException("<non metric>", xsVal1.toString());
			}
			parameters.add(new String(xsVal1.toString()));
		} else {
			parameters.add(new SQLNull(java.sql.Types.VARCHAR));
		}
		XsString xsVal2;
		// Evaluates the same path again, so the first two values are always equal.
		xsVal2 = XPathFunctionsAndOperators.xsString_PreservingNull((String) currentEvent.getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/mor:loanApplicationFailure/mor:loanNumber/text()", "MortgageLendingBAM 2007-05-03T10:08:00", String.class));
		if(xsVal2 != null) {
			if(xsVal2.toString().length()>256){
				throw new OutOfRangeException("<non metric>", xsVal2.toString());
			}
			parameters.add(new String(xsVal2.toString()));
		} else {
			parameters.add(new SQLNull(java.sql.Types.VARCHAR));
		}
		XsString xsVal3;
		// The third value does not depend on the event; loan number "L-1001" gives ["L-1001",
		// "L-1001", "Loan Setup"].
		xsVal3 = new XsString("Loan Setup");
		if(xsVal3 != null) {
			if(xsVal3.toString().length()>256){
				throw new OutOfRangeException("<non metric>", xsVal3.toString());
			}
			parameters.add(new String(xsVal3.toString()));
		} else {
			parameters.add(new SQLNull(java.sql.Types.VARCHAR));
		}
		// Returned in marker order: the two keys first, then the state.
		return parameters;
	}
 
	// ---------------------------------------------------------------------
	// Relationship Print_72_Hour_Documents
	// ---------------------------------------------------------------------

	/**
	 * 
	 * Event 'Print_72_Hour_Documents' handler defined 
	 * in monitor model 'MortgageLendingBAM'.
	 * 
	 **/
	@Override
	protected void handleIE_Print_72_Hour_Documents(EventWrapper wrappedEvent)  throws Exception {
	 	// Print_72_Hour_Documents uses the same handler pattern, data source and close handling as
	 	// the other events.
	 	String LOGGER_METHOD = "handleIE_Print_72_Hour_Documents";
	 	
		try {
			// The manager is built or reused before super runs, so the query below finds mpm set.
			getMonitorPersistentMgr().connectToDataSource("MORTGAGELENDINGBAM");
		    super.handleIE_Print_72_Hour_Documents(wrappedEvent);
		}
		catch (Exception e) {
			if (logger.isLoggable(WsLevel.FINER)) logger.logp(WsLevel.FINER, LOGGER_NAME, LOGGER_METHOD,"Exception!",e);
			throw e;
		}
		finally {
		    try{
		   	    // Closes the connection this handler opened, whatever the superclass did.
		   	    mpm.closeDataSourceConnection();
		    }
		    catch(SQLException e){
			    OMRuntimeException wrapper = new OMRuntimeException(e,
                    "An Error Was encountered while processing an Event");
			    throw wrapper;
			}
		}
	}

	 /**
	 * Queries existing monitoring context instances for event
	 * 'Print_72_Hour_Documents'.
	 */
	@Override
	protected Collection queryIE_Print_72_Hour_Documents(EventWrapper wrappedEvent) throws Exception {
		// Like Failure, this event only looks up existing contexts and filters on the parent
		// state.
		List parms;
        ArrayList monitoringContextInstances = new ArrayList();

		// Build query for monitoring contexts to enqueue
		StringBuilder query = new StringBuilder("SELECT ");
		MonitorContext template = BeanAutomated_Loan_Setup_BAM_MC.getMonitorContextTemplate();
		query.append(template.getSelectList("M1"));
		query.append(" FROM ");
		query.append("MORTGAGELENDINGBAM.MCT_TMTDLNSTPBM_20070503100800");
		query.append(" M1, ");
		query.append("MORTGAGELENDINGBAM.MCT_MRTGGLNDNGB_20070503100800");
		// The keys are bound first and the state last, in the same order as the helper returns
		// them.
		query.append(" M2 WHERE M1.READY_FOR_DELETE = 0 AND (M1.PARENT_MCIID = M2.MCIID) " +
				"AND (M1.M_AUTOMATED_LOAN_SETUP_KEY = ?) AND (M2.M_MORTGAGELENDING_KEY = ?) AND (M2.M_CURRENT_LENDING_PROCESSSTT = ?)");
        if (logger.isLoggable(WsLevel.FINER)) logger.logp(WsLevel.FINER, LOGGER_NAME, "queryIE_Print_72_Hour_Documents", "SQL="+query);

        // Get parameter value list for the query.
        parms = getQueryWhereClauseParametersIE_Print_72_Hour_Documents(wrappedEvent);

		// Query Monitor Context instances from the database.
		List existingMCs = mpm.findMonitorContextByMCView(template, (short) 0, query.toString(), parms);
		
		// Build monitoring context instances to enqueue.
		Iterator it = existingMCs.iterator();
		// Beans are built in the finder's row order; the order of the returned collection follows
		// that list.
		while (it.hasNext()) {
			MonitorContext mc = (MonitorContext)it.next();
			Automated_Loan_Setup_BAM_MC instance = new BeanAutomated_Loan_Setup_BAM_MC();
            instance.setMonitorPersistentMgr(mpm);
			instance.setMonitoringContext(mc);
			monitoringContextInstances.add(instance);
		}
	
		return monitoringContextInstances;
	}

	/**
	 * Returns where clause parameter values
	 */
	private List getQueryWhereClauseParametersIE_Print_72_Hour_Documents(EventWrapper wrappedEvent) throws Exception {
		// Same three-value layout as the Failure helper, read from the print72HourDocs element
		// instead.
		List parameters = new ArrayList();
		XsString xsVal1;
		// A loan number over 256 characters throws before the query runs; a missing one binds a
		// typed null for both keys.
		xsVal1 = XPathFunctionsAndOperators.xsString_PreservingNull((String) currentEvent.getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/mor:print72HourDocs/mor:loanNumber/text()", "MortgageLendingBAM 2007-05-03T10:08:00", String.class));
		if(xsVal1 != null) {
			if(xsVal1.toString().length()>256){
				throw new OutOfRangeException("<non metric>", xsVal1.toString());
			}
			parameters.add(new String(xsVal1.toString()));
		} else {
			parameters.add(new SQLNull(java.sql.Types.VARCHAR));
		}
		XsString xsVal2;
		xsVal2 = XPathFunctionsAndOperators.xsString_PreservingNull((String) currentEvent.getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/mor:print72HourDocs/mor:loanNumber/text()", "MortgageLendingBAM 2007-05-03T10:08:00", String.class));
		if(xsVal2 != null) {
			if(xsVal2.toString().length()>256){
				throw new OutOfRangeException("<non metric>", xsVal2.toString());
			}
			parameters.add(new String(xsVal2.toString()));
		} else {
			parameters.add(new SQLNull(java.sql.Types.VARCHAR));
		}
		XsString xsVal3;
		// "Loan Setup" is compared with M2.M_CURRENT_LENDING_PROCESSSTT, so documents are matched
		// only while the parent is in that state.
		xsVal3 = new XsString("Loan Setup");
		if(xsVal3 != null) {
			if(xsVal3.toString().length()>256){
				throw new OutOfRangeException("<non metric>", xsVal3.toString());
			}
			parameters.add(new String(xsVal3.toString()));
		} else {
			parameters.add(new SQLNull(java.sql.Types.VARCHAR));
		}
		// Three entries for three markers; adding a condition to the query means adding a value
		// here in the same position.
		return parameters;
	}

	
	// ---------------------------------------------------------------------
	// Relationship Fee_Variation_Verification
	// ---------------------------------------------------------------------

	/**
	 * 
	 * Event 'Fee_Variation_Verification' handler defined 
	 * in monitor model 'MortgageLendingBAM'.
	 * 
	 **/
	@Override
	protected void handleIE_Fee_Variation_Verification(EventWrapper wrappedEvent)  throws Exception {
	 	// The Fee_Variation_Verification handler follows the same pattern; a close failure is
	 	// reported as OMRuntimeException.
	 	String LOGGER_METHOD = "handleIE_Fee_Variation_Verification";
	 	
		try {
			// The data source name must match the schema used in the table names of the query
			// below.
			getMonitorPersistentMgr().connectToDataSource("MORTGAGELENDINGBAM");
		    super.handleIE_Fee_Variation_Verification(wrappedEvent);
		}
		catch (Exception e) {
			if (logger.isLoggable(WsLevel.FINER)) logger.logp(WsLevel.FINER, LOGGER_NAME, LOGGER_METHOD,"Exception!",e);
			throw e;
		}
		finally {
		    try{
		   	    // Uses the field, which the getter in the try block has set, to release this
		   	    // event's connection.
		   	    mpm.closeDataSourceConnection();
		    }
		    catch(SQLException e){
			    OMRuntimeException wrapper = new OMRuntimeException(e,
                    "An Error Was encountered while processing an Event");
			    throw wrapper;
			}
		}
	}

	 /**
	 * Queries existing monitoring context instances for event
	 * 'Fee_Variation_Verification'.
	 */
	@Override
	protected Collection queryIE_Fee_Variation_Verification(EventWrapper wrappedEvent) throws Exception {
		// Looks up contexts for a fee verification event with the same three-part filter as
		// Failure.
		List parms;
        ArrayList monitoringContextInstances = new ArrayList();

		// Build query for monitoring contexts to enqueue
		StringBuilder query = new StringBuilder("SELECT ");
		MonitorContext template = BeanAutomated_Loan_Setup_BAM_MC.getMonitorContextTemplate();
		query.append(template.getSelectList("M1"));
		query.append(" FROM ");
		query.append("MORTGAGELENDINGBAM.MCT_TMTDLNSTPBM_20070503100800");
		query.append(" M1, ");
		query.append("MORTGAGELENDINGBAM.MCT_MRTGGLNDNGB_20070503100800");
		// A child row matches only when its key, its parent's key and its parent's state all equal
		// the bound values.
		query.append(" M2 WHERE M1.READY_FOR_DELETE = 0 AND (M1.PARENT_MCIID = M2.MCIID) " +
				"AND (M1.M_AUTOMATED_LOAN_SETUP_KEY = ?) AND (M2.M_MORTGAGELENDING_KEY = ?) AND (M2.M_CURRENT_LENDING_PROCESSSTT = ?)");
        if (logger.isLoggable(WsLevel.FINER)) logger.logp(WsLevel.FINER, LOGGER_NAME, "queryIE_Fee_Variation_Verification", "SQL="+query);

        // Get parameter value list for the query.
        parms = getQueryWhereClauseParametersIE_Fee_Variation_Verification(wrappedEvent);

		// Query Monitor Context instances from the database.
		List existingMCs = mpm.findMonitorContextByMCView(template, (short) 0, query.toString(), parms);
		
		// Build monitoring context instances to enqueue.
		Iterator it = existingMCs.iterator();
		// Finding no row gives an empty collection; with no create override here, such an event
		// creates no context in this class.
		while (it.hasNext()) {
			MonitorContext mc = (MonitorContext)it.next();
			Automated_Loan_Setup_BAM_MC instance = new BeanAutomated_Loan_Setup_BAM_MC();
            instance.setMonitorPersistentMgr(mpm);
			instance.setMonitoringContext(mc);
			monitoringContextInstances.add(instance);
		}
	
		return monitoringContextInstances;
	}

	/**
	 * Returns where clause parameter values
	 */
	private List getQueryWhereClauseParametersIE_Fee_Variation_Verification(EventWrapper wrappedEvent) throws Exception {
		// Values come from the feeVariationVerification element of the current event.
		List parameters = new ArrayList();
		XsString xsVal1;
		xsVal1 = XPathFunctionsAndOperators.xsString_PreservingNull((String) currentEvent.getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/mor:feeVariationVerification/mor:loanNumber/text()", "MortgageLendingBAM 2007-05-03T10:08:00", String.class));
		if(xsVal1 != null) {
			if(xsVal1.toString().length()>256){
				throw new OutOfRangeException("<non metric>", xsVal1.toString());
			}
			parameters.add(new String(xsVal1.toString()));
		} else {
			parameters.add(new SQLNull(java.sql.Types.VARCHAR));
		}
		XsString xsVal2;
		// The second read repeats the first, so child and parent keys are always equal.
		xsVal2 = XPathFunctionsAndOperators.xsString_PreservingNull((String) currentEvent.getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/mor:feeVariationVerification/mor:loanNumber/text()", "MortgageLendingBAM 2007-05-03T10:08:00", String.class));
		if(xsVal2 != null) {
			if(xsVal2.toString().length()>256){
				throw new OutOfRangeException("<non metric>", xsVal2.toString());
			}
			parameters.add(new String(xsVal2.toString()));
		} else {
			parameters.add(new SQLNull(java.sql.Types.VARCHAR));
		}
		XsString xsVal3;
		// Fixed state value; the same literal appears in every status-filtered helper.
		xsVal3 = new XsString("Loan Setup");
		if(xsVal3 != null) {
			if(xsVal3.toString().length()>256){
				throw new OutOfRangeException("<non metric>", xsVal3.toString());
			}
			parameters.add(new String(xsVal3.toString()));
		} else {
			parameters.add(new SQLNull(java.sql.Types.VARCHAR));
		}
		// Order: key, key, state, as the three markers require.
		return parameters;
	}
	
	// ---------------------------------------------------------------------
	// Relationship Loan_Application_Complete
	// ---------------------------------------------------------------------

	/**
	 * 
	 * Event 'Loan_Application_Complete' handler defined 
	 * in monitor model 'MortgageLendingBAM'.
	 * 
	 **/
	@Override
	protected void handleIE_Loan_Application_Complete(EventWrapper wrappedEvent)  throws Exception {
	 	// The Loan_Application_Complete handler is shaped like the Upload handler around its own
	 	// superclass hook.
	 	String LOGGER_METHOD = "handleIE_Loan_Application_Complete";
	 	
		try {
			// Opens the connection before delegation, so later hooks can run SQL through mpm.
			getMonitorPersistentMgr().connectToDataSource("MORTGAGELENDINGBAM");
		    super.handleIE_Loan_Application_Complete(wrappedEvent);
		}
		catch (Exception e) {
			if (logger.isLoggable(WsLevel.FINER)) logger.logp(WsLevel.FINER, LOGGER_NAME, LOGGER_METHOD,"Exception!",e);
			throw e;
		}
		finally {
		    try{
		   	    // Always runs, so a failed Complete event still closes its connection.
		   	    mpm.closeDataSourceConnection();
		    }
		    catch(SQLException e){
			    OMRuntimeException wrapper = new OMRuntimeException(e,
                    "An Error Was encountered while processing an Event");
			    throw wrapper;
			}
		}
	}

	 /**
	 * Queries existing monitoring context instances for event
	 * 'Loan_Application_Complete'.
	 */
	@Override
	protected Collection queryIE_Loan_Application_Complete(EventWrapper wrappedEvent) throws Exception {
		// Unlike the Failure, Print and Fee queries, this one has no parent-state filter.
		List parms;
        ArrayList monitoringContextInstances = new ArrayList();

		// Build query for monitoring contexts to enqueue
		StringBuilder query = new StringBuilder("SELECT ");
		MonitorContext template = BeanAutomated_Loan_Setup_BAM_MC.getMonitorContextTemplate();
		query.append(template.getSelectList("M1"));
		query.append(" FROM ");
		query.append("MORTGAGELENDINGBAM.MCT_TMTDLNSTPBM_20070503100800");
		query.append(" M1, ");
		query.append("MORTGAGELENDINGBAM.MCT_MRTGGLNDNGB_20070503100800");
		// Only two markers here, the same as the Upload query: any non-deleted child under a
		// parent with the same key matches, whatever the parent's state.
		query.append(" M2 WHERE M1.READY_FOR_DELETE = 0 AND (M1.PARENT_MCIID = M2.MCIID) " +
				"AND (M1.M_AUTOMATED_LOAN_SETUP_KEY = ?) AND (M2.M_MORTGAGELENDING_KEY = ?)");
        if (logger.isLoggable(WsLevel.FINER)) logger.logp(WsLevel.FINER, LOGGER_NAME, "queryIE_Loan_Application_Complete", "SQL="+query);

        // Get parameter value list for the query.
        parms = getQueryWhereClauseParametersIE_Loan_Application_Complete(wrappedEvent);

		// Query Monitor Context instances from the database.
		List existingMCs = mpm.findMonitorContextByMCView(template, (short) 0, query.toString(), parms);
		
		// Build monitoring context instances to enqueue.
		Iterator it = existingMCs.iterator();
		// Each returned bean uses the shared manager for later reads and writes of its row.
		while (it.hasNext()) {
			MonitorContext mc = (MonitorContext)it.next();
			Automated_Loan_Setup_BAM_MC instance = new BeanAutomated_Loan_Setup_BAM_MC();
            instance.setMonitorPersistentMgr(mpm);
			instance.setMonitoringContext(mc);
			monitoringContextInstances.add(instance);
		}
	
		return monitoringContextInstances;
	}

	/**
	 * Returns where clause parameter values
	 */
	private List getQueryWhereClauseParametersIE_Loan_Application_Complete(EventWrapper wrappedEvent) throws Exception {
		// Two values only; adding a state value here without a matching marker would give a bind
		// count mismatch.
		List parameters = new ArrayList();
		XsString xsVal1;
		// Reads loanNumber from the loanApplicationComplete element; a value over 256 characters
		// throws OutOfRangeException.
		xsVal1 = XPathFunctionsAndOperators.xsString_PreservingNull((String) currentEvent.getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/mor:loanApplicationComplete/mor:loanNumber/text()", "MortgageLendingBAM 2007-05-03T10:08:00", String.class));
		if(xsVal1 != null) {
			if(xsVal1.toString().length()>256){
				throw new OutOfRangeException("<non metric>", xsVal1.toString());
			}
			parameters.add(new String(xsVal1.toString()));
		} else {
			parameters.add(new SQLNull(java.sql.Types.VARCHAR));
		}
		XsString xsVal2;
		xsVal2 = XPathFunctionsAndOperators.xsString_PreservingNull((String) currentEvent.getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/mor:loanApplicationComplete/mor:loanNumber/text()", "MortgageLendingBAM 2007-05-03T10:08:00", String.class));
		if(xsVal2 != null) {
			if(xsVal2.toString().length()>256){
				throw new OutOfRangeException("<non metric>", xsVal2.toString());
			}
			parameters.add(new String(xsVal2.toString()));
		} else {
			parameters.add(new SQLNull(java.sql.Types.VARCHAR));
		}
		// Loan number "L-1001" gives ["L-1001", "L-1001"].
		return parameters;
	}

	
	// ---------------------------------------------------------------------
	// Relationship NTB_Status
	// ---------------------------------------------------------------------

	/**
	 * 
	 * Event 'NTB_Status' handler defined 
	 * in monitor model 'MortgageLendingBAM'.
	 * 
	 **/
	@Override
	protected void handleIE_NTB_Status(EventWrapper wrappedEvent)  throws Exception {
	 	// The NTB_Status handler repeats the connect, delegate and close sequence used for every
	 	// event in this class.
	 	String LOGGER_METHOD = "handleIE_NTB_Status";
	 	
		try {
			// The getter sets up the manager on first use or after a failed setup, then opens the
			// connection.
			getMonitorPersistentMgr().connectToDataSource("MORTGAGELENDINGBAM");
		    super.handleIE_NTB_Status(wrappedEvent);
		}
		catch (Exception e) {
			if (logger.isLoggable(WsLevel.FINER)) logger.logp(WsLevel.FINER, LOGGER_NAME, LOGGER_METHOD,"Exception!",e);
			throw e;
		}
		finally {
		    try{
		   	    // Closes through the field; a close error is wrapped and rethrown.
		   	    mpm.closeDataSourceConnection();
		    }
		    catch(SQLException e){
			    OMRuntimeException wrapper = new OMRuntimeException(e,
                    "An Error Was encountered while processing an Event");
			    throw wrapper;
			}
		}
	}

	 /**
	 * Queries existing monitoring context instances for event
	 * 'NTB_Status'.
	 */
	@Override
	protected Collection queryIE_NTB_Status(EventWrapper wrappedEvent) throws Exception {
		// NTB_Status queries use the three-marker form with the parent-state condition.
		List parms;
        ArrayList monitoringContextInstances = new ArrayList();

		// Build query for monitoring contexts to enqueue
		StringBuilder query = new StringBuilder("SELECT ");
		MonitorContext template = BeanAutomated_Loan_Setup_BAM_MC.getMonitorContextTemplate();
		query.append(template.getSelectList("M1"));
		query.append(" FROM ");
		query.append("MORTGAGELENDINGBAM.MCT_TMTDLNSTPBM_20070503100800");
		query.append(" M1, ");
		query.append("MORTGAGELENDINGBAM.MCT_MRTGGLNDNGB_20070503100800");
		// Matches children whose own key and whose parent's key equal the loan number, while the
		// parent is in the bound state.
		query.append(" M2 WHERE M1.READY_FOR_DELETE = 0 AND (M1.PARENT_MCIID = M2.MCIID) " +
				"AND (M1.M_AUTOMATED_LOAN_SETUP_KEY = ?) AND (M2.M_MORTGAGELENDING_KEY = ?) AND (M2.M_CURRENT_LENDING_PROCESSSTT = ?)");
        if (logger.isLoggable(WsLevel.FINER)) logger.logp(WsLevel.FINER, LOGGER_NAME, "queryIE_NTB_Status", "SQL="+query);

        // Get parameter value list for the query.
        parms = getQueryWhereClauseParametersIE_NTB_Status(wrappedEvent);

		// Query Monitor Context instances from the database.
		List existingMCs = mpm.findMonitorContextByMCView(template, (short) 0, query.toString(), parms);
		
		// Build monitoring context instances to enqueue.
		Iterator it = existingMCs.iterator();
		// Wraps each row in a bean that shares the handler's manager.
		while (it.hasNext()) {
			MonitorContext mc = (MonitorContext)it.next();
			Automated_Loan_Setup_BAM_MC instance = new BeanAutomated_Loan_Setup_BAM_MC();
            instance.setMonitorPersistentMgr(mpm);
			instance.setMonitoringContext(mc);
			monitoringContextInstances.add(instance);
		}
	
		return monitoringContextInstances;
	}

	/**
	 * Returns where clause parameter values
	 */
	private List getQueryWhereClauseParametersIE_NTB_Status(EventWrapper wrappedEvent) throws Exception {
		// Key, key, state, read from the ntbStatus element.
		List parameters = new ArrayList();
		XsString xsVal1;
		xsVal1 = XPathFunctionsAndOperators.xsString_PreservingNull((String) currentEvent.getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/mor:ntbStatus/mor:loanNumber/text()", "MortgageLendingBAM 2007-05-03T10:08:00", String.class));
		if(xsVal1 != null) {
			if(xsVal1.toString().length()>256){
				throw new OutOfRangeException("<non metric>", xsVal1.toString());
			}
			parameters.add(new String(xsVal1.toString()));
		} else {
			parameters.add(new SQLNull(java.sql.Types.VARCHAR));
		}
		XsString xsVal2;
		// Same path as the first value, so both key markers get the same loan number.
		xsVal2 = XPathFunctionsAndOperators.xsString_PreservingNull((String) currentEvent.getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/mor:ntbStatus/mor:loanNumber/text()", "MortgageLendingBAM 2007-05-03T10:08:00", String.class));
		if(xsVal2 != null) {
			if(xsVal2.toString().length()>256){
				throw new OutOfRangeException("<non metric>", xsVal2.toString());
			}
			parameters.add(new String(xsVal2.toString()));
		} else {
			parameters.add(new SQLNull(java.sql.Types.VARCHAR));
		}
		XsString xsVal3;
		// Binds "Loan Setup" to the parent state marker; loan "L-1001" gives ["L-1001", "L-1001",
		// "Loan Setup"].
		xsVal3 = new XsString("Loan Setup");
		if(xsVal3 != null) {
			if(xsVal3.toString().length()>256){
				throw new OutOfRangeException("<non metric>", xsVal3.toString());
			}
			parameters.add(new String(xsVal3.toString()));
		} else {
			parameters.add(new SQLNull(java.sql.Types.VARCHAR));
		}
		// The list length of three matches the three markers of the NTB_Status query.
		return parameters;
	}

}
