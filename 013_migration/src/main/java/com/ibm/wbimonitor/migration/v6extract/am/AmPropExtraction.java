/*
 * Copies the action manager property rows from the source database into the AmProp text table. It
 * adds one progress step per row. While it passes over the rows, it saves the four LDAP settings
 * (URL, user name, password and alert field) into static fields, and the static getters return
 * those. The getters return null until `extract` has run and met the matching property name. Each
 * run overwrites the values, and the table is flushed once after all rows.
 */
package com.ibm.wbimonitor.migration.v6extract.am;

import com.ibm.wbimonitor.migration.v6extract.DataCatalogManager;
import com.ibm.wbimonitor.migration.v6extract.ExtractionProgress;
import com.ibm.wbimonitor.migration.v6extract.enumeration.ExtractionType;
import com.ibm.wbimonitor.migration.v6extract.tables.AmProp;
import com.ibm.wbimonitor.migration.v6extract.util.DatabaseAccess;
import com.ibm.wbimonitor.migration.v6extract.util.LogMessages;
import com.ibm.wbimonitor.migration.v6extract.util.Utility;

import java.util.Iterator;
import java.util.Set;
import java.util.logging.Logger;

/**
 * This class extracts am prop data from source database, 
 * and writes it into text tables;
 * 
 *
 */
public class AmPropExtraction 
{
	public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2007.";

	private Logger logger = Utility.getExtractLogger();
	
	/**
	 * Static, so the LDAP values are shared by every instance and outlive the extraction object.
	 */
	private static String ldapUrl;
	
	private static String ldapUser;
	
	private static String ldapPwd;
	
	private static String ldapUid;

	/**
	 * Creates the am prop extraction.
	 * @throws Exception
	 */
	public AmPropExtraction() throws Exception
	{
		
	}
	
	/**
	 * Extract am_prop data from orginal database
	 * @throws Exception
	 */
	public void extract() throws Exception
	{
		String tableName = AmProp.getTableName();
		
		DatabaseAccess dba = DatabaseAccess.getInstance();
		
		// extract table information
		logger.severe(LogMessages.START_EXTRACT_TABLE + tableName);
		Set<AmProp> props = dba.getAmProps();
		
		// Write data to text tables
		AmTableWriter propTable = AmTableWriter.getInstance(tableName);
		
		for (Iterator<AmProp> i = props.iterator(); i.hasNext(); )
		{
			AmProp prop = (AmProp)i.next();
			
			// Matching is exact and case-sensitive. If a name occurs more than once, the last one
			// in set iteration order wins.
			if ("ActionManager.Ldap.URL".equals(prop.getName()))
			{
				ldapUrl = prop.getValue();
			}
			else if ("ActionManager.Ldap.UserName".equals(prop.getName()))
			{
				ldapUser = prop.getValue();
			}
			else if ("ActionManager.Ldap.Password".equals(prop.getName()))
			{
				ldapPwd = prop.getValue();
			}
			else if ("ActionManager.Ldap.Alert.Field".equals(prop.getName()))
			{
				ldapUid = prop.getValue();
			}
			
			// Every row is written, the LDAP rows included; the captures above only copy values
			// aside.
			propTable.addNewRecord(prop.getValues());
			
			ExtractionProgress prog = ExtractionProgress.getInstance();
			prog.increase(ExtractionType.AM_PROP, LogMessages.PROGRESS_AM + "ACTION_MANAGER_PROP");
		}
		
		// Flush to write into file
		propTable.flush();
		
		logger.severe(LogMessages.FINISH_EXTRACT_TABLE + tableName);
	}
	
	public static String getLdapUrl()
	{
		return ldapUrl;
	}
	
	public static String getLdapUid()
	{
		return ldapUid;
	}
	
	public static String getLdapUser()
	{
		return ldapUser;
	}
	
	public static String getLdapPwd()
	{
		return ldapPwd;
	}
	
	/**
	 * Loads the AM status before extracting, and calls `finish` on the data catalog only after the
	 * table has been flushed.
	 */
	public static void main(String[] args)
	{
		try
		{
			// Initialize AM extraction status
			AmStatusManager.getInstance().getAmStatusBean();
			
			new AmPropExtraction().extract();
			
			DataCatalogManager.getInstance().finish();
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}
}
