/*
 * Compresses the bytes written to it into a gzip-framed stream that goes to a resettable delegate,
 * using one Deflater and a running CRC32. reset(Writer) must run before any write: it replaces the
 * Deflater, clears the CRC, resets the delegate and emits the fixed ten-byte header. Each write
 * feeds the Deflater and folds the same bytes into the CRC. finish drains the Deflater and appends
 * an eight-byte little-endian trailer holding the CRC and the count of input bytes. close
 * finishes, closes the adapter and ends the Deflater even if finishing throws.
 */
package com.ibm.mm.streams.compression;

import com.ibm.mm.framework.log.util.DebugParser;
import com.ibm.mm.streams.ResettableOutputStream;
import com.ibm.mm.streams.ResettableOutputStreamAdapter;

import java.io.IOException;
import java.io.Writer;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

public class ResettableGZIPOutputStream extends ResettableOutputStreamAdapter
		implements Compression, DebugParser {
	protected static final String COPYRIGHT = "Licensed Materials - Property of IBM, , "
			+ "(C) 5724-U69 Copyright IBM Corp. 2008 - "
			+ "All Rights reserved. US Government Users Restricted Rights - "
			+ "Use, duplication or disclosure restricted by GSA "
			+ "ADP Schedule Contract with IBM Corp.";
	// gzip magic number and deflate method, followed by zeroed flags, time, extra flags and OS
	private final static byte[] GZIP_HEADER = { 31, (byte) 139, 8, 0, 0, 0, 0, 0, 0, 0 };
	private static final int TRAILER_SIZE = 8;
	protected final CRC32 crc = new CRC32();
	/**
	 * Scratch space for compressed output; its length caps each deflate call and decides whether
	 * the trailer can share the last block.
	 */
	private final byte buf[];
	protected Deflater def;
	private final byte oneBuf[] = new byte[1];
	private final byte trailer[] = new byte[TRAILER_SIZE];

	public ResettableGZIPOutputStream(ResettableOutputStream delegate)
			throws IOException {
		this(delegate, 256);
	}

	public ResettableGZIPOutputStream() throws IOException {
		this(256);
	}

	public ResettableGZIPOutputStream(int bufferSize) throws IOException {
		this((ResettableOutputStream) null, bufferSize);
	}

	public ResettableGZIPOutputStream(ResettableOutputStream delegate,
			int bufferSize) throws IOException {
		super(delegate);
		buf = new byte[bufferSize];
	}

	@Override
	public void close() throws IOException {
		try {
			finish();
			super.close();
		} finally {
			if (def != null) {
				def.end();
			}
			def = null;
		}
	}

	protected void deflate() throws IOException {
		int sz;
		// A zero result writes nothing, which happens when the Deflater has no compressed output
		// ready.
		if ((sz = def.deflate(buf, 0, buf.length)) > 0) {
			delegate.write(buf, 0, sz);
		}
	}

	public void finish() throws IOException {
		// The finished() check makes a repeated finish() call write nothing more.
		if (!def.finished()) {
			def.finish();
			while (!def.finished()) {
				int sz = def.deflate(buf, 0, buf.length);
				// append the trailer to the last block if it fits
				if (def.finished() && sz <= buf.length - TRAILER_SIZE) {
					// Example with the default 256-byte buffer: a final block of 200 bytes leaves
					// 56 free, so the trailer fills bytes 200 to 207 and one 208-byte write ends
					// the stream.
					sz += writeTrailer(buf, sz);
					delegate.write(buf, 0, sz);
					return;
				}
				if (sz > 0) {
					delegate.write(buf, 0, sz);
				}
			}
			// Reached when the final block left fewer than eight free bytes, so the trailer goes
			// out as a separate write.
			int sz = writeTrailer(trailer, 0);
			if (sz > 0) {
				delegate.write(trailer, 0, sz);
			}
		}
	}

	private void internalWrite(byte[] b, int off, int len) throws IOException {
		if (len == 0) { // zero length => should not feed the deflater
			return;
		}
		def.setInput(b, off, len);
		// Loops until the Deflater has taken all of the given input, sending each filled buffer to
		// the delegate.
		while (!def.needsInput()) {
			deflate();
		}
	}

	@Override
	public Writer reset(Writer input) throws IOException {
		if (def != null) {
			def.end();
		}
		// The old Deflater was ended above, so each cycle needs a fresh one.
		def = new Deflater();
		def.reset();
		crc.reset();
		// The delegate is reset before the header is written so the header starts the new output.
		Writer downstream = delegate.reset(input);
		writeHeader();
		return downstream;
	}

	@Override
	public void write(byte[] b, int off, int len) throws IOException {
		internalWrite(b, off, len);
		// The CRC covers the uncompressed bytes, as the trailer requires.
		crc.update(b, off, len);
	}

	@Override
	public void write(int b) throws IOException {
		oneBuf[0] = (byte) (b & 0xff);
		write(oneBuf, 0, 1);
	}

	protected int writeHeader() throws IOException {
		delegate.write(GZIP_HEADER);
		return GZIP_HEADER.length;
	}

	protected final int writeInt(int i, byte[] buf, int offset)
			throws IOException {
		// Writes the low half first, so 0x12345678 is stored as the bytes 78 56 34 12.
		return writeShort(i & 0xffff, buf, offset)
				+ writeShort((i >> 16) & 0xffff, buf, offset + 2);
	}

	protected final int writeShort(int s, byte[] buf, int offset)
			throws IOException {
		buf[offset] = (byte) (s & 0xff);
		buf[offset + 1] = (byte) ((s >> 8) & 0xff);
		return 2;
	}

	protected int writeTrailer(byte[] buffer, int offset) throws IOException {
		writeInt((int) crc.getValue(), buffer, offset);
		writeInt(def.getTotalIn(), buffer, offset + 4);
		return TRAILER_SIZE;
	}
}
