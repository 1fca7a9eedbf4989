package com.ibm.wbimonitor.migration.dataimport;

/**
 * Thrown to indicate that a dataimport file was not found.
 * 
 * 
 */
public class ImportFileNotFoundException extends Exception {
    public static final String COPYRIGHT = "(C) Copyright Sample Vendor 2007."; //$NON-NLS-1$

    /**
     * The message is passed to Exception unchanged.
     */
    public ImportFileNotFoundException(String s) {

        super(s);
    }

    public ImportFileNotFoundException() {
    }
}
