/*
 * Camera effect settings defaulting to disabled, effect id 0, strength 1.0.
 */
package renrevik.ui.motion.editor.cinemagraph.domain.model

data class CameraFxState(
    val isEnabled: Boolean = false,
    val selectedFxId: Int = 0,
    val strength: Float = 1.0f
)
