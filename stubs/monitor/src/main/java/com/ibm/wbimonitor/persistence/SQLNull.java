// Stand-in for the monitor runtime's typed SQL NULL held in a monitoring context field.
package com.ibm.wbimonitor.persistence;

public class SQLNull {
    private final int type;

    /** @param type a java.sql.Types constant */
    public SQLNull(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public String toString() {
        return "NULL";
    }
}
