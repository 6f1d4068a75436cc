/*
 * A suspend lambda object handed to a 2D scrollable's scroll call. The caller keeps the shared
 * LongRef and reads the outcome from it afterward.
 */
package com.evrimex.colors.oppo.engine

import androidx.compose.foundation.gestures.Scroll2DScope
import androidx.compose.ui.geometry.Offset
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref

/**
 * The block of a 2D scroll by [delta] (a packed Offset): it scrolls the scope by it and records the
 * consumed Offset's packed value in [consumed], which the caller reads after the scroll returns.
 */
class ScrollTrackingBlock(
    private val delta: Long,
    private val consumed: Ref.LongRef,
    private val completion: Continuation<*>?,
) : suspend (Scroll2DScope) -> Unit {
    /**
     * Offset(delta) unpacks the Long into x and y, and packedValue packs the result back the same
     * way.
     */
    override suspend fun invoke(scope: Scroll2DScope) {
        consumed.element = scope.scrollBy(Offset(delta)).packedValue
    }
}
