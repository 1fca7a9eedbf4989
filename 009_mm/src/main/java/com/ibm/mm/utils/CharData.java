package com.ibm.mm.utils;

/**
 * Mutable character data.
 */
public abstract interface CharData
{
  /**
   * Data lies in getData() from getBegin() for getSize() chars; the array may be larger.
   */
  public static final String COPYRIGHT = Constants.COPYRIGHT;

  /**
   * Can be used to get a reference to the internal buffer.
   * If data is modified, the data can become invalid!
   */
  public char[] getData();

  /**
   * Returns the offset of the first character within the buffer.
   */
  public int getBegin();

  /**
   * Returns the number of characters in the buffer.
   */
  public int getSize();
};
