/*
 * Holds body-editing parameters; DEFAULT is a shared instance with brush size 50.
 */
package renrevik.ui.image.beauty.ui.beauty.model

data class BodyParams(
    val brushSize: Float = 50f
) {
    companion object {
        val DEFAULT = BodyParams()
    }
}
