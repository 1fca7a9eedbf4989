/*
 * Drives the 4.2.4 migration path against in-memory H2 databases. preparedSource writes the start
 * properties, creates a WizardCLI, checks the path and runs Mon4DBPreparator over the source. Each
 * test then builds the default model mapping through DataLoader and runs startMigrationProcess,
 * checking the migrated CLAIM_T rows or their count in the target. Every test uses its own
 * database names, and DB_CLOSE_DELAY=-1 keeps each database alive between connections.
 */
package com.ibm.wbimonitor.migration.wizard;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.wbimonitor.migration.MigrationProperties;
import com.ibm.wbimonitor.migration.dataprep.Mon4DBPreparator;
import com.ibm.wbimonitor.migration.mapper.MapperProperties;
import com.ibm.wbimonitor.migration.mapper.gui.DataLoader;
import com.ibm.wbimonitor.migration.v4extract.Type;

import java.io.File;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The 4.2.4 path: the data preparation and the default model mapping as the wizard's steps run
 * them, then WizardCLI's whole run (extraction, transformation, import) into the 6.1 target.
 */
public class Mon424MigrationTest {

	/**
	 * A new folder for each test, passed on as the migration's working root.
	 */
	@TempDir
	Path root;

	/**
	 * Writes ./migration.properties for the 4.2.4 path over the example source and target (in-memory
	 * databases with these names), starts WizardCLI on it and runs the data preparation.
	 */
	public static WizardCLI preparedSource(Path root, String source, String target) throws Exception {
		// Starts from WizardCLITest's settings for this root and target; the lines below set the
		// source database and the path's own options.
		Properties p = WizardCLITest.settings("426", root, target);
		p.setProperty("migration.source.db.url", source);
		p.setProperty("migration.source.db.user", "migration");
		p.setProperty("migration.source.db.password", "migration");
		// The source type is Oracle while the driver is H2, which matches MODE=Oracle in the
		// source URL.
		p.setProperty("migration.source.db.type", "Oracle");
		p.setProperty("migration.source.db.schema", "MON4");
		p.setProperty("migration.source.db.driver", "org.h2.Driver");
		p.setProperty("migration.target.db.schema", "MONITOR");
		p.setProperty("migration.configXMLFile", Mon602MigrationTest.EXAMPLE.resolve("migration-config.xml").toString());
		p.setProperty("migration.mapping.currentMappingFile", "model-mapping.xml");
		p.setProperty("migration.mapping.log.level", "INFO");
		p.setProperty("migration.batchs.info", "");
		p.setProperty("migration.preparation.batchSize", "10");
		p.setProperty("migration.extraction.startDate", "2007-01-01");
		p.setProperty("migration.extraction.endDate", "2008-01-01");
		p.setProperty("migration.extraction.filesize", "1");
		p.setProperty("migration.extraction.compressOutput", "true");
		p.setProperty("migration.transformation.fileSize", "100000");
		p.setProperty("migration.transformation.compressOutput", "true");
		p.setProperty("migration.import.commitinterval", "1");
		// Must run before the WizardCLI is constructed, since it starts from the written file.
		WizardCLITest.writeStartProperties(p);
		WizardCLI cli = new WizardCLI();
		assertTrue(cli.validateMigrationPath());
		Mon4DBPreparator preparator = new Mon4DBPreparator(cli.migrationProperties, WorkProgressFactory.getWorkProgressInstance(1));
		// The example source data holds exactly two process instances that can be prepared.
		assertEquals(2, preparator.getPIEligibleForPreparation());
		preparator.doWork();
		return cli;
	}

	public static String source(String name) {
		// The \; reaches H2 as an escaped semicolon, so both RUNSCRIPT commands stay inside INIT
		// instead of ending the URL option: first the schema from the classpath, then the example
		// data.
		return "jdbc:h2:mem:" + name + ";MODE=Oracle;DB_CLOSE_DELAY=-1;INIT=RUNSCRIPT FROM 'classpath:db/mon424-source.sql'"
				+ "\\;RUNSCRIPT FROM '" + Mon602MigrationTest.EXAMPLE.resolve("mon424-source-data.sql") + "'";
	}

	@Test
	void migratesTheCompletedProcessInstancesIntoTheTarget() throws Exception {
		String source = source("e2eMon424");
		String target = Mon602MigrationTest.url("e2eTarget424", "mon61-target.sql", "mon61-target-data.sql");
		WizardCLI cli = preparedSource(root, source, target);
		MigrationProperties settings = cli.migrationProperties;
		// The mapper singleton gets these settings before DataLoader writes the default mapping.
		MapperProperties.getMapperPropertiesInstance().setMigrationProperties(settings);
		new DataLoader(null, settings).produceDefaultModelMapping();
		// The default mapping is written to ModelMapping/model-mapping.xml under the root.
		assertTrue(new File(root.toFile(), "ModelMapping/model-mapping.xml").exists());

		assertTrue(cli.startMigrationProcess());

		List<String> migrated = new ArrayList<String>();
		try (Connection c = DriverManager.getConnection(target, "migration", "migration");
				ResultSet rs = c.createStatement().executeQuery("SELECT MCIID, CREATION_TIME, TERMINATION_TIME, AB_CREATION_TIME,"
						+ " M_AMOUNT, M_CUSTOMER FROM CLAIM.CLAIM_T ORDER BY MCIID")) {
			while (rs.next()) {
				// Each target row becomes "id|creation ms|termination ms|creation
				// date|amount|customer".
				migrated.add(rs.getLong(1) + "|" + rs.getTimestamp(2).getTime() + "|" + rs.getTimestamp(3).getTime() + "|"
						+ rs.getDate(4) + "|" + rs.getLong(5) + "|" + rs.getString(6));
			}
		}
		List<String> expected = new ArrayList<String>();
		try (Connection c = DriverManager.getConnection(source, "migration", "migration");
				ResultSet rs = c.createStatement().executeQuery("SELECT PI_MCI_MCIID, PI_START_TIME, PI_COMPLETE_TIME,"
						+ " CVD_VAR_VALUE1, CVD_VAR_VALUE2 FROM MON4.PROCESS_INST, MON4.V_CLAIM WHERE CVD_OWNER_ID = PI_PIID"
						+ " AND PI_COMPLETE_TIME IS NOT NULL ORDER BY PI_MCI_MCIID")) {
			while (rs.next()) {
				// The source holds times as epoch milliseconds; the expected creation date is
				// derived from the start time with java.sql.Date.
				expected.add(rs.getLong(1) + "|" + rs.getLong(2) + "|" + rs.getLong(3) + "|"
						+ new java.sql.Date(rs.getLong(2)) + "|" + rs.getLong(4) + "|" + rs.getString(5));
			}
		}
		// Both source instances are completed, so both must be present in the target.
		assertEquals(2, expected.size());
		assertEquals(expected, migrated);
	}

	/** Runs the whole 4.2.4 migration with the default mapping and counts the migrated claims. */
	private int migrate(WizardCLI cli, String target, boolean succeeds) throws Exception {
		MapperProperties.getMapperPropertiesInstance().setMigrationProperties(cli.migrationProperties);
		new DataLoader(null, cli.migrationProperties).produceDefaultModelMapping();
		// The run's result must match succeeds, and the rows are counted either way.
		assertEquals(succeeds, cli.startMigrationProcess());
		try (Connection c = DriverManager.getConnection(target, "migration", "migration");
				ResultSet rs = c.createStatement().executeQuery("SELECT COUNT(*) FROM CLAIM.CLAIM_T")) {
			rs.next();
			return rs.getInt(1);
		}
	}

	@Test
	void splitsTheTransformedDataIntoPartsOfTheGivenSize() throws Exception {
		String target = Mon602MigrationTest.url("splitTarget424", "mon61-target.sql", "mon61-target-data.sql");
		WizardCLI cli = preparedSource(root, source("splitMon424"), target);
		// every record goes into a part of its own, the last one full as well
		cli.migrationProperties.setProperty("migration.transformation.fileSize", "1");
		// Both claims must still arrive after being split into one-record parts.
		assertEquals(2, migrate(cli, target, true));
	}

	@Test
	void sizesTheTypesOfEachDatabaseByItsOwnTable() {
		// Each database type has its own size table: Integer is 4 for DB2 and 38 for Oracle.
		assertEquals(4, Type.getTypeSize("Integer", Type.DB2));
		assertEquals(38, Type.getTypeSize("Integer", Type.ORACLE));
	}

	@Test
	void stopsBeforeTheExportWhenTheSourceDatabaseIsNotReady() throws Exception {
		String source = source("unreadyMon424");
		String target = Mon602MigrationTest.url("unreadyTarget424", "mon61-target.sql", "mon61-target-data.sql");
		WizardCLI cli = preparedSource(root, source, target);
		try (Connection c = DriverManager.getConnection(source, "migration", "migration")) {
			// DDLOK must hold one row (each connection puts that row back)
			c.createStatement().execute("INSERT INTO MON4.DDLOK VALUES (2)");
		}
		// The run reports failure and no claim reaches the target.
		assertEquals(0, migrate(cli, target, false));
	}
}
