/*
 * Buffers characters for a ResettableWriter by pairing BufferedWriterAdapter with a proxy that
 * sends each chunk to that same writer. Writes collect in the proxy's buffer, and reset and close
 * act on the proxy before the writer.
 */
package com.ibm.mm.streams.misc;

import com.ibm.mm.framework.log.util.DebugParser;
import com.ibm.mm.streams.ResettableWriter;

import java.io.IOException;

public class ResettableBufferedWriter extends BufferedWriterAdapter implements DebugParser {
	@SuppressWarnings("unused")
	private static final String COPYRIGHT = "Licensed Materials - Property of IBM, , "
			+ "(C) 5724-U69 Copyright IBM Corp. 2008 - "
			+ "All Rights reserved. US Government Users Restricted Rights - "
			+ "Use, duplication or disclosure restricted by GSA "
			+ "ADP Schedule Contract with IBM Corp.";
	
	/**
	 * Sends each chunk of buffered characters to the writer it holds.
	 */
	protected static class Proxy
			extends BufferedWriterProxy {
		protected final ResettableWriter delegate;
		
		public Proxy(ResettableWriter delegate, int bufferSize) {
			super(bufferSize);
			this.delegate = delegate;
		}
		
		@Override
		protected void copy(char[] cbuf, int off, int len) throws IOException {
			delegate.write(cbuf, off, len);
		}
	}
	
	public ResettableBufferedWriter(ResettableWriter delegate, int bufferSize)
			throws IOException {
		// The same writer is the target of both the proxy and the adapter, so at close the pending
		// characters reach it before it is closed.
		super(delegate, new Proxy(delegate, bufferSize));
	}
}
