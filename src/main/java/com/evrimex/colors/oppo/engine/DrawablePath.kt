package com.evrimex.colors.oppo.engine

import androidx.compose.ui.graphics.Path

/**
 * A Compose path: a brush line's or a curve's outline, reset and rebuilt before drawing.
 */
typealias DrawablePath = Path
