/*
 * Base noise algorithms; their ordinals reach the renderer, so order matters.
 */
package renrevik.ui.image.tools.noise.model

enum class NoiseType {
    OpenSimplex2, OpenSimplex2S, Cellular, Perlin, ValueCubic, Value
}
