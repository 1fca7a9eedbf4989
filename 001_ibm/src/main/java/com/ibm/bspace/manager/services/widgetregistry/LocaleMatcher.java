package com.ibm.bspace.manager.services.widgetregistry;

/**
 * Compares locale strings against one fixed locale and rates how closely they match.
 */
public class LocaleMatcher {
    
    public static final String copyright = "Licensed Material - Property of IBM " +
    " 5724-M22, 5724-M23, 5724-M24, 5724-L01, 5724-R31 " +
    "(C) Copyright IBM Corporation 2008, 2009. " +
    "All Rights Reserved. " +
    "U.S. Government Users Restricted Rights - Use, duplication or disclosure " +
    "restricted by GSA ADP Schedule Contract with IBM Corp.".intern();
    
    private String fLocale = null;
    public String fLanguageID = null;
    public String fCountryID = null;
    public String fVariant = null;

    private static final char SEPARATOR = '_';

    /**
     * Supports en, en_US, en_US_{anything} as matching locales
     */
    public LocaleMatcher(String match) {
        fLocale = match;
        LocaleParts parts = parse(match);
        this.fLanguageID = parts.languageID;
        this.fCountryID = parts.countryID;
        this.fVariant = parts.variant;

    }

    /*
     * locale is xx[_XXX[_variant]] where xx is language, XXX is country and the rest is the variant
     */
    private LocaleParts parse(String locale) {

        assert(locale != null);

        LocaleParts lp = new LocaleParts();
        
        int sep = locale.indexOf(SEPARATOR);
        
        if (sep > -1) {
            lp.languageID = locale.substring(0, sep);

            int sep1 = sep + 1;
            int sep2 = locale.indexOf(SEPARATOR, sep1);
            
            if (sep2 > -1) {
                lp.countryID = locale.substring(sep1,sep2);
                lp.variant = locale.substring(sep2+1);
            } else {
                lp.countryID = locale.substring(sep1);
            }
        } else {
            lp.languageID = locale;
        }

        return lp;
    }

    /**
     * Ordered from no match up to exact match.
     */
    public enum MatchResult {
       NONE,
       LANGUAGE,
       LANGUAGE_COUNTRY,
       EXACT
    }

    /**
     * 
     * @param inputLocale   the locale to match against
     * @return how closely the input locale matches
     */
    public MatchResult check(String inputLocale) {
        
        MatchResult result = MatchResult.NONE;

        // Whole-string equality is tested first, so variant and case differences rule out EXACT.
        if (fLocale.equals(inputLocale)) {
            result = MatchResult.EXACT;
        } else if (inputLocale != null) {

           LocaleParts lp = parse(inputLocale);
           // The language part must match; a matching country makes it a closer match

           if (this.fLanguageID.equals(lp.languageID)) {
               // A country that is only on one side gives LANGUAGE, not NONE. For example, matcher
               // "en" with input "en_US" gives LANGUAGE.
               if ((fCountryID != null) && fCountryID.equals(lp.countryID)) {
                   result = MatchResult.LANGUAGE_COUNTRY;
               } else {
                   result = MatchResult.LANGUAGE;
               }
           }
        }
        
        return result;
    }

    // holder for the parts of a parsed locale
    private class LocaleParts {

        public String languageID = null;
        public String countryID = null;
        public String variant = null;

        public LocaleParts() {
        }

        }

}
