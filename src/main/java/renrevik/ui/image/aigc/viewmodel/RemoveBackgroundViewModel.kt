/*
 * Drives a background-removal editor by holding one immutable RemoveBackgroundUiState in _uiState.
 * Each state-changing method replaces it with a modified copy inside a retry loop that rereads the
 * current value whenever the update call returns false. The container size from initBoxSize feeds
 * loadImage and updateLayoutOffset, which derive canvasOffset and displaySize. Brush gestures are
 * mapped into image coordinates by mapToImage and collected as RemoveLine strokes on undo and redo
 * stacks. Most edits end in refreshResult, which launches generateFinalComposition to build
 * resultBitmap from the cutout, an optional sticker outline and the background. Sizes and offsets
 * are packed into Long values, with x or width in the high 32 bits and y or height in the low 32
 * bits.
 */
package renrevik.ui.image.aigc.viewmodel

import android.app.Application
import android.graphics.Bitmap
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.net.Uri
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import com.evrimex.colors.oppo.engine.BackgroundPreset
import com.evrimex.colors.oppo.engine.CutoutRenderer
import com.evrimex.colors.oppo.engine.DefaultBackgroundPreset
import com.evrimex.colors.oppo.engine.IdleState
import com.evrimex.colors.oppo.engine.ImageCache
import com.evrimex.colors.oppo.engine.LineMode
import com.evrimex.colors.oppo.engine.MaskViewMode
import com.evrimex.colors.oppo.engine.RemoveBackgroundUiState
import com.evrimex.colors.oppo.engine.RemoveLine
import com.evrimex.colors.oppo.engine.ai
import com.evrimex.colors.oppo.engine.c4
import com.evrimex.colors.oppo.engine.clarityEstimator
import com.evrimex.colors.oppo.engine.dilationCell
import com.evrimex.colors.oppo.engine.dz3
import com.evrimex.colors.oppo.engine.equalizeCollector
import com.evrimex.colors.oppo.engine.gradientPipeline
import com.evrimex.colors.oppo.engine.h70
import com.evrimex.colors.oppo.engine.k12
import com.evrimex.colors.oppo.engine.p50
import com.evrimex.colors.oppo.engine.parabolicRaster
import com.evrimex.colors.oppo.engine.ra0
import com.evrimex.colors.oppo.engine.sr8
import com.evrimex.colors.oppo.engine.vectorizeChannel
import com.evrimex.colors.oppo.engine.y1
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin
import kotlinx.coroutines.flow.StateFlow

/**
 * Constructor values stay fixed for the view model's life; imageUri is the subject source passed
 * to every imageCache load of the original and high-resolution subject, while backgrounds come
 * from a separate uri.
 */
class RemoveBackgroundViewModel(
    private val application: Application,
    private val imageCache: ImageCache,
    private val imageUri: Uri
) : sr8() {

    /**
     * The initial state has no images or mask, scale fields at 1.0f, both stroke stacks set to
     * ai.attenuateCodec, LineMode.Erase, DefaultBackgroundPreset, MaskViewMode.Normal and
     * IdleState. The arguments are positional, so their order must match the
     * RemoveBackgroundUiState constructor.
     */
    private val _uiState: dz3<RemoveBackgroundUiState> = ra0.anamorphic(
        RemoveBackgroundUiState(
            null,
            null,
            null,
            null,
            null,
            1.0f,
            0.0f,
            0L,
            ai.attenuateCodec,
            ai.attenuateCodec,
            null,
            0,
            1.0f,
            0L,
            0L,
            LineMode.Erase,
            80f,
            10f,
            false,
            DefaultBackgroundPreset,
            MaskViewMode.Normal,
            false,
            false,
            false,
            false,
            IdleState,
            null
        )
    )
    /**
     * Read-only view handed to the UI; all writes go through _uiState inside this class.
     */
    val uiState: StateFlow<RemoveBackgroundUiState> = p50.anamorphicArray(_uiState)

    /**
     * Holds the most recent job launched by refreshResult, so the next call can pass it to
     * anamorphicBuffer before replacing it. Jobs launched by loadImage, download and the other
     * methods are not tracked here.
     */
    private var renderJob: k12? = null

    // Packed container size (width in the high 32 bits, height in the low 32 bits).
    private var boxSize: Long = 0L

    /**
     * A null result from imageCache leaves the state untouched. On success, originalImage is
     * stored first because updateLayoutOffset reads it to size the canvas, and refreshResult then
     * renders from the updated state.
     */
    private fun loadImage(containerSize: Long) {
        gradientPipeline.anamorphicBinder(dilationCell.anamorphicHolder(this)) {
            val image = imageCache.loadImage(application, imageUri, containerSize) ?: return@anamorphicBinder
            // Each update loop rereads _uiState.value and rebuilds the copy until the call returns
            // true, so the copy is always built from the value just read. The same pattern is used
            // by every state update below.
            do {
                val state = _uiState.value
            } while (!_uiState.anamorphicEngine(state, state.copy(originalImage = image)))
            updateLayoutOffset()
            refreshResult()
        }
    }

    /**
     * Converts a packed screen position into a packed position in image coordinates.
     */
    private fun mapToImage(screenPos: Long): Long {
        // One snapshot s supplies every field, so the mapping stays consistent even if the state
        // changes during the call.
        val s = _uiState.value
        val scaled = Offset.anamorphicCodec(screenPos, s.canvasOffset)

        val noScaled = Offset.anamorphicArray(
            s.canvasScale,
            scaled
        )

        val bitmap = s.backgroundBitmap
        val displaySize = s.displaySize
        val displayWidth = (displaySize shr 32).toInt()
        val displayHeight = (displaySize and 0xffffffffL).toInt()

        val originPaddingX: Float
        val originPaddingY: Float
        val actualWidth: Float
        val actualHeight: Float

        // With a background, the subject occupies 60% of displaySize. For displaySize 1000x800 and
        // a 1600x1000 background, the actual size is 600x480, originPaddingX is (800*1.6-600)/2 =
        // 340 and originPaddingY is (800-480)/2 = 160.
        if (bitmap != null) {
            actualWidth = displayWidth * 0.6f
            actualHeight = displayHeight * 0.6f
            // The width term uses displayHeight times the background aspect ratio. This matches
            // updateLayoutOffset, which sets the canvas width to the background aspect ratio times
            // the grid height.
            originPaddingX = (displayHeight * (bitmap.width.toFloat() / bitmap.height) - actualWidth) / 2f
            originPaddingY = (displayHeight - actualHeight) / 2f
        } else {
            // Without a background the subject fills displaySize, so no padding is applied.
            actualWidth = displayWidth.toFloat()
            actualHeight = displayHeight.toFloat()
            originPaddingX = 0f
            originPaddingY = 0f
        }

        val centerX = actualWidth / 2f
        val centerY = actualHeight / 2f
        // center is packed from float raw bits, the same layout the Offset arguments here use; in
        // the example above it is (300, 240).
        val center = (centerX.toRawBits().toLong() shl 32) or (centerY.toRawBits().toLong() and 0xffffffffL)

        val centeredPos = Offset.anamorphicCodec(
            Offset.anamorphicCodec(
                Offset.anamorphicCodec(
                    noScaled,
                    (originPaddingX.toRawBits().toLong() shl 32) or (originPaddingY.toRawBits().toLong() and 0xffffffffL)
                ),
                s.backgroundOffset
            ),
            center
        )

        // The negative angle applies the inverse of backgroundRotation, so a point on the rotated
        // background maps back to the unrotated frame.
        val rotatedPos = rotatePoint(centeredPos, -s.backgroundRotation)

        // scale is 1000/600 ≈ 1.667 in the example and 1 without a background, converting the 60%
        // area back to full display units.
        val scale = displayWidth / actualWidth

        val finalPos = Offset.anamorphicCollector(
            Offset.anamorphicArray(s.backgroundScale, rotatedPos),
            center
        )

        return Offset.anamorphicDetector(scale, finalPos)
    }

    /**
     * Rotates a packed float point about the origin by angleDegrees using the standard 2D
     * rotation, so for 90 degrees (1, 0) becomes approximately (0, 1). The math runs in Double and
     * is narrowed back to Float before repacking.
     */
    private fun rotatePoint(point: Long, angleDegrees: Float): Long {
        val a = Math.toRadians(angleDegrees.toDouble())
        val cos = cos(a)
        val sin = sin(a)
        val x = Float.fromBits((point shr 32).toInt())
        val y = Float.fromBits((point and 0xffffffffL).toInt())
        val rotatedX = (x * cos - y * sin).toFloat()
        val rotatedY = (y * cos + x * sin).toFloat()
        return (rotatedX.toRawBits().toLong() shl 32) or (rotatedY.toRawBits().toLong() and 0xffffffffL)
    }

    /**
     * Setters like this one change a single field and trigger no re-render. Brush mode, width and
     * blur are read when the next stroke starts in onBrushStart.
     */
    fun setBrushMode(mode: LineMode) {
        do {
            val state = _uiState.value
        } while (!_uiState.anamorphicEngine(state, state.copy(brushMode = mode)))
    }

    fun setBrushBlurRadius(radius: Float) {
        do {
            val state = _uiState.value
        } while (!_uiState.anamorphicEngine(state, state.copy(blurRadius = radius)))
    }

    /**
     * onBrushEnd also sets this flag to false when a stroke is committed.
     */
    fun setStrokePreviewVisible(visible: Boolean) {
        do {
            val state = _uiState.value
        } while (!_uiState.anamorphicEngine(state, state.copy(isStrokePreviewVisible = visible)))
    }

    fun setMaskViewMode(mode: MaskViewMode) {
        do {
            val state = _uiState.value
        } while (!_uiState.anamorphicEngine(state, state.copy(maskViewMode = mode)))
    }

    fun setStrokeWidth(width: Float) {
        do {
            val state = _uiState.value
        } while (!_uiState.anamorphicEngine(state, state.copy(strokeWidth = width)))
    }

    /**
     * Renders asynchronously, building the composition from the backgroundBitmap read when the
     * coroutine runs. A null result leaves the previous resultBitmap in place.
     */
    fun refreshResult() {
        renderJob?.anamorphicBuffer(null)
        // Launched with c4.anamorphic as an extra argument. The job reference is overwritten, so
        // only the newest render is kept in renderJob.
        renderJob = gradientPipeline.anamorphicBinder(dilationCell.anamorphicHolder(this), c4.anamorphic) {
            val finalBitmap = generateFinalComposition(_uiState.value.backgroundBitmap) ?: return@anamorphicBinder
            do {
                val state = _uiState.value
            } while (!_uiState.anamorphicEngine(state, state.copy(resultBitmap = finalBitmap)))
        }
    }

    /**
     * In Move mode this returns before any stroke exists, leaving currentStroke unchanged for
     * onBrushDraw and onBrushEnd.
     */
    fun onBrushStart(screenX: Float, screenY: Float) {
        val lineMode = _uiState.value.brushMode
        if (lineMode == LineMode.Move) return
        val imageOffset = mapToImage(
            (screenX.toRawBits().toLong() shl 32) or (screenY.toRawBits().toLong() and 0xffffffffL)
        )
        val imageX = Float.fromBits((imageOffset shr 32).toInt())
        val imageY = Float.fromBits((imageOffset and 0xffffffffL).toInt())
        // Width, blur and mode are captured now and stored in the stroke, so later setter calls do
        // not alter a stroke in progress.
        val lineWidth = _uiState.value.strokeWidth
        val blurRadius = _uiState.value.blurRadius
        // moveTo followed by lineTo to the same point gives the path a segment even when the
        // finger does not move, so a tap still yields a non-empty path.
        val p = clarityEstimator.anamorphic().apply {
            moveTo(imageX, imageY)
            lineTo(imageX, imageY)
        }
        val points = equalizeCollector.anamorphicSampler(
            Offset((imageX.toRawBits().toLong() shl 32) or (imageY.toRawBits().toLong() and 0xffffffffL))
        )
        val line = RemoveLine(p, points, lineWidth, lineMode, blurRadius)

        // Starting a stroke sets redoStack to the same value the initial state uses for both
        // stacks and stores the new line as currentStroke.
        do {
            val state = _uiState.value
        } while (!_uiState.anamorphicEngine(
                state,
                state.copy(
                    redoStack = ai.attenuateCodec,
                    currentStroke = line
                )
            )
        )
    }

    fun onBrushMove(screenX: Float, screenY: Float) {
        onBrushDraw(screenX, screenY)
    }

    /**
     * Extends currentStroke. The path object is mutated in place and reused in a new RemoveLine,
     * while the points come from parabolicRaster.attenuateSolver, so the state receives a new
     * stroke instance on each move.
     */
    fun onBrushDraw(screenX: Float, screenY: Float) {
        // Returns when no stroke is active, for example after a Move-mode start or after
        // onBrushEnd cleared it.
        val currentStroke = _uiState.value.currentStroke ?: return
        val currentPath = currentStroke.path
        val imageOffset = mapToImage(
            (screenX.toRawBits().toLong() shl 32) or (screenY.toRawBits().toLong() and 0xffffffffL)
        )
        val imageX = Float.fromBits((imageOffset shr 32).toInt())
        val imageY = Float.fromBits((imageOffset and 0xffffffffL).toInt())

        currentPath.lineTo(imageX, imageY)

        val points = parabolicRaster.attenuateSolver(
            Offset((imageX.toRawBits().toLong() shl 32) or (imageY.toRawBits().toLong() and 0xffffffffL)),
            currentStroke.points
        )

        do {
            val oldState = _uiState.value
        } while (!_uiState.anamorphicEngine(
                oldState,
                oldState.copy(
                    currentStroke = RemoveLine(
                        currentPath,
                        points,
                        currentStroke.lineWidth,
                        currentStroke.mode,
                        currentStroke.blurRadius
                    )
                )
            )
        )
    }

    /**
     * Commits the stroke in one update: it is added to undoStack, currentStroke is cleared and the
     * preview hidden. The result is then re-rendered with the stroke included.
     */
    fun onBrushEnd() {
        val currentStroke = _uiState.value.currentStroke ?: return

        do {
            val oldState = _uiState.value
        } while (!_uiState.anamorphicEngine(
                oldState,
                oldState.copy(
                    undoStack = parabolicRaster.attenuateSolver(
                        currentStroke,
                        oldState.undoStack
                    ),
                    currentStroke = null,
                    isStrokePreviewVisible = false
                )
            )
        )
        refreshResult()
    }

    /**
     * The empty check leaves both stacks untouched when there is nothing to undo. Otherwise the
     * line taken from undoStack is added to redoStack in the same update, so the two stacks change
     * together.
     */
    fun undo() {
        val removeLines = _uiState.value.undoStack
        if (removeLines.isEmpty()) return
        val lastLine = parabolicRaster.attenuateRange(removeLines) as RemoveLine
        do {
            val state = _uiState.value
        } while (!_uiState.anamorphicEngine(
                state,
                state.copy(
                    undoStack = parabolicRaster.attenuateMapper(
                        1,
                        removeLines
                    ),
                    redoStack = parabolicRaster.attenuateSolver(
                        lastLine,
                        state.redoStack
                    )
                )
            )
        )
        refreshResult()
    }

    /**
     * Mirrors undo: a line leaves redoStack and joins undoStack, and the next onBrushStart
     * replaces redoStack.
     */
    fun redo() {
        val redoLines = _uiState.value.redoStack
        if (redoLines.isEmpty()) return
        val nextLine = parabolicRaster.attenuateRange(redoLines) as RemoveLine
        do {
            val state = _uiState.value
        } while (!_uiState.anamorphicEngine(
                state,
                state.copy(
                    redoStack = parabolicRaster.attenuateMapper(1, redoLines),
                    undoStack = parabolicRaster.attenuateSolver(
                        nextLine,
                        state.undoStack
                    )
                )
            )
        )
        refreshResult()
    }

    /**
     * In move mode the gesture transforms the background; otherwise it zooms and pans the canvas
     * around the gesture centroid.
     */
    fun onGestureTransform(
        centroid: Long,
        pan: Long,
        zoom: Float,
        rotation: Float = 0f
    ) {
        // Move mode edits the background transform. The zoom multiplies backgroundScale, which is
        // passed to h70.anamorphicEstimator with 0.1f and 10f. The rotation is added in degrees,
        // the unit rotatePoint expects in mapToImage, and pan is combined into backgroundOffset.
        if (_uiState.value.brushMode == LineMode.Move) {
            do {
                val state = _uiState.value
            } while (!_uiState.anamorphicEngine(
                    state,
                    state.copy(
                        backgroundScale = h70.anamorphicEstimator(
                            state.backgroundScale * zoom,
                            0.1f,
                            10f
                        ),
                        backgroundRotation = state.backgroundRotation + rotation,
                        backgroundOffset = Offset.anamorphicCollector(state.backgroundOffset, pan)
                    )
                )
            )
        } else {
            // newScale is computed inside the loop, so each retry starts from the current
            // canvasScale.
            do {
                val state = _uiState.value
                val newScale = h70.anamorphicEstimator(
                    state.canvasScale * zoom,
                    0.5f,
                    5f
                )
                // scaleRatio is the factor actually applied after h70.anamorphicEstimator, not the
                // raw zoom. For example, canvasScale 2 and newScale 3 give 1.5, and the centroid
                // term then uses 1 - 1.5 = -0.5.
                val scaleRatio = newScale / state.canvasScale
            } while (!_uiState.anamorphicEngine(
                    state,
                    state.copy(
                        canvasScale = newScale,
                        canvasOffset = Offset.anamorphicCollector(
                            Offset.anamorphicCollector(
                                Offset.anamorphicDetector(scaleRatio, state.canvasOffset),
                                Offset.anamorphicDetector(1.0f - scaleRatio, centroid)
                            ),
                            pan
                        )
                    )
                )
            )
        }
    }

    /**
     * Runs in a coroutine: it renders the cutout, optionally trims transparent margins, saves
     * through imageCache and publishes the returned uri as saveUri. A null render exits without
     * touching state.
     */
    fun download(
        shouldAutoTrim: Boolean = true,
        format: Bitmap.CompressFormat = Bitmap.CompressFormat.PNG,
        quality: Int = 100
    ) {
        gradientPipeline.anamorphicBinder(dilationCell.anamorphicHolder(this)) {
            val foregroundBitmap = generateResultBitmap() ?: return@anamorphicBinder
            val finalBitmap = if (shouldAutoTrim) {
                trimTransparentEdges(foregroundBitmap)
            } else {
                foregroundBitmap
            }
            // The UI reads saveUri from state, and clearSaveUri sets it back to null.
            val uri = imageCache.saveBitmap(application, finalBitmap, format, quality)
            do {
                val state = _uiState.value
            } while (!_uiState.anamorphicEngine(state, state.copy(saveUri = uri)))
        }
    }

    /**
     * Renders from the current state snapshot; includeComposition is passed straight to
     * CutoutRenderer.renderResult.
     */
    fun generateResultBitmap(includeComposition: Boolean = true): Bitmap? {
        return CutoutRenderer.renderResult(_uiState.value, includeComposition)
    }

    /**
     * Builds the full-size output from a preview cutout, a higher-resolution subject when
     * imageCache supplies one, and an optional white outline. CutoutRenderer.drawComposition then
     * draws these onto a new ARGB_8888 bitmap sized to the background, or to the cutout when there
     * is no background.
     */
    suspend fun generateFinalComposition(originalBg: Bitmap?): Bitmap? {
        // The preview cutout is rendered without the sticker outline; the outline is drawn at full resolution below.
        val previewCutout = CutoutRenderer.renderResult(
            _uiState.value.copy(isStickerStroke = false),
            false
        ) ?: return null
        // Falls back to the preview cutout when no high-resolution subject is returned.
        val highResCutout = generateHighResSubject(previewCutout) ?: previewCutout
        // State is read again after the suspending load, so isStickerStroke and the composition
        // settings come from that later snapshot.
        val state = _uiState.value
        val outWidth = originalBg?.width ?: highResCutout.width
        val outHeight = originalBg?.height ?: highResCutout.height

        val finalCutout = if (state.isStickerStroke) {
            val smallCutoutH = (state.displaySize and 0xffffffffL).toInt()
            // Outline sizes are given in display pixels and scaled to the cutout. With a display
            // height of 540 and a cutout height of 2160 the factor is 4, giving an 80 px radius
            // and a 60 px blur.
            val scaleFactor = highResCutout.height.toFloat() / smallCutoutH
            val radiusPx = 20f * scaleFactor
            val shadowBlurPx = scaleFactor * 15f

            // Drawing needs a mutable ARGB_8888 copy with alpha, so the high-resolution cutout
            // itself is left unchanged.
            val resultTemp = highResCutout.copy(Bitmap.Config.ARGB_8888, true).apply { setHasAlpha(true) }
            val canvas = Canvas(resultTemp)

            val alphaPaint = Paint().apply {
                // BlurMaskFilter requires a positive radius, so values below 1 are raised to 1.
                // SOLID keeps the inside opaque and blurs only outward.
                maskFilter = BlurMaskFilter(if (shadowBlurPx < 1f) 1f else shadowBlurPx, BlurMaskFilter.Blur.SOLID)
            }
            val offset = IntArray(2)
            // extractAlpha with a blur returns a mask larger than the bitmap. offset receives the
            // mask's top-left position relative to the bitmap, and the draws below add it so the
            // mask lines up.
            val shadowAlphaMask = resultTemp.extractAlpha(alphaPaint, offset)

            val stickerPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                color = Color.WHITE
                // DST_OVER paints behind existing pixels, so the white stamps show only where the
                // subject is transparent.
                xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_OVER)
            }

            // White outline: the alpha mask is stamped behind the subject in 8 directions.
            for (i in 0 until 8) {
                // Angles step by 45 degrees; for example, i = 2 gives 90 degrees, shifting the
                // mask straight down by radiusPx in canvas coordinates.
                val angle = (i * 2 * Math.PI / 8.0).toFloat().toDouble()
                val dx = (cos(angle) * radiusPx).toFloat()
                val dy = (sin(angle) * radiusPx).toFloat()
                canvas.drawBitmap(shadowAlphaMask, offset[0] + dx, offset[1] + dy, stickerPaint)
            }
            // Also stamps the blurred mask at its own position, unshifted, behind the subject.
            canvas.drawBitmap(shadowAlphaMask, offset[0].toFloat(), offset[1].toFloat(), stickerPaint)

            shadowAlphaMask.recycle()
            resultTemp
        } else {
            highResCutout
        }

        val finalResult = Bitmap.createBitmap(outWidth, outHeight, Bitmap.Config.ARGB_8888)

        CutoutRenderer.drawComposition(
            y1.anamorphicBlock(finalResult, finalResult),
            outWidth,
            outHeight,
            finalCutout,
            originalBg,
            state,
            false
        )

        // Only intermediate bitmaps are recycled here: the outline copy when one was made, and the
        // high-resolution subject when it is a different bitmap from the preview cutout.
        if (finalCutout != highResCutout) {
            finalCutout.recycle()
        }
        if (highResCutout != previewCutout) highResCutout.recycle()
        return finalResult
    }

    /**
     * Loads the high-resolution subject through gradientPipeline.anamorphicBlock with
     * vectorizeChannel.attenuateDetector and suspends the caller until it returns.
     */
    private suspend fun generateHighResSubject(previewCutout: Bitmap): Bitmap? {
        return gradientPipeline.anamorphicBlock(vectorizeChannel.attenuateDetector) {
            imageCache.loadHighResSubject(application, imageUri, previewCutout)
        }
    }

    /**
     * Scans row by row with one reusable row buffer and finds the bounding box of pixels with
     * alpha above 5. For example, opaque pixels at x 10..20 and y 30..40 in a 100x100 bitmap give
     * a 15x15 crop at (8, 28) after the 2 px padding.
     */
    fun trimTransparentEdges(bitmap: Bitmap): Bitmap {
        val width = bitmap.width
        val height = bitmap.height
        val alphaThreshold = 5
        var minX = width
        var maxX = -1
        var minY = height
        var maxY = -1
        val rowPixels = IntArray(width)
        for (y in 0 until height) {
            bitmap.getPixels(rowPixels, 0, width, 0, y, width, 1)
            for (x in 0 until width) {
                val alpha = Color.alpha(rowPixels[x])
                if (alpha > alphaThreshold) {
                    if (x < minX) minX = x
                    if (x > maxX) maxX = x
                    if (y < minY) minY = y
                    if (y > maxY) maxY = y
                }
            }
        }
        // A fully transparent bitmap keeps the initial empty bounds and is returned as is.
        if (maxX < minX || maxY < minY) return bitmap
        val padding = 2
        val cropX = (minX - padding).coerceAtLeast(0)
        val cropY = (minY - padding).coerceAtLeast(0)
        // The padded bounds are clamped to the bitmap edges, and the +1 converts inclusive bounds
        // into a size.
        val cropWidth = ((maxX + padding).coerceAtMost(width - 1) - cropX + 1)
        val cropHeight = ((maxY + padding).coerceAtMost(height - 1) - cropY + 1)
        if (cropWidth <= 0 || cropHeight <= 0) return bitmap
        return Bitmap.createBitmap(bitmap, cropX, cropY, cropWidth, cropHeight)
    }

    /**
     * Ignores sizes with a zero or negative side. boxSize is stored first because
     * updateLayoutOffset reads it. The immediate updateLayoutOffset call returns early until
     * originalImage exists, and loadImage calls it again once the image is stored.
     */
    fun initBoxSize(containerSize: Long) {
        if ((containerSize shr 32).toInt() > 0 && (containerSize and 0xffffffffL).toInt() > 0) {
            boxSize = containerSize
            loadImage(containerSize)
            updateLayoutOffset()
        }
    }

    /**
     * Fits the original image into boxSize and centers the canvas. For a 1080x1920 box and a
     * 2000x1000 image, scale is min(0.54, 1.92) = 0.54, displaySize becomes 1080x540 and
     * canvasOffset becomes (0, 690). It also resets canvasScale to 1, discarding any zoom.
     */
    fun updateLayoutOffset() {
        val containerSize = boxSize
        val image = _uiState.value.originalImage
        // Size.anamorphicArray compares boxSize with 0L; when this check fails or no image is
        // loaded, nothing is updated.
        if (!Size.anamorphicArray(containerSize, 0L) && image != null) {
            val bmpWidth = image.width
            val bmpHeight = image.height
            val canvasWidth = (containerSize shr 32).toInt().toFloat()
            val canvasHeight = (containerSize and 0xffffffffL).toInt().toFloat()
            val scale = min(
                canvasWidth / bmpWidth,
                canvasHeight / bmpHeight
            )
            val gridWidth = (bmpWidth * scale).toInt()
            val gridHeight = (bmpHeight * scale).toInt()
            val finalWidthPx: Float
            val finalHeightPx: Float
            val bitmap = _uiState.value.backgroundBitmap
            if (bitmap != null) {
                // The canvas takes the background's aspect ratio at the grid height
                val bitmapAspectRatio = bitmap.width.toFloat() / bitmap.height
                finalHeightPx = gridHeight.toFloat()
                finalWidthPx = bitmapAspectRatio * finalHeightPx
            } else {
                finalWidthPx = gridWidth.toFloat()
                finalHeightPx = gridHeight.toFloat()
            }
            // Offsets center the canvas in the box and turn negative when the canvas is wider than
            // the box. In the example above, a 1000x1000 background gives a 540x540 canvas and an
            // offsetX of 270.
            val offsetX = ((canvasWidth - finalWidthPx) / 2f)
            val offsetY = ((canvasHeight - finalHeightPx) / 2f)
            do {
                val state = _uiState.value
            } while (!_uiState.anamorphicEngine(
                    state,
                    state.copy(
                        canvasScale = 1.0f,
                        canvasOffset = (offsetX.toRawBits().toLong() shl 32) or (offsetY.toRawBits().toLong() and 0xffffffffL),
                        displaySize = (gridWidth.toLong() shl 32) or (gridHeight.toLong() and 0xffffffffL)
                    )
                )
            )
        }
    }

    /**
     * Move mode acts only on the background, so it falls back to Erase once the background is
     * gone. Layout is recomputed because the canvas shape depends on backgroundBitmap, and the
     * result is re-rendered.
     */
    fun clearBackgroundImage() {
        do {
            val state = _uiState.value
            val brushMode = if (state.brushMode == LineMode.Move) LineMode.Erase else state.brushMode
        } while (!_uiState.anamorphicEngine(
                state,
                state.copy(
                    backgroundSource = null,
                    backgroundBitmap = null,
                    backgroundScale = 1.0f,
                    backgroundRotation = 0f,
                    backgroundOffset = 0L,
                    brushMode = brushMode
                )
            )
        )
        updateLayoutOffset()
        refreshResult()
    }

    /**
     * Clears only ghostOverlay and triggers no re-render.
     */
    fun clearGhostOverlay() {
        do {
            val state = _uiState.value
        } while (!_uiState.anamorphicEngine(state, state.copy(ghostOverlay = null)))
    }

    /**
     * Resets the background transform so the preset starts untransformed. backgroundBitmap is left
     * as is, so an image background still drives the layout.
     */
    fun setBackgroundPreset(preset: BackgroundPreset) {
        do {
            val state = _uiState.value
        } while (!_uiState.anamorphicEngine(
                state,
                state.copy(
                    backgroundScale = 1.0f,
                    backgroundRotation = 0f,
                    backgroundOffset = 0L,
                    backgroundPreset = preset
                )
            )
        )
        updateLayoutOffset()
        refreshResult()
    }

    /**
     * A failed load changes nothing. The bitmap and its reset transform are stored in one update
     * before layout and render, because both of those read backgroundBitmap.
     */
    fun setBackgroundImage(uri: Uri) {
        gradientPipeline.anamorphicBinder(dilationCell.anamorphicHolder(this), c4.anamorphic) {
            val backgroundBitmap = imageCache.loadBackground(application, uri) ?: return@anamorphicBinder

            do {
                val state = _uiState.value
            } while (!_uiState.anamorphicEngine(
                    state,
                    state.copy(
                        backgroundBitmap = backgroundBitmap,
                        backgroundScale = 1.0f,
                        backgroundRotation = 0f,
                        backgroundOffset = 0L
                    )
                )
            )

            updateLayoutOffset()
            refreshResult()
        }
    }

    fun clearSaveUri() {
        do {
            val state = _uiState.value
        } while (!_uiState.anamorphicEngine(state, state.copy(saveUri = null)))
    }

    /**
     * Returns dialogState to IdleState, its initial value.
     */
    fun dismissDialog() {
        do {
            val state = _uiState.value
        } while (!_uiState.anamorphicEngine(state, state.copy(dialogState = IdleState)))
    }

    /**
     * Does nothing without an aiMask in state. A ready mask is applied directly; otherwise
     * CutoutRenderer.createMask runs in a coroutine, and a null result leaves the mask unchanged.
     * Both paths set isMaskInverted to false for the new mask.
     */
    fun aiRemoveBackground() {
        val state = _uiState.value
        val inferComposition = state.aiMask ?: return
        if (state.isAiMaskReady) {
            do {
                val value = _uiState.value
            } while (!_uiState.anamorphicEngine(
                    value,
                    value.copy(mask = inferComposition, isMaskInverted = false)
                )
            )
            refreshResult()
        } else {
            gradientPipeline.anamorphicBinder(dilationCell.anamorphicHolder(this)) {
                val mask = CutoutRenderer.createMask(inferComposition) ?: return@anamorphicBinder
                do {
                    val value = _uiState.value
                } while (!_uiState.anamorphicEngine(
                        value,
                        value.copy(mask = mask, isMaskInverted = false)
                    )
                )
                refreshResult()
            }
        }
    }

    /**
     * Does nothing without a mask. isMaskInverted is toggled from the value read at update time,
     * so two inversions restore the starting flag.
     */
    fun invertMask() {
        gradientPipeline.anamorphicBinder(dilationCell.anamorphicHolder(this), c4.anamorphic) {
            val state = _uiState.value
            val mask = state.mask ?: return@anamorphicBinder
            val invertedMask = CutoutRenderer.invertMask(mask)

            do {
                val value = _uiState.value
            } while (!_uiState.anamorphicEngine(
                    value,
                    value.copy(mask = invertedMask, isMaskInverted = !value.isMaskInverted)
                )
            )
            refreshResult()
        }
    }

    /**
     * Toggles isStickerStroke and re-renders; generateFinalComposition reads the flag to decide
     * whether to draw the white outline.
     */
    fun stickerStroke() {
        gradientPipeline.anamorphicBinder(dilationCell.anamorphicHolder(this), c4.anamorphic) {
            do {
                val value = _uiState.value
            } while (!_uiState.anamorphicEngine(
                    value,
                    value.copy(isStickerStroke = !value.isStickerStroke)
                )
            )
            refreshResult()
        }
    }

    fun toggleToolBox(visible: Boolean) {
        do {
            val state = _uiState.value
        } while (!_uiState.anamorphicEngine(state, state.copy(isToolBoxExpanded = visible)))
    }

    /**
     * The flag is only stored here; download takes shouldAutoTrim as a parameter rather than
     * reading this state.
     */
    fun toggleAutoTrimOnSave(enabled: Boolean) {
        do {
            val state = _uiState.value
        } while (!_uiState.anamorphicEngine(state, state.copy(isAutoTrimOnSave = enabled)))
    }

    interface Factory
}
