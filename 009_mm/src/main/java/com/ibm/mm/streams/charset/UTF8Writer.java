/*
 * Writes chars as UTF-8 bytes by hand, without a CharsetEncoder, and sends each copied chunk to
 * the delegate in one write. Every char is encoded on its own into one, two or three bytes, as the
 * class comment's table shows, and the byte array is sized at three bytes for each of bufferSize
 * chars.
 */
package com.ibm.mm.streams.charset;

import com.ibm.mm.streams.ResettableOutputStream;
import com.ibm.mm.streams.misc.BufferedStreamAdapter;
import com.ibm.mm.streams.misc.BufferedWriterProxy;

import java.io.IOException;

/**
 * The UTF-8 implementation encodes each char as follows:
 * <pre>
 * 
 * U-00000000 - U-0000007F:
 * 0xxxxxxx
 * 
 * U-00000080 - U-000007FF:
 * 110xxxxx 10xxxxxx
 * 
 * U-00000800 - U-0000FFFF:
 * 1110xxxx 10xxxxxx 10xxxxxx 
 *
 * </pre>
 */
public class UTF8Writer extends BufferedStreamAdapter {
    private static final String COPYRIGHT = "Licensed Materials - Property of Acme, " +
    		", (C) 5724-U69 Copyright Acme Ltd. 2008 - All Rights reserved." +
    		" US Government Users Restricted Rights - " +
    		"Use, duplication or disclosure restricted " +
    		"by GSA ADP Schedule Contract with Acme Ltd.";
    
    /**
     * Three bytes are enough because a char never exceeds 0xFFFF, which is the top of the
     * three-byte range.
     */
    protected static final int MAX_BYTES_PER_CHAR = 3;
    protected static final int MAX_LEVEL_1 = 0x7F;
    protected static final int MAX_LEVEL_2 = 0x7FF;
    
    protected static class Proxy extends BufferedWriterProxy {
        protected final byte[] buffer;
        protected final ResettableOutputStream delegate;
        
        public Proxy(ResettableOutputStream delegate, int bufferSize) {
            super(bufferSize);
            buffer = new byte[bufferSize * MAX_BYTES_PER_CHAR];
            this.delegate = delegate;
        }

        /**
         * @see com.ibm.mm.streams.misc.BufferedWriterProxy#copy(char[], int, int)
         */
        protected void copy(char[] buf, int off, int len) throws IOException {
            final int end = off + len;
            
            // i is the count of bytes produced so far in this call and the next free index in
            // buffer.
            int i = 0;
            for (int j = off; j < end; j++) {
                char c = buf[j];
                if (c <= MAX_LEVEL_1) {
                    buffer[i++] = (byte) c;
                }
                else if (c <= MAX_LEVEL_2) {
                    // For 'é' (0xE9): 0xE9 >> 6 is 3, giving 0xC3, and 0xE9 & 0x3F is 0x29, giving
                    // 0xA9, so the output is C3 A9.
                    buffer[i] = (byte) (0xC0 | (c >> 6));
                    buffer[i + 1] = (byte) (0x80 | (c & 0x3F));
                    i += 2;
                }
                else {
                    // For '€' (0x20AC): the three bytes come out as 0xE0 | 0x2 = 0xE2, 0x80 | 0x02
                    // = 0x82 and 0x80 | 0x2C = 0xAC.
                    buffer[i] = (byte) (0xE0 | (c >> 12));
                    buffer[i + 1] = (byte) (0x80 | ((c >> 6) & 0x3F));
                    buffer[i + 2] = (byte) (0x80 | (c & 0x3F));
                    i += 3;
                }
            }
            // Each copy call ends in exactly one delegate write of the i bytes it encoded.
            delegate.write(buffer, 0, i);
        }
    }
    
    public UTF8Writer(ResettableOutputStream delegate, int bufferSize) {
        super(delegate, new Proxy(delegate, bufferSize));
    }
}
