package com.ibm.bspace.base.plugin;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

/*
 * SAX handler used by BSpaceConfigContentHandler to read the Business Space configuration file.
 *
 * It collects the schemaName attribute of the businessSpaceServer element.
 */
class MyContentHandler extends DefaultHandler 
{
	static final String CLASSNAME = MyContentHandler.class.getName();
	public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2008, 2011.";
	
	/**
	 * Stays null when no businessSpaceServer element is seen.
	 */
	String schemaName = null;
	
	MyContentHandler()
	{
		// Constructor - do nothing
	}
	@Override
	public void startDocument() 
	{
	}
	@Override
	public void endElement(String uri, String localName, String qName) 
	{
	}

	/**
	 * This method gets called by the parsing process and is triggered when the start tag of an element
	 * is encountered.
	 */
	@Override
	public void startElement(String uri, String localName, String qName, Attributes attrs) 
	{
		// Compares the full qualified name, ignoring case. A prefixed name such as
		// x:businessSpaceServer does not match.
		if (qName.equalsIgnoreCase("businessSpaceServer")) 
		{
			// getValue returns null when the attribute is missing. Each matching element
			// overwrites the value, so the last one wins.
			schemaName = attrs.getValue("schemaName");
		}
	}
	public String getSchemaName()
	{
		/* Just return the schema name as collected while reading the config file */
		final String METHODNAME = "getSchemaName";
		BSpaceConfigContentHandler.logFine(CLASSNAME, METHODNAME, "returning schemaName = " + schemaName);
		return schemaName;
	}
}
