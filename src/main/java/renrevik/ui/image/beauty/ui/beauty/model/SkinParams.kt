/*
 * Holds the two skin adjustment levels, which both default to zero.
 */
package renrevik.ui.image.beauty.ui.beauty.model

data class SkinParams(
    val smoothingLevel: Float = 0f,
    val whiteningLevel: Float = 0f
) {
    companion object {
        val DEFAULT = SkinParams()
    }
}
