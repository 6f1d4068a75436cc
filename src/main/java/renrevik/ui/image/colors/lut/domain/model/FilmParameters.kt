package renrevik.ui.image.colors.lut.domain.model

/**
 * 胶片参数模型，控制 LUT 效果强度与镜头成像特征。
 *
 * @property intensity LUT 效果浓度，范围 [0.0, 1.0]。
 * @property preserveLuminance 是否在应用 LUT 时保留原图的亮度。
 * @property skinProtection 肤色保护力度，范围 [0.0, 1.0]。
 * @property grainIntensity 胶片颗粒强度，范围 [0.0, 1.0]。
 * @property vignetteIntensity 暗角强度，范围 [0.0, 1.0]。
 * @property isComparing 是否处于对比模式。
 */
data class FilmParameters(
    val intensity: Float = 1.0f,
    val preserveLuminance: Boolean = false,
    val skinProtection: Float = 0.0f,
    val grainIntensity: Float = 0.0f,
    val vignetteIntensity: Float = 0.0f,
    val isComparing: Boolean = false
) {
    /**
     * Construction, including copy(), throws IllegalArgumentException if any strength falls
     * outside [0.0, 1.0]. Bounds are inclusive, so exactly 0.0 and 1.0 pass; NaN always fails.
     */
    init {
        require(intensity in 0.0f..1.0f) { "intensity 必须在 [0.0, 1.0] 范围内，当前为: $intensity" }
        require(skinProtection in 0.0f..1.0f) { "skinProtection 必须在 [0.0, 1.0] 范围内，当前为: $skinProtection" }
        require(grainIntensity in 0.0f..1.0f) { "grainIntensity 必须在 [0.0, 1.0] 范围内，当前为: $grainIntensity" }
        require(vignetteIntensity in 0.0f..1.0f) { "vignetteIntensity 必须在 [0.0, 1.0] 范围内，当前为: $vignetteIntensity" }
    }

    companion object {
        /**
         * Shared instance with full LUT intensity and every other effect off.
         */
        val DEFAULT = FilmParameters()
    }
}
