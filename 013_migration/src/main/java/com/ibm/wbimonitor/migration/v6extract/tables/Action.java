package com.ibm.wbimonitor.migration.v6extract.tables;

import com.ibm.wbimonitor.migration.v6extract.am.AmTableWriter;

import java.util.HashMap;
import java.util.Map;

/**
 * An action that maps to a single row in the ACTION_T table.
 */
public class Action
{
  /** table name */
  private static final String TABLE_NAME = "ACTION_T";

  /** field name in db */
  private static final String ID = "ID";

  /** field name in db */
  private static final String NAME = "NAME";

  /** field name in db */
  private static final String ALIAS_NAME = "ALIAS_NAME";

  /** field name in db */
  private static final String DESCRIPTION = "DESCRIPTION";

  /** field name in db */
  private static final String HANDLER_ID = "HANDLER_ID";

  /** field name in db */
  private static final String STATE = "STATE";

  /** field name in db */
  private static final String TYPE = "TYPE";

  /** field name in db */
  private static final String TEMPLATE_ID = "TEMPLATE_ID";

  /** field name in db */
  private static final String PARAMETER_SET = "PARAMETER_SET";

  private String id;
  private String name;
  private String alias;
  private String description;
  private String handler;
  private String state;
  private String type;
  private String template;
  private String paras;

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
    if (alias != null) {m.put(ALIAS_NAME, alias);}
    if (description != null) {m.put(DESCRIPTION, description);}
    if (handler != null) {m.put(HANDLER_ID, handler);}
    if (state != null) {m.put(STATE, state);}
    if (type != null) {m.put(TYPE, type);}
    if (template != null) {m.put(TEMPLATE_ID, template);}
    if (paras != null) {m.put(PARAMETER_SET, paras);}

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

  public void setAlias(String alias)
  {
    this.alias = alias;
  }

  public void setDescription(String description)
  {
    this.description = description;
  }

  public void setHandler(String handler)
  {
    this.handler = handler;
  }

  public void setState(String state)
  {
    this.state = state;
  }

  public void setType(String type)
  {
    this.type = type;
  }

  public void setTemplate(String template)
  {
    this.template = template;
  }

  public void setParas(String paras)
  {
    this.paras = paras;
  }
}
