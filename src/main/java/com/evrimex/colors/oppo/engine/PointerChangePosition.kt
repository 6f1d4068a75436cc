/*
 * Returns a pointer change's current position as the long that an Offset packs, which Java can
 * store or pass on.
 */
package com.evrimex.colors.oppo.engine

import androidx.compose.ui.input.pointer.PointerInputChange

/**
 * The Java face of `PointerInputChange.position` (the mangled `getPosition-F1C5BW0`, which Java
 * cannot call): the change's position as a packed Offset.
 */
object PointerChangePosition {
    @JvmStatic
    fun of(change: PointerInputChange): Long = change.position.packedValue
}
