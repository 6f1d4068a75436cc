package renrevik.ui.image.editor.layers.model

import androidx.compose.ui.unit.IntSize
import com.evrimex.colors.oppo.engine.area
import kotlin.math.min

/**
 * Defaults leave a layer unscaled, unrotated, unshifted and opaque; the canvas size has no default
 * and is what later rescaling is measured against.
 */
data class LayerPosition(
    val scale: Float = 1f,
    val rotation: Float = 0f,
    val offsetX: Float = 0f,
    val offsetY: Float = 0f,
    val alpha: Float = 1f,
    val currentCanvasSize: IntSize,
) {
    companion object {
        /**
         * Adjusts layer position when the canvas size changes.
         *
         * Scale and offsets are multiplied by the smaller of the width and height ratios, whether the new size's
         * area is larger or smaller. Nothing is rescaled when the current size is zero or
         * equal to the new one; rotation and alpha are kept.
         */
        fun LayerPosition.adjustByCanvasSize(newCanvasSize: IntSize): LayerPosition {
            var newScale = this.scale
            var newOffsetX = this.offsetX
            var newOffsetY = this.offsetY

            if (this.currentCanvasSize != IntSize.Zero && this.currentCanvasSize != newCanvasSize) {
                val scaleW: Float = newCanvasSize.width.toFloat() / this.currentCanvasSize.width
                val scaleH: Float = newCanvasSize.height.toFloat() / this.currentCanvasSize.height

                // Example: 100x200 to 200x300 gives ratios 2 and 1.5, so scale and offsets are
                // multiplied by 1.5.
                if (this.currentCanvasSize.area() < newCanvasSize.area()) {
                    newScale = newScale * min(scaleW, scaleH)
                    newOffsetX = newOffsetX * min(scaleW, scaleH)
                    newOffsetY = newOffsetY * min(scaleW, scaleH)
                } else {
                    newScale = newScale * min(scaleW, scaleH)
                    newOffsetX = newOffsetX * min(scaleW, scaleH)
                    newOffsetY = newOffsetY * min(scaleW, scaleH)
                }
            }

            // Stores the new size even when nothing was rescaled, so the next call measures ratios
            // from it.
            return copy(
                scale = newScale, offsetX = newOffsetX, offsetY = newOffsetY, currentCanvasSize = newCanvasSize
            )
        }
    }
}
