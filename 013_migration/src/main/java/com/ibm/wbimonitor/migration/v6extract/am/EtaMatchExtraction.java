/*
 * Copies each ETA match row from the database into an EtaMatch record in its table's data file,
 * then flushes the writer into the zip. The row's ID is replaced through AmUidManager under
 * ETA_MATCH_ID, so it equals the new id that EtaCtrlExtraction gives for the same old id, as long
 * as the shared tables have not been cleaned. Progress advances once per row.
 */
package com.ibm.wbimonitor.migration.v6extract.am;

import com.ibm.wbimonitor.migration.v6extract.DataCatalogManager;
import com.ibm.wbimonitor.migration.v6extract.ExtractionProgress;
import com.ibm.wbimonitor.migration.v6extract.enumeration.AmUidType;
import com.ibm.wbimonitor.migration.v6extract.enumeration.ExtractionType;
import com.ibm.wbimonitor.migration.v6extract.tables.EtaMatch;
import com.ibm.wbimonitor.migration.v6extract.util.DatabaseAccess;
import com.ibm.wbimonitor.migration.v6extract.util.LogMessages;
import com.ibm.wbimonitor.migration.v6extract.util.Utility;

import java.sql.ResultSet;
import java.util.logging.Logger;

/**
 * Map the AM 6.0 records 1. EtaMatch -> EtaMatch
 */
public class EtaMatchExtraction {
    public final static String COPYRIGHT = "(C) Copyright Example Vendor 2007."; //$NON-NLS-1$

    private Logger logger = Utility.getExtractLogger();

    public EtaMatchExtraction() throws Exception {

    }

    /**
     * The writer is obtained before the query and flushed after the result set closes. With no
     * rows, flush adds nothing to the zip but still logs a count of zero.
     */
    public void extract() throws Exception {
        String tableName = EtaMatch.getTableName();
        logger.severe(LogMessages.START_EXTRACT_TABLE + tableName);
        AmTableWriter writer = AmTableWriter.getInstance(tableName);

        DatabaseAccess databaseAccess = DatabaseAccess.getInstance();
        ResultSet rs = databaseAccess.getEtaMatch();
        while (rs.next()) {
            EtaMatch etaMatch = new EtaMatch();
            etaMatch.setId(AmUidManager.regenerate(rs.getString("ID"), AmUidType.ETA_MATCH_ID)); //$NON-NLS-1$
            etaMatch.setName(rs.getString("EXTENSIONNAME")); //$NON-NLS-1$
            etaMatch.setType(rs.getString("DETERMINERTYPE")); //$NON-NLS-1$
            etaMatch.setDescription(rs.getString("DESCRIPTION")); //$NON-NLS-1$
            writer.addNewRecord(etaMatch.getValues());
            ExtractionProgress.getInstance().increase(ExtractionType.ETA_MATCH, LogMessages.PROGRESS_AM + "ETAMATCH"); //$NON-NLS-1$
        }
        databaseAccess.closeResultSet(rs);
        writer.flush();
        logger.severe(LogMessages.FINISH_EXTRACT_TABLE + tableName);
    }

    /**
     * Loads the status, then runs this extraction on its own and finishes the catalog.
     */
    public static void main(String[] args) {
        try {
            AmStatusManager amsm = AmStatusManager.getInstance();
            amsm.getAmStatusBean();
            EtaMatchExtraction etaMatchExtraction = new EtaMatchExtraction();
            etaMatchExtraction.extract();
            DataCatalogManager.getInstance().finish();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
