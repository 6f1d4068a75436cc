package renrevik.ui.image.liquidglass.model

import kotlinx.serialization.Serializable

/**
 * Parameters of the liquid glass effect.
 */
@Serializable
data class LiquidGlassParams(
    val refractionIndex: Float = 0.50f,
    val frostedBlur: Float = 0.60f,
    val specularRim: Float = 0.70f,
    val tintColorHex: Long = 0x1AFFFFFFL,
    val warmth: Float = 0.00f,
    val dispersion: Float = 0.30f,
    val cornerRadius: Float = 24f,
) {
    /**
     * Clamps the float fields to their legal intervals; NaN falls back to the field's default.
     * The tint is kept as is.
     */
    fun clamped(): LiquidGlassParams = copy(
        refractionIndex = if (refractionIndex.isNaN()) 0.5f else refractionIndex.coerceIn(0f, 1f),
        frostedBlur = if (frostedBlur.isNaN()) 0.6f else frostedBlur.coerceIn(0f, 1f),
        specularRim = if (specularRim.isNaN()) 0.7f else specularRim.coerceIn(0f, 1f),
        warmth = if (warmth.isNaN()) 0f else warmth.coerceIn(-1f, 1f),
        dispersion = if (dispersion.isNaN()) 0.3f else dispersion.coerceIn(0f, 1f),
        cornerRadius = if (cornerRadius.isNaN()) 24f else cornerRadius.coerceIn(0f, 100f),
    )

    companion object {
        // Built from the constructor defaults, which clamped() repeats as its NaN fallbacks.
        // Change both together or they will drift apart.
        val DEFAULT = LiquidGlassParams()
    }
}
