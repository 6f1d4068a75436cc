/*
 * Immutable value type; isVectorGradient defaults to false when omitted.
 */
package renrevik.ui.image.colors.core.gl

data class LayerMetadata(
    val maskCacheKey: String,
    val isInverted: Boolean,
    val isVisible: Boolean,
    val isVectorGradient: Boolean = false
)
