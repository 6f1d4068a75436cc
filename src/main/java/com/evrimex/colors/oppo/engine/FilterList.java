/*
 * Holds a list of filter messages and serves it as a frame source that returns the whole list for
 * any non-negative time and an empty list for negative times. The message constructor uses the
 * message's filters directly unless bit 0 of its flags is set. In that case it copies the filters
 * in order and rebuilds each one at or past the message's count. The other two constructors take a
 * ready list.
 */
package com.evrimex.colors.oppo.engine;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import com.google.common.base.Preconditions;

public final class FilterList implements FrameSource2 {
   public final List filters;

   public FilterList(NodeMessage message) {
      // Throws NullPointerException at once when message is null.
      message.getClass();
      List filters = message.filters;
      if ((message.flags & 1) == 1) {
         int count = message.count;
         filters.getClass();
         ArrayList copy = new ArrayList(ListSampler.sampleCopy(filters, 10));
         Iterator iterator = filters.iterator();
         int index = 0;

         while(iterator.hasNext()) {
            Object next = iterator.next();
            int nextIndex = index + 1;
            // index overflow
            if (index < 0) {
               ErrorReporter.reportError();
               throw null;
            }

            FilterMessage filter = (FilterMessage)next;
            // Filters past the count are rebuilt with flag 2 and marked changed
            if (index >= count) {
               filter.getClass();
               FilterMessageBuilder builder = FilterMessage.toBuilder(filter);
               builder.flags |= 2;
               builder.changed = true;
               filter = builder.build();
               // A rebuilt filter that fails isInitialized stops construction with
               // UninitializedException.
               if (!filter.isInitialized()) {
                  throw new UninitializedException((byte)9);
               }
            }

            // With count 2 and three filters, indices 0 and 1 are added unchanged and index 2 is
            // added rebuilt.
            copy.add(filter);
            index = nextIndex;
         }

         filters = copy;
      }

      filters.getClass();
      this.filters = filters;
   }

   public FilterMessage get(int index) {
      return (FilterMessage)this.filters.get(index);
   }

   @Override
   public int indexForTime(long time) {
      // Maps any non-negative time to -1 and any negative time to 0; for example, time 0 gives -1
      // and time -5 gives 0.
      return time >= 0L ? -1 : 0;
   }

   @Override
   public List filtersAt(long time) {
      return time >= 0L ? this.filters : Collections.EMPTY_LIST;
   }

   @Override
   public long lengthAt(int index) {
      // Only index 0 is accepted, and anything else throws IllegalArgumentException; the length
      // reported is always 0.
      Preconditions.checkArgument(index == 0);
      return 0L;
   }

   @Override
   public int type() {
      return 1;
   }

   public FilterList(List list) {
      this.filters = list;
   }

   /**
    * Stores an unmodifiable view, so writes through filters throw, while later changes to list
    * still show through it.
    */
   public FilterList(ArrayList list) {
      this.filters = Collections.unmodifiableList(list);
   }
}
