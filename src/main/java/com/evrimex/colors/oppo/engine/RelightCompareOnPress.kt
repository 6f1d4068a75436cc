package com.evrimex.colors.oppo.engine

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.ui.geometry.Offset
import renrevik.ui.image.relight.model.RelightEvent

/**
 * Press handler that shows the original image while the pointer is held down
 * and switches back once it is released or the gesture is cancelled.
 */
public fun RelightCompareOnPress(
    detector: (RelightEvent) -> Unit,
): suspend PressGestureScope.(Offset) -> Unit = {
    try {
        // Turns the compare view on as soon as the press starts, before waiting for release.
        detector(RelightEvent.ToggleOriginalCompare(true))
        tryAwaitRelease()
    } finally {
        // In finally so the compare view is switched off even when the press is cancelled.
        detector(RelightEvent.ToggleOriginalCompare(false))
    }
}
