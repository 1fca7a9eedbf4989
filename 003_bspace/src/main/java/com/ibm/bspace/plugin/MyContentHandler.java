/*
 * A SAX handler that records the schemaName attribute of any element whose qName equals
 * businessSpaceServer, ignoring case. getSchemaName returns the captured value once parsing has
 * finished.
 */
package com.ibm.bspace.plugin;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

class MyContentHandler extends DefaultHandler{  	
	final static String CLASSNAME = MyContentHandler.class.getName();
	
	public final static String COPYRIGHT = "(C) Copyright IBM Corporation 2008, 2009.";

	/**
	 * Stays null if no matching element appears. If several elements match, the last one wins, and
	 * a later match without the attribute resets this to null.
	 */
	String schemaName = null;

    // ===========================================================
    // Methods from SAX DefaultHandler
    // ===========================================================
    
    public void startDocument() {
         // nothing to do
    }

    public void endElement(String uri, String localName, String qName) {
        // nothing to do
    }

    public void startElement(String uri, String localName, String qName, Attributes attributes) {
    	if( qName.equalsIgnoreCase("businessSpaceServer") ){
    		schemaName = attributes.getValue("schemaName");
    	}	
    }

	public String getSchemaName() {
		BSpaceConfigContentHandler.logFine(CLASSNAME,"getSchemaName","returning schemaName = "+ schemaName);
		return schemaName; 
	} 
} // end of MyContentHandler class
