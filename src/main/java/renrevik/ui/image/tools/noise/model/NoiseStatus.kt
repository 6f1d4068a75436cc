/*
 * An immutable set of noise settings. The view model swaps a whole new instance into its UI state
 * and reads these fields, with enums as ordinals, to build a single render. Changing one setting
 * means making a copy, so a state already sent to observers never changes under them.
 */
package renrevik.ui.image.tools.noise.model

data class NoiseStatus(
    val seed: Int,
    val frequency: Float,
    val noiseType: NoiseType,
    val rotationType3D: RotationType3D,
    val fractalType: FractalType,
    val fractalOctaves: Int,
    val fractalLacunarity: Float,
    val fractalGain: Float,
    val fractalWeightedStrength: Float,
    val fractalPingPongStrength: Float,
    val cellularDistanceFunction: CellularDistanceFunction,
    val cellularReturnType: CellularReturnType,
    val cellularJitter: Float,
    val domainWarpType: DomainWarpType,
    val domainWarpAmp: Float,
    val isColor: Boolean = false
) {
    companion object {
        /**
         * The default is built on first access, and every later read shares that one instance.
         */
        val Default: NoiseStatus by lazy {
            NoiseStatus(
                seed = 1337,
                frequency = 0.01f,
                noiseType = NoiseType.OpenSimplex2,
                rotationType3D = RotationType3D.None,
                fractalType = FractalType.None,
                fractalOctaves = 3,
                fractalLacunarity = 2.0f,
                fractalGain = 0.5f,
                fractalWeightedStrength = 0.0f,
                fractalPingPongStrength = 2.0f,
                cellularDistanceFunction = CellularDistanceFunction.EuclideanSq,
                cellularReturnType = CellularReturnType.Distance,
                cellularJitter = 1.0f,
                domainWarpType = DomainWarpType.OpenSimplex2,
                domainWarpAmp = 1.0f,
                isColor = false
            )
        }
    }
}
