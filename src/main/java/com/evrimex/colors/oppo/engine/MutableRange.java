/*
 * Range whose end may stay open, marked by Integer.MIN_VALUE, until it is known. toRange turns it
 * into an immutable Range, using the stored end if one is set and the caller's default otherwise.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.jvm.internal.Intrinsics;
import java.util.Objects;

public final class MutableRange {
   public static final RangeCompanion Companion = new RangeCompanion();
   public final Object item;
   public final int start;
   /**
    * The only non-final field, and equals and hashCode both read it. Changing it while the object
    * sits in a hash-based collection therefore changes its hash.
    */
   public int end;
   public final String tag;

   public MutableRange(Object item, int start, int end, String tag) {
      this.item = item;
      this.start = start;
      this.end = end;
      this.tag = tag;
   }

   // Bit 4 of mask leaves the end unset.
   public MutableRange(Object item, int start, int end, int mask) {
      this(item, start, (mask & 4) != 0 ? Integer.MIN_VALUE : end, "");
   }

   /**
    * Example: with end unset, toRange(7) gives end 7; with end 5, toRange(7) gives 5, because a
    * set end wins. When both values are Integer.MIN_VALUE the message goes to Failures.check, and
    * the new Range still runs its own start <= end check.
    */
   public final Range toRange(int defaultEnd) {
      int currentEnd = this.end;
      if (currentEnd != Integer.MIN_VALUE) {
         defaultEnd = currentEnd;
      }

      if (defaultEnd == Integer.MIN_VALUE) {
         Failures.check("Item.end should be set first");
      }

      return new Range(this.item, this.start, defaultEnd, this.tag);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof MutableRange)) {
         return false;
      } else {
         MutableRange range = (MutableRange)other;
         if (!Intrinsics.areEqual(this.item, range.item)) {
            return false;
         } else if (this.start != range.start) {
            return false;
         } else if (this.end != range.end) {
            return false;
         } else {
            return Intrinsics.areEqual(this.tag, range.tag);
         }
      }
   }

   @Override
   public final int hashCode() {
      int result = (this.item == null ? 0 : this.item.hashCode()) * 31;
      result = (Objects.hashCode(this.start) + result) * 31;
      result = (Objects.hashCode(this.end) + result) * 31;
      return this.tag.hashCode() + result;
   }

   @Override
   public final String toString() {
      int currentEnd = this.end;
      return "MutableRange(item=" + this.item + ", start=" + this.start + ", end=" + currentEnd + ", tag=" + this.tag + ")";
   }
}
