package com.ibm.mm.framework.services;

import com.ibm.mm.framework.log.Log;
import com.ibm.mm.framework.log.LogMgr;
import com.ibm.mm.util.StringUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashSet;
import java.util.Iterator;
import java.util.ResourceBundle;
import java.util.Set;

/**
 * An implementation of IBlobConfigService, a configuration service for retrieving plain text configuration data
 * from one or more files.
 */
public class GenericBlobConfigService implements IBlobConfigService
{
    /** Initialize logger. */
    private static LogMgr logger = Log.get("com.ibm.mm.framework.resources.Messages", GenericBlobConfigService.class);

    /** 
     * Contains the parameters provided by this service provider
     * initialized by the initialize method.
     * Each entry is the name of a file in the configuration directory.
     */
    protected Set<String> parameters = new HashSet<String>();  

    /**
     * Constructor: initializes the names for this instance of the config service.
     */
    public GenericBlobConfigService()
    {
        // Both steps run from the constructor, so an overriding initialize(), getConfigDirectory()
        // or failOnNoConfigDirectory() runs before any subclass field initializers, and must not
        // depend on subclass state.
        initialize();
        logConfigServiceParameters();
    }

    /**
     * Initialize the service with the files of the configuration directory.
     * The config service searches for the config directory identified by the system property: com.ibm.mashups.configuration.path
     * @see GenericBlobConfigService#failOnNoConfigDirectory()
     */
    protected void initialize()
    {
        String configDirectory = getConfigDirectory();
        if (configDirectory == null) {
            // When a subclass returns false here, the service starts with an empty name set
            // instead of throwing.
            if (failOnNoConfigDirectory()) {
                logger.error("initialize", "CONFIG_INIT_ERROR_1", new Object[] { "com.ibm.mashups.configuration.path" });
                throw new RuntimeException(
                    String.format(ResourceBundle.getBundle("com.ibm.mm.framework.resources.Messages").getString("CONFIG_INIT_ERROR_1"), "com.ibm.mashups.configuration.path"));
            }         
        } else {
            // listFiles returns null if the path is not a readable directory; the name set then
            // stays empty.
            File[] files = new File(configDirectory).listFiles(new FileFilter() {
                public boolean accept(File file) {
                    // Only plain files become names; subdirectories are skipped, so nested
                    // configuration is not reachable through names().
                    return !file.isDirectory();
                }
            });
            if (files != null) {
                for (File file : files) {
                    parameters.add(file.getName());
                }
            }
        }        
    }

    /**
     * Helper method can be overridden by implementation of the service provider.
     * Log the parameter names to the logger.
     */
    protected void logConfigServiceParameters()
    {
    	StringBuffer buffer = new StringBuffer();
    	for (String parameter : parameters) {
    		buffer.append(parameter).append("\n");
    	}
   
    	// The buffer holds one file name per line; with no files the message gets an empty string.
    	logger.info("logConfigServiceParameters", "CONFIG_INFO_1", new Object[] { buffer });

    }

    /**
     * Helper method can be overridden by implementation of the service provider.
     * This method indicates whether the process must stop if the configuration directory is not defined.
     * @return true if the process must stop when the config directory is not defined. 
     * By default the process will stop if the config directory is not defined.
     */
    protected boolean failOnNoConfigDirectory()
    {
        return true;
    }    

    /**
     * Get the config directory from a system property
     * @return The config directory
     */
    protected String getConfigDirectory()
    {
        return System.getProperty("com.ibm.mashups.configuration.path");
    }    
    
    /**
     * Gets an iterator over all the names in the service.
     * @return Iterator over all the names in the service.
     * @see com.ibm.mm.framework.services.IConfigService#names()
     */
    public Iterator<String> names()
    {
        return parameters.iterator();
    }

    /**
     * Returns an InputStream of the data at the given path. 
     * @param path Configuration data path
     * @return InputStream, or <code>null</code> if the file is not found
     */
    public InputStream getResourceAsStream(String path)
    {
        FileInputStream fis = null;
        try {
            // The directory is read again on every call rather than cached, so a changed system
            // property redirects later lookups while names() still lists the files seen at
            // construction.
            fis = new FileInputStream(getConfigDirectory() + File.separator + path);
        } catch (FileNotFoundException e) {
            // A missing file is not an error here: callers get null and treat it as an absent
            // parameter.
            if (logger.isTraceDebugEnabled()) logger.traceDebug("getAsStream", "FileNotFound Exception: " + e.getMessage());
        }
        return fis;
    }

    public String getString(String name) {
    	return getValue(name);
    }
    
    public String getString(String name, String defaultValue) {
    	String value = getValue(name);
    	if (value == null) value = defaultValue;
    	return value;
    }
    
    public String[] getStrings(String name) {
    	return getValues(name);
    }
    
    public Integer getInteger(String name) {
    	return getInteger(name, null);
    }
    
    public Integer getInteger(String name, Integer defaultValue) {
    	Integer result = defaultValue;
    	String value = getValue(name);
    	if (value != null) {
    		// A present but non-numeric file content throws NumberFormatException instead of
    		// falling back to the default.
    		result = Integer.valueOf(value);
    	}
    	return result;
    }
    
    public int getInteger(String name, int defaultValue) {
    	int result = defaultValue;
    	String value = getValue(name);
    	if (value != null) {
    		result = Integer.parseInt(value);
    	}
    	return result;
    }
    
    public Boolean getBoolean(String name) {
    	return getBoolean(name, null);
    }
    
    public Boolean getBoolean(String name, Boolean defaultValue) {
    	Boolean result = defaultValue;
    	String value = getValue(name);
    	if (value != null) {
    		result = StringUtils.booleanOf(value);
    	}
    	return result;
    }
    
    public boolean getBoolean(String name, boolean defaultValue) {
    	return getBoolean(name, (defaultValue) ? Boolean.TRUE : Boolean.FALSE);
    }

    public Iterator<String> clientNames() {
    	// Blob configuration has no client-visible entries, so this iterator is always empty.
    	Iterator<String> empty = new Iterator<String>() {
    		@Override
    		public boolean hasNext() { return false; }
    		@Override
    		public String next() { return null; }
    		@Override
    		public void remove() { }
    	};
    	return (Iterator<String>)empty;
    }

    /**
     * Gets the value of the named parameter as a single element array. If there is no matching name of the parameter,
     * the element is <code>null</code>.
     * 
     * @param name The name of the configuration parameter
     * @return The value of the named parameter
     */
    protected String[] getValues(String name)
    {
    	// The whole file content is one element; it is never split on commas, unlike the parsing
    	// mode of the properties-based service.
    	String values[] = { getValue(name.trim()) }; 
        return values;
    }
    
    private String getValue(String path) {
    	InputStream is = getResourceAsStream(path.trim());
    	if (is == null) {
    		return null;
    	}
    	
    	// try-with-resources closes the reader and with it the stream obtained above, even when
    	// reading fails.
    	try (BufferedReader bufferedReader = new BufferedReader(
			        new InputStreamReader(is, "UTF-8"))) {
			
			String line = null;
			StringBuffer buffer = new StringBuffer(1024);
			// readLine drops line terminators, so a file of "a\nb" yields "ab"; multi-line values
			// are joined without separators.
			while ((line = bufferedReader.readLine()) != null) {
				buffer.append(line);
			}
			
			return buffer.toString();
		} catch (IOException e) {
			// A read failure is reported the same way as a missing file.
			return null;
		}
    }

}
