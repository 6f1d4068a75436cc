/*
 * Drives an image clean-up screen. It decodes the image to fit the view, lets the user draw brush
 * strokes or tap points that produce a segmentation mask, and sends the current image and mask to
 * a clean engine whose result becomes the new image. Each decoded or cleaned image is written to a
 * disk cache, and a list of cache paths with a moving index gives undo and redo. Pan and zoom
 * arrive through the brush listener callbacks and update scale and offset. Dialog status goes into
 * a state flow through compare-and-set loops, while drawing state lives in snapshot lists the UI
 * observes.
 */
package renrevik.ui.image.aigc.viewmodel

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri

import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.graphics.AndroidImageBitmap

import com.evrimex.colors.oppo.engine.AngleHolder
import com.evrimex.colors.oppo.engine.BitmapCache
import com.evrimex.colors.oppo.engine.BitmapConverter
import com.evrimex.colors.oppo.engine.BrushListener
import com.evrimex.colors.oppo.engine.CleanerLine
import androidx.lifecycle.ViewModel
import com.evrimex.colors.oppo.engine.CoroutineBuilders
import com.evrimex.colors.oppo.engine.CoroutineDispatchers
import com.evrimex.colors.oppo.engine.CoroutineStatus
import com.evrimex.colors.oppo.engine.CounterState
import com.evrimex.colors.oppo.engine.DerivedStateFactory
import com.evrimex.colors.oppo.engine.IntOffsetPair
import com.evrimex.colors.oppo.engine.LamaCleanerUiState
import com.evrimex.colors.oppo.engine.MessageHolder
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.IntSize
import com.evrimex.colors.oppo.engine.PixelSurface
import com.evrimex.colors.oppo.engine.ProcessingMessage
import com.evrimex.colors.oppo.engine.StateFactory
import kotlinx.coroutines.flow.MutableStateFlow
import com.evrimex.colors.oppo.engine.StateFlowViews
import com.evrimex.colors.oppo.engine.ValueHolder5
import androidx.lifecycle.viewModelScope

import java.util.concurrent.CancellationException

import kotlin.math.roundToInt

import renrevik.core.aigc.service.AImageService
import renrevik.core.aigc.service.protocol.ImageInteractiveSegmentationRequest
import androidx.compose.ui.graphics.Path

/**
 * Acts as the brush listener itself, so drawing, tapping and transform gestures feed straight into
 * its state.
 */
class LamaCleanerViewModel(
    private val imageUri: Uri,
    private val context: Context
) : ViewModel(), BrushListener {

    private val imageService = AImageService

    /**
     * Holds status, the downloaded flag and the save uri. Every write below retries compareAndSet
     * until no concurrent update slipped in between the read and the write.
     */
    private val _uiState = MutableStateFlow(LamaCleanerUiState(CoroutineStatus, false, null))
    val uiState: ValueHolder5<LamaCleanerUiState> = StateFlowViews.readOnly(_uiState)

    var imageBitmap by StateFactory.create<PixelSurface?>(null)
    var segmentationBitmap by StateFactory.create<PixelSurface?>(null)

    /**
     * Last nonzero view size passed to the decoder; only initBoxSize changes it.
     */
    private var boxSize = IntSize.Zero
    /**
     * Set to the decoded bitmap's width and height. doSegmentation and the pan limits both measure
     * against it.
     */
    var imageSize by StateFactory.create(IntSize.Zero)
        private set

    var scale by AngleHolder(1f)
        private set
    var offset by StateFactory.create(Offset.Zero)
        private set

    val cleanerLines = SnapshotStateList<CleanerLine>()
    val currentLine = SnapshotStateList<Offset>()

    val segmentPoints = SnapshotStateList<IntOffsetPair>()

    /**
     * Shrinks the brush as the user zooms: at scale 2 the width is 40, and at scale 4 it is 20.
     */
    val currentBrushWidth: Float by DerivedStateFactory.derive { 80f / scale }
    /**
     * True while there are marks to clear or an earlier cache entry to go back to, which matches
     * the two branches of undo.
     */
    val undoEnable: Boolean by DerivedStateFactory.derive {
        cacheIndex > 0 || cleanerLines.isNotEmpty() || segmentPoints.isNotEmpty() || segmentationBitmap != null
    }
    val redoEnable: Boolean by DerivedStateFactory.derive { cacheIndex < cacheList.lastIndex }
    val canCleaner: Boolean by DerivedStateFactory.derive {
        cleanerLines.isNotEmpty() || segmentationBitmap != null
    }

    /**
     * Cached image paths in history order. cacheIndex points at the entry shown, and -1 means
     * nothing has been cached yet.
     */
    private val cacheList = SnapshotStateList<String>()
    var cacheIndex by CounterState(-1)

    /**
     * As a state flow it drops an emission equal to its current value, so sending the same tap
     * point twice in a row runs segmentation only once.
     */
    private val segmentationFlow = MutableStateFlow<Offset?>(null)

    init {
        // Collects taps for the life of the view model on the io dispatcher; the initial null is
        // skipped.
        CoroutineBuilders.launchTask(viewModelScope, CoroutineDispatchers.io) {
            segmentationFlow.collect { point ->
                if (point != null) {
                    doSegmentation(point.x, point.y)
                }
            }
        }
    }

    // Keeps the scaled image covering the view: returns the pan plus the correction that pulls an edge back.
    private fun calculatePanOffset(pan: Offset): Offset {
        val newOffset = offset + pan
        val minY = -imageSize.height / 2f
        val maxY = -minY
        val minX = -imageSize.width / 2f
        val maxX = -minX

        val scaledWidth = scale * imageSize.width
        val scaledHeight = scale * imageSize.height

        val top = newOffset.y - scaledHeight / 2f
        val bottom = newOffset.y + scaledHeight / 2f
        val left = newOffset.x - scaledWidth / 2f
        val right = newOffset.x + scaledWidth / 2f
        // Example with width 1000, scale 2 and offset 0: a pan of 600 puts the left edge at -400,
        // inside -500. The correction is then -100 and the returned shift is 500, which leaves the
        // edge exactly at -500.
        val constrainedX = when {
            minX < left -> minX - left
            maxX > right -> maxX - right
            else -> 0f
        }
        val constrainedY = when {
            minY < top -> minY - top
            maxY > bottom -> maxY - bottom
            else -> 0f
        }
        return Offset(constrainedX, constrainedY) + pan
    }

    /**
     * Removes strokes, tap points and the mask, but leaves the image and history untouched.
     */
    fun canvasClear() {
        cleanerLines.clear()
        segmentPoints.clear()
        segmentationBitmap = null
    }

    /**
     * Writes the bitmap to disk first, then edits the list on the main dispatcher. Entries past
     * cacheIndex are dropped: with [a, b, c] at index 0, b and c are removed and the new path
     * becomes index 1.
     */
    suspend fun cacheImage(image: PixelSurface) {
        val cachePath = BitmapCache.write(context, BitmapConverter.toBitmap(image))
        CoroutineBuilders.runIn(CoroutineDispatchers.main) {
            while (cacheList.lastIndex > cacheIndex) {
                cacheList.removeAt(cacheList.lastIndex)
            }
            cacheList.add(cachePath)
            cacheIndex = cacheList.lastIndex
        }
    }


    fun clearSaveUri() {
        do {
            val current = _uiState.value
        } while (!_uiState.compareAndSet(current, current.copy(saveUri = null)))
    }

    fun clearSegmentation() {
        segmentationBitmap = null
        segmentPoints.clear()
    }

    fun dismissDialog() {
        do {
            val current = _uiState.value
        } while (!_uiState.compareAndSet(current, current.copy(status = CoroutineStatus)))
    }

    /**
     * Ignores zero sizes and repeats of the current size, so only a real layout change triggers a
     * decode. Each such decode is also appended to history.
     */
    fun initBoxSize(size: IntSize) {
        if (boxSize != size) {
            if (size != IntSize.Zero) {
                boxSize = size
                loadImage()
            }
        }
    }

    /**
     * Skips taps before an image is decoded, because imageSize stays zero until then and the
     * coordinate mapping divides by it.
     */
    private fun interactiveSegmentation(x: Float, y: Float) {
        if (imageSize.width > 0 && imageSize.height > 0) {
            CoroutineBuilders.launchTask(viewModelScope) {
                doSegmentation(x, y)
            }
        }
    }

    private fun loadImage() {
        CoroutineBuilders.launchTask(viewModelScope, CoroutineDispatchers.io) {
            // A null decode changes nothing. The result is cached before it is shown, so it
            // becomes history entry 0, which undo never steps below.
            ImageCleanEngine.decode(imageUri, context, boxSize)?.let {
                cacheImage(it)
                imageBitmap = it
                imageSize = IntSize(it.width, it.height)
            }
        }
    }


    /**
     * Sends the tap through segmentationFlow rather than running it here, so the collector started
     * in init handles it on the io dispatcher.
     */
    fun processSegmentation(x: Float, y: Float) {
        CoroutineBuilders.launchTask(viewModelScope) {
            segmentationFlow.emit(Offset(x, y))
        }
    }

    /**
     * Returns quietly when no image is loaded. Tap points accumulate across calls, so each request
     * sends every point since the last clear.
     */
    suspend fun doSegmentation(x: Float, y: Float) {
        val imageBitmap = imageBitmap ?: return
        // Shows a processing status before the request. Success clears it through dismissDialog,
        // and failure replaces it with an error message.
        do {
            val current = _uiState.value
        } while (!_uiState.compareAndSet(current, current.copy(status = ProcessingMessage("智能分割中..."))))
        try {
            // The tap is in displayed-image coordinates; map it to bitmap pixels.
            val originalX = (x / imageSize.width * imageBitmap.width).roundToInt()
            val originalY = (y / imageSize.height * imageBitmap.height).roundToInt()
            // For example, with display width 1000 and bitmap width 2000, x = 250 maps to pixel
            // 500; y is mapped the same way.
            val tapPoint = IntOffsetPair(originalX, originalY)

            // The list is changed on the main dispatcher, where the UI reads it. A copy is taken
            // there, so the request sees a fixed set of points.
            val points = CoroutineBuilders.runIn(CoroutineDispatchers.main) {
                segmentPoints.add(tapPoint)
                segmentPoints.toList()
            }

            val result = imageService.interactiveSegmentation(
                BitmapConverter.toBitmap(imageBitmap),
                points.map { ImageInteractiveSegmentationRequest.Point(it.x, it.y) }
            )

            val error = result.exceptionOrNull()
            // A failed result shows its message, or a fixed fallback text when it has none, and
            // returns without touching the mask.
            if (error != null) {
                do {
                    val current = _uiState.value
                } while (!_uiState.compareAndSet(
                        current,
                        current.copy(status = MessageHolder(error.message ?: "处理失败，请稍后重试"))
                    )
                )
                return
            }

            // Scaled to imageSize so the mask lines up with the displayed image rather than the
            // source pixels.
            val scaledBitmap = Bitmap.createScaledBitmap(
                result.getOrThrow(),
                imageSize.width,
                imageSize.height,
                true
            )
            val segmentation = AndroidImageBitmap(scaledBitmap)
            CoroutineBuilders.runIn(CoroutineDispatchers.main) {
                segmentationBitmap = segmentation
                dismissDialog()
            }
        } catch (e: Throwable) {
            // Cancellation is rethrown so the coroutine stops normally instead of showing up as an
            // error message.
            if (e is CancellationException) {
                throw e
            }
            do {
                val current = _uiState.value
            } while (!_uiState.compareAndSet(
                    current,
                    current.copy(status = MessageHolder(e.message ?: "处理失败，请稍后重试"))
                )
            )
        }
    }

    /**
     * Saves the current image on the io dispatcher, as JPEG at quality 100 unless told otherwise.
     */
    fun download(
        format: Bitmap.CompressFormat = Bitmap.CompressFormat.JPEG,
        quality: Int = 100
    ) {
        val imageBitmap = imageBitmap ?: return
        CoroutineBuilders.launchTask(viewModelScope, CoroutineDispatchers.io) {
            ImageCleanEngine.save(context, imageBitmap, format, quality)
        }
    }


    private fun restoreHistory() {
        // getOrNull returns null for index -1 or past the end, so nothing loads when history is
        // empty.
        val cachePath = cacheList.getOrNull(cacheIndex) ?: return
        CoroutineBuilders.launchTask(viewModelScope, CoroutineDispatchers.io) {
            // Only the image changes; imageSize keeps its previous value.
            ImageCleanEngine.loadCached(context, cachePath)?.let {
                imageBitmap = it
            }
        }
    }


    override fun onBrushDraw(offset: Offset) {
        currentLine.add(offset)
    }

    /**
     * A release with no points is ignored. The path starts at the first point, draws a line to
     * every point (the first included) and keeps the brush width current at release.
     */
    override fun onBrushEnd() {
        if (currentLine.isNotEmpty()) {
            val firstPoint = currentLine.first()
            val path = Path().apply {
                moveTo(firstPoint.x, firstPoint.y)
                currentLine.forEach {
                    lineTo(it.x, it.y)
                }
            }
            cleanerLines.add(CleanerLine(currentBrushWidth, path))
            currentLine.clear()
        }
    }

    override fun onBrushStart(offset: Offset) {
        currentLine.add(offset)
    }

    override fun onTap(offset: Offset) {
        interactiveSegmentation(offset.x, offset.y)
    }

    override fun onTransform(
        pan: Offset,
        zoom: Float
    ) {
        val newScale = scale * zoom
        // Zoom can enlarge but never drops below scale 1. The pan is then corrected against the
        // new scale.
        scale = if (newScale < 1f) 1f else newScale
        offset = offset + calculatePanOffset(pan)
    }


    /**
     * Steps forward one entry only when a later one exists, then reloads that image.
     */
    fun redo() {
        if (cacheIndex < cacheList.lastIndex) {
            cacheIndex = cacheIndex + 1
            restoreHistory()
        }
    }

    fun resetDownloaded() {
        do {
            val current = _uiState.value
        } while (!_uiState.compareAndSet(current, current.copy(downloaded = false)))
    }

    /**
     * Needs an image and at least one stroke or a mask. The image captured here is the one sent,
     * even if it changes before the io task runs.
     */
    fun triggerCleaner() {
        val imageBitmap = imageBitmap ?: return
        if (!canCleaner) {
            return
        }
        CoroutineBuilders.launchTask(viewModelScope, CoroutineDispatchers.io) {
            // On success the result is cached as a new history entry and shown, and the canvas
            // marks are cleared. A null result leaves everything as it was.
            ImageCleanEngine.clean(imageBitmap, segmentationBitmap, context)?.let {
                cacheImage(it)
                this@LamaCleanerViewModel.imageBitmap = it
                canvasClear()
            }
        }
    }


    /**
     * Undo first wipes any marks on the canvas in one step. Only when none remain does it step
     * back one cache entry, and never below entry 0.
     */
    fun undo() {
        if (cleanerLines.isNotEmpty() || segmentPoints.isNotEmpty() || segmentationBitmap != null) {
            canvasClear()
        } else {
            if (cacheIndex > 0) {
                cacheIndex = cacheIndex - 1
                restoreHistory()
            }
        }
    }

    interface Factory
}
