/*
 * Command-line client that reads a JSON document from a fixed local file and POSTs it to one page
 * of one space on a local server, printing each response line. The file is read in full before the
 * connection opens, so a missing file ends the run before any request is sent. Any exception is
 * caught and dropped without output.
 */
package com.ibm.bspace.manager.services.handlers.JSONTest;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;

public class JSONUpdate {
	public static final String copyright = "Licensed Material - Property of Example Corp. " +//$NON-NLS-1$ 
    "(C) Copyright Example Corp. All Rights Reserved. "+//$NON-NLS-1$
    "Use, duplication or disclosure "+ //$NON-NLS-1$
    "restricted by license agreement.".intern();//$NON-NLS-1$
	
	
	public static void main(String[] args) {
		try{
						
			String INPUT_JSON_FILE = "c:\\json\\space1.txt";
			String data = readFile(INPUT_JSON_FILE);
			
			URL urlconn = new URL("http://localhost:9082/BusinessSpace/services/request/spaces/74132381439/pages/9001");
			HttpURLConnection conn = (HttpURLConnection)urlconn.openConnection();
			((HttpURLConnection) conn).setRequestMethod("POST");
			conn.setRequestProperty("Cookie", "com.ibm.wbimonitor.UserName=testuser1"); 
			// Required before getOutputStream, which otherwise throws ProtocolException.
			conn.setDoOutput(true);
			
			OutputStreamWriter wr = new OutputStreamWriter(conn.getOutputStream());
			wr.write(data);
			// Flushing before getInputStream ensures the whole body is written before the response
			// is read.
			wr.flush();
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
