/*
 * A singleton of shared converters. @JvmField makes each one a public static field of
 * ValueConverters, so Java reads ValueConverters.offset with no getter and no INSTANCE. offset and
 * offsetConverter hold the very same Offset.VectorConverter, which maps an Offset to a two-value
 * vector and back; DP maps a Dp to a one-value vector.
 */
package com.evrimex.colors.oppo.engine

import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.animation.core.VectorConverter
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Dp

/**
 * Compose's vector converters under the names the engine's animations pass them by: offset
 * (also offsetConverter) is Offset.VectorConverter, the converter of an Animatable over an Offset;
 * DP is Dp.VectorConverter, of an Animatable over a Dp (the elevation copies).
 */
object ValueConverters {
    @JvmField
    val offset: TwoWayConverter<Offset, AnimationVector2D> = Offset.VectorConverter

    @JvmField
    val offsetConverter: TwoWayConverter<Offset, AnimationVector2D> = Offset.VectorConverter

    @JvmField
    val DP: TwoWayConverter<Dp, AnimationVector1D> = Dp.VectorConverter
}
