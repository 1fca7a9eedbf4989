package com.ibm.mm.utils;

import com.ibm.mm.framework.log.util.DebugParser;
import com.ibm.mm.framework.log.util.DebugParserBase;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.util.Map;

import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;

/**
 * A container for characters that can be written to.
 */
public class CharWriter extends Writer
implements CharData, Constants, DebugParser
{

  public static final String COPYRIGHT = Constants.COPYRIGHT;

  public static final int DEFAULT_SIZE = DEFAULT_BUFFER_SIZE;

  /**
   * Grows an array proportionally to the required size.
   * @param aSize - Current size
   * @param aDelta - Required free space in the array.
   * @return - Updated size.
   */
  private static int getGrowthSize( int aSize, int aDelta )
  {
    // Doubling keeps appends amortized linear; e.g. size 64 needing 10 more grows to 138.
    return 2*aSize + aDelta; // Double the current size and add ensured space.
  }

  /**
   * The buffer holding the data.
   */
  protected char[] buffer;

  /**
   * The actual position in the buffer.
   */
  protected int pos;

  /**
   * Constructs an empty CharWriter.
   */
  public CharWriter()
  {
    this( DEFAULT_SIZE );
  }

  /**
   * Constructs an empty CharWriter.
   */
  public CharWriter( final int aCapacity )
  {
    buffer = new char[aCapacity];
    pos = 0;
  }

  /**
   * Assures that the minimal number of <code>aSize</code> characters
   * could be written to the buffer.
   * @param aSize Number of characters to reserve.
   */
  private void assertSize( int aSize )
  {
    // Only the used part [0, pos) is copied; chars past pos are not kept.
    if ( ( buffer.length - pos ) < aSize )
    {
      // Expand buffer.
      char[] tempbuf = new char[getGrowthSize(buffer.length,aSize)];
      System.arraycopy( buffer, 0, tempbuf, 0, pos );
      buffer = tempbuf;
    }
  }

  /*
   * (non-Javadoc)
   * @see java.io.Writer#close()
   */
  public void close()
  {
    // Do nothing!
  }

  /**
   * Increases the size of the buffer by <code>aLength</code> - The content
   * of the buffer is not changed.
   * @param aLength
   */
  public void consume( final int aLength )
  {
    assertSize( aLength );
    // Advances the end without writing, so the new chars hold whatever the buffer had there.
    pos += aLength;
  }

  /**
   * This method can be used to enlarge the buffer of this CharWriter.
   * If the current buffer is not big enough for the given size, the buffer will
   * me enlarged to hold the given size - The content
   * of the buffer is not changed.
   * @param aSize - Minimum size of the buffer in number of chars.
   */
  public void ensureCapacity( final int aSize )
  {
    if ( buffer.length < aSize )
    {
      // Grows so that at least aSize chars fit in total.
      assertSize( aSize - pos );
    }
  }

  /*
   * (non-Javadoc)
   * @see java.lang.Object#equals(java.lang.Object)
   */
  public boolean equals( final Object anObject )
  {
    // Equal to any CharData with the same chars, so hashCode must stay content based.
    return Hash.equals( this, anObject );
  }

  /* (non-Javadoc)
   * @see java.io.Writer#flush()
   */
  public void flush()
  {
    // Do nothing!
  }

  /**
   * Returns the offset of the first relevant character in the buffer.
   */
  public int getBegin()
  {
    return 0;
  }

  /**
   * Returns the capacity of the internal buffer.
   */
  public int getCapacity()
  {
    return buffer.length;
  }

  /*
   * (non-Javadoc)
   * @see com.ibm.mm.utils.CharData#getData()
   */
  public char[] getData()
  {
    return buffer;
  }

  /* (non-Javadoc)
   * @see com.ibm.mm.framework.log.util.DebugParser#getDumpReader(java.util.Map)
   */
  public XMLReader getDumpReader( final Map aParameterTable )
  {
    return new DebugParserBase( this, aParameterTable )
    {

      /* (non-Javadoc)
       * @see com.ibm.mm.framework.log.util.DebugParserBase#
       *      dump(java.lang.Object)
       */
      public void dump( final Object aSource )
        throws IOException, SAXException
      {
        addAttribute( "size", CharWriter.this.getEnd() );
        addAttribute( "capacity", CharWriter.this.getCapacity() );
        dumpString("buffer",CharWriter.this.getData(),CharWriter.this.getBegin(),CharWriter.this.getEnd());
      }
    };
  }

  /**
   * Returns the offset of the first character behind the relevant content
   * from the buffer.
   * (This offset is the same as the size of this CharWriter.)
   */
  public int getEnd()
  {
    return pos;
  }

  /*
   * (non-Javadoc)
   * @see com.ibm.mm.utils.CharData#getSize()
   */
  public int getSize()
  {
    return pos;
  }

  /*
   * (non-Javadoc)
   * @see java.lang.Object#hashCode()
   */
  public int hashCode()
  {
    // Content hash, consistent with equals; it changes whenever content changes.
    return Hash.hashCode( getData(), getBegin(), getSize() );
  }

  /**
   * Retrieves the index of the first occurrence of the given pattern,
   * starting at position 0.
   * @param aMatcher - The matcher holding the pattern to search for
   * @return - Index of the found pattern or "-1" if the pattern is not present.
   */
  public int indexOf(final StringMatcher aMatcher)
  {
    return aMatcher.indexOf(buffer,0,pos);
  }

  /**
   * @return true, if no characters are held by this CharWriter.
   */
  public boolean isEmpty()
  {
    return ( pos<=0 ) ? true : false;
  }

  /**
   * Reads all characters from the given reader and appends them to the
   * current content, enlarging the internal buffer as needed.
   * @param aReader - The Reader to be read from.
   * @throws IOException
   */
  public void read( final Reader aReader )
    throws IOException
  {
    int nchar;

    do
    {
      assertSize( 1 );
      // assertSize(1) guarantees a nonzero read length, so a 0 return cannot loop forever; loop
      // ends only at end of stream.
      if ( ( nchar = aReader.read( getData(), getEnd(), buffer.length - getSize() ) ) >= 0 )
        pos += nchar;
    }
    while ( nchar >= 0 );
  }

  /**
   * Resets the content of this CharWriter.
   */
  public void reset()
  {
    pos = 0;
  }

  /**
   * Resets the content of this CharWriter and sets a new capacity.
   */
  public void reset( final int aCapacity )
  {
    pos = 0;
    if ( buffer.length != aCapacity )
    {
      // Old content is dropped; the buffer is reused when its capacity already matches.
      buffer = new char[aCapacity];
    }
  }

  /**
   * Moves the end - position to the given offset aOffset.
   * This method can be used for truncating the existing content of this
   * CharWriter.
   * @param aOffset - Offset of the end position. Must not be larger than the
   * length of the current buffer.
   */
  public void seek( final int aOffset )
  {
    // No range check; an offset beyond capacity makes later writes throw.
    pos = aOffset;
  }

  /*
   * (non-Javadoc)
   * @see java.lang.Object#toString()
   */
  public String toString()
  {
    return String.valueOf(getData(),getBegin(),getSize());
  }

  /*
   * (non-Javadoc)
   * @see java.io.Writer#write(char[])
   */
  public void write( final char[] aBuffer )
  {
    write( aBuffer, 0, aBuffer.length );
  }

  /*
   * (non-Javadoc)
   * @see java.io.Writer#write(char[], int, int)
   */
  public void write( final char[] aBuffer, final int anOffset, final int aLength )
  {
    assertSize( aLength );
    System.arraycopy( aBuffer, anOffset, buffer, pos, aLength );
    pos += aLength;
  }

  /*
   * (non-Javadoc)
   * @see java.io.Writer#write(java.lang.String)
   */
  public void write( final String aString )
  {
    write(aString,0,aString.length());
  }

  /*
   * (non-Javadoc)
   * @see java.io.Writer#write(java.lang.String, int, int)
   */
  public void write( final String aString, final int anOffset, final int aLength )
  {
    assertSize( aLength );
    aString.getChars(anOffset,anOffset+aLength,buffer,pos);
    pos += aLength;
  }

  /**
   * Writes the current content of this CharWriter to the given java.io.Writer.
   * @param aWriter - The Writer to write to.
   * @throws IOException
   */
  public void write( final Writer aWriter )
    throws IOException
  {
    aWriter.write(getData(),getBegin(),getSize());
  }

  /**
   * Returns a copy of the current content as a new char array.
   */
  public char[] toArray()
  {
    int len = getSize();
    char[] result = new char[len];
    System.arraycopy( buffer, getBegin(), result, 0, len );
    return result;
  }
};
