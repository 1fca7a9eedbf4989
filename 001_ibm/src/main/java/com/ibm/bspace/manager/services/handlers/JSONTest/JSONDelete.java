/*
 * Command-line client that sends a DELETE with a fixed cookie to one page of one space on a local
 * server and prints each line of the response body. Exceptions are printed with their stack trace.
 * It carries the same line-joining readFile helper as the other clients in this package.
 */
package com.ibm.bspace.manager.services.handlers.JSONTest;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

public class JSONDelete {
	
	
	public static final String copyright = "Licensed Material - Property of Example Corp. " +//$NON-NLS-1$ 
    "(C) Copyright Example Corp. All Rights Reserved. "+//$NON-NLS-1$
    "Use, duplication or disclosure "+ //$NON-NLS-1$
    "restricted by license agreement.".intern();//$NON-NLS-1$
	

	public static void main(String[] args) 
	{
		try
		{
			
			URL urlconn = new URL("http://localhost:9082/BusinessSpace/services/request/spaces/9009/pages/9202D3");
			HttpURLConnection conn = (HttpURLConnection)urlconn.openConnection();
			((HttpURLConnection) conn).setRequestMethod("DELETE");
			conn.setRequestProperty("Cookie", "com.ibm.wbimonitor.UserName=testuser1"); 
			
			// No body is written, so opening the input stream sends the request; an error status
			// throws IOException here.
			BufferedReader rd = new BufferedReader(new InputStreamReader(conn.getInputStream()));
			String line;
			while ((line = rd.readLine()) != null) {
			System.out.println(line);
			}
			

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
				json.append(newline);
			}
			return json.toString();
		}

	}
