package com.evrimex.colors.oppo.engine

import androidx.compose.foundation.gestures.PressGestureScopeImpl

/**
 * Forwards the press to handlePress, wrapping the event's anamorphicBinder in a ColorValue.
 */
suspend fun GestureHandler.watchPress(scope: PressGestureScopeImpl, event: uy4) {
    handlePress(scope, ColorValue(event.anamorphicBinder))
}
