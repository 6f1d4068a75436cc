/*
 * Builds a callback that takes a new list of curve points and stores it as one channel's points in
 * a copy of the captured state. It then passes that copy to onStateChange. Here kind 0 maps to
 * red, 1 to green, 2 to blue and any other value to luma, which is not the same order
 * CurveChannelSelector uses.
 */
package com.evrimex.colors.oppo.engine

import renrevik.ui.image.colors.core.model.state.CurvePoint
import renrevik.ui.image.colors.core.model.state.CurvesUiState

class CurvePointsUpdater(
    @JvmField val onStateChange: UnaryFunction<Any?, Any?>,
    @JvmField val state: CurvesUiState,
    @JvmField val kind: Byte,
) : UnaryFunction<Any?, Any?> {
    /**
     * The argument is cast to List<CurvePoint>. A non-list argument throws a ClassCastException,
     * and the element type is not checked at runtime.
     */
    override fun invoke(p1: Any?): Any {
        when (kind) {
            0.toByte() -> {
                onStateChange.invoke(
                    state.copy(
                        redPoints = p1 as List<CurvePoint>,
                    ),
                )
            }
            
            1.toByte() -> {
                onStateChange.invoke(
                    state.copy(
                        greenPoints = p1 as List<CurvePoint>,
                    ),
                )
            }
            
            2.toByte() -> {
                onStateChange.invoke(
                    state.copy(
                        bluePoints = p1 as List<CurvePoint>,
                    ),
                )
            }
            
            else -> {
                // Every kind other than 0, 1 and 2 writes lumaPoints.
                onStateChange.invoke(
                    state.copy(
                        lumaPoints = p1 as List<CurvePoint>,
                    ),
                )
            }
        }
        return UnitValue.INSTANCE
    }
}
