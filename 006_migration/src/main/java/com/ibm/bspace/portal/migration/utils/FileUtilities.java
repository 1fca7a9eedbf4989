package com.ibm.bspace.portal.migration.utils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStream;
import java.io.Writer;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Common file utilities.
 */
public class FileUtilities
{
   /** The class fully qualified name. */
   private static final String SRC_CLASS = FileUtilities.class.getName();
   
   /** The logger instance for this class. */
   private static final Logger logger = Logger.getLogger(SRC_CLASS);
   
   /** The buffer size. */
   private static int BUFFER_SIZE = 4096;
   
   /**
    * Gets the files from directory.
    * 
    * @param directory the directory to look into
    * @param extensionToLookFor the extension to look for
    * 
    * @return the files from directory
    */
   public static File[] getFilesFromDirectory(File directory, final String extensionToLookFor)
   {
      logger.entering(SRC_CLASS, "getFilesFromDirectory");
      
      File[] files = (File[]) null;
      
      // Get  files
      if(directory != null)
      {
         if (extensionToLookFor == null)
         {
            // listFiles returns null when directory is not a readable directory, and that null is
            // returned to the caller.
            files = directory.listFiles();
         }
         else
         {
            files = directory.listFiles(new FilenameFilter()
            {
               @Override
               public boolean accept(File dir, String name)
               {
                  // Only the file name is lowercased, so the extension must be given in lower case
                  // to match. For example, ".xml" matches "A.XML" but ".XML" matches nothing.
                  return ((name.toLowerCase()).endsWith(extensionToLookFor));
               }
            });
         }
      }
            
      // Loop through files
      if (files != null)
      {
         for (int i = 0; i < files.length; i++)
         {
            logger.logp(Level.FINER, SRC_CLASS, "getFilesFromDirectory", "File ["+ i + "]=" + files[i].getName());
         }
      }
      
      logger.exiting(SRC_CLASS, "getFilesFromDirectory");
      return files;
   }
   
   /**
    * Creates the directory.
    * 
    * @param directory the directory to create
    * 
    * @return the file
    * 
    * @throws Exception the exception
    */
   public static File createDirectory(File directory) throws Exception
   {
      logger.entering(SRC_CLASS, "createDirectory", directory.getAbsolutePath());
      StringBuilder errorMsg = new StringBuilder();
      
      if (!directory.exists())
      {
         File parentDir = directory.getParentFile();
         // getParentFile is null for a root or a relative single-segment path, in which case
         // there is no parent to create.
         if (parentDir != null && !parentDir.exists())
         {
            createDirectory(parentDir);
         }
         
         // mkdirs returns false if the directory was created meanwhile by someone else, and that
         // case is reported as a failure too.
         if (!directory.mkdirs())
         {
            errorMsg.append("Unable to create directory: [").append(directory.getAbsolutePath()).append("]");
            logger.logp(Level.SEVERE, SRC_CLASS, "createDirectory", errorMsg.toString());
            throw new Exception(errorMsg.toString());
         }
      }
      else if (directory.isFile())
      {
         errorMsg.append("Unable to create directory. It already exists as a file: [").append(directory.getAbsolutePath()).append("]");
         logger.logp(Level.SEVERE, SRC_CLASS, "createDirectory", errorMsg.toString());
         throw new Exception(errorMsg.toString());
      }
      else
      {
         logger.logp(Level.FINER, SRC_CLASS, "createDirectory", "Directory already exists: [ "+ directory.getAbsolutePath() + "]");
      }

      logger.exiting(SRC_CLASS, "createDirectory");
      return directory;
   }
   
   /**
    * Copy directory and files.  Unlike copyFile(), this method will create directory as necessary for destination.
    * 
    * @param source the directory on the local file system to copy
    * @param destination the target directory on the local file system
    * @param overwrite true/false as to whether existing files should be overwritten
    * 
    * @throws Exception the exception
    */
   public static void copyDirectory(File source, File destination, boolean overwrite) throws Exception
   {
      logger.entering(SRC_CLASS, "copyDirectory");
      // If source does not exist, just log a warning, no need for an exception.
      if (!source.exists())
      {
         StringBuilder msg = new StringBuilder("Unable to copy directory.  Source does not exist: [").append(source.getAbsolutePath()).append("]");
         logger.logp(Level.WARNING, SRC_CLASS, "copyDirectory", msg.toString());
      }
      else
      {
	      // A source that is a plain file is only logged and skipped; it is not copied.
	      if (source.isDirectory()) // a directory
	      {
	         if (!destination.exists())
	         {
	        	 destination = FileUtilities.createDirectory(destination); 
	         }
	         logger.logp(Level.FINER, SRC_CLASS, "copyDirectory", "Copying files and subfolders...");
	         String files[] = source.list();
	         
	         // If the listing fails, list returns null and this loop throws.
	         for (int i = 0 ; i < files.length ; i++)
	         {
	            String file = files[i];
	            File srcFile = new File(source, file);
		         
	            if (srcFile.isDirectory())
	            {
	               logger.logp(Level.FINER, SRC_CLASS, "copyDirectory", "Processing subfolder: [" + srcFile.getAbsolutePath() + "]");
	               copyDirectory(srcFile, new File(destination, file), overwrite);
	            }
	            else
	            {
	               logger.logp(Level.FINER, SRC_CLASS, "copyDirectory", "Processing file: [" + srcFile.getAbsolutePath() + "]");
	               copyFile(srcFile, new File(destination, file), overwrite);
	            }
	         }
	      }
	      else
	      {
	         StringBuilder msg = new StringBuilder("Unable to copy.  Source is not a directory: [").append(source.getAbsolutePath()).append("]");
	         logger.logp(Level.WARNING, SRC_CLASS, "copyDirectory", msg.toString());
	      }
      }
   }
   
   /**
    * Copy file.  Will create directory as necessary for the destination.
    * 
    * @param source the file on the local file system to copy
    * @param destination the target file on the local file system
    * @param overwrite true/false as to whether existing files should be overwritten
    * 
    * @throws Exception the exception
    */
   public static void copyFile(File source, File destination, boolean overwrite) throws Exception
   {
      logger.entering(SRC_CLASS, "copyFile");
      FileInputStream inputStream = null;
      
      // If source does not exist, just log it, no need for an exception.
      if (source.exists())
      {
      	try 
      	{
           	// A missing destination is always written; an existing one is replaced only when
           	// overwrite is true.
           	if (!destination.exists() || overwrite)
        	{
        		if (destination.getParentFile() != null && !destination.getParentFile().exists())
        		   FileUtilities.createDirectory(destination.getParentFile());
        		
        		inputStream = new FileInputStream(source);
        		FileUtilities.copyBufferedInputStream(new BufferedInputStream(inputStream, BUFFER_SIZE * 2), destination);
        	}
        	else
        	{
               StringBuilder msg = new StringBuilder("Skipping copy of file because overwrite is false and file exists: [").append(destination.getAbsolutePath()).append("]");
               logger.logp(Level.FINER, SRC_CLASS, "copyFile", msg.toString());
        	}
      	}
      	catch (Exception e)
      	{
      		logger.log(Level.SEVERE, "Failed copying [" + source.getAbsolutePath(), e);
         	// Any failure, including one from createDirectory, is rethrown wrapped in a new
         	// Exception with the original as its cause.
         	throw new Exception(e);
      	}
      }
      else
      {
         StringBuilder msg = new StringBuilder("Unable to copy file.  Source does not exist: [").append(source.getAbsolutePath()).append("]");
         logger.logp(Level.FINER, SRC_CLASS, "copyFile", msg.toString());
      }
   	  
   }
   
   /**
    * Converts the Byte Array Output stream to an Input stream
    * 
    * @param outputStream the output stream to convert
    * 
    * @return ByteArrayInputStream
    */
   public static ByteArrayInputStream convertOutputSteamToInputSteam(
		   ByteArrayOutputStream outputStream) {
	   ByteArrayInputStream inputStream = new ByteArrayInputStream(
			   					outputStream.toByteArray());
	   return inputStream;
   } 
   
   /**
    * Writes the input stream to the destination file and closes the input stream.
    * 
    * @param input the stream to read from
    * @param destination the file to write to
    * 
    * @throws Exception the exception
    */
   public static void copyBufferedInputStream(InputStream input, File destination) throws Exception
   {
      logger.entering(SRC_CLASS, "copyBufferedInputStream");
      FileOutputStream fileOutputStream = null;
      BufferedOutputStream bufferedOutputStream = null;
      
      try 
      {
    	  fileOutputStream = new FileOutputStream(destination);
    	  bufferedOutputStream = new BufferedOutputStream(fileOutputStream, BUFFER_SIZE * 2);
    	  
    	  byte data[] = new byte[BUFFER_SIZE];
    	  int count = 0;
    	  // The loop stops on a return value of 0 or -1; a read that returns 0 bytes before the
    	  // end of the stream would end the copy early.
    	  while ((count = input.read(data)) > 0)
    	  {
    		  bufferedOutputStream.write(data, 0, count);
    	  }
      } 
      catch (Exception e)
      {
    	  StringBuilder msg = new StringBuilder("Unable to copy file. Could not open destination file: [").append(destination.getAbsolutePath()).append("]");
    	  logger.log(Level.SEVERE, msg.toString(), e);
    	  throw e;
      } 
      finally 
      {    	    	  
    	  if (bufferedOutputStream != null)
    	  {
    		  // Closing the buffered stream also flushes it and closes fileOutputStream. The input
    		  // is closed even on failure, so this method takes ownership of it.
    		  bufferedOutputStream.close();
    	  }
    	  if (input != null)
    	  {
    		  input.close();
    	  }
      }      
   }
   
   /**
    * Append buffered input stream.
    * 
    * @param input
    *
    * @param destination
    *
    * @throws Exception
    */
   public static void appendBufferedInputStream(InputStream input, File destination)
      throws Exception
   {
      logger.entering(SRC_CLASS, "appendBufferedInputStream");
      FileOutputStream fileOutputStream = null;
      BufferedOutputStream bufferedOutputStream = null;
      
      //if file's parent directory does not exists, create it
      try
      {
         if ( destination.getParentFile() != null && !destination.getParentFile().exists() )
         {
            destination.getParentFile().mkdirs();
         }
         //open the file to be appended to
         fileOutputStream = new FileOutputStream(destination, true);
         bufferedOutputStream =
            new BufferedOutputStream(fileOutputStream, BUFFER_SIZE * 2);
         
         byte data[] = new byte[BUFFER_SIZE];
         int count = 0;
         while ( (count = input.read(data)) > 0 )
         {
            // Write file
            bufferedOutputStream.write(data, 0, count);
         }
      }
      catch (Exception e)
      {
         StringBuilder msg =
            new StringBuilder(
                              "Unable to append file. Could not open destination file: [")
               .append(destination.getAbsolutePath()).append("]");
         logger.log(Level.SEVERE, msg.toString(), e);
         throw e;
      }
      finally
      {
         if ( bufferedOutputStream != null )
         {
            bufferedOutputStream.close();
         }
         if ( input != null )
         {
            input.close();
         }
      }
   }
   
   /**
    * Append byte output stream.
    * 
    * @param byteOutStream the output stream to add
    * @param appendTo the file to add to
    * 
    * @throws Exception the exception
    */
   public static void appendByteOutputStream(ByteArrayOutputStream byteOutStream, File appendTo)
      throws Exception
   {
      logger.entering(SRC_CLASS, "appendBufferedOutputStream");
      
      ByteArrayInputStream inputStream = convertOutputSteamToInputSteam(byteOutStream);
      try
      {
         FileUtilities.appendBufferedInputStream(inputStream, appendTo);
      }
      catch (Exception e)
      {
         throw e;
      }
   }
   
   /**
    * Backup file.
    * 
    * @param filePath the full hierarchy path to the file
    * 
    * @throws Exception the exception
    */
   public static void backupFile(String filePath) throws Exception
   {
      logger.entering(SRC_CLASS, "backupFile");
      // The millisecond suffix keeps backups distinct; two backups taken within the same
      // millisecond would overwrite each other.
      copyFile(new File(filePath), new File(filePath + ".backup_" + System.currentTimeMillis()), true);
   }
   
   /**
    * returns only the file's contents, or "" if no file is found or it
    * cannot be read
    *
    * @param file the file that is being inspected
    * 
    * @return the string of the file contents
    */
   public static String getFileContents(File file)
   {
      logger.entering(SRC_CLASS, "getFileContents");
      
      if (!file.exists()) return "";
            
      FileReader fr;
      char buf[];
      String fileContents = "";
      try
      {
         fr = new java.io.FileReader(file);
         // The buffer is sized from the byte length, and FileReader uses the platform charset.
         // Reads repeat until the end, and only the chars actually read are used.
         buf = new char[(int)file.length()];
         int total = 0;
         int n;
         while (total < buf.length && (n = fr.read(buf, total, buf.length - total)) > 0)
         {
            total += n;
         }
         fileContents = new String(buf, 0, total);
         fr.close();
      }
      catch (IOException e)
      {
         // the file could not be read, so return empty contents
         fileContents = "";
      }
      
      return (fileContents==null?"":fileContents);
   }

   /**
    * writes data to a text file.  can throw an exception IOException up to the caller
    *
    * @param data is the string that will be written to the file
    * @param file is a valid File value
    * 
    * @throws IOException - Signals that an I/O exception has occurred.
    */
   public static void writeToFile(String data, File file) throws IOException
   {
      logger.entering(SRC_CLASS, "writeToFile");
      // getParent returns null for a bare file name, in which case there is no directory to
      // create.
      String parentDirPath = file.getParent();
      if (parentDirPath != null && !new File(parentDirPath).exists()) new File(parentDirPath).mkdirs();
      
      Writer output = null;
      String text = data;
      output = new FileWriter(file);
      output.write(text);
      output.close();
   }
   
   /**
    * Delete folder and files.  Will delete any subfolders and subfiles recursively
    * 
    * @param folderPath the directory on the local file system to delete
    * @throws IOException 
    */
   public static void deleteFolder(String folderPath) throws IOException
   {
	   File folder = new File(folderPath);
	   
	   if (!folder.exists())
		   return;
	   
	   // Deleting the folder directly succeeds only when it is empty; otherwise its children are
	   // removed first and the delete is tried again below.
	   if (!folder.delete())
	   {
		   File[] list = folder.listFiles();
		   for (int i = 0; i < list.length; i++)
		   {
			   if (list[i].isDirectory())
			   {
				   deleteFolder(list[i].getAbsolutePath());
			   }
			   else
			   {
				   if (!list[i].delete())
					   list[i].deleteOnExit();
			   }
		   }
           
		   folder.delete();
	   }
   }

}
