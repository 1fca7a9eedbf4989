/*
 * Holds the settings of a migration run in one Properties table, with typed readers that trim each
 * value before parsing it. A load parses the file into a fresh table and replaces the current
 * settings only after the whole read succeeds. The load then records the file name, so save writes
 * back to that file, or to the default file if nothing was loaded.
 */
package com.ibm.wbimonitor.migration;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;
import java.util.logging.Level;

/**
 * The settings of a migration run, kept in a migration.properties file. save() writes back to the
 * file that was loaded last.
 */
public class MigrationProperties
{

	public static final String DEFAULT_FILE_NAME = "migration.properties";

	/** Set when the root folder's properties file was created from the current settings. */
	public boolean isFirst;

	private final Properties properties = new Properties();

	private String fileName;

	public void loadProperties() throws FileNotFoundException, IOException
	{
		loadProperties(DEFAULT_FILE_NAME);
	}

	public void loadProperties(String fileName) throws FileNotFoundException, IOException
	{
		// Reading into a separate table means a failed read leaves the current settings and
		// fileName as they were.
		Properties loaded = new Properties();
		InputStream in = new FileInputStream(fileName);
		try
		{
			loaded.load(in);
		}
		finally
		{
			in.close();
		}
		properties.clear();
		properties.putAll(loaded);
		// fileName is set only after a successful read, so save() targets the last file that
		// loaded.
		this.fileName = fileName;
	}

	public String getProperty(String key)
	{
		return properties.getProperty(key);
	}

	public String getProperty(String key, String defaultValue)
	{
		return properties.getProperty(key, defaultValue);
	}

	public void setProperty(String key, String value)
	{
		properties.setProperty(key, value);
	}

	public boolean getBooleanProperty(String key)
	{
		// A missing key gives null, which parseBoolean turns into false; only "true", in any case
		// and after trimming, gives true.
		return Boolean.parseBoolean(trim(getProperty(key)));
	}

	public int getIntegerProperty(String key)
	{
		// A missing or non-numeric value throws NumberFormatException; " 42 " trims to 42, but an
		// empty value throws.
		return Integer.parseInt(trim(getProperty(key)));
	}

	/** A missing or unknown level gives INFO. */
	public Level getLevelProperty(String key)
	{
		String value = trim(getProperty(key));
		if (value == null || value.length() == 0)
		{
			return Level.INFO;
		}
		try
		{
			// Level.parse accepts a name such as "fine" once it is upper-cased, or a number such
			// as "800".
			return Level.parse(value.toUpperCase());
		}
		catch (IllegalArgumentException e)
		{
			return Level.INFO;
		}
	}

	public void save() throws IOException
	{
		saveTo(fileName == null ? DEFAULT_FILE_NAME : fileName);
	}

	public void saveTo(String fileName) throws IOException
	{
		OutputStream out = new FileOutputStream(fileName);
		try
		{
			// Properties.store escapes keys and values and writes this header line followed by a
			// date comment.
			properties.store(out, "Migration properties");
		}
		finally
		{
			out.close();
		}
	}

	private static String trim(String value)
	{
		return value == null ? null : value.trim();
	}
}
