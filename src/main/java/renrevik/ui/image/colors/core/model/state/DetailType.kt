/*
 * Lists the serializable detail adjustments, each carrying a display title.
 */
package renrevik.ui.image.colors.core.model.state

import kotlinx.serialization.Serializable

@Serializable
enum class DetailType(val title: String) {
    SHARPEN("锐化"), LUMA_NOISE("明度杂色"), COLOR_NOISE("颜色杂色")
}
