/*
 * Describes an indexed item source: item count, per-index key and content type, key-to-index
 * lookup, and rendering an item in Compose.
 */
package com.evrimex.colors.oppo.engine

import androidx.compose.runtime.Composer

interface BufferAccessor {
    fun contentTypeAt(index: Int): Any? {
        return null
    }

    fun itemCount(): Int

    fun renderItem(index: Int, key: Any?, composer: Composer, changed: Int)

    fun indexOf(key: Any?): Int

    fun keyAt(index: Int): Any?
}
