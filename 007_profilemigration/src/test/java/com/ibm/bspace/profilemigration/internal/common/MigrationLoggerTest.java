/*
 * Checks that the migration logger splits one run into three files named after the given log file
 * (run.log, run.error and run.trace), each taking its own levels. Also checks that
 * MigrationException keeps its message.
 */
package com.ibm.bspace.profilemigration.internal.common;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.bspace.profilemigration.MigrationException;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.logging.Level;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class MigrationLoggerTest {

	@TempDir
	Path dir;

	@Test
	void eachFileTakesItsLevels() throws Exception {
		MigrationLogger.initialize(dir.resolve("run.log").toString(), false);
		try {
			MigrationLogger.log(Level.INFO, "info before trace");
			MigrationLogger.log(Level.WARNING, "a warning");
			MigrationLogger.log(Level.FINE, "fine while trace is off");
			// Only FINE messages logged after this call reach run.trace; the FINE message logged
			// before it reaches neither run.log nor run.trace.
			MigrationLogger.setLogLevel(Level.FINE);
			MigrationLogger.log(Level.FINE, "fine while trace is on");
		} finally {
			// Runs even if a log call fails, and the files are read only after it has run.
			MigrationLogger.cleanupHandlers();
		}
		String log = read("run.log");
		String error = read("run.error");
		String trace = read("run.trace");
		assertTrue(log.contains("info before trace") && log.contains("a warning"));
		assertFalse(log.contains("fine while"));
		assertTrue(error.contains("a warning"));
		assertFalse(error.contains("info before trace"));
		assertTrue(trace.contains("fine while trace is on"));
		assertFalse(trace.contains("fine while trace is off"));
	}

	@Test
	void exceptionCarriesItsMessage() {
		assertEquals("cannot migrate", new MigrationException("cannot migrate").getMessage());
		// With only a cause, the message is the cause's toString, that is, its class name followed
		// by its message.
		assertEquals("java.io.IOException: disk full", new MigrationException(new IOException("disk full")).getMessage());
	}

	private String read(String name) throws IOException {
		return Files.readString(dir.resolve(name));
	}
}
