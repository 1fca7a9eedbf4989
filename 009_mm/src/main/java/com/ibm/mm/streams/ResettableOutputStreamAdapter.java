/*
 * Gives output streams a delegate that close, flush and reset(Writer) pass straight through to,
 * while subclasses supply both write methods and so decide how bytes reach that delegate. The
 * delegate can be fixed in the constructor or swapped later with setDelegate, and the debug dump
 * reads the same field when it runs.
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
 * Abstract {@link com.ibm.mm.streams.ResettableOutputStream} that delegates to
 * a {@link com.ibm.mm.streams.ResettableOutputStream}.
 */
public abstract class ResettableOutputStreamAdapter extends
    ResettableOutputStream implements DebugParser {
  protected static final String COPYRIGHT = "Licensed Materials - Property of Examplesoft, "
      + ", (C) 5724-U69 "
      + "Copyright Examplesoft Co. 2008 - "
      + "All Rights reserved. "
      + "US Government Users Restricted Rights - "
      + "Use, duplication or disclosure restricted "
      + "by GSA ADP Schedule Contract with Examplesoft Co.";

  /**
   * Shared with subclasses; after the no-argument constructor it stays null until setDelegate is
   * called, and close, flush and reset all dereference it.
   */
  protected ResettableOutputStream delegate;

  public ResettableOutputStreamAdapter() {
    super();
  }

  public ResettableOutputStreamAdapter(final ResettableOutputStream delegate)
      throws IOException {
    this.delegate = delegate;
  }

  public void close() throws IOException {
    delegate.close();
  }

  /**
   * Flushes the delegate so buffered data reaches the underlying output.
   */
  public void flush() throws IOException {
    delegate.flush();
  }

  public XMLReader getDumpReader(final Map properties) {
    return new DebugParserBase(this, properties) {
      public void dump(final Object object) throws SAXException, IOException {
        // The outer-class qualification reads the field when dump runs, so a delegate swapped in
        // with setDelegate appears in later dumps.
        dumpObject("delegate", ResettableOutputStreamAdapter.this.delegate);
      }
    };
  }

  /*
   * (non-Javadoc)
   * 
   * @see com.ibm.mm.streams.ResettableOutput#reset(java.io.Writer)
   */
  public Writer reset(final Writer writer) throws IOException {
    // Only the delegate is redirected; this class holds no buffered state of its own, and the
    // returned Writer is whatever the delegate returns.
    return delegate.reset(writer);
  }

  public String toString() {
    return Helper.toString(getClass().getName(), this);
  }

  /**
   * Both write forms are abstract, so nothing here forwards bytes to the delegate; each subclass
   * chooses how writes reach it.
   */
  public abstract void write(byte[] b, int off, int len) throws IOException;

  public abstract void write(int b) throws IOException;

  public ResettableOutputStream getDelegate() {
    return delegate;
  }

  /**
   * The change applies to the next forwarded call; the previous delegate is neither flushed nor
   * closed here.
   */
  public void setDelegate(final ResettableOutputStream delegate) {
    this.delegate = delegate;
  }
}
