// Stand-in for the monitor runtime's row of a monitoring context table: field values by index, with the row's state.
package com.ibm.wbimonitor.persistence;

import java.util.ArrayList;
import java.util.List;

public class MonitorContext {
    /** metricTypes: the column type of each field. */
    public static final int VARCHAR = 1, BIGINT = 2, TIMESTAMP = 3, DOUBLE = 4, DATE_AS_TIMESTAMP = 6, DATE = 7;
    /** metricUsage: the instance id, fields set on creation, plain fields, derived fields, required metrics. */
    public static final int KEY = 0, CREATION = 1, PLAIN = 2, DERIVED = 3, REQUIRED = 4;
    /** getStatus after a parent lookup: none asked, one found, none found, several found. */
    public static final int NO_PARENT_QUERY = 0, PARENT_FOUND = 1, NO_PARENT = 2, MANY_PARENTS = 3;

    private final String schema;
    private final String table;
    private final String[] names;
    private final int[] usage;
    private final int[] types;
    private final Object[] values;
    private final boolean[] changed;
    private boolean insert;
    private int status = NO_PARENT_QUERY;
    private List<String> contextIds = new ArrayList<String>();

    public MonitorContext(String schema, String table, String[] names, int[] usage, int[] types) {
        this.schema = schema;
        this.table = table;
        this.names = names;
        this.usage = usage;
        this.types = types;
        this.values = new Object[names.length];
        this.changed = new boolean[names.length];
    }

    /** An empty row of the same table. */
    public MonitorContext copyTemplate() {
        return new MonitorContext(schema, table, names, usage, types);
    }

    public String getSchema() {
        return schema;
    }

    public String getTable() {
        return table;
    }

    public String[] getNames() {
        return names;
    }

    public int[] getTypes() {
        return types;
    }

    public int indexOf(String name) {
        for (int i = 0; i < names.length; i++) {
            if (names[i].equals(name)) {
                return i;
            }
        }
        return -1;
    }

    public String getSelectList(String alias) {
        StringBuilder b = new StringBuilder();
        for (String n : names) {
            b.append(b.length() == 0 ? "" : ", ").append(alias).append('.').append(n);
        }
        return b.toString();
    }

    public Object getFieldValue(int index) {
        return values[index];
    }

    public void setFieldValue(int index, Object value) {
        values[index] = value;
        changed[index] = true;
    }

    public void setFieldValueInit(int index, Object value) {
        setFieldValue(index, value);
    }

    /** Sets a value read from the database, which leaves the field unchanged. */
    void load(int index, Object value) {
        values[index] = value;
        changed[index] = false;
    }

    boolean isChanged(int index) {
        return changed[index];
    }

    void clearChanges() {
        java.util.Arrays.fill(changed, false);
    }

    public long getMciId() {
        Object v = values[indexOf("MCIID")];
        return v instanceof Long ? (Long) v : -1;
    }

    public boolean hasParent() {
        Object v = values[indexOf("PARENT_MCIID")];
        return v instanceof Long;
    }

    public boolean isInsert() {
        return insert;
    }

    public void setInsert(boolean insert) {
        this.insert = insert;
    }

    public void setReadyForDelete(boolean ready) {
        setFieldValue(indexOf("READY_FOR_DELETE"), Long.valueOf(ready ? 1 : 0));
    }

    public int getStatus() {
        return status;
    }

    void setStatus(int status) {
        this.status = status;
    }

    public List<String> getContextIds() {
        return contextIds;
    }

    void setContextIds(List<String> contextIds) {
        this.contextIds = contextIds;
    }

    /** The name of the first required field that has no value, or null. */
    public String checkRequired() {
        for (int i = 0; i < names.length; i++) {
            if ((usage[i] == REQUIRED || usage[i] == CREATION) && (values[i] == null || values[i] instanceof SQLNull)) {
                return names[i];
            }
        }
        return null;
    }

    public String toString() {
        StringBuilder b = new StringBuilder(schema + "." + table + "[");
        for (int i = 0; i < names.length; i++) {
            b.append(i == 0 ? "" : ", ").append(names[i]).append('=').append(values[i]);
        }
        return b.append(']').toString();
    }
}
