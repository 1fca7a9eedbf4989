package com.ibm.bspace.manager.services.widgetregistry;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

import javax.servlet.ServletException;
import javax.servlet.ServletInputStream;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.fileupload.FileItem;
import org.apache.commons.fileupload.disk.DiskFileItemFactory;
import org.apache.commons.fileupload.servlet.ServletFileUpload;

public class CSSFileUpload extends HttpServlet {

	public static final String copyright =
		"Licensed Material - Property of IBM" + //$NON-NLS-1$
		"  5724-M22, 5724-M23, 5724-M24, 5724-L01, 5724-R31" + //$NON-NLS-1$
		" (C) Copyright IBM Corporation 2008, 2009. All Rights Reserved. U.S. Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.".intern(); //$NON-NLS-1$
	
	
	public static String fgContextPath = null;

	@Override
	public void init ()
	{
		// Figure out our context path...
		if (fgContextPath == null)
		{
			// Get the actual path to this servlet on the filesystem.
			fgContextPath = this.getServletContext().getRealPath(".");
			fgContextPath = fgContextPath.substring(0, fgContextPath.length() - 2);
		}
	}	
	
	@Override
	protected void doPost(HttpServletRequest req, HttpServletResponse resp) throws ServletException, IOException
	{	
		boolean isZipFile = false;
		
		// Determine the file type
		if (req.getParameter("zip") != null && req.getParameter("zip").equalsIgnoreCase("y"))
		{
			isZipFile = true;
		}
		
		// Zip file.
		if (isZipFile)
		{
			PrintWriter out = resp.getWriter();
			
			try
			{			
				// Write the image files locally.
				File curFile = doSaveUsingApache(req);
							
				// Unzip the file into the themes folder.
				String basePath = this.getServletContext().getRealPath("themes") + File.separatorChar;	
				CSSFileUpload.unzip(curFile, basePath);
				
				// Write the success message to the response.
				out.println("<h1 style=\"font-family: Tahoma\">The image files have been " +
						"successfully applied to Business Space.</h1>");		
			}
			catch (Exception e)
			{
				out.println("<h1 style=\"font-family: Tahoma\">Problems uploading the .zip file to Business Space.</h1>");
			}
		}
		// css file.
		else
		{
			PrintWriter out = resp.getWriter();
			
			try
			{		
				// Write file and get filename.
				File curFile = doSaveUsingApache(req);
				
				// Move the css file into the themes folder.
				String dirPath = this.getServletContext().getRealPath("themes" + File.separatorChar);
				String file = new File(dirPath, curFile.getName()).getPath();
				File curFileLocation = new File(file);
				if (curFileLocation.exists())
					curFileLocation.delete();
				
				curFile.renameTo(curFileLocation);
				
				// Write the success message to the response.
				out.println("<h1 style=\"font-family: Tahoma\">The CSS file has been " +
							"successfully applied to Business Space.</h1>");			
			}
			catch (Exception e)
			{
				out.println("<h1 style=\"font-family: Tahoma\">Problems uploading the CSS file to Business Space.</h1>");
			}
		}
	}
	
	 /**
	  * Create a folder named after the zip file and extract the zip entries into the destination directory.
	  * 
	  * @param zipfile zip file to unzip.
	  * @param desDirectory destination directory for unzipped file.
	  */
	 public static void unzip(File zipfile, String desDirectory) {
	        
		 String path = desDirectory + zipfile.getName().substring(0, zipfile.getName().indexOf("."));
		 
		 File path1 = new File(path);
		 path1.mkdir();
		 
		 try {
	        // create a ZipFile to read the data
	        ZipFile zf = new ZipFile(zipfile);
	        
	        // get an enumeration of the ZIP file entries
	        Enumeration<?> e = zf.entries();
	        ZipEntry ze;
	        File destinationFilePath;
	        
	        while (e.hasMoreElements()) {
	            // get the entry name and create the source file
	            ze = (ZipEntry) e.nextElement();
	            
	            if (!isWithinDirectory(desDirectory, ze.getName())) {
	            	System.err.println("Skipping entry outside destination directory: " + ze.getName());
	            	continue;
	            }
	            
	            if (ze.isDirectory()) {
		            System.err.println("Extracting directory: " + ze.getName());
		            destinationFilePath = new File(desDirectory + ze.getName());
		            destinationFilePath.mkdir();
	            } else {
		            System.err.println("Extracting file: " + ze.getName());
		            
		            File parentDir = new File(desDirectory + ze.getName()).getParentFile();
		            if (parentDir != null)
		            	parentDir.mkdirs();
		            // create the dest file output stream
		            FileOutputStream fileoutputstream = new FileOutputStream(desDirectory + ze.getName());
		            // read data of current file and write it to fileoutputstream
		            CSSFileUpload.copyInputStream(zf.getInputStream(ze), new BufferedOutputStream(fileoutputstream));   	            
	            }
	        }
	        zf.close();
	    } catch (IOException ioe) {
	        System.err.println("Unhandled exception:");
	        ioe.printStackTrace();
	        throw new RuntimeException(ioe);
	    }
	 
	 }
	 
	 /**
	  * Return <code>true</code> if the entry, placed under the destination directory, resolves to a location inside it.
	  */
	 private static boolean isWithinDirectory(String desDirectory, String entryName) throws IOException
	 {
		 String basePath = new File(desDirectory).getCanonicalPath();
		 String targetPath = new File(desDirectory + entryName).getCanonicalPath();
		 if (desDirectory.length() == 0 || desDirectory.endsWith("/") || desDirectory.endsWith(File.separator))
		 {
			 String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
			 return targetPath.startsWith(prefix);
		 }
		 return targetPath.startsWith(basePath);
	 }
	 
	 /**
	  * Copy input stream to output stream, then close both.
	  * 
	  * @param in
	  * @param out
	  * @throws IOException
	  */
	 public static final void copyInputStream(InputStream in, OutputStream out)
	    throws IOException
	 {
	        byte[] buffer = new byte[1024];
	        int len;
	        
	        while((len = in.read(buffer)) >= 0)
	        	out.write(buffer, 0, len);
	        
	        in.close();
	        out.close();
	 }

	 private String getFilename(String aStr)
	 {
	  String result = null;
	  
	  if (aStr != null)
	  {   
	   int fnIdx = aStr.indexOf("filename=\"");
	   if (fnIdx != -1)
	   {
	    result = aStr.substring(fnIdx + 10, aStr.length() - 1);
	    // Some browsers pass the full pathname.
	    // Strip that off and return only the file.
	    int sepIdx = Math.max(result.lastIndexOf("\\"), result.lastIndexOf("/"));
	    if (sepIdx != -1)
	     result = result.substring(sepIdx + 1);
	   }
	  }
	  
	  return result;
	 }
	 
	 @SuppressWarnings("unchecked")
	 private File doSaveUsingApache(HttpServletRequest req) {

		    if(ServletFileUpload.isMultipartContent(req)) {
		      DiskFileItemFactory factory = new DiskFileItemFactory();
		      ServletFileUpload upload = new ServletFileUpload(factory);
		      try {
		        Iterator iter = upload.parseRequest(req).iterator();
		        FileItem thefile = null;
		        String filename = null;
		        while (iter.hasNext()) {

		          FileItem item = (FileItem) iter.next();
		          if("Filedata".equals(item.getFieldName())){
		        	  filename = item.getName();
		        	  filename = new File(filename).getName();
		        	  thefile = item;
		        	  break;
		          }
		        }
		        if(thefile != null && filename!=null){
			      File savedFile = new File(System.getProperty("java.io.tmpdir"), filename);
			      thefile.write(savedFile);
			      return savedFile;
		        }else
		    	  return null;
		      } catch (Exception e) {
		        e.printStackTrace();
		        return null;
		      }
		    }else
		    	return null;
		  }

	 
	 
	 public String doSave(HttpServletRequest req) throws IOException {
	        /* 
	    	* Reads a multipart request line by line.
	    	*/
	    	String pname = null;

	    	ServletInputStream ris = req.getInputStream();

	    	Hashtable qparams = new Hashtable();

	    	// read the separator line
	    	byte boundary[] = new byte[128];
	    	int len = ris.readLine(boundary, 0, 128);

	    	// The boundary line ends with CR/LF; drop those 2 bytes
	    	if (len < 3) return null;
	    	int blen = len - 2;
	    	String boundaryLine = new String(boundary, 0, blen);

	    	// reading headers lines following the boundary line...
	    	while (len != -1){
		    	String hline = new String(boundary, 0, len);
	    		if (hline.startsWith("Content-Disposition: form-data; name=\"")){
		    		if (hline.indexOf("filename=\"") != -1){
			    		String sname = getFilename(new String(boundary, 0, len - 2));
						if (sname == null) return null; // bad file name
						
						// Read Content-Type headers line
			    		ris.readLine(boundary, 0, 128); // Content-Type 

			    		ris.readLine(boundary, 0, 128); // empty line

			    		// write file from stream
			    		int flen = ris.readLine(boundary, 0, 128); // the first line of the file
			    		String fileline = new String(boundary, 0, flen);
			    		pname = System.getProperty("java.io.tmpdir") + sname;

			    		// Create ZIP File
			    		FileOutputStream fs = new FileOutputStream(new File(pname));
			    		ZipOutputStream zos = new ZipOutputStream(fs);
			    		zos.putNextEntry(new ZipEntry(sname));

			    		while (flen != -1 && !fileline.startsWith(boundaryLine)) {
				    		flen = ris.readLine(boundary, 0, 128); // read line and compare if it is last line
				    		// Drop the CR/LF that precedes the closing boundary line
				    		if ((flen == blen + 2 || flen == blen + 4) && 
								new String(boundary, 0, flen).startsWith(boundaryLine)) zos.write((fileline.substring(0, fileline.length()-2)).getBytes());
							else zos.write(fileline.getBytes());
							fileline = new String(boundary, 0, flen);
			    		}
			    		zos.flush();
			    		zos.close();
		    		} else {
		    			// retrieving parameter name
		    			String fname = hline.substring(hline.indexOf("name=\"")+6, hline.length()-3);

		    			// Read empty line between "headers" and "content" of parameters (required)
		    			ris.readLine(boundary, 0, 128); 

		    			// writing parameter from stream to the string buffer
		    			int plen = ris.readLine(boundary, 0, 128); // the first line of the parameter
		    			String paramline = new String(boundary, 0, plen);
		    			StringBuffer content = new StringBuffer(128);

		    			while (plen != -1 && !paramline.startsWith(boundaryLine)) {
				    		plen = ris.readLine(boundary, 0, 128); 
				    		// Drop the CR/LF that precedes the closing boundary line
				    		if ((plen == blen + 2 || plen == blen + 4) && 
								new String(boundary, 0, plen).startsWith(boundaryLine)) content.append(paramline.substring(0, paramline.length()-2));
							else content.append(paramline);
							paramline = new String(boundary, 0, plen);
			    		}
		    			qparams.put(fname, content.toString());
		    		}
	    		}
		    	len = ris.readLine(boundary, 0, 128); // next line
	    	}
	    	return pname;
	    	
	    }
}
