package com.evrimex.colors.oppo.engine

import androidx.compose.ui.input.pointer.PointerInputChange

/**
 * The pointer change a drag callback receives (`change: uy4`).
 */
typealias uy4 = PointerInputChange
