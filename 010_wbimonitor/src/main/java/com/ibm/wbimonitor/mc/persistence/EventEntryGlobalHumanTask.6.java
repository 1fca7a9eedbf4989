package com.ibm.wbimonitor.mc.persistence;

import com.ibm.wbimonitor.mc.BaseEventEntryGlobalHumanTask;
import com.ibm.wbimonitor.observationmgr.exception.OMRuntimeException;
import com.ibm.wbimonitor.observationmgr.exception.OutOfRangeException;
import com.ibm.wbimonitor.observationmgr.runtime.EventWrapper;
import com.ibm.wbimonitor.persistence.MonitorContext;
import com.ibm.wbimonitor.persistence.MonitorPersistentManager;
import com.ibm.wbimonitor.persistence.SQLNull;
import com.ibm.wbimonitor.xml.server.gen.exp.XPathFunctionsAndOperators;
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
 * This class is derived from the BaseEventEntryGlobalHumanTask class.
 * It overrides the event handling and query methods of the base class
 * to run them against the GLOBALHTMM data source.
 */
public class EventEntryGlobalHumanTask 
            extends BaseEventEntryGlobalHumanTask
{
   /**
    * Fixed when each instance is built, so it carries the entryCount value current at
    * construction; later changes to entryCount are not reflected in log records.
    */
   private String LOGGER_NAME = "com.ibm.wbimonitor.om." +
            "GlobalHTMM" + "." + "20070618095438" + ".mc.persistence.EventEntryGlobalHumanTask:" +
            entryCount;

   /**
    * Shared by all instances and resolved against the runtime message bundle; per-instance
    * identity goes into LOGGER_NAME, which is passed as the source class to logp.
    */
   private static Logger logger = Logger.getLogger("com.ibm.wbimonitor.om." +
            "GlobalHTMM" + "." + "20070618095438" +".mc.persistence.EventEntryGlobalHumanTask",
   "com.ibm.wbimonitor.observationmgr.runtime.runtimeMessages");

   private MonitorPersistentManager mpm = null;

   /**
    * Handles a FAILED event by binding the persistence manager to the GLOBALHTMM data source,
    * delegating to the base class, and always releasing the connection afterwards.
    */
   protected void handleIE_HumanTask_Schema_FAILED(EventWrapper event)
            throws Exception
    {
    	try{

    		// The connection must be open before the base handler runs, because that handler and
    		// the query methods it reaches use mpm against this data source.
    		getMonitorPersistentMgr().connectToDataSource("GLOBALHTMM");
    		super.handleIE_HumanTask_Schema_FAILED(event);
    		
    	} catch (Exception e){

			// The check keeps the log call from running unless FINER is enabled; the exception
			// itself is rethrown unchanged either way.
			if ( logger.isLoggable(WsLevel.FINER) ){
				logger.logp(
					WsLevel.FINER,
					LOGGER_NAME,
					"handleIE_HumanTask_Schema_FAILED",
					"Exception!",e);
			}
			throw e;
		
	    } finally {
	    	try{
	    		
	    		// Runs on both success and failure paths so the data source connection is never
	    		// left open after the event.
	    		mpm.closeDataSourceConnection();
	    	
	    	} catch (SQLException e){
	    		
	    		// A close failure is rethrown wrapped in OMRuntimeException with the SQLException
	    		// as its cause; if this happens while an earlier exception is propagating, the
	    		// wrapper is what leaves the method.
	    		OMRuntimeException wrapper = new OMRuntimeException(e, "An Error Was encountered while processing an Event");
	    		throw wrapper;
	    	}
			
	    }
	}


   /**
    * Finds the live monitoring contexts whose human task instance id equals the event's
    * ECSCurrentID and wraps each one in a new bean. Returns an empty collection when no row
    * matches.
    */
   protected Collection queryIE_HumanTask_Schema_FAILED(EventWrapper event)
            throws Exception
    {

         ArrayList<GlobalHumanTask> instances = new ArrayList<GlobalHumanTask>();

         StringBuilder query = new StringBuilder();
         query.append("SELECT ");
         MonitorContext template = com.ibm.wbimonitor.mc.persistence.BeanGlobalHumanTask.
              getMonitorContextTemplate();
         // The select list comes from the bean's context template with the alias M1, so the
         // columns read match what findMonitorContextByMCView expects to rebuild from the
         // template.
         query.append(template.getSelectList("M1"));
         query.append(" FROM ");
         query.append("GLOBALHTMM.MCT_GLOBLHMNTSK_" + "20070618095438");
         // Rows flagged READY_FOR_DELETE are skipped. The single placeholder is filled from the
         // first entry of the parameter list, so the list must hold exactly one value in this
         // position.
         query.append(" M1 WHERE M1.READY_FOR_DELETE = 0 AND (? = M1.M_HUMANTASKINSTANCEID)");
         if (logger.isLoggable(WsLevel.FINER)) {
              logger.logp(
                 WsLevel.FINER,
                 LOGGER_NAME,
                 "queryIE_HumanTask_Schema_FAILED",
                 "SQL=" + query);
         }

         // Parameters are read from this.currentEvent, not from the event argument, so the current
         // event must already be set when this runs.
         List parms = getQueryWhereClauseParametersIE_HumanTask_Schema_FAILED(event);

         List existingMCs = mpm.findMonitorContextByMCView(
              template,
                          (short) 0,
                          query.toString(),
                          parms);
         // Every wrapped bean shares this class's mpm, so later persistence work on the returned
         // beans goes through the same manager and data source binding.
         for (Iterator i = existingMCs.iterator(); i.hasNext();) {
              MonitorContext mc = (MonitorContext) i.next();
              GlobalHumanTask instance = new BeanGlobalHumanTask();
              instance.setMonitorPersistentMgr(mpm);
              instance.setMonitoringContext(mc);
              instances.add(instance);
         }
         return instances;
    }

/**
     * Obtain the list of where clause parameters to be used in the where clause of
     * the query associated with supplied Persistent Entity's
     * IE_HumanTask_Schema_FAILED
     * event.
     * @param event EventWrapper event
     * @return List List of Objects to be used in the query where clause
     */
    private List getQueryWhereClauseParametersIE_HumanTask_Schema_FAILED(
        		EventWrapper event)
        throws Exception
    {
        // Builds the one-element binding list for the M_HUMANTASKINSTANCEID placeholder.
        ArrayList<Object> parameters = new ArrayList<Object>();


        // The XPath reads the ECSCurrentID text of the event header; a missing value stays null
        // rather than becoming an empty string.
        XsString xsVal1 = XPathFunctionsAndOperators.xsString_PreservingNull(
	                                    	(String)this.currentEvent.getScalarValueOf(
	                  "cbe:CommonBaseEvents/cbe:CommonBaseEvent/" +
	                  "wbi:event/wbi:eventHeaderData/wbi:ECSCurrentID/" +
	                  "text()", "GlobalHTMM 2007-06-18T09:54:38", String.class ) );
        if (null != xsVal1) {
        	// At most 256 characters are accepted: a 256-character id is bound, a 257-character id
        	// raises OutOfRangeException before any query runs.
        	if (xsVal1.toString().length() > 256) {
		         throw new OutOfRangeException("<non metric>", xsVal1.toString());
		    }
        	parameters.add(new String(xsVal1.toString()));
        } else {
        	// A missing id is bound as a typed SQL NULL of VARCHAR. Under SQL comparison rules
        	// "NULL = column" is never true, so the query then returns no rows and the caller gets
        	// an empty collection.
        	parameters.add(new SQLNull(Types.VARCHAR));
        }

         return parameters;
    }

   /**
    * Same connect, delegate, log, rethrow and close pattern as the FAILED handler, applied to
    * DELETED events.
    */
   protected void handleIE_HumanTask_Schema_DELETED(EventWrapper event)
            throws Exception
    {
    	try{

    		// Must precede the base handler so its lookups run against GLOBALHTMM.
    		getMonitorPersistentMgr().connectToDataSource("GLOBALHTMM");
    		super.handleIE_HumanTask_Schema_DELETED(event);
    		
    	} catch (Exception e){

			if ( logger.isLoggable(WsLevel.FINER) ){
				logger.logp(
					WsLevel.FINER,
					LOGGER_NAME,
					"handleIE_HumanTask_Schema_DELETED",
					"Exception!",e);
			}
			throw e;
		
	    } finally {
	    	try{
	    		
	    		// Always closes the connection; a SQLException here becomes an OMRuntimeException.
	    		mpm.closeDataSourceConnection();
	    	
	    	} catch (SQLException e){
	    		
	    		OMRuntimeException wrapper = new OMRuntimeException(e, "An Error Was encountered while processing an Event");
	    		throw wrapper;
	    	}
			
	    }
	}


   /**
    * Same lookup as for FAILED events: live rows whose human task instance id equals the current
    * event's ECSCurrentID.
    */
   protected Collection queryIE_HumanTask_Schema_DELETED(EventWrapper event)
            throws Exception
    {

         ArrayList<GlobalHumanTask> instances = new ArrayList<GlobalHumanTask>();

         StringBuilder query = new StringBuilder();
         query.append("SELECT ");
         MonitorContext template = com.ibm.wbimonitor.mc.persistence.BeanGlobalHumanTask.
              getMonitorContextTemplate();
         query.append(template.getSelectList("M1"));
         query.append(" FROM ");
         query.append("GLOBALHTMM.MCT_GLOBLHMNTSK_" + "20070618095438");
         // One placeholder, matched by the single entry built in the parameter method below.
         query.append(" M1 WHERE M1.READY_FOR_DELETE = 0 AND (? = M1.M_HUMANTASKINSTANCEID)");
         if (logger.isLoggable(WsLevel.FINER)) {
              logger.logp(
                 WsLevel.FINER,
                 LOGGER_NAME,
                 "queryIE_HumanTask_Schema_DELETED",
                 "SQL=" + query);
         }

         List parms = getQueryWhereClauseParametersIE_HumanTask_Schema_DELETED(event);

         List existingMCs = mpm.findMonitorContextByMCView(
              template,
                          (short) 0,
                          query.toString(),
                          parms);
         for (Iterator i = existingMCs.iterator(); i.hasNext();) {
              MonitorContext mc = (MonitorContext) i.next();
              GlobalHumanTask instance = new BeanGlobalHumanTask();
              instance.setMonitorPersistentMgr(mpm);
              instance.setMonitoringContext(mc);
              instances.add(instance);
         }
         return instances;
    }

/**
     * Obtain the list of where clause parameters to be used in the where clause of
     * the query associated with supplied Persistent Entity's
     * IE_HumanTask_Schema_DELETED
     * event.
     * @param event EventWrapper event
     * @return List List of Objects to be used in the query where clause
     */
    private List getQueryWhereClauseParametersIE_HumanTask_Schema_DELETED(
        		EventWrapper event)
        throws Exception
    {
        // Builds the one-element binding list; an id over 256 characters is rejected, a missing id
        // becomes a VARCHAR SQL NULL that matches no rows.
        ArrayList<Object> parameters = new ArrayList<Object>();


        XsString xsVal1 = XPathFunctionsAndOperators.xsString_PreservingNull(
	                                    	(String)this.currentEvent.getScalarValueOf(
	                  "cbe:CommonBaseEvents/cbe:CommonBaseEvent/" +
	                  "wbi:event/wbi:eventHeaderData/wbi:ECSCurrentID/" +
	                  "text()", "GlobalHTMM 2007-06-18T09:54:38", String.class ) );
        if (null != xsVal1) {
        	if (xsVal1.toString().length() > 256) {
		         throw new OutOfRangeException("<non metric>", xsVal1.toString());
		    }
        	parameters.add(new String(xsVal1.toString()));
        } else {
        	parameters.add(new SQLNull(Types.VARCHAR));
        }

         return parameters;
    }

   /**
    * Same connect, delegate, log, rethrow and close pattern, applied to SUSPENDED events.
    */
   protected void handleIE_HumanTask_Schema_SUSPENDED(EventWrapper event)
            throws Exception
    {
    	try{

    		getMonitorPersistentMgr().connectToDataSource("GLOBALHTMM");
    		super.handleIE_HumanTask_Schema_SUSPENDED(event);
    		
    	} catch (Exception e){

			if ( logger.isLoggable(WsLevel.FINER) ){
				logger.logp(
					WsLevel.FINER,
					LOGGER_NAME,
					"handleIE_HumanTask_Schema_SUSPENDED",
					"Exception!",e);
			}
			throw e;
		
	    } finally {
	    	try{
	    		
	    		// Always closes the connection; a SQLException here becomes an OMRuntimeException.
	    		mpm.closeDataSourceConnection();
	    	
	    	} catch (SQLException e){
	    		
	    		OMRuntimeException wrapper = new OMRuntimeException(e, "An Error Was encountered while processing an Event");
	    		throw wrapper;
	    	}
			
	    }
	}


   /**
    * Same lookup by ECSCurrentID against non-deleted rows; an empty collection means no live
    * instance matched.
    */
   protected Collection queryIE_HumanTask_Schema_SUSPENDED(EventWrapper event)
            throws Exception
    {

         ArrayList<GlobalHumanTask> instances = new ArrayList<GlobalHumanTask>();

         StringBuilder query = new StringBuilder();
         query.append("SELECT ");
         MonitorContext template = com.ibm.wbimonitor.mc.persistence.BeanGlobalHumanTask.
              getMonitorContextTemplate();
         query.append(template.getSelectList("M1"));
         query.append(" FROM ");
         query.append("GLOBALHTMM.MCT_GLOBLHMNTSK_" + "20070618095438");
         query.append(" M1 WHERE M1.READY_FOR_DELETE = 0 AND (? = M1.M_HUMANTASKINSTANCEID)");
         if (logger.isLoggable(WsLevel.FINER)) {
              logger.logp(
                 WsLevel.FINER,
                 LOGGER_NAME,
                 "queryIE_HumanTask_Schema_SUSPENDED",
                 "SQL=" + query);
         }

         List parms = getQueryWhereClauseParametersIE_HumanTask_Schema_SUSPENDED(event);

         List existingMCs = mpm.findMonitorContextByMCView(
              template,
                          (short) 0,
                          query.toString(),
                          parms);
         for (Iterator i = existingMCs.iterator(); i.hasNext();) {
              MonitorContext mc = (MonitorContext) i.next();
              GlobalHumanTask instance = new BeanGlobalHumanTask();
              instance.setMonitorPersistentMgr(mpm);
              instance.setMonitoringContext(mc);
              instances.add(instance);
         }
         return instances;
    }

/**
     * Obtain the list of where clause parameters to be used in the where clause of
     * the query associated with supplied Persistent Entity's
     * IE_HumanTask_Schema_SUSPENDED
     * event.
     * @param event EventWrapper event
     * @return List List of Objects to be used in the query where clause
     */
    private List getQueryWhereClauseParametersIE_HumanTask_Schema_SUSPENDED(
        		EventWrapper event)
        throws Exception
    {
        // Builds the one-element binding list; the 256-character limit and null handling match the
        // other event types.
        ArrayList<Object> parameters = new ArrayList<Object>();


        XsString xsVal1 = XPathFunctionsAndOperators.xsString_PreservingNull(
	                                    	(String)this.currentEvent.getScalarValueOf(
	                  "cbe:CommonBaseEvents/cbe:CommonBaseEvent/" +
	                  "wbi:event/wbi:eventHeaderData/wbi:ECSCurrentID/" +
	                  "text()", "GlobalHTMM 2007-06-18T09:54:38", String.class ) );
        if (null != xsVal1) {
        	if (xsVal1.toString().length() > 256) {
		         throw new OutOfRangeException("<non metric>", xsVal1.toString());
		    }
        	parameters.add(new String(xsVal1.toString()));
        } else {
        	parameters.add(new SQLNull(Types.VARCHAR));
        }

         return parameters;
    }

   /**
    * Same connect, delegate, log, rethrow and close pattern, applied to SUBTASKSCOMPLETED events.
    */
   protected void handleIE_HumanTask_Schema_SUBTASKSCOMPLETED(EventWrapper event)
            throws Exception
    {
    	try{

    		getMonitorPersistentMgr().connectToDataSource("GLOBALHTMM");
    		super.handleIE_HumanTask_Schema_SUBTASKSCOMPLETED(event);
    		
    	} catch (Exception e){

			if ( logger.isLoggable(WsLevel.FINER) ){
				logger.logp(
					WsLevel.FINER,
					LOGGER_NAME,
					"handleIE_HumanTask_Schema_SUBTASKSCOMPLETED",
					"Exception!",e);
			}
			throw e;
		
	    } finally {
	    	try{
	    		
	    		// Always closes the connection; a SQLException here becomes an OMRuntimeException.
	    		mpm.closeDataSourceConnection();
	    	
	    	} catch (SQLException e){
	    		
	    		OMRuntimeException wrapper = new OMRuntimeException(e, "An Error Was encountered while processing an Event");
	    		throw wrapper;
	    	}
			
	    }
	}


   /**
    * Same lookup by ECSCurrentID against non-deleted rows, wrapping each match in a bean sharing
    * mpm.
    */
   protected Collection queryIE_HumanTask_Schema_SUBTASKSCOMPLETED(EventWrapper event)
            throws Exception
    {

         ArrayList<GlobalHumanTask> instances = new ArrayList<GlobalHumanTask>();

         StringBuilder query = new StringBuilder();
         query.append("SELECT ");
         MonitorContext template = com.ibm.wbimonitor.mc.persistence.BeanGlobalHumanTask.
              getMonitorContextTemplate();
         query.append(template.getSelectList("M1"));
         query.append(" FROM ");
         query.append("GLOBALHTMM.MCT_GLOBLHMNTSK_" + "20070618095438");
         query.append(" M1 WHERE M1.READY_FOR_DELETE = 0 AND (? = M1.M_HUMANTASKINSTANCEID)");
         if (logger.isLoggable(WsLevel.FINER)) {
              logger.logp(
                 WsLevel.FINER,
                 LOGGER_NAME,
                 "queryIE_HumanTask_Schema_SUBTASKSCOMPLETED",
                 "SQL=" + query);
         }

         List parms = getQueryWhereClauseParametersIE_HumanTask_Schema_SUBTASKSCOMPLETED(event);

         List existingMCs = mpm.findMonitorContextByMCView(
              template,
                          (short) 0,
                          query.toString(),
                          parms);
         for (Iterator i = existingMCs.iterator(); i.hasNext();) {
              MonitorContext mc = (MonitorContext) i.next();
              GlobalHumanTask instance = new BeanGlobalHumanTask();
              instance.setMonitorPersistentMgr(mpm);
              instance.setMonitoringContext(mc);
              instances.add(instance);
         }
         return instances;
    }

/**
     * Obtain the list of where clause parameters to be used in the where clause of
     * the query associated with supplied Persistent Entity's
     * IE_HumanTask_Schema_SUBTASKSCOMPLETED
     * event.
     * @param event EventWrapper event
     * @return List List of Objects to be used in the query where clause
     */
    private List getQueryWhereClauseParametersIE_HumanTask_Schema_SUBTASKSCOMPLETED(
        		EventWrapper event)
        throws Exception
    {
        // Builds the one-element binding list; the 256-character limit and null handling match the
        // other event types.
        ArrayList<Object> parameters = new ArrayList<Object>();


        XsString xsVal1 = XPathFunctionsAndOperators.xsString_PreservingNull(
	                                    	(String)this.currentEvent.getScalarValueOf(
	                  "cbe:CommonBaseEvents/cbe:CommonBaseEvent/" +
	                  "wbi:event/wbi:eventHeaderData/wbi:ECSCurrentID/" +
	                  "text()", "GlobalHTMM 2007-06-18T09:54:38", String.class ) );
        if (null != xsVal1) {
        	if (xsVal1.toString().length() > 256) {
		         throw new OutOfRangeException("<non metric>", xsVal1.toString());
		    }
        	parameters.add(new String(xsVal1.toString()));
        } else {
        	parameters.add(new SQLNull(Types.VARCHAR));
        }

         return parameters;
    }

   /**
    * Same connect, delegate, log, rethrow and close pattern, applied to TERMINATED events.
    */
   protected void handleIE_HumanTask_Schema_TERMINATED(EventWrapper event)
            throws Exception
    {
    	try{

    		getMonitorPersistentMgr().connectToDataSource("GLOBALHTMM");
    		super.handleIE_HumanTask_Schema_TERMINATED(event);
    		
    	} catch (Exception e){

			if ( logger.isLoggable(WsLevel.FINER) ){
				logger.logp(
					WsLevel.FINER,
					LOGGER_NAME,
					"handleIE_HumanTask_Schema_TERMINATED",
					"Exception!",e);
			}
			throw e;
		
	    } finally {
	    	try{
	    		
	    		// Always closes the connection; a SQLException here becomes an OMRuntimeException.
	    		mpm.closeDataSourceConnection();
	    	
	    	} catch (SQLException e){
	    		
	    		OMRuntimeException wrapper = new OMRuntimeException(e, "An Error Was encountered while processing an Event");
	    		throw wrapper;
	    	}
			
	    }
	}


   /**
    * Same lookup by ECSCurrentID against non-deleted rows, wrapping each match in a bean sharing
    * mpm.
    */
   protected Collection queryIE_HumanTask_Schema_TERMINATED(EventWrapper event)
            throws Exception
    {

         ArrayList<GlobalHumanTask> instances = new ArrayList<GlobalHumanTask>();

         StringBuilder query = new StringBuilder();
         query.append("SELECT ");
         MonitorContext template = com.ibm.wbimonitor.mc.persistence.BeanGlobalHumanTask.
              getMonitorContextTemplate();
         query.append(template.getSelectList("M1"));
         query.append(" FROM ");
         query.append("GLOBALHTMM.MCT_GLOBLHMNTSK_" + "20070618095438");
         query.append(" M1 WHERE M1.READY_FOR_DELETE = 0 AND (? = M1.M_HUMANTASKINSTANCEID)");
         if (logger.isLoggable(WsLevel.FINER)) {
              logger.logp(
                 WsLevel.FINER,
                 LOGGER_NAME,
                 "queryIE_HumanTask_Schema_TERMINATED",
                 "SQL=" + query);
         }

         List parms = getQueryWhereClauseParametersIE_HumanTask_Schema_TERMINATED(event);

         List existingMCs = mpm.findMonitorContextByMCView(
              template,
                          (short) 0,
                          query.toString(),
                          parms);
         for (Iterator i = existingMCs.iterator(); i.hasNext();) {
              MonitorContext mc = (MonitorContext) i.next();
              GlobalHumanTask instance = new BeanGlobalHumanTask();
              instance.setMonitorPersistentMgr(mpm);
              instance.setMonitoringContext(mc);
              instances.add(instance);
         }
         return instances;
    }

/**
     * Obtain the list of where clause parameters to be used in the where clause of
     * the query associated with supplied Persistent Entity's
     * IE_HumanTask_Schema_TERMINATED
     * event.
     * @param event EventWrapper event
     * @return List List of Objects to be used in the query where clause
     */
    private List getQueryWhereClauseParametersIE_HumanTask_Schema_TERMINATED(
        		EventWrapper event)
        throws Exception
    {
        // Builds the one-element binding list; the 256-character limit and null handling match the
        // other event types.
        ArrayList<Object> parameters = new ArrayList<Object>();


        XsString xsVal1 = XPathFunctionsAndOperators.xsString_PreservingNull(
	                                    	(String)this.currentEvent.getScalarValueOf(
	                  "cbe:CommonBaseEvents/cbe:CommonBaseEvent/" +
	                  "wbi:event/wbi:eventHeaderData/wbi:ECSCurrentID/" +
	                  "text()", "GlobalHTMM 2007-06-18T09:54:38", String.class ) );
        if (null != xsVal1) {
        	if (xsVal1.toString().length() > 256) {
		         throw new OutOfRangeException("<non metric>", xsVal1.toString());
		    }
        	parameters.add(new String(xsVal1.toString()));
        } else {
        	parameters.add(new SQLNull(Types.VARCHAR));
        }

         return parameters;
    }

   /**
    * Same connect, delegate, log, rethrow and close pattern, applied to OUTPUTSET events.
    */
   protected void handleIE_HumanTask_Schema_OUTPUTSET(EventWrapper event)
            throws Exception
    {
    	try{

    		getMonitorPersistentMgr().connectToDataSource("GLOBALHTMM");
    		super.handleIE_HumanTask_Schema_OUTPUTSET(event);
    		
    	} catch (Exception e){

			if ( logger.isLoggable(WsLevel.FINER) ){
				logger.logp(
					WsLevel.FINER,
					LOGGER_NAME,
					"handleIE_HumanTask_Schema_OUTPUTSET",
					"Exception!",e);
			}
			throw e;
		
	    } finally {
	    	try{
	    		
	    		// Always closes the connection; a SQLException here becomes an OMRuntimeException.
	    		mpm.closeDataSourceConnection();
	    	
	    	} catch (SQLException e){
	    		
	    		OMRuntimeException wrapper = new OMRuntimeException(e, "An Error Was encountered while processing an Event");
	    		throw wrapper;
	    	}
			
	    }
	}


   /**
    * Same lookup by ECSCurrentID, but its parameters come from the OUTPUTSET parameter method,
    * which is not in this class; whatever it returns must supply exactly one value for the single
    * placeholder.
    */
   protected Collection queryIE_HumanTask_Schema_OUTPUTSET(EventWrapper event)
            throws Exception
    {

         ArrayList<GlobalHumanTask> instances = new ArrayList<GlobalHumanTask>();

         StringBuilder query = new StringBuilder();
         query.append("SELECT ");
         MonitorContext template = com.ibm.wbimonitor.mc.persistence.BeanGlobalHumanTask.
              getMonitorContextTemplate();
         query.append(template.getSelectList("M1"));
         query.append(" FROM ");
         query.append("GLOBALHTMM.MCT_GLOBLHMNTSK_" + "20070618095438");
         query.append(" M1 WHERE M1.READY_FOR_DELETE = 0 AND (? = M1.M_HUMANTASKINSTANCEID)");
         if (logger.isLoggable(WsLevel.FINER)) {
              logger.logp(
                 WsLevel.FINER,
                 LOGGER_NAME,
                 "queryIE_HumanTask_Schema_OUTPUTSET",
                 "SQL=" + query);
         }

         List parms = getQueryWhereClauseParametersIE_HumanTask_Schema_OUTPUTSET(event);

         List existingMCs = mpm.findMonitorContextByMCView(
              template,
                          (short) 0,
                          query.toString(),
                          parms);
         for (Iterator i = existingMCs.iterator(); i.hasNext();) {
              MonitorContext mc = (MonitorContext) i.next();
              GlobalHumanTask instance = new BeanGlobalHumanTask();
              instance.setMonitorPersistentMgr(mpm);
              instance.setMonitoringContext(mc);
              instances.add(instance);
         }
         return instances;
    }

}
