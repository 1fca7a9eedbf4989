// Stand-in for the monitor runtime's conversion of display names to XML NCNames (KPI ids).
package com.ibm.wbimonitor.kpi;

public final class NCNameConverter {
    private NCNameConverter() {
    }

    /** Characters an NCName cannot hold become "_"; a name that cannot start as it is gets a leading "_". */
    public static String stringToNcname(String s) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            boolean ok = Character.isLetterOrDigit(c) || c == '_' || c == '-' || c == '.';
            sb.append(ok ? c : '_');
        }
        if (sb.length() == 0 || !(Character.isLetter(sb.charAt(0)) || sb.charAt(0) == '_')) {
            sb.insert(0, '_');
        }
        return sb.toString();
    }
}
