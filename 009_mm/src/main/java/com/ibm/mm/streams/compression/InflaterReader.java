/*
 * Builds the reverse of the deflating writer chain: base64 text read from the delegate reader is
 * decoded into bytes, the bytes are inflated by ResettableInflaterStream, and the result is
 * decoded into chars by CharsetReader. The constructors wrap this chain in an adapter whose read
 * methods forward to it. The short constructor uses UTF-8 and BASE64 from Compression.
 */
package com.ibm.mm.streams.compression;

import com.ibm.mm.framework.log.util.DebugParser;
import com.ibm.mm.streams.ResettableReader;
import com.ibm.mm.streams.ResettableReaderAdapter;
import com.ibm.mm.streams.base64.Base64Alphabet;
import com.ibm.mm.streams.base64.Base64InputStream;
import com.ibm.mm.streams.charset.CharsetReader;

import java.io.IOException;
import java.nio.charset.Charset;

public class InflaterReader extends ResettableReaderAdapter implements Compression, DebugParser {
    private static final String COPYRIGHT = "Licensed Materials - Property of Acme, " +
    		", (C) 5724-U69 Copyright Acme Ltd. 2008 - All Rights reserved." +
    		" US Government Users Restricted Rights - " +
    		"Use, duplication or disclosure restricted " +
    		"by GSA ADP Schedule Contract with Acme Ltd.";

    /**
     * The chain is built inside out: base64 over the delegate, the inflater over the base64
     * stream, and CharsetReader on top; unlike the writer side, UTF-8 gets no special-case reader.
     */
    protected static ResettableReader constructChain(ResettableReader delegate, Charset charset, Base64Alphabet alphabet, int bufferSize) throws IOException {
        ResettableReader reader;
        
        Base64InputStream stream = new Base64InputStream(delegate, alphabet);
        reader = CharsetReader.newInstance(new ResettableInflaterStream(stream, bufferSize), charset, bufferSize);
        
        return reader;
    }
    
    public InflaterReader(ResettableReader delegate, Charset charset, Base64Alphabet alphabet, int bufferSize) throws IOException {
        super(constructChain(delegate, charset, alphabet, bufferSize));
    }
    
    public InflaterReader(ResettableReader delegate, int bufferSize) throws IOException {
        this(delegate, DEFAULT_CHARSET, DEFAULT_ALPHABET, bufferSize);
    }

    /**
     * @see java.io.Reader#read(char[], int, int)
     */
    public int read(char[] buf, int off, int len) throws IOException {
        // Each read overload forwards to the chain unchanged, so base64 decoding, inflation and
        // charset decoding all happen there.
        return delegate.read(buf, off, len);
    }

    /**
     * @see java.io.Reader#read()
     */
    public int read() throws IOException {
        return delegate.read();
    }

    /**
     * @see java.io.Reader#read(char[])
     */
    public int read(char[] buf) throws IOException {
        return delegate.read(buf);
    }
}
