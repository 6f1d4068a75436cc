/*
 * Iterator with three behaviours chosen by the constructor. Mode 0 lazily skips the first count
 * items of a SizedList and then yields the rest. Mode 1 wraps any iterator and pairs each item
 * with a running index that starts at 0. Mode 2 yields at most count items from a SizedList.
 * remove is unsupported in every mode.
 */
package com.evrimex.colors.oppo.engine;

import java.util.Iterator;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class SkippingIterator implements Iterator, KMappedMarker {
   public final byte mode;
   public final Iterator iterator;
   public int remaining;

   public SkippingIterator(Iterator iterator) {
      this.mode = 1;
      // getClass() throws NullPointerException here at once when the iterator is null.
      iterator.getClass();
      this.iterator = iterator;
   }

   public SkippingIterator(SizedList list) {
      this.mode = 0;
      this.iterator = list.items.iterator();
      this.remaining = list.count;
   }

   /**
    * The marker byte only selects this overload, and its value is ignored.
    */
   public SkippingIterator(SizedList list, byte marker) {
      this.mode = 2;
      this.remaining = list.count;
      this.iterator = list.items.iterator();
   }

   @Override
   public final boolean hasNext() {
      byte mode = this.mode;
      Iterator iterator = this.iterator;
      switch (mode) {
         case 0:
            // Skipping stops early if the list runs out first. For example, count 5 over three
            // items leaves the iterator exhausted, and hasNext returns false.
            while (this.remaining > 0 && iterator.hasNext()) {
               iterator.next();
               --this.remaining;
            }

            return iterator.hasNext();
         case 1:
            return iterator.hasNext();
         default:
            return this.remaining > 0 && iterator.hasNext();
      }
   }

   @Override
   public final Object next() {
      byte mode = this.mode;
      Object value = null;
      Iterator iterator = this.iterator;
      switch (mode) {
         case 0:
            while (this.remaining > 0 && iterator.hasNext()) {
               iterator.next();
               --this.remaining;
            }

            return iterator.next();
         case 1: {
            int index = this.remaining;
            this.remaining = index + 1;
            // The index turns negative only after it overflows past Integer.MAX_VALUE items.
            if (index < 0) {
               CollectionErrors.throwIndexOverflow();
               throw null;
            }

            Object item = iterator.next();
            return new IndexedItem(index, item);
         }
         default: {
            int count = this.remaining;
            // Once the count reaches zero, no more items are pulled even if the source has more.
            // For example, count 2 over five items yields two items and then throws.
            if (count != 0) {
               --count;
               this.remaining = count;
               value = iterator.next();
            } else {
               ComodificationRuntime.throwNoSuchElement();
            }

            return value;
         }
      }
   }

   @Override
   public final void remove() {
      switch (this.mode) {
         case 0:
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
         case 1:
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
         default:
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
      }
   }
}
