package com.ibm.mm.utils;

import java.util.Arrays;

/**
 * Simple object stack.
 */
public final class Stack implements Constants
{

  private static final String COPYRIGHT = Constants.COPYRIGHT;

  /**
   * Default size of the stack if nothing else was specified.
   */
  static final int DEFAULT_SIZE = DEFAULT_STACK_SIZE;

  /**
   * The buffer to hold the elements.
   */
  protected Object[] buffer;

  /**
   * Number of elements in the buffer.
   */
  protected int count;

  /**
   * Constructs a new Stack with the given initial size.
   */
  public Stack( int size )
  {
    buffer = new Object[size];
    count = 0;
  }

  /**
   * Constructs a new Stack with default size.
   */
  public Stack()
  {
    this( DEFAULT_SIZE );
  }

  /**
   * Return element without popping.
   */
  public Object peek()
  {
    // No empty check; peeking an empty stack throws.
    return buffer[ count-1 ];
  }

  /**
   * Pops and returns the top level element.
   */
  public Object pop()
  {
    Object elem = buffer[--count];
    // Clears the slot so the stack no longer references the popped object.
    buffer[count] = null;
    return elem;
  }

  /**
   * Discards the top level element and returns the new top level element.
   */
  public Object popPeek()
  {
    buffer[--count] = null;
    // Needs at least two elements; the second-to-top becomes the result.
    return buffer[ count-1 ];
  }

  /**
   * aStack's elements are appended to this Stack.
   * @param aStack
   */
  public void pushAll( Stack aStack )
  {
    int len = aStack.size();
    // Uses <= so the buffer grows even when it would exactly fill.
    if( buffer.length - count <= len )
    {
      Object[] temp = new Object[ 2 * buffer.length + len ];
      System.arraycopy( buffer, 0, temp, 0, count );
      buffer = temp;
    }

    // Copies bottom to top, so aStack's order is kept above the current top.
    System.arraycopy( aStack.buffer, 0, buffer, count, len );
    count += len;
  }

  /**
   * Pushes the new object onto the stack and returns the top level object.
   */
  public Object push( Object obj )
  {
    if( count >= buffer.length )
    {
      // Grows to 2n+1 so a zero-sized stack can still grow.
      Object[] temp = new Object[ 2 * buffer.length + 1 ];
      System.arraycopy( buffer, 0, temp, 0, count );
      buffer = temp;
    }
    buffer[count++] = obj;
    return obj;
  }

  /**
   * Changes the value of the top - level element.
   */
  public void replace( Object newValue )
  {
    buffer[count-1] = newValue;
  }

  /**
   * Returns true, if the Stack is empty, else it returns false.
   * @return Boolean.
   */
  public boolean isEmpty()
  {
    return ( count == 0 ) ? true : false;
  }

  /**
   * Removes all elements from this Stack.
   */
  public void clear()
  {
    if( count > 0 )
      Arrays.fill( buffer, 0, count, null );
    count = 0;
  }

  /**
   * Returns the number of elements on the stack.
   */
  public int size()
  {
    return count;
  }

  /* (non-Javadoc)
   * @see java.lang.Object#toString()
   */
  public String toString()
  {
    return new StringBuilder( "Stack [" ).append( this.size() ).append( "]" ).toString();
  }

  /**
   * Returns the element at the given index, counted from the bottom of the
   * stack starting with 0.
   * @param aLevel - The index of the element.
   */
  public Object get( int aLevel )
  {
    // No check against count; indexes at or above size return null or throw.
    return buffer[aLevel];
  }
};
