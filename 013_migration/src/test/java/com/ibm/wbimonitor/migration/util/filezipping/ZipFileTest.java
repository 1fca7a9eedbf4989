/*
 * Checks the zip helpers from both sides: the writer builds an archive from one file and one byte
 * array, and the reader lists, reads and extracts it. A second test expects extraction to refuse
 * an entry whose name climbs out of the output folder. The writer is driven in a fixed order: open
 * an entry, write it, close it, and close the archive last.
 */
package com.ibm.wbimonitor.migration.util.filezipping;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ZipFileTest {

	/**
	 * JUnit gives each test a fresh temporary folder, which holds both the archive and the
	 * extraction folder.
	 */
	@TempDir
	Path dir;

	@Test
	void writesEntriesThatReadBackAndExtract() throws IOException {
		File data = dir.resolve("ctx1Part1.xml").toFile();
		Files.write(data.toPath(), "<data-records/>".getBytes(StandardCharsets.UTF_8));
		ZipFileWriter writer = new ZipFileWriter(dir.toFile(), "out.zip");
		writer.createNewEntry("ctx1Part1.xml");
		writer.writeToZipFile(data);
		writer.closeCurrentEntry();
		// The folder part of this name is expected to come back as a real logs folder under the
		// output folder.
		writer.createNewEntry("logs/catalog.xml");
		writer.writeToZipFile("<data-extract/>".getBytes(StandardCharsets.UTF_8));
		writer.closeCurrentEntry();
		// The archive is closed before a reader opens it, so all its entries are written out.
		writer.closeZipFile();

		ZipFileReader reader = new ZipFileReader(dir.toFile(), "out.zip");
		// The entries are expected in the order they were written.
		assertArrayEquals(new String[] { "ctx1Part1.xml", "logs/catalog.xml" }, reader.entries());
		try (InputStream in = reader.readEntry("logs/catalog.xml")) {
			assertEquals("<data-extract/>", new String(in.readAllBytes(), StandardCharsets.UTF_8));
		}
		File out = dir.resolve("out").toFile();
		out.mkdir();
		reader.extractZipFileContentsTo(out);
		reader.closeZipFile();
		assertEquals("<data-records/>", Files.readString(out.toPath().resolve("ctx1Part1.xml")));
		assertEquals("<data-extract/>", Files.readString(out.toPath().resolve("logs/catalog.xml")));
	}

	@Test
	void refusesEntriesOutsideTheOutputFolder() throws IOException {
		// The archive is built directly with java.util.zip, because its entry name
		// "../escaped.txt" would resolve to the temporary folder itself, one level above out.
		File zip = dir.resolve("evil.zip").toFile();
		try (ZipOutputStream zos = new ZipOutputStream(new FileOutputStream(zip))) {
			zos.putNextEntry(new ZipEntry("../escaped.txt"));
			zos.write(1);
			zos.closeEntry();
		}
		File out = dir.resolve("out").toFile();
		out.mkdir();
		ZipFileReader reader = new ZipFileReader(zip);
		// Extraction must fail with an IOException, and the check below confirms that nothing
		// landed in the parent folder.
		assertThrows(IOException.class, () -> reader.extractZipFileContentsTo(out));
		reader.closeZipFile();
		assertEquals(false, dir.resolve("escaped.txt").toFile().exists());
	}
}
