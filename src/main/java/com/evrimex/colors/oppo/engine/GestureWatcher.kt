/*
 * Forwards a pointer press to the handler, wrapping the change's anamorphicBinder in a ColorValue.
 */
package com.evrimex.colors.oppo.engine

import androidx.compose.foundation.gestures.PressGestureScopeImpl
import androidx.compose.ui.input.pointer.PointerInputChange

suspend fun GestureHandler.watchPress(scope: PressGestureScopeImpl, event: PointerInputChange) {
    handlePress(scope, ColorValue(event.anamorphicBinder))
}
