/*
 * Holds validated brush settings. Construction, including copy, throws IllegalArgumentException
 * when any value is outside its range.
 */
package renrevik.ui.image.atmosphere.model

data class BrushParams(
    val size: Float = DEFAULT_SIZE,
    val hardness: Float = DEFAULT_HARDNESS,
    val opacity: Float = DEFAULT_OPACITY,
    val isEraser: Boolean = true,
) {
    init {
        // Both ends are inclusive, so 10f and 100f pass, while 5f or 120f throws.
        require(size in MIN_SIZE..MAX_SIZE) {
            "Brush size must be in $MIN_SIZE..$MAX_SIZE, got $size"
        }
        require(hardness in 0f..1f) {
            "Brush hardness must be in 0f..1f, got $hardness"
        }
        require(opacity in 0f..1f) {
            "Brush opacity must be in 0f..1f, got $opacity"
        }
    }

    companion object {
        const val DEFAULT_SIZE = 36f
        const val DEFAULT_HARDNESS = 0.5f
        const val DEFAULT_OPACITY = 1f
        const val MIN_SIZE = 10f
        const val MAX_SIZE = 100f

        /**
         * Built once with all defaults, which lie inside every checked range.
         */
        val Default = BrushParams()
    }
}
