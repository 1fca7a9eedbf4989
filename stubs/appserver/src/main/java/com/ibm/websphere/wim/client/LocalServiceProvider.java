// Stand-in for the member repository's local service: answers get (an entity with its group
// memberships) and search (a filter expression over users or groups) from the in-memory
// MemberRegistry, in the SDO data graph shape that the callers read.
package com.ibm.websphere.wim.client;

import com.ibm.websphere.wim.Service;
import com.ibm.websphere.wim.exception.WIMException;
import com.ibm.websphere.wim.util.DataNode;

import commonj.sdo.DataObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.ejb.CreateException;
import javax.naming.NamingException;

public class LocalServiceProvider implements Service {
    private static final Pattern TYPE = Pattern.compile("@xsi:type\\s*=\\s*'(?:\\w+:)?(\\w+)'");
    private static final Pattern TERM = Pattern.compile("(\\w+)\\s*=\\s*(?:'([^']*)'|\"([^\"]*)\")");

    private final MemberRegistry registry;

    /**
     * The properties argument is ignored, and every provider reads the one registry loaded from
     * the class path.
     */
    public LocalServiceProvider(Object properties) throws NamingException, CreateException {
        try {
            registry = MemberRegistry.get();
        } catch (IOException e) {
            CreateException ce = new CreateException("Member registry not readable: " + e.getMessage());
            ce.initCause(e);
            throw ce;
        }
    }

    @Override
    public DataObject get(DataObject root) throws WIMException {
        DataObject result = DataNode.create("Root");
        DataObject membership = control(root, "GroupMembershipControl");
        for (Object o : root.getList("entities")) {
            String uniqueName = (String) ((DataObject) o).get("identifier/uniqueName");
            MemberRegistry.Entry e = registry.find(uniqueName);
            if (e == null) {
                throw new WIMException("Entity not found: " + uniqueName);
            }
            // The entity's own properties are never filled in here, unlike the repository's get,
            // which returns those that a PropertyControl asks for.
            DataObject entity = add(result, "entities", e, List.of());
            if (membership != null) {
                Object level = membership.get("level");
                List<?> props = membership.getList("properties");
                for (MemberRegistry.Entry g : registry.groupsOf(e.uniqueName, level == null ? 1 : (Integer) level)) {
                    add(entity, "groups", g, props);
                }
            }
        }
        return result;
    }

    @Override
    public DataObject search(DataObject root) throws WIMException {
        DataObject search = control(root, "SearchControl");
        if (search == null) {
            throw new WIMException("No SearchControl in the request");
        }
        String expression = (String) search.get("expression");
        Matcher t = TYPE.matcher(expression == null ? "" : expression);
        if (!t.find()) {
            throw new WIMException("Search expression names no entity type: " + expression);
        }
        String type = t.group(1);
        List<String[]> terms = new ArrayList<>();
        Matcher m = TERM.matcher(expression.substring(t.end()));
        // Only name = value terms are read, and an entry passes if any one of them matches, so
        // terms joined with "and" act as "or" and terms with other operators such as != drop out.
        while (m.find()) {
            String value = m.group(2) != null ? m.group(2) : m.group(3);
            terms.add(new String[] {m.group(1), wildcard(value)});
        }
        List<MemberRegistry.Entry> hits = new ArrayList<>();
        for (MemberRegistry.Entry e : registry.all()) {
            if (e.type.equals(type) && matchesAny(e.props, terms)) {
                hits.add(e);
            }
        }
        DataObject sort = control(root, "SortControl");
        // Only the first sort key is applied.
        if (sort != null && !sort.getList("sortKeys").isEmpty()) {
            DataObject key = (DataObject) sort.getList("sortKeys").get(0);
            String prop = (String) key.get("propertyName");
            Comparator<MemberRegistry.Entry> c = Comparator.comparing(e -> e.props.getOrDefault(prop, ""),
                    String.CASE_INSENSITIVE_ORDER);
            hits.sort(Boolean.FALSE.equals(key.get("ascendingOrder")) ? c.reversed() : c);
        }
        Object limit = search.get("countLimit");
        if (limit != null && (Integer) limit > 0 && hits.size() > (Integer) limit) {
            hits = hits.subList(0, (Integer) limit);
        }
        DataObject result = DataNode.create("Root");
        for (MemberRegistry.Entry e : hits) {
            // A requested property of "*" is taken here as a literal name and returns nothing,
            // whereas the repository returns every property.
            add(result, "entities", e, search.getList("properties"));
        }
        return result;
    }

    private static boolean matchesAny(Map<String, String> props, List<String[]> terms) {
        for (String[] term : terms) {
            String v = props.get(term[0]);
            if (v != null && v.matches(term[1])) {
                return true;
            }
        }
        return terms.isEmpty();
    }

    /** A case-insensitive pattern for a value in which '*' stands for any characters. */
    private static String wildcard(String value) {
        StringBuilder re = new StringBuilder("(?i)");
        for (String part : value.split("\\*", -1)) {
            re.append(Pattern.quote(part)).append(".*");
        }
        return re.substring(0, re.length() - 2);
    }

    private static DataObject control(DataObject root, String type) {
        for (Object c : root.getList("controls")) {
            if (type.equals(DataNode.typeOf((DataObject) c))) {
                return (DataObject) c;
            }
        }
        return null;
    }

    private static DataObject add(DataObject parent, String list, MemberRegistry.Entry e, List<?> props) {
        DataObject node = parent.createDataObject(list, null, e.type);
        node.createDataObject("identifier").setString("uniqueName", e.uniqueName);
        for (Object p : props) {
            String v = e.props.get(p);
            if (v != null) {
                node.setString((String) p, v);
            }
        }
        return node;
    }
}
