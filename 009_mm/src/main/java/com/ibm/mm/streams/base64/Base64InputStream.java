package com.ibm.mm.streams.base64;

import com.ibm.mm.framework.log.Log;
import com.ibm.mm.framework.log.LogMgr;
import com.ibm.mm.framework.log.util.DebugParser;
import com.ibm.mm.framework.log.util.DebugParserBase;
import com.ibm.mm.framework.log.util.Helper;
import com.ibm.mm.framework.util.StringUtil;
import com.ibm.mm.streams.ResettableInputStream;
import com.ibm.mm.streams.ResettableReader;

import java.io.IOException;
import java.io.Reader;
import java.util.Locale;
import java.util.Map;

import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;

/**
 * An input stream that decodes base64 characters read from an underlying
 * {@link ResettableReader}. Decoded bytes that do not fit into the caller's
 * buffer are kept in a history buffer and returned by the next read.
 */
public class Base64InputStream extends ResettableInputStream implements Constants, DebugParser {
    private static final String COPYRIGHT = "Licensed Materials - Property of Examplesoft, "
            + ", (C) 5724-U69 "
            + "Copyright Examplesoft Co. 2008 - "
            + "All Rights reserved. "
            + "US Government Users Restricted Rights - "
            + "Use, duplication or disclosure restricted "
            + "by GSA ADP Schedule Contract with Examplesoft Co.";
    private static final LogMgr LOGGER = Log.get(Base64InputStream.class);

    private static final boolean DEBUG = false;

    protected final Base64Alphabet alphabet;

    /**
     * One-byte scratch buffer for read(); sharing it makes single-byte reads unsafe across
     * threads.
     */
    protected final byte[] buffer = new byte[1];

    protected final ResettableReader delegate;

    /**
     * A buffer of reusable characters from the underlying reader.
     */
    protected char[] charBuffer;

    /**
     * The number of undecoded characters carried over at the start of charBuffer.
     */
    protected int padChars;

    /**
     * The history buffer keeps any decoded but un-returned bytes.
     */
    protected final byte[] history = new byte[BYTE_TUPLE];

    /**
     * The number of bytes currently in the history.
     */
    protected int historyBytes;

    /**
     * Constructs a new base 64 input stream that is reading from the underlying
     * reader. The underlying reader is assumed to contain the character part of
     * a base 64 encoded data.
     * 
     * @param reader
     *            The underlying reader of encoded characters.
     */
    public Base64InputStream(final ResettableReader reader) {
        this(reader, Base64Alphabet.BASE64);
    }

    public Base64InputStream(final ResettableReader delegate, final Base64Alphabet alphabet) {
        this.delegate = delegate;
        this.alphabet = alphabet;
    }

    public int read() throws IOException {
        final int read = read(buffer);
        // Masking with 0xFF maps the signed byte to 0..255 so it cannot be mistaken for -1 (end of
        // stream).
        return (read == 1) ? buffer[0] & 0xFF : read;
    }

    public void close() throws IOException {
        // Leftover characters on close mean the input length was not a multiple of 4, which is
        // reported as a padding error.
        if (padChars > 0) {
            throw new IOException(StringUtil
                    .formatFromResource("com.ibm.mm.framework.resources.Messages", getClass()
                            .getClassLoader(), Locale.getDefault(),
                            "BASE64_IS_PADDING_ERROR_1",
                            String.valueOf(charBuffer, 0, padChars)));
        }
        delegate.close();
    }

    public boolean markSupported() {
        return false;
    }

    /**
     * Decodes characters from the underlying reader into a chunk of bytes.
     * This method will attempt to fill the specified chunk of bytes.
     */
    public int read(final byte[] buf, final int off, final int len)
            throws IOException {
        try {
            // Zero or negative lengths return 0 without touching history or the reader.
            if (len <=0)
                return 0;
            // Bytes held in history from the previous call must go out first to keep byte order.
            int internalRead = internalHandleHistory(buf, off, len);
            // totalRead is an absolute index into buf, not a count; counts are recovered by
            // subtracting off.
            int totalRead = off + internalRead; 
            for (int remaining = len - internalRead; 
              remaining > 0; remaining -= internalRead) {
                internalRead = internalRead(buf, totalRead, remaining);
                if (internalRead < 0) {
                    // End of input: return what this call already produced, or -1 only if nothing
                    // was produced.
                    return ((totalRead > off) ? totalRead - off : internalRead);
                }
                if (internalRead == 0) {
                    // The reader gave no characters, so the call returns a partial count instead
                    // of spinning.
                    return (totalRead - off);
                }
                totalRead += internalRead;
            }
            return (totalRead - off);
        } catch (ArrayIndexOutOfBoundsException e) {
            final IOException ioe = new IOException(delegate.toString());
            ioe.initCause(e);
            if (LOGGER.isTraceDebugEnabled()) {
              LOGGER.traceDebug("read()", new StringBuilder("URL could not be decoded.\n").append(ioe).toString());
            }
            throw ioe;
        }
    }

    /**
     * Try to read from the history, and return the number of bytes read.
     * 
     * @param buf
     *            The output buffer to which to write the bytes read.
     * @param off
     *            The offset at which to begin writing bytes.
     * @param len
     *            The maximum number of bytes to write.
     * @return The number of bytes read.
     * @throws IOException
     *             if an I/O error occurred.
     */
    private int internalHandleHistory(final byte[] buf, final int off,
            final int len) throws IOException {
        // Case 1 assumes len >= 1, which read() guarantees; only case 2 must check that both bytes
        // fit.
        switch (historyBytes) {
        case 1:
            buf[off] = history[0];
            historyBytes = 0;
            return 1;
        case 2:
            if (len >= 2) {
                buf[off] = history[0];
                buf[off + 1] = history[1];
                historyBytes = 0;
                return 2;
            }
            buf[off] = history[0];
            // Only one byte fits: move the second byte to the front and keep it for the next read.
            history[0] = history[1];
            historyBytes = 1;
            return 1;
        default:
            return 0;
        }
    }

    /**
     * Perform an internal read from the underlying reader.
     * 
     * @param buf
     *            The output buffer to which to write the bytes read.
     * @param off
     *            The offset at which to begin writing bytes.
     * @param maxBytes
     *            The maximum number of bytes to write.
     * @return The number of bytes read.
     * @throws IOException
     *             if an I/O error occurred.
     */
    private int internalRead(final byte[] buf, final int off, final int maxBytes)
            throws IOException {
        // Round bytes up to whole 3-byte groups, then to 4 characters each; e.g. maxBytes 5 gives
        // 2 groups, 8 chars.
        final int maxChars = (maxBytes + BYTE_TUPLE - 1) / BYTE_TUPLE
                * CHAR_TUPLE;
        // Grows the buffer while keeping the carried-over characters at its start.
        assertSize(maxChars);
        // New characters are appended after the carried-over characters, so both together never
        // exceed maxChars.
        final int charsRead = delegate.read(charBuffer, padChars, maxChars
                - padChars);

        if (charsRead < 0) {
            return charsRead;
        }
        final int totalChars = charsRead + padChars;
        int bytesWritten = off;

        // Compute max chars and bytes that can be decoded.
        final int floorChars = totalChars / CHAR_TUPLE * CHAR_TUPLE;
        final int floorTriples = floorChars / CHAR_TUPLE;
        final int floorBytes = floorTriples * BYTE_TUPLE;
        // Despite the name this is a character count: how many characters decode fully into buf.
        // If all decoded groups do not fit, it is cut to whole groups that fit, e.g. maxBytes 5
        // gives 4 chars.
        final int maxFloorBytes = (floorBytes > maxBytes) ? maxBytes
                / BYTE_TUPLE * CHAR_TUPLE : floorChars;

        int currentChar = 0;
        while (currentChar < maxFloorBytes) {
            decode4to3(buf, bytesWritten, charBuffer, currentChar);
            currentChar += CHAR_TUPLE;
            bytesWritten += BYTE_TUPLE;
        }

        // Every complete group fitted into buf, so only the last group can hold padding.
        if (maxFloorBytes >= floorChars) {
            // All complete tuples decoded: drop the bytes produced by padding.
            if (currentChar > 0 && charBuffer[currentChar - 3 + 2] == alphabet.padding) {
                if (charBuffer[currentChar - 3 + 1] == alphabet.padding) {
                    // Two padding characters mean the group carried only one real byte; drop two.
                    bytesWritten -= 2;
                } else {
                    --bytesWritten;
                }
            }
        } else {
            // Decode one more tuple; what does not fit goes into the history.
            decode4to3(history, 0, charBuffer, currentChar);
            int historyPadding;
            if (charBuffer[currentChar + CHAR_TUPLE - 1] == alphabet.padding) {
                if (charBuffer[currentChar + CHAR_TUPLE - 2] == alphabet.padding) {
                    // historyPadding is the number of real bytes in the group: 1, 2 or 3 depending
                    // on trailing padding.
                    historyPadding = 1;
                } else {
                    historyPadding = 2;
                }
            } else {
                historyPadding = 3;
            }
            currentChar += CHAR_TUPLE;
            // Room left in buf, counted from the absolute index bytesWritten, capped at the real
            // bytes of the group.
            final int historyWritten = Math.min(maxBytes - bytesWritten + off,
                    historyPadding);
            System.arraycopy(history, 0, buf, bytesWritten, historyWritten);
            historyBytes = historyPadding - historyWritten;
            if (historyBytes > 0) {
                // Shift unreturned bytes to the front so history[0..historyBytes) stays valid.
                System.arraycopy(history, historyWritten, history, 0,
                        historyBytes);
            }
            bytesWritten += historyWritten;
        }
        // Characters of an incomplete group are moved to the front for the next call or reported
        // by close.
        padChars = totalChars - floorChars;
        if (padChars > 0) {
            System.arraycopy(charBuffer, currentChar, charBuffer, 0, padChars);
        }

        return (bytesWritten - off);
    }

    public int read(final byte[] buf) throws IOException {
        return read(buf, 0, buf.length);
    }

    private void internalReset() {
        padChars = 0;
        historyBytes = 0;
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.io.InputStream#reset()
     */
    public synchronized void reset() throws IOException {
        // Clears carried characters and history so no stale data mixes with the rewound input.
        internalReset();
        delegate.reset();
    }

    public long skip(final long count) throws IOException {
        // Skipping is not supported because decoding state would have to be advanced without
        // output.
        throw new UnsupportedOperationException();
    }

    public Reader reset(final Reader reader) throws IOException {
        internalReset();
        return delegate.reset(reader);
    }

    // base 64 computational routines
    private final byte get1(final byte decodedCharOne, final byte decodedCharTwo) {
        // First byte: all 6 bits of char one and the top 2 bits of char two.
        return (byte) (((decodedCharOne & 0x3f) << 2) | ((decodedCharTwo & 0x30) >>> 4));
    }

    private final byte get2(final byte decodedCharTwo,
            final byte decodedCharThree) {
        // Second byte: low 4 bits of char two and the top 4 of char three.
        return (byte) (((decodedCharTwo & 0x0f) << 4) | ((decodedCharThree & 0x3c) >>> 2));
    }

    private final byte get3(final byte decodedCharThree,
            final byte decodedCharFour) {
        // Third byte: low 2 bits of char three and all 6 of char four.
        return (byte) (((decodedCharThree & 0x03) << 6) | (decodedCharFour & 0x3f));
    }

    private final void decode4to3(final byte[] out, final int outOffset,
            final char[] in, final int inOffset) {
        // A -1 entry from an invalid character is masked in the get methods, so it yields wrong
        // bytes rather than an error.
        final byte decodedCharOne = alphabet.char2index[in[inOffset]];
        final byte decodedCharTwo = alphabet.char2index[in[inOffset + 1]];
        final byte decodedCharThree = alphabet.char2index[in[inOffset + 2]];
        final byte decodedCharFour = alphabet.char2index[in[inOffset + 3]];

        out[outOffset] = get1(decodedCharOne, decodedCharTwo);
        out[outOffset + 1] = get2(decodedCharTwo, decodedCharThree);
        out[outOffset + 2] = get3(decodedCharThree, decodedCharFour);
    }

    private final void assertSize(final int size) {
        if (charBuffer == null) {
            charBuffer = new char[size];
        } else if (charBuffer.length < size) {
            final char[] newBuffer = new char[getGrowthSize(charBuffer.length,
                    size)];
            // Carried-over characters must survive the growth, or the partial group would be lost.
            if (padChars > 0) {
                System.arraycopy(charBuffer, 0, newBuffer, 0, padChars);
            }
            charBuffer = newBuffer;
        }
    }

    private static final int getGrowthSize(final int oldSize,
            final int minimumSize) {
        // Doubles plus the request so repeated small growths stay rare; e.g. 8 to 24.
        return 2 * oldSize + minimumSize;
    }

    /**
     * Checks an invariant, failing with the given message.
     */
    private void assertState(final boolean invariant, final String message) {
        // Nothing in this class calls it.
        if (invariant != true) {
            System.err.println(message);
            throw new IllegalStateException(message);
        }
    }

    public XMLReader getDumpReader(final Map properties) {
        return new DebugParserBase(this,
                properties) {
            public void dump(final Object object) throws SAXException,
                    IOException {
                dumpObject("delegate", Base64InputStream.this.delegate);
            }
        };
    }

    public String toString() {
        return Helper.toString(getClass()
                .getName(), this);
    }
}
