/*
 * Shared constants for the compression streams: UTF-8 and the BASE64 alphabet as the defaults for
 * the reader and writer chains, the Deflater best-compression level, bit widths, byte and short
 * masks, the GZIP magic bytes 1F 8B read low byte first, and a default buffer size of 256.
 */
package com.ibm.mm.streams.compression;

import com.ibm.mm.streams.base64.Base64Alphabet;
import com.ibm.mm.streams.charset.Charsets;

import java.nio.charset.Charset;
import java.util.zip.Deflater;

public interface Compression {
    public static final Charset DEFAULT_CHARSET = Charsets.UTF8;
    public static final Base64Alphabet DEFAULT_ALPHABET = Base64Alphabet.BASE64;
    
    public static final int DEFAULT_COMPRESSION = Deflater.BEST_COMPRESSION;
    public static final int BITS_IN_BYTE = Byte.SIZE;
    public static final int BITS_IN_SHORT = Short.SIZE;
    public static final int BITS_IN_DWORD = BITS_IN_SHORT * 2;
    public static final int MAX_BYTE = 0xFF;
    public static final int MAX_SHORT = 0xFFFF;
    public static final int GZIP_MAGIC = 0x8B1F;
    public static final int DEFAULT_BUFFER_SIZE = 256;
}
