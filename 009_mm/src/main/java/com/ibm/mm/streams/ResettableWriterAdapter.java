/*
 * Wraps another resettable writer, forwarding close, flush and reset(Writer) to it, while
 * subclasses implement the char-array and String writes that decide what reaches the delegate. The
 * delegate is final, so unlike the output stream adapter it cannot be swapped after construction.
 */
package com.ibm.mm.streams;

import com.ibm.mm.framework.log.util.DebugParser;
import com.ibm.mm.framework.log.util.DebugParserBase;
import com.ibm.mm.framework.log.util.Helper;

import java.io.IOException;
import java.io.Writer;
import java.util.Map;

import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;

/**
 * {@link ResettableWriter} that delegates to an underlying {@link ResettableWriter}.
 */
public abstract class ResettableWriterAdapter extends ResettableWriter
    implements DebugParser {
  private static final String COPYRIGHT = "Licensed Materials - Property of Examplesoft, "
      + ", (C) 5724-U69 "
      + "Copyright Examplesoft Co. 2008 - "
      + "All Rights reserved. "
      + "US Government Users Restricted Rights - "
      + "Use, duplication or disclosure restricted "
      + "by GSA ADP Schedule Contract with Examplesoft Co.";

  /**
   * Subclasses write through it directly; the constructor does not check it for null, so a null
   * delegate fails only on the first forwarded call.
   */
  protected final ResettableWriter delegate;

  public ResettableWriterAdapter(final ResettableWriter delegate) {
    this.delegate = delegate;
  }

  public void close() throws IOException {
    delegate.close();
  }

  /**
   * Flushes the delegate so buffered data reaches the underlying writer.
   */
  public void flush() throws IOException {
    delegate.flush();
  }

  public XMLReader getDumpReader(final Map properties) {
    return new DebugParserBase(this, properties) {
      public void dump(final Object object) throws SAXException, IOException {
        dumpObject("delegate", ResettableWriterAdapter.this.delegate);
      }
    };
  }

  public Writer reset(final Writer writer) throws IOException {
    // Only the delegate is redirected; any chars a subclass still holds are not flushed by this
    // call.
    return delegate.reset(writer);
  }

  public String toString() {
    return Helper.toString(getClass().getName(), this);
  }

  /**
   * Writer already provides write(String,int,int), so redeclaring it abstract forces every
   * subclass to implement both forms.
   */
  public abstract void write(char[] cbuf, int off, int len) throws IOException;

  public abstract void write(String str, int off, int len) throws IOException;
}
