/*
 * Reports press state to onPressChanged: true while held, then false from the finally block after
 * release, cancellation, or a thrown error.
 */
package com.evrimex.colors.oppo.engine

import androidx.compose.foundation.gestures.PressGestureScope

internal suspend fun PressGestureScope.pressGestureCoroutine(onPressChanged: UnaryFunction<Any?, Any?>, mode: Byte) {
    try {
        onPressChanged.invoke(true)
        when (mode) {
            0.toByte() -> awaitRelease()
            else -> tryAwaitRelease()
        }
    } finally {
        onPressChanged.invoke(false)
    }
}
