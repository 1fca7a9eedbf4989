package com.ibm.wbimonitor.migration.dataimport;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.ibm.wbimonitor.migration.MigrationProperties;
import com.ibm.wbimonitor.migration.util.filezipping.ZipFileWriter;
import com.ibm.wbimonitor.migration.wizard.Mon602MigrationTest;
import com.ibm.wbimonitor.migration.wizard.WorkProgressFactory;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The import of an exported batch: inserts committed every commit interval, a failed file resumed
 * from its import status, and an action manager table updated by its key.
 */
class DataImporterTest {

	private static final String CATALOG = "<data-import>"
			+ "<context name=\"Claim\" mcid=\"/ClaimModel/Claim_MC\" modelid=\"/ClaimModel\" schema=\"CLAIMMODEL\""
			+ " table=\"CLAIM_MC_T\" version=\"20070101000000\"><file-parts numfiles=\"1\" totalrecords=\"3\">"
			+ "<file-part name=\"Claim_MC1.xml\"/></file-parts><meta-data><column name=\"MCIID\" type=\"Long\"/>"
			+ "<column name=\"M_AMOUNT\" type=\"Long\"/><column name=\"M_CUSTOMER\" type=\"String\"/></meta-data></context>"
			+ "<action-manager method=\"update\" schema=\"MONITOR\" table=\"ACTION_MANAGER_PROP_T\" datafile=\"am.xml\">"
			+ "<column name=\"ACTION_PROP_NAME\" type=\"String\" iskey=\"true\"/><column name=\"ACTION_PROP_VALUE\" type=\"String\"/>"
			+ "</action-manager></data-import>";

	@TempDir
	Path root;

	private void writeBatch(String thirdCustomer) throws Exception {
		File dir = new File(root.toFile(), "DataExport/B1");
		dir.mkdirs();
		ZipFileWriter zip = new ZipFileWriter(dir, "data.zip");
		entry(zip, "import-catalog.xml", CATALOG);
		entry(zip, "Claim_MC1.xml", "<data-records>" + record(-1, 10, "A") + record(-2, 20, "B")
				+ "<data-record><column name=\"MCIID\" value=\"-3\"/><column name=\"M_AMOUNT\" value=\"30\"/>"
				+ (thirdCustomer == null ? "" : "<column name=\"M_CUSTOMER\" value=\"" + thirdCustomer + "\"/>")
				+ "</data-record></data-records>");
		entry(zip, "am.xml", "<data-records><data-record><column name=\"ACTION_PROP_NAME\" value=\"ActionManager.Ldap.URL\"/>"
				+ "<column name=\"ACTION_PROP_VALUE\" value=\"ldap://127.0.0.1:1\"/></data-record></data-records>");
		zip.closeZipFile();
	}

	private static String record(long id, long amount, String customer) {
		return "<data-record><column name=\"MCIID\" value=\"" + id + "\"/><column name=\"M_AMOUNT\" value=\"" + amount
				+ "\"/><column name=\"M_CUSTOMER\" value=\"" + customer + "\"/></data-record>";
	}

	private static void entry(ZipFileWriter zip, String name, String content) throws Exception {
		zip.createNewEntry(name);
		zip.writeToZipFile(content.getBytes(StandardCharsets.UTF_8));
		zip.closeCurrentEntry();
	}

	@Test
	void resumesAFailedFileAfterItsLastCommitAndUpdatesByKey() throws Exception {
		String target = Mon602MigrationTest.url("importTarget", "mon61-target.sql", "mon61-target-data.sql");
		MigrationProperties p = new MigrationProperties();
		p.setProperty("migration.wizard.path", "626");
		p.setProperty("migration.root.folder", root.toString());
		p.setProperty("migration.batch.id", "B1");
		p.setProperty("migration.target.db.url", target);
		p.setProperty("migration.target.db.user", "migration");
		p.setProperty("migration.target.db.password", "migration");
		p.setProperty("migration.target.db.driver", "org.h2.Driver");
		p.setProperty("migration.target.db.schema", "MONITOR");
		p.setProperty("migration.target.db.type", "DB2");
		p.setProperty("migration.import.commitinterval", "2");
		p.setProperty("migration.import.log.level", "INFO");
		new File(root.toFile(), "DataImport/logs").mkdirs();
		try (Connection c = DriverManager.getConnection(target, "migration", "migration")) {
			c.createStatement().execute("UPDATE MONITOR.ACTION_MANAGER_PROP_T SET ACTION_PROP_VALUE = 'old'"
					+ " WHERE ACTION_PROP_NAME = 'ActionManager.Ldap.URL'");
		}

		writeBatch(null);
		assertThrows(SQLException.class, () -> new DataImporter(p, WorkProgressFactory.getWorkProgressInstance(1)).doWork());
		assertEquals("-2,-1", ids(target));

		writeBatch("C");
		new DataImporter(p, WorkProgressFactory.getWorkProgressInstance(1)).doWork();
		assertEquals("-3,-2,-1", ids(target));
		try (Connection c = DriverManager.getConnection(target, "migration", "migration");
				ResultSet rs = c.createStatement().executeQuery("SELECT ACTION_PROP_VALUE FROM MONITOR.ACTION_MANAGER_PROP_T"
						+ " WHERE ACTION_PROP_NAME = 'ActionManager.Ldap.URL'")) {
			rs.next();
			assertEquals("ldap://127.0.0.1:1", rs.getString(1));
		}
	}

	private static String ids(String target) throws SQLException {
		StringBuilder sb = new StringBuilder();
		try (Connection c = DriverManager.getConnection(target, "migration", "migration");
				ResultSet rs = c.createStatement().executeQuery("SELECT MCIID FROM CLAIMMODEL.CLAIM_MC_T ORDER BY MCIID")) {
			while (rs.next()) {
				sb.append(sb.length() == 0 ? "" : ",").append(rs.getLong(1));
			}
		}
		return sb.toString();
	}
}
