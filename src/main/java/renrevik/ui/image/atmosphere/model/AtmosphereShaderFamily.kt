/*
 * Enumerates the four shader families in a fixed ordinal order.
 */
package renrevik.ui.image.atmosphere.model

enum class AtmosphereShaderFamily {
    DIFFUSION,
    HALATION,
    STREAK_STAR,
    GALAXY_SWIRL,
}
