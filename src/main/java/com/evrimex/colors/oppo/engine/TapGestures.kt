package com.evrimex.colors.oppo.engine

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * Tap detection for the pointer handlers: [onTap] gets the position of each tap.
 */
suspend fun PointerInputScope.awaitChanges(onTap: (Offset) -> Unit) = detectTapGestures(onTap = onTap)
