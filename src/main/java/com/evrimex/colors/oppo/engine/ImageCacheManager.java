/*
 * Wraps a two-tier image cache behind one private lock: a strong tier kept in a LinkedHashMap
 * inside LruEngineCache, and a weak tier that maps each key to a list of weak entries. A lookup
 * tries the strong tier first, then takes the first weak entry whose image is still reachable.
 * When the found image fails its anamorphicArray() check, the key is evicted from both tiers.
 * Stores go only to the strong tier, and resizing writes the new limit into the strong tier's
 * kernel.
 */
package com.evrimex.colors.oppo.engine;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class ImageCacheManager implements EditorEngineMarker {
   public final LruEngineCache anamorphic;
   public final WeakCacheStore anamorphicArray;
   /**
    * All three methods synchronise on this private monitor, so both tiers always change under one
    * lock.
    */
   public final Object anamorphicBinder;

   public ImageCacheManager(LruEngineCache anamorphic, WeakCacheStore anamorphicArray) {
      this.anamorphic = anamorphic;
      this.anamorphicArray = anamorphicArray;
      this.anamorphicBinder = new Object();
   }

   public final ImageValue anamorphic(MemoryCacheKey key) {
      ImageValue value;
      synchronized (this.anamorphicBinder) {
         StrongCacheEntry strongEntry = (StrongCacheEntry) ((LinkedHashMap) anamorphic.anamorphicBinder.attenuateDetector).get(key);
         if (strongEntry != null) {
            value = new ImageValue(strongEntry.anamorphic, strongEntry.anamorphicArray);
         } else {
            value = null;
         }
         if (value == null) {
            WeakCacheStore weakStore = this.anamorphicArray;
            ArrayList list = (ArrayList) weakStore.anamorphic.get(key);
            if (list != null) {
               int size = list.size();
               int index = 0;
               while (true) {
                  if (index >= size) {
                     value = null;
                     break;
                  }
                  WeakCacheEntry weakEntry = (WeakCacheEntry) list.get(index);
                  // A cleared weak reference yields null, which leaves value null and moves the
                  // scan to the next entry. If every entry is cleared, the loop ends with value
                  // null.
                  CachedImage image = (CachedImage) weakEntry.anamorphicArray().get();
                  if (image != null) {
                     value = new ImageValue(image, weakEntry.anamorphic());
                  } else {
                     value = null;
                  }
                  if (value != null) {
                     break;
                  }
                  index++;
               }
               weakStore.anamorphic();
            } else {
               value = null;
            }
         }
         // values that can no longer be shared are dropped from both caches
         if (value != null && !value.anamorphic.anamorphicArray()) {
            // Re-entering the monitor that is already held is allowed because Java monitors are
            // reentrant.
            synchronized (this.anamorphicBinder) {
               triangulateKernel kernel = anamorphic.anamorphicBinder;
               Object removed = ((LinkedHashMap) kernel.attenuateDetector).remove(key);
               if (removed != null) {
                  // The removed entry's anamorphicCodec result is subtracted from
                  // anamorphicBuffer() to update attenuateCollector, and anamorphicArray is then
                  // called with a null replacement.
                  kernel.attenuateCollector = kernel.anamorphicBuffer() - kernel.anamorphicCodec(key, removed);
                  kernel.anamorphicArray(key, removed, null);
               }
               this.anamorphicArray.anamorphic.remove(key);
            }
         }
      }
      return value;
   }

   public final void anamorphicArray(MemoryCacheKey key, ImageValue value) {
      synchronized (anamorphicBinder) {
         long size = value.anamorphic.anamorphic();
         // A negative size throws here, before anything is passed to the strong tier.
         if (size < 0L) {
            throw new IllegalStateException("Image size must be non-negative: " + size);
         }
         this.anamorphic.anamorphic(key, value.anamorphic, value.anamorphicArray, size);
      }
   }

   public final void anamorphicBinder(long maxSize) {
      synchronized (this.anamorphicBinder) {
         triangulateKernel kernel = anamorphic.anamorphicBinder;
         // The limit is stored on the kernel first, and only then is the same value handed to
         // anamorphicEngine.
         kernel.attenuateCodec = maxSize;
         kernel.anamorphicEngine(maxSize);
      }
   }
}
