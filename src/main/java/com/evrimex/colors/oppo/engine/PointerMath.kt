/*
 * Java-callable forms of Compose's transform-gesture calculations over one event's pointer
 * changes; several names forward to the same calculation.
 */
package com.evrimex.colors.oppo.engine

import androidx.compose.foundation.gestures.calculateCentroidSize
import androidx.compose.foundation.gestures.calculatePan
import androidx.compose.foundation.gestures.calculateRotation
import androidx.compose.foundation.gestures.calculateZoom
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerEvent

/**
 * The transform-gesture measures of one pointer event (Compose's calculateZoom, calculateRotation,
 * calculatePan and calculateCentroidSize), under the names the gesture loops call them by.
 */
object PointerMath {
    /**
     * Ratio of current to previous centroid size, e.g. two fingers going from 100 px apart to 150
     * px apart give 1.5; it returns 1 when the previous size is 0.
     */
    @JvmStatic
    fun calculateZoom(event: PointerEvent): Float = event.calculateZoom()

    @JvmStatic
    fun zoom(event: PointerEvent): Float = event.calculateZoom()

    @JvmStatic
    fun zoomChange(event: PointerEvent): Float = event.calculateZoom()

    /**
     * Degrees the pointers turned around their centroid since the previous event.
     */
    @JvmStatic
    fun rotation(event: PointerEvent): Float = event.calculateRotation()

    @JvmStatic
    fun rotationChange(event: PointerEvent): Float = event.calculateRotation()

    @JvmStatic
    fun calculatePan(event: PointerEvent): Offset = event.calculatePan()

    @JvmStatic
    fun pan(event: PointerEvent): Offset = event.calculatePan()

    @JvmStatic
    fun panChange(event: PointerEvent): Offset = event.calculatePan()

    @JvmStatic
    fun calculateCentroidSize(event: PointerEvent, useCurrent: Boolean = true): Float =
        event.calculateCentroidSize(useCurrent)

    @JvmStatic
    fun centroidSize(event: PointerEvent, useCurrent: Boolean): Float = event.calculateCentroidSize(useCurrent)
}
