/*
 * Reads the Business Space configuration file with a Xerces SAX parser and returns the schema name
 * it declares. getSchemaName builds a fresh parser and MyContentHandler on each call, so calls
 * share no parse state. It switches off external entity resolution, parses the whole file, and
 * then asks the handler for the schemaName attribute of the last businessSpaceServer start tag,
 * matched case-insensitively. A missing attribute becomes "BSPACE", while a missing file, parse
 * error or I/O error gives null.
 */
package com.ibm.bspace.base.plugin;

import com.ibm.websphere.logging.WsLevel;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.logging.Logger;

import org.apache.xerces.parsers.SAXParser;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/*
 * Reads the Business Space configuration file with a SAX parser.
 *
 * The parsing events are handled by MyContentHandler, which collects the schema name.
 */

public class BSpaceConfigContentHandler 
{
	public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2008, 2011.";
	
	// Class Name and logging definitions 
	protected static final String CLASSNAME = BSpaceConfigContentHandler.class.getName();
	protected static Logger logger = Logger.getLogger(CLASSNAME);

	/**
	 * A null result means the file could not be read or parsed. Any other result is either the
	 * attribute value or "BSPACE".
	 */
	public String getSchemaName(String configFile)
	{
		logger.entering(CLASSNAME, "getSchemaName(configFile)");
		SAXParser xmlReader = new SAXParser();
		MyContentHandler contentHandler = new MyContentHandler();
		xmlReader.setContentHandler(contentHandler);
		String schemaName = null;
		
			try 
			{
				// Do not resolve external entities while reading the configuration file
				xmlReader.setFeature("http://xml.org/sax/features/external-general-entities", false);
				// Both features must be set before parse. A parser that rejects one throws a
				// SAXException subclass, which the catch below turns into a null result.
				xmlReader.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
				xmlReader.parse(new InputSource(new FileInputStream(configFile)));
			} 
			catch (FileNotFoundException fileException)
			{
				// This catch must come before the IOException catch because FileNotFoundException
				// is a subclass of IOException, and the reverse order would not compile.
				logFine(CLASSNAME, "getSchemaName(configFile)", "Exception at saxParser.parse(new InputSource(new FileInputStream(" + configFile + ")))");
				logFine(CLASSNAME, "getSchemaName(configFile)", "Error ! FileNotFoundException - Business Space configuration file not found. This is a critical error.");
				fileException.printStackTrace();
				return null;
			}
			catch (SAXException saxException) 
			{
				logFine(CLASSNAME, "getSchemaName(configFile)", saxException.getMessage());
				saxException.printStackTrace();
				return null;
			} 
			catch (IOException ioException) 
			{
				logFine(CLASSNAME, "getSchemaName(configFile)", ioException.getMessage());
				ioException.printStackTrace();
				return null;
			} 
			
			schemaName = contentHandler.getSchemaName();
			if (schemaName == null)
			{
				// Only null is replaced here, so schemaName="" comes back as "".
				// BSpaceWCCMConfigHelper.setBSpaceSchema later turns that empty value into
				// "BSPACE" when BSpaceConfigLocator hands it on.
				schemaName = "BSPACE";
				logFine(CLASSNAME, "getSchemaName(configFile)", "schema name as read form the Business Space config file was null. Using the default.");
			}
		return schemaName;
	}
	////////////////////////////////////////////////////////////////////
	// Logging methods
	////////////////////////////////////////////////////////////////////
	public static void logFine(final String sourceClassName, final String methodName, final String msg) 
	{
		if (logger.isLoggable(WsLevel.FINE)) {
			logger.logp(WsLevel.FINE, sourceClassName, methodName, msg);
		}
	}
	public static void logFiner(final String sourceClassName, final String methodName, final String msg) 
	{
		if (logger.isLoggable(WsLevel.FINER)) {
			logger.logp(WsLevel.FINER, sourceClassName, methodName, msg);
		}
	}
	public static void logFinest(final String sourceClassName, final String methodName, final String msg) 
	{
		if (logger.isLoggable(WsLevel.FINEST)) {
			logger.logp(WsLevel.FINEST, sourceClassName, methodName, msg);
		}
	}

}
