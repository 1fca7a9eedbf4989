package com.ibm.wbimonitor.migration.v6extract.tables;

import com.ibm.wbimonitor.migration.v6extract.am.AmTableWriter;

import java.util.HashMap;
import java.util.Map;

/**
 * An alert for a single user which maps to a single row in the DASHBOARD_ALERT_T table.
 */
public class AlertUser
{
  /** copyright statement */
  public static final String COPYRIGHT =
      "(C) Copyright Example Vendor 2007.";

  /** table name */
  private static final String TABLE_NAME = "DASHBOARD_ALERT_T";

  /** field name in db */
  private static final String USER_ID = "USER_ID";

  /** field name in db */
  private static final String ALERT_ID = "ALERT_ID";

  /** field name in db */
  private static final String ACKNOWLEDGED = "ACKNOWLEDGED";

  
  /** id of the user */
  private String userId;

  /** id of the alert */
  private String alertId;
  
  /** 1 if the alert is acknowledged */
  private int acknowledged;
  
  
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
    // Each call builds a new map keyed by the DASHBOARD_ALERT_T column names plus VERSION_ID.
    Map<String, String> m = new HashMap<String, String>();

    // Build the map of data.
    m.put(USER_ID, userId);
    m.put(ALERT_ID, alertId);
    // The int flag is written as its decimal text, e.g. 1 becomes "1". An unset flag gives "0".
    m.put(ACKNOWLEDGED, String.valueOf(acknowledged));
    
    // Stamp the output with the version id.
    m.put("VERSION_ID", String.valueOf(AmTableWriter.getVersionId()));

    return m;
  }

  public static String getTableName()
  {
    return TABLE_NAME;
  }

  public String getUserId()
  {
    return userId;
  }
  
  public String getAlertId()
  {
    return alertId;
  }
  
  public int getAcknowledged()
  {
    return acknowledged;
  }
  
  public void setUserId(String userId)
  {
    this.userId = userId;
  }

  public void setAlertId(String alertId)
  {
    this.alertId = alertId;
  }
  
  public void setAcknowledged(int acknowledged)
  {
    this.acknowledged = acknowledged;
  }
}
