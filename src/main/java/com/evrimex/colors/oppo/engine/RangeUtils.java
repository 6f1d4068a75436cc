/*
 * Slices the ranges of a RangeSpan down to a window of its text. filter selects ranges with an
 * optional predicate on their items. For a partial window it keeps only ranges that overlap the
 * window and rebases them to offsets inside it, using overlaps for the intersection test.
 */
package com.evrimex.colors.oppo.engine;

import java.util.ArrayList;
import java.util.List;

public abstract class RangeUtils {
   public static final RangeSpan EMPTY = new RangeSpan("");

   // Returns the spans that overlap [start, end), shifted to start at 0 and clipped to the window.
   public static final List filter(RangeSpan span, int start, int end, RangePredicate predicate) {
      if (start != end) {
         List list = span.spans;
         if (list != null) {
            if (start == 0 && end >= span.text.length()) {
               if (predicate == null) {
                  return list;
               }

               ArrayList result = new ArrayList(list.size());
               int n = list.size();

               for(int i = 0; i < n; ++i) {
                  Object element = list.get(i);
                  if ((Boolean)predicate.invoke(((Range)element).item)) {
                     result.add(element);
                  }
               }

               return result;
            }

            ArrayList result = new ArrayList(list.size());
            int n = list.size();

            for(int i = 0; i < n; ++i) {
               Range item = (Range)list.get(i);
               boolean matches;
               if (predicate != null) {
                  matches = (Boolean)predicate.invoke(item.item);
               } else {
                  matches = true;
               }

               if (matches) {
                  int itemEnd = item.end;
                  if (overlaps(start, end, item.start, itemEnd)) {
                     String tag = item.tag;
                     // Only in the partial-window path is each matching item cast to RangeItem, so
                     // an item of any other type fails here.
                     RangeItem rangeItem = (RangeItem)item.item;
                     int clippedStart = ClampHelper.clamp(item.start, start, end) - start;
                     int clippedEnd = ClampHelper.clamp(itemEnd, start, end) - start;
                     result.add(new Range(rangeItem, clippedStart, clippedEnd, tag));
                  }
               }
            }

            return result;
         }
      }

      return null;
   }

   // True when the ranges intersect, or when both start at the same point and either one is empty.
   public static final boolean overlaps(int firstStart, int firstEnd, int secondStart, int secondEnd) {
      // & binds before |, so this reads (a & b) | ((c | d) & e). Example: [2,4) and [4,6) share no
      // point and neither is empty, so the result is false. [0,0) and [0,5) give true through the
      // empty-range clause.
      return firstStart < secondEnd & secondStart < firstEnd | (firstStart == firstEnd | secondStart == secondEnd) & firstStart == secondStart;
   }
}
