package com.ibm.wbimonitor.migration.v6extract.tables;

import com.ibm.wbimonitor.migration.v6extract.am.AmTableWriter;

import java.sql.Timestamp;
import java.util.HashMap;
import java.util.Map;

/**
 * A singular alert that maps to a single row in the ACT_MGR_ALERTS_T db2
 * table. Many alerts may map to a single business event.
 */
public class Alert
{
  /** copyright statement */
  public static final String COPYRIGHT = "(C) Copyright Example Vendor 2007.";

  /** table name */
  private static final String TABLE_NAME = "ACT_MGR_ALERTS_T";

  /** field name in db */
  private static final String ALERT_ID = "ALERT_ID";

  /** field name in db */
  private static final String CONTEXT_DEF = "CONTEXT_DEF";

  /** field name in db */
  private static final String CONTEXT_INST_ID = "CONTEXT_INST_ID";

  /** field name in db */
  private static final String MODEL_NAME = "MODEL_NAME";

  /** field name in db */
  private static final String MODEL_ID = "MODEL_ID";

  /** field name in db */
  private static final String MODEL_VERSION = "MODEL_VERSION";

  /** field name in db */
  private static final String CONTEXT_NAME = "CONTEXT_NAME";

  /** field name in db */
  private static final String CONTEXT_ID = "CONTEXT_ID";

  /** field name in db */
  private static final String BUS_SIT_NAME = "BUS_SIT_NAME";

  /** field name in db */
  private static final String CBE_XML = "CBE_XML";

  /** field name in db */
  private static final String ALERT_SUBJECT = "ALERT_SUBJECT";

  /** field name in db */
  private static final String ALERT_BODY = "ALERT_BODY";

  /** field name in db */
  private static final String ALERT_TIMESTAMP = "ALERT_TIMESTAMP";

  /** id of the alert */
  private String alertId;

  /** id of the context definition */
  private String mcDef;

  /** id of the context instance */
  private String mcInstancesId;

  /** id of the model (if available) */
  private String modelId;

  /** name of the model (if available) */
  private String modelName;

  /** version of the model (if available) */
  private String modelVersion;

  /** id of the context definition (if available) */
  private String mcId;

  /** name of the context definition (if available) */
  private String mcName;

  /** id of the situation */
  private String busSitName;

  /** event (cbe) */
  private String cbe;

  /** message subject */
  private String subject;

  /** message body */
  private String body;

  /** time */
  private Timestamp time;

  // ---------------------------------------------------------------
  // Begin methods
  // ---------------------------------------------------------------

  /**
   * Get the field names and corresponding values as a map.
   *
   * @return map of name-value pairs
   */
  public Map<String, String> getValues()
  {
    // Each call builds a new map. Optional columns are left out when null, so the map's key set
    // changes from row to row.
    Map<String, String> m = new HashMap<String, String>();

    // Build the map of data.
    m.put(ALERT_ID, alertId);
    
    // Context definition and instance id are added only when set. A null leaves the key out of the
    // map.
    if(mcDef != null) { m.put(CONTEXT_DEF, mcDef); }
    if(mcInstancesId != null) { m.put(CONTEXT_INST_ID, mcInstancesId); }
    
    // The model and context name fields are optional ("if available"), so each is skipped when
    // null.
    if(modelId != null) { m.put(MODEL_ID, modelId); }
    if(modelName != null) { m.put(MODEL_NAME, modelName); }
    if(modelVersion != null) { m.put(MODEL_VERSION, modelVersion); }
    if(mcId != null) { m.put(CONTEXT_ID, mcId); }
    if(mcName != null) { m.put(CONTEXT_NAME, mcName); }
    
    // These four are put even when null, so their keys are always present.
    m.put(BUS_SIT_NAME, busSitName);
    m.put(CBE_XML, cbe);
    m.put(ALERT_SUBJECT, subject);
    m.put(ALERT_BODY, body);
    // time must be set before this call, or toString throws a NullPointerException. The value uses
    // Timestamp.toString format, e.g. "2007-03-01 12:30:00.0".
    m.put(ALERT_TIMESTAMP, time.toString());

    // Stamp the output with the version id.
    m.put("VERSION_ID", String.valueOf(AmTableWriter.getVersionId()));

    return m;
  }

  public static String getTableName()
  {
    return TABLE_NAME;
  }

  public String getAlertId()
  {
    return alertId;
  }

  public void setAlertId(String strAlertId)
  {
    this.alertId = strAlertId;
  }

  public String getBody()
  {
    return body;
  }

  public void setBody(String body)
  {
    this.body = body;
  }

  public String getBusSitName()
  {
    return busSitName;
  }

  public void setBusSitName(String strBusSitName)
  {
    this.busSitName = strBusSitName;
  }

  public String getCbe()
  {
    return cbe;
  }

  public void setCbe(String cbe)
  {
    this.cbe = cbe;
  }

  public String getMcDef()
  {
    return mcDef;
  }

  public void setMcDef(String mcDef)
  {
    this.mcDef = mcDef;
  }

  public String getMcInstancesId()
  {
    return mcInstancesId;
  }

  public void setMcInstancesId(String mcInstancesId)
  {
    this.mcInstancesId = mcInstancesId;
  }

  public String getSubject()
  {
    return subject;
  }

  public void setSubject(String subject)
  {
    this.subject = subject;
  }

  public Timestamp getTime()
  {
    return time;
  }

  public void setTime(Timestamp time)
  {
    this.time = time;
  }

  public String getModelId()
  {
    return modelId;
  }

  public void setModelId(String modelId)
  {
    this.modelId = modelId;
  }

  public String getModelName()
  {
    return modelName;
  }

  public void setModelName(String modelName)
  {
    this.modelName = modelName;
  }

  public String getModelVersion()
  {
    return modelVersion;
  }

  public void setModelVersion(String modelVersion)
  {
    this.modelVersion = modelVersion;
  }

  public String getMcId()
  {
    return mcId;
  }

  public void setMcId(String mcId)
  {
    this.mcId = mcId;
  }

  public String getMcName()
  {
    return mcName;
  }

  public void setMcName(String mcName)
  {
    this.mcName = mcName;
  }
}
