/*
 * Manual driver for ZipFileReader that works against a fixed archive path on the C: drive and
 * prints what it finds to standard output. main runs only the read test. Each test opens a reader,
 * uses it, then calls closeZipFile, and prints the stack trace of any IOException instead of
 * failing.
 */
package com.ibm.wbimonitor.migration.util.filezipping;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public class ReaderTest {
	
	public static final String COPYRIGHT = "(C) Copyright Example Corporation 2007."; 
	
	public static void main(String[] args) throws IOException {
		
		ReaderTest test = new ReaderTest();
		test.test_readCompressedData();
	}
	
	void test_extractZipfileContentsTo() {
		try {
			File inputFile = new File("C:\\test.zip");
			ZipFileReader reader = new ZipFileReader(inputFile);
			
			File outputFile = new File("C:\\test");
			reader.extractZipFileContentsTo(outputFile);
			reader.closeZipFile();
		}
		catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	void test_readCompressedData() {
		try {
			File inputFile = new File("C:\\test.zip");
			ZipFileReader reader = new ZipFileReader(inputFile);
			
			// Prints the stream object itself, not the entry's bytes; the entry name matches one
			// that WriterTest writes.
			InputStream is = reader.readEntry("zip/fromAFilePath.xml");
			System.out.println(is);
			
			String[] entries = reader.entries();
			int numOfBytesRead;
			for(int i = 0; i < entries.length; i++) {
				String entry = entries[i];
				System.out.println(entry);
				
				is = reader.readEntry(entry);
				System.out.println(is);
			
				byte[] dataBuffer = new byte[1024];
				// Copies each entry in 1024-byte chunks until read returns -1, turning each chunk
				// into text with the platform default charset.
				while((numOfBytesRead = is.read(dataBuffer)) > 0) {
					System.out.println(new String(dataBuffer, 0, numOfBytesRead));
				}
				
				// Each entry stream is closed before the next one is opened; closeZipFile
				// afterwards releases the archive itself.
				is.close();
			}
			
			reader.closeZipFile();
		}
		catch (IOException e) {
			e.printStackTrace();
		}
	}
}
