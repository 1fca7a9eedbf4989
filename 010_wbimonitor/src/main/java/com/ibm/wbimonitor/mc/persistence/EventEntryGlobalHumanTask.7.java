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
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Logger;

/**
 * Per-event-type overrides for the GLOBALHTMM model. Each handle method wraps the inherited
 * handler in a data source connection. Each query method finds the live monitoring contexts whose
 * M_HUMANTASKINSTANCEID equals the ECSCurrentID in the event header.
 */
public class EventEntryGlobalHumanTask extends BaseEventEntryGlobalHumanTask {
  
  /**
   * Holds the logger source class for logp calls. The suffix is the value of entryCount when this
   * instance is initialised, so trace lines from different instances can be told apart.
   */
  private String LOGGER_NAME = "com.ibm.wbimonitor.om.GlobalHTMM.20070618095438.mc.persistence.EventEntryGlobalHumanTask:"+entryCount;
  private static Logger logger = Logger.getLogger("com.ibm.wbimonitor.om.GlobalHTMM.20070618095438.mc.persistence.EventEntryGlobalHumanTask",
                                       "com.ibm.wbimonitor.observationmgr.runtime.runtimeMessages");
    
  private MonitorPersistentManager mpm = null;
  

/**
 * Binds the event's ECSCurrentID to the single placeholder in the WHERE clause. The list always
 * holds exactly one element, matching the one "?" in the query.
 */
private List getQueryWhereClauseParametersIE_HumanTask_Schema_OUTPUTSET(EventWrapper event) throws Exception {
    ArrayList parameters = new ArrayList();

    XsString xsVal1 = XPathFunctionsAndOperators.xsString_PreservingNull(
        (String) currentEvent.getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/wbi:event/wbi:eventHeaderData/wbi:ECSCurrentID/text()",
                "GlobalHTMM 2007-06-18T09:54:38", String.class));
    if (xsVal1 != null) {
        // IDs longer than 256 characters are rejected before any query runs. A 256-character ID is
        // bound, while a 257-character ID throws OutOfRangeException.
        if(xsVal1.toString().length() > 256) { throw new OutOfRangeException("<non metric>", xsVal1.toString()); }
        parameters.add(new String( xsVal1.toString()));
    } else {
        // A missing ID is still bound, as a typed VARCHAR null, so the placeholder count stays
        // right. Under SQL comparison rules "NULL = column" is never true, so such an event
        // matches no context.
        parameters.add(new SQLNull(java.sql.Types.VARCHAR) );
    }
	
    return parameters;
}


/**
 * The inherited handler runs only after the GLOBALHTMM data source is connected. The close in
 * finally runs on success and on failure alike.
 */
@Override
protected void handleIE_HumanTask_Schema_WI_REFRESHED(EventWrapper event) throws Exception {

try {
  getMonitorPersistentMgr().connectToDataSource("GLOBALHTMM");
    super.handleIE_HumanTask_Schema_WI_REFRESHED(event);
}
catch(Exception e) {
  // The exception is only traced at FINER and then rethrown unchanged, so callers see the original
  // failure.
  if(logger.isLoggable(WsLevel.FINER))logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_HumanTask_Schema_WI_REFRESHED" , "Exception!", e);
  throw e;
}

finally {
// The close uses the mpm field while the connect goes through getMonitorPersistentMgr(). Both are
// expected to refer to the same manager.
try {
   mpm.closeDataSourceConnection(); }
catch (SQLException e) {
    // A failed close surfaces as an OMRuntimeException. Because it is thrown from finally, it
    // replaces any exception already leaving the try block.
    OMRuntimeException wrapper = new OMRuntimeException (e, "An Error Was encountered while processing an Event");
    throw wrapper;
}
}
 
}
/**
 * Returns one bean per matching context, each sharing this entry's persistence manager. When
 * nothing matches, the result is an empty list, never null.
 */
@Override
protected Collection queryIE_HumanTask_Schema_WI_REFRESHED(EventWrapper event) throws Exception {

  ArrayList<GlobalHumanTask> instances = new  ArrayList<GlobalHumanTask>();

  StringBuilder query = new StringBuilder("SELECT ");
  MonitorContext template = BeanGlobalHumanTask.getMonitorContextTemplate();
  query.append( template.getSelectList("M1"));
  query.append(" FROM ");
  query.append("GLOBALHTMM.MCT_GLOBLHMNTSK_20070618095438");
  // Rows flagged READY_FOR_DELETE are skipped, so contexts awaiting cleanup never receive further
  // events.
  query.append(" M1 WHERE M1.READY_FOR_DELETE = 0");
  query.append(" AND");
  // This clause holds the only placeholder. The parameter list built for this query must supply
  // exactly one value.
  query.append(" (? = M1.").append("M_HUMANTASKINSTANCEID").append(")");
  // The SQL string is built only once per call. It is logged before the parameters are bound, so
  // the logged text shows "?" rather than the ID.
  if(logger.isLoggable(WsLevel.FINER))logger.logp(WsLevel.FINER, LOGGER_NAME, "queryIE_HumanTask_Schema_WI_REFRESHED" , "SQL="+query);

  List parms = getQueryWhereClauseParametersIE_HumanTask_Schema_WI_REFRESHED(event);

  // The template supplies both the select list and the shape used to materialise each returned
  // row.
  List existingMCs = mpm.findMonitorContextByMCView(template, (short) 0, query.toString(), parms);
  
  Iterator i = existingMCs.iterator();
  while(i.hasNext()) {
	MonitorContext mc = (MonitorContext) i.next();
	// Each bean is wired to the manager before its context is set. This way the bean can persist
	// through the same connection opened by the calling handler.
	GlobalHumanTask instance = new BeanGlobalHumanTask();
	instance.setMonitorPersistentMgr( mpm);
	instance.setMonitoringContext( mc);
	instances.add( instance);
  }
  
  return instances;
}
	
	/**
	 * Same binding rules as the other parameter builders: one value, at most 256 characters, and a
	 * VARCHAR null when the ID is absent.
	 */
	private List getQueryWhereClauseParametersIE_HumanTask_Schema_WI_REFRESHED(EventWrapper event) throws Exception {
		ArrayList parameters = new ArrayList();
		
		XsString xsVal1 = XPathFunctionsAndOperators.xsString_PreservingNull((String)currentEvent.getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/wbi:event/wbi:eventHeaderData/wbi:ECSCurrentID/text()",
				"GlobalHTMM 2007-06-18T09:54:38", String.class));
		if (xsVal1 != null) {
		    if(xsVal1.toString().length() > 256) { throw new OutOfRangeException("<non metric>", xsVal1.toString()); }
		    parameters.add(new String( xsVal1.toString()));
		} else {
		    parameters.add(new SQLNull(java.sql.Types.VARCHAR) );
		}
		return parameters;
	}
	
	/**
	 * Same connect, delegate and close sequence as the other handlers. A close failure raised in
	 * finally overrides any earlier exception.
	 */
	@Override
	protected void handleIE_HumanTask_Schema_UPDATED(EventWrapper event) throws Exception {
		
	try {
	  getMonitorPersistentMgr().connectToDataSource("GLOBALHTMM");
	    super.handleIE_HumanTask_Schema_UPDATED(event);
	}
	catch(Exception e) {
	  if(logger.isLoggable(WsLevel.FINER))logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_HumanTask_Schema_UPDATED" , "Exception!", e);
	  throw e;
	}
	
	finally {
	try {
	mpm.closeDataSourceConnection(); }
	catch (SQLException e) {
	    OMRuntimeException wrapper = new OMRuntimeException (e, "An Error Was encountered while processing an Event");
	    throw wrapper;
	}
	}
	 
	}

	/**
	 * Same lookup by ECSCurrentID against non-deleted rows. The result is empty, not null, when
	 * nothing matches.
	 */
	@Override
	protected Collection queryIE_HumanTask_Schema_UPDATED(EventWrapper event) throws Exception {
	
  ArrayList<GlobalHumanTask> instances = new  ArrayList<GlobalHumanTask>();

  StringBuilder query = new StringBuilder("SELECT ");
  MonitorContext template = BeanGlobalHumanTask.getMonitorContextTemplate();
  query.append( template.getSelectList("M1"));
  query.append(" FROM ");
  query.append("GLOBALHTMM.MCT_GLOBLHMNTSK_20070618095438");
  query.append(" M1 WHERE M1.READY_FOR_DELETE = 0");
  query.append(" AND");
  query.append(" (? = M1.").append("M_HUMANTASKINSTANCEID").append(")");
  if(logger.isLoggable(WsLevel.FINER))logger.logp(WsLevel.FINER, LOGGER_NAME, "queryIE_HumanTask_Schema_UPDATED" , "SQL="+query);

  List parms = getQueryWhereClauseParametersIE_HumanTask_Schema_UPDATED(event);

  List existingMCs = mpm.findMonitorContextByMCView(template, (short) 0, query.toString(), parms);
  
  Iterator i = existingMCs.iterator();
  while(i.hasNext()) {
	MonitorContext mc = (MonitorContext) i.next();
	GlobalHumanTask instance = new BeanGlobalHumanTask();
	instance.setMonitorPersistentMgr( mpm);
	instance.setMonitoringContext( mc);
	instances.add( instance);
  }
	  
	  return instances;
	}
	
	/**
	 * Supplies the single ECSCurrentID value for the UPDATED lookup. The length cap and null
	 * binding are the same as in the other builders.
	 */
	private List getQueryWhereClauseParametersIE_HumanTask_Schema_UPDATED(EventWrapper event) throws Exception {
		ArrayList parameters = new ArrayList();
		
		XsString xsVal1 = XPathFunctionsAndOperators.xsString_PreservingNull((String)currentEvent.getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/wbi:event/wbi:eventHeaderData/wbi:ECSCurrentID/text()",
				"GlobalHTMM 2007-06-18T09:54:38", String.class));
		if (xsVal1 != null) {
		    if(xsVal1.toString().length() > 256) { throw new OutOfRangeException("<non metric>", xsVal1.toString()); }
		    parameters.add(new String( xsVal1.toString()));
		} else {
		    parameters.add(new SQLNull(java.sql.Types.VARCHAR) );
		}
		return parameters;
	}
	
	/**
	 * The connection is opened before the inherited handler runs and is closed in finally whatever
	 * the outcome.
	 */
	@Override
	protected void handleIE_HumanTask_Schema_WI_CREATED(EventWrapper event) throws Exception {
	  try {
	      getMonitorPersistentMgr().connectToDataSource("GLOBALHTMM");
	      super.handleIE_HumanTask_Schema_WI_CREATED(event);
	  }
	  catch(Exception e) {
	    if(logger.isLoggable(WsLevel.FINER))logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_HumanTask_Schema_WI_CREATED" , "Exception!", e);
	    throw e;
	  }
	  
	  finally {
	  try {
	    mpm.closeDataSourceConnection(); }
	  catch (SQLException e) {
	      OMRuntimeException wrapper = new OMRuntimeException (e, "An Error Was encountered while processing an Event");
	      throw wrapper;
	  }
	  }
	 
	}

	/**
	 * The WI_CREATED lookup also requires an existing, non-deleted context with the same instance
	 * ID.
	 */
	@Override
	protected Collection queryIE_HumanTask_Schema_WI_CREATED(EventWrapper event) throws Exception {
	  ArrayList<GlobalHumanTask> instances = new  ArrayList<GlobalHumanTask>();

	  StringBuilder query = new StringBuilder("SELECT ");
	  MonitorContext template = BeanGlobalHumanTask.getMonitorContextTemplate();
	  query.append( template.getSelectList("M1"));
	  query.append(" FROM ");
	  query.append("GLOBALHTMM.MCT_GLOBLHMNTSK_20070618095438");
	  query.append(" M1 WHERE M1.READY_FOR_DELETE = 0");
	  query.append(" AND");
	  query.append(" (? = M1.").append("M_HUMANTASKINSTANCEID").append(")");
	  if(logger.isLoggable(WsLevel.FINER))logger.logp(WsLevel.FINER, LOGGER_NAME, "queryIE_HumanTask_Schema_WI_CREATED" , "SQL="+query);

	  List parms = getQueryWhereClauseParametersIE_HumanTask_Schema_WI_CREATED(event);

	  List existingMCs = mpm.findMonitorContextByMCView(template, (short) 0, query.toString(), parms);
	  
	  Iterator i = existingMCs.iterator();
	  while(i.hasNext()) {
		MonitorContext mc = (MonitorContext) i.next();
		GlobalHumanTask instance = new BeanGlobalHumanTask();
		instance.setMonitorPersistentMgr( mpm);
		instance.setMonitoringContext( mc);
		instances.add( instance);
	  }
	
	  return instances;
	}
	
	/**
	 * Supplies the single ECSCurrentID value for the WI_CREATED lookup. An ID over 256 characters
	 * throws OutOfRangeException.
	 */
	private List getQueryWhereClauseParametersIE_HumanTask_Schema_WI_CREATED(EventWrapper event) throws Exception {
		ArrayList parameters = new ArrayList();
		
		XsString xsVal1 = XPathFunctionsAndOperators.xsString_PreservingNull((String)currentEvent.getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/wbi:event/wbi:eventHeaderData/wbi:ECSCurrentID/text()",
				"GlobalHTMM 2007-06-18T09:54:38", String.class));
		if (xsVal1 != null) {
		    if(xsVal1.toString().length() > 256) { throw new OutOfRangeException("<non metric>", xsVal1.toString()); }
		    parameters.add(new String( xsVal1.toString()));
		} else {
		    parameters.add(new SQLNull(java.sql.Types.VARCHAR) );
		}
		return parameters;
	}
	
	/**
	 * Same connection bracket as the other handlers. Any SQLException on close is rethrown as
	 * OMRuntimeException.
	 */
	@Override
	protected void handleIE_HumanTask_Schema_WI_TRANSFERRED(EventWrapper event) throws Exception {
	  try {
	      getMonitorPersistentMgr().connectToDataSource("GLOBALHTMM");
	      super.handleIE_HumanTask_Schema_WI_TRANSFERRED(event);
	  }
	  catch(Exception e) {
	    if(logger.isLoggable(WsLevel.FINER))logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_HumanTask_Schema_WI_TRANSFERRED" , "Exception!", e);
	    throw e;
	  }
	  
	  finally {
	  try {
	    mpm.closeDataSourceConnection(); }
	  catch (SQLException e) {
	      OMRuntimeException wrapper = new OMRuntimeException (e, "An Error Was encountered while processing an Event");
	      throw wrapper;
	  }
	  }
	  
	}

	/**
	 * The WI_TRANSFERRED lookup matches on the instance ID only and skips rows flagged for
	 * deletion.
	 */
	@Override
	protected Collection queryIE_HumanTask_Schema_WI_TRANSFERRED(EventWrapper event) throws Exception {
		  ArrayList<GlobalHumanTask> instances = new  ArrayList<GlobalHumanTask>();
		
		  StringBuilder query = new StringBuilder("SELECT ");
		  MonitorContext template = BeanGlobalHumanTask.getMonitorContextTemplate();
		  query.append( template.getSelectList("M1"));
		  query.append(" FROM ");
		  query.append("GLOBALHTMM.MCT_GLOBLHMNTSK_20070618095438");
		  query.append(" M1 WHERE M1.READY_FOR_DELETE = 0");
		  query.append(" AND");
		  query.append(" (? = M1.").append("M_HUMANTASKINSTANCEID").append(")");
		  if(logger.isLoggable(WsLevel.FINER))logger.logp(WsLevel.FINER, LOGGER_NAME, "queryIE_HumanTask_Schema_WI_TRANSFERRED" , "SQL="+query);
		
		  List parms = getQueryWhereClauseParametersIE_HumanTask_Schema_WI_TRANSFERRED(event);
		
		  List existingMCs = mpm.findMonitorContextByMCView(template, (short) 0, query.toString(), parms);
		  
		  Iterator i = existingMCs.iterator();
		  while(i.hasNext()) {
			MonitorContext mc = (MonitorContext) i.next();
			GlobalHumanTask instance = new BeanGlobalHumanTask();
			instance.setMonitorPersistentMgr( mpm);
			instance.setMonitoringContext( mc);
			instances.add( instance);
		  }
		
		  return instances;
	}
	
	/**
	 * Supplies the single ECSCurrentID value for the WI_TRANSFERRED lookup, using the same null
	 * and length rules.
	 */
	private List getQueryWhereClauseParametersIE_HumanTask_Schema_WI_TRANSFERRED(EventWrapper event) throws Exception {
		ArrayList parameters = new ArrayList();
		
		XsString xsVal1 = XPathFunctionsAndOperators.xsString_PreservingNull((String)currentEvent.getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/wbi:event/wbi:eventHeaderData/wbi:ECSCurrentID/text()",
				"GlobalHTMM 2007-06-18T09:54:38", String.class));
		if (xsVal1 != null) {
		    if(xsVal1.toString().length() > 256) { throw new OutOfRangeException("<non metric>", xsVal1.toString()); }
		    parameters.add(new String( xsVal1.toString()));
		} else {
		    parameters.add(new SQLNull(java.sql.Types.VARCHAR) );
		}
		return parameters;
	}
	
	/**
	 * Same connection bracket as the other handlers, applied here to FAULTSET events.
	 */
	@Override
	protected void handleIE_HumanTask_Schema_FAULTSET(EventWrapper event) throws Exception {
	  try {
	      getMonitorPersistentMgr().connectToDataSource("GLOBALHTMM");
	      super.handleIE_HumanTask_Schema_FAULTSET(event);
	  }
	  catch(Exception e) {
	    if(logger.isLoggable(WsLevel.FINER))logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_HumanTask_Schema_FAULTSET" , "Exception!", e);
	    throw e;
	  }
	  
	  finally {
	  try {
	    mpm.closeDataSourceConnection(); }
	  catch (SQLException e) {
	      OMRuntimeException wrapper = new OMRuntimeException (e, "An Error Was encountered while processing an Event");
	      throw wrapper;
	  }
	  }
	 
	}

	/**
	 * The FAULTSET lookup returns every live context sharing the event's instance ID, in the order
	 * the manager returns them.
	 */
	@Override
	protected Collection queryIE_HumanTask_Schema_FAULTSET(EventWrapper event) throws Exception {
		  ArrayList<GlobalHumanTask> instances = new  ArrayList<GlobalHumanTask>();
		
		  StringBuilder query = new StringBuilder("SELECT ");
		  MonitorContext template = BeanGlobalHumanTask.getMonitorContextTemplate();
		  query.append( template.getSelectList("M1"));
		  query.append(" FROM ");
		  query.append("GLOBALHTMM.MCT_GLOBLHMNTSK_20070618095438");
		  query.append(" M1 WHERE M1.READY_FOR_DELETE = 0");
		  query.append(" AND");
		  query.append(" (? = M1.").append("M_HUMANTASKINSTANCEID").append(")");
		  if(logger.isLoggable(WsLevel.FINER))logger.logp(WsLevel.FINER, LOGGER_NAME, "queryIE_HumanTask_Schema_FAULTSET" , "SQL="+query);
		
		  List parms = getQueryWhereClauseParametersIE_HumanTask_Schema_FAULTSET(event);
		
		  List existingMCs = mpm.findMonitorContextByMCView(template, (short) 0, query.toString(), parms);
		  
		  Iterator i = existingMCs.iterator();
		  while(i.hasNext()) {
			MonitorContext mc = (MonitorContext) i.next();
			GlobalHumanTask instance = new BeanGlobalHumanTask();
			instance.setMonitorPersistentMgr( mpm);
			instance.setMonitoringContext( mc);
			instances.add( instance);
		  }
		
		  return instances;
	}
	
	/**
	 * Supplies the single ECSCurrentID value for the FAULTSET lookup, using the same null and
	 * length rules.
	 */
	private List getQueryWhereClauseParametersIE_HumanTask_Schema_FAULTSET(EventWrapper event) throws Exception {
		ArrayList parameters = new ArrayList();
		
		XsString xsVal1 = XPathFunctionsAndOperators.xsString_PreservingNull((String)currentEvent.getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/wbi:event/wbi:eventHeaderData/wbi:ECSCurrentID/text()",
				"GlobalHTMM 2007-06-18T09:54:38", String.class));
		if (xsVal1 != null) {
		    if(xsVal1.toString().length() > 256) { throw new OutOfRangeException("<non metric>", xsVal1.toString()); }
		    parameters.add(new String( xsVal1.toString()));
		} else {
		    parameters.add(new SQLNull(java.sql.Types.VARCHAR) );
		}
		return parameters;
	}
	
	/**
	 * Same connection bracket as the other handlers. This class adds no query of its own for
	 * WI_DELETED.
	 */
	@Override
	protected void handleIE_HumanTask_Schema_WI_DELETED(EventWrapper event) throws Exception {
	  try {
	      getMonitorPersistentMgr().connectToDataSource("GLOBALHTMM");
	      super.handleIE_HumanTask_Schema_WI_DELETED(event);
	  }
	  catch(Exception e) {
	    if(logger.isLoggable(WsLevel.FINER))logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_HumanTask_Schema_WI_DELETED" , "Exception!", e);
	    throw e;
	  }
	  
	  finally {
	  try {
	    mpm.closeDataSourceConnection(); }
	  catch (SQLException e) {
	      OMRuntimeException wrapper = new OMRuntimeException (e, "An Error Was encountered while processing an Event");
	      throw wrapper;
	  }
	  }
	 
	}

}
