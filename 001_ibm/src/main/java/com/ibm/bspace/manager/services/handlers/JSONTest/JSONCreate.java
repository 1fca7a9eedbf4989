/*
 * Command-line client that reads a JSON document from a fixed local file, echoes it, and POSTs it
 * as the request body to the spaces service on a local server, then prints each response line.
 * readFile builds the body, and main opens the connection, writes the body, then reads the reply.
 * Any exception is printed with its stack trace.
 */
package com.ibm.bspace.manager.services.handlers.JSONTest;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;

public class JSONCreate {
	
	public static final String copyright = "Licensed Material - Property of Example Corp. " +//$NON-NLS-1$ 
    "(C) Copyright Example Corp. All Rights Reserved. "+//$NON-NLS-1$
    "Use, duplication or disclosure "+ //$NON-NLS-1$
    "restricted by license agreement.".intern();//$NON-NLS-1$
	
	public static void main(String[] args) 
	{
		try
		{

			String INPUT_JSON_FILE = "c:\\json\\space1.txt";
			String data = readFile(INPUT_JSON_FILE);
			System.out.println(data);			
			
		
			URL urlconn = new URL("http://localhost:9082/BusinessSpace/services/request/spaces/");
			HttpURLConnection conn = (HttpURLConnection)urlconn.openConnection();
			((HttpURLConnection) conn).setRequestMethod("POST");
			conn.setRequestProperty("Cookie", "com.ibm.wbimonitor.UserName=testuser1"); 
			// Must be set before getOutputStream, which otherwise throws ProtocolException.
			conn.setDoOutput(true);
			
			OutputStreamWriter wr = new OutputStreamWriter(conn.getOutputStream());
			wr.write(data);
			wr.flush();
			// Reading the response sends the request; an HTTP error status makes getInputStream
			// throw IOException, which lands in the catch.
			BufferedReader rd = new BufferedReader(
			new InputStreamReader(conn.getInputStream()));
			String line;
			while ((line = rd.readLine()) != null) {
			System.out.println(line);
			}
			wr.close();
			rd.close();

		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}
	
	 private static String readFile( String filename ) throws IOException
		{
			String newline = System.getProperty( "line.separator" );
			BufferedReader reader = new BufferedReader( new FileReader (filename));
			String line = "";
			StringBuffer json = new StringBuffer();
			while( ( line = reader.readLine() ) != null )
			{
				json.append(line);
				// A separator follows every line, the last included: a file holding "a" then "b"
				// becomes a+sep+b+sep, and an empty file yields an empty string.
				json.append(newline);
			}
			return json.toString();
		}

	}
