/*
 * Domain warp choices; their ordinals reach the renderer, so order matters.
 */
package renrevik.ui.image.tools.noise.model

enum class DomainWarpType {
    OpenSimplex2, OpenSimplex2Reduced, BasicGrid
}
