package com.ibm.wbimonitor.migration.v6extract.tables;

import com.ibm.wbimonitor.migration.v6extract.am.AmTableWriter;

import java.util.HashMap;
import java.util.Map;

/**
 * A singular action handler that maps to a single row in the ACTION_HANDLER_CTRL_T db2 table.
 */
public class ActionHandler
{
  /** copyright statement */
  public static final String COPYRIGHT =
      "(C) Copyright Example Vendor 2007.";

  /** table name in db */
  private static final String TABLE_NAME = "ACTION_HANDLER_CTRL_T";

  /** field name in db */
  private static final String ACTION_ID = "ACTION_ID";

  /** field name in db */
  private static final String HANDLER_ID = "HANDLER_ID";

  
  /** id of the action */
  private String action;

  /** id of the handler */
  private String handler;
  
//---------------------------------------------------------------
// Begin methods
//---------------------------------------------------------------
  
  /**
   * Get the field names and corresponding values as a map.
   * 
   * @return map of name-value pairs
   */
  public Map<String, String> getValues()
  {
    // Each call builds a new map, so callers may change the returned map without touching this
    // object. The keys are the column names of ACTION_HANDLER_CTRL_T plus VERSION_ID.
    Map<String, String> m = new HashMap<String, String>();
    
    // Build the map of data.
    m.put(ACTION_ID, action);
    // Both ids are put even when null, so the map always holds the ACTION_ID and HANDLER_ID keys.
    m.put(HANDLER_ID, handler);
    
    // Stamp the output with the version id.
    m.put("VERSION_ID", String.valueOf(AmTableWriter.getVersionId()));
    
    return m;
  }
  
  /**
   * Static, so the table name can be looked up without a row instance.
   */
  public static String getTableName()
  {
    return TABLE_NAME;
  }
  
  public String getAction()
  {
    return action;
  }

  public void setAction(String strAction)
  {
    this.action = strAction;
  }
  
  public String getHandler()
  {
    return handler;
  }

  public void setHandler(String strHandler)
  {
    this.handler = strHandler;
  }
}
