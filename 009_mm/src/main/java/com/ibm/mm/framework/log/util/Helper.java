/*
 * Static entry points that render a value as text or XML for logging and debugging. A DebugParser
 * value is turned into SAX events by its own reader, with a fresh identity map for duplicate
 * tracking, and these go to a content handler, or through an identity transform to a writer,
 * stream or string. Any other value is written as its element name and toString text. assertCause
 * attaches a cause to an exception that has none.
 */
package com.ibm.mm.framework.log.util;

import com.ibm.mm.framework.log.LogMgr;
import com.ibm.mm.xml.utils.SAXGenerator;
import com.ibm.mm.xml.utils.XMLUtil;

import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.StringWriter;
import java.io.Writer;
import java.util.IdentityHashMap;

import javax.xml.transform.TransformerException;
import javax.xml.transform.sax.SAXSource;
import javax.xml.transform.stream.StreamResult;

import org.xml.sax.ContentHandler;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;

public abstract class Helper {
	
	protected static final String 	COPYRIGHT   = "Licensed Materials - Property of Examplesoft, "
													+ ", (C) 5724-U69 Copyright Examplesoft Corp. 2008 - All Rights reserved. "
													+ "US Government Users Restricted Rights - Use, duplication or disclosure restricted"
													+ " by GSA ADP Schedule Contract with Examplesoft Corp.";
	
	/**
	 * Private, and the class is abstract, so it is never instantiated and only its static methods
	 * are used.
	 */
	private Helper() {
		
		
		
	}

	/**
	 * Writes to standard output; failures are printed to standard error and not thrown.
	 */
	public static void dump( String elementName, Object value ) {
		
		try {
			dump( System.out, elementName, value );
		} catch ( TransformerException ex ) {
			ex.printStackTrace();
		} catch ( IOException ex ) {
			ex.printStackTrace();
		}
		
	}
	
	public static void dump( ContentHandler handler, String elementName, Object value ) throws IOException, SAXException {

		if ( value instanceof DebugParser ) {			
			// IdentityHashMap treats two objects as duplicates only if they are the same instance,
			// not merely equal.
			XMLReader parser = ((DebugParser) value).getDumpReader( new IdentityHashMap() );
			parser.setContentHandler( handler );
			parser.parse( new InputSource( elementName ));
		} else {
			handler.startDocument();
			// A non-parser value produces a whole document of one element whose text is toString.
			handler.startElement( "", elementName, elementName, SAXGenerator.NULL_ATTRS );			
			String msg = value.toString();
			handler.characters( msg.toCharArray(), 0, msg.length() );
			handler.endElement( "", elementName, elementName );
			handler.endDocument();
		}
		
	}
				
	public static void dump( LogMgr logger, String methodName, String elementName, DebugParser debugParser ) {
		
		logger.traceDebug( methodName, toString( elementName, debugParser ));		
		
	}
	
	/**
	 * The writer uses the platform's default charset and is flushed but not closed, so the
	 * caller's stream stays open.
	 */
	public static OutputStream dump( OutputStream out, String elementName, Object value ) throws IOException, TransformerException {
		
		Writer module = new OutputStreamWriter( out );
		dump( module, elementName, value );
		module.flush();
		return out;		
		
	} 
	
	/**
	 * Synchronized on the class, so concurrent dumps do not share the transformer at the same
	 * time. A non-parser value is written as plain text, "name: value", not XML.
	 */
	public synchronized static Writer dump( Writer out, String elementName, Object value ) throws TransformerException, IOException {
		
		if ( value instanceof DebugParser ) {
			XMLReader parser = ((DebugParser) value).getDumpReader( new IdentityHashMap() );
			XMLUtil.getIdentity( true ).transform( new SAXSource( parser, new InputSource( elementName )), new StreamResult( out ));	
		} else {
			out.write( elementName );
			out.write( ": " );
			out.write( value.toString() );			
		}
		return out;
		
	}
	
	/**
	 * Returns the exception's text instead of throwing, so a logging call cannot fail on a bad
	 * dump.
	 */
	public static String toString( String name, DebugParser debugParser ) {

		try {
			return dump( new StringWriter(), name, debugParser ).toString();
		} catch ( Exception ex ) {
			ex.printStackTrace();
			return ex.toString();
		}
		
	}
	
	public static String toString( DebugParser debugParser ) {
		
		return debugParser != null ? toString( debugParser.getClass().getName(), debugParser ) : "null object";
		
	}

	/**
	 * Sets t as the cause of ex only when t is not null and ex has no cause yet.
	 */
	public static void assertCause( Exception ex, Throwable t ) {
		if ( t != null ) {
			Throwable cause = ex.getCause();
			if ( cause == null || cause == ex ) {
				ex.initCause( t );
			}
		}
	}
	
}
