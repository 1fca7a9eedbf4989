package com.ibm.mm.framework.services;

import com.ibm.mm.framework.log.Log;
import com.ibm.mm.framework.log.LogMgr;
import com.ibm.mm.util.StringUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.PropertyResourceBundle;
import java.util.ResourceBundle;

/**
 * An implementation of IConfigService, a configuration service based on properties files
 */
public class GenericConfigService implements IConfigService
{
    /** Initialize logger */
    private static LogMgr logger = Log.get("com.ibm.mm.framework.resources.Messages", GenericConfigService.class);

    /** 
     * Contains the parameters provided by this service provider
     * initialized by the initialize method.
     * The String key contains the parameter name , see base class definition for details.
     * The value is an array of strings. In case the config service parses values, the array holds
     * the entries of the comma separated list, otherwise it holds the single value.
     */
    protected Map<String, String[]> parameters = new HashMap<String, String[]>();

    protected String cProvider; // configuration provider
    protected boolean cParseValues = false;
    
    /**
     * Constructor: initializes the key-values for this instance of the config service without parsing values.
     * @param aprovider The configuration provider
     */
    public GenericConfigService(String aprovider) {
    	this(aprovider,false);
    }

    /**
     * Constructor: initializes the key-values for this instance of the config service.
     * @param aprovider The configuration provider
     * @param cParseValues indicates that the config service parses the value and splits the string along commas (,). 
     */
    public GenericConfigService(String aprovider, boolean cParseValues)
    {
    	cProvider = aprovider;
        this.cParseValues = cParseValues;
  
        // Both steps run from the constructor, so overrides of initialize(), getConfigFile(),
        // failOnNoConfigFile() or configServiceParameters() execute before subclass fields are
        // initialized; cProvider and cParseValues are set first because getConfigFile() and the
        // parsing step need them.
        initialize();
        configServiceParameters();
    }

    /**
     * Initialize the service with properties.
     * The config service searches for the config file in the directory identified by the system property: com.ibm.mashups.configuration.path
     * @see GenericConfigService#failOnNoConfigFile()
     */
    protected void initialize()
    {
    	String configFile = getConfigFile();
    	// getConfigFile() returns null only when the configuration path property is unset; the
    	// error message names the expected properties file instead of a full path.
    	if(configFile == null) {
    		if (failOnNoConfigFile()) {
    			String errorFile = cProvider + ".properties";
                logger.error("initialize", "CONFIG_INIT_ERROR_1", new Object[] { errorFile });
                throw new RuntimeException(
                    String.format(ResourceBundle.getBundle("com.ibm.mm.framework.resources.Messages").getString("CONFIG_INIT_ERROR_1"), errorFile));
    		}
    	}
    	else {
	    	// read properties file.
	        try {
	        	// The stream is not closed here, either after a successful load or after a parse
	        	// failure.
	        	PropertyResourceBundle configProps = new PropertyResourceBundle(new FileInputStream(configFile));
	        	Enumeration<String> propNames = configProps.getKeys();
	        	while (propNames.hasMoreElements()) {
	        		// The trimmed key is also used for the lookup, so a key that really carries
	        		// surrounding whitespace would not be found by getObject and raises
	        		// MissingResourceException.
	        		String key = propNames.nextElement().trim(); // remove whitespaces from key
	        		Object value = configProps.getObject(key);
	        		// A properties file yields only String values, so this check filters nothing
	        		// in practice; non-String objects would be skipped silently.
	        		if (value instanceof String) {
	        			String valueArray[] = null;
	        			String stringValue = (String)value;
	        			if (cParseValues) { // need to parse string into a string array
		        			// split drops trailing empty entries, so "a,b," gives two elements,
		        			// while "a,,b" keeps an empty middle entry; entries keep their spaces
		        			// here and are trimmed only in clientNames().
		        			String[] valuesParsed = stringValue.split(","); // comma separated list.
		        			for (int i = 0; i < valuesParsed.length ; i++) { // iterate of the entries and expand any variables
		                		// Variable expansion happens only in parsing mode; unparsed values
		                		// are stored verbatim, percent signs included.
		                		valuesParsed[i] = resolveVariables(valuesParsed[i]);
		                	}
		        			valueArray = valuesParsed;
	        			} else { // value does not get parsed simply need to hold onto it. String will be held in a single element array
	        				String[] singleValue = { stringValue };
	        				valueArray = singleValue;
	        			}
	        			parameters.put(key, valueArray);
	        		}
	        	}
	        } catch (FileNotFoundException fne) {
	    		// When a subclass disables failing, a missing or unreadable file leaves the map
	    		// empty, or only partly filled if reading broke midway.
	    		if (failOnNoConfigFile()) {
	                logger.error("initialize", "CONFIG_READ_ERROR_1", new Object[] { configFile });
	                throw new RuntimeException(
	                    String.format(ResourceBundle.getBundle("com.ibm.mm.framework.resources.Messages").getString("CONFIG_READ_ERROR_1"), configFile));
	    		}
	        } catch (IOException ioe) {
	    		if (failOnNoConfigFile()) {
	                logger.error("initialize", "CONFIG_READ_ERROR_1", new Object[] { configFile });
	                throw new RuntimeException(
	                    String.format(ResourceBundle.getBundle("com.ibm.mm.framework.resources.Messages").getString("CONFIG_READ_ERROR_1"), configFile));
	    		}
	        }
    	}
    }

    /**
     * Helper method can be overridden by implementation of the service provider.
     * Log the parameter map to the logger.
     */
    protected void configServiceParameters()
    {
        String message = "";
        String key;
        for (Iterator<String> iterator = parameters.keySet().iterator(); iterator.hasNext(); )
        {
            key = (String)iterator.next();
            String[] parts = parameters.get(key);
            String valueDisplayString = "";
            for (int i = 0; i < parts.length ; i++) {
            	if (valueDisplayString.length() != 0) 
            		valueDisplayString += ",";
            	valueDisplayString += parts[i]; 
            }
            // Lines end with CRLF; multi-value entries are shown joined with commas again, so
            // "a,b" logs as stored.
            message += key + " = " + valueDisplayString +  "\r\n" ;
        }
        logger.info("configServiceParameters", "CONFIG_INFO_1", new Object[] { message });

    }

    /**
     * Find references to system and environment properties and replace them with actual value
     * @param aString String reference to the possible replaceable variables  
     * @return String reference with replaced variables 
     */
    protected String resolveVariables(String aString) {
    	
    	String resolvableValue = aString;
    	int varLocation = resolvableValue.indexOf('%');
    	while (varLocation != -1) {
    		// The search for the closing marker starts after the opening one, so "%%" names an
    		// empty variable.
    		int varLocationEnd = resolvableValue.indexOf('%', varLocation + 1) ;
    		if (varLocationEnd == -1) break;  // there is no matching '%' at the end
    		String	varToReplace = resolvableValue.substring(varLocation + 1, varLocationEnd);
    		// Environment variables win over system properties with the same name. For example,
    		// with HOME=/u in the environment, "%HOME%/x" becomes "/u/x".
    		String	valueToReplaceVariableWith = System.getenv(varToReplace);
    		if (valueToReplaceVariableWith == null) {
    			valueToReplaceVariableWith = System.getProperty(varToReplace);
    		}
    		// An unknown variable is replaced by the text "null", since string concatenation
    		// renders a null reference that way.
    		resolvableValue = resolvableValue.substring(0,varLocation) + 
    							valueToReplaceVariableWith + 
    							resolvableValue.substring(varLocationEnd+1);
    		// The search continues after the substituted value, so '%' characters inside a
    		// substituted value are left as they are.
    		varLocation = resolvableValue.indexOf('%', varLocation + String.valueOf(valueToReplaceVariableWith).length());
    	}
   	   	return resolvableValue;
    }
    
    /**
     * Helper method can be overridden by implementation of the service provider.
     * This method indicates whether the process must stop if the configuration file is not found
     * in the defined location.
     * @return true if the process must stop when the config file is not found. 
     * By default the process will stop if the config file is not found.
     */
    protected boolean failOnNoConfigFile()
    {
        return true;
    }

    /**
     * Helper method can be overridden by implementation of the service provider.
     * Get the config file from a system property
     * @return The config file
     */
    protected String getConfigFile()
    {
        String configFile;
        String configPath = System.getProperty("com.ibm.mashups.configuration.path");        // where to look for config file(s)
        if (configPath == null){                                                            // property not defined - hence no config files exist.
            return null;
        } else {
        	// The file name is the provider name plus ".properties" inside the configured
        	// directory; for example provider "x" and path "/c" give "/c/x.properties" on Unix.
        	configFile = configPath + File.separator + cProvider + ".properties";
        }
        return configFile;
    }

    /**
     * Get the configuration parameter with the given name. If there is no matching name of the parameter, the method
     * returns <code>null</code>.
     * 
     * @param name The name of the configuration parameter
     */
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
    		// A non-numeric value throws NumberFormatException rather than returning the default.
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

    /**
     * Gets an iterator over all the names in the service.
     * 
     * @return Iterator over all the names in the service.
     * @see com.ibm.mm.framework.services.IConfigService#names()
     */
    public Iterator<String> names()
    {
        return parameters.keySet().iterator();
    }

    public Iterator<String> clientNames() {
    	// The client names are the comma-separated entries of one parameter; they are split only
    	// when the service was built with parsing on, otherwise the whole value is a single name.
    	final String[] props = getValues("com.ibm.mashups.properties.client");
    	return new Iterator<String>() {
    		private int pos = 0;
    		@Override
    		public boolean hasNext() { return (props != null && pos < props.length) ? true : false; }
    		@Override
    		public String next() {
    			// Past the end, next() returns null rather than throwing NoSuchElementException;
    			// remove() does nothing.
    			if (props == null || pos >= props.length) return null;
    			return props[pos++].trim();
    		}
    		@Override
    		public void remove() { }
    	};
    }

    
    /**
     * Gets the value of the named parameter. Get the configuration parameter with the given name. If there is no matching name of the parameter, the method
     * returns <code>null</code>.
     * 
     * @param name The name of the configuration parameter
     * @return The value of the named parameter
     */
    protected String[] getValues(String name)
    {
        // The returned array is the stored one, so writes into it change the service's values.
        return (String[])parameters.get(name.trim()); 
    }

    private String getValue(String name) {
    	String[] values = getValues(name.trim());
    	String result;
    	// In parsing mode only the first comma entry is returned, so getString on "a,b" gives "a".
    	if ((values != null) && (values.length > 0))
    		result = values[0];
    	else
    		result = null;
    	return result;
}

}
