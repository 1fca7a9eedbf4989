/*
 * Keeps one stored instance per string value, so callers that pass equal strings through get can
 * then compare them by identity. The map and all lookups go through the synchronized get method.
 * When DEBUG is true, Hash.equals calls check, which reports equal strings that are distinct
 * objects.
 */
package com.ibm.mm.util;

import java.util.HashMap;
import java.util.Map;

public class StringProvider implements StringFactory {
    public static boolean DEBUG = false;
    public static final StringFactory SINGLETON = new StringProvider();

    protected final Map strings = new HashMap();

    public static void check(String str1, String str2) {
        if(str1.equals(str2) && str1 != str2) {

            try {
                // get also stores the string if it is absent, so found is true when str1 is, or
                // has just become, the stored instance.
                boolean found = SINGLETON.get(str1) == str1;
                boolean found2 = SINGLETON.get(str2) == str2;
                
                // Thrown and caught at once so that a stack trace is printed while the caller goes
                // on.
                throw new IllegalStateException(
                    str1 + "(" + found + ") " +
                    "and " +  str2 + "(" + found2 + ") " +
                    "should be the same instance.");
            } catch (Exception e) {
                e.printStackTrace();
            }    
        }
    }
    public synchronized String get(String aString) {
        final String s2;
        // The first instance stored for a value wins; later equal strings get that instance back.
        if ((s2 = (String) strings.get(aString)) == null) {
            strings.put(aString, aString);
            return aString;
        }
        return s2;
    }
}
