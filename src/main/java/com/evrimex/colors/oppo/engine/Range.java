/*
 * Immutable span from start to end over an item, carrying a string tag. Reversed bounds are
 * reported through Failures.require at construction. copy builds the changed span through the same
 * constructor, so the start <= end rule is checked again on every copy.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.jvm.internal.Intrinsics;
import java.util.Objects;

public final class Range {
   public final Object item;
   public final int start;
   public final int end;
   public final String tag;

   public Range(Object item, int start, int end, String tag) {
      this.item = item;
      this.start = start;
      this.end = end;
      this.tag = tag;

      // Equal bounds pass, so an empty range at a single position is valid.
      if (!(start <= end)) {
         Failures.require("Reversed range is not supported");
      }
   }

   public Range(Object item, int start, int end) {
      this(item, start, end, "");
   }

   // Each set bit in mask keeps the current value of the matching field instead of the argument.
   public static Range copy(Range range, Object item, int start, int end, int mask) {
      Object newItem = item;
      if ((mask & 1) != 0) {
         newItem = range.item;
      }

      if ((mask & 2) != 0) {
         start = range.start;
      }

      if ((mask & 4) != 0) {
         end = range.end;
      }

      return new Range(newItem, start, end, range.tag);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Range)) {
         return false;
      } else {
         Range range = (Range) other;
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
      // tag is hashed without a null guard, so it must be non-null whenever the range is hashed.
      return this.tag.hashCode() + result;
   }

   @Override
   public final String toString() {
      return "Range(item=" + this.item + ", start=" + this.start + ", end=" + this.end + ", tag=" + this.tag + ")";
   }
}
