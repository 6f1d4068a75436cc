package com.evrimex.colors.oppo.engine

import androidx.compose.ui.graphics.Path

/**
 * The direction a closed contour is added to a path in (`path.addRect(rect,
 * WindingDirection.CounterClockwise)`).
 */
typealias WindingDirection = Path.Direction
