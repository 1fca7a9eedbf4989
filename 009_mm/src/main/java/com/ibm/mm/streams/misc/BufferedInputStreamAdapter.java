/*
 * Presents a ResettableInputStream as a character Reader. Reads go only through the
 * BufferedReaderProxy, which holds the buffered characters, while reset and close reach both the
 * proxy and the delegate stream.
 */
package com.ibm.mm.streams.misc;

import com.ibm.mm.framework.log.util.DebugParser;
import com.ibm.mm.framework.log.util.DebugParserBase;
import com.ibm.mm.framework.log.util.Helper;
import com.ibm.mm.streams.ResettableInputStream;
import com.ibm.mm.streams.ResettableReader;

import java.io.IOException;
import java.io.Reader;
import java.util.Map;

import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;

public class BufferedInputStreamAdapter extends ResettableReader implements
		DebugParser {
	@SuppressWarnings("unused")
	private static final String COPYRIGHT = "Licensed Materials - Property of IBM, , "
			+ "(C) 5724-U69 Copyright IBM Corp. 2008 - "
			+ "All Rights reserved. US Government Users Restricted Rights - "
			+ "Use, duplication or disclosure restricted by GSA "
			+ "ADP Schedule Contract with IBM Corp.";
	protected final ResettableInputStream delegate;
	protected final BufferedReaderProxy proxy;

	public BufferedInputStreamAdapter(ResettableInputStream delegate,
			BufferedReaderProxy proxy) {
		this.delegate = delegate;
		this.proxy = proxy;
	}

	@Override
	public void close() throws IOException {
        // The proxy is closed before the stream beneath it.
        proxy.close();
        delegate.close();
	}

	public XMLReader getDumpReader(Map parseInfo) {
		return new DebugParserBase(this, parseInfo) {
			@Override
			public void dump(Object obj) throws SAXException, IOException {
				dumpObject("delegate", BufferedInputStreamAdapter.this.delegate);
				dumpObject("proxy", BufferedInputStreamAdapter.this.proxy);
			}
		};
	}

	@Override
	public int read(char[] cbuf, int off, int len) throws IOException {
		// The count and the -1 at end of input come from the proxy.
		return proxy.read(cbuf, off, len);
	}

	public Reader reset(Reader input) throws IOException {
		// The proxy's position and limit are cleared first, so characters buffered from the
		// previous input are never returned after the delegate has been reset.
		proxy.reset();
		return delegate.reset(input);
	}

	@Override
	public String toString() {
		return Helper.toString(getClass().getName(), this);
	}
}
