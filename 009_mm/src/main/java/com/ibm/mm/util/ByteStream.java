package com.ibm.mm.util;

import com.ibm.mm.framework.log.util.DebugParser;
import com.ibm.mm.framework.log.util.DebugParserBase;
import com.ibm.mm.framework.log.util.Helper;
import com.ibm.mm.streams.ResettableOutputStream;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Writer;
import java.util.Map;

import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;

/**
 * Growable in-memory byte sink. Bytes live in buffer[0, pos). The buffer is handed out directly by
 * getData(), and reset() only rewinds pos, so the array is reused.
 */
public class ByteStream extends ResettableOutputStream implements Constants, DebugParser {
    
    public static final String COPYRIGHT = 
        "Licensed Materials - Property of Acme Systems, " 
            + ", " 
            + "(C) 5724-U69 "
            + "Copyright Acme Systems 2008 - All Rights reserved. " 
            + "US Government Users Restricted Rights - Use, duplication "
            + "or disclosure restricted by GSA ADP Schedule Contract with Acme Systems";
   
    /**
     * The default size.
     */
    public static final int DEFAULT_SIZE = 64;

    /**
     * The byte array.
     */
    protected byte[] buffer;
    
    /**
     * A running length (not really a length but an offset in to the buffer
     * to write the next byte) and holds the number of valid bytes in the array.
     */
    protected int pos;

    /**
     * A single element byte array used to copy a single binary char in to.
     */
    protected byte[] singleBuffer = new byte[1];
    
    /**
     * Constructs a ByteStream with the default size 64.
     * 
     * @see #ByteStream(int)
     */
    public ByteStream() {
        // Delegates so both constructors set up the buffer and pos the same way.
        this(DEFAULT_SIZE);
    }

    /**
     * Constructs a ByteStream with the given size.
     * 
     * @param size  The initial buffer size for the stream.
     */
    public ByteStream(int size) {
        // A size of 0 is accepted. The first write then grows the buffer through getGrowthSize,
        // for example to 0 * 2 + 1 = 1 for a single byte.
        buffer = new byte[size];
        pos = 0;
    }

    /**
     * The method makes sure that the buffer has enough space to accommodate an array of
     * the given size. The buffer will be expanded using the {@link #getGrowthSize(int, int, int)}
     * function to determine the new buffer size.
     * 
     * @param delta
     *            the size of the block that should be added to the buffer right now
     * 
     * @throws IOException
     *             If an error occurred.
     */
    private final void assertSize(int delta) throws IOException {
        // Free space counts only the bytes after pos. Bytes before pos are content and are never
        // overwritten here.
        int bufferLeft = buffer.length - pos;
        if (bufferLeft < delta) {
            // With the default growth, a 64-byte buffer at pos 60 that needs 10 more grows to 64 *
            // 2 + 10 = 138.
            byte[] tmp = new byte[getGrowthSize(bufferLeft, buffer.length, delta)];
            // Only the first pos bytes are copied, because anything past pos is not content.
            System.arraycopy(buffer, 0, tmp, 0, pos);
            buffer = tmp;
        }
    }
    
    /**
     * Does nothing.
     *
     * @throws IOException Never. 
     */
    public void close() throws IOException {
        // nothing to do here
    }

    /**
     * Does nothing.
     *
     * @throws IOException Never. 
     */
    public void flush() throws IOException {
        // nothing to do here
    }

    /**
     * Returns the start position in the buffer.
     * 
     * <p>Mainly used by subclasses to correctly parse the ByteStream.</p>
     * 
     * @return 0. The start position in the buffer is always 0.
     */
    public int getBegin() {
        return 0;
    }

    /**
     * Returns the size of the internal byte buffer.
     * 
     * @return The size of the internal byte buffer.
     */
    public int getCapacity() {
        return buffer.length;
    }

    /**
     * Returns the internal byte buffer.  Changes made to it WILL change the
     * ByteStream's content without any notification.  Use this carefully.
     * 
     * @return The internal byte buffer.
     */
    public byte[] getData() {
        return buffer;
    }

    /**
     * Return an XMLReader that returns a dump of this object to the SAX-like
     * callbacks.
     */
    public XMLReader getDumpReader(Map parameters) {
        // The dump reports just the used range, so stale bytes beyond pos never show up in it.
        return new DebugParserBase(this, parameters) {
            public void dump(Object object) throws SAXException, IOException {
                dumpInt("size", pos);
                dumpInt("capacity", ByteStream.this.buffer.length);
                dumpBytes("buffer", ByteStream.this.buffer, 0, pos);
            }
        };
    }

    /**
     * Calculates the size the buffer needs to grow. If a new array of the given delta length
     * has to be added to the stream, this function is called to determine the
     * new buffer size. Subclasses may override this function to
     * provide an own implementation of the growth function. The default implementation
     * always grows the buffer to double its current size plus the size of delta:
     * <code><pre>
     *     return (baseSize * 2 + delta);
     * </pre></code>
     * 
     * @param bufferLeft The space still free in the current array.
     * @param baseSize  The current size of the array (given for efficiency reasons).
     * @param delta     The size delta of the new block that has to be added to the buffer.
     * 
     * @return The new array size.
     */
    protected int getGrowthSize(int bufferLeft, int baseSize, int delta) throws IOException {
        // Adding delta guarantees the new array fits the pending block even when doubling alone
        // would not, for example when baseSize is 0.
        return baseSize * 2 + delta;
    }
    
    /**
     * Returns the number of used bytes currently in the 
     * internal buffer.
     * 
     * @return The number of used bytes currently in the 
     * internal buffer.
     */
    public int getSize() {
        return pos;
    }

    private void internalReset() {
        pos = 0;
    }
    
    /**
     * Returns true if there no content (no bytes) in the internal buffer.
     * 
     * @return true if there no content (no bytes) in the internal buffer.
     */
    public boolean isEmpty() {
        // Uses <= so a pos moved below zero still counts as empty.
        return pos <= 0;
    }

    /**
     * Reads from the given {@link java.io.InputStream} into this
     * stream.
     * 
     * @param is The {@link java.io.InputStream} to read from.
     * 
     * @throws IOException Thrown when an IO error occurred.
     */
    public void read(InputStream is) throws IOException {
        int bytesRead;
        for (;;) {
            // Reserving at least one free byte before each read keeps the length passed to is.read
            // above zero. A zero-length read returns 0, so the loop would never reach end of
            // stream.
            assertSize(1);
            // Fills all the free space in one call. Growth happens only once the buffer is
            // completely full.
            bytesRead = is.read(buffer, pos, buffer.length - pos);
            if (bytesRead < 0) // end of stream
                break;
            // A read of 0 bytes leaves pos unchanged, and the loop simply tries again.
            pos += bytesRead;
        }
    }

    /**
     * Reads for the given length from the InputStream. Returns -1
     * if the input stream ends before the read is finished.
     * 
     * @param length The amount in bytes to read.
     * @param is The {@link java.io.InputStream} to read from.
     * 
     * @throws IOException Thrown when an IO error occurred.
     */
    public int read(int length, InputStream is) throws IOException {
        // For a length of 0 or less nothing is read, but pos is still shifted by length below.
        if (length > 0) {
            // Space is reserved once up front, so the reads below write straight into buffer
            // without further growth checks.
            assertSize(length);
            int len = length;
            while (len > 0) {
	       // The offset lies just after the bytes already read in this call. For pos 5, length 8
	       // and 3 bytes still missing, it is 5 + 8 - 3 = 10.
	       int offset = pos + length - len;
	       int attemptReadByteCount = is.read(getData(), offset, len);
                if (attemptReadByteCount < 0) {
                    // On early end of stream, the bytes that did arrive are kept. pos advances by
                    // exactly those, and the method returns -1 instead of a count.
                    pos += length - len;
                    return -1;
                }
	       len -= attemptReadByteCount;
            }
        }
        pos += length;
        return length;
    }
    
    /**
     * Resets this stream to its initial state.
     */
    public void reset() {
        // Only the length is cleared. The capacity and the old bytes stay in the array.
        internalReset();
    }

    /**
     * Resets this stream to its initial state and returns the
     * given {@link java.io.Writer}.
     * 
     * @param w The {@link java.io.Writer} to use with this stream.
     * 
     * @return The given {@link java.io.Writer} object.
     */
    public Writer reset(Writer w) throws IOException {
        // Matches the reset(Writer) signature used by resettable streams. The writer is returned
        // as given and is not used here.
        internalReset();
        return w;
    }

    /**
     * Returns a byte array with a copy of all the bytes available in the
     * internal buffer. The size of the new array equals
     * the return value of {@link #getSize()}.
     * 
     * @return a byte array with all the available bytes 
     * (as a value copy).
     */
    public byte[] toArray() {
        int size = getSize();
        byte[] result = new byte[size];
        // Copies starting at getBegin(), so a subclass that overrides the begin offset still gets
        // the right slice.
        System.arraycopy(buffer, getBegin(), result, 0, size);
        return result;
    }
    
    /**
     * Returns a string representation of this object built by {@link Helper}.
     * 
     * @return A string representation of this object.
     */
    public String toString() {
        return Helper.toString(this);
    }
    
    /**
     * Writes the full contents of the given array to this stream.
     * 
     * <p>It is essentially the same as calling {@link #write(byte[],int,int)
     * write(a,0,a.length)}.
     * 
     * @param a The array to be written.
     */
    public void write(byte a[]) throws IOException {
        write(a, 0, a.length);
    }

    /**
     * Writes the given part of array.
     * 
     * @param b The array to be written out.
     * @param off The starting position to read from the array.
     * @param l The number of bytes to read from the given array.
     */
    public void write(byte[] b, int off, int l) throws IOException {
        assertSize(l);
        // Relies on assertSize having made room for l bytes at pos. Invalid off or l values make
        // arraycopy throw before pos changes.
        System.arraycopy(b, off, buffer, pos, l);
        pos += l;
    }

    /**
     * Writes a single byte.
     * 
     * <p>Note that the value to the stream is cast to 
     * <code>byte</code>.  If only the least significant
     * bytes are desired, the parameter should be
     * properly masked.
     * 
     * @param b The value to write.  
     */
    public void write(int b) throws IOException {
        // Keeps only the low 8 bits of b. The shared one-byte array avoids an allocation per call,
        // but it means concurrent use is not supported.
        singleBuffer[0] = (byte) b;
        write(singleBuffer, 0, 1);
    }

    /**
     * Writes the internal buffer to the given {@link java.io.OutputStream}.
     * 
     * @param os The {@link java.io.OutputStream} to write to.
     * 
     * @throws IOException Thrown if an IO error occurred.
     */
    public void write(OutputStream os) throws IOException {
        // Writes only the valid range, never the spare capacity.
        os.write(getData(), getBegin(), getSize());
    }

}
