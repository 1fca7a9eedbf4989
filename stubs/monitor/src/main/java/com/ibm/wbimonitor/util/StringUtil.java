// Stand-in for the monitor runtime's string helpers.
package com.ibm.wbimonitor.util;

import java.io.PrintWriter;
import java.io.StringWriter;

public final class StringUtil {
    private StringUtil() {
    }

    public static String getStackTrace(Throwable t) {
        StringWriter w = new StringWriter();
        t.printStackTrace(new PrintWriter(w));
        return w.toString();
    }
}
