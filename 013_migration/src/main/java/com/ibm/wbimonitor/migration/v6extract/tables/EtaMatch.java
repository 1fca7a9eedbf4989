package com.ibm.wbimonitor.migration.v6extract.tables;

import com.ibm.wbimonitor.migration.v6extract.am.AmTableWriter;

import java.util.HashMap;
import java.util.Map;

/**
 * An ETA match that maps to a single row in the ETAMATCH_T db2 table.
 */
public class EtaMatch
{
  /** copyright statement */
  public static final String COPYRIGHT = "(C) Copyright Example Vendor 2007.";

  /** table name */
  private static final String TABLE_NAME = "ETAMATCH_T";

  /** field name in db */
  private static final String ID = "ID";

  /** field name in db */
  private static final String DETERMINER_TYPE = "DETERMINER_TYPE";

  /** field name in db */
  private static final String EXTENSION_NAME = "EXTENSION_NAME";

  /** field name in db */
  private static final String DESCRIPTION = "DESCRIPTION";
  
  
  /** id of the match */
  private String id;
  
  /** determiner type */
  private String type;

  /** name of the extension */
  private String name;

  /** description of the match */
  private String description;
  
  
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
    // Each call builds a new map keyed by the ETAMATCH_T column names plus VERSION_ID.
    Map<String, String> m = new HashMap<String, String>();

    // Build the map of data.
    m.put(ID, id);
    m.put(EXTENSION_NAME, name);
    // The type field is stored under the DETERMINER_TYPE column, and the name field under
    // EXTENSION_NAME.
    m.put(DETERMINER_TYPE, type);
    
    // Description is optional. When null the key is left out rather than mapped to null.
    if (description != null) {m.put(DESCRIPTION, description);}

    // Stamp the output with the version id.
    m.put("VERSION_ID", String.valueOf(AmTableWriter.getVersionId()));

    return m;
  }

  public static String getTableName()
  {
    return TABLE_NAME;
  }

  public String getDescription()
  {
    return description;
  }

  public void setDescription(String description)
  {
    this.description = description;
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

  public String getType()
  {
    return type;
  }

  public void setType(String strType)
  {
    type = strType;
  }
}
