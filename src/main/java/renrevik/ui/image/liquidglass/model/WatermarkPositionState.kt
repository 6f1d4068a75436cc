package renrevik.ui.image.liquidglass.model

import kotlinx.serialization.Serializable

/**
 * Position and guide lines use 0..1 normalized coordinates; clamped() repairs NaN with these same
 * defaults, so keep both in sync.
 */
@Serializable
data class WatermarkPositionState(
    val normalizedX: Float = 0.5f,
    val normalizedY: Float = 0.85f,
    val scale: Float = 1.0f,
    val isSnappedX: Boolean = false,
    val isSnappedY: Boolean = false,
    val snapGuideLineX: Float? = null,
    val snapGuideLineY: Float? = null
) {
    // Clamps position and scale to their valid ranges; NaN values fall back to defaults (or null for guide lines).
    fun clamped(): WatermarkPositionState = copy(
        normalizedX = normalizedX.takeIf { !it.isNaN() }?.coerceIn(0f, 1f) ?: 0.5f,
        normalizedY = normalizedY.takeIf { !it.isNaN() }?.coerceIn(0f, 1f) ?: 0.85f,
        scale = scale.takeIf { !it.isNaN() }?.coerceIn(0.5f, 2.5f) ?: 1f,
        snapGuideLineX = snapGuideLineX?.takeIf { !it.isNaN() }?.coerceIn(0f, 1f),
        snapGuideLineY = snapGuideLineY?.takeIf { !it.isNaN() }?.coerceIn(0f, 1f)
    )

    companion object {
        // Centred horizontally at 0.85 vertically, scale 1, with no snapping.
        val DEFAULT = WatermarkPositionState()
    }
}
