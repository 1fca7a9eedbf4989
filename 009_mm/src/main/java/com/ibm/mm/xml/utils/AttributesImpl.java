package com.ibm.mm.xml.utils;

import com.ibm.mm.utils.Hash;

import org.xml.sax.Attributes;

/**
 * A modifiable attribute class. Attribute names and values are stored as
 * consecutive pairs in a one dimensional array of strings: the name at
 * offset {@code 2*i} and the value at offset {@code 2*i+1}.
 */

public class AttributesImpl
  implements Attributes, Constants {

  // Public constant:

  /**
   * Flag whether released attribute slots are cleared; always {@code false}.
   */

  public static final boolean CLEAR_EMTPY_ATTRS = false;

  // Protected member variables:

  /**
   * The string buffer used to hold the attribute names and values.
   */

  protected String[] buffer;

  /**
   * The number of attributes in this instance.
   */

  protected int len;

  /**
   * Constructor.
   */

  public AttributesImpl() {
    len = 0;
  }

  /**
   * Constructor.
   * @param attrs
   *   The SAX attributes to copy.
   */

  public AttributesImpl(Attributes attrs) {
    copyAttrs(attrs);
  }

  /**
   * Adds the attribute of given name and value.
   * @param qName
   *   The XML QName of the new attribute.
   * @param value
   *   The value of the new attribute.
   */

  public void addAttribute(String qName, String value) {
    // Capacity is counted in attributes, so the slot count is twice this value.
    int values = len + 1;

    assertSize(values);

    // Pairs are stored flat, so the third attribute (len 2) starts at offset 4 and its value sits
    // at 5.
    int offset = len * 2;

    buffer[offset] = qName;
    buffer[offset+1] = value;

    len = values;
  }

  /**
   * Asserts that the buffer length holds the number of given attibutes.
   * @param values
   *   The required number of attributes.
   */

  private void assertSize(int values) {
    // Each attribute takes two slots, so 3 attributes need at least 6 entries.
    int minimum = values * 2;

    if (buffer == null) {
      buffer = new String[minimum];
    }
    else if (buffer.length < minimum) {
      // Growth doubles the required size, so needing 6 slots allocates 12; this keeps repeated
      // adds from reallocating every time.
      String[] bigger = new String[minimum*2];

      // Only the live pairs are carried over; slots past len*2 in the old buffer are dropped.
      if (len > 0) {
        System.arraycopy(buffer, 0, bigger, 0, len*2);
      }

      buffer = bigger;
    }
  }

  /**
   * Resets the number of attributes but does not free up the attribute buffers.
   */

  public void clear() {
    len = 0;
  }

  /**
   * Copies the contents of the given {@code Attributes} list.
   * @param attrs
   *   The SAX attributes to copy.
   */

  private void copy(Attributes attrs) {
    int num = attrs.getLength();

    if (num > 0) {
      int offset;

      // When num is zero the buffer is left untouched and may still be null; len becomes 0 below
      // either way.
      assertSize(num);

      offset = 0;

      for (int i=0; i < num; i++) {
        // The qualified name is stored in the name slot, falling back to the local name when the
        // source list supplies no qualified name.
        String name = attrs.getQName(i);
        buffer[offset++] = (name == null || name.length() == 0) ? attrs.getLocalName(i) : name;
        buffer[offset++] = attrs.getValue(i);
      }
    }

    len = num;
  }

  /**
   * Copies the contents of the given {@code AttributesImpl} list.
   * @param other
   *   The attributes to copy.
   */

  private void copy(AttributesImpl other) {
    int num = other.getLength();

    if (num > 0) {
      assertSize(num);

      // Copies only the other list's live pairs into this buffer; stale slots beyond num*2 in this
      // buffer keep their old references.
      System.arraycopy(other.buffer, 0, buffer, 0, num*2);
    }

    len = num;
  }

  /**
   * Copies the given attributes.
   * @param attrs
   *   The SAX attributes to copy.
   */

  private void copyAttrs(Attributes attrs) {
    if (attrs instanceof AttributesImpl) {
      copy((AttributesImpl) attrs);
    }
    else {
      copy(attrs);
    }
  }

  /**
   * Looks up an attribute index by a qualified name.
   * @param qName
   *   The qualified (prefixed) name.
   * @return The index of the attribute, or -1 if it does not appear in the list.
   */

  @Override
  public int getIndex(String qName) {
    return internalGetIndex(qName);
  }

  /**
   * Looks up an attribute index by Namespace name.
   * @param uri
   *   The Namespace URI, or the empty string if the name has no Namespace URI.
   * @param localName
   *   The local name of the attribute.
   * @return The index of the attribute or -1 if there is no attribute of the
   *   given name.
   */

  @Override
  public int getIndex(String uri, String localName) {
    // The namespace URI is ignored; lookup matches the local name against the single stored name.
    return internalGetIndex(localName);
  }

  /**
   * Gets this instances number of managed attributes.
   * @return The number of attributes managed by this instance.
   */

  @Override
  public int getLength() {
    return len;
  }

  /**
   * Looks up an attribute's local name by index.
   * @param index
   *   The attribute index (zero-based).
   * @return The local name of the attribute at the index position.
   */

  @Override
  public String getLocalName(int index) {
    // No bounds check against len, so an index past the live count can return a stale pair left by
    // clear or removeAttribute.
    return buffer[index*2];
  }

  /**
   * Looks up an attribute's XML qualified (prefixed) name by index.
   * @param index
   *   The attribute index (zero-based).
   * @return The XML qualified name of the attribute at the index position.
   */

  @Override
  public String getQName(int index) {
    // Local name and qualified name share one slot, so both getters return the same string.
    return buffer[index*2];
  }

  /**
   * Returns a fixed attribute type "NMTOKEN".
   * @param index
   *   The attribute index (zero-based).
   * @return Always the fixed attribute type "NMTOKEN".
   */

  @Override
  public String getType(int index) {
    return DEFAULT_ATTRIBUTE_TYPE;
  }

  /**
   * Returns a fixed attribute type "NMTOKEN".
   * @param qName
   *   The qName of the attribute.
   * @return Always the fixed attribute type "NMTOKEN".
   */

  @Override
  public String getType(String qName) {
    return DEFAULT_ATTRIBUTE_TYPE;
  }

  /**
   * Returns a fixed attribute type "NMTOKEN".
   * @param uri
   *   The Namespace URI, or the empty String if the name has no Namespace URI.
   * @param localName
   *   The local name of the attribute.
   * @return Always the fixed attribute type "NMTOKEN".
   */

  @Override
  public String getType(String uri, String localName) {
    return DEFAULT_ATTRIBUTE_TYPE;
  }

  /**
   * Looks up an attribute's Namespace URI by index.
   * @return Always the empty string.
   */

  @Override
  public String getURI(int index) {
    return DEFAULT_NAMESPACE;
  }

  /**
   * Looks up an attribute's value by index.
   * @param index
   *   The attribute index (zero-based).
   * @return The value of the attribute at the index position.
   */

  @Override
  public String getValue(int index) {
    return buffer[index*2+1];
  }

  /**
   * Looks up an attribute value by qualified name.
   * @param qName
   *   The XML name of the attribute.
   * @return The attribute's value, or null if there is no attribute with the
   *   given name.
   */

  @Override
  public String getValue(String qName) {
    return internalGetValue(qName);
  }

  /**
   * Looks up an attribute value by Namespace name.
   * @param uri
   *   The Namespace URI, or an empty string if the name ha no Namespace URI.
   * @param localName
   *   The local name of the attribute.
   * @return The attribute's value, or null if there is not attribute
   *   with the given name.
   */

  @Override
  public String getValue(String uri, String localName) {
    return internalGetValue(localName);
  }

  /**
   * Looks up an attribute's index by name.
   * @param qName
   *   The XML QName of the new attribute.
   * @return The index of the attribute, or -1 if it does not appear in the list.
   */

  private int internalGetIndex(String qName) {
    int offset = 0;

    for (int i=0; i < len; i++, offset+=2) {
      // Hash.equals decides the match; with duplicate names the first pair wins.
      if (Hash.equals(this.buffer[offset], qName)) {
        return i;
      }
    }

    return(-1);
  }

  /**
   * Gets an attributes value by name.
   * @param qName
   *   The XML name of the attribute.
   * @return The attribute's value, or null if there is no attribute with the
   *   given name.
   */

  private String internalGetValue(String qName) {
    int offset = 0;

    for (int i=0; i < len; i++, offset+=2) {
      if (Hash.equals(this.buffer[offset], qName)) {
        return this.buffer[offset+1];
      }
    }

    return null;
  }

  /**
   * Removes an attribute by index.
   * @param index
   *   The index of the attribute to remove.
   */

  public void removeAttribute(int index) {
    // len is decremented first, so after this line it equals the index of the last remaining
    // attribute; removing the last one shifts nothing.
    if (index < --len) {
      int offsetTo = index * 2;
      // Number of slots to move down: with 4 attributes, removing index 1 leaves len 3 and moves
      // (3-1)*2 = 4 slots.
      int num = (len - index) * 2;

      System.arraycopy(buffer, offsetTo+2, buffer, offsetTo, num);
    }
  }

  /**
   * Sets an attribute.
   * @param index
   *   The index of the attribute (zero-based).
   * @param qName
   *   The qualified (prefixed) name.
   * @param value
   *   The value of the attribute.
   */

  public void setAttribute(int index, String qName, String value) {
    // Overwrites in place without checking len, so the index must already be below the current
    // length.
    int offset = index*2;

    buffer[offset] = qName;
    buffer[offset+1] = value;
  }

  /**
   * Copies the given attributes.
   * @param attrs
   *   The SAX attributes to copy.
   */

  public void setAttributes(Attributes attrs) {
    copyAttrs(attrs);
  }

  /**
   * Copies the given attributes.
   * @param other
   *   The SAX attributes to copy.
   */

  public void setAttributes(AttributesImpl other) {
    copy(other);
  }
}
