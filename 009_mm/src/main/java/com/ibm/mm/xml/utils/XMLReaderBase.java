package com.ibm.mm.xml.utils;

import com.ibm.mm.framework.log.util.DebugParser;
import com.ibm.mm.framework.log.util.DebugParserBase;
import com.ibm.mm.framework.log.util.Helper;

import java.io.IOException;
import java.util.Map;

import org.xml.sax.Attributes;
import org.xml.sax.ContentHandler;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.XMLFilterImpl;

/**
 * Basic implementation of an {@code XMLReader}; especially built to pipe
 * SAX events to the {@code contentHandler} and access the latter.
 */

public class XMLReaderBase
  extends XMLFilterImpl
  implements DebugParser {

  // Protected member variable:

  /**
   * The content handler.
   */

  protected ContentHandler contentHandler;

  /**
   * Constructor.
   */

  public XMLReaderBase() {
  }

  /**
   * Constructor.
   * @param parent
   *   The parent SAX reader.
   */

  public XMLReaderBase(XMLReader parent) {
    super(parent);
  }

  /**
   * Receives notification of character data.
   * @param ch
   *   The characters from the XML document.
   * @param start
   *   The start position in the array.
   * @param length
   *   The number of characters to read from the array.
   * @exception SAXException
   *   Any SAX exception, possibly wrapping another exception.
   */

  @Override
  public void characters(char[] ch, int start, int length)
    throws SAXException {

    // Events go to the field set by setContentHandler; calling any event before a handler is
    // registered throws NullPointerException.
    this.contentHandler.characters(ch, start, length);
  }

  /**
   * Receives notification of the end of a document.
   * @exception SAXException
   *   Any SAX exception, possibly wrapping another exception.
   */

  @Override
  public void endDocument()
    throws SAXException {

    this.contentHandler.endDocument();
  }

  /**
   * Receives notification of the end of an element.
   * @param uri
   *   The Namespace URI, or the empty string if the element has no
   *   Namespace URI or if Namespace processing is not being performed.
   * @param localName
   *   The local name (without prefix), or the empty string if Namespace
   *   processing is not being performed.
   * @param qName
   *   The qualified XML name (with prefix), or the empty string if
   *   qualified names are not available.
   * @exception SAXException
   *   Any SAX exception, possibly wrapping another exception.
   */

  @Override
  public void endElement(String uri, String localName, String qName)
    throws SAXException {

    this.contentHandler.endElement(uri, localName, qName);
  }

  /**
   * Returns the current content handler.
   * @return The current content handler, or null if none has been registered.
   */

  @Override
  public ContentHandler getContentHandler() {
    return this.contentHandler;
  }

  /**
   * Gets a dumpable XMLReader.
   * @param appenders
   *   The map handed to the debug parser.
   * @return A non-{@code null} XMLReader.
   */

  public XMLReader getDumpReader(Map appenders) {
    return(
      new DebugParserBase(this, appenders)
      {
        @Override
        public void dump(Object sender)
          throws SAXException, IOException
        {
          // Reads the handler through the outer instance so subclasses overriding
          // internalGetContentHandler are reflected in the dump.
          dumpObject("contenthandler", XMLReaderBase.this.internalGetContentHandler());
        }
      }
    );
  }

  /**
   * Registers a content handler for document events.
   * @param handler
   *   A non-null content handler.
   */

  @Override
  public void setContentHandler(ContentHandler handler) {
    // The field is kept alongside the filter's own copy so events can be forwarded directly
    // without going through XMLFilterImpl.
    this.contentHandler = handler;
    super.setContentHandler(handler);
  }

  /**
   * Receives notification of the beginning of a document.
   * @exception SAXException
   *   Any SAX exception, possibly wrapping another exception.
   */

  @Override
  public void startDocument()
    throws SAXException {

    this.contentHandler.startDocument();
  }

  /**
   * Receives notification of the beginning of an element.
   * @param uri
   *   The Namespace URI, or the empty string if the element has no
   *   Namespace URI or if Namespace processing is not being performed.
   * @param localName
   *   The local name (without prefix), or the empty string if Namespace
   *   processing is not being performed.
   * @param qName
   *   The qualified name (with prefix), or the empty string if
   *   qualified names are not available.
   * @param atts
   *   The attributes attached to the element.
   * @exception SAXException
   *   Any SAX exception, possibly wrapping another exception.
   */

  @Override
  public void startElement(String uri, String localName, String qName,
                           Attributes atts)
    throws SAXException {

    this.contentHandler.startElement(uri, localName, qName, atts);
  }

  /**
   * Returns a printable string representation of this instance.
   * @return A non-{@code null} string instance.
   */

  @Override
  public String toString() {
    return(Helper.toString(this.getClass().getName(), this));
  }

  /**
   * Returns the stored content handler.
   * @return The content handler, or null if none has been registered.
   */

  protected ContentHandler internalGetContentHandler() {
    // Overridable hook used by the dump reader to choose which handler is reported.
    return getContentHandler();
  }
}
