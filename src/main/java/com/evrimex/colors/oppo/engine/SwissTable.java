/*
 * Sets up open-addressed storage for an object-to-long table, with one metadata byte per slot.
 * Bytes are packed eight to a long. The constructor sizes storage from an initial capacity through
 * initializeStorage. That method fills every metadata byte with one pattern, marks the byte just
 * past the last slot and allocates key and value arrays. findFirstAvailableSlot then scans eight
 * metadata bytes at a time to pick a slot for a hash.
 */
package com.evrimex.colors.oppo.engine;

import java.util.Arrays;

public final class SwissTable extends ObjectLongTable {
   /**
    * How many more entries fit before the load limit; initializeStorage sets it from the limit
    * minus the current count.
    */
   public int growthLeft;

   public SwissTable(int initialCapacity) {
      this.metadata = CapacityMath.EMPTY_METADATA;
      this.keys = StreamCloser.EMPTY_OBJECTS;
      this.values = LongConstants.EMPTY;
      if (initialCapacity >= 0) {
         this.initializeStorage(CapacityMath.capacityForSize(initialCapacity));
      } else {
         // A negative capacity throws; zero is accepted.
         ArgumentErrors.throwIllegalArgument("Capacity must be a positive value.");
         throw null;
      }
   }

   // Probes groups of eight metadata bytes until one holds an empty or deleted slot.
   public final int findFirstAvailableSlot(int hash) {
      // The capacity doubles as the bit mask that wraps probe indices back into the table.
      int mask = this.capacity;
      int index = hash & mask;
      int probeOffset = 0;

      while(true) {
         long[] meta = this.metadata;
         // Picks the long holding byte index and the bit offset of that byte inside it; index 13
         // gives word 1 and shift 40.
         int word = index >> 3;
         int shift = (index & 7) << 3;
         long low = meta[word] >>> shift;
         // Joins the tail of one long with the head of the next to get eight bytes from index on.
         // When shift is 0, Java's shift by 64 is a no-op, so the sign term zeroes the high part.
         long group = meta[word + 1] << 64 - shift & -(long)shift >> 63 | low;
         // Keeps the top bit of each byte whose top bit is set and whose lowest bit is clear.
         long available = group & ~group << 7 & 0x8080808080808080L;
         if (available != 0L) {
            // Trailing zeros divided by eight give the byte offset: 23 trailing zeros mean the
            // third byte, so index + 2, wrapped by the mask.
            return index + (Long.numberOfTrailingZeros(available) >> 3) & mask;
         }

         // The step grows by eight each round, so successive probes move 8, 16, 24 slots from the
         // previous one.
         probeOffset += 8;
         index = index + probeOffset & mask;
      }
   }

   public final void initializeStorage(int capacity) {
      int newCapacity;
      if (capacity > 0) {
         // Any positive request gets at least 7 slots.
         newCapacity = Math.max(7, CapacityMath.roundUpCapacity(capacity));
      } else {
         newCapacity = 0;
      }

      this.capacity = newCapacity;
      long[] meta;
      if (newCapacity == 0) {
         meta = CapacityMath.EMPTY_METADATA;
      } else {
         // Rounds capacity plus 15 down to a multiple of 8 bytes. Capacity 7 gives 16 bytes in 2
         // longs, and 15 gives 24 bytes in 3 longs, leaving room for the byte past the end and the
         // second long read during a probe.
         int length = (newCapacity + 15 & -8) >>> 3;
         meta = new long[length];
         Arrays.fill(meta, 0, length, -9187201950435737472L);
      }

      this.metadata = meta;
      // Sets every bit of the metadata byte at position newCapacity, one past the last slot; for 7
      // that is the top byte of the first long.
      meta[newCapacity >> 3] |= 255L << ((newCapacity & 7) << 3);
      // Keys and values are replaced with fresh arrays sized to the new capacity.
      this.growthLeft = CapacityMath.maxSizeForCapacity(this.capacity) - this.count;
      this.keys = new Object[newCapacity];
      this.values = new long[newCapacity];
   }
}
