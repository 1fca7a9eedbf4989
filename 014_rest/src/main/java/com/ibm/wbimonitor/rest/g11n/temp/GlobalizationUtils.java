package com.ibm.wbimonitor.rest.g11n.temp;

import com.ibm.icu.text.DateFormat;
import com.ibm.icu.text.NumberFormat;
import com.ibm.icu.util.Currency;
import com.ibm.wbimonitor.persistence.UTCDate;
import com.ibm.wbimonitor.resources.g11n.Messages;
import com.ibm.wbimonitor.resources.g11n.exceptions.InvalidCurrencyCodeException;
import com.ibm.wbimonitor.xml.server.gen.exp.XsDecimal;
import com.ibm.wbimonitor.xml.server.gen.exp.XsDuration;
import com.ibm.websphere.logging.WsLevel;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.logging.Logger;

/**
 * Static helpers that turn client offsets, locales and currency codes into ICU formatters, and
 * apply those formatters to dates, numbers, currency amounts and durations. The class keeps no
 * per-call state, but several helpers change the formatter they are given.
 */
public class GlobalizationUtils {
    public static final String COPYRIGHT = "(C) Copyright Example Vendor 2008."; //$NON-NLS-1$
    private static final String CLASSNAME = GlobalizationUtils.class.getName();
    protected static Logger logger = Logger.getLogger(CLASSNAME);
    /**
     * Selectors for formatDuration. Each one picks how many arguments go to the message pattern:
     * seconds only, then minutes, then hours, then days.
     */
    private static final int DURATION_SECS_FORMAT = 0;
    private static final int DURATION_MINS_FORMAT = 1;
    private static final int DURATION_HOURS_FORMAT = 2;
    private static final int DURATION_DAYS_FORMAT = 3;

   
    /**
     * Get the GMT time zone.
     * 
     * @return The GMT time zone.
     */
    public static TimeZone getGMTTimeZone() {                
        // start routine logging
        if (logger.isLoggable(WsLevel.FINER))
            logger.logp(WsLevel.FINER, CLASSNAME, "getGMTTimeZone()", "Entry"); //$NON-NLS-1$ //$NON-NLS-2$
          
        // end normal routine logging
        if (logger.isLoggable(WsLevel.FINER))
            logger.logp(WsLevel.FINER, CLASSNAME, "getGMTTimeZone()", "Exit"); //$NON-NLS-1$ //$NON-NLS-2$
        
        // "GMT-0" names a zone with zero offset, so the result does not depend on the server's
        // default zone.
        return TimeZone.getTimeZone("GMT-0");               
    }
    
    /**
     * Get the ICU GMT time zone.
     * 
     * @return The ICU GMT time zone.
     */
    public static com.ibm.icu.util.TimeZone getICUGMTTimeZone() {                
        // start routine logging
        if (logger.isLoggable(WsLevel.FINER))
            logger.logp(WsLevel.FINER, CLASSNAME, "getICUGMTTimeZone()", "Entry"); //$NON-NLS-1$ //$NON-NLS-2$
          
        // end normal routine logging
        if (logger.isLoggable(WsLevel.FINER))
            logger.logp(WsLevel.FINER, CLASSNAME, "getICUGMTTimeZone()", "Exit"); //$NON-NLS-1$ //$NON-NLS-2$
        
        return com.ibm.icu.util.TimeZone.getTimeZone("GMT-0");               
    }
 
    
    /**
     * Return the time zone corresponding to the client's time zone offset 
     * 
     * @param timezoneOffset The timezone offset number of minutes
     * 
     * @return A list holding the time zone at index 0 and its ID at index 1
     */
    public static List getTimeZoneFromOffset(Integer timezoneOffset) {               
        // start routine logging
        if (logger.isLoggable(WsLevel.FINER))
            logger.logp(WsLevel.FINER, CLASSNAME, "getTimeZoneFromOffset(Integer timezoneOffset)", "Entry: timezoneOffset=" + (timezoneOffset)); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        
        // Start with the default time zone
        com.ibm.icu.util.TimeZone timeZone = com.ibm.icu.util.TimeZone.getDefault();
        // With no offset given, the server's default zone is returned, along with its own ID such
        // as a region name, not a "GMT+h:mm" string.
        String timeZoneID = timeZone.getID();
        
        if (timezoneOffset != null)
        {
            // Find the time zone that matches the offset passed in
            // Convert to absolute integer and split into hours and minutes
            int offset = Math.abs(timezoneOffset.intValue());
            // The sign was dropped by Math.abs, so the magnitude splits cleanly. For example, 330
            // gives hours 5 and minutes 30, and -90 gives hours 1 and minutes 30.
            int hours = offset/60;
            int minutes = offset - hours * 60;

            // Convert into "GMT-##:##" format
            StringBuilder timezoneoffsetstring = new StringBuilder("GMT");
            // The sign comes from the original value. Zero counts as positive, so 0 gives
            // "GMT+0:00".
            if (timezoneOffset >= 0)
            {
                timezoneoffsetstring.append("+");
            }
            else
            {
                timezoneoffsetstring.append("-");
            }
            // Pads minutes to two digits, so 65 becomes "GMT+1:05" rather than "GMT+1:5". Hours
            // are not padded.
            if (minutes < 10)
            {
                timezoneoffsetstring.append(hours + ":0" + minutes);
            }
            else
            {
                timezoneoffsetstring.append(hours + ":" + minutes);
            }
                        
            if (logger.isLoggable(WsLevel.FINER))
                logger.logp(WsLevel.FINER, CLASSNAME, "getTimeZoneFromOffset(Integer timezoneOffset)", "timezoneoffsetstring=" + timezoneoffsetstring.toString()); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
            // The custom "GMT+h:mm" ID goes straight to ICU. The returned zone has a fixed offset
            // with no daylight saving rules.
            timeZone = com.ibm.icu.util.TimeZone.getTimeZone(timezoneoffsetstring.toString());        
            
            // The returned ID is the built string, for example "GMT-1:30", and not whatever ID the
            // ICU zone reports.
            timeZoneID = timezoneoffsetstring.toString();
        }
        
        // end normal routine logging
        List retVal = new ArrayList();
        // Callers read the list by position: the zone is at index 0 and its ID string is at index
        // 1. Changing the order or adding entries in front would break them.
        retVal.add(0, timeZone);
        retVal.add(1, timeZoneID);
        
        if (logger.isLoggable(WsLevel.FINER))
            logger.logp(WsLevel.FINER, CLASSNAME, "getTimeZoneFromOffset(Integer timezoneOffset)", "Exit: retVal=" + timeZoneID); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        
        return retVal;               
    }
    
    /**
     * Get the time zone for the given time zone ID.
     * 
     * @param timeZoneID The time zone ID.
     * 
     * @return The time zone for the given time zone ID.
     */
    public static com.ibm.icu.util.TimeZone getICUTimeZone(String timeZoneID) {                
        // start routine logging
        if (logger.isLoggable(WsLevel.FINER))
            logger.logp(WsLevel.FINER, CLASSNAME, "getICUTimeZone(String timeZoneID)", "Entry: timeZoneID=" + timeZoneID); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
          
        // end normal routine logging
        if (logger.isLoggable(WsLevel.FINER))
            logger.logp(WsLevel.FINER, CLASSNAME, "getICUTimeZone(String timeZoneID)", "Exit"); //$NON-NLS-1$ //$NON-NLS-2$
        
        // The ID is handed to ICU unchanged. How an unknown ID is resolved is left to ICU.
        return com.ibm.icu.util.TimeZone.getTimeZone(timeZoneID);               
    }
    
    /**
     * Get the locale for a given language code. 
     * 
     * @param languageCode The language code, or null for the default locale
     * 
     * @return The locale
     */
    public static Locale getLocale(String languageCode) {    	
        // start routine logging
        if (logger.isLoggable(WsLevel.FINER))
            logger.logp(WsLevel.FINER, CLASSNAME, "getLocale(String languageCode)", "Entry: languageCode=" + languageCode); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        
        Locale locale = null;
        // A null code falls back to the JVM default locale. Any other value becomes a
        // language-only locale with no country, so "en" gives "en", never "en_US".
        if (languageCode == null)
        	locale = Locale.getDefault();
        else 
        	locale = new Locale(languageCode);
        
        // end normal routine logging
        if (logger.isLoggable(WsLevel.FINER))
            logger.logp(WsLevel.FINER, CLASSNAME, "getLocale(String languageCode)", "Exit: retVal=" + locale.getDisplayName()); //$NON-NLS-1$ //$NON-NLS-2$
        
        return locale;
    }


    
    /**
     * Return the date format for the specified locale
     * 
     * @param locale The locale 
     * @param timezone The time zone
     * 
     * @return The date format for this locale
     */    
    public static DateFormat getICUDateFormat(Locale locale, com.ibm.icu.util.TimeZone timezone) {               
        // start routine logging
        if (logger.isLoggable(WsLevel.FINER))
            logger.logp(WsLevel.FINER, CLASSNAME, "getICUDateFormat(Locale locale, TimeZone timezone)", "Entry: locale=" + locale + " timezone=" + timezone); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
          
        // The date uses the LONG style for the locale. The format carries its own default zone;
        // formatDate supplies the zone through the Calendar instead.
        DateFormat dateFormat = DateFormat.getDateInstance(DateFormat.LONG, locale);
        
        // end normal routine logging
        if (logger.isLoggable(WsLevel.FINER))
            logger.logp(WsLevel.FINER, CLASSNAME, "getICUDateFormat(Locale locale, TimeZone timezone)", "Exit: dateformat=" + dateFormat); //$NON-NLS-1$ //$NON-NLS-2$
        
        return dateFormat;               
    }

    /**
     * Return the time format for the specified locale
     * 
     * @param locale The locale 
     * @param timezone The time zone
     * 
     * @return The time format for this locale
     */    
    public static DateFormat getICUTimeFormat(Locale locale, com.ibm.icu.util.TimeZone timezone) {               
        // start routine logging
        if (logger.isLoggable(WsLevel.FINER))
            logger.logp(WsLevel.FINER, CLASSNAME, "getICUTimeFormat(Locale locale, TimeZone timezone)", "Entry: locale=" + locale + " timezone=" + timezone); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
        
        // The time uses the locale's DEFAULT style.
        DateFormat dateFormat = DateFormat.getTimeInstance(DateFormat.DEFAULT, locale);
        
        // end normal routine logging
        if (logger.isLoggable(WsLevel.FINER))
            logger.logp(WsLevel.FINER, CLASSNAME, "getICUTimeFormat(Locale locale, TimeZone timezone)", "Exit: dateformat=" + dateFormat); //$NON-NLS-1$ //$NON-NLS-2$
        
        return dateFormat;               
    }

    /**
     * Return the date time format for the specified locale
     * 
     * @param locale The locale 
     * @param timezone The time zone
     * 
     * @return The date time format for this locale
     */    
    public static DateFormat getICUDateTimeFormat(Locale locale, com.ibm.icu.util.TimeZone timezone) {               
        // start routine logging
        if (logger.isLoggable(WsLevel.FINER))
            logger.logp(WsLevel.FINER, CLASSNAME, "getICUDateTimeFormat(Locale locale, TimeZone timezone)", "Entry: locale=" + locale + " timezone=" + timezone); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
        
        // Combines a LONG date with a DEFAULT time, matching the two separate getters above.
        DateFormat dateFormat = DateFormat.getDateTimeInstance(DateFormat.LONG, DateFormat.DEFAULT, locale);
        
        // end normal routine logging
        if (logger.isLoggable(WsLevel.FINER))
            logger.logp(WsLevel.FINER, CLASSNAME, "getICUDateTimeFormat(Locale locale, TimeZone timezone)", "Exit: dateformat=" + dateFormat); //$NON-NLS-1$ //$NON-NLS-2$
        
        return dateFormat;               
    }

    /**
     * Return the number format for the specified locale
     * 
     * @param locale The locale
     * 
     * @return The number format for this locale
     */    
    public static NumberFormat getNumberFormat(Locale locale) {               
        // start routine logging
        if (logger.isLoggable(WsLevel.FINER))
            logger.logp(WsLevel.FINER, CLASSNAME, "getNumberFormat(Locale locale)", "Entry: locale=" + locale); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        
        NumberFormat numberFormat = NumberFormat.getInstance(locale);
                
        // end normal routine logging
        if (logger.isLoggable(WsLevel.FINER))
            logger.logp(WsLevel.FINER, CLASSNAME, "getNumberFormat(Locale locale)", "Exit: numberFormat=" + numberFormat); //$NON-NLS-1$ //$NON-NLS-2$
        
        return numberFormat;               
    }
    
    /**
     * Return the percentage format for the specified locale
     * 
     * @param locale The locale
     * 
     * @return The number format for this locale
     */    
    public static NumberFormat getPercentageFormat(Locale locale) {               
        // start routine logging
        if (logger.isLoggable(WsLevel.FINER))
            logger.logp(WsLevel.FINER, CLASSNAME, "getPercentageFormat(Locale locale)", "Entry: locale=" + locale); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
          
        NumberFormat numberFormat = NumberFormat.getPercentInstance(locale);
                        
        // end normal routine logging
        if (logger.isLoggable(WsLevel.FINER))
            logger.logp(WsLevel.FINER, CLASSNAME, "getPercentageFormat(Locale locale)", "Exit: numberFormat=" + numberFormat); //$NON-NLS-1$ //$NON-NLS-2$
        
        return numberFormat;               
    }
    
    /**
     * Return the currency format for the specified locale
     * 
     * @param locale The locale
     * 
     * @return The currency format for this locale
     */    
    public static NumberFormat getCurrencyFormat(Locale locale) {               
        // start routine logging
        if (logger.isLoggable(WsLevel.FINER))
            logger.logp(WsLevel.FINER, CLASSNAME, "getCurrencyFormat(Locale locale)", "Entry: locale=" + locale); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
          
        // Uses the locale's own currency, so the symbol follows the locale's country.
        NumberFormat currencyFormat = NumberFormat.getCurrencyInstance(locale);
                        
        // end normal routine logging
        if (logger.isLoggable(WsLevel.FINER))
            logger.logp(WsLevel.FINER, CLASSNAME, "getCurrencyFormat(Locale locale)", "Exit: currencyFormat=" + currencyFormat); //$NON-NLS-1$ //$NON-NLS-2$
        
        return currencyFormat;               
    }
    
    
    /**
     * Return the currency format for the specified currency code
     * 
     * @param currencyCode The currency code
     * 
     * @return The currency format for this currency
     */    
    public static NumberFormat getCurrencyFormat(String currencyCode) throws InvalidCurrencyCodeException {               
        // start routine logging
        if (logger.isLoggable(WsLevel.FINER))
            logger.logp(WsLevel.FINER, CLASSNAME, "getCurrencyFormat(String currencyCode)", "Entry: currencyCode=" + currencyCode); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
          
        // The code must be a currency code that ICU recognises.
        Currency currency = Currency.getInstance(currencyCode);
        // A null currency is reported as InvalidCurrencyCodeException, with a localized message
        // that includes the rejected code.
        if (currency == null)
        {
            throw new InvalidCurrencyCodeException(MessageFormat.format(Messages.getString("DS6050.INVALID_CURRENCYCODE_EXCEPTION"), (Object[])new String[] {currencyCode})); //$NON-NLS-1$
        }
        // The formatter is built for the JVM default locale, and only its currency is swapped.
        // Grouping, decimal separators and symbol placement still follow the default locale.
        NumberFormat currencyFormat = NumberFormat.getCurrencyInstance();
        currencyFormat.setCurrency(currency);
                        
        // end normal routine logging
        if (logger.isLoggable(WsLevel.FINER))
            logger.logp(WsLevel.FINER, CLASSNAME, "getCurrencyFormat(String currencyCode)", "Exit: currencyFormat=" + currencyFormat); //$NON-NLS-1$ //$NON-NLS-2$
        
        return currencyFormat;               
    }
    
    /**
     * Format the given date, using the specified locale and timezone
     * 
     * @param dateFormat The dateformat
     * @param utcDate The date in UTC
     * @param locale The locale
     * @param timezone The time zone
     * @return The formatted date
     */
    public static String formatDate(DateFormat dateFormat, UTCDate utcDate, Locale locale, com.ibm.icu.util.TimeZone timezone) {                
        // start routine logging
        if (logger.isLoggable(WsLevel.FINER))
            logger.logp(WsLevel.FINER, CLASSNAME, "formatDate(DateFormat dateFormat, UTCDate utcDate, Locale locale, TimeZone timezone)", "Entry: dateFormat=" + dateFormat + " utcDate=" + utcDate + " locale=" + locale + " timezone=" + timezone); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
        
        // If any argument is null, the method returns null instead of throwing. Callers must be
        // ready to get null back.
        if (dateFormat != null && locale != null && timezone != null && utcDate != null)
        {           
            // The Calendar is built in the target zone and locale, so the formatter renders local
            // fields for that zone rather than the formatter's own zone.
            com.ibm.icu.util.Calendar calendar = com.ibm.icu.util.Calendar.getInstance(timezone, locale);
            // UTCDate holds an absolute instant. Loading its millis leaves the zone conversion to
            // the Calendar.
            calendar.setTimeInMillis(utcDate.getTime());
            StringBuffer strbuf = new StringBuffer();
            // The FieldPosition only records where the date field lands in the output. It does not
            // change the text.
            dateFormat.format(calendar, strbuf, new java.text.FieldPosition(DateFormat.DATE_FIELD));
        
            // end normal routine logging
            if (logger.isLoggable(WsLevel.FINER))
                logger.logp(WsLevel.FINER, CLASSNAME, "formatDate(DateFormat dateFormat, UTCDate utcDate, Locale locale, TimeZone timezone)", "Exit: retVal=" + strbuf.toString()); //$NON-NLS-1$ //$NON-NLS-2$
            
            return strbuf.toString();
        }
        else
        {
            // end normal routine logging
            if (logger.isLoggable(WsLevel.FINER))
            {logger.logp(WsLevel.FINER, CLASSNAME, "formatDate(DateFormat dateFormat, UTCDate utcDate, Locale locale, TimeZone timezone)", 
                    "Exit: passed-in dateFormat or timezone or locale or utcDate is null. retVal=" + null); //$NON-NLS-1$ //$NON-NLS-2$
            }

            return null;
        }        
    } 
    
    /**
     * Format the given time, using the specified dateformat, timezone, and locale details
     * 
     * @param timeFormat The timeformat
     * @param utcTime The time in UTC
     * @param locale The locale
     * @param timezone The timezone
     * @return The formatted time
     */
    public static String formatTime(DateFormat timeFormat, UTCDate utcTime, Locale locale, com.ibm.icu.util.TimeZone timezone) {                
        // start routine logging
        if (logger.isLoggable(WsLevel.FINER))
            logger.logp(WsLevel.FINER, CLASSNAME, "formatTime(DateFormat dateFormat, UTCDate utcTime, Locale locale, TimeZone timezone)", "Entry: timeFormat=" + timeFormat + " utcTime=" + utcTime + " locale=" + locale + " timezone=" + timezone); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
        
        // Same null contract as formatDate: any missing argument gives null.
        if (timeFormat != null && locale != null && timezone != null && utcTime != null)
        {
            com.ibm.icu.util.Calendar calendar = com.ibm.icu.util.Calendar.getInstance(timezone, locale);
            calendar.setTimeInMillis(utcTime.getTime());
            StringBuffer strbuf = new StringBuffer();
            // HOUR0_FIELD only affects the reported position, not the formatted result.
            timeFormat.format(calendar, strbuf, new java.text.FieldPosition(DateFormat.HOUR0_FIELD));
        
            // end normal routine logging
            if (logger.isLoggable(WsLevel.FINER))
                logger.logp(WsLevel.FINER, CLASSNAME, "formatTime(DateFormat dateFormat, UTCDate utcTime, Locale locale, TimeZone timezone)", "Exit: retVal=" + strbuf.toString()); //$NON-NLS-1$ //$NON-NLS-2$
            
            return strbuf.toString();
        }
        else
        {
            // end normal routine logging
            if (logger.isLoggable(WsLevel.FINER))
            {logger.logp(WsLevel.FINER, CLASSNAME, "formatTime(DateFormat dateFormat, UTCDate utcTime, Locale locale, TimeZone timezone)", 
                    "Exit: passed-in timeFormat or timezone or locale or utcTime is null. retVal=" + null); //$NON-NLS-1$ //$NON-NLS-2$
            }

            return null;
        }
    } 
    
    /**
     * Format the given datetime, using the specified dateformat, timezone, and locale details
     * 
     * @param datetimeFormat The datetimeformat
     * @param utcDateTime The datetime in UTC
     * @param locale The locale
     * @param timezone The timezone
     * @return The formatted datetime
     */
    public static String formatDateTime(DateFormat datetimeFormat, UTCDate utcDateTime, Locale locale, com.ibm.icu.util.TimeZone timezone) {                
        // start routine logging
        if (logger.isLoggable(WsLevel.FINER))
            logger.logp(WsLevel.FINER, CLASSNAME, "formatDateTime(DateFormat datetimeFormat, UTCDate utcDateTime, Locale locale, TimeZone timezone)", "Entry: format=" + datetimeFormat + " utcDateTime=" + utcDateTime + " locale=" + locale + " timezone=" + timezone); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
        
        // Same null contract: any missing argument gives null.
        if (datetimeFormat != null && locale != null && timezone != null && utcDateTime != null)
        {
            com.ibm.icu.util.Calendar calendar = com.ibm.icu.util.Calendar.getInstance(timezone, locale);
            calendar.setTimeInMillis(utcDateTime.getTime());
            StringBuffer strbuf = new StringBuffer();
            datetimeFormat.format(calendar, strbuf, new java.text.FieldPosition(DateFormat.HOUR0_FIELD));
        
            // end normal routine logging
            if (logger.isLoggable(WsLevel.FINER))
                logger.logp(WsLevel.FINER, CLASSNAME, "formatDateTime(DateFormat datetimeFormat, UTCDate utcDateTime, Locale locale, TimeZone timezone)", "Exit: retVal=" + strbuf.toString()); //$NON-NLS-1$ //$NON-NLS-2$
            
            return strbuf.toString();
        }
        else
        {
            // end normal routine logging
            if (logger.isLoggable(WsLevel.FINER))
            {logger.logp(WsLevel.FINER, CLASSNAME, "formatDateTime(DateFormat datetimeFormat, UTCDate utcDateTime, Locale locale, TimeZone timezone)", 
                    "Exit: passed-in datetimeFormat or timezone or locale or utcDateTime is null. retVal=" + null); //$NON-NLS-1$ //$NON-NLS-2$
            }

            return null;
        }
    } 
    
    /** 
     * Method formatNumber. Format a long in the appropriate locale
     */
    public static String formatNumber(NumberFormat numberFormat, long number){
        // start routine logging
        if (logger.isLoggable(WsLevel.FINER))
            logger.logp(WsLevel.FINER, CLASSNAME, "formatNumber(long number)", "Entry"); //$NON-NLS-1$ //$NON-NLS-2$
        
        // A null formatter gives null, not an exception, in all formatNumber overloads.
        if (numberFormat == null)
        {
            // end routine logging
            if (logger.isLoggable(WsLevel.FINER))
                logger.logp(WsLevel.FINER, CLASSNAME, "formatNumber(long number)", "Exit: passed in numberFormat is null. retVal=" + null); //$NON-NLS-1$ //$NON-NLS-2$
            
            return null;            
        }
        
        // These setters change the caller's formatter. A shared instance stays at zero fraction
        // digits after this call.
        numberFormat.setMinimumFractionDigits(0);
        numberFormat.setMaximumFractionDigits(0);
        String formattedNumber = numberFormat.format(number);

        // end normal routine logging
        if (logger.isLoggable(WsLevel.FINER))
            logger.logp(WsLevel.FINER, CLASSNAME, "formatNumber(long number)", 
                    "Exit: retVal=" + formattedNumber); //$NON-NLS-1$ //$NON-NLS-2$
        
        return formattedNumber;
    }

    /** 
     * Method formatNumber. Format an int in the appropriate locale
     */
    public static String formatNumber(NumberFormat numberFormat, int number){
        // start routine logging
        if (logger.isLoggable(WsLevel.FINER))
            logger.logp(WsLevel.FINER, CLASSNAME, "formatNumber(int number)", "Entry"); //$NON-NLS-1$ //$NON-NLS-2$
        
        if (numberFormat == null)
        {
            // end routine logging
            if (logger.isLoggable(WsLevel.FINER))
                logger.logp(WsLevel.FINER, CLASSNAME, "formatNumber(int number)", "Exit: passed in numberFormat is null. retVal=" + null); //$NON-NLS-1$ //$NON-NLS-2$
            
            return null;            
        }
        
        // As with the long overload, the passed formatter is changed and keeps zero fraction
        // digits afterwards.
        numberFormat.setMinimumFractionDigits(0);
        numberFormat.setMaximumFractionDigits(0);
        String formattedNumber = numberFormat.format(number);

        // end normal routine logging
        if (logger.isLoggable(WsLevel.FINER))
            logger.logp(WsLevel.FINER, CLASSNAME, "formatNumber(int number)", 
                    "Exit: retVal=" + formattedNumber); //$NON-NLS-1$ //$NON-NLS-2$
        
        return formattedNumber;
    }

    /** 
     * Method formatNumber. Format a double of a given precision in the appropriate locale
     */
    public static String formatNumber(NumberFormat numberFormat, double number, long precision)
    {
        // start routine logging
        if (logger.isLoggable(WsLevel.FINER))
            logger.logp(WsLevel.FINER, CLASSNAME, "formatNumber(NumberFormat numberFormat, double number, int precision)", "Entry"); //$NON-NLS-1$ //$NON-NLS-2$
        
        if (numberFormat == null)
        {
            // end routine logging
            if (logger.isLoggable(WsLevel.FINER))
                logger.logp(WsLevel.FINER, CLASSNAME, "formatNumber(NumberFormat numberFormat, double number, int precision)", "Exit: passed in numberFormat is null. retVal=" + null); //$NON-NLS-1$ //$NON-NLS-2$
            
            return null;            
        }
        
        // a precision of -1 means no fixed precision
        if (precision != -1L)
        {
            // The long is cast to int, so only values that fit in an int keep their meaning.
            numberFormat.setMinimumFractionDigits((int)precision);
            numberFormat.setMaximumFractionDigits((int)precision);
        }
        else
        {            
            // With -1, trailing zeros are dropped and up to 20 fraction digits are kept. 2.5 shows
            // as "2.5" and 3.0 shows as "3".
            numberFormat.setMinimumFractionDigits(0);
            numberFormat.setMaximumFractionDigits(20);
        }
        String formattedNumber = numberFormat.format(number);

        // end normal routine logging
        if (logger.isLoggable(WsLevel.FINER))
            logger.logp(WsLevel.FINER, CLASSNAME, "formatNumber(NumberFormat numberFormat, double number, int precision)", 
                    "Exit: retVal=" + formattedNumber); //$NON-NLS-1$ //$NON-NLS-2$
        
        return formattedNumber;
    }
    
    /** 
     * Method formatNumber. Format a double of a given precision in the appropriate locale, with the option to 
     * format it in percentage notation
     */
    public static String formatNumber(NumberFormat numberFormat, NumberFormat percentageFormat, double number, long precision, boolean formatPercentage)
    {
        // start routine logging
        if (logger.isLoggable(WsLevel.FINER))
            logger.logp(WsLevel.FINER, CLASSNAME, "formatNumber(NumberFormat numberFormat, NumberFormat percentageFormat, double number, int precision, boolean formatPercentage)", "Entry"); //$NON-NLS-1$ //$NON-NLS-2$

        // In the non-percent path, percentageFormat is ignored and may be null. Only numberFormat
        // is checked, inside the delegated overload.
        if (!formatPercentage)
        {
            // end normal routine logging
            if (logger.isLoggable(WsLevel.FINER))
                logger.logp(WsLevel.FINER, CLASSNAME, "formatNumber(NumberFormat numberFormat, NumberFormat percentageFormat, double number, int precision, boolean formatPercentage)", "Exit"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$            
            return formatNumber(numberFormat, number, precision);
        }
        else
        {
            // In the percent path, only percentageFormat is needed, and numberFormat may be null.
            if (percentageFormat == null)
            {
                // end routine logging
                if (logger.isLoggable(WsLevel.FINER))
                    logger.logp(WsLevel.FINER, CLASSNAME, "formatNumber(NumberFormat numberFormat, NumberFormat percentageFormat, double number, int precision, boolean formatPercentage)", "Exit: passed in percentageFormat is null. retVal=" + null); //$NON-NLS-1$ //$NON-NLS-2$

                return null;            
            }
            
            // Same precision rules as the double overload, applied to the percent formatter, which
            // changes it for later callers.
            if (precision != -1L)
            {
                percentageFormat.setMinimumFractionDigits((int)precision);
                percentageFormat.setMaximumFractionDigits((int)precision);
            }
            else
            {            
                percentageFormat.setMinimumFractionDigits(0);
                percentageFormat.setMaximumFractionDigits(20);
            }
            // An ICU percent instance multiplies by 100. The value is a fraction, so 0.25 becomes
            // "25%" in an English locale.
            String formattedNumber = percentageFormat.format(number);

            // end normal routine logging
            if (logger.isLoggable(WsLevel.FINER))
                logger.logp(WsLevel.FINER, CLASSNAME, "formatNumber(NumberFormat numberFormat, NumberFormat percentageFormat, double number, int precision, boolean formatPercentage)", 
                        "Exit: retVal=" + formattedNumber); //$NON-NLS-1$ //$NON-NLS-2$

            return formattedNumber;
        }
    }

    /** 
     * Method formatNumber. Format a float of a given precision in the appropriate locale
     */
    public static String formatNumber(NumberFormat numberFormat, float number, long precision)
    {
        // start routine logging
        if (logger.isLoggable(WsLevel.FINER))
            logger.logp(WsLevel.FINER, CLASSNAME, "formatNumber(NumberFormat numberFormat, float number, int precision)", "Entry"); //$NON-NLS-1$ //$NON-NLS-2$
        
        if (numberFormat == null)
        {
            // end routine logging
            if (logger.isLoggable(WsLevel.FINER))
                logger.logp(WsLevel.FINER, CLASSNAME, "formatNumber(NumberFormat numberFormat, float number, int precision)", "Exit: passed in numberFormat is null. retVal=" + null); //$NON-NLS-1$ //$NON-NLS-2$
            
            return null;            
        }
        
        // Same precision rules as the double overload. The float is widened for formatting, so its
        // binary error can appear when up to 20 digits are allowed.
        if (precision != -1L)
        {
            numberFormat.setMinimumFractionDigits((int)precision);
            numberFormat.setMaximumFractionDigits((int)precision);
        }
        else
        {            
            numberFormat.setMinimumFractionDigits(0);
            numberFormat.setMaximumFractionDigits(20);
        }
        String formattedNumber = numberFormat.format(number);

        // end normal routine logging
        if (logger.isLoggable(WsLevel.FINER))
            logger.logp(WsLevel.FINER, CLASSNAME, "formatNumber(NumberFormat numberFormat, float number, int precision)", 
                    "Exit: retVal=" + formattedNumber); //$NON-NLS-1$ //$NON-NLS-2$
        
        return formattedNumber;
    }
    
    /** 
     * Method formatCurrency. Format a double in the appropriate currency format in the appropriate locale
     */
    public static String formatCurrency(NumberFormat currencyFormat, double currencyAmount)
    {
        // start routine logging
        if (logger.isLoggable(WsLevel.FINER))
            logger.logp(WsLevel.FINER, CLASSNAME, "formatCurrency(NumberFormat currencyFormat, double currencyAmount)", "Entry"); //$NON-NLS-1$ //$NON-NLS-2$
        
        // A null formatter gives null, not an exception.
        if (currencyFormat == null)
        {
            // end routine logging
            if (logger.isLoggable(WsLevel.FINER))
                logger.logp(WsLevel.FINER, CLASSNAME, "formatCurrency(NumberFormat currencyFormat, double currencyAmount)", "Exit: passed in currencyFOrmat is null. retVal=" + null); //$NON-NLS-1$ //$NON-NLS-2$
            
            return null;            
        }
        
        // The fraction digits come from the currency format as configured, with no precision
        // override here.
        String formattedNumber = currencyFormat.format(currencyAmount);

        // end normal routine logging
        if (logger.isLoggable(WsLevel.FINER))
            logger.logp(WsLevel.FINER, CLASSNAME, "formatCurrency(NumberFormat currencyFormat, double currencyAmount)", 
                    "Exit: retVal=" + formattedNumber); //$NON-NLS-1$ //$NON-NLS-2$
        
        return formattedNumber;
    }
    
    /** 
     * Method formatCurrency. Format a long in the appropriate currency format in the appropriate locale
     */
    public static String formatCurrency(NumberFormat currencyFormat, long currencyAmount)
    {
        // start routine logging
        if (logger.isLoggable(WsLevel.FINER))
            logger.logp(WsLevel.FINER, CLASSNAME, "formatCurrency(NumberFormat currencyFormat, long currencyAmount)", "Entry"); //$NON-NLS-1$ //$NON-NLS-2$
        
        if (currencyFormat == null)
        {
            // end routine logging
            if (logger.isLoggable(WsLevel.FINER))
                logger.logp(WsLevel.FINER, CLASSNAME, "formatCurrency(NumberFormat currencyFormat, long currencyAmount)", "Exit: passed in currencyFOrmat is null. retVal=" + null); //$NON-NLS-1$ //$NON-NLS-2$
            
            return null;            
        }
        
        // A long amount is shown with the currency's usual fraction digits, so 5 may show as
        // "$5.00".
        String formattedNumber = currencyFormat.format(currencyAmount);

        // end normal routine logging
        if (logger.isLoggable(WsLevel.FINER))
            logger.logp(WsLevel.FINER, CLASSNAME, "formatCurrency(NumberFormat currencyFormat, long currencyAmount)", 
                    "Exit: retVal=" + formattedNumber); //$NON-NLS-1$ //$NON-NLS-2$
        
        return formattedNumber;
    }

    /**
     * Convert the specified value in milliseconds to 
     * an XsDuration.
     * 
     * @param durationLong The long value in milliseconds
     * 
     * @return The XsDuration object.
     */
    private static XsDuration getXsDuration(Long durationLong)
    {                
        // start routine logging
        if (logger.isLoggable(WsLevel.FINER))
            logger.logp(WsLevel.FINER, CLASSNAME, "getXsDuration(Long durationLong)", "Entry: durationLong=" + durationLong); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
          
        // end normal routine logging
        if (logger.isLoggable(WsLevel.FINER))
            logger.logp(WsLevel.FINER, CLASSNAME, "getXsDuration(Long durationLong)", "Exit"); //$NON-NLS-1$ //$NON-NLS-2$
        
        // Milliseconds become fractional seconds, so 90500 gives 90.5 seconds. A null Long throws
        // here, so callers must pass a value.
        return new XsDuration(new XsDecimal(((double)durationLong.longValue())/1000.0));               
    }
    
    /**
     * Format the specified long value, assumed to be in milliseconds, into a readable string
     * depending on the given locale
     * 
     * @param durationLong The long value to be formatted
     * @param locale The locale
     * 
     * @return The formatted value in the given locale
     */
    public static String formatDuration(Long durationLong, Locale locale)
    {
        // start routine logging
        if (logger.isLoggable(WsLevel.FINER))
            logger.logp(WsLevel.FINER, CLASSNAME, "formatDuration(Long durationLong)", "Entry"); //$NON-NLS-1$ //$NON-NLS-2$
    
        // durationLong must not be null, because the conversion unboxes it.
        XsDuration dur = getXsDuration(durationLong);
        
        // end normal routine logging
        if (logger.isLoggable(WsLevel.FINER))
            logger.logp(WsLevel.FINER, CLASSNAME, "formatDuration(Long durationLong)", "Exit"); //$NON-NLS-1$ //$NON-NLS-2$

        return formatDuration(dur, locale);
    }

    /**
     * Format the specified value in an XsDuration form into a readable string
     * depending on the given locale
     * 
     * @param duration The XsDuration value to be formatted
     * @param locale The locale
     * 
     * @return The formatted value in the given locale
     */
    public static String formatDuration(XsDuration duration, Locale locale)
    {    
        // start routine logging
        if (logger.isLoggable(WsLevel.FINER))
            logger.logp(WsLevel.FINER, CLASSNAME, "formatDuration(XsDuration duration)", "Entry"); //$NON-NLS-1$ //$NON-NLS-2$
        
        // The fields are read as separate components of the duration. How seconds are broken down
        // into minutes, hours and days depends on XsDuration.
        double days = duration.getDays().getValue().doubleValue();
        double hours = duration.getHours().getValue().doubleValue();
        double minutes = duration.getMinutes().getValue().doubleValue();
        double seconds = duration.getSeconds().toDouble();
        int format = DURATION_DAYS_FORMAT;
        String unit = "day"; //$NON-NLS-1$
        // The largest non-zero unit decides the pattern. Days 0, hours 0, minutes 2 selects the
        // minute pattern with minutes and seconds. Days 1 selects the day pattern even if the
        // lower fields are zero.
        if (days == 0d && hours == 0d && minutes == 0d)
        {
            format = DURATION_SECS_FORMAT;
            unit = "second"; //$NON-NLS-1$
        }
        else if(days == 0d && hours == 0d)
        {
            format = DURATION_MINS_FORMAT;
            unit = "minute"; //$NON-NLS-1$
        }
        else if(days == 0d)
        {
            format = DURATION_HOURS_FORMAT;
            unit = "hour"; //$NON-NLS-1$
        }

        MessageFormat mf = null;
        // The sign is not part of the numeric fields, so negative durations use a separate message
        // key instead of a minus sign in front of the numbers.
        if (duration.isPositive().getValue()) {            
            // The key is built from the unit, for example
            // "GlobalizationUtils.Duration.minuteformat". A bundle entry must exist for every
            // unit, and for both the positive and the negative variant.
            mf = new MessageFormat(Messages.getStringForLocale("GlobalizationUtils.Duration." + unit + "format", locale));                                 //$NON-NLS-1$ //$NON-NLS-2$
        } else {
            mf = new MessageFormat(Messages.getStringForLocale("GlobalizationUtils.Duration.negative." + unit + "format", locale));                                 //$NON-NLS-1$ //$NON-NLS-2$
        }
        
        // The empty string is returned only if no case matches. The shown code always sets format
        // to one of the four selectors.
        String value = ""; //$NON-NLS-1$
        switch (format)
        {
            case DURATION_SECS_FORMAT:
                // The argument order must match the placeholders in each pattern: {0} is the
                // largest unit, with smaller units following.
                value = mf.format(new Object[] { new Double(seconds) });
                break;
            case DURATION_MINS_FORMAT:
                value = mf.format(new Object[] { new Double(minutes), new Double(seconds) });
                break;
            case DURATION_HOURS_FORMAT:
                value = mf.format(new Object[] { new Double(hours), new Double(minutes), new Double(seconds) });
                break;
            case DURATION_DAYS_FORMAT:
                // The day pattern receives all four components, from days down to seconds.
                value = mf.format(new Object[] { new Double(days), new Double(hours), new Double(minutes), new Double(seconds) });
                break;
            default:
                break;
        }
        
        // end normal routine logging
        if (logger.isLoggable(WsLevel.FINER))
            logger.logp(WsLevel.FINER, CLASSNAME, "formatDuration(XsDuration duration)", "Exit"); //$NON-NLS-1$ //$NON-NLS-2$
        
        return value;
    }

    /**
     * Return the locale string representation of the locale object
     * 
     * @param locale The locale object
     * 
     * @return The string representation of the locale object
     */
    public static String getLocaleString(Locale locale)
    {
        // start routine logging
        if (logger.isLoggable(WsLevel.FINER))
            logger.logp(WsLevel.FINER, CLASSNAME, "getLocaleString(Locale locale)", "Entry: locale=" + locale); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
          
        // Convert from locale object to string        
        StringBuilder retVal = new StringBuilder();
        // A null locale gives an empty string.
        if (locale != null)
        {
            // The result is language plus an optional "_COUNTRY". For example, "en_US", or just
            // "fr" when there is no country. Variant and script are left out.
            retVal.append(locale.getLanguage());            
            String country = locale.getCountry();
            if (country != null && country.length() > 0)
            {
                retVal.append("_");    //$NON-NLS-1$
                retVal.append(country); 
            }
        }
            
        // end normal routine logging
        if (logger.isLoggable(WsLevel.FINER))
            logger.logp(WsLevel.FINER, CLASSNAME, "getLocaleString(Locale locale)", "Exit: retVal=" + retVal.toString() ); //$NON-NLS-1$ //$NON-NLS-2$
        
        return retVal.toString();        
    }


    /** 
     * Method applyTimezoneOffset. Apply the timezone offset to the date.
     */
    public static java.util.Date applyTimezoneOffset(java.util.Date dateTime, Integer timezoneOffset)
    {
        // start routine logging
        if (logger.isLoggable(WsLevel.FINER))
            logger.logp(WsLevel.FINER, CLASSNAME, "applyTimezoneOffset(Date dateTime, Integer timezoneOffset)", "Entry: date=" + dateTime + " offset=" + timezoneOffset); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
        
        // dateTime must not be null.
        long timeInMillis = dateTime.getTime();
                
        // Apply the timezone offset to the date/time to make it correct
        long offset = 0;
        // With no explicit offset, the default zone's offset at that instant is used, so daylight
        // saving at that moment is included.
        if (timezoneOffset == null)
        {
            com.ibm.icu.util.TimeZone timeZone = com.ibm.icu.util.TimeZone.getDefault();
            offset = timeZone.getOffset(timeInMillis); 
        }
        else {
            // Minutes become milliseconds. For example, -300 gives -18,000,000. The product is
            // computed in int before widening to long.
            offset = timezoneOffset * 60 * 1000;
        }
        
        // Add the timezone offset
        long offsetTime = timeInMillis + offset;
        // Cloning keeps the runtime type of the passed date and leaves the caller's object
        // unchanged. Only the copy gets the shifted time.
        java.util.Date retVal = (java.util.Date) dateTime.clone(); 
        retVal.setTime(offsetTime);
        
        // end normal routine logging
        if (logger.isLoggable(WsLevel.FINER))
            logger.logp(WsLevel.FINER, CLASSNAME, "applyTimezoneOffset(Date dateTime, Integer timezoneOffset)", "Exit: retVal=" + retVal); //$NON-NLS-1$ //$NON-NLS-2$
        
        return retVal;        
    }

}
