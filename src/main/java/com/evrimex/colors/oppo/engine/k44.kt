/*
 * Nested-scroll callbacks with neutral defaults: pre-scroll returns Offset.Zero and both fling
 * hooks return Velocity.Zero, so they claim nothing. Only onPostScroll must be implemented.
 */
package com.evrimex.colors.oppo.engine

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity

interface k44 {
    fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
        return Offset.Zero
    }
    fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset
    suspend fun onPreFling(available: Velocity): Velocity {
        return Velocity.Zero
    }
    suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
        return Velocity.Zero
    }
}
