/*
 * Persists monitoring-context state for mortgage lending events by wrapping each inherited event
 * handler in a database session and supplying the lookups and the one creation step that the base
 * class calls. Each handleIE_ method gets a lazily built MonitorPersistentManager, connects it to
 * the MORTGAGELENDINGBAM data source, delegates to the matching base-class handler, and closes the
 * connection in a finally block. Each queryIE_ method builds one SELECT over the
 * monitoring-context table, limited to rows not flagged for deletion whose key equals the
 * loanNumber taken from the current event, and wraps each returned context in a bean. The mpm
 * field is the state they all share: handlers connect it, queries read it directly, and every bean
 * created here is handed the same object.
 */
package com.ibm.wbimonitor.mc.persistence;

import com.ibm.wbimonitor.mc.BaseEventEntryMortgage_Lending_BAM_MC;
import com.ibm.wbimonitor.mc.BaseMortgage_Lending_BAM_MC;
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
import java.sql.Types;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Logger;

/**
 * Subclass of the base event-entry handler; each handleIE_ override keeps the base behaviour by
 * calling super and only adds the open and close of a data source connection around it.
 */
public class EventEntryMortgage_Lending_BAM_MC extends
        BaseEventEntryMortgage_Lending_BAM_MC {

    public static final String COPYRIGHT = "Licensed Material - Property of IBM 5724-M24 (c) Copyright IBM Corp. 2005, 2007. " +
    "All rights reserved.  US Government Users Restricted Rights" +
    " - Use, duplication or disclosure restricted by GSA ADP Schedule" +
    " Contract with IBM Corp.";

    /**
     * Shared by all instances and incremented once per construction, so the first object created
     * gets entryCount 1, the second 2, and so on.
     */
    public static int counter = 1;
    private int entryCount = (counter++);

    /**
     * Passed as the source-class argument of every logp call rather than used to look up a logger;
     * the entryCount suffix, for example :3 on the third object, lets log lines from different
     * instances be told apart.
     */
    private String LOGGER_NAME = "com.ibm.wbimonitor.om.MortgageLendingBAM.20070503100800."
            + "mc.persistence.EventEntryMortgage_Lending_BAM_MC:"
            + entryCount;
    /**
     * One static logger for all instances, created with a resource bundle name for message lookup;
     * its name has no entryCount suffix, unlike LOGGER_NAME.
     */
    private static Logger logger = Logger.getLogger(
            "com.ibm.wbimonitor.om.MortgageLendingBAM.20070503100800"
            +".mc.persistence.EventEntryMortgage_Lending_BAM_MC",
            "com.ibm.wbimonitor.observationmgr.runtime.runtimeMessages"); 
    
    /**
     * Handed to the persistent manager through setVersionNumber; the same digit string also
     * appears in the table name each query uses and in both logging names.
     */
    public static final long VERSION = 20070503100800L;

    // instance of the monitor persistent mgr
    private MonitorPersistentManager mpm = null;

    /**
     * Becomes true only after lookupDataSource and setVersionNumber both return without throwing,
     * and nothing resets it, so once set the same manager is reused for the life of this object.
     */
    private boolean mpmSetUp = false;
    
    /**
     * Initialize the metrics of a new instance with their defaults
     * @param newInstance The instance for which the metrics will be set
     */
    protected void setMetricDefaults(BaseMortgage_Lending_BAM_MC newInstance) throws OMRuntimeException {
        // set the defaults for any metrics
        super.setMetricDefaults(newInstance);
    }
    
    /**
     * Lazily creates the persistent manager and returns the same object afterward, once its
     * data source lookup and version assignment have succeeded.
     */
    private MonitorPersistentManager getMonitorPersistentMgr() throws Exception
    {
        // A manager whose setup failed is built again. A manager that is set up is returned
        // unchanged.
        if (mpm == null || !mpmSetUp)
        {
            // get the instance of the monitor persistent mgr
            mpm = new MonitorPersistentManager();
            
            // The lookup runs before the version is set; if either throws, mpm already refers to
            // the new object while mpmSetUp stays false.
            mpm.lookupDataSource();
            mpm.setVersionNumber(VERSION);
            mpmSetUp = true;
        }
        return mpm;
        
    }
    

    /**
     * Gives the base handler for this event a live connection: connect, delegate, then close in
     * finally whether or not the handler throws.
     */
    protected void handleIE_Automated_Loan_Setup_Complete(
            EventWrapper event) throws Exception 
    {
        try
        {
            // Builds or reuses the manager and connects it before the base handler runs; the query
            // methods in this class read mpm without connecting it themselves.
            getMonitorPersistentMgr().connectToDataSource("MORTGAGELENDINGBAM");
            super.handleIE_Automated_Loan_Setup_Complete(event);
        }
        catch (Exception ex)
        {
            // The exception is logged only when FINER is enabled, with the throwable attached, and
            // the same object is rethrown so callers see its original type.
            if (logger.isLoggable(WsLevel.FINER)) { 
                logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_Automated_Loan_Setup_Complete"
                    , "Exception!"
                    , ex); 
            }
            throw ex;
        }
        finally
        {
            try {
                // Runs on success and on failure, so the connection opened above is released after
                // each event.
                mpm.closeDataSourceConnection();
            } catch (SQLException e) {
                // A close failure is wrapped in OMRuntimeException; because it is thrown from
                // finally, it takes the place of any exception already leaving the try or catch
                // block.
                OMRuntimeException wrapper = new OMRuntimeException(
                        e ,  "An Error Was encountered while processing an Event");
                throw wrapper;
            } 
        }
    }

    /**
     * Finds the non-deleted monitoring contexts whose key equals the event's loan number and
     * returns one bean per row; the list is empty when no row matches.
     */
    protected Collection queryIE_Automated_Loan_Setup_Complete(
            EventWrapper event) throws Exception {

        ArrayList<Mortgage_Lending_BAM_MC> instances = new ArrayList<Mortgage_Lending_BAM_MC>();

        StringBuilder query = new StringBuilder("SELECT ");
        // The template supplies the column list for the SELECT and is passed again to the finder
        // together with the finished SQL.
        MonitorContext template = BeanMortgage_Lending_BAM_MC.getMonitorContextTemplate();
        
        // add columns from the monitoring context table to the select list
        query.append(template.getSelectList("M1"));

        query.append(" FROM ");
        // READY_FOR_DELETE = 0 keeps rows flagged for deletion out of the result; the trailing AND
        // joins the key test appended next, giving SELECT <columns> FROM ... M1 WHERE
        // M1.READY_FOR_DELETE = 0 AND (M1.M_MORTGAGELENDING_KEY = ?).
        query.append("MORTGAGELENDINGBAM.MCT_MRTGGLNDNGB_20070503100800 M1 WHERE M1.READY_FOR_DELETE = 0 AND ");

        // populate the where clause using the partition key from the
        // event payload
        query.append("(M1.M_MORTGAGELENDING_KEY = ?)");

        // The logged SQL still holds the ? placeholder, not the bound loan number.
        if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER, LOGGER_NAME, "queryIE_Automated_Loan_Setup_Complete",
                    "SQL=" + query);
        }
        // The returned list always has exactly one element, matching the single placeholder in the
        // query.
        List parms = getQueryWhereClauseParametersIE_Automated_Loan_Setup_Complete(event);
        // Uses the mpm field directly rather than getMonitorPersistentMgr, so the manager must
        // already be built and connected when this runs.
        List existingMCs = mpm.findMonitorContextByMCView(template, (short) 0, query.toString(), parms);

        Iterator i = existingMCs.iterator();
        while (i.hasNext()) {
            MonitorContext mc = (MonitorContext) i.next();
            // A new bean per row, each given the shared manager before its context is attached.
            Mortgage_Lending_BAM_MC instance = new BeanMortgage_Lending_BAM_MC();
            instance.setMonitorPersistentMgr(mpm);
            instance.setMonitoringContext(mc);
            instances.add(instance);
        }
        return instances;
    }

    /**
     * Turns the loanNumber of currentEvent, the event field inherited from the base class, into
     * the one bind parameter for the query above.
     */
    private List getQueryWhereClauseParametersIE_Automated_Loan_Setup_Complete(
            EventWrapper event) throws Exception {

        ArrayList<Object> parameters = new ArrayList<Object>();
        // The XPath selects the loanNumber text under automatedLoanSetupComplete; the String
        // result goes through xsString_PreservingNull, and a null result takes the SQLNull branch
        // below.
        XsString xsVal1 = XPathFunctionsAndOperators.xsString_PreservingNull((
            (String) currentEvent.getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/mor:automatedLoanSetupComplete/mor:loanNumber/text()", "MortgageLendingBAM 2007-05-03T10:08:00", String.class)));

        if (xsVal1 != null)
        {
            // The limit is inclusive: a 256-character loan number is bound as is, while a
            // 257-character one throws OutOfRangeException before any query runs.
            if (xsVal1.toString().length() > 256)
            {
                throw new OutOfRangeException("<non metric>", xsVal1.toString());
            }    
            // For example a loan number L1001 yields the parameter list [L1001] as a plain String
            // copied from the XsString text.
            parameters.add(new String(xsVal1.toString()));
        }
        else
        {
            // use the SQLNull class to return a null to the JDBC layer
            parameters.add(new SQLNull(Types.VARCHAR));
        }

        return parameters;
    }
    /**
     * Processor validator events get the same session handling: connect, run the base handler,
     * close in finally.
     */
    protected void handleIE_Processor_Validator_Complete(
            EventWrapper event) throws Exception 
    {
        try
        {
            getMonitorPersistentMgr().connectToDataSource("MORTGAGELENDINGBAM");
            super.handleIE_Processor_Validator_Complete(event);
        }
        catch (Exception ex)
        {
            if (logger.isLoggable(WsLevel.FINER)) { 
                logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_Processor_Validator_Complete"
                    , "Exception!"
                    , ex); 
            }
            // Rethrowing the caught exception keeps its type, so what callers must handle is the
            // declared throws Exception.
            throw ex;
        }
        finally
        {
            try {
                mpm.closeDataSourceConnection();
            } catch (SQLException e) {
                OMRuntimeException wrapper = new OMRuntimeException(
                        e ,  "An Error Was encountered while processing an Event");
                throw wrapper;
            } 
        }
    }

    /**
     * Same SELECT as the other query methods; only the bind value differs, taken here from the
     * processorValidatorComplete element.
     */
    protected Collection queryIE_Processor_Validator_Complete(
            EventWrapper event) throws Exception {

        ArrayList<Mortgage_Lending_BAM_MC> instances = new ArrayList<Mortgage_Lending_BAM_MC>();

        StringBuilder query = new StringBuilder("SELECT ");
        MonitorContext template = BeanMortgage_Lending_BAM_MC.getMonitorContextTemplate();
        
        // add columns from the monitoring context table to the select list
        query.append(template.getSelectList("M1"));

        query.append(" FROM ");
        query.append("MORTGAGELENDINGBAM.MCT_MRTGGLNDNGB_20070503100800 M1 WHERE M1.READY_FOR_DELETE = 0 AND ");

        // populate the where clause using the partition key from the
        // event payload
        query.append("(M1.M_MORTGAGELENDING_KEY = ?)");

        if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER, LOGGER_NAME, "queryIE_Processor_Validator_Complete",
                    "SQL=" + query);
        }
        List parms = getQueryWhereClauseParametersIE_Processor_Validator_Complete(event);
        // If several non-deleted rows carry the key, each becomes its own bean; if none do, the
        // returned collection is empty.
        List existingMCs = mpm.findMonitorContextByMCView(template, (short) 0, query.toString(), parms);

        Iterator i = existingMCs.iterator();
        while (i.hasNext()) {
            MonitorContext mc = (MonitorContext) i.next();
            Mortgage_Lending_BAM_MC instance = new BeanMortgage_Lending_BAM_MC();
            instance.setMonitorPersistentMgr(mpm);
            instance.setMonitoringContext(mc);
            instances.add(instance);
        }
        return instances;
    }

    private List getQueryWhereClauseParametersIE_Processor_Validator_Complete(
            EventWrapper event) throws Exception {

        ArrayList<Object> parameters = new ArrayList<Object>();
        // The path ends in mor:processorValidatorComplete/mor:loanNumber/text(); when the lookup
        // gives null, a typed VARCHAR null is bound instead of a string.
        XsString xsVal1 = XPathFunctionsAndOperators.xsString_PreservingNull((
            (String) currentEvent.getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/mor:processorValidatorComplete/mor:loanNumber/text()", "MortgageLendingBAM 2007-05-03T10:08:00", String.class)));

        if (xsVal1 != null)
        {
            // Length is counted with String.length(), so the 256 ceiling is in UTF-16 chars, not
            // bytes.
            if (xsVal1.toString().length() > 256)
            {
                throw new OutOfRangeException("<non metric>", xsVal1.toString());
            }    
            parameters.add(new String(xsVal1.toString()));
        }
        else
        {
            // use the SQLNull class to return a null to the JDBC layer
            parameters.add(new SQLNull(Types.VARCHAR));
        }

        return parameters;
    }
    /**
     * Underwriting events use the same wrapper; the data source name passed to connectToDataSource
     * is also the schema prefix of the table in the query.
     */
    protected void handleIE_Underwriting_Complete(
            EventWrapper event) throws Exception 
    {
        try
        {
            getMonitorPersistentMgr().connectToDataSource("MORTGAGELENDINGBAM");
            super.handleIE_Underwriting_Complete(event);
        }
        catch (Exception ex)
        {
            if (logger.isLoggable(WsLevel.FINER)) { 
                logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_Underwriting_Complete"
                    , "Exception!"
                    , ex); 
            }
            throw ex;
        }
        finally
        {
            try {
                // Called even when connectToDataSource itself failed, since the finally block
                // covers the whole try.
                mpm.closeDataSourceConnection();
            } catch (SQLException e) {
                OMRuntimeException wrapper = new OMRuntimeException(
                        e ,  "An Error Was encountered while processing an Event");
                throw wrapper;
            } 
        }
    }

    /**
     * The SQL is built afresh on each call; nothing is cached between events.
     */
    protected Collection queryIE_Underwriting_Complete(
            EventWrapper event) throws Exception {

        ArrayList<Mortgage_Lending_BAM_MC> instances = new ArrayList<Mortgage_Lending_BAM_MC>();

        StringBuilder query = new StringBuilder("SELECT ");
        MonitorContext template = BeanMortgage_Lending_BAM_MC.getMonitorContextTemplate();
        
        // add columns from the monitoring context table to the select list
        query.append(template.getSelectList("M1"));

        query.append(" FROM ");
        query.append("MORTGAGELENDINGBAM.MCT_MRTGGLNDNGB_20070503100800 M1 WHERE M1.READY_FOR_DELETE = 0 AND ");

        // populate the where clause using the partition key from the
        // event payload
        query.append("(M1.M_MORTGAGELENDING_KEY = ?)");

        if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER, LOGGER_NAME, "queryIE_Underwriting_Complete",
                    "SQL=" + query);
        }
        // Parameters are computed after the SQL is logged, so with FINER on, an over-long loan
        // number throws only after the log line has been written.
        List parms = getQueryWhereClauseParametersIE_Underwriting_Complete(event);
        List existingMCs = mpm.findMonitorContextByMCView(template, (short) 0, query.toString(), parms);

        Iterator i = existingMCs.iterator();
        while (i.hasNext()) {
            MonitorContext mc = (MonitorContext) i.next();
            Mortgage_Lending_BAM_MC instance = new BeanMortgage_Lending_BAM_MC();
            instance.setMonitorPersistentMgr(mpm);
            instance.setMonitoringContext(mc);
            instances.add(instance);
        }
        return instances;
    }

    private List getQueryWhereClauseParametersIE_Underwriting_Complete(
            EventWrapper event) throws Exception {

        ArrayList<Object> parameters = new ArrayList<Object>();
        // Reads mor:underwritingComplete/mor:loanNumber, taking the value from currentEvent.
        XsString xsVal1 = XPathFunctionsAndOperators.xsString_PreservingNull((
            (String) currentEvent.getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/mor:underwritingComplete/mor:loanNumber/text()", "MortgageLendingBAM 2007-05-03T10:08:00", String.class)));

        if (xsVal1 != null)
        {
            if (xsVal1.toString().length() > 256)
            {
                throw new OutOfRangeException("<non metric>", xsVal1.toString());
            }    
            parameters.add(new String(xsVal1.toString()));
        }
        else
        {
            // use the SQLNull class to return a null to the JDBC layer
            parameters.add(new SQLNull(Types.VARCHAR));
        }

        return parameters;
    }
    /**
     * Closing events follow the same pattern; the connection is held only for the duration of this
     * call.
     */
    protected void handleIE_Closing_Complete(
            EventWrapper event) throws Exception 
    {
        try
        {
            getMonitorPersistentMgr().connectToDataSource("MORTGAGELENDINGBAM");
            super.handleIE_Closing_Complete(event);
        }
        catch (Exception ex)
        {
            if (logger.isLoggable(WsLevel.FINER)) { 
                logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_Closing_Complete"
                    , "Exception!"
                    , ex); 
            }
            throw ex;
        }
        finally
        {
            try {
                mpm.closeDataSourceConnection();
            } catch (SQLException e) {
                OMRuntimeException wrapper = new OMRuntimeException(
                        e ,  "An Error Was encountered while processing an Event");
                throw wrapper;
            } 
        }
    }

    /**
     * Returns beans for each live context keyed by the loan number in a closingComplete event.
     */
    protected Collection queryIE_Closing_Complete(
            EventWrapper event) throws Exception {

        ArrayList<Mortgage_Lending_BAM_MC> instances = new ArrayList<Mortgage_Lending_BAM_MC>();

        StringBuilder query = new StringBuilder("SELECT ");
        MonitorContext template = BeanMortgage_Lending_BAM_MC.getMonitorContextTemplate();
        
        // add columns from the monitoring context table to the select list
        query.append(template.getSelectList("M1"));

        query.append(" FROM ");
        // M1 is the alias given both to getSelectList and in the WHERE clause, so the two must
        // stay the same string.
        query.append("MORTGAGELENDINGBAM.MCT_MRTGGLNDNGB_20070503100800 M1 WHERE M1.READY_FOR_DELETE = 0 AND ");

        // populate the where clause using the partition key from the
        // event payload
        query.append("(M1.M_MORTGAGELENDING_KEY = ?)");

        if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER, LOGGER_NAME, "queryIE_Closing_Complete",
                    "SQL=" + query);
        }
        List parms = getQueryWhereClauseParametersIE_Closing_Complete(event);
        List existingMCs = mpm.findMonitorContextByMCView(template, (short) 0, query.toString(), parms);

        Iterator i = existingMCs.iterator();
        while (i.hasNext()) {
            MonitorContext mc = (MonitorContext) i.next();
            Mortgage_Lending_BAM_MC instance = new BeanMortgage_Lending_BAM_MC();
            instance.setMonitorPersistentMgr(mpm);
            instance.setMonitoringContext(mc);
            instances.add(instance);
        }
        return instances;
    }

    private List getQueryWhereClauseParametersIE_Closing_Complete(
            EventWrapper event) throws Exception {

        ArrayList<Object> parameters = new ArrayList<Object>();
        // For example, a closingComplete event with loan number 12345 gives the parameter list
        // [12345] as a String, and the query then matches M_MORTGAGELENDING_KEY = '12345'.
        XsString xsVal1 = XPathFunctionsAndOperators.xsString_PreservingNull((
            (String) currentEvent.getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/mor:closingComplete/mor:loanNumber/text()", "MortgageLendingBAM 2007-05-03T10:08:00", String.class)));

        if (xsVal1 != null)
        {
            if (xsVal1.toString().length() > 256)
            {
                throw new OutOfRangeException("<non metric>", xsVal1.toString());
            }    
            parameters.add(new String(xsVal1.toString()));
        }
        else
        {
            // use the SQLNull class to return a null to the JDBC layer
            parameters.add(new SQLNull(Types.VARCHAR));
        }

        return parameters;
    }
    /**
     * Funding events: connect, delegate to the base handler, close.
     */
    protected void handleIE_Funding_Complete(
            EventWrapper event) throws Exception 
    {
        try
        {
            getMonitorPersistentMgr().connectToDataSource("MORTGAGELENDINGBAM");
            super.handleIE_Funding_Complete(event);
        }
        catch (Exception ex)
        {
            if (logger.isLoggable(WsLevel.FINER)) { 
                logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_Funding_Complete"
                    , "Exception!"
                    , ex); 
            }
            throw ex;
        }
        finally
        {
            try {
                mpm.closeDataSourceConnection();
            } catch (SQLException e) {
                // The wrapper is built from the SQLException and a fixed message that is the same
                // in every handler.
                OMRuntimeException wrapper = new OMRuntimeException(
                        e ,  "An Error Was encountered while processing an Event");
                throw wrapper;
            } 
        }
    }

    /**
     * Query for fundingComplete events; the SQL text is identical in each query method, so a
     * change to the table or filter has to be made in each one.
     */
    protected Collection queryIE_Funding_Complete(
            EventWrapper event) throws Exception {

        ArrayList<Mortgage_Lending_BAM_MC> instances = new ArrayList<Mortgage_Lending_BAM_MC>();

        StringBuilder query = new StringBuilder("SELECT ");
        MonitorContext template = BeanMortgage_Lending_BAM_MC.getMonitorContextTemplate();
        
        // add columns from the monitoring context table to the select list
        query.append(template.getSelectList("M1"));

        query.append(" FROM ");
        query.append("MORTGAGELENDINGBAM.MCT_MRTGGLNDNGB_20070503100800 M1 WHERE M1.READY_FOR_DELETE = 0 AND ");

        // populate the where clause using the partition key from the
        // event payload
        query.append("(M1.M_MORTGAGELENDING_KEY = ?)");

        if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER, LOGGER_NAME, "queryIE_Funding_Complete",
                    "SQL=" + query);
        }
        List parms = getQueryWhereClauseParametersIE_Funding_Complete(event);
        List existingMCs = mpm.findMonitorContextByMCView(template, (short) 0, query.toString(), parms);

        Iterator i = existingMCs.iterator();
        while (i.hasNext()) {
            MonitorContext mc = (MonitorContext) i.next();
            // A new bean is made per row and never reused, so callers get distinct objects for
            // distinct rows.
            Mortgage_Lending_BAM_MC instance = new BeanMortgage_Lending_BAM_MC();
            instance.setMonitorPersistentMgr(mpm);
            instance.setMonitoringContext(mc);
            instances.add(instance);
        }
        return instances;
    }

    private List getQueryWhereClauseParametersIE_Funding_Complete(
            EventWrapper event) throws Exception {

        ArrayList<Object> parameters = new ArrayList<Object>();
        // Reads mor:fundingComplete/mor:loanNumber from currentEvent.
        XsString xsVal1 = XPathFunctionsAndOperators.xsString_PreservingNull((
            (String) currentEvent.getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/mor:fundingComplete/mor:loanNumber/text()", "MortgageLendingBAM 2007-05-03T10:08:00", String.class)));

        if (xsVal1 != null)
        {
            // An over-long value is reported with the marker <non metric> and the full value; it
            // is not truncated.
            if (xsVal1.toString().length() > 256)
            {
                throw new OutOfRangeException("<non metric>", xsVal1.toString());
            }    
            parameters.add(new String(xsVal1.toString()));
        }
        else
        {
            // use the SQLNull class to return a null to the JDBC layer
            parameters.add(new SQLNull(Types.VARCHAR));
        }

        return parameters;
    }
    /**
     * Post-closing events get the same connect, delegate and close sequence.
     */
    protected void handleIE_Post_Closing_Complete(
            EventWrapper event) throws Exception 
    {
        try
        {
            getMonitorPersistentMgr().connectToDataSource("MORTGAGELENDINGBAM");
            super.handleIE_Post_Closing_Complete(event);
        }
        catch (Exception ex)
        {
            if (logger.isLoggable(WsLevel.FINER)) { 
                logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_Post_Closing_Complete"
                    , "Exception!"
                    , ex); 
            }
            throw ex;
        }
        finally
        {
            try {
                mpm.closeDataSourceConnection();
            } catch (SQLException e) {
                OMRuntimeException wrapper = new OMRuntimeException(
                        e ,  "An Error Was encountered while processing an Event");
                throw wrapper;
            } 
        }
    }

    /**
     * Query for postClosingComplete events; the result is declared as a raw Collection but holds
     * only beans built below.
     */
    protected Collection queryIE_Post_Closing_Complete(
            EventWrapper event) throws Exception {

        ArrayList<Mortgage_Lending_BAM_MC> instances = new ArrayList<Mortgage_Lending_BAM_MC>();

        StringBuilder query = new StringBuilder("SELECT ");
        MonitorContext template = BeanMortgage_Lending_BAM_MC.getMonitorContextTemplate();
        
        // add columns from the monitoring context table to the select list
        query.append(template.getSelectList("M1"));

        query.append(" FROM ");
        query.append("MORTGAGELENDINGBAM.MCT_MRTGGLNDNGB_20070503100800 M1 WHERE M1.READY_FOR_DELETE = 0 AND ");

        // populate the where clause using the partition key from the
        // event payload
        query.append("(M1.M_MORTGAGELENDING_KEY = ?)");

        if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER, LOGGER_NAME, "queryIE_Post_Closing_Complete",
                    "SQL=" + query);
        }
        // Throws before the database is touched if the loan number is longer than 256 characters.
        List parms = getQueryWhereClauseParametersIE_Post_Closing_Complete(event);
        List existingMCs = mpm.findMonitorContextByMCView(template, (short) 0, query.toString(), parms);

        Iterator i = existingMCs.iterator();
        while (i.hasNext()) {
            MonitorContext mc = (MonitorContext) i.next();
            Mortgage_Lending_BAM_MC instance = new BeanMortgage_Lending_BAM_MC();
            instance.setMonitorPersistentMgr(mpm);
            instance.setMonitoringContext(mc);
            instances.add(instance);
        }
        return instances;
    }

    private List getQueryWhereClauseParametersIE_Post_Closing_Complete(
            EventWrapper event) throws Exception {

        ArrayList<Object> parameters = new ArrayList<Object>();
        // The bind value comes from mor:postClosingComplete/mor:loanNumber.
        XsString xsVal1 = XPathFunctionsAndOperators.xsString_PreservingNull((
            (String) currentEvent.getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/mor:postClosingComplete/mor:loanNumber/text()", "MortgageLendingBAM 2007-05-03T10:08:00", String.class)));

        if (xsVal1 != null)
        {
            if (xsVal1.toString().length() > 256)
            {
                throw new OutOfRangeException("<non metric>", xsVal1.toString());
            }    
            parameters.add(new String(xsVal1.toString()));
        }
        else
        {
            // use the SQLNull class to return a null to the JDBC layer
            parameters.add(new SQLNull(Types.VARCHAR));
        }

        return parameters;
    }
    /**
     * Shipping events use the same wrapper around the base handler.
     */
    protected void handleIE_Shipping_Complete(
            EventWrapper event) throws Exception 
    {
        try
        {
            getMonitorPersistentMgr().connectToDataSource("MORTGAGELENDINGBAM");
            super.handleIE_Shipping_Complete(event);
        }
        catch (Exception ex)
        {
            if (logger.isLoggable(WsLevel.FINER)) { 
                logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_Shipping_Complete"
                    , "Exception!"
                    , ex); 
            }
            throw ex;
        }
        finally
        {
            try {
                // Each handler closes the connection it opened, so only the manager object, not an
                // open connection, is kept in mpm from one event to the next.
                mpm.closeDataSourceConnection();
            } catch (SQLException e) {
                OMRuntimeException wrapper = new OMRuntimeException(
                        e ,  "An Error Was encountered while processing an Event");
                throw wrapper;
            } 
        }
    }

    /**
     * Looks up the live contexts for shippingComplete events by loan number.
     */
    protected Collection queryIE_Shipping_Complete(
            EventWrapper event) throws Exception {

        ArrayList<Mortgage_Lending_BAM_MC> instances = new ArrayList<Mortgage_Lending_BAM_MC>();

        StringBuilder query = new StringBuilder("SELECT ");
        MonitorContext template = BeanMortgage_Lending_BAM_MC.getMonitorContextTemplate();
        
        // add columns from the monitoring context table to the select list
        query.append(template.getSelectList("M1"));

        query.append(" FROM ");
        query.append("MORTGAGELENDINGBAM.MCT_MRTGGLNDNGB_20070503100800 M1 WHERE M1.READY_FOR_DELETE = 0 AND ");

        // populate the where clause using the partition key from the
        // event payload
        query.append("(M1.M_MORTGAGELENDING_KEY = ?)");

        if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER, LOGGER_NAME, "queryIE_Shipping_Complete",
                    "SQL=" + query);
        }
        List parms = getQueryWhereClauseParametersIE_Shipping_Complete(event);
        List existingMCs = mpm.findMonitorContextByMCView(template, (short) 0, query.toString(), parms);

        Iterator i = existingMCs.iterator();
        while (i.hasNext()) {
            MonitorContext mc = (MonitorContext) i.next();
            Mortgage_Lending_BAM_MC instance = new BeanMortgage_Lending_BAM_MC();
            instance.setMonitorPersistentMgr(mpm);
            instance.setMonitoringContext(mc);
            instances.add(instance);
        }
        return instances;
    }

    private List getQueryWhereClauseParametersIE_Shipping_Complete(
            EventWrapper event) throws Exception {

        ArrayList<Object> parameters = new ArrayList<Object>();
        XsString xsVal1 = XPathFunctionsAndOperators.xsString_PreservingNull((
            (String) currentEvent.getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/mor:shippingComplete/mor:loanNumber/text()", "MortgageLendingBAM 2007-05-03T10:08:00", String.class)));

        if (xsVal1 != null)
        {
            if (xsVal1.toString().length() > 256)
            {
                throw new OutOfRangeException("<non metric>", xsVal1.toString());
            }    
            // new String makes the bound value a plain java.lang.String, separate from the
            // XsString wrapper.
            parameters.add(new String(xsVal1.toString()));
        }
        else
        {
            // use the SQLNull class to return a null to the JDBC layer
            parameters.add(new SQLNull(Types.VARCHAR));
        }

        return parameters;
    }
    /**
     * Process-start events also get a session; this event type alone has a create method below,
     * which fetches the manager through getMonitorPersistentMgr instead of reading mpm.
     */
    protected void handleIE_Mortgage_Lending_Process_Start(
            EventWrapper event) throws Exception 
    {
        try
        {
            getMonitorPersistentMgr().connectToDataSource("MORTGAGELENDINGBAM");
            super.handleIE_Mortgage_Lending_Process_Start(event);
        }
        catch (Exception ex)
        {
            if (logger.isLoggable(WsLevel.FINER)) { 
                logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_Mortgage_Lending_Process_Start"
                    , "Exception!"
                    , ex); 
            }
            throw ex;
        }
        finally
        {
            try {
                mpm.closeDataSourceConnection();
            } catch (SQLException e) {
                OMRuntimeException wrapper = new OMRuntimeException(
                        e ,  "An Error Was encountered while processing an Event");
                throw wrapper;
            } 
        }
    }

    /**
     * Query for mortgageLendingProcessStart events, finding any context that already carries the
     * event's loan number.
     */
    protected Collection queryIE_Mortgage_Lending_Process_Start(
            EventWrapper event) throws Exception {

        ArrayList<Mortgage_Lending_BAM_MC> instances = new ArrayList<Mortgage_Lending_BAM_MC>();

        StringBuilder query = new StringBuilder("SELECT ");
        MonitorContext template = BeanMortgage_Lending_BAM_MC.getMonitorContextTemplate();
        
        // add columns from the monitoring context table to the select list
        query.append(template.getSelectList("M1"));

        query.append(" FROM ");
        query.append("MORTGAGELENDINGBAM.MCT_MRTGGLNDNGB_20070503100800 M1 WHERE M1.READY_FOR_DELETE = 0 AND ");

        // populate the where clause using the partition key from the
        // event payload
        query.append("(M1.M_MORTGAGELENDING_KEY = ?)");

        if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER, LOGGER_NAME, "queryIE_Mortgage_Lending_Process_Start",
                    "SQL=" + query);
        }
        List parms = getQueryWhereClauseParametersIE_Mortgage_Lending_Process_Start(event);
        List existingMCs = mpm.findMonitorContextByMCView(template, (short) 0, query.toString(), parms);

        Iterator i = existingMCs.iterator();
        while (i.hasNext()) {
            MonitorContext mc = (MonitorContext) i.next();
            Mortgage_Lending_BAM_MC instance = new BeanMortgage_Lending_BAM_MC();
            instance.setMonitorPersistentMgr(mpm);
            instance.setMonitoringContext(mc);
            instances.add(instance);
        }
        return instances;
    }

    private List getQueryWhereClauseParametersIE_Mortgage_Lending_Process_Start(
            EventWrapper event) throws Exception {

        ArrayList<Object> parameters = new ArrayList<Object>();
        // The path is under mor:mortgageLendingProcessStart.
        XsString xsVal1 = XPathFunctionsAndOperators.xsString_PreservingNull((
            (String) currentEvent.getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/mor:mortgageLendingProcessStart/mor:loanNumber/text()", "MortgageLendingBAM 2007-05-03T10:08:00", String.class)));

        if (xsVal1 != null)
        {
            if (xsVal1.toString().length() > 256)
            {
                throw new OutOfRangeException("<non metric>", xsVal1.toString());
            }    
            parameters.add(new String(xsVal1.toString()));
        }
        else
        {
            // use the SQLNull class to return a null to the JDBC layer
            parameters.add(new SQLNull(Types.VARCHAR));
        }

        return parameters;
    }
    /**
     * Builds a new bean for a process-start event, applies the metric defaults, then attaches a
     * new monitoring context stamped with the event's creation time.
     */
    protected BaseMortgage_Lending_BAM_MC createIE_Mortgage_Lending_Process_Start(
            EventWrapper event) throws Exception {

        Mortgage_Lending_BAM_MC instance = new BeanMortgage_Lending_BAM_MC();
        // Going through getMonitorPersistentMgr means this still works if mpm has not been built
        // yet, and otherwise returns the same manager the handler connected.
        instance.setMonitorPersistentMgr(getMonitorPersistentMgr());
        XsDateTime createTime = null;
        try {
            // If the creation time cannot be turned into an XsDateTime, the exception is dropped
            // and the no-argument XsDateTime is used, so a bad timestamp does not stop creation.
            createTime = new XsDateTime(event.getCreationTime());
        } catch (Exception ex) {
            createTime = new XsDateTime();
        }
        setMetricDefaults(instance);
        // setMetricDefaults has already run, so the defaults are on the bean when the context is
        // added; only the timestamp varies, the other three arguments are the same for each new
        // context.
        instance.addMonitoringContext(createTime.getTimestamp(), null, null, false);
        return instance;
    }

    /**
     * Loan application upload events: same connect, delegate and close sequence as the other
     * handlers.
     */
    protected void handleIE_Loan_Application_Upload(
            EventWrapper event) throws Exception 
    {
        try
        {
            getMonitorPersistentMgr().connectToDataSource("MORTGAGELENDINGBAM");
            super.handleIE_Loan_Application_Upload(event);
        }
        catch (Exception ex)
        {
            if (logger.isLoggable(WsLevel.FINER)) { 
                logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_Loan_Application_Upload"
                    , "Exception!"
                    , ex); 
            }
            throw ex;
        }
        finally
        {
            try {
                mpm.closeDataSourceConnection();
            } catch (SQLException e) {
                OMRuntimeException wrapper = new OMRuntimeException(
                        e ,  "An Error Was encountered while processing an Event");
                throw wrapper;
            } 
        }
    }

    /**
     * Looks up the live contexts for loanApplicationUpload events by loan number.
     */
    protected Collection queryIE_Loan_Application_Upload(
            EventWrapper event) throws Exception {

        ArrayList<Mortgage_Lending_BAM_MC> instances = new ArrayList<Mortgage_Lending_BAM_MC>();

        StringBuilder query = new StringBuilder("SELECT ");
        MonitorContext template = BeanMortgage_Lending_BAM_MC.getMonitorContextTemplate();
        
        // add columns from the monitoring context table to the select list
        query.append(template.getSelectList("M1"));

        query.append(" FROM ");
        query.append("MORTGAGELENDINGBAM.MCT_MRTGGLNDNGB_20070503100800 M1 WHERE M1.READY_FOR_DELETE = 0 AND ");

        // populate the where clause using the partition key from the
        // event payload
        query.append("(M1.M_MORTGAGELENDING_KEY = ?)");

        if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER, LOGGER_NAME, "queryIE_Loan_Application_Upload",
                    "SQL=" + query);
        }
        List parms = getQueryWhereClauseParametersIE_Loan_Application_Upload(event);
        List existingMCs = mpm.findMonitorContextByMCView(template, (short) 0, query.toString(), parms);

        Iterator i = existingMCs.iterator();
        while (i.hasNext()) {
            MonitorContext mc = (MonitorContext) i.next();
            Mortgage_Lending_BAM_MC instance = new BeanMortgage_Lending_BAM_MC();
            instance.setMonitorPersistentMgr(mpm);
            instance.setMonitoringContext(mc);
            instances.add(instance);
        }
        return instances;
    }

    private List getQueryWhereClauseParametersIE_Loan_Application_Upload(
            EventWrapper event) throws Exception {

        ArrayList<Object> parameters = new ArrayList<Object>();
        // The path is under mor:loanApplicationUpload/mor:loanNumber; each event type reads its
        // own element, but all of them bind into the same key column.
        XsString xsVal1 = XPathFunctionsAndOperators.xsString_PreservingNull((
            (String) currentEvent.getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/mor:loanApplicationUpload/mor:loanNumber/text()", "MortgageLendingBAM 2007-05-03T10:08:00", String.class)));

        if (xsVal1 != null)
        {
            // Same 256-character ceiling as every other parameter method in this class.
            if (xsVal1.toString().length() > 256)
            {
                throw new OutOfRangeException("<non metric>", xsVal1.toString());
            }    
            parameters.add(new String(xsVal1.toString()));
        }
        else
        {
            // use the SQLNull class to return a null to the JDBC layer
            parameters.add(new SQLNull(Types.VARCHAR));
        }

        return parameters;
    }

}
