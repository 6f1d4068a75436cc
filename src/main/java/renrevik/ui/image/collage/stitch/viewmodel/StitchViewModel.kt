/*
 * Holds the state for stitching several images into one strip, and renders that strip as one
 * bitmap. Every edit runs a compare-and-set loop on a single MutableStateFlow: it reads the
 * current state, builds a changed copy, and retries if another writer got in first. Loading and
 * saving run on a background dispatcher through LoadStitchTiles and SaveStitchImage, and each of
 * them is given this view model. generateStitchBitmap reads the items and orientation once, then
 * draws each trimmed tile in list order, end to end.
 */
package renrevik.ui.image.collage.stitch.viewmodel

import android.app.Application
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import androidx.compose.ui.graphics.AndroidImageBitmap
import androidx.compose.ui.graphics.AndroidPaint
import androidx.lifecycle.AndroidViewModel
import com.evrimex.colors.oppo.engine.BitmapConverter
import com.evrimex.colors.oppo.engine.CanvasFactory
import com.evrimex.colors.oppo.engine.CollectionUtils
import com.evrimex.colors.oppo.engine.ContextFactories
import com.evrimex.colors.oppo.engine.CoroutineDispatchers
import com.evrimex.colors.oppo.engine.CoroutineStatus
import com.evrimex.colors.oppo.engine.CoroutineUtils
import com.evrimex.colors.oppo.engine.ImageBitmapFactory
import com.evrimex.colors.oppo.engine.ListUtils
import com.evrimex.colors.oppo.engine.LoadStitchTiles
import com.evrimex.colors.oppo.engine.Orientation
import com.evrimex.colors.oppo.engine.PixelSurface
import com.evrimex.colors.oppo.engine.RangeUtils
import com.evrimex.colors.oppo.engine.SaveStitchImage
import kotlinx.coroutines.flow.MutableStateFlow
import com.evrimex.colors.oppo.engine.StateHolderFlow
import com.evrimex.colors.oppo.engine.StitchUiState
import androidx.lifecycle.viewModelScope
import kotlin.math.sqrt
import kotlin.math.roundToInt

class StitchViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * Starts with no items and vertical orientation. Every later state is a copy of the one before
     * it.
     */
    @JvmField
    val _uiState: MutableStateFlow<StitchUiState> = MutableStateFlow(StitchUiState(
        emptyList(), Orientation.Vertical, CoroutineStatus, null
    ))
    /**
     * Read-only view of _uiState for observers.
     */
    val uiState: StateHolderFlow<StitchUiState> = ContextFactories.asStateFlow(_uiState)

    /**
     * Returns at once. A LoadStitchTiles task on the background dispatcher receives the URIs and
     * the max width and height.
     */
    fun loadImages(
        uris: List<Uri>,
        maxWidth: Int = 1080,
        maxHeight: Int = 1920
    ) {
        val scope = viewModelScope
        CoroutineUtils.launch(scope, CoroutineDispatchers.background, null, LoadStitchTiles(this, uris, maxWidth, maxHeight, null), 2)
    }

    /**
     * Sets status to Idle and keeps every other field.
     */
    fun dismissProcessDialog() {
        // Retry until the new state is swapped in atomically
        do {
            val value = _uiState.value
        } while (!_uiState.compareAndSet(value, value.copy(status = com.evrimex.colors.oppo.engine.CoroutineStatus.Idle)))
    }

    fun setOrientation(orientation: Orientation) {
        do {
            val value = _uiState.value
            val items = value.items
            // Offsets are reset to zero because they are measured along the stitch axis, so they
            // would be meaningless on the new axis.
            val updated = value.copy(
                orientation = orientation,
                items = items.mapTo(ArrayList(CollectionUtils.sizeOrDefault(items, 10))) {
                    it.copy(startOffset = 0f, endOffset = 0f)
                }
            )
        } while (!_uiState.compareAndSet(value, updated))
    }

    /**
     * Adds offset as a delta to the current startOffset. The result is clamped to [0, axis length
     * - endOffset - 50], so at least 50 px stay between the two trims. Example: height 400 and
     * endOffset 100 give a limit of 250, so a start of 200 plus 80 gives 250. An index outside
     * items throws at list[index].
     */
    fun updateStartOffset(index: Int, offset: Float) {
        do {
            val value = _uiState.value
            val list = ListUtils.mutableCopy(value.items)
            val item = list[index]
            // packedBounds holds the width in the upper 32 bits and the height in the lower 32.
            // Vertical stitching trims along the height.
            val limit = if (value.orientation == Orientation.Vertical) (item.packedBounds and 4294967295L).toInt().toFloat() else (item.packedBounds shr 32).toInt().toFloat()
            // Clamped at zero so a tiny tile gives the range [0, 0] and not an inverted one.
            val effectiveLimit = (limit - item.endOffset - 50f).coerceAtLeast(0f)
            list[index] = item.copy(startOffset = RangeUtils.coerceIn(item.startOffset + offset, 0f, effectiveLimit))
        } while (!_uiState.compareAndSet(value, value.copy(items = list)))
    }

    /**
     * Mirror of updateStartOffset. Here the startOffset already set reduces the room left for the
     * end trim.
     */
    fun updateEndOffset(index: Int, offset: Float) {
        do {
            val value = _uiState.value
            val list = ListUtils.mutableCopy(value.items)
            val item = list[index]
            val limit = if (value.orientation == Orientation.Vertical) (item.packedBounds and 4294967295L).toInt().toFloat() else (item.packedBounds shr 32).toInt().toFloat()
            val effectiveLimit = (limit - item.startOffset - 50f).coerceAtLeast(0f)
            list[index] = item.copy(endOffset = RangeUtils.coerceIn(item.endOffset + offset, 0f, effectiveLimit))
        } while (!_uiState.compareAndSet(value, value.copy(items = list)))
    }

    /**
     * Removes the item and then inserts it at to. Example: [A, B, C] with from 0 and to 2 becomes
     * [B, C] and then [B, C, A]. Indices out of range leave the order unchanged.
     */
    fun moveItem(from: Int, to: Int) {
        do {
            val value = _uiState.value
            val list = ListUtils.mutableCopy(value.items)
            if (from in list.indices && to in list.indices) list.add(to, list.removeAt(from))
        } while (!_uiState.compareAndSet(value, value.copy(items = list)))
    }

    /**
     * Returns null when there are no items or the computed size is not positive. Otherwise it
     * returns a new bitmap each call.
     */
    fun generateStitchBitmap(): PixelSurface? {
        val state = uiState.value
        val items = state.items
        if (items.isEmpty()) return null
        val orientation = state.orientation

        val totalWidth: Float
        val totalHeight: Float

        if (orientation == Orientation.Vertical) {
            // Uses packedBounds width (upper 32 bits)
            totalWidth = items.maxOfOrNull { (it.packedBounds shr 32).toInt().toFloat() } ?: 0f
            // The stitched axis is the sum of the trimmed lengths. The other axis is the largest
            // tile's size.
            totalHeight = items.sumOf { ((it.packedBounds and 4294967295L).toInt() - it.startOffset - it.endOffset).toDouble() }.toFloat()
        } else {
            totalWidth = items.sumOf { ((it.packedBounds shr 32).toInt() - it.startOffset - it.endOffset).toDouble() }.toFloat()
            totalHeight = items.maxOfOrNull { (it.packedBounds and 4294967295L).toInt().toFloat() } ?: 0f
        }

        if (totalWidth <= 0 || totalHeight <= 0) return null
        val area = totalWidth * totalHeight
        val maxArea = 50_000_000f
        // Caps the output at 50 million pixels and keeps the aspect ratio. Example: 5000 x 20000
        // is 100M, so the factor is sqrt(0.5) ≈ 0.7071, giving 3536 x 14142.
        val scaleFactor = if (area > maxArea) sqrt(maxArea.toDouble() / area).toFloat() else 1f
        val finalWidth = (totalWidth * scaleFactor).roundToInt()
        val finalHeight = (totalHeight * scaleFactor).roundToInt()

        val resultBitmap = ImageBitmapFactory.create(finalWidth, finalHeight, 0, 28)
        val canvas = CanvasFactory.canvasFor(resultBitmap)
        val paint = AndroidPaint().apply { isAntiAlias = true }

        var currentOffset = 0f
        val isVertical = orientation == Orientation.Vertical

        // Items without an image are skipped and do not advance currentOffset.
        items.forEach { item ->
            var image = item.image ?: return@forEach
            val originalBitmap = BitmapConverter.toBitmap(image)
            var convertedBitmap: Bitmap? = null
            // Hardware bitmaps are copied to a software ARGB_8888 bitmap before drawing. If the
            // copy returns null, the original image is used.
            if (originalBitmap.config == Bitmap.Config.HARDWARE) {
                convertedBitmap = originalBitmap.copy(Bitmap.Config.ARGB_8888, false)
                if (convertedBitmap != null) image = AndroidImageBitmap(convertedBitmap)
            }

            // Calculate Source Rect (src)
            val srcLeft = if (isVertical) 0f else item.startOffset
            // The source rect starts after startOffset on the stitch axis and covers the full size
            // across it.
            val srcTop = if (isVertical) item.startOffset else 0f
            val scaledImageWidth = (item.packedBounds shr 32).toInt().toFloat()
            val scaledImageHeight = (item.packedBounds and 4294967295L).toInt().toFloat()
            // The slice drops both trims on the stitch axis only.
            val slicedWidth = if (isVertical) scaledImageWidth else (scaledImageWidth - item.startOffset - item.endOffset)
            val slicedHeight = if (isVertical) (scaledImageHeight - item.startOffset - item.endOffset) else scaledImageHeight

            // The destination size is the slice scaled by the same factor as the whole canvas.
            val scaledWidth = slicedWidth * scaleFactor
            val scaledHeight = slicedHeight * scaleFactor

            // Calculate Destination Offset (dstOffset)
            val dstLeft = if (isVertical) 0f else currentOffset
            // Tiles sit end to end along the axis at 0 across it, so narrower tiles align to the
            // left or top edge.
            val dstTop = if (isVertical) currentOffset else 0f

            // Draw the cropped slice, scaled, at its place in the stitched image
            canvas.drawImageRect_HPBpro0(
                image,
                (srcLeft.roundToInt().toLong() shl 32) or (srcTop.roundToInt().toLong() and 0xFFFFFFFFL),
                (slicedWidth.roundToInt().toLong() shl 32) or (slicedHeight.roundToInt().toLong() and 0xFFFFFFFFL),
                (dstLeft.roundToInt().toLong() shl 32) or (dstTop.roundToInt().toLong() and 0xFFFFFFFFL),
                (scaledWidth.roundToInt().toLong() shl 32) or (scaledHeight.roundToInt().toLong() and 0xFFFFFFFFL),
                paint
            )

            // Advances by the scaled length so the next tile starts right after this one.
            currentOffset += if (isVertical) scaledHeight else scaledWidth
            // Frees only the temporary software copy, never the item's own image.
            convertedBitmap?.recycle()
        }
        return resultBitmap
    }

    fun saveStitchImage(format: Bitmap.CompressFormat, quality: Int) {
        val scope = viewModelScope
        // Returns at once. A SaveStitchImage task on the background dispatcher receives the format
        // and quality.
        CoroutineUtils.launch(scope, CoroutineDispatchers.background, null, SaveStitchImage(this, format, quality, null), 2)
    }

    fun onCelebrateDismiss() {
        // Clears celebration and keeps every other field.
        do {
            val value = _uiState.value
        } while (!_uiState.compareAndSet(value, value.copy(celebration = null)))
    }

    /**
     * The application context, not an activity's, so it does not tie this view model to a screen.
     */
    val context: Context get() = getApplication<Application>().applicationContext
}
