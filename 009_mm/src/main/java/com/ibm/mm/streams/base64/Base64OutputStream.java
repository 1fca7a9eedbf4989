package com.ibm.mm.streams.base64;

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

/**
 * A stream that encodes data in base64 and writes the characters to an
 * underlying {@link ResettableWriter}.
 */
public class Base64OutputStream extends ResettableOutputStream implements Constants, DebugParser {
    private static final String COPYRIGHT = "Licensed Materials - Property of Examplesoft, "
            + ", (C) 5724-U69 "
            + "Copyright Examplesoft Co. 2008 - "
            + "All Rights reserved. "
            + "US Government Users Restricted Rights - "
            + "Use, duplication or disclosure restricted "
            + "by GSA ADP Schedule Contract with Examplesoft Co.";

    protected final Base64Alphabet alphabet;

    /**
     * One-byte scratch buffer for write(int); shared, so single-byte writes are not thread-safe.
     */
    protected final byte buffer[] = new byte[1];

    /**
     * A buffer of reusable characters to be written to the underlying writer.
     */
    protected char[] charBuffer = null;

    protected final ResettableWriter delegate;

    /**
     * The number of bytes pending in the padding buffer.
     */
    protected int padBytes;

    /**
     * This buffer contains the pending bytes, if any. This buffer is also
     * reused on calls to finish().
     */
    protected final byte[] padding = new byte[BYTE_TUPLE];

    /**
     * The array of encoding characters used to map indices to characters.
     */
    protected final char[] idx;

    /**
     * Constructs a new base 64 output stream that is writing to the underlying
     * writer.
     * 
     * @param writer
     *            The underlying writer the encoded characters are written to.
     */
    public Base64OutputStream(final ResettableWriter writer) {
        this(writer, Base64Alphabet.BASE64);
    }

    public Base64OutputStream(final ResettableWriter delegate, final Base64Alphabet alphabet) {
        this.delegate = delegate;
        this.alphabet = alphabet;
        idx = this.alphabet.index2char;
    }

    private void assertSize(final int size) {
        if (charBuffer == null) {
            charBuffer = new char[size];
        } else if (charBuffer.length < size) {
            // Old contents are not copied; charBuffer holds nothing between calls, so none is
            // lost.
            charBuffer = new char[getGrowthSize(charBuffer.length, size)];
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.io.OutputStream#close()
     */
    public void close() throws IOException {
        // Pending bytes must be encoded and written before the writer closes, or they are lost.
        finish();
        delegate.close();
    }

    /**
     * Nothing in this class calls it; write and finish use the idx-based encode3to4.
     */
    private void internalEncode3to4(final char[] dst, final int i,
            final byte[] src, final int j) {
        dst[i] = alphabet.index2char[get1(src, j)];
        dst[i + 1] = alphabet.index2char[get2(src, j)];
        dst[i + 2] = alphabet.index2char[get3(src, j)];
        dst[i + 3] = alphabet.index2char[get4(src, j)];
    }

    private void encode3to4(final char[] ca, int i, final byte[] ba, int j) {
        byte b0 = ba[j++];
        ca[i++] = idx[(b0 & 0xFC) >> 2];
        byte b1 = ba[j++];
        ca[i++] = idx[((b0 & 0x03) << 4) | ((b1 & 0xF0) >>> 4)];
        byte b2 = ba[j++];
        ca[i++] = idx[((b1 & 0x0F) << 2) | ((b2 & 0xC0) >>> 6)];
        ca[i] = idx[b2 & 0x3F];
    }

    /**
     * Nothing in this class calls it.
     */
    private static void encode3to4(final Base64Alphabet alphabet,
            final char[] dst, final int i, final byte[] src, final int j) {
        dst[i] = alphabet.index2char[get1(src, j)];
        dst[i + 1] = alphabet.index2char[get2(src, j)];
        dst[i + 2] = alphabet.index2char[get3(src, j)];
        dst[i + 3] = alphabet.index2char[get4(src, j)];
    }

    /**
     * <p>
     * This method is mandatory. It should be used when the writer is done with
     * writing data into the stream. It will write out to the underlying writer
     * the last few pending bytes, encoded and padded.
     * </p>
     * <p>
     * After a base 64 stream is finished its underlying writer could still be
     * used to write other data.
     * </p>
     */
    public void finish() throws IOException {
        // One pending byte gives two data characters and two padding characters; two give three
        // and one.
        switch (padBytes) {
        case 1:
            assertSize(4);
            // Zero the unused bytes so the last data character carries only real bits; e.g. byte
            // 0x4D becomes "TQ==" in BASE64.
            padding[2] = 0;
            padding[1] = 0;
            encode3to4(charBuffer, 0, padding, 0);
            charBuffer[2] = alphabet.padding;
            charBuffer[3] = alphabet.padding;
            delegate.write(charBuffer, 0, 4);
            break;
        case 2:
            assertSize(4);
            padding[2] = 0;
            encode3to4(charBuffer, 0, padding, 0);
            charBuffer[3] = alphabet.padding;
            delegate.write(charBuffer, 0, 4);
            break;
        }
        // Reset even when nothing was pending, so further writes start a fresh group.
        padBytes = 0;
    }

    // base 64 computational routines
    private static int get1(final byte[] buffer, final int offset) {
        return (buffer[offset] & 0xFC) >> 2;
    }

    private static int get2(final byte[] buffer, final int offset) {
        return ((buffer[offset] & 0x03) << 4)
                | ((buffer[offset + 1] & 0xF0) >>> 4);
    }

    private static int get3(final byte[] buffer, final int offset) {
        return ((buffer[offset + 1] & 0x0F) << 2)
                | ((buffer[offset + 2] & 0xC0) >>> 6);
    }

    private static int get4(final byte[] buffer, final int offset) {
        return buffer[offset + 2] & 0x3F;
    }

    private static final int getGrowthSize(final int oldSize,
            final int minimumSize) {
        return 2 * oldSize + minimumSize;
    }

    /**
     * Writes to the underlying writer the length base 64
     * encoded bytes from the specified byte array starting at offset. Note that
     * even though only length bytes are written, if length is not multiple of 3
     * which is the length of a byte tuple then the last few bytes, stored in an
     * internal buffer, will be pushed later on when {@link #finish()} will be
     * called.
     * 
     * <p>
     * After a base 64 stream is finished more data could still be written and
     * {@link #finish()} should be called again.
     * </p>
     * 
     * @param b
     *            the data
     * @param off
     *            the start offset in the data
     * @param len
     *            the number of bytes to write
     * @exception IOException
     *                if an I/O error occurs.
     */
    public void write(final byte b[], final int off, final int len)
            throws IOException {
        if (len <= 0)
            return;

        int offset = off;

        // Pending bytes count toward full groups; e.g. 2 pending plus 4 new give 6 bytes, 8
        // characters.
        final int padded = len + padBytes;
        final int charsWritten = (padded / BYTE_TUPLE) * CHAR_TUPLE;
        assertSize(charsWritten);
        int currentChar = 0;

        switch (padBytes) {
        case 1:
            // With one pending byte, two new bytes are needed to complete the group.
            if (len >= 2) {
                padding[1] = b[offset];
                padding[2] = b[offset + 1];
                encode3to4(charBuffer, currentChar, padding, 0);
                offset += 2;
                currentChar += CHAR_TUPLE;
                break;
            }
            // Only one new byte: it joins the pending byte and nothing is written yet.
            padding[1] = b[offset];
            padBytes++;
            return;

        case 2:
            // Two pending bytes need only one more byte to complete a group.
            padding[2] = b[offset++];
            encode3to4(charBuffer, currentChar, padding, 0);
            currentChar += CHAR_TUPLE;
        }

        int currentByte = offset;

        // Encode whole groups straight from b after the pending group is done.
        while (currentChar < charsWritten) {
            encode3to4(charBuffer, currentChar, b, currentByte);
            currentChar += CHAR_TUPLE;
            currentByte += BYTE_TUPLE;
        }

        // What is left over becomes the new pending bytes; e.g. 7 bytes leave 1.
        padBytes = padded % BYTE_TUPLE;

        switch (padBytes) {
        case 1:
            padding[0] = b[currentByte];
            break;
        case 2:
            padding[0] = b[currentByte];
            padding[1] = b[currentByte + 1];
            break;
        }

        // The writer only ever receives complete 4-character groups; partial groups wait for
        // finish().
        delegate.write(charBuffer, 0, charsWritten);
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.io.OutputStream#write(int)
     */
    public void write(final int b) throws IOException {
        buffer[0] = (byte) b;
        // Goes through the general write, so the byte may stay pending until 3 accumulate or
        // finish() runs.
        write(buffer);
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.mm.streams.ResettableOutput#reset(java.io.Writer)
     */
    public Writer reset(final Writer writer) throws IOException {
        // Pending bytes are dropped without being written; call finish() first to keep them.
        padBytes = 0;
        return delegate.reset(writer);
    }

    public XMLReader getDumpReader(final Map properties) {
        return new DebugParserBase(this,
                properties) {
            public void dump(final Object object) throws SAXException,
                    IOException {
                dumpObject("alphabet", Base64OutputStream.this.alphabet);
                dumpObject("delegate", Base64OutputStream.this.delegate);
            }
        };
    }

    public String toString() {
        return Helper.toString(getClass()
                .getName(), this);
    }
}
