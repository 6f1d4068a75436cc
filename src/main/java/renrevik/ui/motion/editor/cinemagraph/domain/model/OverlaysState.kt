/*
 * Immutable overlay editing state: placed instances, the selected instance id, the asset catalog,
 * gallery sheet visibility, and mask strokes, bitmaps and version.
 */
package renrevik.ui.motion.editor.cinemagraph.domain.model

import android.graphics.Bitmap
import com.evrimex.colors.oppo.engine.OverlayAsset
import com.evrimex.colors.oppo.engine.OverlayPresets

data class OverlaysState(
    val activeInstanceId: String? = null,
    val instances: List<OverlayInstance> = emptyList(),
    val availableOverlays: List<OverlayAsset> = OverlayPresets.defaultOverlays,
    val isGallerySheetOpen: Boolean = false,
    val overlayMaskStrokes: List<MaskStroke> = emptyList(),
    val overlayEraseMaskBitmap: Bitmap? = null,
    val editedMaskBitmap: Bitmap? = null,
    val maskVersion: Int = 0
) {
    /**
     * Null when the id is null or matches no instance; if ids repeat, the first match wins.
     */
    val activeInstance: OverlayInstance? get() = instances.find { it.instanceId == activeInstanceId }
    /**
     * Depends only on whether any instance exists, not on the selection.
     */
    val isEnabled: Boolean get() = instances.isNotEmpty()
}
