/*
 * Fractal modes; their ordinals reach the renderer, so order matters.
 */
package renrevik.ui.image.tools.noise.model

enum class FractalType {
    None, FBm, Ridged, PingPong, DomainWarpProgressive, DomainWarpIndependent
}
