package com.ibm.mm.xml.utils;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.io.Writer;

import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.sax.SAXSource;
import javax.xml.transform.stream.StreamResult;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.XMLReader;

/**
 * XML Utility methods
 */

public final class XMLUtil {

  public static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. All Rights reserved.";

  /**
   * A single factory is shared by all calls; each call still gets its own Transformer, since
   * transformers are not meant to be shared across threads.
   */
  protected static final TransformerFactory FACTORY = TransformerFactory.newInstance();

  /**
   * Create an identity transformer.
   * @param indent
   *   {@code true} to set the indentation; {@code false} otherwise.
   * @return A non-{@code null} identity transformer.
   * @exception TransformerConfigurationException
   *   If creating a new identity transformer fails.
   */

  public static Transformer getIdentity(boolean indent)
    throws TransformerConfigurationException
  {
    Transformer transformer = FACTORY.newTransformer();

    transformer.setOutputProperty(OutputKeys.INDENT, indent ? "yes" : "no");
    // An Apache-specific output property; processors that don't know it may ignore it, so
    // indentation width can vary.
    transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");

    return(transformer);
  }

  /**
   * Writes an XML document using the given XMLReader.
   * @param reader
   *   The XML reader to use.
   * @param source
   *   The XML document to write.
   * @param stream
   *   The destination.
   * @exception TransformerConfigurationException
   *   If creating a new identity transformer fails.
   * @exception TransformerException
   *   Any other transformation exception.
   */

  public static void write(XMLReader reader, InputSource source, OutputStream stream)
    throws TransformerConfigurationException, TransformerException {

    // The SAXSource makes the identity transform drive the given reader, so the reader's events
    // become the serialized output.
    getIdentity(true).transform(new SAXSource(reader, source), new StreamResult(stream));
  }

  /**
   * Writes an XML document using the given XMLReader.
   * @param reader
   *   The XML reader to use.
   * @param source
   *   The XML document to write.
   * @param stream
   *   The destination.
   * @exception TransformerConfigurationException
   *   If creating a new identity transformer fails.
   * @exception TransformerException
   *   Any other transformation exception.
   */

  public static void write(XMLReader reader, Reader source, OutputStream stream)
    throws TransformerConfigurationException, TransformerException {

    write(reader, new InputSource(source), stream);
  }

  /**
   * Write the contents of attributes to the given writer.
   * @param writer
   *    The destination writer.
   * @param attributes
   *   The attributes.
   * @return The writer stream for chaining (building is simple).
   * @exception IOException
   *   If writing fails.
   */

  public static Writer write(Writer writer, Attributes attributes)
    throws IOException {

    String name;
    String value;
    int length;

    writer.write("[");

    length = attributes.getLength();

    for(int index = 0; index < length; index++) {

      if (index > 0) {
        writer.write(", ");
      }

      // Uses local names, and null names or values are written as "(null)" so a partial list still
      // prints.
      name = attributes.getLocalName(index);
      value = attributes.getValue(index);

      writer.write("'");
      writer.write( name != null ? name : "(null)" );
      writer.write("' = '");
      writer.write( value != null ? value : "(null)" );
      writer.write("'");
    }

    writer.write("]");

    return(writer);
  }

  /**
   * Constructor.
   */

  private XMLUtil() {
  }
}
