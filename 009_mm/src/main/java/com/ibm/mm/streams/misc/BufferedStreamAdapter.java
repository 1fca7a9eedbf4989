/*
 * Presents a ResettableOutputStream as a character Writer, with the characters held in a
 * BufferedWriterProxy. Writes go only to the proxy, while reset and close reach both the proxy and
 * the delegate stream.
 */
package com.ibm.mm.streams.misc;

import com.ibm.mm.framework.log.util.DebugParser;
import com.ibm.mm.framework.log.util.DebugParserBase;
import com.ibm.mm.framework.log.util.Helper;
import com.ibm.mm.streams.ResettableOutputStream;
import com.ibm.mm.streams.ResettableWriter;

import java.io.IOException;
import java.io.Writer;
import java.util.Map;

import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;

public class BufferedStreamAdapter extends ResettableWriter
		implements DebugParser {
	@SuppressWarnings("unused")
	private static final String COPYRIGHT = "Licensed Materials - Property of IBM, , "
			+ "(C) 5724-U69 Copyright IBM Corp. 2008 - "
			+ "All Rights reserved. US Government Users Restricted Rights - "
			+ "Use, duplication or disclosure restricted by GSA "
			+ "ADP Schedule Contract with IBM Corp.";
	protected final ResettableOutputStream delegate;
	protected final BufferedWriterProxy proxy;
	
	public BufferedStreamAdapter(ResettableOutputStream delegate,
			BufferedWriterProxy proxy) {
		this.delegate = delegate;
		this.proxy = proxy;
	}
	
	@Override
    public void close() throws IOException {
        // Closing the proxy first sends any buffered characters on before the delegate closes.
        proxy.close();
        delegate.close();
    }
	
	@Override
    public void flush() throws IOException {
        // do nothing: flush is inherently performed by close() 
    }
	
	public Writer reset(Writer output) throws IOException {
		// Clears the proxy's pending characters without sending them, then resets the delegate for
		// the new output.
		proxy.reset();
		return delegate.reset(output);
	}
	
	@Override
    public void write(char[] cbuf, int off, int len) throws IOException {
		// Only these two write forms are routed here; both go through the proxy's buffer.
		proxy.write(cbuf, off, len);
	}
	
	@Override
    public void write(String str, int off, int len) throws IOException {
		proxy.write(str, off, len);
	}
	
	public XMLReader getDumpReader(Map parseInfo) {
		return new DebugParserBase(this, parseInfo) {
			@Override
            public void dump(Object obj) throws SAXException, IOException {
				// The debug dump shows the delegate and the proxy as nested objects.
				dumpObject("delegate", BufferedStreamAdapter.this.delegate);
				dumpObject("proxy", BufferedStreamAdapter.this.proxy);
			}
		};
	}
	
	@Override
    public String toString() {
        return Helper.toString(getClass().getName(), this);
    }
}
