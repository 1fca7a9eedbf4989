package com.ibm.mm.streams.compression;

import com.ibm.mm.framework.log.util.DebugParser;
import com.ibm.mm.streams.ResettableOutputStream;

import java.io.IOException;

/**
 * A class that simply replicates the GZIP output format without
 * all of the overhead of the header and tailer bytes. All it
 * includes is the CRC32 value of the original data. The decompresser
 * can verify the integrity of the data expanded.
 */
public class ResettableDeflaterStream extends ResettableGZIPOutputStream implements DebugParser {
    private static final String COPYRIGHT = "Licensed Materials - Property of Acme, " +
    		", (C) 5724-U69 Copyright Acme Ltd. 2008 - All Rights reserved." +
    		" US Government Users Restricted Rights - " +
    		"Use, duplication or disclosure restricted " +
    		"by GSA ADP Schedule Contract with Acme Ltd.";

    public ResettableDeflaterStream(ResettableOutputStream delegate, int bufferSize) throws IOException {
        super(delegate, bufferSize);
    }
    
    public ResettableDeflaterStream(ResettableOutputStream delegate) throws IOException {
        super(delegate);
    }
        
    /**
     * @see com.ibm.mm.streams.compression.ResettableGZIPOutputStream#writeTrailer(byte[], int)
     */
    protected int writeTrailer(byte[] buf, int offset) throws IOException {
        // Only the CRC-32 of the uncompressed data is written; the size field of the GZIP trailer
        // is left out.
        return writeInt((int)crc.getValue(), buf, offset);
    }
    
    /**
     * @see com.ibm.mm.streams.compression.ResettableGZIPOutputStream#writeHeader()
     */
    protected int writeHeader() throws IOException {
        // Returns zero because no header bytes are written.
        return 0;
    }
}
