package renrevik.ui.image.colors.core.preset.model

import com.evrimex.colors.oppo.engine.ConstantsHolder
import kotlinx.serialization.Serializable

/**
 * When decoding, a missing channels field falls back to ConstantsHolder.defaultMap rather than an
 * empty map.
 */
@Serializable
data class HslDto(
    val channels: Map<Int, HslChannelDto> = ConstantsHolder.defaultMap
)
