package com.ibm.mm.parsers.codecs;

/**
 * Escape sequences of the slash-escape URL codec: "/" is written as "%0" and "%" as "%1".
 */
public interface Constants
{
    /**
     * Encoding must escape "%" before "/". Otherwise the "%" of a fresh "%0" is escaped again, and
     * "/" ends up as "%10".
     */
    String ESCAPED_SEPARATOR_STR = "%0";

    String ESCAPED_TOKEN_STR = "%1";
}
