/*
 * Immutable snapshot of beatloop playback, picker and import state; defaults start at volume 0.25,
 * unmuted, with nothing selected, scanned or imported.
 */
package renrevik.ui.motion.editor.cinemagraph.domain.model

import com.evrimex.colors.oppo.engine.Beatloop
import com.evrimex.colors.oppo.engine.MySong

data class BeatloopsState(
    val selectedBeatloop: Beatloop? = null,
    val availableBeatloops: List<Beatloop> = emptyList(),
    val volume: Float = 0.25f,
    val isMuted: Boolean = false,
    val trimState: TrimState? = null,
    val localMediaList: List<LocalMediaItem> = emptyList(),
    val isPickerOpen: Boolean = false,
    val isScanning: Boolean = false,
    val importedMySong: MySong? = null,
    val isImporting: Boolean = false
) {
    /**
     * Recomputed on each read by mapping every beatloop to its id, keeping list order.
     */
    val availableMusics: List<String>
        get() = availableBeatloops.map { v -> v.id }
    /**
     * Null whenever no beatloop is selected.
     */
    val selectedMusicName: String? get() = selectedBeatloop?.id
}
