/*
 * Holds one filter's tunable settings. defaultFor copies all five starting values from an
 * AtmosphereFilterType.
 */
package renrevik.ui.image.atmosphere.model

data class AtmosphereParams(
    val intensity: Float = 0.7f,
    val colorHex: Long = 0xFFFFD1A6,
    val paramA: Float = 0f,
    val paramB: Float = 0.65f,
    val paramC: Float = 0.8f,
) {
    companion object {
        fun defaultFor(filterType: AtmosphereFilterType): AtmosphereParams =
            AtmosphereParams(
                intensity = filterType.defaultIntensity,
                colorHex = filterType.defaultColorHex,
                paramA = filterType.defaultParamA,
                paramB = filterType.defaultParamB,
                paramC = filterType.defaultParamC,
            )

        /**
         * Default is the CINEMATIC preset, built once when the companion object initializes. The
         * constructor's own literal defaults are separate and need not match it.
         */
        val Default = defaultFor(AtmosphereFilterType.CINEMATIC)
    }
}
