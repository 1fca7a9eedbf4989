/*
 * Passes every Reader call straight to a delegate Reader that can be swapped at any time with
 * reset(Reader), so one wrapper can be reused over many sources. The wrapper keeps no state of its
 * own besides the delegate reference. Reads, mark, reset and skip all act on whichever delegate is
 * current, so each call needs a non-null delegate.
 */
package com.ibm.mm.util;

import com.ibm.mm.framework.log.util.DebugParser;
import com.ibm.mm.framework.log.util.DebugParserBase;
import com.ibm.mm.framework.log.util.Helper;
import com.ibm.mm.streams.ResettableReader;

import java.io.IOException;
import java.io.Reader;
import java.util.Map;

import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;

public class LeafReader extends ResettableReader implements DebugParser {
    private static final String COPYRIGHT = 
        "Licensed Materials - Property of Acme Systems, " 
            + ", " 
            + "(C) 5724-U69 "
            + "Copyright Acme Systems 2008 - All Rights reserved. " 
            + "US Government Users Restricted Rights - Use, duplication "
            + "or disclosure restricted by GSA ADP Schedule Contract with Acme Systems";
            
	/**
	 * Null after the no-arg constructor or close, until reset(Reader) sets it.
	 */
	protected Reader delegate;

	public LeafReader() {
	}

	public LeafReader(Reader reader) {
		this.delegate = reader;
	}

	/**
	 * Only drops the reference; the delegate itself is never closed here, so its owner must close
	 * it.
	 */
	public void close() throws IOException {
		delegate = null;
	}

	/**
	 * The dump shows just the current delegate, under the name "leaf".
	 */
	public XMLReader getDumpReader(Map parameters) {
		return new DebugParserBase(this, parameters) {
			public void dump(Object object) throws SAXException, IOException {
				dumpObject("leaf", delegate);
			}
		};
	}

	public void mark(int readAheadLimit) throws IOException {
		delegate.mark(readAheadLimit);
	}

	public boolean markSupported() {
		return delegate.markSupported();
	}

	public int read() throws IOException {
		return delegate.read();
	}

	public int read(char[] cbuf) throws IOException {
		return delegate.read(cbuf);
	}

	public int read(char[] cbuf, int off, int len) throws IOException {
		return delegate.read(cbuf, off, len);
	}

	public boolean ready() throws IOException {
		return delegate.ready();
	}

	/**
	 * The no-arg form resets the delegate's mark position; it does not swap the delegate.
	 */
	public void reset() throws IOException {
		delegate.reset();
	}

	/**
	 * Returns the previous delegate so the caller can close or reuse it; passing null detaches the
	 * wrapper.
	 */
	public Reader reset(Reader newDelegate) throws IOException {
		Reader oldDelegate = this.delegate;
		this.delegate = newDelegate;
		return oldDelegate;
	}

	public long skip(long n) throws IOException {
		return delegate.skip(n);
	}

    /**
     * Returns a string representation of this object built from its class name.
     * 
     * @return A string representation of this object.
     */
    public String toString() {
        // Uses the runtime class name, so subclasses show their own name.
        return Helper.toString(getClass().getName(), this);
    }
    
}
