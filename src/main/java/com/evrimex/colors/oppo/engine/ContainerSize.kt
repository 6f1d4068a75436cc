/*
 * Exposes a container's size in pixels and in dp, plus whether its window has focus.
 */
package com.evrimex.colors.oppo.engine

import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.IntSize

interface ContainerSize {
    val containerSize: IntSize

    val containerDpSize: DpSize

    val isWindowFocused: Boolean
}
