/*
 * Rebuilds the preset list by decoding every .json file in the preset directory and publishing the
 * result through _presets, newest createdAt first. A failure outside per-file decoding leaves the
 * previous list in place and emits an error event.
 */
package renrevik.ui.image.colors.core.preset.repository

import com.evrimex.colors.oppo.engine.LogChannel
import com.evrimex.colors.oppo.engine.TaggedLogger
import renrevik.ui.image.colors.core.preset.model.UserPreset

private suspend fun UserPresetRepository.refreshPresetsBody(
) {
    try {
        // listFiles returns null when the directory is missing or unreadable, so this yields an
        // empty list.
        val files = presetDir.listFiles { _, name -> name.endsWith(".json") } ?: emptyArray()
        // Unreadable preset files are logged and skipped.
        val presetList = files.mapNotNull { file ->
            try {
                json.decodeFromString(UserPreset.serializer(), file.readText())
            } catch (e: Exception) {
                TaggedLogger.log(LogChannel.DEFAULT) { "Failed to load preset: ${file.name}, ${e.message}" }
                null
            }
        }.sortedByDescending { it.createdAt }
        _presets.value = presetList
    } catch (e: Exception) {
        TaggedLogger.log(LogChannel.DEFAULT) { "Failed to refresh presets: ${e.message}" }
        _events.tryEmit(UserPresetRepository.RepositoryEvent.Error("加载预设失败"))
    }
}
