/*
 * Sends every character written to two writers: a sink and the delegate. reset(sink, output) sets
 * the sink and resets the delegate, and must come before any write or close. Each write form
 * writes to the sink first and then to the delegate, and close closes both.
 */
package com.ibm.mm.streams.misc;

import com.ibm.mm.framework.log.util.DebugParserBase;
import com.ibm.mm.streams.ResettableWriter;
import com.ibm.mm.streams.ResettableWriterAdapter;

import java.io.IOException;
import java.io.Writer;
import java.util.Map;

import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;

public class DemultiplexingWriter extends ResettableWriterAdapter
{
    public static final String COPYRIGHT =
        "Licensed Materials - Property of IBM, , "
            + "(C) 5724-U69 Copyright IBM Corp. 2008 - "
            + "All Rights reserved. US Government Users Restricted Rights - "
            + "Use, duplication or disclosure restricted by GSA "
            + "ADP Schedule Contract with IBM Corp.";
    /**
     * Set only by reset and cleared by close.
     */
    private Writer sink;
    
    
    public DemultiplexingWriter(ResettableWriter delegate)
    {
        super(delegate);
    }
    
    public void close() throws IOException
    {
        // The sink is cleared here, so writing after close needs another reset first.
        sink.close();
        sink = null;
        delegate.close();
    }
    
    public XMLReader getDumpReader(Map parseInfo)
    {
        return new DebugParserBase(this, parseInfo) {
            public void dump(Object obj) throws SAXException, IOException
            {
                // The debug dump shows the sink and the delegate as nested objects.
                dumpObject("sink", DemultiplexingWriter.this.sink);
                dumpObject("delegate", DemultiplexingWriter.this.delegate);
            }
        };
    }
    
    // Every write goes to the sink as well as to the delegate
    public Writer reset(Writer sink, Writer output) throws IOException
    {
        // The sink is stored as given and not reset.
        this.sink = sink;
        return delegate.reset(output);
    }
    
    public void write(char[] cbuf) throws IOException
    {
        // The sink is written before the delegate, so an exception from the sink leaves the
        // delegate without those characters.
        sink.write(cbuf);
        delegate.write(cbuf);
    }
    
    public void write(char[] cbuf, int off, int len) throws IOException
    {
        sink.write(cbuf, off, len);
        delegate.write(cbuf, off, len);
    }
    
    public void write(int b) throws IOException
    {
        sink.write(b);
        delegate.write(b);
    }
    
    public void write(String str) throws IOException
    {
        sink.write(str);
        delegate.write(str);
    }
    
    public void write(String str, int off, int len) throws IOException
    {
        sink.write(str, off, len);
        delegate.write(str, off, len);
    }
}
