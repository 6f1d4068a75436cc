/*
 * Serializable list of HSL params with one all-zero entry per HslChannel, in the enum's
 * declaration order.
 */
package renrevik.ui.image.colors.core.model.state

import kotlinx.serialization.Serializable

@Serializable
data class HslUiState(
  val hslList: List<HslParams> =
    HslChannel.entries.map {
      HslParams(it, 0f, 0f, 0f)
    },
) {
  companion object {
    val DEFAULT = HslUiState()
  }
}
