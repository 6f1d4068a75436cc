package com.evrimex.colors.oppo.engine

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import kotlin.ranges.coerceIn

suspend fun adjustContrast(
    scale: Animatable<Float, AnimationVector1D>,
    scaleChange: Float,
    offsetX: Animatable<Float, AnimationVector1D>,
    pan: Offset,
    offsetY: Animatable<Float, AnimationVector1D>
) {
    // Multiply the scale by the change, then clamp it into [1..5]
    val newScale = (scale.value * scaleChange).coerceIn(1.0f, 5.0f)
    // Example: scale 4 and change 2 give 8, stored as 5; change 0.1 gives 0.4, stored as 1.
    scale.snapTo(newScale)

    // Horizontal offset grows by the scale times the high 32 bits of the pan
    val panX = Float.fromBits((pan.packedValue shr 32).toInt())
    // Scale is read again after the emit, so both offsets use what scale now holds.
    val newOffsetX = scale.value * panX + offsetX.value
    offsetX.snapTo(newOffsetX)

    // Vertical offset grows by the scale times the low 32 bits of the pan
    val panY = Float.fromBits((pan.packedValue and 0xffffffffL).toInt())
    val newOffsetY = scale.value * panY + offsetY.value
    offsetY.snapTo(newOffsetY)
}
