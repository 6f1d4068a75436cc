/*
 * Loads an image from a Uri, lets the user pan, zoom and rotate it over a grid of columns × rows
 * cells, and saves each cell as its own 702×702 bitmap. ImageCuttingState is a RememberObserver:
 * onRemembered creates an IO scope that reads the image bounds and starts snapshotFlow pipelines
 * that derive gridSize from boxSize and cuttingStatus, derive imageSize from imageOriginSize and
 * gridSize, and run onTransformEnd once a gesture is over. onForgotten and onAbandoned cancel that
 * scope, and cutting() does nothing unless it exists. Corrective animations run in the caller's
 * animationScope.
 */
package com.renrevik.imagelocal.cutting

import android.content.Context
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.animate
import androidx.compose.animation.core.tween
import androidx.compose.foundation.gestures.TransformableState
import androidx.compose.runtime.RememberObserver
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.toRect
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.Matrix
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.rotate
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.round
import androidx.compose.ui.unit.roundToIntSize
import androidx.compose.ui.unit.toIntRect
import androidx.compose.ui.unit.toRect
import com.renrevik.imagebasic.extension.downloadImage
import com.renrevik.imagebasic.extension.tryOpenInputStream
import com.renrevik.imagelocal.widget.ProcessDialogStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch

/**
 * Compose state that the UI reads, written from gesture callbacks, animations and the IO
 * coroutines; the pipelines run only after the object has been remembered.
 */
class ImageCuttingState(
    private val context: Context,
    val imageUrl: Uri,
    private val animationScope: CoroutineScope,
) : RememberObserver {
    /**
     * Non-null only between onRemembered and onForgotten or onAbandoned; it guards against
     * starting the pipelines twice and gates cutting().
     */
    private var rememberScope: CoroutineScope? = null

    var processStatus by mutableStateOf<ProcessDialogStatus>(ProcessDialogStatus.Dismiss)

    var cuttingStatus by mutableStateOf<CuttingStatus>(CuttingStatus.Nine)
    /**
     * Not assigned here; it stays IntSize.Zero until set, and the flows drop zero values, so
     * nothing is derived before a size is given.
     */
    var boxSize by mutableStateOf(IntSize.Zero)

    /**
     * Pixel size of the source, filled by the bounds-only decode; it stays zero if the stream
     * cannot be opened, which keeps the imageSize pipeline idle.
     */
    var imageOriginSize by mutableStateOf(IntSize.Zero)
    var gridSize by mutableStateOf(IntSize.Zero)
    var imageSize by mutableStateOf(IntSize.Zero)
    var offset by mutableStateOf(Offset.Zero)
    var rotation by mutableFloatStateOf(0f)
    var scale by mutableFloatStateOf(1f)
    /**
     * Scratch matrix used by onTransformEnd, which resets it before each mapping, so its contents
     * between calls carry no meaning.
     */
    val cuttingMatrix = Matrix()

    /**
     * Set false when cutting starts and true only after every tile has been handed to
     * downloadImage.
     */
    var downloaded by mutableStateOf(false)

    /**
     * scale is updated before the pan is applied, so the pan uses the new scale: with scale 1,
     * zoomChange 2 and pan (10,0), scale becomes 2 and offset grows by (20,0).
     */
    val transformableState = TransformableState { zoomChange, panChange, rotationChange ->
        scale *= zoomChange
        rotation += rotationChange
        offset += panChange * scale
    }

    /**
     * Cancelling stops the pipelines and any load or cutting still running in this scope;
     * animations in animationScope keep running.
     */
    override fun onAbandoned() {
        rememberScope?.cancel()
        rememberScope = null
    }

    override fun onForgotten() {
        rememberScope?.cancel()
        rememberScope = null
    }

    override fun onRemembered() {
        // Ignores a repeated onRemembered so the collectors are not started a second time.
        if (rememberScope != null) return
        // SupervisorJob keeps one failing child from cancelling the others; IO suits the stream
        // decoding.
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
        rememberScope = scope

        scope.launch {
            processStatus = ProcessDialogStatus.Processing
            val inputStream = context.tryOpenInputStream(imageUrl) ?: run {
                processStatus = ProcessDialogStatus.Dismiss
                return@launch
            }
            val options = BitmapFactory.Options().apply {
                // Only the header is decoded: outWidth and outHeight are filled without allocating
                // pixels.
                inJustDecodeBounds = true
            }
            BitmapFactory.decodeStream(inputStream, null, options)
            imageOriginSize = IntSize(width = options.outWidth, height = options.outHeight)
            processStatus = ProcessDialogStatus.Dismiss
        }

        scope.launch {
            val cuttingFlow = snapshotFlow { cuttingStatus }
            // combine emits only after both sources have produced a value, and collectLatest drops
            // a stale calculation when the box or the cutting mode changes again.
            val boxFlow = cuttingFlow.combine(snapshotFlow { boxSize }.filter { it != IntSize.Zero }) { cutting, box ->
                cutting to box
            }
            boxFlow.collectLatest { (cutting, box) ->
                val max = maxOf(box.width / cutting.columns, box.height / cutting.rows)
                gridSize = IntSize(max, max)
            }
        }

        scope.launch {
            val imageFlow = snapshotFlow { imageOriginSize }.filter { it != IntSize.Zero }
            val gridFlow = snapshotFlow { gridSize }.filter { it != IntSize.Zero }
            imageFlow.combine(gridFlow) { image, grid -> image to grid }.collectLatest { (originSize, grid) ->
                val fitScalar = maxOf(
                    grid.width.toFloat() / originSize.width, grid.height.toFloat() / originSize.height
                )
                this@ImageCuttingState.imageSize = IntSize(
                    width = (originSize.width * fitScalar).toInt(), height = (originSize.height * fitScalar).toInt()
                )
            }
        }

        scope.launch {
            val transformFlow = snapshotFlow {
                transformableState.isTransformInProgress
            }.filter { !it }
            val imageFlow = snapshotFlow { imageSize }.filter { it != IntSize.Zero }
            val transformAndImageFlow = transformFlow.combine(imageFlow) { transforming, image -> transforming to image }
            val gridFlow = snapshotFlow { gridSize }.filter { it != IntSize.Zero }
            transformAndImageFlow.combine(gridFlow) { (_, image), grid ->
                onTransformEnd(image, grid)
            }.collect()
        }
    }

    /**
     * True when container has positive width and height and fully holds rect, with edges allowed
     * to touch; an empty container never counts.
     */
    private fun include(container: Rect, rect: Rect): Boolean {
        return container.let {
            it.left < it.right && it.top < it.bottom
        } && container.left <= rect.left && container.top <= rect.top && container.right >= rect.right && container.bottom >= rect.bottom
    }

    // Animates offset (and scale if needed) so the transformed image covers the rotated grid again.
    private fun onTransformEnd(image: IntSize, grid: IntSize) {
        val imageRect = image.toIntRect().toRect()
        val gridRect = grid.toIntRect().toRect()

        // Both rects are centred on the origin so that scale and rotation act about their centres.
        val originBoxRect = imageRect.translate(-imageRect.center)
        val originCuttingRect = gridRect.translate(-gridRect.center)

        cuttingMatrix.reset()
        cuttingMatrix.scale(scale, scale)
        cuttingMatrix.translate(offset.x, offset.y)
        val transformBoxRect = cuttingMatrix.map(originBoxRect)

        cuttingMatrix.reset()
        // The grid is rotated the opposite way instead of rotating the image. map returns the
        // axis-aligned bounds, so a 400×400 grid at 45° becomes about 566×566.
        cuttingMatrix.rotateZ(-rotation)
        val rotationCuttingRect = cuttingMatrix.map(originCuttingRect)

        // The image already covers the grid, so nothing is animated.
        if (include(transformBoxRect, rotationCuttingRect)) return

        val center = rotationCuttingRect.center - transformBoxRect.center
        cuttingMatrix.reset()
        cuttingMatrix.translate(center.x, center.y)
        val offsetRect = cuttingMatrix.map(transformBoxRect)

        // If centring alone would cover the grid, the image is large enough and only the offset
        // needs to move.
        if (include(offsetRect, rotationCuttingRect)) {
            // Only the side that leaves a gap is corrected: an image left edge at -250 against a
            // grid bound at -283 gives dx = -33, and 0 if neither side leaves a gap.
            val dx = if (transformBoxRect.left > rotationCuttingRect.left) {
                rotationCuttingRect.left - transformBoxRect.left
            } else if (transformBoxRect.right < rotationCuttingRect.right) {
                rotationCuttingRect.right - transformBoxRect.right
            } else 0f
            val dragX = dx / scale

            val dy = if (transformBoxRect.top > rotationCuttingRect.top) {
                rotationCuttingRect.top - transformBoxRect.top
            } else if (transformBoxRect.bottom < rotationCuttingRect.bottom) {
                rotationCuttingRect.bottom - transformBoxRect.bottom
            } else 0f
            val dragY = dy / scale
            animationScope.launch {
                animate(Offset.VectorConverter, offset, offset + Offset(dragX, dragY), animationSpec = tween(500)) { offsetValue, _ ->
                    offset = offsetValue
                }
            }
        } else {
            // The image is too small even when centred; it scales by whichever axis falls shorter,
            // so 533×400 against 566×566 gives max(1.06, 1.415) = 1.415.
            val mapScalar = maxOf(
                rotationCuttingRect.width / transformBoxRect.width, rotationCuttingRect.height / transformBoxRect.height
            )

            val matchBox = transformBoxRect.center
            cuttingMatrix.reset()
            cuttingMatrix.scale(mapScalar, mapScalar)
            val matchRect = cuttingMatrix.map(transformBoxRect)
            cuttingMatrix.reset()
            cuttingMatrix.translate(matchBox.x - matchRect.center.x, matchBox.y - matchRect.center.y)

            // The gaps are measured on the image rect scaled about the origin, and then divided by
            // the combined scale to give offset units.
            val dx = if (matchRect.left > rotationCuttingRect.left) {
                rotationCuttingRect.left - matchRect.left
            } else if (matchRect.right < rotationCuttingRect.right) {
                rotationCuttingRect.right - matchRect.right
            } else 0f
            val dragX = dx / (scale * mapScalar)

            val dy = if (matchRect.top > rotationCuttingRect.top) {
                rotationCuttingRect.top - matchRect.top
            } else if (matchRect.bottom < rotationCuttingRect.bottom) {
                rotationCuttingRect.bottom - matchRect.bottom
            } else 0f
            val dragY = dy / (scale * mapScalar)
            // Scale and offset are animated at the same time, each over 500 ms.
            animationScope.launch {
                animate(this@ImageCuttingState.scale, this@ImageCuttingState.scale * mapScalar, animationSpec = tween(500)) { scaleValue, _ ->
                    this@ImageCuttingState.scale = scaleValue
                }
            }
            animationScope.launch {
                animate(Offset.VectorConverter, offset, offset + Offset(dragX, dragY), animationSpec = tween(500)) { offsetValue, _ ->
                    offset = offsetValue
                }
            }
        }
    }

    fun cutting() {
        // Does nothing unless the state is currently remembered.
        val scope = rememberScope ?: return
        scope.launch {
            downloaded = false
            processStatus = ProcessDialogStatus.Processing
            val bitmap = context.tryOpenInputStream(imageUrl)?.let { BitmapFactory.decodeStream(it) } ?: run {
                processStatus = ProcessDialogStatus.Dismiss
                return@launch
            }
            val imageBitmap = bitmap.asImageBitmap()
            // A single tile bitmap is reused for every cell; it is cleared at the start of each
            // pass.
            val outputBitmap = ImageBitmap(702, 702)
            val canvas = Canvas(outputBitmap)
            val paint = Paint()
            // Size of the whole virtual output. Each cell maps to one 702-pixel tile of it.
            val outputSize = Size(702f * cuttingStatus.columns, 702f * cuttingStatus.rows)

            // Cover fit of the source to the output: 4000×3000 into 2106×2106 gives max(0.53,
            // 0.702) = 0.702, so the image is drawn at 2808×2106.
            val originToCuttingScalar = maxOf(
                outputSize.width / imageOriginSize.width, outputSize.height / imageOriginSize.height
            )
            val originToCuttingSize = Size(imageOriginSize.width * originToCuttingScalar, imageOriginSize.height * originToCuttingScalar)
            // Keeps the user's zoom centred: at scale 2 with 2808×2106 this is (1404,1053) −
            // (2808,2106) = (−1404,−1053).
            val originToCuttingOffset = originToCuttingSize.toRect().center - (originToCuttingSize * scale).toRect().center
            // Centres the cover-fit image in the output: (2106 − 2808) / 2 gives −351 horizontally
            // and 0 vertically.
            val overflowOffset = Offset(
                (outputSize.width - originToCuttingSize.width) / 2f, (outputSize.height - originToCuttingSize.height) / 2f
            )

            // Converts the on-screen offset, measured against gridSize, into output pixels.
            val cuttingToBoxScalar = maxOf(outputSize.width / gridSize.width, outputSize.height / gridSize.height)

            // The rotation pivot is the centre of the whole output; each tile shifts it by
            // cuttingXY.
            val arcOffset = Offset(outputSize.width / 2f, outputSize.height / 2f)

            val timeMillis = System.currentTimeMillis()
            // count gives the column as count % columns and the row as count / columns. The
            // negative shift puts that cell at (0,0): with 3 columns, count 4 gives (−702, −702).
            for (count in 0 until cuttingStatus.rows * cuttingStatus.columns) {
                // Clears the previous tile's pixels, because the bitmap is shared.
                outputBitmap.asAndroidBitmap().eraseColor(android.graphics.Color.TRANSPARENT)
                canvas.save()
                val cuttingXY = Offset(
                    (702f * ((-count % cuttingStatus.columns))), (702f * (-count / cuttingStatus.columns))
                )
                val arcXY = arcOffset + cuttingXY
                canvas.rotate(rotation, arcXY.x, arcXY.y)
                canvas.drawImageRect(
                    imageBitmap,
                    dstOffset = (overflowOffset + cuttingXY + originToCuttingOffset + offset * cuttingToBoxScalar).round(),
                    dstSize = originToCuttingSize.let { it * scale }.roundToIntSize(),
                    paint = paint
                )
                // All tiles share one timestamp and are numbered by count.
                context.downloadImage(outputBitmap.asAndroidBitmap(), "PS_CUTTING_${timeMillis}_$count")
                // Undoes this tile's rotation so the next tile starts from an unrotated canvas.
                canvas.restore()
            }
            processStatus = ProcessDialogStatus.Message("所有照片已保存至 Picture 目录下")
            downloaded = true
        }
    }
}
