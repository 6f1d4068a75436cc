/*
 * Writes a preset as UTF-8 JSON in a file named by its id, replacing any earlier save of that id,
 * then reloads the list. A name clash or a thrown exception emits an error event instead.
 */
package renrevik.ui.image.colors.core.preset.repository

import com.evrimex.colors.oppo.engine.LogChannel
import com.evrimex.colors.oppo.engine.TaggedLogger
import java.io.File
import renrevik.ui.image.colors.core.preset.model.UserPreset

private suspend fun UserPresetRepository.savePresetBody(
    preset: UserPreset
) {
    try {
        // Reject a name that another preset already uses.
        if (_presets.value.any { it.name == preset.name && it.id != preset.id }) {
            _events.tryEmit(UserPresetRepository.RepositoryEvent.Error("预设名称已存在"))
            return
        }
        val file = File(presetDir, "${preset.id}.json")
        file.writeText(json.encodeToString(UserPreset.serializer(), preset), Charsets.UTF_8)
        // Emitted before the refresh, so listeners may still see the old list.
        _events.tryEmit(UserPresetRepository.RepositoryEvent.Saved(preset.name))
        refreshPresets()
    } catch (e: Exception) {
        TaggedLogger.log(LogChannel.DEFAULT) { "Failed to save preset: ${e.message}" }
        _events.tryEmit(UserPresetRepository.RepositoryEvent.Error("保存失败: ${e.message}"))
    }
}
