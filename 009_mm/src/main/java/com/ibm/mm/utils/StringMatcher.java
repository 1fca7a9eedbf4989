package com.ibm.mm.utils;

/**
 * Pattern search over strings or char ranges; implementors return -1 when nothing matches.
 */
public abstract interface StringMatcher
{
  public static final String COPYRIGHT = Constants.COPYRIGHT;

  /**
   * Retrieves the expected pattern as a char - array
   */
  public abstract char[] getPattern();

  /**
   * Retrieves the expected pattern length
   */
  public abstract int getPatternLen();

  /**
   * Searches for the pattern in the given string, beginning at offset.
   * @param buf
   * @param offset
   * @param readlen
   * @return Position of the matched pattern, or -1 if the
   * pattern could not be found
   */
  public int indexOf(String buf, int offset, int readlen);

  /**
   * Searches for the pattern in the given buffer, beginning at offset.
   * @param buf
   * @param offset
   * @param readlen
   * @return Position of the matched pattern, or -1 if the
   * pattern could not be found
   */
  public int indexOf(char[] buf, int offset, int readlen);
};
