package com.ibm.mm.streams;

import java.io.IOException;
import java.io.Reader;

/**
 * Contract for inputs that can be switched to a new underlying Reader; the method returns a Reader
 * chosen by the implementation.
 */
public interface ResettableInput {

    /**
     * Resets a stream/reader -- this is analogous to {@link java.io.InputStream#reset()}
     * but the new Reader is specified.
     */
    Reader reset(Reader reader) throws IOException;
}
