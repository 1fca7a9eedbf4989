package com.ibm.mm.proxy;

import java.util.Iterator;

/**
 * Gives access to the names of the headers a client sent, independent of the container.
 */
public interface HeaderHelper
{
    /**
     * @return an iterator over the header names (Strings)
     */
    Iterator iterator();
}
