/*
 * Defines every action the atmosphere editor screen can receive as one sealed interface, so a
 * `when` over AtmosphereEvent can cover all cases without an else branch. Cases with no payload
 * are data objects, and cases that carry data are data classes holding that payload.
 */
package renrevik.ui.image.atmosphere.model


sealed interface AtmosphereEvent {

    data class SwitchTool(val tool: AtmosphereTool) : AtmosphereEvent

    data class SelectFilter(val filter: AtmosphereFilterType) : AtmosphereEvent

    data class UpdateParams(val params: AtmosphereParams) : AtmosphereEvent

    data class UpdateBrush(val brush: BrushParams) : AtmosphereEvent

    data class ApplyMaskStroke(
        val strokePoints: List<Pair<Float, Float>>,
    ) : AtmosphereEvent

    data object CommitMaskStroke : AtmosphereEvent

    data class SyncMaskData(
        val maskBytes: ByteArray,
    ) : AtmosphereEvent {
        /**
         * Hashes by the mask's byte content, so separate arrays holding the same bytes get the
         * same hash.
         */
        override fun hashCode(): Int = maskBytes.contentHashCode()
    }

    data object Undo : AtmosphereEvent

    data object Redo : AtmosphereEvent

    data object SaveAndExport : AtmosphereEvent

    /**
     * Built with no arguments, this asks for JPEG at quality 100.
     */
    data class ExportImage(
        val format: android.graphics.Bitmap.CompressFormat = android.graphics.Bitmap.CompressFormat.JPEG,
        val quality: Int = 100,
    ) : AtmosphereEvent

    data object DismissDialog : AtmosphereEvent

    data object DismissCelebrate : AtmosphereEvent

    data class SetComparing(val comparing: Boolean) : AtmosphereEvent

    data class SetSplitComparing(val split: Boolean) : AtmosphereEvent

    data class UpdateSplitRatio(val ratio: Float) : AtmosphereEvent

    data object Reset : AtmosphereEvent

    data object SmartSubjectErase : AtmosphereEvent

    data object ClearError : AtmosphereEvent
}
