/*
 * Tests the command-line wizard's start-up, path validation and connection checks against H2
 * databases. Each test first writes migration.properties into the working directory and only then
 * constructs WizardCLI. The shared settings give all three databases the same user, password, H2
 * driver and DB2 type, and Mon602MigrationTest builds on them.
 */
package com.ibm.wbimonitor.migration.wizard;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Path;
import java.util.Properties;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The command-line wizard as its main starts it: ./migration.properties (the test's working
 * directory) is copied into the migration root and read from there.
 */
class WizardCLITest {

	@TempDir
	Path root;

	/**
	 * This is package-visible so that Mon602MigrationTest can reuse it; the file must exist before
	 * WizardCLI is constructed.
	 */
	static void writeStartProperties(Properties p) throws IOException {
		try (FileOutputStream out = new FileOutputStream("migration.properties")) {
			p.store(out, null);
		}
	}

	private Properties settings(String path, String targetUrl) {
		return settings(path, root, targetUrl);
	}

	static Properties settings(String path, Path root, String targetUrl) {
		Properties p = new Properties();
		p.setProperty("migration.wizard.path", path);
		p.setProperty("migration.root.folder", root.toString());
		p.setProperty("migration.wizard.log.level", "INFO");
		// These default sources are empty in-memory databases that DB_CLOSE_DELAY=-1 keeps open.
		p.setProperty("migration.source.db.monitor", "jdbc:h2:mem:cliMon;DB_CLOSE_DELAY=-1");
		p.setProperty("migration.source.db.datamart", "jdbc:h2:mem:cliMart;DB_CLOSE_DELAY=-1");
		p.setProperty("migration.target.db.url", targetUrl);
		// Sets six keys, for example migration.source.db.monitor.user and
		// migration.target.db.password.
		for (String k : new String[] { "source.db.monitor", "source.db.datamart", "target.db" }) {
			p.setProperty("migration." + k + ".user", "migration");
			p.setProperty("migration." + k + ".password", "migration");
		}
		p.setProperty("migration.source.db.monitor.driver", "org.h2.Driver");
		p.setProperty("migration.source.db.datamart.driver", "org.h2.Driver");
		p.setProperty("migration.target.db.driver", "org.h2.Driver");
		p.setProperty("migration.source.db.driver.path", root.toString());
		p.setProperty("migration.target.db.driver.path", root.toString());
		p.setProperty("migration.source.db.type", "DB2");
		p.setProperty("migration.target.db.type", "DB2");
		return p;
	}

	@Test
	void copiesSettingsIntoRootCreatesStepFoldersAndTestsConnections() throws Exception {
		writeStartProperties(settings("626", "jdbc:h2:mem:cliTarget;DB_CLOSE_DELAY=-1"));
		WizardCLI cli = new WizardCLI();

		Properties copy = new Properties();
		// Reading the copy from the root shows that the constructor copied the start file there.
		try (FileInputStream in = new FileInputStream(new File(root.toFile(), "migration.properties"))) {
			copy.load(in);
		}
		assertEquals("626", copy.getProperty("migration.wizard.path"));
		assertTrue(new File(root.toFile(), "Wizard.log").exists());

		// Validating the path is what creates the step folders checked next.
		assertTrue(cli.validateMigrationPath());
		assertTrue(new File(root.toFile(), "DataExport/logs").isDirectory());
		assertTrue(new File(root.toFile(), "DataImport/logs").isDirectory());
		assertTrue(cli.validateDatabaseConnections());
	}

	@Test
	void reportsAnUnreachableTargetDatabase() throws Exception {
		// IFEXISTS=TRUE makes H2 refuse to create a missing database, and nothing else opens
		// noSuchTarget, so the connection fails.
		writeStartProperties(settings("626", "jdbc:h2:mem:noSuchTarget;IFEXISTS=TRUE"));
		assertFalse(new WizardCLI().validateDatabaseConnections());
	}

	@Test
	void rejectsARootThatIsNoFolder() throws Exception {
		writeStartProperties(settings("426", "jdbc:h2:mem:cliTarget;DB_CLOSE_DELAY=-1"));
		WizardCLI cli = new WizardCLI();
		// The root is replaced after construction with a path that does not exist.
		cli.migrationProperties.setProperty("migration.root.folder", new File(root.toFile(), "missing").getPath());
		assertFalse(cli.validateMigrationPath());
	}
}
