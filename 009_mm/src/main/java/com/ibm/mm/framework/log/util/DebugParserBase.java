/*
 * Turns an object into a stream of SAX events so it can be logged as XML. A subclass implements
 * dump, and parse wraps that output in an element named by the input source's system id and tagged
 * with the object's class. The helper methods turn maps, collections, arrays, enumerations,
 * exceptions, bytes, servlet requests and getter results into nested elements, recursing through
 * dumpObject. Objects that supply their own DebugParser reader are parsed in place, sharing the
 * duplicates map so that a repeated object is written once, and an inner handler swallows their
 * document events. Set the content handler before parsing, and call parse(InputSource) rather than
 * parse() first, since only it sets the source.
 */
package com.ibm.mm.framework.log.util;

import com.ibm.mm.xml.utils.SAXGenerator;
import com.ibm.mm.xml.utils.XMLReaderBase;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Collection;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.Map;

import javax.servlet.ServletRequest;
import javax.servlet.http.HttpServletRequest;

import org.xml.sax.ContentHandler;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;

public abstract class DebugParserBase extends SAXGenerator {

	protected static final String 		COPYRIGHT      	= "Licensed Materials - Property of Examplesoft, "
			 													+ ", (C) 5724-U69 Copyright Examplesoft Corp. 2008 - All Rights reserved. "
																+ "US Government Users Restricted Rights - Use, duplication or disclosure restricted"
																+ " by GSA ADP Schedule Contract with Examplesoft Corp.";
	
	/**
	 * Empty argument array passed to Method.invoke for the no-argument getters called in
	 * dumpGetters.
	 */
	protected static final Object[]			DUMMY;
	/**
	 * Source with no system id, so a parser of this kind that receives it takes the branch of
	 * parse that writes no wrapper element and skips the duplicate check, and its output lands
	 * inside the caller's current element.
	 */
	protected static final InputSource 		INHERITED_SOURCE	= new InputSource();
	/**
	 * Lowercase hex digits indexed by a nibble value from 0 to 15 in write(byte[], int, int).
	 */
	protected static final char[]			HEXCHARS			= "0123456789abcdef".toCharArray();
	
	static {
		DUMMY = new Object[0];
	}
	
	/**
	 * Receives the events of nested readers; its start- and end-document callbacks do nothing, so
	 * a nested dump adds no second document start or end to this one.
	 */
	private final class InnerHandler extends XMLReaderBase {
				
		public void startDocument() throws SAXException {
			// ignore
		}
		
		public void endDocument() throws SAXException {
			// ignore
		}
		
	}			
	
	/**
	 * Records objects already dumped, keyed by the object; the same map is passed on to every
	 * nested DebugParser so the check spans the whole tree.
	 */
	protected final Map 					duplicates;
	protected final Object 					parent;
	/**
	 * Optional reader whose output is written inside this object's element before dump runs; it
	 * may be null.
	 */
	protected final XMLReader 				parentReader;
	/**
	 * Set by parse(InputSource); parse() reads its system id, so it must not be null there.
	 */
	protected       InputSource				src;
	protected final InnerHandler 			innerHandler	= new InnerHandler();
	
	public DebugParserBase( Object parent, final Map duplicates ) {
		this( parent, duplicates, null );
	}
	
	public DebugParserBase( Object parent, final Map duplicates, XMLReader parentReader ) {

		this.duplicates		= duplicates;
		this.parent			= parent;
		this.parentReader	= parentReader;
		
	}
		
	/**
	 * The system id names the wrapper element, and a duplicates hit writes "duplicate" instead of
	 * recursing, so an object that refers back to itself does not loop. For example, id "portlet"
	 * on the first visit gives <portlet class="...">…</portlet>, and a second visit gives <portlet
	 * class="...">duplicate</portlet>. With no system id, dump runs with no wrapper and no check.
	 */
	public void parse() throws SAXException, IOException {

		startDocument();
		
		String id = src.getSystemId();
		if ( id != null ) {
			addAttribute( "class", parent.getClass().getName() );
			push( id, attributes );		
			clearAttributes();
			// put returns the previous value, so null means the object has not been seen yet.
			if ( duplicates.put( parent, parent ) == null ) {
				if ( parentReader != null ) {
					// Writes the parent reader's output first, inside this element.
					dumpReader( parentReader, INHERITED_SOURCE );
				}
				dump( parent );				
			} else {
				write( "duplicate" );
			}
			pop();
		} else {
			dump( parent );
		}

		endDocument();
		
	}
	
	protected abstract void dump( Object parent ) throws SAXException, IOException;
	
	public void parse( InputSource src ) throws SAXException, IOException {
		this.src = src;
		parse();
	}
	
	/**
	 * Boolean attributes are stored as their text, "true" or "false".
	 */
	protected void addAttribute( String name, boolean value ) {
		addAttribute( name, Boolean.valueOf( value ));
	}
	
	protected void addAttribute( String name, Boolean value ) {
		
		addAttribute( name, String.valueOf( value ));
		
	}
	
	/**
	 * Writes nothing when value is null; otherwise writes one element with a size attribute, whose
	 * text is the bytes in hex as write(byte[], int, int) produces it.
	 */
	protected void dumpBytes( String elementName, byte[] value, int offset, int size ) throws IOException, SAXException {
		
		if ( value != null ) {
			addAttribute( "size", size );
			push( elementName, attributes );
			clearAttributes();
			write( value, offset, size );			
			pop();
		}
		
	}

	/**
	 * Writes the message as text, then one "stack" element per frame, with class, method and line
	 * attributes and the file name as text; a null message or file name adds no text, because
	 * write(String) skips null.
	 */
	protected void dumpException( String name, Exception ex ) throws SAXException, IOException {
		
		// Pending attributes go on the outer element and are cleared after it opens, so they do
		// not leak onto the stack frames.
		StackTraceElement[] els = ex.getStackTrace();
		push( name, attributes );
		write( ex.getLocalizedMessage() );
		clearAttributes();
		for ( int i = 0; i < els.length; i++ ) {
			StackTraceElement element = els[i];			
			addAttribute( "class", element.getClassName() );
			addAttribute( "method", element.getMethodName() );
			addAttribute( "line", element.getLineNumber() );
			push( "stack", attributes );
			write( element.getFileName() );
			pop();
			clearAttributes();
		}
		pop();		
		
	}
	
	/**
	 * Calls each public getter, including inherited ones such as getClass, that takes no
	 * parameters and returns a non-primitive (so void and int getters are skipped), and writes
	 * each result as an element named after the method.
	 */
	protected void dumpGetters( Object obj ) throws IOException, SAXException {
		
		// Drops pending attributes so they do not land on the first getter's element.
		clearAttributes();
		Method[] methods = obj.getClass().getMethods();
		for ( int i = 0; i < methods.length; i++ ) {
			Method method = methods[i];
			String name = method.getName();
			if ( ! name.startsWith( "get" )) {
				continue;
			}
			Class type = method.getReturnType();
			if ( type == null || type.isPrimitive() || method.getParameterTypes().length != 0 ) {
				continue;
			}
			try {
				dumpObject( name, method.invoke( obj, DUMMY ));
			} catch ( IllegalAccessException ex ) {
				dumpObject( name, ex );
			} catch ( IllegalArgumentException ex ) {
				dumpObject( name, ex );
			} catch ( InvocationTargetException ex ) {
				dumpObject( name, ex );
			}
		}
		
	}
	
	protected void dumpInt( String elementName, int value ) throws SAXException, IOException {
		
		dumpString( elementName, String.valueOf( value ));
		
	}

	/**
	 * No size attribute is written, since an iterator's length is not known in advance; each
	 * element becomes an "item".
	 */
	protected void dumpIterator( String elementName, Iterator value ) throws IOException, SAXException {
		
		push( elementName, attributes );
		clearAttributes();
		for ( Iterator iter = value; iter.hasNext(); ) {
			Object obj = iter.next();
			dumpObject( "item", obj );
		}
		pop();
		
	}

	protected void dumpEnumeration( String elementName, Enumeration value ) throws IOException, SAXException {
		
		push( elementName, attributes );
		clearAttributes();
		for ( Enumeration en = value; en.hasMoreElements(); ) {
			Object obj = en.nextElement();
			dumpObject( "item", obj );
		}
		pop();
		
	}
	
	/**
	 * Writes a size attribute plus one "item" per element, in the collection's iteration order.
	 */
	protected void dumpList( String elementName, Collection value ) throws IOException, SAXException {

		addAttribute( "size", value.size() );
		push( elementName, attributes );
		clearAttributes();
		for ( Iterator iter = value.iterator(); iter.hasNext(); ) {
			Object obj = iter.next();
			dumpObject( "item", obj );
		}
		pop();
		
	}

	protected void dumpList( String elementName, Object[] value ) throws IOException, SAXException {
		
		dumpList( elementName, value, 0, value.length );
		
	}
	
	/**
	 * Writes the items from offset up to offset + size - 1; for example, offset 2 and size 3 write
	 * elements 2, 3 and 4. A null array writes nothing, and the range must lie within the array.
	 */
	protected void dumpList( String elementName, Object[] value, int offset, int size ) throws IOException, SAXException {
		
		if ( value != null ) {
			addAttribute( "size", size );
			push( elementName, attributes );
			clearAttributes();
			for ( int i = offset, n = offset + size; i < n; i++ ) {
				dumpObject( "item", value[i] );
			}
			pop();
		}
		
	}
	
	protected void dumpList( String elementName, String[] value ) throws IOException, SAXException {

		dumpList( elementName, value, 0, value.length );

	}

	/**
	 * Entries go through dumpString, so a null entry adds no item element although size still
	 * counts it.
	 */
	protected void dumpList( String elementName, String[] value, int offset, int size ) throws IOException, SAXException {
	
		if ( value != null ) {
			addAttribute( "size", size );
			push( elementName, attributes );
			clearAttributes();
			for ( int i = offset, n = offset + size; i < n; i++ ) {
				dumpString( "item", value[i] );
			}
			pop();
		}
		
	}
	
	protected void dumpLong( String elementName, long value ) throws SAXException, IOException {
		
		dumpString( elementName, String.valueOf( value ));
		
	}

	/**
	 * Each entry becomes an "item" holding a "key" and a "value" element, and the size attribute
	 * holds the entry count.
	 */
	protected void dumpMap( String elementName, Map value ) throws IOException, SAXException {

		addAttribute( "size", value.size() );
		push( elementName, attributes );
		clearAttributes();
		for ( Iterator iter = value.entrySet().iterator(); iter.hasNext(); ) {
			Map.Entry entry = (Map.Entry) iter.next();
			push( "item" );
			dumpObject( "key", entry.getKey() );
			dumpObject( "value", entry.getValue() );
			pop();
		}
		pop();
		
	}
	
	/**
	 * The order of checks decides the format: a DebugParser is dumped by its own reader even if it
	 * is also a Map or Collection, and anything not matched, including primitive arrays, is
	 * written as its class name plus its toString text. A null value gives an empty element with
	 * value="null".
	 */
	protected void dumpObject( final String elementName, Object value ) throws IOException, SAXException {
		
		if ( value != null ) {
			if ( value instanceof DebugParser ) {
				// The shared duplicates map carries the visited check into the nested dump, and
				// elementName becomes its system id and so its wrapper element name.
				XMLReader parser = ((DebugParser) value).getDumpReader( duplicates );
				// Routing through innerHandler drops the nested reader's start and end document
				// events.
				parser.setContentHandler( (ContentHandler) innerHandler );
				parser.parse( new InputSource( elementName ));
			} else if ( value instanceof Map ) {            				
				dumpMap( elementName, (Map) value );
			} else if ( value instanceof String ) {
				dumpString( elementName, (String) value );
			} else if ( value instanceof Collection ) {            				
				dumpList( elementName, (Collection) value );
			} else if ( value instanceof Object[] ) {
				dumpList( elementName, (Object[]) value );
			} else if ( value instanceof Exception ) {        
				dumpException( elementName, (Exception)value );
			} else if ( value instanceof Object[] ) {        
				dumpList( elementName, (Object[]) value );
			} else {
				addAttribute( "class", value.getClass().getName() );
				push( elementName, attributes );
				clearAttributes();
				write( value.toString() );
				pop();
			}
		} else {
			addAttribute( "value", "null" );
			push( elementName, attributes );
			clearAttributes();
			pop();
		}
		
	}
	
	/**
	 * Passes on this parser's current source, so the nested reader sees the same system id.
	 */
	protected void dumpReader( XMLReader reader ) throws IOException, SAXException {

		dumpReader( reader, src );
		
	}

	protected void dumpReader( XMLReader reader, InputSource is ) throws IOException, SAXException {

		reader.setContentHandler( (ContentHandler) innerHandler );			
		reader.parse( is );
		
	}

	/**
	 * Writes a fixed set of request properties, then the HTTP-only fields, headers, parameters and
	 * request attributes, each named by the getter or the entry name. Getters that return null add
	 * no element, because dumpString skips null values.
	 */
	protected void dumpRequest( String elementName, ServletRequest r ) throws SAXException, IOException {
		
		addAttribute( "class", r.getClass().getName() );
		push( elementName, attributes );
		clearAttributes();
		dumpString( "getContentType", r.getContentType() );
		dumpString( "getProtocol", r.getProtocol() );
		dumpString( "getScheme", r.getScheme() );
		dumpString( "getServerName", r.getServerName() );
		dumpInt( "getServerPort", r.getServerPort() );
		dumpString( "getCharacterEncoding", r.getCharacterEncoding() );
		dumpString( "getLocalAddr", r.getLocalAddr() );
		dumpString( "getLocalName", r.getLocalName() );
		dumpInt( "getLocalPort", r.getLocalPort() );    
		dumpString( "getRemoteAddr", r.getRemoteAddr() );
		dumpString( "getRemoteHost", r.getRemoteHost() );
		dumpInt( "getRemotePort", r.getRemotePort() );
		dumpEnumeration( "getLocales", r.getLocales() );
		if ( r instanceof HttpServletRequest ) {
			HttpServletRequest request = (HttpServletRequest) r;
			dumpString( "getMethod", request.getMethod() );
			dumpString( "getRequestURI", request.getRequestURI() );        
			dumpString( "getRequestURL", request.getRequestURL().toString() );
			dumpString( "getPathInfo", request.getPathInfo() );
			dumpString( "getPathTranslated", request.getPathTranslated() );
			dumpString( "getContextPath", request.getContextPath() );
			dumpString( "getServletPath", request.getServletPath() );
			dumpString( "getQueryString", request.getQueryString() );
			dumpString( "getRequestedSessionId", request.getRequestedSessionId() );
			push( "headers" );
			for ( Enumeration en = request.getHeaderNames(); en.hasMoreElements(); ) {
				// Clears what is left from the last pass before the name attribute is added;
				// dumpString clears again after writing.
				clearAttributes();
				String name = (String) en.nextElement();
				addAttribute( "name", name );
				dumpString( "header", request.getHeader( name ));
			}
			pop();
		}
		push( "parameters" );
		for ( Enumeration en = r.getParameterNames(); en.hasMoreElements(); ) {
			clearAttributes();
			String name = (String) en.nextElement();
			addAttribute( "name", name );
			dumpList( "parameter", r.getParameterValues( name ));
		}
		pop();
		push( "attributes" );
		for ( Enumeration en = r.getAttributeNames(); en.hasMoreElements(); ) {
			clearAttributes();
			String name = (String) en.nextElement();
			addAttribute( "name", name );
			dumpObject( "attribute", r.getAttribute( name ));
		}
		pop();
		pop();
		
	}

	protected void dumpString( String elementName, char[] value ) throws SAXException, IOException {
		
		if ( value != null ) {
			dumpString( elementName, value, 0, value.length );
		}
		
	}
	
	/**
	 * Pending attributes go on this element and are cleared only after it closes; a null array
	 * writes the text "(null)".
	 */
	protected void dumpString( String elementName, char[] value, int offset, int size ) throws SAXException, IOException {
		
		push( elementName, attributes );
		if ( value != null ) {
			write( value, offset, size );
		} else {
			write( "(null)" );
		}
		pop();
		clearAttributes();
		
	}
	
	/**
	 * A null value writes no element at all, and pending attributes are left in place.
	 */
	protected void dumpString( String elementName, String value ) throws SAXException, IOException {
		
		if ( value != null ) {
			dumpString( elementName, value, 0, value.length() );
		}
		
	}
	
	protected void dumpString( String elementName, String value, int offset, int size ) throws SAXException, IOException {
		
		push( elementName, attributes );
		write( value, offset, size );
		pop();
		clearAttributes();
		
	}
	
	/**
	 * The inner handler gets the same handler, so events from nested readers reach the output too.
	 */
	public void setContentHandler( final ContentHandler handler ) {
		
		innerHandler.setContentHandler( handler );
		super.setContentHandler( handler );
		
	}
	
	public void write( byte[] value ) throws IOException {
		
		write( value, 0, value.length );
		
	}
	
	/**
	 * Each byte becomes a space and two lowercase hex digits; for example, {0x0A, (byte) 0xFF}
	 * gives " 0a ff". Masking with 0xff maps negative bytes to 128 to 255. A null array, an empty
	 * range or an out-of-range one writes nothing.
	 */
	public void write( byte[] value, int offset, int size ) throws IOException {
		
		if ( value != null && size > 0 && offset >= 0 && offset + size <= value.length ) {
			char[] buf = new char[3];
			buf[0] = 32; // ' '
			for ( int i = offset, n = offset + size; i < n; i++ ) {
				int b = ((int) value[i] ) & 0xff;
				buf[1] = HEXCHARS[(b >> 4) & 0xF];
				buf[2] = HEXCHARS[(b ) & 0xF];
				write( buf, 0, buf.length );
			}
		}
		
	}
	
	/**
	 * Null is skipped, so missing messages or file names leave the element empty.
	 */
	public void write( String value ) throws IOException {
		
		if ( value != null ) {
			super.write( value );
		}
		
	}
	
	
}
