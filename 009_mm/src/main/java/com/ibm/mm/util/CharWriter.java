package com.ibm.mm.util;

import com.ibm.mm.framework.log.util.DebugParser;
import com.ibm.mm.framework.log.util.DebugParserBase;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.util.Map;

import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;

/**
 * Growable in-memory char sink whose content is buffer[0, pos). equals and hashCode go by content
 * through Hash, so the result changes as chars are written.
 */
public class CharWriter extends Writer implements CharData, Constants, DebugParser {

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
     * The character array.
     */
    protected char[] buffer;
    
    /**
     * A running length (not really a length but an offset in to the buffer
     * to write the next char) and holds the number of valid chars in the array.
     */
    protected int pos;
    
    /**
     * Calculates the size the buffer needs to grow. If a new array of the given length
     * has to be added to the stream, this function is called to determine the
     * new buffer size. The implementation
     * always grows the buffer to double its current size plus the size of length:
     * <code><pre>
     *     return (baseSize * 2 + length);
     * </pre></code>
     * 
     * @param baseSize  The current size of the array (given for efficiency reasons).
     * @param length     The size length of the new block that has to be added to the buffer.
     * 
     * @return The new array size.
     */
    private static int getGrowthSize(int baseSize, int length) {
        // Adding length ensures the block fits even when baseSize is 0. For example, 64 chars plus
        // a request for 100 gives 64 * 2 + 100 = 228.
        return baseSize * 2 + length;
    }
    
    /**
     * Constructs a CharWriter with the default size 64.
     * 
     * @see #CharWriter(int)
     */
    public CharWriter() {
        this(DEFAULT_SIZE);
    }

    /**
     * Constructs a CharWriter with the given size.
     * 
     * @param size  The initial buffer size for the stream.
     */
    public CharWriter(int size) {
        buffer = new char[size];
        pos = 0;
    }

    /**
     * The method makes sure that the buffer has enough space to accommodate an array of
     * the given size. The buffer will be expanded using the {@link #getGrowthSize(int, int)}
     * function to determine the new buffer size.
     * 
     * @param length The size of the space needed
     * 
     */
    private void assertSize(int length) {
        // Compares against the space after pos only. Content before pos is preserved by the copy
        // below.
        if ((buffer.length - pos) < length) {
            char[] tmp = new char[getGrowthSize(buffer.length, length)];
            System.arraycopy(buffer, 0, tmp, 0, pos);
            buffer = tmp;
        }        
    }
    
    /**
     * Does nothing.
     */
    public void close() {
        // nothing to do here
    }

    /**
     * Advances the write position by the given amount, growing the buffer if needed.
     * 
     * @param length number of chars we want the buffer to grow
     */
    public void consume(int length) {
        // Reserves room, then advances pos without writing, so the caller fills buffer[oldPos,
        // oldPos + length) through getData().
        assertSize(length);
        pos += length;        
    }

    /**
     * Ensure the size of the string buffer
     * 
     * @param capacity minimum capacity needed.
     */
    public void ensureCapacity(int capacity) {
        // Grows only when the whole array is smaller than capacity. The amount requested is
        // measured from pos.
        if (buffer.length < capacity)
            assertSize(capacity - pos);
    }
    
    public boolean equals(Object obj) {
        // Content equality against any CharData, not just another CharWriter. It is consistent
        // with hashCode, which hashes the same range.
        return Hash.equals(this, obj);
    }

    /**
     * Does nothing.
     */
    public void flush() {
        // nothing to do here
    }

    /**
     * Returns the start position in the buffer.
     * 
     * <p>Mainly used by subclasses to correctly parse the CharWriter.</p>
     * 
     * @return 0. The start position in the buffer is always 0.
     */
    public int getBegin() {
        return 0;
    }

    /**
     * Returns the size of the internal char buffer.
     * 
     * @return The size of the internal char buffer.
     */
    public int getCapacity() {
        return buffer.length;
    }

    /**
     * Returns the internal char buffer.  Changes made to it WILL change the
     * CharWriter's content without any notification.  Use this carefully.
     * 
     * @return The internal char buffer.
     */
    public char[] getData() {
        return buffer;
    }

    /**
     * Return an XMLReader that returns a dump of this object to the SAX-like
     * callbacks.
     */
    public XMLReader getDumpReader(Map parameters) {
        return new DebugParserBase(this, parameters) {
            public void dump(Object object) throws SAXException, IOException {
                addAttribute("size", getEnd());
                addAttribute("capacity", getCapacity());
                dumpString("buffer", getData(), getBegin(), getEnd());
            }
        };
    }

    /**
     * Equivalent to {@link #getSize()}.
     */
    public int getEnd() {
        return pos;
    }

    /**
     * Returns the number of characters currently in the 
     * internal buffer.
     * 
     * @return The size of the internal buffer.
     */
    public int getSize() {
        return pos;
    }
    
    public int hashCode() {
        // Changes whenever content changes, so an instance should not be mutated while used as a
        // hash key.
        return Hash.hashCode(getData(), getBegin(), getSize());
    }

    public int indexOf(StringMatcher matcher) {
        // Searches only the written range [0, pos).
        return matcher.indexOf(buffer, 0, pos);
    }
    
    /**
     * Returns true if the internal buffer is empty.
     * 
     * @return 
     * <code>true</code> if the buffer is empty, 
     * <code>false</code> otherwise.
     */
    public boolean isEmpty() {
        return pos <= 0;
    }

    /**
     * Reads from the given {@link java.io.Reader} into this
     * stream.
     * 
     * @param reader the reader to read from
     * 
     * @throws IOException if the source reader throws IOException
     */
    public void read(Reader reader) throws IOException {
        int charsRead;
        for (;;) {
            assertSize(1);
            // assertSize(1) above keeps the requested length above zero, so end of stream can be
            // detected.
            charsRead = reader.read(getData(), getEnd(), buffer.length - getSize());
            if (charsRead < 0) // end of stream
                break;
            pos += charsRead;
        }
    }

    /**
     * Resets this stream to its initial state.
     */
    public void reset() {
        // Keeps the existing array and its capacity.
        pos = 0;
    }

    /**
     * Also discards the buffer when its size differs from newSize, so the capacity becomes exactly
     * newSize.
     */
    public void reset(int newSize) {
        pos = 0;
        if (buffer.length != newSize)
            buffer = new char[newSize];
    }

    /**
     * Sets the next write position to the given position.
     * 
     * @param position   the position to set the buffer pointer to
     */
    public void seek(int position) {
        // No bounds check. Moving pos backward truncates the content, and moving it forward
        // exposes whatever chars are already in the array.
        pos = position;
    }

    /**
     * Returns the content as a String.
     * 
     * @return The content as a String.
     */
    public String toString() {
        return String.valueOf(getData(), getBegin(), getSize());
    }

    /**
     * Writes the full contents of the given char array 
     * to this stream.
     * 
     * <p>It is essentially the same as calling {@link #write(char[],int,int)
     * write(b,0,b.length)}.
     * 
     * @param b The array to be written.
     */
    public void write(char b[]) {
        write(b, 0, b.length);
    }

    /**
     * Writes the given part of array.
     * 
     * @param b The array to be written out.
     * @param off The starting position to read from the array.
     * @param l The number of chars to read from the given array.
     */
    public void write(char[] b, int off, int l) {
        assertSize(l);
        System.arraycopy(b, off, buffer, pos, l);
        pos += l;
    }

    /**
     * Writes the contents of the given String to the internal buffer.
     * 
     * @param s The String to be written.
     */
    public void write(String s) {
        if (s == null)
            return;
        write(s, 0, s.length());
    }

    /**
     * Writes the given part of a String to this stream.
     * 
     * @param s The String to be written.
     * @param off The starting position to read from the String.
     * @param len The number of chars to read from the given String.
     */
    public void write(String s, int off, int len) {
        assertSize(len);
        // Writes directly into buffer at pos. assertSize has already reserved len chars.
        s.getChars(off, off + len, buffer, pos);
        pos += len; 
    }
 
    /**
     * Writes the internal buffer to the given {@link java.io.Writer}.
     * 
     * @param aWriter The {@link java.io.Writer} to write to.
     * 
     * @throws IOException Thrown if an IO error occurred.
     */
    public void write(Writer aWriter) throws IOException {
        aWriter.write(getData(), getBegin(), getSize());
    }

    /**
     * Returns a char array with a copy of all the chars available in the
     * internal buffer. The size of the new array equals
     * the return value of {@link #getSize()}.
     * 
     * @return a char array with all the available chars 
     * (as a value copy).
     */
    public char[] toArray() {
        int size = getSize();
        char[] result = new char[size];
        System.arraycopy(buffer, getBegin(), result, 0, size);
        return result;
    }
}
