/*
 * Captures one editing state: base image path, text layers, erased OCR line ids, selected layer
 * and mode.
 */
package renrevik.ui.image.textreplace.domain.model

import renrevik.ui.image.textreplace.model.TextReplaceMode

/**
 * selectedLayerIndex defaults to -1, which is outside any list index.
 */
data class ReplaceSnapshot(
    val baseImagePath: String,
    val textLayers: List<TextItem> = emptyList(),
    val erasedOcrIds: Set<String> = emptySet(),
    val selectedLayerIndex: Int = -1,
    val mode: TextReplaceMode = TextReplaceMode.SmartLayerEdit
)
