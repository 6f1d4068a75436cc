/*
 * Immutable ambient-panel snapshot whose defaults mean closed panel, nothing active, nothing
 * selected, no sounds listed.
 */
package renrevik.ui.motion.editor.cinemagraph.domain.model

data class AmbientState(
    val isPanelOpen: Boolean = false,
    val activeInstances: List<AmbientSoundInstance> = emptyList(),
    val selectedItemId: String? = null,
    val availableSounds: List<AmbientSoundAsset> = emptyList()
)
