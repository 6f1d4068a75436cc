package com.evrimex.colors.oppo.engine

import androidx.compose.ui.geometry.Offset

/**
 * Where a layer (sticker, text, stack, segmenter cut-out) sits on the stage: its [offset], its
 * [rotation] in degrees and its uniform [scale]. The layer's graphics layer reads these as
 * translationX/Y, rotationZ and scaleX = scaleY. The default is untransformed.
 */
data class StageStyle(
    val offset: Offset = Offset.Zero,
    val rotation: Float = 0f,
    val scale: Float = 1f,
) {
    /**
     * The all-defaults form some callers keep from the defaults-mask constructor
     * (`StageStyle(6)`, `StageStyle(7)`): with the default offset being zero, every mask gives the
     * default style.
     */
    constructor(@Suppress("UNUSED_PARAMETER") defaultsMask: Int) : this()
}
