package com.ibm.bspace.plugin;

import com.ibm.websphere.logging.WsLevel;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.logging.Logger;

import org.apache.xerces.parsers.SAXParser;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * Uses a SAXParser to parse the Business Space configuration file
 * and read the schema name from it.
 *
 */
public class BSpaceConfigContentHandler  {
	/**
	 * Reads the Business Space schema name from an XML file with a Xerces SAX parser.
	 */
	public static final String COPYRIGHT = "(C) Copyright Example Corporation 2008, 2009.";
	
	// holder for the class name
	protected static final String CLASSNAME = BSpaceConfigContentHandler.class.getName();
	
	// for logging method entry, exit, and errors
	protected static Logger logger = Logger.getLogger(BSpaceConfigContentHandler.CLASSNAME);
	
    
	public BSpaceConfigContentHandler(){
    
    }
    
    
	/**
	 * Returns the schema name from the file at filePath. Returns null if the file is missing,
	 * cannot be read or is not valid XML. Returns the default IBMBUSSP when the file parses but
	 * names no schema.
	 */
	public String getSchemaName(String filePath) {
		String METHODNAME = "getSchemaName(configFile)";
		logger.entering(CLASSNAME, METHODNAME);
		
		SAXParser parser = new SAXParser();
		MyContentHandler contentHandler = new MyContentHandler();
		parser.setContentHandler(contentHandler);
		
		try {
			// The FileInputStream is never closed, so each call leaves a file handle open until
			// garbage collection.
			parser.parse(new InputSource(new FileInputStream(filePath)));
		} catch (FileNotFoundException e) {
			logFine(CLASSNAME,METHODNAME,"Exception at saxParser.parse(new InputSource(new FileInputStream("+ filePath+ ")))");
			logFine(CLASSNAME,METHODNAME,"Error ! FileNotFoundException - Business Space configuration file not found. This is a critical error.");
			e.printStackTrace();
			// A null result here is different from the default below: it means the file could not
			// be used at all.
			return null;
		} catch (SAXException e) {
			logFine(CLASSNAME,METHODNAME,e.getMessage());
			e.printStackTrace();
			return null;
		} catch (IOException e) {
			logFine(CLASSNAME,METHODNAME,e.getMessage());
			e.printStackTrace();
			return null;
		}
		
		String schemaName = contentHandler.getSchemaName();
		if(schemaName == null) {
			// The default is used only when parsing succeeded, so a missing file never falls back
			// to it.
			schemaName = "IBMBUSSP";
			logFine(CLASSNAME,METHODNAME,"schema name as read form the Business Space config file was null. Using the default.");
		}
		
		return schemaName;
		
	}
	

	/********************************************************************
	 * LOGGING METHODS
	 ********************************************************************/
	/**
	 * logging routine - Fine
	 * @param srcClass
	 * @param srcMethod
	 * @param args
	 */
	public static void logFine(String srcClass, String srcMethod, String args)
	{
		// The level check avoids the logp call when FINE is off, but callers still build the
		// message string before calling.
		if ( logger.isLoggable(WsLevel.FINE) )
		{
			logger.logp(WsLevel.FINE, srcClass, srcMethod, args );
		}
	}
	
	
	/**
	 * logging routine - Finer
	 * @param srcClass
	 * @param srcMethod
	 * @param args
	 */
	public static void logFiner(String srcClass, String srcMethod, String args)
	{
		if ( logger.isLoggable(WsLevel.FINER) )
		{			
			logger.logp(WsLevel.FINER, srcClass, srcMethod, args);
		}
	}		

	/**
	 * logging routine - Finest
	 * @param srcClass
	 * @param srcMethod
	 * @param args
	 */	
	public static void logFinest(String srcClass, String srcMethod, String args)
	{		
		if ( logger.isLoggable(WsLevel.FINEST) )
		{	
			logger.logp(WsLevel.FINEST, srcClass, srcMethod, args);
		}
	}
}
