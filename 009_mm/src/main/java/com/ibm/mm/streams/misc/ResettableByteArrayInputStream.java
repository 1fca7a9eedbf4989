/*
 * Reads bytes from a window of a byte array given through reset, keeping where the window starts
 * and how long it is so that reset() can rewind to that start. pos moves through the window and
 * limit marks its end.
 */
package com.ibm.mm.streams.misc;

import com.ibm.mm.streams.ResettableInputStream;
import com.ibm.mm.util.ByteStream;

import java.io.IOException;
import java.io.Reader;

public class ResettableByteArrayInputStream
		extends ResettableInputStream {
    protected byte buffer[];
	/**
	 * Start and length of the window, used by every rewind.
	 */
	protected int initialPos;
	protected int initialLen;
	protected int limit;
	protected int pos;
	
	@Override
    public int available() throws IOException {
		return limit - pos;
	}
	
	private void internalReset() {
		pos = initialPos;
		limit = initialPos + initialLen;
	}
	
	@Override
    public int read() throws IOException {
		// The mask returns each byte as a value from 0 to 255, so only the end of the window
		// yields -1.
		return pos < limit ? (buffer[pos++] & 0xff) : -1;
	}
	
	@Override
    public int read(byte[] b, int off, int len) throws IOException {
		// At the end of the window this returns -1; otherwise it returns up to len bytes, and 0
		// when len is 0.
		if (pos < limit) {
			int sz = Math.min(limit - pos, len);
			System.arraycopy(buffer, pos, b, off, sz);
			pos += sz;
			return sz;
		} else {
			return -1;
		}
	}
	
	@Override
    public void reset() throws IOException {
		internalReset();
	}
	
	/**
	 * Keeps the array reference, so later changes to the array show in what is read.
	 */
	public void reset(byte[] buffer, int off, int len) {
		this.initialPos = off;
		this.initialLen = len;
		this.buffer = buffer;
		internalReset();
	}
	
	public void reset(ByteStream stream) throws IOException {
		reset(stream.getData(), stream.getBegin(), stream.getSize());
	}
	
	/**
	 * Rewinds to the start of the window and returns the given reader unchanged.
	 */
	public Reader reset(Reader output) throws IOException {
		internalReset();
		return output;
	}
	
	@Override
    public long skip(long n) throws IOException {
		// The skip is limited to the bytes left in the window.
		long sz = Math.min(limit - pos, n);
		pos += sz;
		return sz;
	}
}
