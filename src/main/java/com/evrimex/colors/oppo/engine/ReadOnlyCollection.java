/*
 * Base for read-only collections: every mutator throws UnsupportedOperationException, and
 * subclasses supply contains, iteration, size and fillArray. toArray either copies straight from
 * an optional backing array or fills a caller-supplied or freshly sized array through fillArray.
 */
package com.evrimex.colors.oppo.engine;

import java.io.Serializable;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Collection;
import java.util.Spliterator;
import java.util.Spliterators;

public abstract class ReadOnlyCollection extends AbstractCollection implements Serializable {
   public static final Object[] EMPTY_ARRAY = new Object[0];

   public abstract CollectorHolder2 collectorHolder();

   @Override
   public abstract boolean contains(Object element);

   public abstract KindedIterator kindedIterator();

   @Override
   public final boolean add(Object e) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final boolean addAll(Collection newElements) {
      throw new UnsupportedOperationException();
   }

   public abstract int fillArray(Object[] array, int offset);

   /**
    * Null means there is no backing array. A subclass that returns an array must also override
    * getBackingOffset and getBackingLength, whose defaults throw.
    */
   public Object[] getBackingArray() {
      return null;
   }

   public int getBackingLength() {
      throw new UnsupportedOperationException();
   }

   public int getBackingOffset() {
      throw new UnsupportedOperationException();
   }

   public boolean isPartial() {
      return true;
   }

   @Override
   public final void clear() {
      throw new UnsupportedOperationException();
   }

   @Override
   public final boolean remove(Object o) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final boolean removeAll(Collection oldElements) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final boolean retainAll(Collection elementsToKeep) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final Spliterator spliterator() {
      return Spliterators.spliterator(this, 1296);
   }

   /**
    * A large enough array is filled in place; a smaller one is replaced by a new array of the same
    * runtime type. For size 3 and an array of length 5, slots 0 to 2 are filled and slot 3 is set
    * to null.
    */
   @Override
   public final Object[] toArray(Object[] other) {
      // A null array throws NullPointerException.
      other.getClass();
      int len = this.size();
      if (other.length < len) {
         Object[] elements = this.getBackingArray();
         if (elements != null) {
            // getBackingLength is passed as the exclusive end index of the copied range, and the
            // result keeps the runtime type of other.
            return Arrays.copyOfRange(elements, this.getBackingOffset(), this.getBackingLength(), other.getClass());
         }

         // Shrinking to length zero first means the next copyOf copies none of the caller's
         // elements and only sizes a fresh array of the same type.
         if (other.length != 0) {
            other = Arrays.copyOf(other, 0);
         }

         other = Arrays.copyOf(other, len);
      } else if (other.length > len) {
         other[len] = null;
      }

      this.fillArray(other, 0);
      return other;
   }

   @Override
   public final Object[] toArray() {
      // For an empty collection the shared EMPTY_ARRAY itself is returned. Otherwise the result is
      // a new Object array of exactly size elements.
      return this.toArray(EMPTY_ARRAY);
   }
}
