/*
 * Pairs an ambient sound's id with the name shown for it.
 */
package renrevik.ui.motion.editor.cinemagraph.domain.model

data class AmbientSoundAsset(
    val id: String,
    val displayName: String
)
