/*
 * Caches the outcome of a suspending load under a key built by demosaicWeight from loadCodec and
 * loader.cacheKey, so repeat lookups skip the load. Lookups check the LRU first and the list
 * second, both under one lock. After a miss, the block runs with the lock released, and its
 * outcome is filed afterwards. The companion files a ready value without running any block.
 */
package com.evrimex.colors.oppo.engine

import androidx.collection.LruCache

class denoise {
    // Recent non-null results; anamorphicArray keeps missing results and the ones that must stay cached.
    val anamorphic = LruCache<Any, Any>(16)
    val anamorphicArray = ListBuilder<Any>()
    val anamorphicBinder = SyncLock()

    suspend fun anamorphicArray(loadCodec: androidx.compose.ui.text.font.anamorphicArray,
                                loader: FontLoader,
                                attenuateCollector: Boolean,
                                block: suspend () -> Any?): Any? {
        val key = demosaicWeight(loadCodec, loader.cacheKey)
        synchronized(anamorphicBinder) {
            val result =
                (anamorphic.anamorphic(key) as demosaicViewer?
                    ?: anamorphicArray.anamorphicBlock(key) as demosaicViewer?)

            // A stored demosaicViewer that holds null still counts as a hit, so a remembered miss
            // returns null without running block again.
            if (result != null) {
                return result.anamorphic
            }
        }

        // The lock is not held here because block may suspend, so two callers with the same key
        // can both run it.
        val loaded = block()
        synchronized(anamorphicBinder) {
            if (loaded == null) {
                anamorphicArray.anamorphicFactor(key, demosaicViewer(null))
            } else if (attenuateCollector) {
                anamorphicArray.anamorphicFactor(key, demosaicViewer(loaded))
            } else {
                anamorphic.anamorphicArray(key, demosaicViewer(loaded))
            }
        }
        return loaded
    }

    companion object {
        /**
         * Puts [typeface] into the cache; a null value is kept as a missing result.
         */
        @JvmStatic
        fun anamorphic(denoise: denoise, loadCodec: androidx.compose.ui.text.font.anamorphicArray, loader: FontLoader, typeface: Any?) {
            val key = demosaicWeight(loadCodec, loader.cacheKey)
            synchronized(denoise.anamorphicBinder) {
                if (typeface == null) {
                    denoise.anamorphicArray.anamorphicFactor(key, demosaicViewer(null))
                } else {
                    // Unlike the member method, a non-null value always goes to the LRU here,
                    // because there is no flag to send it to the list.
                    denoise.anamorphic.anamorphicArray(key, demosaicViewer(typeface))
                }
            }
        }
    }
}
