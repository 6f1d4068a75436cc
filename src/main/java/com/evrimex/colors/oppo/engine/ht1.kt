package com.evrimex.colors.oppo.engine

import androidx.compose.ui.geometry.Size

/**
 * A canvas or container size in pixels (`canvasSize: ht1`).
 */
typealias ht1 = Size
