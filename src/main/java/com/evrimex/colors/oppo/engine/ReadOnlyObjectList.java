/*
 * Base for collections that reject every mutation and copy themselves into arrays. Subclasses
 * supply size and fillArray. toArray sizes the target array and lets fillArray write into it. When
 * a subclass exposes backingArray together with startIndex and endIndex, toArray copies that range
 * directly instead.
 */
package com.evrimex.colors.oppo.engine;

import java.io.Serializable;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Collection;
import java.util.Spliterator;
import java.util.Spliterators;

public abstract class ReadOnlyObjectList extends AbstractCollection implements Serializable {
  /**
   * Called only from toArray when backingArray is non-null, so a subclass that returns an array
   * must override both bounds.
   */
  public int startIndex() {
    throw new UnsupportedOperationException();
  }

  public int endIndex() {
    throw new UnsupportedOperationException();
  }

  @Override
  public final boolean add(Object obj) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final boolean addAll(Collection collection) {
    throw new UnsupportedOperationException();
  }

  /**
   * Must write the elements starting at index 0; toArray always passes an array with at least
   * size() slots.
   */
  public abstract int fillArray(Object[] array);

  public Object[] backingArray() {
    return null;
  }

  @Override
  public final void clear() {
    throw new UnsupportedOperationException();
  }

  public static final Object[] EMPTY_ARRAY = new Object[0];

  @Override
  public final Spliterator spliterator() {
    // 1296 is IMMUTABLE, NONNULL and ORDERED, and this factory adds SIZED and SUBSIZED.
    return Spliterators.spliterator(this, 1296);
  }

  @Override
  public final Object[] toArray(Object[] array) {
    // A null array throws NullPointerException here, before any work is done.
    array.getClass();
    int length = array.length;
    int size = size();
    if (length < size) {
      Object[] objArr = array;
      Object[] backingArray = backingArray();
      if (backingArray != null) {
        return Arrays.copyOfRange(backingArray, startIndex(), endIndex(), array.getClass());
      }
      // A non-empty array that is too small is cut to length 0 first, so copyOf keeps its
      // component type but copies no old elements; for example, length 2 and size 5 give a fresh
      // array of 5 null slots.
      if (length != 0) {
        objArr = Arrays.copyOf(array, 0);
      }
      array = Arrays.copyOf(objArr, size);
    } else if (length > size) {
      // Per the Collection.toArray contract, the slot after the last element is nulled when the
      // array is larger.
      array[size] = null;
    }
    fillArray(array);
    return array;
  }

  @Override
  public final Object[] toArray() {
    // This allocates an Object[] of exactly size(); when size is 0, the shared EMPTY_ARRAY itself
    // is returned.
    return toArray(EMPTY_ARRAY);
  }

  @Override
  public final boolean remove(Object obj) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final boolean removeAll(Collection c) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final boolean retainAll(Collection c) {
    throw new UnsupportedOperationException();
  }
}
