/*
 * Parses a WWW-Authenticate challenge into its scheme and an ordered map of parameters, lets the
 * realm be read or replaced, and writes the challenge back with toString.
 */
package com.ibm.mm.proxy;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A WWW-Authenticate challenge: the scheme followed by name=value parameters,
 * e.g. <code>Basic realm="intranet"</code>.
 */
public class HTTPAuthenticationHeader
{
    private static final String REALM = "realm";

    private final String scheme;

    /**
     * Keeps the order of parsing, so toString writes the parameters as they came, with a newly
     * added realm last.
     */
    private final Map<String, String> parameters = new LinkedHashMap<String, String>();

    public HTTPAuthenticationHeader(String challenge)
    {
        String s = challenge.trim();
        int blank = s.indexOf(' ');
        scheme = (blank < 0) ? s : s.substring(0, blank);
        int i = (blank < 0) ? s.length() : blank + 1;
        // Each round reads one name=value pair starting at i. For example, Basic realm="intranet",
        // charset=UTF-8 gives realm from inside the quotes, then skips the ", " separator and
        // reads charset up to the end.
        while (i < s.length())
        {
            int eq = s.indexOf('=', i);
            // Text with no further '=' ends the parsing.
            if (eq < 0)
                break;
            String name = s.substring(i, eq).trim();
            String value;
            int j = eq + 1;
            while (j < s.length() && s.charAt(j) == ' ')
                j++;
            if (j < s.length() && s.charAt(j) == '"')
            {
                int end = s.indexOf('"', j + 1);
                // An unclosed quote takes the value to the end of the string.
                if (end < 0)
                    end = s.length();
                value = s.substring(j + 1, end);
                i = end + 1;
            }
            else
            {
                int end = s.indexOf(',', j);
                if (end < 0)
                    end = s.length();
                value = s.substring(j, end).trim();
                i = end;
            }
            // skip the separator
            while (i < s.length() && (s.charAt(i) == ',' || s.charAt(i) == ' '))
                i++;
            // A repeated name overwrites the earlier value but keeps its first position.
            parameters.put(name, value);
        }
    }

    public String getScheme()
    {
        return scheme;
    }

    /** @return the realm, or null if the challenge names none */
    public String getRealm()
    {
        for (Map.Entry<String, String> e : parameters.entrySet())
            if (REALM.equalsIgnoreCase(e.getKey()))
                return e.getValue();
        return null;
    }

    public void setRealm(String realm)
    {
        for (Map.Entry<String, String> e : parameters.entrySet())
        {
            if (REALM.equalsIgnoreCase(e.getKey()))
            {
                e.setValue(realm);
                return;
            }
        }
        parameters.put(REALM, realm);
    }

    /** @return the challenge as a header value */
    public String toString()
    {
        StringBuilder sb = new StringBuilder(scheme);
        String sep = " ";
        for (Map.Entry<String, String> e : parameters.entrySet())
        {
            // Every value is written in quotes, even one parsed without them, e.g.
            // charset="UTF-8".
            sb.append(sep).append(e.getKey()).append("=\"").append(e.getValue()).append('"');
            sep = ", ";
        }
        return sb.toString();
    }
}
