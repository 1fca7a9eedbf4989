/*
 * Collects a response body gzip-compressed in a memory buffer and sends it to the real servlet
 * output stream only when close is called, together with Content-Length and Content-Encoding
 * headers. Writes and flushes go to the GZIPOutputStream, which fills the ByteArrayOutputStream.
 * After the first close, isStreamClosed makes every write, every flush and any second close fail
 * with IOException.
 */
package com.ibm.bspace.manager.services.filter;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.GZIPOutputStream;

import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServletResponse;

public class ZippedOS extends ServletOutputStream
{	
    public static final String COPYRIGHT = "Copyright Acme Works 2009.";
    protected ByteArrayOutputStream byteStream = null;
    protected GZIPOutputStream zipStream = null;
    protected boolean isStreamClosed = false;
    protected HttpServletResponse response = null;
    protected ServletOutputStream outputStream = null;
    
    public ZippedOS(HttpServletResponse response) throws java.io.IOException
    {
    	isStreamClosed = false;
        this.response = response;
        // Taking the real stream here means that a later getWriter call on the same response fails
        // under the servlet rules.
        outputStream = response.getOutputStream();
        byteStream = new ByteArrayOutputStream();
        zipStream = new GZIPOutputStream(byteStream);
    }
    
    public void close() throws java.io.IOException
    {
        if (isStreamClosed)
        {
            throw new IOException("This output stream has already been closed");
        }

        // Writes the remaining compressed data and the gzip trailer into byteStream, so the byte
        // count below is the full compressed size; for example, 10,000 bytes of text that compress
        // to 2,000 give a Content-Length of 2000.
        zipStream.finish();

        byte[] bytes = byteStream.toByteArray();

        response.addHeader("Content-Length", Integer.toString(bytes.length));
        response.addHeader("Content-Encoding", "gzip");
        outputStream.write(bytes);
        outputStream.flush();
        outputStream.close();
        isStreamClosed = true;
    }
    
    public void flush() throws java.io.IOException
    {
        if (isStreamClosed)
        {
            throw new IOException("Cannot flush a closed output stream");
        }
        // Pushes pending compressed data only into the memory buffer, so nothing reaches the
        // client before close.
        zipStream.flush();
    }
    
    public void write(int b) throws IOException
    {
        if (isStreamClosed)
        {
            throw new IOException("Cannot write to a closed output stream");
        }
        zipStream.write((byte) b);
    }

    public void write(byte b[]) throws IOException
    {
    	write(b, 0, b.length);
    }

    public void write(byte b[], int off, int len) throws IOException
    {
        if (isStreamClosed)
        {
            throw new IOException("Cannot write to a closed output stream");
        }
        zipStream.write(b, off, len);
    }
    
    public void reset()
    {
    }

    /** The body only goes into the in-memory buffer, so a write never blocks. */
    public boolean isReady()
    {
        return true;
    }

    /** Non-blocking output does not apply to a body that is sent only on close. */
    public void setWriteListener(javax.servlet.WriteListener writeListener)
    {
        throw new IllegalStateException("Non-blocking output is not supported on a compressed response");
    }

}
