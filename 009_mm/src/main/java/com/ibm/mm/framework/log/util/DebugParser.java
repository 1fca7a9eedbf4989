/*
 * Lets an object hand out a SAX reader that dumps it, given a map shared across nested dumps.
 */
package com.ibm.mm.framework.log.util;

import java.util.Map;

import org.xml.sax.XMLReader;

public interface DebugParser  {
	
	XMLReader getDumpReader( Map duplicates );
	
}
