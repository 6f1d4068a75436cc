package renrevik.ui.motion.editor.cinemagraph.domain.model

import android.graphics.Bitmap
import com.evrimex.colors.oppo.engine.SkyOption

/**
 * All sky-related state.
 *
 * Includes sky selection, adjustments (feather, relight, wind, range, opacity)
 * and sky mask brush strokes.
 */
data class SkyState(
    val selectedSky: SkyOption? = null,
    val availableSkies: List<SkyOption> = emptyList(),

    // Sky adjustment
    val horizonFeather: Float = 0.25f,
    val relightIntensity: Float = 0f,
    val windSpeed: Float = 50f,
    val skyMinY: Float = 0f,
    val skyMaxY: Float = 1f,
    val skyOpacity: Float = 1f,
    val debugMaskBitmap: Bitmap? = null,

    // Sky mask brush strokes
    val skyMaskStrokes: List<MaskStroke> = emptyList(),
    val currentSkyMaskStroke: MaskStroke? = null,
    val editedMaskBitmap: Bitmap? = null
) {
    /**
     * With the defaults above, skyMinY 0 and skyMaxY 1 span the full 0 to 1 range, and skyOpacity
     * starts at 1.
     */
    companion object {
        /**
         * On a 0 to 1 alpha scale, 0.2f draws brush strokes at one fifth opacity.
         */
        const val SKY_MASK_BRUSH_ALPHA = 0.2f
    }
}
