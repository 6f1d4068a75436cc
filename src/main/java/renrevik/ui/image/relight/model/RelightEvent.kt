package renrevik.ui.image.relight.model

import android.graphics.Bitmap

/**
 * User-initiated events for the Relight screen.
 */
sealed interface RelightEvent {
    /**
     * Dismiss the currently visible dialog.
     */
    data object DismissDialog : RelightEvent

    /**
     * Dismiss the error dialog.
     */
    data object DismissError : RelightEvent

    /**
     * Toggle the original-image compare overlay.
     */
    data class ToggleOriginalCompare(val isComparing: Boolean) : RelightEvent

    /**
     * Retry after a failure.
     */
    data object Retry : RelightEvent

    /**
     * Light position changed.
     *
     * @param x Horizontal position.
     * @param y Vertical position.
     * @param z Depth.
     */
    data class UpdateLightPosition(val x: Float, val y: Float, val z: Float) : RelightEvent

    /**
     * Normalized 2D touch position on the lamp picker.
     */
    data class UpdateLightPosition2D(val normX: Float, val normY: Float) : RelightEvent

    /**
     * Light depth changed.
     *
     * @param depth Depth.
     */
    data class UpdateLightDepth(val depth: Float) : RelightEvent

    /**
     * Light intensity changed.
     *
     * @param intensity Intensity multiplier.
     */
    data class UpdateLightIntensity(val intensity: Float) : RelightEvent

    /**
     * Color temperature changed.
     *
     * @param kelvin Color temperature in Kelvin.
     */
    data class UpdateColorTemperature(val kelvin: Int) : RelightEvent

    /**
     * Normal map strength changed.
     *
     * @param normalStrength Normal map influence.
     */
    data class UpdateNormalStrength(val normalStrength: Float) : RelightEvent

    /**
     * Studio preset selected.
     *
     * @param preset The preset to apply.
     */
    data class SelectPreset(val preset: StudioPreset) : RelightEvent

    /**
     * Export the relit image.
     *
     * @param format Bitmap format (defaults to JPEG).
     * @param quality Compression quality (defaults to 95).
     */
    data class ExportRelitImage(
        val format: Bitmap.CompressFormat = Bitmap.CompressFormat.JPEG,
        val quality: Int = 95
    ) : RelightEvent

    /**
     * Dismiss the celebrate dialog.
     */
    data object DismissCelebrate : RelightEvent
}
