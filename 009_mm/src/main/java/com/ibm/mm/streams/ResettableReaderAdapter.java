/*
 * Wraps another resettable reader so that close and reset(Reader) go straight to it, while
 * subclasses must implement the char-array read and decide how data is drawn from the delegate.
 * The delegate is set in the constructor but is not final, so subclasses may reassign it; the
 * debug dump reads the field when dump runs.
 */
package com.ibm.mm.streams;

import com.ibm.mm.framework.log.util.DebugParser;
import com.ibm.mm.framework.log.util.DebugParserBase;
import com.ibm.mm.framework.log.util.Helper;

import java.io.IOException;
import java.io.Reader;
import java.util.Map;

import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;

/**
 * Abstract {@link com.ibm.mm.streams.ResettableReader} that delegates to a
 * {@link com.ibm.mm.streams.ResettableReader}.
 */
public abstract class ResettableReaderAdapter extends ResettableReader implements
        DebugParser {
    private static final String COPYRIGHT = "Licensed Materials - Property of Examplesoft, "
            + ", (C) 5724-U69 "
            + "Copyright Examplesoft Co. 2008 - "
            + "All Rights reserved. "
            + "US Government Users Restricted Rights - "
            + "Use, duplication or disclosure restricted "
            + "by GSA ADP Schedule Contract with Examplesoft Co.";

    /**
     * Not checked for null in the constructor, so a null delegate fails only on the first close or
     * reset.
     */
    protected ResettableReader delegate;

    public ResettableReaderAdapter(final ResettableReader delegate)
            throws IOException {
        this.delegate = delegate;
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.io.Reader#close()
     */
    public void close() throws IOException {
        delegate.close();
    }

    public XMLReader getDumpReader(final Map properties) {
        return new DebugParserBase(this, properties) {
            public void dump(final Object object) throws SAXException,
                    IOException {
                dumpObject("delegate", ResettableReaderAdapter.this.delegate);
            }
        };
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.io.Reader#read(char[], int, int)
     */
    public abstract int read(char[] cbuf, int off, int len) throws IOException;

    @Override
    public Reader reset(final Reader reader) throws IOException {
        // Only the delegate switches to the new reader; chars a subclass has buffered survive this
        // call unless the subclass overrides reset.
        return delegate.reset(reader);
    }

    public String toString() {
        return Helper.toString(getClass().getName(), this);
    }
}
