/*
 * Holds one adjustment layer's state: its mask, visibility and inversion flags, and one settings
 * group per adjustment category, each starting at its DEFAULT.
 */
package renrevik.ui.image.colors.core.model.state

import kotlinx.serialization.Serializable

/**
 * Only maskType and maskCacheKey must be given; gradientParams stays null unless set.
 */
@Serializable
data class AdjustmentLayer(
    val maskType: MaskTypeEvent,
    val maskCacheKey: String,
    val name: String = "",
    val isVisible: Boolean = true,
    val isInverted: Boolean = false,
    val lightnessUiState: LightnessUiState = LightnessUiState.DEFAULT,
    val colorUiState: ColorUiState = ColorUiState.DEFAULT,
    val effectsUiState: EffectsUiState = EffectsUiState.DEFAULT,
    val detailUiState: DetailUiState = DetailUiState.DEFAULT,
    val colorGradingUiState: ColorGradingUiState = ColorGradingUiState.DEFAULT,
    val gradientParams: GradientLayerParams? = null
)
