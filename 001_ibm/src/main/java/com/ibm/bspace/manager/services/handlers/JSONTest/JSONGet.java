/*
 * Command-line client that sends a GET with a fixed cookie to a fixed external address and prints
 * the response body line by line. Any exception is caught and dropped, so a failed request prints
 * nothing. readFile joins a file's lines and ends each one with the platform separator.
 */
package com.ibm.bspace.manager.services.handlers.JSONTest;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

public class JSONGet {
	public static final String copyright = "Licensed Material - Property of Example Corp. " +//$NON-NLS-1$ 
    "(C) Copyright Example Corp. All Rights Reserved. "+//$NON-NLS-1$
    "Use, duplication or disclosure "+ //$NON-NLS-1$
    "restricted by license agreement.".intern();//$NON-NLS-1$

	
	public static void main(String[] args)
	{
		try
		{
			
			URL obj = new URL("http://www.apache.com");
			HttpURLConnection con = (HttpURLConnection) obj.openConnection();

			//add request header
			con.setRequestMethod("GET");
			con.setRequestProperty("Cookie", "com.ibm.wbimonitor.UserName=testadmin"); 

			BufferedReader in = new BufferedReader(
			        new InputStreamReader(con.getInputStream()));
			String inputLine;

			// readLine strips each line terminator and println adds one back, so line breaks
			// follow the platform separator.
			while ((inputLine = in.readLine()) != null) {
				System.out.println(inputLine);
			}
			in.close();
			
		}
		catch(Exception e)
		{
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
