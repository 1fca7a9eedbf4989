/*
 * Decodes bytes from a resettable input stream into chars with a charset decoder and supplies them
 * through a buffered reader adapter. The nested Proxy keeps a byte array wrapped as inBuffer and a
 * char buffer outBuffer of the same size. Each copy call tops up inBuffer through internalRead,
 * decodes what it can into outBuffer, hands out at most len chars and compacts both buffers, so
 * leftover bytes and chars carry into the next call. Once the delegate yields no more bytes, a
 * single decode with end of input set, followed by a flush, drains the decoder. reset clears the
 * decoder and both buffers before the superclass reset.
 */
package com.ibm.mm.streams.charset;

import com.ibm.mm.framework.log.util.DebugParser;
import com.ibm.mm.streams.ResettableInputStream;
import com.ibm.mm.streams.ResettableReader;
import com.ibm.mm.streams.misc.BufferedInputStreamAdapter;
import com.ibm.mm.streams.misc.BufferedReaderProxy;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CodingErrorAction;

public class CharsetReader extends BufferedInputStreamAdapter implements DebugParser {
    private static final String COPYRIGHT = "Licensed Materials - Property of Acme, " +
    		", (C) 5724-U69 Copyright Acme Ltd. 2008 - All Rights reserved." +
    		" US Government Users Restricted Rights - " +
    		"Use, duplication or disclosure restricted " +
    		"by GSA ADP Schedule Contract with Acme Ltd.";
    
    protected static class Proxy extends BufferedReaderProxy implements DebugParser {
        protected final byte[] buffer;
        protected final CharsetDecoder decoder;
        protected final ResettableInputStream delegate;
        protected final ByteBuffer inBuffer;
        protected final CharBuffer outBuffer;
        protected boolean isEOF;
        protected boolean isFinal;
        
        public Proxy(ResettableInputStream delegate, Charset charset, int bufferSize) {
            super(bufferSize);
            
            this.delegate = delegate;
            // Malformed or unmappable byte sequences are replaced by the decoder's replacement
            // string instead of raising an exception, so bad input does not abort a read.
            this.decoder = charset.newDecoder()
                .onMalformedInput(CodingErrorAction.REPLACE)
                .onUnmappableCharacter(CodingErrorAction.REPLACE);
            
            outBuffer = CharBuffer.allocate(bufferSize);
            buffer = new byte[bufferSize];
            // inBuffer wraps the byte array itself, so delegate reads into buffer land directly in
            // inBuffer's backing store without a copy.
            inBuffer = ByteBuffer.wrap(buffer);
        }
        
        /**
         * @see com.ibm.mm.streams.misc.BufferedReaderProxy#copy(char[], int, int)
         */
        protected int copy(char[] buf, int off, int len) throws IOException {
            // count is the number of undecoded bytes ready in inBuffer, not a number of chars.
            int count = internalRead();
            int result = -1;
            if (count > 0) {
                // endOfInput is false until end of input is seen because a multi-byte sequence may
                // be split across reads; its leading bytes stay in inBuffer until compact moves them
                // to the front.
                decoder.decode(inBuffer, outBuffer, isEOF);
                outBuffer.flip();
                
                // outBuffer can hold more chars than the caller asked for; the surplus stays in
                // outBuffer after compact and is handed out on a later call.
                count = Math.min(outBuffer.remaining(), len);
                outBuffer.get(buf, off, count);
                inBuffer.compact();
                outBuffer.compact();
                result = count;
            }
            else {
                // isFinal makes the end-of-input decode and flush run once; later calls only drain
                // what is left in outBuffer, which stays in read mode here, and return -1 when it
                // is empty.
                if (!isFinal) {
                    decoder.decode(inBuffer, outBuffer, true);
                    decoder.flush(outBuffer);
                    outBuffer.flip();
                    isFinal = true;
                }
                if (outBuffer.hasRemaining()) {
                    count = Math.min(outBuffer.remaining(), len);
                    outBuffer.get(buf, off, count);
                    result = count;
                }
            }
            return result;
        }

        /**
         * @see com.ibm.mm.streams.misc.BufferedReaderProxy#reset()
         */
        public void reset() throws IOException {
            decoder.reset();
            
            // isFinal is left as it is here; internalRead sets it back to false the next time it
            // meets end of input.
            isEOF = false;
            inBuffer.clear();
            outBuffer.clear();
            
            super.reset();
        }
        
        /**
         * Tops up the input buffer from the delegate and flips it for decoding.
         */
        protected int internalRead() throws IOException {
            // position marks the end of the bytes kept by the last compact (0 after reset), and
            // new bytes are appended after them.
            int position = inBuffer.position();
            // When the array is already full, no read is attempted and the kept bytes are simply
            // flipped for decoding.
            if (position < buffer.length) {
                if (isEOF) {
                    inBuffer.flip();
                }
                else {
                    int len = delegate.read(buffer, position, buffer.length - position);
                    if (len > 0) {
                        // Setting limit and then position to 0 acts as a flip: with bufferSize 8,
                        // 2 kept bytes and 4 new ones, limit becomes 6 and 6 bytes are remaining.
                        inBuffer.limit(position + len);
                        inBuffer.position(0);
                    }
                    else {
                        // A read of zero bytes counts as end of input just like -1; clearing
                        // isFinal arms the final decode and flush in copy.
                        isEOF = true;
                        isFinal = false;
                        inBuffer.flip();
                    }
                }
            }
            else {
                inBuffer.flip();
            }
            return inBuffer.remaining();
        }
    }
    
    public static ResettableReader newInstance(ResettableInputStream delegate, Charset charset, int bufferSize) {
        return new CharsetReader(delegate, charset, bufferSize);
    }
    
    public CharsetReader(ResettableInputStream delegate, Charset charset, int bufferSize) {
        // The Proxy reads from the same delegate that is handed to the superclass.
        super(delegate, new Proxy(delegate, charset, bufferSize));
    }
}
