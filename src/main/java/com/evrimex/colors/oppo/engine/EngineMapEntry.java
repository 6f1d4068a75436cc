/*
 * Map entry returned during iteration; setValue writes the new value back into the owning
 * iterator's map. In snapshot mode it also repositions that iterator, so iteration can continue
 * after the write.
 */
package com.evrimex.colors.oppo.engine;

public final class EngineMapEntry extends ReadOnlyMapEntry implements Provider.Entry {
   public final DualModeIterator source;
   public java.lang.Object value;

   public EngineMapEntry(DualModeIterator source, java.lang.Object key, java.lang.Object value) {
      super(key, value, (byte)0);
      this.source = source;
      this.value = value;
   }

   @Override
   public final java.lang.Object getValue() {
      return this.value;
   }

   @Override
   public final java.lang.Object setValue(java.lang.Object newValue) {
      java.lang.Object oldValue = this.value;
      this.value = newValue;
      MapIterator2 iterator = (MapIterator2)this.source.owner;
      LegacyPort map = iterator.map;
      java.lang.Object entryKey = this.key;
      // If the key is no longer in the map, only this entry's local value changes and the map is
      // left untouched.
      if (!map.containsKey(entryKey)) {
         return oldValue;
      } else {
         boolean snapshot = iterator.useSnapshot;
         if (snapshot) {
            if (!snapshot) {
               ComodificationRuntime.throwComodification();
               return null;
            }

            // The key under the current bucket cursor is captured before put, so the iterator can
            // be placed back on it after the write.
            ReadOnlyArrayIterator bucket = iterator.buckets[iterator.bucketIndex];
            java.lang.Object currentKey = bucket.items[bucket.cursor];
            map.put(entryKey, newValue);
            java.lang.Object resumeKey = currentKey;
            int hash;
            if (currentKey != null) {
               hash = currentKey.hashCode();
            } else {
               hash = 0;
            }

            // Re-position the snapshot iterator after the write
            iterator.addEntry(hash, map.capacity, resumeKey, 0);
         } else {
            map.put(entryKey, newValue);
         }

         // Syncing expectedModCount with the map's modCount keeps the iterator from treating this
         // entry's own write as a concurrent modification.
         iterator.expectedModCount = map.modCount;
         return oldValue;
      }
   }
}
