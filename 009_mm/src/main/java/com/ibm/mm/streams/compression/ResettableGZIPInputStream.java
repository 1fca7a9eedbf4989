package com.ibm.mm.streams.compression;

import com.ibm.mm.framework.log.util.DebugParser;
import com.ibm.mm.framework.log.util.DebugParserBase;
import com.ibm.mm.framework.log.util.Helper;
import com.ibm.mm.streams.ResettableInputStream;
import com.ibm.mm.streams.misc.ResettableByteArrayInputStream;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.util.Map;
import java.util.zip.CRC32;
import java.util.zip.CheckedInputStream;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;
import java.util.zip.ZipException;

import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;

/**
 * This is a re-implementation of the java.util.zip.GZIPInputStream class
 * with properties that allow this class to be reset multiple times.
 */
public class ResettableGZIPInputStream extends ResettableInputStream implements Compression, DebugParser {
    /**
     * The stream is unusable until reset(Reader) runs, since that is where the inflater is created
     * and the header read.
     */
    private static final String COPYRIGHT = "Licensed Materials - Property of Acme, " +
    		", (C) 5724-U69 Copyright Acme Ltd. 2008 - All Rights reserved." +
    		" US Government Users Restricted Rights - " +
    		"Use, duplication or disclosure restricted " +
    		"by GSA ADP Schedule Contract with Acme Ltd.";

    private final static int FTEXT = 1;
    private final static int FHCRC = 2;
    private final static int FEXTRA = 4;
    private final static int FNAME = 8;
    private final static int FCOMMENT = 16;

    /**
     * During readHeader this holds the header CRC; after it, the CRC of the inflated data.
     */
    protected final CRC32 crc = new CRC32();

    protected final ResettableInputStream delegate;
    protected final ResettableByteArrayInputStream byteBuffer = new ResettableByteArrayInputStream();
    protected Inflater inf;
    protected int len;
    
    private final byte[] skipBuffer;
    private boolean reachEOF = false;
    private final byte[] tmpbuf;
    private final byte[] singleByteBuf = new byte[1];
    protected final byte[] buf;
    protected boolean eos;
    
    private static final byte[] EMPTY_ARRAY = new byte[0];
    
    /**
     * Creates a new Resettable input stream.
     *
     * @param delegate
     *            the delegate input stream
     * @exception IOException
     *                if an I/O error occurs
     */
    public ResettableGZIPInputStream(ResettableInputStream delegate) throws IOException {
        this(delegate, 256);
    }
    
    /**
     * Creates a new Resettable input stream.
     *
     * @param delegate
     *            the delegate input stream
     * @param size
     *            buffer size in bytes
     * @exception IOException
     *                if an I/O error occurs
     */
    public ResettableGZIPInputStream(ResettableInputStream delegate, int size) throws IOException {
        buf = new byte[size];
        // Header fields are skipped in chunks of a quarter of the buffer size; a size below 4
        // makes this buffer empty.
        tmpbuf = new byte[size>>2];
        skipBuffer = new byte[size];
        
        this.delegate = delegate;
    }

    /**
     * @see java.io.InputStream#available()
     */
    public int available() throws IOException {
        // Returns 1 until end of data, and reports no real byte count.
        if (reachEOF) {
            return 0;
        }
        else {
            return 1;
        }
    }

    /**
     * Closes this input stream.
     * 
     * @throws IOException
     *             if the delegate stream throws an IOException upon close
     */
    public void close() throws IOException {
        // The inflater is dropped even if closing the delegate throws.
        internalClose();
        eos = true;
    }
    
    /**
     * Fills buffer with more data from the input stream.
     */
    protected void fill() throws IOException {
        // Fill the buffer...
        len = delegate.read(buf, 0, buf.length);
        // Running out of input while the inflater still wants data means the compressed stream was
        // cut short.
        if (len == -1) {
            throw new EOFException("Unexpected end of ZLIB input stream");
        }
        inf.setInput(buf, 0, len);
    }
    
    /**
     * @see com.ibm.mm.framework.log.util.DebugParser#getDumpReader(java.util.Map)
     */
    public XMLReader getDumpReader(Map stack) {
        return new DebugParserBase(this, stack) {
            /**
             * @see com.ibm.mm.framework.log.util.DebugParserBase#dump(java.lang.Object)
             */
            public void dump(Object object) throws SAXException, IOException {
                dumpObject("delegate", ResettableGZIPInputStream.this.delegate);
                dumpObject("inflater", ResettableGZIPInputStream.this.inf);
                dumpObject("crc", new Long(ResettableGZIPInputStream.this.crc.getValue()));
                dumpObject("EOS", ResettableGZIPInputStream.this.eos);
                dumpObject("EOF", ResettableGZIPInputStream.this.reachEOF);
                if (ResettableGZIPInputStream.this.inf != null) {
                    dumpObject("finished", ResettableGZIPInputStream.this.inf.finished());
                    int r = ResettableGZIPInputStream.this.inf.getRemaining();
                    dumpBytes("buffer", ResettableGZIPInputStream.this.buf, 0, ResettableGZIPInputStream.this.len);
                    // The bytes the inflater has not consumed sit at the end of the last filled
                    // range.
                    dumpBytes("remaining", ResettableGZIPInputStream.this.buf, ResettableGZIPInputStream.this.len - r, r);
                }
            }
        };
    }
    
    private void internalClose() throws IOException {
        try { delegate.close(); } finally { if (inf != null) inf.end(); inf = null; }
    }
    
    private int internalRead(byte[] buf, int off, int len) throws IOException {
        if (len == 0) {
            return 0;
        }
        
        int n;
        try {
            // A zero result with neither finish nor a dictionary request just means more input is
            // needed; the loop fills and tries again.
            while ((n = inf.inflate(buf, off, len)) == 0) {
                if (inf.finished() || inf.needsDictionary()) {
                    // A needed preset dictionary is treated as end of data, not as an error.
                    reachEOF = true;
                    return -1;
                }
                if (inf.needsInput()) {
                    fill();
                }
            }
        }
        catch (DataFormatException e) {
            String s = e.getMessage();
            throw new ZipException(s != null ? s : "Invalid ZLIB data format"); //$NON-NLS-1$
        }
        return n;
    }

    /**
     * Reads from the encapsulated stream and then performs decoding.
     * 
     * @throws IOException
     *             if stream was closed or I/O error occurs
     */
    public int read() throws IOException {
        return read(singleByteBuf, 0, 1) == -1 ? -1 : singleByteBuf[0] & 0xFF;
    }
    
    /**
     * Reads from the encapsulated stream and then performs decoding.
     * 
     * @throws IOException
     *             if stream was closed or I/O error occurs
     */
    public int read(byte[] buf, int off, int len) throws IOException {
        // After end of stream every read returns -1 without touching the trailer again.
        if (eos) {
            return -1;
        }
        
        int n = internalRead(buf, off, len);
        if (n == -1) {
            // Trailer information is after deflated bytes
            readTrailer();
            eos = true;
        }
        else {
            // The CRC covers only the inflated bytes actually returned, so it matches the trailer
            // only once all data is read.
            crc.update(buf, off, n);
        }
        return n;
    }
    
    /**
     * Reads the GZIP member header.
     */
    protected void readHeader() throws IOException {
        // Every header byte passes through the CRC, so the optional header CRC can be checked
        // against its low 16 bits.
        CheckedInputStream in = new CheckedInputStream(delegate, crc);
        crc.reset();
        // Check header magic
        if (readUShort(in) != GZIP_MAGIC) {
            throw new IOException("Not in GZIP format");
        }
        // Check compression method
        // Reserved flags are:
        // 0x1 = ASCII
        // 0x2 = CRC16
        // 0x4 = extra field
        // 0x8 = filename present
        //0x10 = comment present
        if (readUByte(in) != 8) {
            throw new IOException("Unsupported compression method");
        }
        // Get flag byte
        int flag = readUByte(in);
        // Skip Modification time(4 bytes), Extra flags(1 byte) & Operating System (1 byte)
        skipBytes(in, 6);
        // Skip optional extra field
        if ((flag & FEXTRA) == FEXTRA) {
            // The extra field length is a little-endian unsigned short just before the field.
            skipBytes(in, readUShort(in));
        }
        // Skip optional file name
        if ((flag & FNAME) == FNAME) {
            // The name and comment are zero-terminated strings and are skipped through their
            // terminator.
            while (readUByte(in) != 0) {
                ;
            }
        }
        // Skip optional file comment
        if ((flag & FCOMMENT) == FCOMMENT) {
            while (readUByte(in) != 0) {
                ;
            }
        }
        // Check optional header CRC
        if ((flag & FHCRC) == FHCRC) {
            int v = (int) crc.getValue() & 0xFFFF;
            if (readUShort(in) != v) {
                throw new IOException("Corrupt GZIP header");
            }
        }
    }
    
    /**
     * Reads the GZIP member trailer.
     */
    protected void readTrailer() throws IOException {
        InputStream in, inn;
        // The CRC and total out values will be in this buffer if
        // we need to consume the data from the buffer
        int n = inf.getRemaining();
        // The trailer begins inside the inflater's unused input; its bytes come first, and the
        // delegate supplies the rest if the trailer crosses into the next read.
        if (n > 0) {
            byteBuffer.reset(buf, len - n, n);
            in = byteBuffer;
            inn = delegate;
        }
        else {
            // The inflater read all bytes already from the buffer
            byteBuffer.reset(null, 0, 0);
            in = delegate;
            // Here all trailer bytes come from the delegate; the empty byte buffer serves only as
            // the second source.
            inn = byteBuffer;
        }
        
        long crc = this.crc.getValue();
        // The second field is compared with the inflater's full output count, so a mismatch in
        // either the CRC or the size rejects the stream.
        if (readUInt(in, inn) != crc || readUInt(in, inn) != (inf.getTotalOut() & 0xffffffffL)) {
            throw new IOException("Corrupt GZIP trailer");
        }
    }
    
    /**
     * Reads an unsigned byte
     * 
     * @return unsigned byte of input stream.
     * @throws IOException
     *             exception while if read from the input stream.
     */
    private int readUByte(InputStream in) throws IOException {
        int low = in.read();
        if (low == -1) {
            throw new EOFException();
        }
        return low;
    }
    
    /**
     * Reads an unsigned byte
     * 
     * @return unsigned byte of input stream.
     * @throws IOException
     *             exception while if read from the input stream.
     */
    private int readUByte(InputStream in1, InputStream in2) throws IOException {
        // Falls back to the second stream only once the first is drained, so a field can span
        // both.
        int low = in1.read();
        if (low < 0) {
            low = in2.read();
            if (low < 0) {
                throw new EOFException();
            }
        }
        
        return low;
    }
    
    /**
     * Reads an unsigned int
     * 
     * @return unsigned int.
     * @throws IOException
     *             exception from readUByte.
     */
    protected final long readUInt(InputStream in) throws IOException {
        long low = readUShort(in); // unsigned -- returned as int
        long high = readUShort(in); // unsigned -- returned as int
        // Fields are little-endian; e.g. low 0x5678 and high 0x1234 give 0x12345678, always
        // positive as a long.
        return (long)(high << 16 | low);
    }
    
    /**
     * Reads an unsigned int
     * 
     * @return unsigned int.
     * @throws IOException
     *             exception from readUByte.
     */
    protected final long readUInt(InputStream in, InputStream in2) throws IOException {
        long low = readUShort(in, in2); // unsigned -- returned as int
        long high = readUShort(in, in2); // unsigned -- returned as int
        return (long)(high << 16 | low);
    }
    
    /**
     * Reads an unsigned short
     * 
     * @return unsigned short.
     * @throws IOException
     *             exception from readUByte.
     */
    protected final int readUShort(InputStream in) throws IOException {
        int low = readUByte(in);
        int high = readUByte(in);
        
       return (high << 8) | low;
    }
    
    /**
     * Reads an unsigned short
     * 
     * @return unsigned short.
     * @throws IOException
     *             exception from readUByte.
     */
    protected final int readUShort(InputStream in, InputStream in2) throws IOException {
        int low = readUByte(in, in2);
        int high = readUByte(in, in2);
        
       return (high << 8) | low;
    }
    
    /**
     * @see com.ibm.mm.streams.ResettableInputStream#reset(java.io.Reader)
     */
    public Reader reset(Reader reader) throws IOException {
        // The delegate is reset first, since the header has to be read from its new start.
        reader = delegate.reset(reader);
        // Each reset makes a fresh inflater, so no state from the last member remains.
        if (inf != null) {
            inf.end();
        }
        inf = new Inflater();
        
        inf.reset();
        inf.setInput(EMPTY_ARRAY);
        
        readHeader();
        // The header CRC is cleared so the data CRC starts from zero.
        crc.reset();
        
        eos = false;
        reachEOF = false;
        len = 0;
        
        return reader;
    }
    
    /**
     * @see java.io.InputStream#skip(long)
     */
    public long skip(long count) throws IOException {
        if (count < 0) {
            throw new IllegalArgumentException("negative skip length"); //$NON-NLS-1$
        }
        
        long allSkipped = 0;
        int skipped = 0;
        // At most Integer.MAX_VALUE bytes are skipped per call, and inflating continues while
        // skipping, so the CRC stays right.
        int skip = (int) Math.min(count, Integer.MAX_VALUE);
        
        while (allSkipped < skip) {
            if (skip - allSkipped > skipBuffer.length) {
                skipped = read(skipBuffer , 0 , skipBuffer.length);
            }
            else {
                skipped = read(skipBuffer , 0 , (int) (skip - allSkipped));
            }
            if (skipped == -1) {
                // Skipping to the end also reads the trailer, because read verifies it on reaching
                // end of data.
                reachEOF = true;
                break;
            }
            else {
                allSkipped += skipped;
            }
        }
        
        return allSkipped;
    }
    
    /**
     * Skips the given number of bytes in the given input stream.
     * 
     * @param in
     *            the input stream
     * @param n
     *            the numer of bytes to skip
     * @exception IOException
     *                if an I/O error occurs
     */
    private void skipBytes(InputStream in, int n) throws IOException {
        while (n > 0) {
            // Stops on EOF before the field is fully skipped, so a short header throws rather than
            // reading on.
            int len = in.read(tmpbuf, 0, n < tmpbuf.length ? n : tmpbuf.length);
            if (len == -1) {
                throw new EOFException();
            }
            n -= len;
        }
    }
    
    /**
     * @see java.lang.Object#toString()
     */
    public String toString() {
        return Helper.toString(this);
    }
}
