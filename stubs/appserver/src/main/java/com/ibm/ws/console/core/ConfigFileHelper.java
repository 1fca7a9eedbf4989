// Stand-in for the admin console framework's helper: session checks, list search/sort/paging, context URIs.
package com.ibm.ws.console.core;

import com.ibm.ws.console.core.bean.UserPreferenceBean;
import com.ibm.ws.sm.workspace.WorkSpace;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Properties;
import java.util.Set;
import java.util.regex.Pattern;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;
import org.apache.commons.beanutils.PropertyUtils;
import org.apache.struts.util.MessageResources;

public final class ConfigFileHelper {
    private ConfigFileHelper() {
    }

    /** A console session is valid once the console has logged a user into it. */
    public static boolean isSessionValid(HttpServletRequest request) {
        HttpSession s = request.getSession(false);
        return s != null && s.getAttribute("user") != null;
    }

    public static String getSessionInvalidMappingName() {
        return "invalidSession";
    }

    /** Remembers the session keys of the forms a user opened, so the console can drop them (expireFormBeans). */
    public static void addFormBeanKey(HttpSession session, String key) {
        Set keys = (Set) session.getAttribute("formBeanKeys");
        if (keys == null) {
            keys = new HashSet();
            session.setAttribute("formBeanKeys", keys);
        }
        keys.add(key);
    }

    /** Drops the forms registered with addFormBeanKey from the session, all but the one named keep. */
    public static void expireFormBeans(HttpSession session, String keep) {
        Set keys = (Set) session.getAttribute("formBeanKeys");
        if (keys != null) {
            for (Object key : keys) {
                if (!key.equals(keep)) {
                    session.removeAttribute((String) key);
                }
            }
            keys.retainAll(Collections.singleton(keep));
        }
    }

    public static String encodeContextUri(Object uri) {
        return uri == null ? null : URLEncoder.encode(uri.toString(), StandardCharsets.UTF_8);
    }

    /**
     * Node metadata of a context: the platform properties that collection items are selected by. The
     * plug-in's items name no platform, so this console's nodes hold none.
     */
    public static Properties getNodeMetadataProperties(String contextId) {
        return new Properties();
    }

    public static boolean isDeleteable(String uri) {
        return true;
    }

    /** An href of a configuration object: its document and id, joined by '#'. */
    public static String makeHref(Object configObject) {
        return String.valueOf(configObject);
    }

    public static String[] parseResourceUri(String uri) {
        int i = uri.indexOf('#');
        return i < 0 ? new String[] {uri, ""} : new String[] {uri.substring(0, i), uri.substring(i + 1)};
    }

    public static void checkForAutoRefreshWorkSpace(UserPreferenceBean prefs, WorkSpace workSpace,
            MessageResources messages, HttpServletRequest request) {
    }

    private static String value(Object bean, String property) {
        try {
            Object v = PropertyUtils.getProperty(bean, property);
            return v == null ? "" : v.toString();
        } catch (Exception e) {
            return "";
        }
    }

    /** The items whose property matches the pattern; '*' stands for any text. */
    public static List search(List items, String property, String pattern) {
        if (pattern == null || pattern.length() == 0 || "*".equals(pattern) || property == null
                || property.length() == 0) {
            return new ArrayList(items);
        }
        String[] parts = pattern.split("\\*", -1);
        StringBuilder re = new StringBuilder();
        for (int i = 0; i < parts.length; i++) {
            re.append(i > 0 ? ".*" : "").append(Pattern.quote(parts[i]));
        }
        Pattern p = Pattern.compile(re.toString(), Pattern.CASE_INSENSITIVE | Pattern.DOTALL);
        List found = new ArrayList();
        for (Object o : items) {
            if (p.matcher(value(o, property)).matches()) {
                found.add(o);
            }
        }
        return found;
    }

    public static List sort(List items, final String property, String order) {
        List sorted = new ArrayList(items);
        if (property == null || property.length() == 0) {
            return sorted;
        }
        Comparator c = new Comparator() {
            public int compare(Object a, Object b) {
                return value(a, property).compareToIgnoreCase(value(b, property));
            }
        };
        Collections.sort(sorted, "DSC".equalsIgnoreCase(order) || "DESC".equalsIgnoreCase(order)
            ? Collections.reverseOrder(c) : c);
        return sorted;
    }

    /** Rows low to up, counted from 1. */
    public static List filter(List items, int low, int up) {
        int from = Math.max(0, low - 1);
        int to = Math.min(items.size(), Math.max(from, up));
        return from >= to ? new ArrayList() : new ArrayList(items.subList(from, to));
    }
}
