package com.evrimex.colors.oppo.engine

import androidx.compose.ui.input.pointer.PointerInputChange

/**
 * The pointer change a drag callback receives: `change.consume()`, `change.position`.
 */
typealias DragEventScope = PointerInputChange
