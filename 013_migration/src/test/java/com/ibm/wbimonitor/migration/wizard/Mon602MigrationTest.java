/*
 * Runs the 6.0.2 migration against in-memory H2 databases in DB2 mode that are built from schema
 * scripts and the example data. The test writes the start properties and the import catalog into
 * the working directory before it creates the wizard. It then compares the target's claim rows
 * with the completed rows of the source datamart, and checks one migrated alert.
 */
package com.ibm.wbimonitor.migration.wizard;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The whole 6.0.2 path as WizardCLI runs it: export of the example model's completed instances and
 * the action manager data from the 6.0.2 databases, and their import into the 6.1 target.
 */
public class Mon602MigrationTest {

	/**
	 * The example folder is found relative to the working directory, two levels up, and normalize
	 * removes the ".." steps.
	 */
	public static final Path EXAMPLE = Paths.get("../../example").toAbsolutePath().normalize();

	@TempDir
	Path root;

	/**
	 * For example, url("a", "s.sql", "d.sql") gives jdbc:h2:mem:a with DB2 mode and
	 * DB_CLOSE_DELAY=-1, which keeps the database alive after its connections close. Its INIT runs
	 * classpath db/s.sql and then d.sql from the example folder. The backslash before the inner
	 * semicolon stops H2 from reading the second RUNSCRIPT as a separate URL setting.
	 */
	public static String url(String name, String schema, String data) {
		return "jdbc:h2:mem:" + name + ";MODE=DB2;DB_CLOSE_DELAY=-1;INIT=RUNSCRIPT FROM 'classpath:db/" + schema
				+ "'\\;RUNSCRIPT FROM '" + EXAMPLE.resolve(data) + "'";
	}

	@Test
	void migratesTheCompletedInstancesIntoTheTarget() throws Exception {
		String target = url("e2eTarget602", "mon61-target.sql", "mon61-target-data.sql");
		// Starts from the shared settings of WizardCLITest and replaces the two placeholder source
		// databases with the example ones.
		Properties p = WizardCLITest.settings("626", root, target);
		p.setProperty("migration.source.db.monitor", url("e2eMon602", "mon602-monitor.sql", "mon602-monitor-data.sql"));
		p.setProperty("migration.source.db.datamart", url("e2eMart602", "mon602-datamart.sql", "mon602-datamart-data.sql"));
		p.setProperty("migration.target.db.schema", "MONITOR");
		p.setProperty("migration.batchs.info", "");
		p.setProperty("migration.extraction.modelid", "ClaimModel");
		p.setProperty("migration.extraction.actionmanager", "true");
		p.setProperty("migration.extraction.filesize", "10");
		p.setProperty("migration.import.commitinterval", "1");
		WizardCLITest.writeStartProperties(p);
		// Both files live in the working directory, not in the temporary root; the copy replaces
		// one from an earlier run, and the old status file is removed.
		Files.copy(EXAMPLE.resolve("import-catalog.xml"), Paths.get("import-catalog.xml"), StandardCopyOption.REPLACE_EXISTING);
		new File("extract-status.xml").delete();

		assertTrue(new WizardCLI().startMigrationProcess());

		List<String> migrated = new ArrayList<String>();
		// Target ids are read in descending order while source ids are read in ascending order and
		// negated. For example, source ids 101 and 102 become -101 and -102, so both lists come
		// out as -101, -102.
		try (Connection c = DriverManager.getConnection(target, "migration", "migration");
				ResultSet rs = c.createStatement().executeQuery("SELECT MCIID, PARENT_MCIID, CREATION_TIME, TERMINATION_TIME,"
						+ " AB_TERMINATION_TIME, M_AMOUNT, M_CUSTOMER FROM CLAIMMODEL.CLAIM_MC_T ORDER BY MCIID DESC")) {
			while (rs.next()) {
				migrated.add(rs.getLong(1) + "|" + rs.getObject(2) + "|" + rs.getTimestamp(3) + "|" + rs.getTimestamp(4) + "|"
						+ rs.getDate(5) + "|" + rs.getLong(6) + "|" + rs.getString(7));
			}
		}
		List<String> expected = new ArrayList<String>();
		// The 9999-01-01 termination time is excluded, and the date cast mirrors the target's
		// AB_TERMINATION_TIME column.
		try (Connection c = DriverManager.getConnection(p.getProperty("migration.source.db.datamart"), "migration", "migration");
				ResultSet rs = c.createStatement().executeQuery("SELECT MCI_MCIID, PARENT_MCIID, MCI_CREATION_TIME, MCI_TERMINATION_TIME,"
						+ " CAST(MCI_TERMINATION_TIME AS DATE), AMOUNT, CUSTOMER FROM WBI.CLAIM_RT"
						+ " WHERE MCI_TERMINATION_TIME <> TIMESTAMP '9999-01-01 00:00:00' ORDER BY MCI_MCIID")) {
			while (rs.next()) {
				expected.add(-rs.getLong(1) + "|" + rs.getObject(2) + "|" + rs.getTimestamp(3) + "|" + rs.getTimestamp(4) + "|"
						+ rs.getDate(5) + "|" + rs.getLong(6) + "|" + rs.getString(7));
			}
		}
		// Guards against passing the comparison with two empty lists.
		assertEquals(2, expected.size());
		assertEquals(expected, migrated);
		try (Connection c = DriverManager.getConnection(target, "migration", "migration");
				ResultSet rs = c.createStatement().executeQuery("SELECT A.CONTEXT_INST_ID, A.ALERT_SUBJECT, U.USER_ID"
						+ " FROM MONITOR.ACT_MGR_ALERTS_T A, MONITOR.DASHBOARD_ALERT_T U WHERE U.ALERT_ID = A.ALERT_ID")) {
			assertTrue(rs.next());
			// Only the first joined alert row is checked; its context id carries the same negated
			// id as the claims.
			assertEquals("-101|Claim late|alice", rs.getString(1) + "|" + rs.getString(2) + "|" + rs.getString(3));
		}
	}
}
