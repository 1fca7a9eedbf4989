package com.ibm.mm.streams;

import java.io.IOException;
import java.io.Writer;

/**
 * Contract for outputs that can continue on a new underlying Writer after a reset.
 */
public interface ResettableOutput {

    /**
     * Resets a stream/writer so that it continues on the specified Writer.
     */
    Writer reset(Writer writer) throws IOException;
}
