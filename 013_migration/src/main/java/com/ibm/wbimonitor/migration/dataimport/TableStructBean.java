package com.ibm.wbimonitor.migration.dataimport;

import java.util.Properties;

/**
 * This class defines the structure of table used in import.
 * 
 * 
 */
public class TableStructBean {
    public static final String COPYRIGHT = "(C) Copyright Sample Vendor 2007."; //$NON-NLS-1$

    /**
     * Column name to type; readers may leave either map null.
     */
    private Properties tableColumns;

    private Properties pkColumns;

    /**
     * @return the tableColumns
     */
    public Properties getTableColumns() {
        return tableColumns;
    }

    /**
     * @param tableColumns the tableColumns to set
     */
    public void setTableColumns(Properties tableColumns) {
        this.tableColumns = tableColumns;
    }

    /**
     * @return the pkColumns
     */
    public Properties getPkColumns() {
        return pkColumns;
    }

    /**
     * @param pkColumns the pkColumns to set
     */
    public void setPkColumns(Properties pkColumns) {
        this.pkColumns = pkColumns;
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        // Assumes tableColumns is set; a null column map throws here.
        if (pkColumns == null) {
            return tableColumns.toString();
        } else {
            return tableColumns.toString() + "\n" + pkColumns.toString(); //$NON-NLS-1$
        }
    }
}
