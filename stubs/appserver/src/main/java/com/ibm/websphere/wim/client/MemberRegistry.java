// Stand-in for the member repository's user and group store: an in-memory registry loaded from the
// class path resource "wimregistry.properties" (empty without it). Lines:
//   user.<uid>  = <uniqueName>;<cn>;<sn>;<mail>
//   group.<cn>  = <uniqueName>;<member uniqueName>|<member uniqueName>...
// A group member may be a user or another group.
package com.ibm.websphere.wim.client;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

final class MemberRegistry {
    static final String PERSON = "PersonAccount";
    static final String GROUP = "Group";

    /** One user or group: its type, its unique name and its properties (uid, cn, sn, mail). */
    static final class Entry {
        final String type;
        final String uniqueName;
        final Map<String, String> props = new LinkedHashMap<>();
        final List<String> members = new ArrayList<>();

        Entry(String type, String uniqueName) {
            this.type = type;
            this.uniqueName = uniqueName;
        }
    }

    private final Map<String, Entry> byName = new LinkedHashMap<>();

    private static MemberRegistry instance;

    static synchronized MemberRegistry get() throws IOException {
        if (instance == null) {
            Properties p = new Properties();
            try (InputStream in = MemberRegistry.class.getClassLoader().getResourceAsStream("wimregistry.properties")) {
                if (in != null) {
                    p.load(in);
                }
            }
            instance = new MemberRegistry(p);
        }
        return instance;
    }

    MemberRegistry(Properties p) {
        for (String key : p.stringPropertyNames()) {
            String[] f = p.getProperty(key).split(";", -1);
            Entry e;
            if (key.startsWith("user.")) {
                e = new Entry(PERSON, f[0].trim());
                e.props.put("uid", key.substring(5));
                put(e.props, "cn", f, 1);
                put(e.props, "sn", f, 2);
                put(e.props, "mail", f, 3);
            } else if (key.startsWith("group.")) {
                e = new Entry(GROUP, f[0].trim());
                e.props.put("cn", key.substring(6));
                if (f.length > 1) {
                    for (String m : f[1].split("\\|")) {
                        if (!m.isBlank()) {
                            e.members.add(m.trim());
                        }
                    }
                }
            } else {
                continue;
            }
            byName.put(e.uniqueName.toLowerCase(), e);
        }
    }

    private static void put(Map<String, String> props, String name, String[] f, int i) {
        if (f.length > i && !f[i].isBlank()) {
            props.put(name, f[i].trim());
        }
    }

    Entry find(String uniqueName) {
        return uniqueName == null ? null : byName.get(uniqueName.toLowerCase());
    }

    List<Entry> all() {
        return new ArrayList<>(byName.values());
    }

    /** The groups holding the member, directly (level 1), to the given depth, or at any depth (0). */
    List<Entry> groupsOf(String uniqueName, int level) {
        Set<Entry> found = new LinkedHashSet<>();
        List<String> wave = List.of(uniqueName.toLowerCase());
        for (int depth = 1; !wave.isEmpty() && (level <= 0 || depth <= level); depth++) {
            List<String> next = new ArrayList<>();
            for (Entry g : byName.values()) {
                if (GROUP.equals(g.type) && !found.contains(g)) {
                    for (String m : g.members) {
                        if (wave.contains(m.toLowerCase())) {
                            found.add(g);
                            next.add(g.uniqueName.toLowerCase());
                            break;
                        }
                    }
                }
            }
            wave = next;
        }
        return new ArrayList<>(found);
    }
}
