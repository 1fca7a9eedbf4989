package com.ibm.wbimonitor.migration.datatransformation;

import com.ibm.wbimonitor.migration.util.filezipping.ZipFileReader;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Gives the transformation the files of the extraction: the entries of Mon4Extraction.zip, or,
 * when the extraction was not compressed, the files in the folder the zip would be in.
 */
public class Mon4XmlReader {

	private static Mon4XmlReader instance;

	private ZipFileReader zipReader;

	private File folder;

	private Mon4XmlReader() {
	}

	public static synchronized Mon4XmlReader getInstance() {
		if (instance == null) {
			instance = new Mon4XmlReader();
		}
		return instance;
	}

	public void init(String zipFilePath) throws IOException {
		// Releases any zip from an earlier init before a new one is opened.
		close();
		File zip = new File(zipFilePath);
		// Always set, so the folder fallback works whenever the zip file is absent.
		folder = zip.getAbsoluteFile().getParentFile();
		zipReader = zip.exists() ? new ZipFileReader(zip) : null;
	}

	public InputStream getInputStream(String fileName) throws IOException {
		// When the zip is open, a missing entry is an error and is never looked up in the folder.
		if (zipReader != null) {
			InputStream in = zipReader.readEntry(fileName);
			if (in == null) {
				throw new IOException(Messages.getString("Mon4XmlReader.Mon4DataTransform.EntryNotFound") + fileName);
			}
			return in;
		}
		return new FileInputStream(new File(folder, fileName));
	}

	public void close() throws IOException {
		if (zipReader != null) {
			zipReader.closeZipFile();
			// Cleared, so a later getInputStream reads from the folder rather than from a closed
			// zip.
			zipReader = null;
		}
	}
}
