/*
 * Wraps a segmentation draw mask so that each new value yields an edited copy, which is forwarded
 * to onChange.
 */
package com.evrimex.colors.oppo.engine

import renrevik.ui.image.colors.core.model.state.ColorProcessType

class MaskScaleHandler(
    val onChange: UnaryFunction<Any?, Any?>,
    val mask: ColorProcessType.Mask.SegmentationDrawMask,
    val type: Byte,
) : UnaryFunction<Any?, Any?> {
    override operator fun invoke(value: Any?) {
        // Type 0 edits currentWidth and any other type edits currentFeathering; a value that is
        // not a Float throws at the cast.
        when (type) {
            0.toByte() -> onChange.invoke(
                mask.copy(
                    currentWidth = value as Float
                )
            )

            else -> onChange.invoke(
                mask.copy(
                    currentFeathering = value as Float
                )
            )
        }
    }
}
