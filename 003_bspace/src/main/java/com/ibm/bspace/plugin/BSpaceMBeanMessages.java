package com.ibm.bspace.plugin;

import java.text.MessageFormat;
import java.util.logging.Logger;

public class BSpaceMBeanMessages
{
    public final static String COPYRIGHT  = "(C) Copyright IBM Corporation 2006, 2009.";

    /**
     * Name of the message resource bundle.
     */
    public final static String MESSAGE_BUNDLE = "com.ibm.bspace.plugin.i18n.messages";

    /**
     * Name of this class, used for logging.
     */
    private final static String className = BSpaceMBeanMessages.class.getName();

    /**
     * The logger for this class.
     */
    private final static Logger log =
            Logger.getLogger( className, MESSAGE_BUNDLE );


    /**
     * Retreive the message text for the given key
     *
     * @param key
     * @return
     */
    public static String getMessage( final String key )
    {
        // Looks the key up in the bundle the logger was created with, so messages and log output
        // share one bundle; a missing key throws MissingResourceException.
        return log.getResourceBundle().getString( key );
    }

    /**
     * Retrieve the message text for the given key. This method will
     * format the message with the single specified argument.
     *
     * @param key
     * @param arg
     * @return
     */
    public static String getMessage( final String key, final Object arg )
    {
        return getMessage( key, new Object[] { arg });
    }

    /**
     * Retrieve the message text for the given key. This method will
     * format the message with the specified arguments.
     *
     * @param key
     * @param args
     * @return
     */
    public static String getMessage( final String key, final Object[] args )
    {
        // Placeholders such as {0} are filled from args in order; a single quote in the pattern is
        // a MessageFormat escape character.
        return MessageFormat.format( getMessage( key ), args );
    }
}
