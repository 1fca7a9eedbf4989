/*
 * Buffers characters for reading, taking them from the source that the subclass supplies through
 * copy. read serves buffered characters first, copies straight into the caller's array when the
 * rest of the request is at least a buffer long, and otherwise refills the buffer. pos and limit
 * mark the unread part of the buffer, and reset empties it.
 */
package com.ibm.mm.streams.misc;

import com.ibm.mm.framework.log.util.DebugParser;
import com.ibm.mm.framework.log.util.DebugParserBase;
import com.ibm.mm.framework.log.util.Helper;

import java.io.IOException;
import java.util.Map;

import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;

public abstract class BufferedReaderProxy
	implements DebugParser {
	private static final String COPYRIGHT =
		"Licensed Materials - Property of IBM, , "
			+ "(C) 5724-U69 Copyright IBM Corp. 2008 - "
			+ "All Rights reserved. US Government Users Restricted Rights - "
			+ "Use, duplication or disclosure restricted by GSA "
			+ "ADP Schedule Contract with IBM Corp.";


	protected final char buffer[];
	/**
	 * Index of the next unread character in buffer.
	 */
	protected int pos;
	/**
	 * End of the valid characters in buffer; zero means nothing has been loaded since construction
	 * or reset.
	 */
	protected int limit;
	
	
	public BufferedReaderProxy(int bufferSize) {
		buffer = new char[bufferSize];
		pos = 0;
	}
	
	public void close() throws IOException {
		// do nothing
	}
	
	protected abstract int copy(char cbuf[], int off, int len)
			throws IOException;
	
	public XMLReader getDumpReader(Map parseInfo) {
		return new DebugParserBase(this, parseInfo) {
			@Override
			public void dump(Object obj) throws SAXException, IOException {
				char[] buffer = BufferedReaderProxy.this.buffer;
				addAttribute("pos", BufferedReaderProxy.this.pos);
				addAttribute("limit", BufferedReaderProxy.this.limit);
				addAttribute("size", buffer.length);
				push("buffer", attributes);
				clearAttributes();
				dumpString("remaining", buffer, BufferedReaderProxy.this.pos,
						(BufferedReaderProxy.this.limit - BufferedReaderProxy.this.pos));
				dumpString("complete", buffer);
				pop();
			}
		};
	}
	
	public int read(char[] cbuf, int off, int len) throws IOException {
		if (len <= 0) {
			// A zero or negative length returns that length and not -1.
			return len;
		}
		int coff = off;
		int rem = len;
		while (rem > 0) {
			if ((limit > 0) && (pos < limit)) {
				int sz = Math.min(limit - pos, rem);
				System.arraycopy(buffer, pos, cbuf, coff, sz);
				coff += sz;
				rem -= sz;
				pos += sz;
			} else if (rem >= buffer.length) {
				// Example with a 256-character buffer and an empty buffer, request 600: two direct
				// copies of 256, then 88 remain, so the buffer is refilled and 88 characters are
				// taken from it.
				int sz = copy(cbuf, coff, buffer.length);
				if (sz > 0) {
					coff += sz;
					rem -= sz;
				} else {
					break;
				}
			} else {
				pos = 0;
				// The refill may return fewer characters than the buffer holds, and limit records
				// how many.
				limit = copy(buffer, pos, buffer.length);
				if (limit <= 0) {
					break;
				}
			}
		}
		int sz = coff - off;
		// -1 is returned only when nothing at all was copied; a short read returns its count.
		if (sz <= 0) {
			return -1;
		} else
			return sz;
	}
	
	public void reset() throws IOException {
		pos = 0;
		limit = 0;
	}
	
	@Override
	public String toString() {
		return Helper.toString(this);
	}
}
