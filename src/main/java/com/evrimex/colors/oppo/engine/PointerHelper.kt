/*
 * Equality of two PointerId values, compared by their underlying ids rather than as boxed objects.
 */
package com.evrimex.colors.oppo.engine

import androidx.compose.ui.input.pointer.PointerId

/** Pointer id equality (PointerId is a value class), as the gesture loops compare a change with the first down. */
object PointerHelper {
    @JvmStatic
    fun sameId(first: PointerId, second: PointerId): Boolean = first == second
}
