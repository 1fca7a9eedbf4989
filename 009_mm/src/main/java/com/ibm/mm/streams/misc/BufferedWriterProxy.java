/*
 * Collects written characters in a fixed buffer and passes them to the subclass's copy in
 * full-buffer chunks. Writes fill the buffer and send it whenever it becomes full; close sends
 * whatever is still pending, and reset drops it. pos counts the pending characters.
 */
package com.ibm.mm.streams.misc;

import com.ibm.mm.framework.log.util.DebugParser;
import com.ibm.mm.framework.log.util.DebugParserBase;

import java.io.IOException;
import java.util.Map;

import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;

public abstract class BufferedWriterProxy implements DebugParser {
	@SuppressWarnings("unused")
	private static final String COPYRIGHT = "Licensed Materials - Property of IBM, , "
			+ "(C) 5724-U69 Copyright IBM Corp. 2008 - "
			+ "All Rights reserved. US Government Users Restricted Rights - "
			+ "Use, duplication or disclosure restricted by GSA "
			+ "ADP Schedule Contract with IBM Corp.";
	protected final char buffer[];
	/**
	 * Number of pending characters at the start of buffer, from 0 up to buffer.length minus one
	 * between writes.
	 */
	int pos;
	
	public BufferedWriterProxy(int bufferSize) {
		buffer = new char[bufferSize];
		pos = 0;
	}
	
	public void close() throws IOException {
		internalFlush();
	}
	
	protected abstract void copy(char[] cbuf, int off, int len)
			throws IOException;
	
	public XMLReader getDumpReader(Map parseInfo) {
		return new DebugParserBase(this, parseInfo) {
			@Override
            public void dump(Object obj) throws SAXException, IOException {
				char[] buffer = BufferedWriterProxy.this.buffer;
				addAttribute("pos", BufferedWriterProxy.this.pos);
				addAttribute("size", buffer.length);
				dumpString("buffer", buffer, 0, BufferedWriterProxy.this.pos);
			}
		};
	}
	
	public void flush() throws IOException {
		// do nothing: flush is inherently performed by close()
	}
	
	private void internalFlush() throws IOException {
		if (pos > 0) {
			copy(buffer, 0, pos);
			pos = 0;
		}
	}
	
	/**
	 * Pending characters are dropped without being copied.
	 */
	public void reset() throws IOException {
		pos = 0;
	}
    
    public final void write(char cbuf[], int off, int len)
			throws IOException {
		final char b[] = buffer;
		int coff = off;
		int rem = len;
		int sz = b.length - pos;
		// A write that fills the free space flushes at once, so pos is never left equal to the
		// buffer length. Example with size 256, pos 200, len 600: 56 characters complete the
		// buffer, which is copied; two 256-character chunks then go straight from cbuf; the last
		// 32 are buffered, leaving pos 32.
		if (rem >= sz) {
			System.arraycopy(cbuf, coff, b, pos, sz);
			copy(b, 0, b.length);
			coff += sz;
			rem -= sz;
			pos = 0;
			sz = b.length;
			while (rem >= sz) {
				copy(cbuf, coff, sz);
				coff += sz;
				rem -= sz;
			}
		}
		if (rem > 0) {
			System.arraycopy(cbuf, coff, b, pos, rem);
			pos += rem;
		}
	}
	
	public final void write(String str, int off, int len)
			throws IOException {
		final char b[] = buffer;
		int coff = off;
		int rem = len;
		int sz = b.length - pos;
		if (rem >= sz) {
			str.getChars(coff, coff + sz, b, pos);
			copy(b, 0, b.length);
			coff += sz;
			rem -= sz;
			pos = 0;
			sz = b.length;
			while (rem >= sz) {
				// A String cannot be passed to copy, so each full chunk is staged through the
				// buffer first.
				str.getChars(coff, coff + sz, b, 0);
				copy(b, 0, sz);
				coff += sz;
				rem -= sz;
			}
		}
		if (rem > 0) {
			str.getChars(coff, coff + rem, b, pos);
			pos += rem;
		}
	}
}
