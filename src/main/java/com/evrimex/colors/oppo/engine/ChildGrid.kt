/*
 * Declares a suspending call that takes an Action, and a Rect-to-Rect calculation.
 */
package com.evrimex.colors.oppo.engine

import androidx.compose.ui.geometry.Rect

@SpecificationHelper
interface ChildGrid {
    suspend fun bringChildIntoView(rectProvider: Action): Any

    fun calculateRectForParent(rect: Rect): Rect
}
