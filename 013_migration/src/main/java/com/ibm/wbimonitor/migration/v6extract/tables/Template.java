package com.ibm.wbimonitor.migration.v6extract.tables;

import com.ibm.wbimonitor.migration.v6extract.am.AmTableWriter;

import java.util.HashMap;
import java.util.Map;

/**
 * An action template that maps to a single row in the ACTTMPLT_T table.
 */
public class Template
{
  /** table name */
  private static final String TABLE_NAME = "ACTTMPLT_T";

  /** field name in db */
  private static final String ID = "ID";

  /** field name in db */
  private static final String NAME = "NAME";

  /** field name in db */
  private static final String TYPE = "TYPE";

  /** field name in db */
  private static final String CONTENT = "CONTENT";

  /** field name in db */
  private static final String DESCRIPTION = "DESCRIPTION";

  private String id;
  private String name;
  private String type;
  private String content;
  private String description;

  /**
   * Get the field names and corresponding values as a map; fields that are not set are left out.
   * 
   * @return map of name-value pairs
   */
  public Map<String, String> getValues()
  {
    Map<String, String> m = new HashMap<String, String>();

    if (id != null) {m.put(ID, id);}
    if (name != null) {m.put(NAME, name);}
    if (type != null) {m.put(TYPE, type);}
    if (content != null) {m.put(CONTENT, content);}
    if (description != null) {m.put(DESCRIPTION, description);}

    // Stamp the output with the version id.
    m.put("VERSION_ID", String.valueOf(AmTableWriter.getVersionId()));

    return m;
  }

  public static String getTableName()
  {
    return TABLE_NAME;
  }

  public void setId(String id)
  {
    this.id = id;
  }

  public void setName(String name)
  {
    this.name = name;
  }

  public void setType(String type)
  {
    this.type = type;
  }

  public void setContent(String content)
  {
    this.content = content;
  }

  public void setDescription(String description)
  {
    this.description = description;
  }
}
