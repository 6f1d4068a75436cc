/*
 * Static helpers for slot-table bookkeeping. A binary search finds anchors by location, resolving
 * negative anchor locations against a given size. Two helpers read and write fields in an int
 * array packed as five ints per group. Composition checks and concurrent-modification failures are
 * raised through shared throwing helpers.
 */
package com.evrimex.colors.oppo.engine;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import kotlin.jvm.internal.Intrinsics;

public abstract class ArrayOps {
   public static final long[] EMPTY_LONGS = new long[0];

   /**
    * A null argument fails the instanceof test, is set to null and ends in the "Inconsistent
    * composition" error; any non-null FrameSequence is returned unchanged.
    */
   public static final FrameSequence checkComposition(FrameSequence composition) {
      if (!(composition instanceof FrameSequence)) {
         composition = null;
      }

      if (composition != null) {
         return composition;
      } else {
         throw CompositionErrors.create("Inconsistent composition");
      }
   }

   // Returns the matching index, or the insertion point when no anchor matches.
   public static final int indexOrInsertionPoint(ArrayList anchors, int location, int size) {
      // A miss comes back as -(insertionPoint + 1), so negating and subtracting one recovers the
      // insertion point: -3 becomes 2.
      int index = binarySearchAnchors(anchors, location, size);
      if (index >= 0) {
         return index;
      } else {
         return -(index + 1);
      }
   }

   /**
    * Assumes anchors are sorted by their resolved location. Returns the index of a match, or -(low
    * + 1) where low is the first index whose resolved location is larger.
    */
   public static final int binarySearchAnchors(ArrayList anchors, int location, int size) {
      int low = 0;
      int high = anchors.size() - 1;

      while(low <= high) {
         // The sum is shifted as unsigned, so a sum that overflows into negative still gives a
         // non-negative midpoint.
         int mid = low + high >>> 1;
         int anchorLocation = ((SlotAnchor)anchors.get(mid)).location;
         // A negative location counts back from the end: with size 10, a stored location of -3 is
         // compared as 7.
         if (anchorLocation < 0) {
            anchorLocation += size;
         }

         int comparison = Intrinsics.compare(anchorLocation, location);
         if (comparison < 0) {
            low = mid + 1;
         } else {
            if (comparison <= 0) {
               return mid;
            }

            high = mid - 1;
         }
      }

      // Example: locations [2, 5, 9] searched for 6 end with low = 2 and return -3.
      return -(low + 1);
   }

   /**
    * Each group takes five consecutive ints, so group 2 starts at address 10 and this reads
    * groups[11] and groups[14].
    */
   public static final int slotIndex(int[] groups, int group) {
      int address = group * 5;
      // Adds the number of set bits in the value at offset 1 shifted right by 28 (an arithmetic
      // shift) to the stored value at offset 4.
      return Integer.bitCount(groups[address + 1] >> 28) + groups[address + 4];
   }

   public static final void throwConcurrentModification() {
      throw new ConcurrentModificationException();
   }

   public static final void updateGroupField(int group, int value, int[] groups) {
      int address = group * 5 + 1;
      // Only the top six bits of the old value at offset 1 survive; any bits of value within those
      // six are ORed into them, not replacing them.
      groups[address] = value | groups[address] & 0xfc000000;
   }
}
