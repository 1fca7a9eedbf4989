/*
 * Writes extracted rows for one table into a UTF-8 XML data file under the catalog output
 * directory, then packs that file, plus any files in a same-named side directory, into the
 * catalog's zip. getInstance keeps one writer per table name in a static map. The constructor
 * opens the file and writes the header, and each addNewRecord call appends one data-record. flush
 * closes the root element, registers the file with the catalog and zips it, then deletes the local
 * files and removes the writer from the map. A later getInstance for the same table therefore
 * starts a new file from scratch.
 */
package com.ibm.wbimonitor.migration.v6extract.am;

import com.ibm.wbimonitor.migration.util.filezipping.ZipFileWriter;
import com.ibm.wbimonitor.migration.v6extract.DataCatalogManager;
import com.ibm.wbimonitor.migration.v6extract.util.LogMessages;
import com.ibm.wbimonitor.migration.v6extract.util.Utility;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.logging.Logger;

public class AmTableWriter {
    private static final int version = 0;
    /**
     * One writer per table name; clean() removes the entry, so each table's writer lives until its
     * flush.
     */
    private static Map<String, AmTableWriter> writers = new HashMap<String, AmTableWriter>();

    private Logger logger = Utility.getExtractLogger();
    private String table;
    /**
     * Records written so far; flush skips zipping when it is zero and logs the final count.
     */
    private int number;
    private File file;
    private BufferedWriter writer;

    public static AmTableWriter getInstance(String tableName) throws Exception {
        AmTableWriter writer = writers.get(tableName);
        if (writer == null) {
            writer = new AmTableWriter(tableName);
            writers.put(tableName, writer);
        }
        return writer;
    }

    public static int getVersionId() {
        return version;
    }

    /**
     * The side directory is created if it is absent, or emptied of its files if it exists.
     * FileOutputStream truncates any earlier data file, so the output begins with the header.
     */
    private AmTableWriter(String tableName) throws Exception {
        table = tableName;
        number = 0;

        DataCatalogManager catalogManager = DataCatalogManager.getInstance();

        String dataFilePath = catalogManager.getOutputDir() + File.separator + tableName + ".xml"; //$NON-NLS-1$
        String tableDirPath = catalogManager.getOutputDir() + File.separator + tableName;

        File tableDir = new File(tableDirPath);
        if (!tableDir.exists()) {
            tableDir.mkdir();
        } else {
            File[] children = tableDir.listFiles();
            for (File child : children) {
                child.delete();
            }
        }

        file = new File(dataFilePath);

        if (!file.exists()) {
            file.createNewFile();
        }

        OutputStreamWriter ow = new OutputStreamWriter(new FileOutputStream(file), "UTF-8"); //$NON-NLS-1$
        writer = new BufferedWriter(ow);
        initDataFile();
    }

    /**
     * With zero records nothing is closed, registered or zipped, but the local files are still
     * deleted. Otherwise the closing tag is written before the file is zipped. Side-directory
     * files become entries named table, separator, file name.
     */
    public void flush() throws Exception {
        if (number > 0) { //for extracting 0 record
            DataCatalogManager catalogManager = DataCatalogManager.getInstance();
            ZipFileWriter zipFileWriter = catalogManager.getZipFileWriter();
            String tableDirPath = catalogManager.getOutputDir() + File.separator + table;
            writeToFile("</data-records>", writer, file.getAbsolutePath()); //$NON-NLS-1$
            catalogManager.setDataFile(table, file.getName());

            zipFileWriter.createNewEntry(file.getName());
            zipFileWriter.writeToZipFile(file);
            zipFileWriter.closeCurrentEntry();

            File tableDir = new File(tableDirPath);
            File[] children = tableDir.listFiles();
            for (File child : children) {
                zipFileWriter.createNewEntry(table + File.separator + child.getName());
                zipFileWriter.writeToZipFile(child);
                zipFileWriter.closeCurrentEntry();
            }
        }
        clean();

        logger.severe(LogMessages.EXTRACTED_RECORD_NUMBER + number + "(" + table + ")"); //$NON-NLS-1$ //$NON-NLS-2$
    }

    /**
     * Runs after zipping, so the local data file and side directory are deleted only once their
     * contents are in the zip. It also closes the stream and unregisters the writer.
     */
    private void clean() throws Exception {
        DataCatalogManager catalogManager = DataCatalogManager.getInstance();
        String tableDirPath = catalogManager.getOutputDir() + File.separator + table;
        File tableDir = new File(tableDirPath);
        File[] children = tableDir.listFiles();
        for (File child : children) {
            child.delete();
        }
        tableDir.delete();
        writer.close();
        file.delete();
        writers.remove(table);
    }

    /**
     * Null or empty maps are skipped and not counted. Columns follow the map's key iteration
     * order, and names and values are escaped by convertToXMLString. For example, {test=value}
     * becomes one data-record with one column element, name="test" value="value".
     */
    public void addNewRecord(Map<String, String> values) throws IOException {
        if ((values == null) || (values.size() == 0)) {
            return;
        }
        StringBuffer row = new StringBuffer();
        row.append("\t<data-record>\n"); //$NON-NLS-1$
        Set<String> columns = values.keySet();
        for (String column : columns) {
            row.append("\t\t<column name=\""); //$NON-NLS-1$
            row.append(Utility.convertToXMLString(column));
            row.append("\" value=\""); //$NON-NLS-1$
            row.append(Utility.convertToXMLString(values.get(column)));
            row.append("\"/>\n"); //$NON-NLS-1$
        }
        row.append("\t</data-record>\n"); //$NON-NLS-1$
        writeToFile(row.toString(), writer, file.getAbsolutePath());
        number++;
    }

    /**
     * The header declares UTF-8, matching the stream's encoding, and sets a fixed schema MONITOR
     * and partNumber 1.
     */
    private void initDataFile() throws IOException {
        StringBuffer head = new StringBuffer();
        head.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"); //$NON-NLS-1$
        head.append("<data-records table=\""); //$NON-NLS-1$
        head.append(table);
        head.append("\" schema=\"MONITOR\" partNumber=\"1\">\n"); //$NON-NLS-1$
        writeToFile(head.toString(), writer, file.getAbsolutePath());
    }

    /**
     * Flushes after every write, so each record reaches the file as soon as it is added.
     */
    private void writeToFile(String str, Writer writer, String filePath) throws IOException {
        writer.write(str);
        writer.flush();
    }

    /**
     * Writes one record for ACT_MGR_ALERTS_T, flushes it into the zip and finishes the catalog.
     */
    public static void main(String[] args) {
        try {
            Map<String, String> init2 = new HashMap<String, String>();
            init2.put("test", "value"); //$NON-NLS-1$ //$NON-NLS-2$
            AmTableWriter dm2 = new AmTableWriter("ACT_MGR_ALERTS_T"); //$NON-NLS-1$
            dm2.addNewRecord(init2);
            dm2.flush();
            DataCatalogManager.getInstance().finish();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

}
