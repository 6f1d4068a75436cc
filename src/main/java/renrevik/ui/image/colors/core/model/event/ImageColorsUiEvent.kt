/*
 * Defines the events the UI sends upward: two about the user's interaction with adjustment
 * controls, and one per adjustment section, each carrying that section's new state object.
 */
package renrevik.ui.image.colors.core.model.event

import renrevik.ui.image.colors.core.model.state.ColorUiState
import renrevik.ui.image.colors.core.model.state.DetailUiState
import renrevik.ui.image.colors.core.model.state.EffectsUiState
import renrevik.ui.image.colors.core.model.state.GrainUiState
import renrevik.ui.image.colors.core.model.state.LensBlurUiState
import renrevik.ui.image.colors.core.model.state.LightnessUiState
import renrevik.ui.image.colors.core.model.state.LutProcessUiState
import renrevik.ui.image.colors.core.model.state.VignetteUiState

sealed interface ImageColorsUiEvent {

    data class OnAdjustmentInteracting(
        val isInteracting: Boolean
    ) : ImageColorsUiEvent

    /**
     * The hint is nullable, so receivers must handle a missing hint.
     */
    data class OnAdjustmentHintChanged(
        val hint: String?
    ) : ImageColorsUiEvent

    data class OnLutChanged(
        val lutState: LutProcessUiState
    ) : ImageColorsUiEvent {
        /**
         * Alias for lutState, so this event exposes a state property like the section events
         * below.
         */
        val state: LutProcessUiState get() = lutState
    }

    /**
     * Each section event from here on wraps a single state object in a property named state.
     */
    data class OnColorChanged(val state: ColorUiState) : ImageColorsUiEvent

    data class OnLightnessChanged(val state: LightnessUiState) : ImageColorsUiEvent

    data class OnDetailChanged(val state: DetailUiState) : ImageColorsUiEvent

    data class OnVignetteChanged(val state: VignetteUiState) : ImageColorsUiEvent

    data class OnLensBlurChanged(val state: LensBlurUiState) : ImageColorsUiEvent

    data class OnGrainChanged(val state: GrainUiState) : ImageColorsUiEvent

    data class OnEffectsChanged(val state: EffectsUiState) : ImageColorsUiEvent
}
