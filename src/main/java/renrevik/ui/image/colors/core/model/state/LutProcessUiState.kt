package renrevik.ui.image.colors.core.model.state

import kotlinx.serialization.Serializable

/**
 * Serialisable UI state for the LUT pipeline.
 *
 * Holds only the id of the active LUT ([activeLutId]), not the LUT data itself.
 * Every field has a default, so missing fields fall back to those defaults when deserialising.
 */
@Serializable
data class LutProcessUiState(
    /** Id of the active LUT, or null when no LUT is applied. */
    val activeLutId: String? = null,
    /** Strength of the LUT effect. */
    val intensity: Float = 1f,
    /** Whether the source luminosity is preserved. */
    val preserveLuminosity: Boolean = false,
    /** Skin-protection strength. */
    val skinProtection: Float = 0f,
    /** Active tab of the LUT panel: [TAB_PRESETS] or [TAB_ADJUST]. */
    val activeTab: Int = TAB_PRESETS,
    /** Whether the user is currently comparing against the original. */
    val isComparing: Boolean = false,
) {
    /** True when a non-empty LUT id is set. */
    val hasActiveLut: Boolean
        get() = !activeLutId.isNullOrEmpty()

    /** True when this state equals [DEFAULT]. */
    val isDefault: Boolean
        get() = this == DEFAULT

    companion object {
        /**
         * activeTab is serialised as this plain number, so renumbering the tabs changes how saved
         * states are read.
         */
        const val TAB_PRESETS: Int = 0
        const val TAB_ADJUST: Int = 1

        /**
         * Built from every constructor default; isDefault compares against it field by field, so
         * even a changed activeTab or isComparing makes a state non-default.
         */
        val DEFAULT: LutProcessUiState = LutProcessUiState()
    }
}
