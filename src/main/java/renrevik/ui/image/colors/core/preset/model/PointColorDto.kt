package renrevik.ui.image.colors.core.preset.model

import kotlinx.serialization.Serializable

/**
 * The point-color entries of a preset. Only the entries are stored; the selection and picking
 * flags of the panel are not.
 */
@Serializable
data class PointColorDto(
    val entries: List<PointColorEntryDto> = emptyList(),
)
