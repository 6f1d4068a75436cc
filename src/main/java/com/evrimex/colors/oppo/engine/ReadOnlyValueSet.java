/*
 * Value view over a BackingMap: size, contains and clear go straight to the map, adding is
 * refused, and iteration walks the map through LayoutSlots.
 */
package com.evrimex.colors.oppo.engine;

import java.util.Iterator;

public final class ReadOnlyValueSet extends AbstractValueSet {
   public ReadOnlyValueSet(BackingMap backing) {
      this.backing = backing;
   }

   @Override
   public final Iterator iterator() {
      // Each of the eight slots gets a fresh ByteSlot built with byte 2, and LayoutSlots receives
      // all eight together with the backing map.
      ReadOnlyArrayIterator[] iterators = new ReadOnlyArrayIterator[8];

      for(int i = 0; i < 8; ++i) {
         iterators[i] = new ByteSlot((byte)2);
      }

      return new LayoutSlots(this.backing, iterators);
   }

   @Override
   public final int getSize() {
      return this.backing.size;
   }

   @Override
   public final void clear() {
      this.backing.clear();
   }

   public final BackingMap backing;

   @Override
   public final boolean add(Object element) {
      // add always throws UnsupportedOperationException, while clear still empties the backing
      // map.
      throw new UnsupportedOperationException();
   }

   @Override
   public final boolean contains(Object element) {
      return this.backing.containsValue(element);
   }
}
