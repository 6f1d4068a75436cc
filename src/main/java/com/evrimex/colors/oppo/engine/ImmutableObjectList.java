/*
 * An immutable list view over the first length slots of an Object array. The array is used in
 * place, and get and size never touch slots past length.
 */
package com.evrimex.colors.oppo.engine;

import java.util.Objects;

public final class ImmutableObjectList extends CollectorHolder2 {
   public static final ImmutableObjectList EMPTY;
   /**
    * Slots from length up to elements.length may exist, but only the first length count as
    * elements.
    */
   public final transient Object[] elements;
   public final transient int length;

   static {
      EMPTY = new ImmutableObjectList(new Object[0], 0);
   }

   public ImmutableObjectList(Object[] elements, int length) {
      this.elements = elements;
      this.length = length;
   }

   @Override
   public final int copyIntoArray(Object[] target, int offset) {
      Object[] elements = this.elements;
      int length = this.length;
      // Only the first length slots are copied. target must have room from offset up to offset
      // plus length.
      System.arraycopy(elements, 0, target, offset, length);
      // Returns where the next copy should begin. For example, offset 2 with length 3 returns 5.
      return offset + length;
   }

   @Override
   public final Object[] internalArray() {
      return this.elements;
   }

   @Override
   public final int internalLength() {
      return this.length;
   }

   @Override
   public final int internalOffset() {
      return 0;
   }

   @Override
   public final boolean isPartial() {
      return false;
   }

   @Override
   public final Object get(int index) {
      // The index is checked against length, not against the array size, so an index into the
      // unused tail is rejected.
      IndexChecks.checkIndex(index, this.length);
      Object element = this.elements[index];
      // A null stored in a live slot causes a failure here and is never returned.
      Objects.requireNonNull(element);
      return element;
   }

   @Override
   public final int size() {
      return this.length;
   }
}
