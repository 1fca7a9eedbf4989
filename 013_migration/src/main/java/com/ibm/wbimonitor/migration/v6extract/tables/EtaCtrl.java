package com.ibm.wbimonitor.migration.v6extract.tables;

import com.ibm.wbimonitor.migration.v6extract.am.AmTableWriter;

import java.sql.Timestamp;
import java.util.HashMap;
import java.util.Map;

/**
 * An ETA binding that maps to a single row in the ETAACTRL_T db2 table.
 */
public class EtaCtrl
{
  /** copyright statement */
  public static final String COPYRIGHT = "(C) Copyright Example Vendor 2007.";

  /** table name */
  private static final String TABLE_NAME = "ETAACTRL_T";

  /** field name in db */
  private static final String ID = "ID";

  /** field name in db */
  private static final String ETAMID = "ETAMID";

  /** field name in db */
  private static final String ACTION_ID = "ACTION_ID";

  /** field name in db */
  private static final String NAME = "NAME";

  /** field name in db */
  private static final String DESCRIPTION = "DESCRIPTION";

  /** field name in db */
  private static final String BINDING_TIMESTAMP = "BINDING_TIMESTAMP";

  /** field name in db */
  private static final String CATEGORY = "CATEGORY";
  
  
  /** id of the ctrl */
  private String id;
  
  /** id of the eta */
  private String etaId;

  /** id of the action */
  private String actionId;

  /** name of the binding */
  private String name;

  /** description of the binding */
  private String description;
  
  /** time of the binding */
  private Timestamp bindingTime;
  
  /** category of the binding */
  private String category;
  
  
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
    // Each call builds a new map. DESCRIPTION and BINDING_TIMESTAMP keys appear only when those
    // fields are set.
    Map<String, String> m = new HashMap<String, String>();

    // Build the map of data.
    m.put(ID, id);
    m.put(ETAMID, etaId);
    m.put(ACTION_ID, actionId);
    // ID, ETAMID, ACTION_ID and NAME are put even when null, so these keys are always present.
    m.put(NAME, name);
    
    if (description != null) {m.put(DESCRIPTION, description);}
    // The timestamp is written in Timestamp.toString format, e.g. "2007-03-01 12:30:00.0". A null
    // timestamp omits the key and avoids a NullPointerException.
    if (bindingTime != null) {m.put(BINDING_TIMESTAMP, bindingTime.toString());}
    
    // Category is put even when null.
    m.put(CATEGORY, category);

    // Stamp the output with the version id.
    m.put("VERSION_ID", String.valueOf(AmTableWriter.getVersionId()));

    return m;
  }

  public static String getTableName()
  {
    return TABLE_NAME;
  }

  public String getActionId()
  {
    return actionId;
  }

  public void setActionId(String strActionId)
  {
    this.actionId = strActionId;
  }

  public Timestamp getBindingTime()
  {
    return bindingTime;
  }

  public void setBindingTime(Timestamp bindingTime)
  {
    this.bindingTime = bindingTime;
  }

  public String getCategory()
  {
    return category;
  }

  public void setCategory(String category)
  {
    this.category = category;
  }

  public String getDescription()
  {
    return description;
  }

  public void setDescription(String description)
  {
    this.description = description;
  }

  public String getEtaId()
  {
    return etaId;
  }

  public void setEtaId(String strEtaId)
  {
    etaId = strEtaId;
  }

  public String getId()
  {
    return id;
  }

  public void setId(String strId)
  {
    id = strId;
  }

  public String getName()
  {
    return name;
  }

  public void setName(String strName)
  {
    name = strName;
  }
}
