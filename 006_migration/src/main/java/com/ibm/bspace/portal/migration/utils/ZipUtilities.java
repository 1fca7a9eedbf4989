package com.ibm.bspace.portal.migration.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

/**
 * Utility methods for dealing with zips of libraries.
 */
public class ZipUtilities
{
   
   /** The src class. */
   private static final String SRC_CLASS = ZipUtilities.class.getSimpleName();
   
   /** The logger. */
   private static final Logger logger = Logger.getLogger(SRC_CLASS);
   
   /** The list of extensions of already-compressed archive types */
   public static final String[] DO_NOT_COMPRESS_LIST = {".zip", ".jar", ".ear", ".war", ".rar"};
   
   /**
    * Transfer the content of given InputStream to OutputStream.<br>
    *
    * In the case of an error, will return false, and the contents may have been partly transfered already.<br><br>
    *
    * @param in the InputStream.
    * @param out the OutputStream.
    *
    * @return True for success, false for failure.
    */
   public static boolean append(InputStream in, OutputStream out)
   {
      try
      {
         byte[] buffer = new byte[8192];
         int count = 0;
         
         // A null out still drains the input, which lets the caller consume a stream without
         // keeping its contents.
         while ((count = in.read(buffer)) != -1)
         {
            if (out != null)
            {
               out.write(buffer, 0, count);
            }
         }
      }
      catch (IOException e)
      {
         return false;
      }
      return true;
   }
   
   /*
    * Adds a directory, and all files inside (and its subdirs), to a zip file.
    * @param targetZip
    * @param source
    * @throws IOException
    */
   public static void zip(String targetZip, String source)
      throws IOException
   {
      logger.entering(SRC_CLASS, "zip(File libraryDirectory, File targetZipFile)", new Object[] {
         targetZip, source});
      try {
         ZipOutputStream zipOut = new ZipOutputStream ( new FileOutputStream ( targetZip ) );
         File base = new File ( source );
         // listFiles returns null for a path that is not a directory, and Arrays.asList then
         // throws.
         List<File> list = new ArrayList<File> ( Arrays.asList ( base.listFiles() ) );
         Iterator<File> iterator = list.iterator();
         File oneFile = null;
         while ( iterator.hasNext() )
         {
            oneFile = iterator.next();
            zipOne ( zipOut, oneFile, "" );
         }
         // If zipOne throws, this close is skipped and the output file is left open and
         // incomplete.
         zipOut.close();
      }
      catch(IOException e) {
         throw e;
      }
      logger.exiting(SRC_CLASS, "zip(File libraryDirectory, File targetZipFile)");
   }
   
   /*
    * Adds a file, or a directory (w/ files inside, and its subdirs), to a zip file
    * @param zipOut
    * @param base
    * @param prefix
    * @throws IOException
    */
   private static void zipOne ( ZipOutputStream zipOut, File base, String prefix )
      throws IOException
   {
      if ( base.isDirectory() )
      {
         File [] files = base.listFiles();
         for ( int ii = 0; ii < files.length; ii ++ )
         {
            zipOne ( zipOut, files[ii], prefix + base.getName() + "/" );
         }
      }
      else
      {
         //set the compression method of the entry before adding it to the zip
         String filename = (prefix+base.getName()).replace( File.separatorChar, '/' );
         ZipEntry nextEntry = new ZipEntry ( filename );
         setCompressionMethod(nextEntry);
         zipOut.putNextEntry ( nextEntry );        
         FileInputStream fis = new FileInputStream ( base );
         if ( !append ( fis, zipOut ) )
         {
            fis.close();
            throw new IOException ( "Failed to add " + base.getPath() + " to the zip" );
         }
         fis.close();
      }
   }
   
   /**
    * Zip directory.
    * 
    * @param libraryDirectory the directory on the local file system to zip
    * @param targetZipFile the target zip file
    * 
    * @throws Exception the exception
    */
   public static void zipDirectory(File libraryDirectory, File targetZipFile) throws Exception
   {
      logger.entering(SRC_CLASS, "zipDirectory(File libraryDirectory, File targetZipFile)", new Object[] {libraryDirectory, targetZipFile});
      
      ZipOutputStream zipOutput = new ZipOutputStream(new FileOutputStream(targetZipFile));
      ArrayList<File> list = new ArrayList<File> ( Arrays.asList ( libraryDirectory.listFiles()));
      addFilesToZip( list, zipOutput, "" );
      zipOutput.flush();
      zipOutput.close();
      logger.exiting(SRC_CLASS, "zipDirectory(File libraryDirectory, File targetZipFile)");
   }
   
   /**
    * Sets the compression method of the entry.  Entries of already-zipped types (.zip/.ear/.jar/.war, etc)
    * are first set to store(no compression), but every entry ends up set to deflate(compression).
    * 
    * @param entryToSetCompressionMethod ZipEntry
    */
   private static void setCompressionMethod(ZipEntry entryToSetCompressionMethod)
   {
	   String filename = entryToSetCompressionMethod.getName();
       for(int i=0; i < DO_NOT_COMPRESS_LIST.length; i++)
       {
    	   if(filename.endsWith(DO_NOT_COMPRESS_LIST[i]))
    	   {
    		   entryToSetCompressionMethod.setMethod(ZipEntry.STORED);
    	   }
    	   
       }
       
       // This always overwrites the STORED choice above, so every entry is deflated. STORED would
       // also require the size and CRC to be set before putNextEntry.
       entryToSetCompressionMethod.setMethod(ZipEntry.DEFLATED);
   }
   
   /**
    * Adds files to Zip.
    * 
    * @param al the child files to add
    * @param zos the zip output stream
    * @param prefix the path of the files below the zipped directory, ending in '/' (empty at its top)
    * 
    * @throws IOException Signals that an I/O exception has occurred.
    */
   private static void addFilesToZip(ArrayList al, ZipOutputStream zos, String prefix) throws IOException
   {
      logger.entering(SRC_CLASS, "addFilesToZip(ArrayList files, ZipOutputStream zos)", new Object[] {al, zos});
      
      Iterator itr = al.iterator();
      File file = null;
      FileInputStream fileInputStream = null;
      byte[] buffer = new byte[4096];
      int bytesRead = 0;
      while(itr.hasNext())
      {
         file = (File)itr.next();
         logger.logp(Level.FINER, SRC_CLASS, "addFilesToZip(ArrayList files, ZipOutputStream zos)", "File is " + file.getAbsolutePath());
         if(!file.isDirectory())
         {
            //if the current file is not a directory then write it to zip file, otherwise recurse
            fileInputStream = new FileInputStream(file);
            
            // Entry names keep the path below the zipped directory, with the zip separator '/'
            String filename = prefix + file.getName();
            filename = filename.replace('\\', '/');
            zos.putNextEntry(new ZipEntry(filename));

            bytesRead = 0;
            while((bytesRead = fileInputStream.read(buffer)) > 0)
            {
               zos.write(buffer, 0, bytesRead);
            }
            
            fileInputStream.close();
            zos.closeEntry();
         }
         else
         {
            //its a directory, so call addFilesToZip again until we get a file.
            ArrayList alNew = new ArrayList(Arrays.asList(file.listFiles()));
            addFilesToZip(alNew, zos, prefix + file.getName() + "/");
         }
      }
      logger.exiting(SRC_CLASS, "addFilesToZip(ArrayList files, ZipOutputStream zos)");
   }
   
   /**
    * Unzip files into directory.
    * 
    * @param zipFilePath the full path of the zip file
    * @param destDirectory the location where the files should be extracted
    * 
    * @throws Exception the exception
    */
   public static void unzipFilesIntoDirectory(String zipFilePath, String destDirectory) throws Exception
   {
      logger.entering(SRC_CLASS, "unzipFilesIntoDirectory", new Object[] {zipFilePath, destDirectory});
      
      ZipInputStream zis = null;
      OutputStream out = null;
      File zipFile = null;
      URL url = null;
      ZipEntry nextEntry = null;
      
      zipFile = new File(zipFilePath);
      url = zipFile.toURL();
      zis = new ZipInputStream(url.openStream());
      // The canonical destination resolves ".." segments and links, so the prefix check below
      // compares real locations.
      String destCanonicalPath = new File(destDirectory).getCanonicalPath();
      
      while((nextEntry = zis.getNextEntry()) != null)
      {
         File tempFile = null;
         String filename = nextEntry.getName();
         
         logger.logp(Level.FINER, SRC_CLASS, "unzipFilesIntoDirectory", "extracting [file: " + filename + "]"); 
         
         // Ensure correct system separator is used
         filename = filename.replace('/', File.separatorChar);
         filename = filename.replace('\\', File.separatorChar);
         
         tempFile = new File(destDirectory, filename);
         // Reject entries that would be extracted outside the destination directory
         String entryCanonicalPath = tempFile.getCanonicalPath();
         if (!entryCanonicalPath.equals(destCanonicalPath)
               && !entryCanonicalPath.startsWith(destCanonicalPath + File.separator))
         {
            zis.close();
            throw new Exception("Zip entry is outside of the target directory: [" + nextEntry.getName() + "]");
         }
         if (!nextEntry.isDirectory())
         {
            if (tempFile.getParent() != null)
            {
               File parentFile = new File(tempFile.getParent());
               if (!parentFile.exists()) parentFile.mkdirs();
            }
            
            byte[] buffer = new byte[1024*16];
            int length = 0;
            // If writing fails, out stays open and the exception leaves zis open as well.
            out = new FileOutputStream(new File(destDirectory, filename));
            while ((length = zis.read(buffer)) != -1)
            {
               out.write(buffer, 0, length);
            }
            out.close();
         }
         else
         {
            if (!tempFile.exists()) tempFile.mkdirs();
         }
         zis.closeEntry();
      }
      zis.close();
      logger.exiting(SRC_CLASS, "unzipFilesIntoDirectory");
   }
}
