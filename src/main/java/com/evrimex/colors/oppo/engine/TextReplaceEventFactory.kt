/*
 * A single static factory that turns a packed pan long back into an Offset. It wraps that Offset,
 * with the index, zoom, rotation and gesture-end flag, in an UpdateTextLayerTransform event.
 */
package com.evrimex.colors.oppo.engine

import androidx.compose.ui.geometry.Offset
import renrevik.ui.image.textreplace.model.TextReplaceEvent

/**
 * Builds text-replace events for Java callers, which cannot reach a constructor that takes an
 * Offset (an inline class): the pan arrives as the Offset's packed value.
 */
object TextReplaceEventFactory {
    @JvmStatic
    fun updateTextLayerTransform(
        index: Int,
        zoom: Float,
        rotation: Float,
        packedPan: Long,
        isGestureEnd: Boolean
    ): TextReplaceEvent.UpdateTextLayerTransform =
        TextReplaceEvent.UpdateTextLayerTransform(index, zoom, rotation, Offset(packedPan), isGestureEnd)
}
