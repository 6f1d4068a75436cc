package renrevik.ui.image.colors.core.preset.model

import renrevik.ui.image.colors.core.model.state.HslChannel
import kotlinx.serialization.Serializable

/**
 * When decoding, a missing channels field falls back to one zero HslChannelDto per HslChannel,
 * keyed by ordinal, rather than an empty map.
 */
@Serializable
data class HslDto(
    val channels: Map<Int, HslChannelDto> = HslChannel.entries.associate { it.ordinal to HslChannelDto() }
)
