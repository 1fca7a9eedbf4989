/*
 * Encodes chars written through a buffered writer adapter into bytes with a charset encoder and
 * writes them to an output stream. The nested Proxy holds a char buffer one slot larger than
 * bufferSize and a byte buffer sized for bufferSize chars at the encoder's maximum bytes per char.
 * Each copy call encodes its chars in chunks, writes every chunk and keeps any chars the encoder
 * left unconsumed for the next call. close encodes what is left with end of input set and flushes
 * the encoder. newInstance sends UTF-8 to UTF8Writer and every other charset to this class.
 */
package com.ibm.mm.streams.charset;

import com.ibm.mm.framework.log.util.DebugParser;
import com.ibm.mm.streams.ResettableOutputStream;
import com.ibm.mm.streams.ResettableWriter;
import com.ibm.mm.streams.misc.BufferedStreamAdapter;
import com.ibm.mm.streams.misc.BufferedWriterProxy;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.Charset;
import java.nio.charset.CharsetEncoder;
import java.nio.charset.CoderResult;
import java.nio.charset.CodingErrorAction;

public class CharsetWriter extends BufferedStreamAdapter implements DebugParser {
    protected static final String COPYRIGHT = "Licensed Materials - Property of Acme, " +
    		", (C) 5724-U69 Copyright Acme Ltd. 2008 - All Rights reserved." +
    		" US Government Users Restricted Rights - " +
    		"Use, duplication or disclosure restricted " +
    		"by GSA ADP Schedule Contract with Acme Ltd.";
    
    private static final class Proxy extends BufferedWriterProxy {
        private final OutputStream delegate;
        private final CharsetEncoder encoder;
        private final CharBuffer inBuffer;
        private final ByteBuffer outBuffer;
        
        public Proxy(OutputStream delegate, Charset charset, int bufferSize) {
            super(bufferSize);
            
            this.delegate = delegate;
            this.encoder = charset.newEncoder()
                .onMalformedInput(CodingErrorAction.REPLACE)
                .onUnmappableCharacter(CodingErrorAction.REPLACE);
            
            // The extra slot leaves room for a char kept by compact alongside bufferSize new
            // chars.
            inBuffer = CharBuffer.allocate(bufferSize + 1);
            // The size is bufferSize times maxBytesPerChar truncated to int; for example, 256
            // chars at 2.0 bytes per char gives 512 bytes.
            outBuffer = ByteBuffer.allocate((int) (bufferSize * encoder.maxBytesPerChar()));
        }

        /**
         * @see java.io.Writer#close()
         */
        public void close() throws IOException {
            super.close();
            // compact left inBuffer in write mode, so it must be flipped before the leftover chars
            // can be encoded with end of input set.
            inBuffer.flip();
            encoder.encode(inBuffer, outBuffer, true);
            encoder.flush(outBuffer);
            // outBuffer is cleared after every write in copy, so position counts only the bytes
            // produced by this final encode and flush.
            int len = outBuffer.position();
            if (len > 0) {
                write(outBuffer, len);
            }
        }
        
        /**
         * @see com.ibm.mm.streams.misc.BufferedWriterProxy#copy(char[], int, int)
         */
        protected void copy(char[] buf, int off, int len) throws IOException {
            inBuffer.put(buf, off, len);
            inBuffer.flip();
            
            while (inBuffer.hasRemaining()) {
                // endOfInput is false so that a char the encoder cannot finish yet, such as a
                // trailing high surrogate, stays in inBuffer; on overflow the chunk is written,
                // outBuffer is cleared and the loop encodes again, while underflow ends the loop.
                CoderResult result = encoder.encode(inBuffer, outBuffer, false);
                write(outBuffer);
                outBuffer.clear();
                if (result.isUnderflow()) {
                    break;
                }
            }
            // compact moves unconsumed chars to the front and leaves the buffer in write mode for
            // the next put.
            inBuffer.compact();
        }
        
        /**
         * @see com.ibm.mm.streams.misc.BufferedWriterProxy#reset()
         */
        public void reset() throws IOException {
            encoder.reset();
            inBuffer.clear();
            outBuffer.clear();
            
            super.reset();
        }
        
        private void write(ByteBuffer buf) throws IOException {
            // Writes the bytes from the start of the backing array up to position, which means
            // everything encoded since the last clear.
            delegate.write(buf.array(), buf.arrayOffset(), buf.position());
        }
        
        private void write(ByteBuffer buf, int len) throws IOException {
            delegate.write(buf.array(), buf.arrayOffset(), len);
        }
    }
    
    public static ResettableWriter newInstance(ResettableOutputStream delegate, Charset charset, int bufferSize) {
        // Charsets are matched by name, so only UTF-8 takes the UTF8Writer path, which has no
        // CharsetEncoder.
        if (Charsets.UTF8.name().equals(charset.name())) {
            return new UTF8Writer(delegate, bufferSize);
        }
        else {
            return new CharsetWriter(delegate, charset, bufferSize);
        }
    }

    public CharsetWriter(ResettableOutputStream delegate, Charset charset, int bufferSize) {
        super(delegate, new Proxy(delegate, charset, bufferSize));
    }
}
