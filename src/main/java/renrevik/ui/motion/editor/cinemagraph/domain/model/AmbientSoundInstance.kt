/*
 * Records one playing sound by its asset id and float volume.
 */
package renrevik.ui.motion.editor.cinemagraph.domain.model

data class AmbientSoundInstance(
    val assetId: String,
    val volume: Float
)
