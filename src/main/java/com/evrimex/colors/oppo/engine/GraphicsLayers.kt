/*
 * Each parameter is replaced by graphicsLayer's own default when its mask bit is set, so whatever
 * value the caller passes alongside a set bit is ignored. Unset bits pass the value through
 * unchanged. The compositing strategy and blend mode arrive as ints and are mapped back to
 * Compose's values, and an int outside the known range falls back to Auto or SrcOver.
 */
package com.evrimex.colors.oppo.engine

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.graphicsLayer

/**
 * Compose's graphicsLayer with plain parameters for the Java callers. The compiled method carries a
 * value-class suffix and its defaults go through a synthetic `$default` twin, neither of which Java can
 * call. The decompiled calls pass the parameters the shrinker kept (scaleX, scaleY, alpha, translationX,
 * translationY, shadowElevation, rotationZ, shape, clip, compositingStrategy, blendMode) and the
 * `$default` mask of the full parameter list: bit i set means parameter i takes its default
 * (0 scaleX, 1 scaleY, 2 alpha, 3 translationX, 4 translationY, 5 shadowElevation, 8 rotationZ,
 * 11 shape, 12 clip, 16 compositingStrategy, 17 blendMode; the others are always defaulted).
 */
object GraphicsLayers {
    /** Blend modes in the order of their values (BlendMode's constructor is not public). */
    private val blendModes = listOf(
        BlendMode.Clear, BlendMode.Src, BlendMode.Dst, BlendMode.SrcOver, BlendMode.DstOver,
        BlendMode.SrcIn, BlendMode.DstIn, BlendMode.SrcOut, BlendMode.DstOut, BlendMode.SrcAtop,
        BlendMode.DstAtop, BlendMode.Xor, BlendMode.Plus, BlendMode.Modulate, BlendMode.Screen,
        BlendMode.Overlay, BlendMode.Darken, BlendMode.Lighten, BlendMode.ColorDodge, BlendMode.ColorBurn,
        BlendMode.Hardlight, BlendMode.Softlight, BlendMode.Difference, BlendMode.Exclusion,
        BlendMode.Multiply, BlendMode.Hue, BlendMode.Saturation, BlendMode.Color, BlendMode.Luminosity
    )

    /**
     * A bit counts as set when its masked value is non-zero. For example, mask 17 has bits 0 and
     * 4, since 17 and 1 is 1 and 17 and 16 is 16, so scaleX and translationY take their defaults.
     */
    private fun isDefault(mask: Int, bit: Int): Boolean = mask and (1 shl bit) != 0

    @JvmStatic
    fun graphicsLayer(
        modifier: Modifier,
        scaleX: Float,
        scaleY: Float,
        alpha: Float,
        translationX: Float,
        translationY: Float,
        shadowElevation: Float,
        rotationZ: Float,
        shape: Shape?,
        clip: Boolean,
        compositingStrategy: Int,
        blendMode: Int,
        mask: Int
    ): Modifier = modifier.graphicsLayer(
        scaleX = if (isDefault(mask, 0)) 1f else scaleX,
        scaleY = if (isDefault(mask, 1)) 1f else scaleY,
        alpha = if (isDefault(mask, 2)) 1f else alpha,
        translationX = if (isDefault(mask, 3)) 0f else translationX,
        translationY = if (isDefault(mask, 4)) 0f else translationY,
        shadowElevation = if (isDefault(mask, 5)) 0f else shadowElevation,
        rotationZ = if (isDefault(mask, 8)) 0f else rotationZ,
        shape = if (isDefault(mask, 11) || shape == null) RectangleShape else shape,
        clip = if (isDefault(mask, 12)) false else clip,
        compositingStrategy = when {
            // A set bit 16 wins over the int, so even a compositingStrategy of 1 yields Auto here.
            isDefault(mask, 16) -> CompositingStrategy.Auto
            // Only 1 and 2 are recognised; 0 and every other value reach the final branch and give
            // Auto.
            compositingStrategy == 1 -> CompositingStrategy.Offscreen
            compositingStrategy == 2 -> CompositingStrategy.ModulateAlpha
            else -> CompositingStrategy.Auto
        },
        blendMode = if (isDefault(mask, 17)) BlendMode.SrcOver
        else blendModes.getOrElse(blendMode) { BlendMode.SrcOver }
    )
}
