package com.ibm.mm.xml;

import com.ibm.mm.accessors.url.UrlEncoder;
import com.ibm.mm.streams.ResettableReader;
import com.ibm.mm.streams.ResettableWriter;

import java.io.IOException;

/**
 * Factory for readers, writers, encoders and decoders.
 */

public interface Codec {

  /**
   * Creates a new {@code ResettableReader} object.
   * @return A non-{@code null} {@code ResettableReader} object.
   * @exception IOException
   *   An I/O error occured.
   */

  public ResettableReader newReader()
    throws IOException;

  /**
   * Creates a new {@code ResettableWriter} object.
   * @return A non-{@code null} {@code ResettableWriter} object.
   * @exception IOException
   *   An I/O error occured.
   */

  public ResettableWriter newWriter()
    throws IOException;

  /**
   * Creates a new encoder.
   * @return A non-{@code null} {@code UrlEncoder} object.
   * @exception IOException
   *   An I/O error occured.
   */

  public UrlEncoder newEncoder()
    throws IOException;

  /**
   * Creates a new decoder.
   * @return A non-{@code null} {@code UrlEncoder} object.
   * @exception IOException
   *   An I/O error occured.
   */

  public UrlEncoder newDecoder()
    throws IOException;
}
