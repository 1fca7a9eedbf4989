package com.ibm.wbimonitor.admin.lifecycle;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.security.AccessController;
import java.security.PrivilegedExceptionAction;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Locale;
import java.util.Properties;

/**
 * This class loads the locale to character encoding mappings from a
 * properties file and provides a method to query the mappings
 */
public class EncodingMapper {
	public static final String COPYRIGHT =
	    "(C) Copyright IBM Corporation 1997, 2007.";
    /**
     * Both maps are filled once in the static initializer and never change afterwards. The
     * single-entry cache below is shared by all threads and guarded by the class lock.
     */
    private static Properties _localeProps;
    private static HashMap     _localeMap;
    private static Locale cachedLocale;
    private static String cachedEncoding;
    
    static {
        _localeProps = new Properties();
        _localeMap   = new HashMap();
        
        // load encoding.properties from the jars
        try {
			AccessController.doPrivileged(new PrivilegedExceptionAction() {
			    public Object run() throws IOException {
			        // Every encoding.properties visible to the class loader is loaded into the
			        // same Properties object. A key that appears in more than one file keeps the
			        // value from the file loaded last.
			        Enumeration resources = EncodingMapper.class.getClassLoader().getResources(
			            "encoding.properties");
			        while (resources.hasMoreElements()) {
			            InputStream inStream = ((URL) resources.nextElement()).openStream();
			            _localeProps.load(inStream);
			            inStream.close();
			        }
			        return null;
			    }
			});
		} catch (Throwable t) {
			// let it go...
		}
        
        // create a map from the properties
        _localeMap.putAll(_localeProps);
        cachedLocale = null;
        cachedEncoding = null;
    } 
    
    /**
     * constructor
     */
    public EncodingMapper() {
        super();
    }
    
    /**
     * Returns the character encoding for the specified locale, or null
     * if the locale does not have an entry in the properties file.
     */
    public static String getEncodingFromLocale(Locale locale)
    {
        // Compared by identity, not equals, so only the very same Locale object hits the cache.
        // The cache holds a single entry.
        synchronized (EncodingMapper.class) {
            if (locale == cachedLocale)
                return cachedEncoding;
        }
        
        // Lookup goes from most to least specific. For example, en_US_POSIX tries "en_US_POSIX",
        // then "en_US", then "en". A null locale throws NullPointerException.
        String enc = (String)_localeMap.get(locale.toString());
        if (enc == null) {
            enc = (String)_localeMap.get(locale.getLanguage() + "_" + locale.getCountry());
            if (enc == null)
                enc = (String)_localeMap.get(locale.getLanguage());
        }
        
        // A null result is cached too, so repeating the call with the same Locale object also
        // returns null without another lookup.
        synchronized (EncodingMapper.class) {
            cachedEncoding = enc;
            cachedLocale = locale;
        }
        return enc;
    }
}
