/*
 * Passes every write to a delegate Writer that is swapped with reset(Writer), letting one wrapper
 * be pointed at different targets in turn. No constructor sets the delegate, so reset(Writer) must
 * be called before any write; until then, and after close, the writes find a null delegate.
 * Neither flush nor close reaches the delegate, so buffering and closing remain the job of whoever
 * owns it.
 */
package com.ibm.mm.util;

import com.ibm.mm.framework.log.util.DebugParser;
import com.ibm.mm.framework.log.util.DebugParserBase;
import com.ibm.mm.framework.log.util.Helper;
import com.ibm.mm.streams.ResettableWriter;

import java.io.IOException;
import java.io.Writer;
import java.util.Map;

import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;

public class LeafWriter extends ResettableWriter implements DebugParser {
    private static final String COPYRIGHT = 
        "Licensed Materials - Property of Acme Systems, " 
            + ", " 
            + "(C) 5724-U69 "
            + "Copyright Acme Systems 2008 - All Rights reserved. " 
            + "US Government Users Restricted Rights - Use, duplication "
            + "or disclosure restricted by GSA ADP Schedule Contract with Acme Systems";
            
    /**
     * The current target; null until the first reset(Writer) and again after close.
     */
    protected Writer delegate;
    
    /**
     * Only drops the reference and leaves the delegate open.
     */
    public void close() throws IOException {
        delegate = null;
    }

    /**
     * Not forwarded, so data buffered inside the delegate stays there until its owner flushes it.
     */
    public void flush() throws IOException {
    }

    /**
     * Returns the previous delegate so the caller can flush or close it.
     */
    public Writer reset(Writer newDelegate) throws IOException {
        Writer oldDelegate = delegate;
        delegate = newDelegate;
        return oldDelegate;
    }

    public void write(char[] cbuf) throws IOException {
        delegate.write(cbuf);
    }

    public void write(char[] cbuf, int off, int len) throws IOException {
        delegate.write(cbuf, off, len);
    }

    public void write(int c) throws IOException {
        delegate.write(c);
    }

    public void write(String str) throws IOException {
        delegate.write(str);
    }

    public void write(String str, int off, int len) throws IOException {
        delegate.write(str, off, len);
    }

    public XMLReader getDumpReader(Map parameters) {
        return new DebugParserBase(this, parameters) {
            public void dump(Object object) throws SAXException, IOException {
                // The dump shows only the current delegate, under the name "leaf".
                dumpObject("leaf", delegate);
            }
        };
    }
    
    /**
     * Returns a string representation of this object built from its class name.
     * 
     * @return A string representation of this object.
     */
    public String toString() {
        return Helper.toString(getClass().getName(), this);
    }
    
}
