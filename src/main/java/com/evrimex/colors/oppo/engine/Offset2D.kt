package com.evrimex.colors.oppo.engine

import androidx.compose.ui.geometry.Offset

/**
 * A scroll or pointer offset in pixels (`onPreScroll(available: Offset2D, ...)`, `Offset2D.Zero`).
 */
typealias Offset2D = Offset
