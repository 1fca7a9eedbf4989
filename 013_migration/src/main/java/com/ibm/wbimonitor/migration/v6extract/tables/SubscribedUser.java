package com.ibm.wbimonitor.migration.v6extract.tables;

import com.ibm.wbimonitor.migration.v6extract.am.AmTableWriter;

import java.util.HashMap;
import java.util.Map;

/**
 * A user subscription to an eta that maps to a single row in the SUBSCRIBED_USER_T db2 table.
 */
public class SubscribedUser
{
  /** copyright statement */
  public static final String COPYRIGHT =
      "(C) Copyright Example Vendor 2007.";

  /** table name */
  private static final String TABLE_NAME = "SUBSCRIBED_USER_T";

  /** field name in db */
  private static final String USER_ID = "USER_ID";

  /** field name in db */
  private static final String ETAACTRL_ID = "ETAACTRL_ID";

  /** field name in db */
  private static final String DASHBOARD = "DASHBOARD";

  /** field name in db */
  private static final String EMAIL = "EMAIL";

  /** field name in db */
  private static final String CELL = "CELL";

  /** field name in db */
  private static final String PAGER = "PAGER";

  
  /** id of the user */
  private String userId;
  
  /** id of the binding */
  private String etaCtrlId;

  /** 1 if the user is subscribed to the dashboard */
  private int dashboard;
  
  /** 1 if the user is subscribed to email */
  private int email;
  
  /** 1 if the user is subscribed to cell email */
  private int cell;
  
  /** 1 if the user is subscribed to pager email */
  private int pager;
  
  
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
    // Each call builds a new map keyed by the SUBSCRIBED_USER_T column names plus VERSION_ID.
    Map<String, String> m = new HashMap<String, String>();

    // Build the map of data.
    m.put(USER_ID, userId);
    // userId and etaCtrlId are put even when null, so the keys are always present.
    m.put(ETAACTRL_ID, etaCtrlId);
    // Each channel flag is written as decimal text, e.g. 1 becomes "1". A flag that was never set
    // gives "0".
    m.put(DASHBOARD, String.valueOf(dashboard)); 
    m.put(EMAIL, String.valueOf(email)); 
    m.put(CELL, String.valueOf(cell)); 
    m.put(PAGER, String.valueOf(pager));
    
    // Stamp the output with the version id.
    m.put("VERSION_ID", String.valueOf(AmTableWriter.getVersionId()));

    return m;
  }

  public static String getTableName()
  {
    return TABLE_NAME;
  }

  public int getCell()
  {
    return cell;
  }

  public void setCell(int cell)
  {
    this.cell = cell;
  }

  public int getDashboard()
  {
    return dashboard;
  }

  public void setDashboard(int dashboard)
  {
    this.dashboard = dashboard;
  }

  public int getEmail()
  {
    return email;
  }

  public void setEmail(int email)
  {
    this.email = email;
  }

  public String getEtaCtrlId()
  {
    return etaCtrlId;
  }

  public void setEtaCtrlId(String etaCtrlId)
  {
    this.etaCtrlId = etaCtrlId;
  }

  public int getPager()
  {
    return pager;
  }

  public void setPager(int pager)
  {
    this.pager = pager;
  }

  public String getUserId()
  {
    return userId;
  }

  public void setUserId(String userId)
  {
    this.userId = userId;
  }

}
