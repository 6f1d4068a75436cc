/*
 * Deletes a preset's JSON file from the preset directory and reloads the list, turning any
 * exception into a log entry and an error event.
 */
package renrevik.ui.image.colors.core.preset.repository

import com.evrimex.colors.oppo.engine.LogChannel
import com.evrimex.colors.oppo.engine.TaggedLogger
import java.io.File

private suspend fun UserPresetRepository.deletePresetBody(
    presetId: String
) {
    try {
        val file = File(presetDir, "$presetId.json")
        if (file.exists()) {
            file.delete()
        }
        // Runs even when no file existed, so the list still resyncs.
        refreshPresets()
    } catch (e: Exception) {
        TaggedLogger.log(LogChannel.DEFAULT) { "Failed to delete preset: ${e.message}" }
        _events.tryEmit(UserPresetRepository.RepositoryEvent.Error("删除失败"))
    }
}
