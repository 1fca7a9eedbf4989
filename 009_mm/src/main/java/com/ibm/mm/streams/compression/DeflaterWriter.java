/*
 * Builds a writer chain in which written chars are encoded with a charset, the resulting bytes are
 * compressed by ResettableDeflaterStream, and the compressed output is base64-encoded into the
 * delegate writer. Data flows from the charset writer to the deflater, then to Base64OutputStream
 * and finally to the delegate. The static newInstance methods return the bare chain, while the
 * constructors wrap it in this adapter, whose write methods forward to it. Overloads without a
 * charset or alphabet fall back to UTF-8 and BASE64 from Compression.
 */
package com.ibm.mm.streams.compression;

import com.ibm.mm.framework.log.util.DebugParser;
import com.ibm.mm.streams.ResettableWriter;
import com.ibm.mm.streams.ResettableWriterAdapter;
import com.ibm.mm.streams.base64.Base64Alphabet;
import com.ibm.mm.streams.base64.Base64OutputStream;
import com.ibm.mm.streams.charset.CharsetWriter;

import java.io.IOException;
import java.nio.charset.Charset;

public class DeflaterWriter extends ResettableWriterAdapter implements Compression, DebugParser {
    private static final String COPYRIGHT = "Licensed Materials - Property of Acme, " +
    		", (C) 5724-U69 Copyright Acme Ltd. 2008 - All Rights reserved." +
    		" US Government Users Restricted Rights - " +
    		"Use, duplication or disclosure restricted " +
    		"by GSA ADP Schedule Contract with Acme Ltd.";

    /**
     * The chain is built inside out: base64 over the delegate, the deflater over the base64
     * stream, and the charset writer on top; with UTF-8, CharsetWriter.newInstance gives a
     * UTF8Writer.
     */
    protected static ResettableWriter constructChain(ResettableWriter delegate, Charset charset, Base64Alphabet alphabet, int bufferSize) throws IOException {
        ResettableWriter writer;
        
        Base64OutputStream stream = new Base64OutputStream(delegate, alphabet);
        // The same bufferSize sizes both the deflater stream and the charset writer.
        writer = CharsetWriter.newInstance(new ResettableDeflaterStream(stream, bufferSize), charset, bufferSize);
        
        return writer;
    }
    
    public static ResettableWriter newInstance(ResettableWriter delegate, Charset charset, Base64Alphabet alphabet, int bufferSize) throws IOException {
        return constructChain(delegate, charset, alphabet, bufferSize);
    }
    
    public static ResettableWriter newInstance(ResettableWriter delegate, int bufferSize) throws IOException {
        return constructChain(delegate, DEFAULT_CHARSET, DEFAULT_ALPHABET, bufferSize);
    }
    
    public DeflaterWriter(ResettableWriter delegate, Charset charset, Base64Alphabet alphabet, int bufferSize) throws IOException {
        super(constructChain(delegate, charset, alphabet, bufferSize));
    }
    
    public DeflaterWriter(ResettableWriter delegate, int bufferSize) throws IOException {
        this(delegate, DEFAULT_CHARSET, DEFAULT_ALPHABET, bufferSize);
    }

    /**
     * @see java.io.Writer#write(char[])
     */
    public void write(char[] buf) throws IOException {
        // Each write overload hands its arguments to the chain unchanged, so the encoding,
        // compression and base64 work all happen there.
        delegate.write(buf);
    }
    
    /**
     * @see java.io.Writer#write(char[], int, int)
     */
    public void write(char[] buf, int off, int len) throws IOException {
        delegate.write(buf, off, len);
    }
    
    /**
     * @see java.io.Writer#write(int)
     */
    public void write(int c) throws IOException {
        delegate.write(c);
    }
    
    /**
     * @see java.io.Writer#write(String)
     */
    public void write(String str) throws IOException {
        delegate.write(str);
    }
    
    /**
     * @see java.io.Writer#write(String, int, int)
     */
    public void write(String str, int off, int len) throws IOException {
        delegate.write(str, off, len);
    }
}
