/*
 * Groups three suspend steps: springing an offset from zero to a target, loading an image at a
 * packed size, and starting a drag at a given position.
 */
package com.evrimex.colors.oppo.engine

import android.net.Uri
import androidx.compose.foundation.gestures.DraggableNode
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.CoroutineScope

internal suspend fun HandlerScope.mediaLoadScaleCoroutine(target: Offset, detectorState: DetectorState) {
    animateValue(
        ValueConverters.offset,
        Offset(0L),
        target,
        null,
        springSpec(),
        OffsetAnimationBlock(detectorState, this, 27.toByte()),
    )
}

/**
 * Example: size 0x0000040000000300 requests width 1024 and height 768; getOrThrow rethrows a
 * failed load.
 */
internal suspend fun mediaLoadUriCoroutine(
    loader: ResourceTriple,
    uri: Uri,
    size: Long
) = loader.imageLoader.load(
    uri,
    // Width is packed in the upper 32 bits, height in the lower 32 bits.
    (size shr 32).toInt(),
    (size and 0xffffffffL).toInt(),
    false
).getOrThrow()

internal suspend fun CoroutineScope.mediaLoadDragCoroutine(modifierNode: DraggableNode, startedPosition: Offset) {
    modifierNode.onDragStarted(this, startedPosition)
}
