/*
 * Cuts an image into a grid of 702 x 702 tiles that reproduce the view model's cover fit, zoom,
 * pan and rotation. run decodes the image downsampled toward the grid's size, then draws the whole
 * picture once per tile onto one reused tile bitmap, shifted so that the tile's cell lands on it.
 * Each tile is saved to a file and a 200 x 200 thumbnail is added to the view model's result list.
 * The downloaded flag is set on the main dispatcher only after the last tile.
 */
package com.evrimex.colors.oppo.engine

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.toRect
import androidx.compose.ui.graphics.AndroidPaint
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.round
import androidx.compose.ui.unit.toIntSize
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import renrevik.ui.image.tools.ui.cutting.ImageCuttingViewModel

class CuttingTask(
    private val viewModel: ImageCuttingViewModel,
    private val uri: Uri,
    private val format: Bitmap.CompressFormat,
    private val quality: Int,
) {
    suspend fun run() {
        viewModel.cutResultBitmaps.clear()
        viewModel._downloaded.value = false
        viewModel._processStatus.value = ProcessMode.Companion
        val previewSize = Size(
            viewModel.cuttingStatus.columns * 702.0f,
            viewModel.cuttingStatus.rows * 702.0f,
        )
        val originSize = viewModel.imageOriginSize
        // Halve the decode size while both halves still cover the whole grid.
        var sampleSize = 1
        // Example: a 4000 x 3000 image on a 2 x 2 grid (1404 x 1404) gives halves of 2000 and
        // 1500, both covering 1404, so sampleSize becomes 2; at 750 the height no longer covers,
        // so the loop stops at 2.
        if (originSize.width > previewSize.width || originSize.height > previewSize.height) {
            val halfHeight = originSize.height / 2
            val halfWidth = originSize.width / 2
            while (halfHeight / sampleSize >= previewSize.height && halfWidth / sampleSize >= previewSize.width) {
                sampleSize *= 2
            }
        }
        val options = BitmapFactory.Options()
        options.inSampleSize = sampleSize
        val inputStream = ImageFileUtils.openInputStream(viewModel.context, uri)
        val errorState = LoadState
        // On a missing stream or a failed decode the status is set to LoadState and run returns
        // with downloaded still false.
        if (inputStream == null) {
            viewModel._processStatus.value = errorState
            return
        }
        val decodeStream = BitmapFactory.decodeStream(inputStream, null, options)
        if (decodeStream == null) {
            viewModel._processStatus.value = errorState
            return
        }
        val imageBitmap = decodeStream.asImageBitmap()
        val imageSize = IntSize(imageBitmap.width, imageBitmap.height)
        val tileBitmap = ImageBitmap(702, 702)
        val canvas = Canvas(tileBitmap)
        val paint = AndroidPaint()
        paint.isAntiAlias = true
        paint.asFrameworkPaint().setFilterBitmap(true)
        // The larger ratio makes the picture cover the whole grid and crop one axis: 2000 x 1500
        // into 1404 x 1404 gives 0.936 and a fit of 1872 x 1404.
        val fitScale = maxOf(
            previewSize.width / imageSize.width.toFloat(),
            previewSize.height / imageSize.height.toFloat()
        )
        val fittedSize = Size(imageSize.width.toFloat() * fitScale, imageSize.height.toFloat() * fitScale)
        val gridSize = viewModel.gridSize
        // Converts the view model's offset from grid units into preview pixels.
        val gridScale = maxOf(
            previewSize.width / gridSize.width,
            previewSize.height / viewModel.gridSize.height
        )
        val scale = viewModel.scale
        val zoomedSize = Size(fittedSize.width * scale, fittedSize.height * scale)
        // The zoomed size is measured from the origin, so this shift keeps the zoom centred on the
        // fitted picture.
        val zoomShift = fittedSize.toRect().center - zoomedSize.toRect().center
        // Centres the fitted picture in the preview; it is negative on an axis where the picture
        // overflows.
        val left = (previewSize.width - fittedSize.width) / 2.0f
        val top = (previewSize.height - fittedSize.height) / 2.0f
        val topLeft = Offset(left, top)
        val center = Offset(previewSize.width / 2.0f, previewSize.height / 2.0f)
        val startTime = System.currentTimeMillis()
        val tileCount = viewModel.cuttingStatus.rows * viewModel.cuttingStatus.columns
        // Each tile shifts the whole picture so that its cell lands on the 702 x 702 canvas.
        for (index in 0 until tileCount) {
            // The one tile bitmap is reused, so the previous tile's pixels must be cleared first.
            tileBitmap.asAndroidBitmap().eraseColor(Color.TRANSPARENT)
            canvas.save()
            val negatedIndex = -index
            val tileSizePx = 702.0f
            // Kotlin's % and / keep the dividend's sign, so with 3 columns index 4 gives (-1, -1)
            // and moves cell (1, 1) to the origin.
            val shift = Offset(
                (negatedIndex % viewModel.cuttingStatus.columns).toFloat() * tileSizePx,
                (negatedIndex / viewModel.cuttingStatus.columns).toFloat() * tileSizePx,
            )
            // Rotating about the preview's centre, moved by the same shift, turns every tile about
            // one common point.
            val pivot = center + shift
            canvas.translate(pivot.x, pivot.y)
            canvas.rotate(viewModel.rotation)
            canvas.translate(-pivot.x, -pivot.y)
            canvas.drawImageRect(
                image = imageBitmap,
                dstOffset = (topLeft + shift + zoomShift + viewModel.offset * gridScale).round(),
                dstSize = zoomedSize.toIntSize(),
                paint = paint,
            )
            val context = viewModel.context
            val bitmap = tileBitmap.asAndroidBitmap()
            // The shared start time groups one run's tiles, and the index keeps their names
            // distinct.
            val fileName = "PS_CUTTING_${startTime}_$index"
            ImageFileUtils.saveBitmap(context, bitmap, fileName, format, quality)
            val thumbnail = ImageBitmap(200, 200)
            val thumbnailCanvas = Canvas(thumbnail)
            val thumbnailPaint = AndroidPaint()
            thumbnailPaint.asFrameworkPaint().setFilterBitmap(true)
            thumbnailCanvas.drawImageRect(image = tileBitmap, dstSize = IntSize(200, 200), paint = thumbnailPaint)
            viewModel.cutResultBitmaps.add(thumbnail)
            // Undoes this tile's shift and rotation before the next tile is drawn.
            canvas.restore()
        }
        withContext(Dispatchers.Main) {
            viewModel._downloaded.value = true
        }
    }
}
