/*
 * Holds an int array with a separate logical size. get, equals, hashCode and toString read only
 * the first size slots, so the backing array may be longer than size.
 */
package com.evrimex.colors.oppo.engine;

import java.io.Serializable;
import com.google.common.base.Preconditions;

public final class IntSequence implements Serializable {
   public static final IntSequence EMPTY = new IntSequence(new int[0], 0);
   public final int[] values;
   public final int size;

   public IntSequence(int[] values, int size) {
      this.values = values;
      this.size = size;
   }

   // The result always starts with a leading 0 followed by the given values.
   public static IntSequence of(int... values) {
      // Guards values.length + 1 against int overflow; for example of(4, 7) yields values [0, 4,
      // 7] and size 3.
      Preconditions.checkArgument(values.length <= Integer.MAX_VALUE - 1, "the total number of elements must fit in an int");
      int[] array = new int[values.length + 1];
      array[0] = 0;
      System.arraycopy(values, 0, array, 1, values.length);
      return new IntSequence(array, array.length);
   }

   public final int get(int index) {
      // Bounds come from size, not values.length, so an index at or past size throws
      // IndexOutOfBoundsException even when the array is longer.
      Preconditions.checkElementIndex(index, this.size);
      return this.values[index];
   }

   public final int length() {
      return this.size;
   }

   @Override
   public final boolean equals(Object obj) {
      if (obj == this) {
         return true;
      } else if (obj instanceof IntSequence) {
         IntSequence other = (IntSequence) obj;
         int size = this.size;
         // Sizes must match first, then elements are compared pairwise, so [1, 2] backed by an
         // array with spare slots still equals a plain [1, 2].
         if (other.size == size) {
            for (int i = 0; i < size; i++) {
               if (this.get(i) != other.get(i)) {
                  return false;
               }
            }
            return true;
         }
      }
      return false;
   }

   @Override
   public final int hashCode() {
      int hash = 1;

      for (int i = 0; i < this.size; i++) {
         // Same 31-multiplier scheme as List.hashCode: for [0, 4, 7] the hash is ((31 + 0) * 31 +
         // 4) * 31 + 7 = 29922.
         hash = hash * 31 + Integer.hashCode(this.values[i]);
      }

      return hash;
   }

   @Override
   public final String toString() {
      int size = this.size;
      if (size == 0) {
         return "[]";
      } else {
         StringBuilder sb = new StringBuilder(size * 5);
         sb.append('[');
         int[] array = this.values;
         sb.append(array[0]);

         for (int i = 1; i < size; i++) {
            sb.append(", ").append(array[i]);
         }

         return sb.append(']').toString();
      }
   }
}
