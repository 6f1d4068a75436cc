/*
 * Groups four Compose rulers, two horizontal and two vertical, plus an empty companion object.
 */
package com.evrimex.colors.oppo.engine

import androidx.compose.ui.layout.HorizontalRuler
import androidx.compose.ui.layout.VerticalRuler

interface RulerSet {
    val bottom: HorizontalRuler

    val left: VerticalRuler

    val right: VerticalRuler

    val top: HorizontalRuler

    companion object
}
