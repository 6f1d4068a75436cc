package com.evrimex.colors.oppo.engine

import androidx.compose.ui.graphics.Shape

/**
 * A shape that makes its outline for a size (`createOutline(size, layoutDirection, density)`).
 */
typealias OutlineShape = Shape
