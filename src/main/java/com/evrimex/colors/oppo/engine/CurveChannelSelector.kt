/*
 * Builds a no-argument callback that switches the active curve channel. It copies the state
 * captured at construction with a new activeChannel and passes the copy to onStateChange. The kind
 * value picks the channel: 0 is LUMA, 1 is RED, 2 is GREEN and any other value is BLUE.
 */
package com.evrimex.colors.oppo.engine

import renrevik.ui.image.colors.core.model.state.CurveChannel
import renrevik.ui.image.colors.core.model.state.CurvesUiState

/**
 * The state is a snapshot taken at construction, so each call copies that snapshot even if newer
 * state exists.
 */
class CurveChannelSelector(
    @JvmField val onStateChange: UnaryFunction<Any?, Any?>,
    @JvmField val state: CurvesUiState,
    @JvmField val kind: Byte,
) : Supplier2<Any?> {
    override fun invoke(): Any {
        when (kind) {
            0.toByte() -> {
                onStateChange.invoke(
                    state.copy(
                        activeChannel = (CurveChannel.LUMA),
                    ),
                )
            }
            
            1.toByte() -> {
                onStateChange.invoke(
                    state.copy(
                        activeChannel = (CurveChannel.RED),
                    ),
                )
            }
            
            2.toByte() -> {
                onStateChange.invoke(
                    state.copy(
                        activeChannel = (CurveChannel.GREEN),
                    ),
                )
            }
            
            else -> {
                // Any kind outside 0 to 2, including negative bytes, selects BLUE.
                onStateChange.invoke(
                    state.copy(
                        activeChannel = (CurveChannel.BLUE),
                    ),
                )
            }
        }
        return UnitValue.INSTANCE
    }
}
