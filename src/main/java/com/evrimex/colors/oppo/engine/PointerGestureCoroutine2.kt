/*
 * Starts one pointer gesture detection in a PointerInputScope, and only when enabled is true. The
 * start callback and both setters are wrapped in a StatefulLambda, and two LoggerPort objects are
 * passed, before everything is handed to detector.awaitGesture.
 */
package com.evrimex.colors.oppo.engine

import androidx.compose.ui.input.pointer.PointerInputScope

internal suspend fun PointerInputScope.runGesture(
    enabled: Boolean,
    detector: PointerGestureDetector,
    gestureHandler: BinaryLambda<Any?, Any?, Any?>,
    startCallback: UnaryFunction<Any?, Any?>,
    primarySetter: ValueSetter,
    frame: GestureFrame,
    secondarySetter: ValueSetter,
    supplier: ValueSupplier,
) {
    if (enabled) {
        // Both LoggerPort objects get the same arguments, in reverse order from StatefulLambda,
        // and differ only in the final 0 or 1.
        detector.awaitGesture(
            this,
            StatefulLambda(startCallback, primarySetter, frame, secondarySetter),
            LoggerPort(supplier, secondarySetter, frame, primarySetter, 0),
            LoggerPort(supplier, secondarySetter, frame, primarySetter, 1),
            gestureHandler,
        )
    }
}
