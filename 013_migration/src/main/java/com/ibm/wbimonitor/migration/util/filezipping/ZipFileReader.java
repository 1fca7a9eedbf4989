/*
 * Reads one zip archive through two views of the same file. A ZipFile gives random access for
 * listing names and opening single entries. A ZipInputStream over a FileInputStream walks the
 * entries in stored order for bulk extraction. The constructors build a File and open all three
 * handles, so the archive must already exist and be readable. closeZipFile releases every handle
 * and should follow any use.
 */
package com.ibm.wbimonitor.migration.util.filezipping;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.Vector;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;

public class ZipFileReader {

	public static final String COPYRIGHT = "(C) Copyright Example Corporation 2007."; 
	
	private ZipInputStream fZipFileIS;
	private FileInputStream fFileIS;
	private ZipFile fZipFile;
	
	public ZipFileReader(String zipFileLocation, String zipFileName) throws IOException {
		this(new File(zipFileLocation + "/" + zipFileName));
	}
	
	public ZipFileReader(File zipFileLocation, String zipFileName) throws IOException {
		this(new File(zipFileLocation.getAbsolutePath()+ "/" + zipFileName));
	}
	
	public ZipFileReader(String zipFilePath) throws IOException {
		this(new File(zipFilePath));
	}
	
	public ZipFileReader(File zipFile) throws IOException {
		fFileIS = new FileInputStream(zipFile);
		fZipFileIS = new ZipInputStream(fFileIS);
		fZipFile = new ZipFile(zipFile); 
	}
	
	public String[] entries() {
		// Collects names in the ZipFile's enumeration order; an archive with no entries yields an
		// empty array, never null.
		Enumeration e = fZipFile.entries();
		Vector<String> vEntries = new Vector<String>();
		while(e.hasMoreElements()) {
			ZipEntry entry = (ZipEntry)e.nextElement();
			vEntries.add(entry.getName());
		}
		String [] entries = null;
		if (vEntries.size() > 0) {
			entries = new String[vEntries.size()];
			for (int i = 0; i < vEntries.size(); i++) {
				entries[i] = (String)vEntries.get(i);	
			}
		}
		else {
			entries = new String[0];
		}
		return entries;
	}
	
	public InputStream readEntry(String entry) 
	    throws IOException, IllegalStateException {
		// A ZipEntry built from the name alone is enough, because ZipFile looks the entry up by
		// its name.
		ZipEntry zipEntry = new ZipEntry(entry);
		return fZipFile.getInputStream(zipEntry);
	}
	
	public void extractZipFileContentsTo(File outputDirectory) throws IOException, IllegalArgumentException {
		// Throws when the target is missing or is a plain file; the directory is never created
		// here.
		if (!outputDirectory.isDirectory()) {
			throw new IllegalArgumentException();
		}
		// The canonical root gets a trailing separator so that a sibling such as /outx is not
		// mistaken for a child of /out by the startsWith check.
		String outputRoot = outputDirectory.getCanonicalPath();
		if (!outputRoot.endsWith(File.separator)) {
			outputRoot += File.separator;
		}
		ZipEntry entry;
		// Uses the sequential stream, so entries arrive in stored order and this pass consumes the
		// stream.
		while ((entry = fZipFileIS.getNextEntry()) != null) {
			File outputFile = new File(outputDirectory.getAbsolutePath() + "/" + entry.getName());
			// Refuse entries whose path would escape the output directory
			if (!outputFile.getCanonicalPath().startsWith(outputRoot)) {
				throw new IOException("Zip entry outside of output directory: " + entry.getName());
			}
			if (entry.isDirectory()) {
				outputFile.mkdirs();
				continue;
			}
			File parentDir = outputFile.getParentFile();
			// Creates parent folders for file entries whose directory entries are absent from the
			// archive or come later.
			if (!parentDir.isDirectory()) {
				parentDir.mkdirs();
			}
			outputFile.createNewFile();
			FileOutputStream fos = new FileOutputStream(outputFile);
			
			byte[] dataBuffer = new byte[1024];
			int numOfByteRead;
			// read on a ZipInputStream stops at the end of the current entry, so each output file
			// gets only its own bytes.
			while((numOfByteRead = fZipFileIS.read(dataBuffer)) > 0) {
				fos.write(dataBuffer, 0, numOfByteRead);
			}
			fos.close();
		}
		fZipFileIS.closeEntry();
	}
	
	/**
	 * Closes the ZipFile first, then the ZipInputStream, and finally the FileInputStream it wraps.
	 */
	public void closeZipFile() throws IOException {
		if (fZipFile != null) {
			fZipFile.close();
		}
		if (fZipFileIS != null) {
			fZipFileIS.close();
		}
		if (fFileIS != null) {
			fFileIS.close();
		}
	}
}
