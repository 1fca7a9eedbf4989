/*
 * Builds a new zip archive on disk through a ZipOutputStream. A caller opens an entry with
 * createNewEntry and feeds it bytes through a writeToZipFile overload that takes bytes, a stream
 * or a file path. The caller then ends the entry with closeCurrentEntry and finishes the archive
 * with closeZipFile. Passing a directory instead makes the writer create and close one entry per
 * file by itself. fCurrentEntry tracks the open entry so that getCurrentEntry and the entry
 * setters can reach it.
 */
package com.ibm.wbimonitor.migration.util.filezipping;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class ZipFileWriter {
	
	public static final String COPYRIGHT = "(C) Copyright Example Corporation 2007."; 
	/**
	 * The buffer size when writing data to zip
	 */
	public static final int DATA_BUFFER_SIZE = 1024;
	
	/**
	 * Location of the zip file
	 */
	private File fZipFile;
	/**
	 * Raw file stream wrapped by fZipFileOS; closeZipFile closes it after the zip stream.
	 */
	private FileOutputStream fFileOS;
	
	/**
	 * Current entry
	 */
	private ZipEntry fCurrentEntry;
	
	/**
	 * Zip file output stream
	 */
	private ZipOutputStream fZipFileOS;
	
	public ZipFileWriter(File parentDirectory, String zipFileName) 
	    throws IOException {
		// The name is appended to the directory's absolute path after a "/".
		this(parentDirectory.getAbsolutePath() + "/" + zipFileName);
	}

	public ZipFileWriter(String parentDirectory, String zipFileName) 
	   throws IOException {
		this(parentDirectory + "/" + zipFileName);
	}

	public ZipFileWriter(String zipFilePath) throws IOException {
		this(new File(zipFilePath));
	}

	public ZipFileWriter(File zipFile) throws IOException {
		fZipFile = zipFile;
		// Any existing file at the path is deleted and recreated empty, so the archive is always
		// written from scratch.
		if(fZipFile.exists()) {
			fZipFile.delete();
		}
		fZipFile.createNewFile();
		fFileOS = new FileOutputStream(fZipFile);
		fZipFileOS = new ZipOutputStream(fFileOS);
	}
	
	public void createNewEntry(String entry) throws IOException {
		try {
			// The entry is recorded before putNextEntry and cleared again if that call fails, so
			// getCurrentEntry reports only an entry that was actually opened.
			fCurrentEntry = new ZipEntry(entry);
		    fZipFileOS.putNextEntry(fCurrentEntry);
		}
		catch (IOException e) {
			fCurrentEntry = null;
			throw e;
		}
	}

	public void closeCurrentEntry() throws IOException {
		try {
			fZipFileOS.closeEntry();
		} catch (IOException e) {
			throw e;
		} finally {
			// Cleared even when closeEntry throws, so no entry is left reported as open.
			fCurrentEntry = null;
		}
	}

	public void closeZipFile() throws IOException {
		// The zip stream closes first so its trailing data reaches fFileOS before that stream is
		// closed.
		if (fZipFileOS != null) {
			fZipFileOS.close();
		}
		if (fFileOS != null) {
			fFileOS.close();
		}
	}
	
	public void writeToZipFile(String pathToFile) throws IOException {
		this.writeToZipFile(new File(pathToFile)); 
	}
	
	public void writeToZipFile(File fileToWrite) throws IOException {
		// A directory is walked recursively, with entry names rooted at the directory's own name;
		// a plain file is copied into whichever entry is currently open.
		if (fileToWrite.isDirectory()) {
			writeDirToZipFile(fileToWrite, fileToWrite.getName());
		}
		else {
			FileInputStream fis = null;
			try {
				fis = new FileInputStream(fileToWrite);
				this.writeToZipFile(fis);
			} catch (IOException e) {
				throw e;
			} finally {
				// Closing is attempted even after a failed copy; a failure to close is only
				// printed, so the copy's own exception is the one that propagates.
				try {
					if (fis != null) {
						fis.close();
					}
				} 
				catch (IOException ex) {
					ex.printStackTrace();
				}
			}	
		}
	}
	
	public void writeToZipFile(InputStream is) throws IOException {
		byte[] dataBuffer = new byte[DATA_BUFFER_SIZE];
		int numOfByteRead;
		// Copies in DATA_BUFFER_SIZE chunks until read returns -1; the stream is left open for its
		// owner to close.
		while((numOfByteRead = is.read(dataBuffer)) > 0) {
			this.writeToZipFile(dataBuffer, 0, numOfByteRead);
		}
	}
	
	public void writeToZipFile(byte[] data) 
	    throws IOException, IllegalArgumentException {
		// A null array is refused before anything is written.
		if (data == null) {
			throw new IllegalArgumentException();
		}
		this.writeToZipFile(data, 0, data.length);
	}
	
	public void writeToZipFile(byte[] data, int offset, int length) 
	   throws IOException, IllegalStateException {
		if(fZipFileOS == null) {
			throw new IllegalStateException();
		}
		this.doWriteToZipFile(data, offset, length);
	}
	
	// Helper functions
	private void writeDirToZipFile(File directory, String rootDirName) throws IOException {
		// For root "Complex" holding a.txt and sub/b.txt, the entries become Complex/a.txt and
		// Complex/sub/b.txt. Subdirectories get no entries of their own, so empty ones leave
		// nothing in the archive.
		File[] subs = directory.listFiles();
		for(int i = 0; i < subs.length; i++) {
			File sub = subs[i];
			if (sub.isDirectory()) {
				writeDirToZipFile(sub, rootDirName + "/" + sub.getName());
			}
			else {
				this.createNewEntry(rootDirName + "/" + sub.getName());
				this.writeToZipFile(sub);
				this.closeCurrentEntry();
			}
		}
	}
	
	private void doWriteToZipFile(byte[] bytes, int offset, int length) throws IOException {
		fZipFileOS.write(bytes, offset, length);	
	}
	
	// Accessors
	public ZipEntry getCurrentEntry() {
		return fCurrentEntry;
	}

	public ZipOutputStream getOutputStream() {
		return fZipFileOS;
	}
	
	public void setCompressionLevel(int level) throws IllegalArgumentException {
		// ZipOutputStream itself throws IllegalArgumentException for a level it does not accept.
		fZipFileOS.setLevel(level);
	}
	
	public void setCompressionMethod(int method) throws IllegalArgumentException {
		fZipFileOS.setMethod(method);
	}
	
	public void setComment(String comment) throws IllegalArgumentException {
		fZipFileOS.setComment(comment);
	}
	
	public void setCurrentEntryComment(String comment) {
		// These entry setters need an open entry; when none is open, fCurrentEntry is null and
		// they throw NullPointerException.
		fCurrentEntry.setComment(comment);
	}
	
	public void setCurrentEntryTime(long time) {
		fCurrentEntry.setTime(time);
	}
	
	public void setCurrentEntryCompressionMethod(int method) {
		fCurrentEntry.setMethod(method);
	}
}
