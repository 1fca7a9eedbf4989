package com.ibm.mm.streams.base64;

/**
 * Sizes used by the base64 streams and alphabets.
 */
public interface Constants {
  /**
   * Three bytes encode to four characters (CHAR_TUPLE).
   */
  final int BYTE_TUPLE = 3;

  final int CHAR_TUPLE = 4;

  final int ALPHABET_SIZE = 64;

  /**
   * Size of the char-to-index table; only character codes below 256 can be decoded.
   */
  final int NUM_BYTES = 256;
}
