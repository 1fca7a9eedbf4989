/*
 * Reads a stream that is inflated by the parent gzip reader but has no gzip header and ends with a
 * four-byte CRC of the inflated data instead of the gzip trailer. readHeader is empty, and
 * readTrailer checks that CRC against the parent's running CRC.
 */
package com.ibm.mm.streams.compression;

import com.ibm.mm.framework.log.Log;
import com.ibm.mm.framework.log.LogMgr;
import com.ibm.mm.streams.ResettableInputStream;

import java.io.IOException;

public class ResettableInflaterStream extends
		ResettableGZIPInputStream implements Compression {
	@SuppressWarnings("unused")
	private static final String COPYRIGHT = "Licensed Materials - Property of IBM, , "
			+ "(C) 5724-U69 Copyright IBM Corp. 2008 - "
			+ "All Rights reserved. US Government Users Restricted Rights - "
			+ "Use, duplication or disclosure restricted by GSA "
			+ "ADP Schedule Contract with IBM Corp.";
	private static final LogMgr LOGGER = Log.get(ResettableInflaterStream.class);

	public ResettableInflaterStream(ResettableInputStream delegate)
			throws IOException {
		super(delegate);
	}

	public ResettableInflaterStream(ResettableInputStream delegate,
			int bufferSize) throws IOException {
		super(delegate, bufferSize);
	}

	@Override
	protected void readHeader() throws IOException {
		// This stream does not contain a GZIP header
	}

	@Override
	protected void readTrailer() throws IOException {
		ResettableInputStream left, right;
		// Bytes the inflater has not consumed are still in buf and are the first trailer bytes, so
		// byteBuffer is pointed at them and placed as the left source.
		int rem = inf.getRemaining();
		if (rem > 0) {
			byteBuffer.reset(buf, (len - rem), rem);
			left = byteBuffer;
			right = delegate;
		} else {
			// With nothing left over, the delegate is the left source and byteBuffer is emptied.
			byteBuffer.reset(null, 0, 0);
			left = delegate;
			right = byteBuffer;
		}
		// Trailer is the CRC of the inflated data
		try {
			long crcV = crc.getValue();
			long iV = readUInt(left, right);
			// A mismatch, like any read failure, is logged with both sources and rethrown.
			if (iV != crcV) {
				throw new IOException("Trailer exception: "
						+ crcV + " ; " + iV);
			}
		} catch (IOException e) {
			LOGGER.error("readTrailer",
					"left = {0}, right = {1}, this = {2}.",
					new Object[] { left, right, this });
			throw e;
		}
	}
}
