package com.ibm.wbimonitor.migration.v6extract.tables;

import com.ibm.wbimonitor.actionmgr.Crypto;
import com.ibm.wbimonitor.migration.v6extract.am.AmTableWriter;

import java.util.HashMap;
import java.util.Map;

/**
 * A singular action manager property that maps to a single record in the ACTION_MANAGER_PROP_T db2
 * table.
 */
public class AmProp
{
  /** copyright statement */
  public static final String COPYRIGHT =
      "(C) Copyright Example Vendor 2007.";

  /** table name in db */
  private static final String TABLE_NAME = "ACTION_MANAGER_PROP_T";

  /** field name in db */
  private static final String ACTION_PROP_NAME = "ACTION_PROP_NAME";
  
  /** field name in db */
  private static final String ACTION_PROP_VALUE = "ACTION_PROP_VALUE";
  
  /** database property names */
  private static final String LDAP_UID = "ActionManager.Ldap.UID.Field";
  /**
   * These keys are public, so other classes can match property names against them. LDAP_UID is
   * private and only used as the stored name in getValues.
   */
  public static final String SMTP_HOST = "ActionManager.SMTP.Host";
  public static final String SMTP_PORT = "ActionManager.SMTP.Port";
  public static final String SMTP_SENDER = "ActionManager.SMTP.Sender";
  public static final String CEI = "ActionManager.CEI_Logging";
  public static final String LDAP_URL = "ActionManager.Ldap.URL";
  public static final String LDAP_USER = "ActionManager.Ldap.UserName";
  public static final String LDAP_PWD = "ActionManager.Ldap.Password";
  public static final String LDAP_EMAIL = "ActionManager.Ldap.Email.Field";
  public static final String LDAP_ALERT = "ActionManager.Ldap.Alert.Field";
  public static final String LDAP_CELL = "ActionManager.Ldap.CellEmail.Field";
  public static final String LDAP_PAGER = "ActionManager.Ldap.PagerEmail.Field";
  
  /** name of the property */
  private String name;

  /** value of the property */
  private String value;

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
    // name must be set before this call, since name.equals throws a NullPointerException on null.
    Map<String, String> m = new HashMap<String, String>();

    // Build the map of data.
    // The LDAP alert field is stored under the LDAP UID field name.
    if (name.equals(LDAP_ALERT)) {
        m.put(ACTION_PROP_NAME, LDAP_UID);
    }
    else {
        m.put(ACTION_PROP_NAME, name);
    }
    
    // m was created just above and is never null, so the value is always put, even when value is
    // null.
    if (m != null) {m.put(ACTION_PROP_VALUE, value);}
    
    // Stamp the output with the version id.
    m.put("VERSION_ID", String.valueOf(AmTableWriter.getVersionId()));

    return m;
  }

  public static String getTableName()
  {
    return TABLE_NAME;
  }

  public String getName()
  {
    return name;
  }

  public void setName(String strName)
  {
    name = strName;
  }

  /**
   * For the LDAP password property the getter returns the Crypto.decryptPBE result, while
   * getValues puts the raw stored value. The two can therefore differ for that one property.
   */
  public String getValue()
  {
    String v = value;
    if (LDAP_PWD.equals(name)) {
      // decrypt password
      v = Crypto.decryptPBE(value);
    }
    return v;
  }

  public void setValue(String strValue)
  {
    value = strValue;
  }
}
