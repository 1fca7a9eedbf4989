package com.ibm.mm.xml.utils;

import com.ibm.mm.utils.CharWriter;
import com.ibm.mm.utils.Stack;

import java.io.IOException;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * SAX generator utility class
 */

public abstract class SAXGenerator
  extends XMLReaderBase
  implements Constants {

  // Protected member variables:

  /**
   * A re-usable attributes holder.
   */

  protected final AttributesImpl attributes = new AttributesImpl();

  /**
   * The character data buffer.
   */

  protected final CharWriter buffer = new CharWriter();


  /**
   * A stack that holds all pushed XML elements.
   */

  private final Stack elementStack = new Stack();

  /**
   * A stack that holds a pool of available names.
   */

  private final Stack freeStack = new Stack();

  /**
   * Adds an attribute to the attribute list.
   * @param qName
   *   The qName of the attribute.
   * @param value
   *   The value of the attribute.
   * @return The attributes holder for chaining (building is simple).
   */

  protected Attributes addAttribute(String qName, int value) {
    // Integers are stored in decimal text form, e.g. 42 becomes "42".
    return addAttribute(qName, String.valueOf(value));
  }

  /**
   * Adds an attribute to the attribute list.
   * @param qName
   *   The qName of the attribute.
   * @param value
   *   The value of the attribute.
   * @return The attributes holder for chaining (building is simple).
   */

  protected Attributes addAttribute(String qName, String value) {

    // Appends to the single shared holder, so callers must clearAttributes before building each
    // element's list.
    this.attributes.addAttribute(qName, value);

    return(this.attributes);
  }

  /**
   * Clears the attributes.
   * @return The cleared attributes for chaining (building is simple).
   */

  protected Attributes clearAttributes() {

    this.attributes.clear();

    return(this.attributes);
  }

  /**
   * Returns the given name object to the pool of available name.
   * @param name
   *   The name to dispose.
   */

  private void disposeName(Name name) {
    // Returned names are reused by getName, so a popped Name must not be held on to by callers.
    this.freeStack.push(name);
  }

  /**
   * Pushes a <i>leaf</i> XML element without attributes to the
   * internal element stack and simulates the corresponding SAX events.
   * @param qName
   *   The qName of the element.
   * @exception SAXException
   *   Any SAX exception, possibly wrapping another exception.
   */

  public void element(String qName)
    throws SAXException {

    push(qName);
    // The end event follows immediately, yielding an empty element.
    pop();
  }

  /**
   * Pushes a <i>leaf</i> XML element using a reference of the given attributes
   * to internal element stack and simulates the corresponding SAX events.
   * @param qName
   *   The qName of the element.
   * @param attributes
   *   The attributes to use.
   * @exception SAXException
   *   Any SAX exception, possibly wrapping another exception.
   */

  public void element(String qName, Attributes attributes)
    throws SAXException {

    push(qName, attributes);
    pop();
  }

  /**
   * Pushes a <i>leaf</i> XML element using a reference of the given attributes
   * to internal element stack and simulates the corresponding SAX events.
   * @param uri
   *   The element namespace.
   * @param localName
   *   The element's local name.
   * @param qName
   *   The qName of the element.
   * @param attributes
   *   The attributes to use.
   * @exception SAXException
   *   Any SAX exception, possibly wrapping another exception.
   */

  public void element(String uri, String localName,
                      String qName, Attributes attributes)
    throws SAXException {

    push(uri, localName, qName, attributes);
    pop();
  }

  /**
   * Pops all remaining elements and ends the document.
   * @exception SAXException
   *   Any SAX exception, possibly wrapping another exception.
   */

  @Override
  public void endDocument()
    throws SAXException {

    // pop all stacked elements

    while (!this.elementStack.isEmpty()) {
      // Each pop emits endElement, so unclosed elements are closed innermost first before the
      // document ends.
      pop();
    }

    super.endDocument();
  }

  /**
   * Calls {@code flush} and {@code contentHandler.endElement}.
   * @param uri
   *   The namespace URI or the empty string.
   * @param localName
   *   The local part of the tag name.
   * @param qName
   *   The qualified (prefixed) name.
   * @exception SAXException
   *   Any SAX exception, possibly wrapping another exception.
   */

  @Override
  public void endElement(String uri, String localName, String qName)
    throws SAXException {

    // Buffered text is emitted before the end tag so it lands inside the closing element.
    flush();

    super.endElement(uri, localName, qName);
  }

  /**
   * Flushes all character buffers.
   * @exception SAXException
   *   Any SAX exception, possibly wrapping another exception.
   */

  public void flush()
    throws SAXException {

    if (!this.buffer.isEmpty()) {
      // Passes the buffer's internal array with its begin offset and size; the handler must copy
      // the characters if it keeps them, since reset lets the buffer be reused.
      this.characters(this.buffer.getData(), this.buffer.getBegin(), this.buffer.getSize());
      this.buffer.reset();
    }
  }

  /**
   * Returns a reference to the intenal attributes.
   * @return A non-{@code null} reference to the internal attributes.
   */

  protected Attributes getAttributes() {
    return(this.attributes);
  }

  /**
   * Gets a name (from the pool or creates one) and sets its values.
   * @param uri
   *   The element namespace.
   * @param localName
   *   The element's local name.
   * @param qName
   *   The qName of the element.
   * @return A non-{@code null} reference to a now occupied name.
   */

  private Name getName(String uri, String localName, String qName) {
    Name name;

    if (this.freeStack.isEmpty()) {
      // A new Name is created only when the pool is empty; otherwise a released one is recycled.
      name = new Name();
    }
    else {
      name = (Name) this.freeStack.pop();
    }

    return(name.reset(uri, localName, qName));
  }

  /**
   * Parse the document.
   * @exception SAXException
   *   A SAX exception.
   * @exception IOException
   *   An IO exception from the parser, possibly from a byte stream or character
   *   stream supplied by the application.
   */

  public abstract void parse()
    throws SAXException, IOException;

  /**
   * Parse the document; the input source is ignored.
   * @param input
   *   The input source.
   * @exception SAXException
   *   A SAX exception.
   * @exception IOException
   *   An IO exception from the parser, possibly from a byte stream or character
   *   stream supplied by the application.
   */

  @Override
  public void parse(InputSource input)
    throws SAXException, IOException {

    parse();
  }

  /**
   * Parse the document; the system identifier is ignored.
   * @param uri
   *   The system identifier (URI).
   * @exception SAXException
   *   A SAX exception (possibly wrapping another exception).
   * @exception IOException
   *   An IO exception from the parser, possibly from a byte stream or character
   *   stream supplied by the application.
   */

  @Override
  public void parse(String uri)
    throws SAXException, IOException {

    parse();
  }

  /**
   * Pops (the top-most) element and simulates the corresponding SAX events.
   * @exception SAXException
   *   Any SAX exception, possibly wrapping another exception.
   */

  public void pop()
    throws SAXException {

    // Popping with no pushed element depends on Stack's empty behaviour; callers should balance
    // push and pop.
    Name name = (Name) this.elementStack.pop();

    endElement(name.getNamespaceURI(), name.getLocalName(), name.getQName());

    // The name goes back to the pool only after endElement has read its fields.
    disposeName(name);
  }

  /**
   * Pushes an XML element and simulates the corresponding SAX events.
   * @param qName
   *   The (qualified) name of the element.
   * @exception SAXException
   *   Any SAX exception, possibly wrapping another exception.
   */

  public void push(String qName)
    throws SAXException {

    push(qName, NULL_ATTRS);
  }

  /**
   * Pushes an XML element and simulates the corresponding SAX events.
   * @param qName
   *   The (qualified) name of the element.
   * @param attributes
   *   The attributes to use.
   * @exception SAXException
   *   Any SAX exception, possibly wrapping another exception.
   */

  public void push(String qName, Attributes attributes)
    throws SAXException {

    // Without a namespace the qualified name doubles as the local name.
    push(DEFAULT_NAMESPACE, qName, qName, attributes);
  }

  /**
   * Pushes an XML element and simulates the corresponding SAX events.
   * @param uri
   *   The namespace URI or the empty string.
   * @param localName
   *   The local part of the tag name.
   * @param qName
   *   The qualified (prefixed) name.
   * @param attributes
   *   The attributes to use.
   * @exception SAXException
   *   Any SAX exception, possibly wrapping another exception.
   */

  public void push(String uri, String localName, String qName, Attributes attributes)
    throws SAXException {

    // The name is stacked before startElement fires so a handler exception still leaves it for
    // endDocument to close.
    this.elementStack.push(getName(uri, localName, qName));

    startElement(uri, localName, qName, attributes);
  }

  /**
   * Starts the document, clears the internal stack and resets the buffer.
   * @exception SAXException
   *   Any SAX exception, possibly wrapping another exception.
   */

  @Override
  public void startDocument()
    throws SAXException {

    // Leftover names from an earlier run are recycled rather than closed, so no endElement events
    // are emitted for them.
    super.startDocument();

    // clear element stack (move all names to the freestack now)

    this.freeStack.pushAll(this.elementStack);
    // The element stack is cleared after its names are moved, so they are not referenced twice.
    this.elementStack.clear();

    // clear internal buffer

    this.buffer.reset();
  }

  /**
   * Calls {@code flush} and {@code contentHandler.startElement}.
   * @param uri
   *   The namespace URI or the empty string.
   * @param localName
   *   The local part of the tag name.
   * @param qName
   *   The qualified (prefixed) name.
   * @param attributes
   *   The attributes to use.
   * @exception SAXException
   *   Any SAX exception, possibly wrapping another exception.
   */

  @Override
  public void startElement(String uri, String localName,
                           String qName, Attributes attributes)
    throws SAXException {

    // Pending text belongs to the parent element, so it must be emitted before the new start tag.
    flush();

    super.startElement(uri, localName, qName, attributes);
  }

  /**
   * Writes the contents of a character array.
   * @param c
   *   The array to write.
   * @exception IOException
   *   If an I/O error occurs.
   */

  public void write(char[] c)
    throws IOException {
    this.buffer.write(c);
  }

  /**
   * Writes a portion of an array of characters.
   * @param c
   *   The array of characters.
   * @param offset
   *   Offset from which to start reading characters.
   * @param length
   *   Number of characters to write.
   * @exception IOException
   *   If an I/O error occurs.
   */

  public void write(char[] c, int offset, int length)
    throws IOException {
    this.buffer.write(c, offset, length);
  }

  /**
   * Writes a string.
   * @param str
   *   The string to write.
   * @exception IOException
   *   If an I/O error occurs.
   */

  public void write(String str)
    throws IOException {
    this.buffer.write(str);
  }

  /**
   * Writes a portion of a string.
   * @param str
   *   The string of characters.
   * @param offset
   *   Offset from which to start reading characters.
   * @param length
   *   Number of characters to write.
   * @exception IOException
   *   If an I/O error occurs.
   */

  public void write(String str, int offset, int length)
    throws IOException {
    this.buffer.write(str, offset, length);
  }

  /**
   * A simple XML name.
   */

  private static class Name {

    /**
     * The namespace URI.
     */

    protected String namespaceURI;

    /**
     * The local name.
     */

    protected String localName;

    /**
     * The qualified name.
     */

    protected String qName;

    /**
     * Constructor.
     */

    protected Name() {
    }

    /**
     * Gets the names local name.
     * @return The name's local name.
     */

    public String getLocalName() {
      return(this.localName);
    }

    /**
     * Gets the names namespace URI.
     * @return The namespance URI.
     */

    public String getNamespaceURI() {
      return(this.namespaceURI);
    }

    /**
     * Gets the names qualified name.
     * @return The name's qualified name.
     */

    public String getQName() {
      return(this.qName);
    }

    /**
     * Resets the entries.
     * @param uri
     *   The namespace URI or the empty string.
     * @param localName
     *   The local part of the tag name.
     * @param qName
     *   The qualified (prefixed) name.
     * @return A reference to this name.
     */

    protected Name reset(String uri, String localName, String qName) {
      this.namespaceURI = uri;
      this.localName = localName;
      this.qName = qName;

      return(this);
    }
  }
}
