// Stand-in for the monitor runtime's schema generator: reports the database type of the monitor database,
// named by the "database" key of the monitor server's seed file (lifecycle-models.properties).
package com.ibm.wbimonitor.schemagenerator;

import com.ibm.wbimonitor.lifecycle.spi.mbeans.LifecycleStore;
import java.util.Map;

public final class SchemaGenerator {
    /** Type codes by database name: 3 (and 17) Derby, 4 (and 18) DB2 on a mainframe, 1 DB2 on other systems. */
    private static final Map<String, Integer> TYPES = Map.of("Derby", 3, "DB2_ZOS", 4, "DB2", 1);

    private SchemaGenerator() {
    }

    /** The code of the seed's database; a name this stand-in does not know (or none) fails. */
    public static int getDbmsType() {
        String name = LifecycleStore.loadSeed().getProperty("database");
        Integer type = name == null ? null : TYPES.get(name.trim());
        if (type == null) {
            throw new IllegalStateException("unknown monitor database " + name + " in " + LifecycleStore.SEED);
        }
        return type;
    }
}
