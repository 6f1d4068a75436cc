/*
 * Exposes a count, the current index, start and end offsets, a PixelSpec, and item lookup by index
 * and channel.
 */
package com.evrimex.colors.oppo.engine

import androidx.compose.foundation.lazy.layout.anamorphicChannel

interface PixelSource2 {
    fun count(): Int
    fun startOffset(): Float
    fun pixel(): PixelSpec
    fun index(): Int
    fun endOffset(): Float
    fun itemAt(index: Int, channel: anamorphicChannel): Any?
}
