package renrevik.ui.image.liquidglass.model

import android.graphics.Bitmap
import android.net.Uri

/**
 * Events for the liquid glass editor.
 */
sealed interface LiquidGlassEvent {
    /** Apply or update the current effect configuration. */
    data class UpdateParams(val params: LiquidGlassParams) : LiquidGlassEvent
    /** Apply a built-in template preset. */
    data class SelectTemplate(val template: TemplateStyle) : LiquidGlassEvent
    /** Apply a material preset. */
    data class SelectPreset(val preset: LiquidGlassMaterialPreset) : LiquidGlassEvent
    /** Switch the active tool. */
    data class SwitchTool(val tool: LiquidGlassTool) : LiquidGlassEvent
    /** Update the watermark metadata. */
    data class UpdateMetadata(val metadata: WatermarkMetadata) : LiquidGlassEvent
    /** Update the watermark position. */
    data class UpdatePosition(val position: WatermarkPositionState) : LiquidGlassEvent
    /** Load an image from the given URI. */
    data class LoadImage(val uri: Uri) : LiquidGlassEvent
    /** Trigger export at the given format + quality. */
    data class ExportImage(
        val format: Bitmap.CompressFormat = Bitmap.CompressFormat.JPEG,
        val quality: Int = 100,
    ) : LiquidGlassEvent
    /** Dismiss the celebration. */
    data object DismissCelebrate : LiquidGlassEvent
    /** Clear the current error. */
    data object ClearError : LiquidGlassEvent
    /** Dismiss the dialog. */
    data object DismissDialog : LiquidGlassEvent
}
