/*
 * Holds the Compose state for filling a photo frame: the frame image, the slot boxes scaled to the
 * on-screen box, and one user photo with its zoom, angle and offset per slot. initImageFrame must
 * run first, because it sets the frame bitmap, frameBoxRect and the slot list that every later
 * call reads. insertImage then fills the current slot, and translation updates that slot's
 * transform from gestures. saveImageFrame draws every filled slot and then the frame on top into
 * one bitmap and saves it. The processing flag is raised for each suspend call and cleared when it
 * ends or fails.
 */
package com.renrevik.imagelocal.frame

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.widget.Toast
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.Matrix
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.rotate
import androidx.compose.ui.graphics.scale
import com.renrevik.imagebasic.extension.downloadImage
import com.renrevik.imagelocal.frame.entity.obtainAllFrames
import com.renrevik.logger.Logger
import com.renrevik.logger.RenrevikLogger
import kotlin.coroutines.coroutineContext
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ImageFrameState(

    private val context: Context,
    private val frameId: Int
) {

    private val logger: Logger = RenrevikLogger.logger {}

    /**
     * Logs the failure and clears processing. It is attached to each IO context and also called
     * directly from the catch blocks, so a thrown exception never leaves the busy flag set.
     */
    private val errorHandler = CoroutineExceptionHandler { _, exception ->
        logger.info { exception.stackTraceToString() }
        processing = false
    }

    var processing by mutableStateOf(false)
    var downloaded by mutableStateOf(false)

    private val matrix = Matrix()
    /**
     * Set only by initImageFrame. saveImageFrame reads it, so saving before initialisation throws
     * an uninitialised-property exception.
     */
    private lateinit var frameBoxRect: Rect

    /**
     * A 1x1 placeholder until initImageFrame loads the frame asset.
     */
    var frameImageBitmap by mutableStateOf(
        ImageBitmap(1, 1)
    )

    val imageFrameBoxValueList: SnapshotStateList<ImageFrameBoxValue> = mutableStateListOf()
    /**
     * Keyed by slot index. A missing key means the slot has no photo yet.
     */
    val imageFrameTranslationMap: SnapshotStateMap<Int, ImageFrameTranslationValue> = mutableStateMapOf()

    var currentIndex by mutableIntStateOf(0)

    var frameSavedUri by mutableStateOf<Uri?>(null)

    fun changeCurrent(index: Int) {
        currentIndex = index
    }

    /**
     * If no frame matches frameId, the call returns with the slot list left empty.
     */
    suspend fun initImageFrame(
        boxWidth: Float,
        boxHeight: Float
    ) {
        processing = true
        try {
        withContext(Dispatchers.IO + errorHandler) {
            val frame = context.obtainAllFrames()
                .firstOrNull { frame ->
                    frame.id == frameId
                } ?: return@withContext

            frameImageBitmap = assetToImageBitmap(
                context = context,
                imagePath = frame.imagePath
            )

            frameBoxRect = Rect(
                topLeft = Offset.Zero,
                bottomRight = Offset(boxWidth, boxHeight)
            )

            // The shared matrix is reset for every coordinate so scales do not pile up. For
            // example, a 360x540 box gives a scale of 0.5 on both axes, so a slot 720 units wide
            // becomes 360 pixels wide.
            val imageFrameBoxList = frame.coordinateList.map { coordinate ->
                matrix.reset()
                // Frame coordinates are defined on a 720x1080 base, scale them to the box size
                matrix.scale(
                    x = frameBoxRect.width / 720f,
                    y = frameBoxRect.height / 1080f
                )

                val rect = matrix.map(coordinate.toBoxCoordinate().toRect())

                ImageFrameBoxValue(
                    width = rect.width,
                    height = rect.height,
                    offset = rect.topLeft,
                    bitmap = null
                )
            }
            imageFrameBoxValueList.addAll(imageFrameBoxList)
            processing = false
        }
        } catch (e: Exception) {
            errorHandler.handleException(coroutineContext, e)
        } finally {
            processing = false
        }
    }

    /**
     * A photo that fails to decode only triggers the toast, and the slot is left unchanged.
     */
    suspend fun insertImage(uri: Uri) {
        processing = true
        try {
        withContext(Dispatchers.IO + errorHandler) {
            val bitmap = try {
                uriToImageBitmap(context, uri)
            } catch (t: Throwable) {
                withContext(Dispatchers.Main) {
                    Toast.makeText(context, "照片找不到或已损坏", Toast.LENGTH_SHORT).show()
                }
                return@withContext
            }

            val imageFrameBlock = imageFrameBoxValueList.getOrNull(currentIndex) ?: return@withContext
            // The photo is fitted to the slot width, then zoomed up if it would be too short. For
            // example, a 300x400 slot with a 600x400 photo gives a width scale of 0.5 and a height
            // of 200. Since 200 is less than 400, the zoom becomes 400 / 200 = 2, which makes the
            // photo cover the slot.
            val imageWidthScale = imageFrameBlock.width / bitmap.width
            val imageHeightScale = if ((bitmap.height * imageWidthScale) < imageFrameBlock.height) {
                imageFrameBlock.height / (bitmap.height * imageWidthScale)
            } else 1f

            imageFrameTranslationMap[currentIndex] = ImageFrameTranslationValue(
                bitmap = bitmap,
                ratio = bitmap.width / bitmap.height.toFloat(),
                zoom = imageHeightScale
            )

            // Moves on to the next slot only when that slot is still empty, so filled slots are
            // not overwritten by the next insert.
            if (currentIndex < imageFrameBoxValueList.lastIndex && imageFrameTranslationMap[currentIndex + 1] == null)
                currentIndex += 1

            processing = false
        }
        } catch (e: Exception) {
            errorHandler.handleException(coroutineContext, e)
        } finally {
            processing = false
        }
    }

    fun translation(
        index: Int,
        zoom: Float,
        angle: Float,
        offset: Offset
    ) {
        // Gestures on a slot that has no photo are ignored.
        val value = imageFrameTranslationMap[index] ?: return
        imageFrameTranslationMap[index] = value.copy(zoom = zoom, angle = angle, offset = offset)
    }

    suspend fun saveImageFrame() {
        processing = true
        downloaded = false
        withContext(Dispatchers.IO) {
            val paint = Paint()
            val outputBitmap = ImageBitmap(width = frameBoxRect.width.roundToInt(), height = frameBoxRect.height.roundToInt())
            val mainCanvas = Canvas(outputBitmap)

            imageFrameBoxValueList.forEachIndexed { index, value ->
                val (src, _, zoom, angle, offset) = imageFrameTranslationMap[index] ?: return@forEachIndexed
                val output = ImageBitmap(width = value.width.roundToInt(), height = value.height.roundToInt())
                val canvas = Canvas(output)
                val centerCoordinate = Offset(value.width / 2, value.height / 2)
                // The canvas rotates and zooms about the slot centre first, then moves by the user
                // offset, so gestures act around the slot's middle.
                canvas.rotate(angle, centerCoordinate.x, centerCoordinate.y)
                canvas.scale(zoom, zoom, centerCoordinate.x, centerCoordinate.y)
                canvas.translate(offset.x, offset.y)

                // The photo is scaled to the slot width and centred vertically. For a 300x400 slot
                // and a 600x400 photo, the scale is 0.5, the height is 200, and the y offset is
                // (400 - 200) / 2 = 100.
                val imageScale = value.width / src.width
                val imageOffset = Offset(
                    x = 0f,
                    y = (value.height - src.height * imageScale) / 2
                )
                val scaledImage = Bitmap.createScaledBitmap(
                    src.asAndroidBitmap(),
                    value.width.roundToInt(),
                    (src.height * imageScale).roundToInt(),
                    true
                ).copy(Bitmap.Config.ARGB_8888, true)
                val imageBitmap = scaledImage.asImageBitmap()
                canvas.drawImage(imageBitmap, imageOffset, paint)

                // save and restore keep each slot's translate from shifting the slots drawn after
                // it.
                mainCanvas.save()
                mainCanvas.translate(value.offset.x, value.offset.y)
                mainCanvas.drawImage(output, Offset.Zero, paint)
                mainCanvas.restore()
            }

            // The frame is drawn last so it covers the photo edges. It is rescaled to the box
            // size, matching the slot coordinates.
            val originalOutput = frameImageBitmap.asAndroidBitmap()
            val scaledOutput = Bitmap.createScaledBitmap(
                originalOutput,
                frameBoxRect.width.roundToInt(),
                frameBoxRect.height.roundToInt(),
                true
            ).copy(Bitmap.Config.ARGB_8888, true).asImageBitmap()
            mainCanvas.drawImage(scaledOutput, Offset.Zero, paint)

            // The resulting Uri is exposed through frameSavedUri, and downloaded tells observers
            // the save is complete.
            frameSavedUri = context.downloadImage(outputBitmap.asAndroidBitmap())
            downloaded = true
            processing = false
        }
    }
}
