package com.evrimex.colors.oppo.engine

/**
 * The layout direction of draw-cache parameters, outlines and positions: Compose's
 * LayoutDirection.
 */
typealias LayoutDir = androidx.compose.ui.unit.LayoutDirection
