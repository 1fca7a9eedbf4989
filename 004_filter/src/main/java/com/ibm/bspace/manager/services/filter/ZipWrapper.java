package com.ibm.bspace.manager.services.filter;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;

import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpServletResponseWrapper;

/**
 * Response wrapper of the CompressionFilter: the body written through it goes into one ZippedOS,
 * which sends it gzipped, with its compressed length, when finishResponse closes it.
 */
public class ZipWrapper extends HttpServletResponseWrapper
{
    /**
     * At most one of stream and writer is handed out per response; the writer, if present, wraps
     * the stream.
     */
    protected HttpServletResponse origResponse = null;
    protected ZippedOS stream = null;
    protected PrintWriter writer = null;

    public ZipWrapper(HttpServletResponse response)
    {
        super(response);
        origResponse = response;
    }

    /**
     * Only one of getWriter and getOutputStream may be used. Repeated calls return the same
     * stream.
     */
    public ServletOutputStream getOutputStream() throws IOException
    {
        if (writer != null)
        {
            throw new IllegalStateException("getWriter() has already been called for this response");
        }
        if (stream == null)
        {
            stream = new ZippedOS(origResponse);
        }
        return stream;
    }

    /**
     * The writer encodes with the character encoding in force at the first call, so setting the
     * encoding later does not change it.
     */
    public PrintWriter getWriter() throws IOException
    {
        if (writer == null)
        {
            if (stream != null)
            {
                throw new IllegalStateException("getOutputStream() has already been called for this response");
            }
            stream = new ZippedOS(origResponse);
            writer = new PrintWriter(new OutputStreamWriter(stream, getCharacterEncoding()));
        }
        return writer;
    }

    /** The length of the uncompressed body does not apply; ZippedOS sets the compressed one. */
    public void setContentLength(int length)
    {
    }

    /**
     * This is dropped for the same reason as setContentLength.
     */
    public void setContentLengthLong(long length)
    {
    }

    /** Nothing reaches the client before finishResponse, so the headers stay open until then. */
    public void flushBuffer() throws IOException
    {
        if (writer != null)
        {
            writer.flush();
        }
        else if (stream != null)
        {
            stream.flush();
        }
    }

    /** Closes the writer or stream, which sends the compressed body. */
    public void finishResponse() throws IOException
    {
        // Closing the writer flushes its encoder's buffered characters and closes the stream under
        // it. Closing only the stream would lose them.
        if (writer != null)
        {
            writer.close();
        }
        else if (stream != null)
        {
            stream.close();
        }
    }
}
