/*
 * Accumulates non-null objects in a growable array for subclasses to build on. Every write first
 * goes through ensureCapacity, which sizes the array with grow and copies it when it must enlarge
 * or when shared is set, so writes never land in an array flagged as shared.
 */
package com.evrimex.colors.oppo.engine;

import java.util.Arrays;
import java.util.Collection;
import com.google.common.base.Preconditions;

public abstract class ArrayBuilder {
   public boolean shared;
   public Object[] elements;
   public int size;

   public ArrayBuilder(int initialCapacity) {
      super();
      Preconditions.checkArgument(initialCapacity >= 0, "initialCapacity cannot be negative but was: %s", initialCapacity);
      this.elements = new Object[initialCapacity];
      this.size = 0;
   }

   /**
    * Grows by half plus one, or to the next power of two above minCapacity when that is still
    * short: going from 0 to hold 10, 1 is too small, so highestOneBit(9) << 1 gives 16.
    */
   public static int grow(int oldCapacity, int minCapacity) {
      if (minCapacity >= 0) {
         if (minCapacity <= oldCapacity) {
            return oldCapacity;
         } else {
            int newCapacity = oldCapacity + (oldCapacity >> 1) + 1;
            if (newCapacity < minCapacity) {
               newCapacity = Integer.highestOneBit(minCapacity - 1) << 1;
            }

            // A negative capacity means the computation overflowed.
            return newCapacity < 0 ? Integer.MAX_VALUE : newCapacity;
         }
      } else {
         // Reached when size + extra has overflowed past Integer.MAX_VALUE and gone negative.
         ErrorHelper.failArgument("cannot store more than Integer.MAX_VALUE elements");
         return 0;
      }
   }

   public ArrayBuilder add(Object element) {
      this.addElement(element);
      return this;
   }

   public final void addElement(Object element) {
      // Throws NullPointerException for a null element before anything is stored.
      element.getClass();
      this.ensureCapacity(1);
      this.elements[this.size++] = element;
   }

   public final void addAll(Iterable iterable) {
      if (iterable instanceof Collection) {
         Collection collection = (Collection)iterable;
         this.ensureCapacity(collection.size());
         if (collection instanceof ReadOnlyCollection) {
            // fillArray writes into the slots just reserved and returns what becomes the new size.
            this.size = ((ReadOnlyCollection)collection).fillArray(this.elements, this.size);
            return;
         }
      }

      for (Object element : iterable) {
         this.add(element);
      }
   }

   public final void ensureCapacity(int extra) {
      Object[] elements = this.elements;
      int capacity = grow(elements.length, this.size + extra);
      if (capacity > elements.length || this.shared) {
         this.elements = Arrays.copyOf(this.elements, capacity);
         this.shared = false;
      }
   }
}
