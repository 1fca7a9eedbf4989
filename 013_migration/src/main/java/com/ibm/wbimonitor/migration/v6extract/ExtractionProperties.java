/*
 * Holds the migration settings for the extraction step in one shared instance. `load` builds that
 * instance on the first call and copies every setting out of the given `MigrationProperties`; each
 * later call reads the settings again into the same object. `getInstance` returns whatever `load`
 * last produced, so it returns null until `load` has run. Most getters refuse a missing or blank
 * value by throwing `NullParameterException` with the property key. The output and log paths are
 * built from the root folder and the batch id.
 */
package com.ibm.wbimonitor.migration.v6extract;

import com.ibm.wbimonitor.migration.MigrationProperties;
import com.ibm.wbimonitor.migration.v6extract.exception.InvalidParameterException;
import com.ibm.wbimonitor.migration.v6extract.exception.NullParameterException;

import java.io.File;
import java.io.IOException;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.logging.Level;

public class ExtractionProperties
{
	public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2007.";
	
	private String sourceMonitorURL;
	
	private String sourceDatamartURL;
	
	private String monitorUser;
	
	private String monitorPassword;
	
	private String datamartUser;
	
	private String datamartPassword;
	
	private String targetDBURL;
	
	private String targetDBUser;
	
	private String targetDBPassword;
	
	private String targetSchema;
	
	private Level logLevel;
	
	private boolean extractionAm;
	
	/**
	 * Comma-separated list of model ids, read by `getExtractionModelID` and rewritten by
	 * `setExtractionModelID`.
	 */
	private String extractionModelIds;
	
	/**
	 * Must be positive when read through `getExtractionFileSize`.
	 */
	private int extractionFileSize;
	
	/**
	 * The single shared instance, created by `load` and returned by `getInstance`.
	 */
	private static ExtractionProperties prop;
	
	private String batch;
	
	private String root;
	
	// Prevent instantiate
	private ExtractionProperties() throws Exception
	{
		
	}
	
	/**
	 * Overwrites every field from `p`, so a second `load` with other properties replaces all
	 * earlier values, including those set by `setExtractionModelID`.
	 */
	private void initialize(MigrationProperties p) throws InvalidParameterException
	{
		sourceMonitorURL = p.getProperty("migration.source.db.monitor");
		sourceDatamartURL = p.getProperty("migration.source.db.datamart");
		monitorUser = p.getProperty("migration.source.db.monitor.user");
		monitorPassword = p.getProperty("migration.source.db.monitor.password");
		datamartUser = p.getProperty("migration.source.db.datamart.user");
		datamartPassword = p.getProperty("migration.source.db.datamart.password");
		targetDBURL = p.getProperty("migration.target.db.url");
		targetDBUser = p.getProperty("migration.target.db.user");
		targetDBPassword = p.getProperty("migration.target.db.password");
		targetSchema = p.getProperty("migration.target.db.schema");
		logLevel = p.getLevelProperty("migration.extraction.log.level");
		extractionAm = p.getBooleanProperty("migration.extraction.actionmanager");
		extractionModelIds = p.getProperty("migration.extraction.modelid");
		extractionFileSize = p.getIntegerProperty("migration.extraction.filesize");
		batch = p.getProperty("migration.batch.id");
		root = p.getProperty("migration.root.folder");
	}
	
	public void print() throws NullParameterException, InvalidParameterException
	{
	}
	
	public static ExtractionProperties getInstance() throws Exception
	{
		return prop;
	}
	
	public static ExtractionProperties load(MigrationProperties p) throws Exception
	{
		// Only the call that creates the instance prints; reloads into the existing instance skip
		// `print`.
		boolean printFlag = false;
		
		if (prop == null)
		{
			prop = new ExtractionProperties();		
			printFlag = true;
		}		
		
		prop.initialize(p);
		
		if (printFlag)
		{
			prop.print();
		}

		return prop;
	}
	
	/**
	 * A value that is null or only whitespace counts as missing, and the exception carries the
	 * property key. For example, "  " throws
	 * `NullParameterException("migration.source.db.monitor")`.
	 */
	public String getSourceMonitorURL() throws NullParameterException
	{
		if (sourceMonitorURL == null || "".equals(sourceMonitorURL.trim()))
		{
			throw new NullParameterException("migration.source.db.monitor");
		}
		else
		{
			return sourceMonitorURL;
		}
	}
	
	public String getSourceDatamartURL() throws NullParameterException
	{
		if (sourceDatamartURL == null || "".equals(sourceDatamartURL.trim()))
		{
			throw new NullParameterException("migration.source.db.datamart");
		}
		else
		{
			return sourceDatamartURL;
		}
	}

	public String getMonitorUser() throws NullParameterException
	{
		if (monitorUser == null || "".equals(monitorUser.trim()))
		{
			throw new NullParameterException("migration.source.db.monitor.user");
		}
		else
		{
			return monitorUser;
		}
	}

	public String getMonitorPassword() throws NullParameterException
	{
		if (monitorPassword == null || "".equals(monitorPassword.trim()))
		{
			throw new NullParameterException("migration.source.db.monitor.password");
		}
		else
		{
			return monitorPassword;
		}
	}

	public String getDatamartUser() throws NullParameterException
	{
		if (datamartUser == null || "".equals(datamartUser.trim()))
		{
			throw new NullParameterException("migration.source.db.datamart.user");
		}
		else
		{
			return datamartUser;
		}
	}

	public String getDatamartPassword() throws NullParameterException
	{
		if (datamartPassword == null || "".equals(datamartPassword.trim()))
		{
			throw new NullParameterException("migration.source.db.datamart.password");
		}
		else
		{
			return datamartPassword;
		}
	}

	public String getTargetDBURL() throws NullParameterException
	{
		if (targetDBURL == null || "".equals(targetDBURL.trim()))
		{
			throw new NullParameterException("migration.target.db.url");
		}
		else
		{
			return targetDBURL;
		}
	}

	public String getTargetDBUser() throws NullParameterException
	{
		if (targetDBUser == null || "".equals(targetDBUser.trim()))
		{
			throw new NullParameterException("migration.target.db.user");
		}
		else
		{
			return targetDBUser;
		}
	}

	public String getTargetDBPassword() throws NullParameterException
	{
		if (targetDBPassword == null || "".equals(targetDBPassword.trim()))
		{
			throw new NullParameterException("migration.target.db.password");
		}
		else
		{
			return targetDBPassword;
		}
	}
	
	/**
	 * Builds the path <root>/DataExport/logs/<batch>.log, creating the folders and an empty file
	 * when they are absent, and returns the path as a string. A blank root throws before anything
	 * is created.
	 */
	public String getLogFile() throws NullParameterException, IOException
	{
		String root = this.getRoot();
		String dir = root + File.separator + "DataExport" + File.separator + "logs";
		
		File d = new File(dir);
		if (!d.exists())
		{
			d.mkdirs();
		}
		
		String fileName = dir + File.separator + batch + ".log";
		
		File f = new File(fileName);
		if (!f.exists())
		{
			f.createNewFile();
		}
		
		return fileName;
	}

	/**
	 * Only null is rejected here, since the level is a `Level` object and not a string.
	 */
	public Level getLogLevel() throws NullParameterException
	{
		if (logLevel == null)
		{
			throw new NullParameterException("migration.extraction.log.level");
		}
		else
		{
			return logLevel;
		}
	}
	
	/**
	 * Splits the trimmed list on commas and skips tokens that are blank after trimming, but keeps
	 * each remaining token untrimmed. For example, " a, ,b" becomes "a, ,b", which gives
	 * {"a","b"}, while "a, b" gives {"a"," b"}. A null list gives an empty set.
	 */
	public Set<String> getExtractionModelID() throws NullParameterException
	{
		Set<String> ids = new HashSet<String>();
		if (extractionModelIds != null)
		{
			StringTokenizer tokens = new StringTokenizer(extractionModelIds.trim(), ",");
			while (tokens.hasMoreTokens())
			{
				String id = tokens.nextToken();
				if ("".equals(id.trim())) continue;
				ids.add(id);
			}
		}		
		
		return ids;
	}
	
	/**
	 * Returns <root>/DataExport/<batch>; both parts are checked, so a blank root or batch throws.
	 */
	public String getExtractionOutput() throws NullParameterException
	{
		String root = this.getRoot();
		String batch = this.getBatch();
		
		return root + File.separator + "DataExport" + File.separator + batch;
	}
	
	public int getExtractionFileSize() throws InvalidParameterException
	{
		// Zero and negative sizes both throw `InvalidParameterException`.
		if (extractionFileSize <= 0)
		{
			throw new InvalidParameterException("migration.extraction.filesize");
		}
		return extractionFileSize;
	}
	
	public boolean getExtractionAm()
	{
		return extractionAm;
	}

	/**
	 * Joins the ids with commas and drops the trailing comma, so {"a","b"} becomes "a,b" in set
	 * iteration order. An empty set stores "", which `getExtractionModelID` reads back as an empty
	 * set. `modelIds` must not be null.
	 */
	public void setExtractionModelID(Set<String> modelIds)
	{
		StringBuffer buf = new StringBuffer();
		for (Iterator i = modelIds.iterator(); i.hasNext(); )
		{
			String id = (String)i.next();
			buf.append(id + ",");
		}
		
		int index = buf.lastIndexOf(",");
		if (index != -1)
		{
			buf.deleteCharAt(index);
		}
		
		extractionModelIds = buf.toString();
	}

	public String getTargetSchema() throws NullParameterException
	{
		if (targetSchema == null || "".equals(targetSchema.trim()))
		{
			throw new NullParameterException("migration.target.db.schema");
		}
		else
		{
			return targetSchema;
		}
	}
	
	private String getRoot() throws NullParameterException
	{
		if (root == null || "".equals(root.trim()))
		{
			throw new NullParameterException("migration.root.folder");
		}
		else
		{
			return root;
		}
	}
	
	private String getBatch() throws NullParameterException
	{
		if (batch == null || "".equals(batch.trim()))
		{
			throw new NullParameterException("migration.batch.id");
		}
		else
		{
			return batch;
		}
	}
}
