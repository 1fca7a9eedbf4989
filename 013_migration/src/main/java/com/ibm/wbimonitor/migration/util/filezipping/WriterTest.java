/*
 * Manual driver for ZipFileWriter; main runs only test_AddToNewZipFile. That test fills one
 * archive with three entries, fed from a path string, a File and an InputStream. Each entry
 * follows the required createNewEntry, write, closeCurrentEntry order.
 */
package com.ibm.wbimonitor.migration.util.filezipping;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

public class WriterTest {

	public static final String COPYRIGHT = "(C) Copyright Example Corporation 2007."; 
	
	public static void main(String[] args) throws Exception {
		
		WriterTest test = new WriterTest();
		test.test_AddToNewZipFile();
		
	}
	
	void test_CompressADirectory() {
		try {
			// Compressing a directory needs no explicit entries, because writeToZipFile(File)
			// names them under the directory's own name, such as Complex/a.txt.
			ZipFileWriter writer = new ZipFileWriter("C:\\", "test.zip");
			
			File directory = new File("C:\\decompression\\Complex");
			writer.writeToZipFile(directory);
			
			writer.closeZipFile();
			
		}
		catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	void test_AddToNewZipFile() {
		
		try {
			// The constructor deletes and recreates C:\test.zip, so each run starts from an empty
			// archive.
			ZipFileWriter writer = new ZipFileWriter("C:\\", "test.zip");
			
			writer.createNewEntry("zip/fromAFilePath.xml");
			writer.writeToZipFile("C:\\1.txt");
			writer.closeCurrentEntry();
			
			File file = new File("C:\\2.txt");
			writer.createNewEntry("fromAFile.xml");
			writer.writeToZipFile(file);
			writer.closeCurrentEntry();
			
			File file2 = new File("C:\\3.txt");
			FileInputStream fis = new FileInputStream(file2);
			writer.createNewEntry("zip/inStream/fromAnInputStream.xml");
			writer.writeToZipFile(fis);
			writer.closeCurrentEntry();
			
			// The writer never closes a stream it is handed, so the caller closes fis once its
			// entry is done.
			fis.close();
			
			writer.closeZipFile();
		} 
		catch (IOException e) {
			e.printStackTrace();
		}
		
		
	}
	
}
