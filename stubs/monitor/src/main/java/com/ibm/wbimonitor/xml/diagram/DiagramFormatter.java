// Stand-in for the monitor runtime's diagram formatter: fills an SVG template with values and links.
package com.ibm.wbimonitor.xml.diagram;

import com.ibm.wbimonitor.xml.expression.analyzer.XFunctionAndOperatorManager;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A diagram template is SVG markup in which "${id}" stands for the value of metric or KPI id, and
 * an attribute value "context:/model/context" for a link to that context's page.
 */
public class DiagramFormatter {
    private static final Pattern VALUE = Pattern.compile("\\$\\{([^}]+)\\}");
    private static final Pattern LINK = Pattern.compile("\"context:([^\"]+)\"");

    /** The ids of the values the template shows, in order of appearance. */
    public Collection<String> getRelevantMetricIds(String template) throws DiagramFormatterException {
        check(template);
        Collection<String> ids = new LinkedHashSet<String>();
        Matcher m = VALUE.matcher(template);
        while (m.find()) {
            ids.add(m.group(1));
        }
        return ids;
    }

    /** The template with its links resolved and no values. */
    public Diagram getPlainDiagram(String template, IURLProvider urls) throws DiagramFormatterException {
        return new Diagram(fill(template, null, urls));
    }

    public Diagram getDiagram(String template, Map<String, ? extends DiagramDataValue> values,
            XFunctionAndOperatorManager functions, Map prefixToNamespace, Map namespaceToPrefix, IURLProvider urls,
            Locale locale, String timezoneID) throws DiagramFormatterException {
        return new Diagram(fill(template, values, urls));
    }

    private static String fill(String template, Map<String, ? extends DiagramDataValue> values, IURLProvider urls)
            throws DiagramFormatterException {
        check(template);
        StringBuffer sb = new StringBuffer();
        Matcher m = VALUE.matcher(template);
        while (m.find()) {
            DiagramDataValue v = values == null ? null : values.get(m.group(1));
            String text = v == null || v.getValue() == null ? "" : v.getValue().toString();
            m.appendReplacement(sb, Matcher.quoteReplacement(escape(text)));
        }
        m.appendTail(sb);
        Matcher l = LINK.matcher(sb.toString());
        StringBuffer out = new StringBuffer();
        while (l.find()) {
            l.appendReplacement(out, Matcher.quoteReplacement('"' + escape(urls.getURL(l.group(1))) + '"'));
        }
        l.appendTail(out);
        return out.toString();
    }

    private static void check(String template) throws DiagramFormatterException {
        if (template == null || !template.trim().startsWith("<")) {
            throw new DiagramFormatterException("The diagram is not SVG markup.");
        }
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
