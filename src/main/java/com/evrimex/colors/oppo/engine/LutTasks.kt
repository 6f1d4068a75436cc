/*
 * Holds three private suspend routines. The first runs a captured JPEG through a LUT processor,
 * rotates or mirrors it, writes it as a new JPEG and saves it to the gallery. The second loads a
 * LUT through a repository and reports the result through callbacks. The third stores .cube text
 * as a new custom LutItem at the front of the repository's list. Export failures are appended to a
 * cache log and rethrown, while custom LUT creation returns them as a failed Result.
 */
package com.evrimex.colors.oppo.engine

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.os.Environment
import androidx.exifinterface.media.ExifInterface
import java.io.File
import java.io.FileOutputStream
import java.util.ArrayList
import kotlinx.coroutines.flow.update
import renrevik.ui.camera.colors.viewmodel.CameraColorsViewModel
import renrevik.ui.image.colors.core.model.lut.LutItem
import renrevik.ui.image.colors.core.model.state.LutProcessUiState

class LutTasks {
    // Applies the LUT to a captured photo, fixes orientation and mirroring, keeps key EXIF tags and saves it to the gallery
    private suspend fun exportPhoto(
        context: Context, file: File, lut: BitmapProcessor, vm: CameraColorsViewModel, 
        rotDeg: ValueSetter, mirror: ValueSetter
    ) {
        try {
            val bmp = BitmapFactory.decodeFile(file.absolutePath)
            val exif = ExifInterface(file.absolutePath)
            // A missing orientation tag reads as 1, and only the three rotation values map to
            // degrees, so ROTATE_90 gives 90 and flipped orientations give 0.
            val rot = when (exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, 1)) {
                ExifInterface.ORIENTATION_ROTATE_90 -> 90
                ExifInterface.ORIENTATION_ROTATE_180 -> 180
                ExifInterface.ORIENTATION_ROTATE_270 -> 270
                else -> 0
            }
            val res = lut.process(bmp, rotDeg.value as TuningParameterState)
            // The decoded bitmap is recycled right after processing, so res has to be a separate
            // bitmap from bmp.
            bmp.recycle()
            // The flip is posted after the rotation, so a mirror value of 1 flips left-right on
            // the already rotated image.
            val matrix = Matrix().apply {
                if (rot != 0) postRotate(rot.toFloat())
                if ((mirror.value as Number).toInt() == 1) postScale(-1f, 1f)
            }
            // With no rotation and no mirror, res is reused as it is; otherwise res is recycled
            // once the transformed copy exists.
            val rotated = if (!matrix.isIdentity) {
                Bitmap.createBitmap(res, 0, 0, res.width, res.height, matrix, true).also { res.recycle() }
            } else res
            val temp = File.createTempFile("FINAL_CAM_", ".jpg", context.externalCacheDir)
            FileOutputStream(temp).apply {
                rotated.compress(Bitmap.CompressFormat.JPEG, 100, this)
                flush()
                close()
            }
            rotated.recycle()
            // The compressed JPEG carries no tags from the source, so these five are copied over
            // and missing ones are skipped; orientation is left out because the pixels are already
            // turned.
            val save = ExifInterface(temp.absolutePath)
            listOf(ExifInterface.TAG_DATETIME, ExifInterface.TAG_DATETIME_DIGITIZED, ExifInterface.TAG_MAKE, ExifInterface.TAG_MODEL, ExifInterface.TAG_FOCAL_LENGTH).forEach { tag ->
                exif.getAttribute(tag)?.let { save.setAttribute(tag, it) }
            }
            save.saveAttributes()
            saveToGallery(context, temp, "ToningLR_${System.currentTimeMillis()}", "${Environment.DIRECTORY_PICTURES}/ToningLR")
            vm.refreshExternalSnapshots()
            // The source and temp files are deleted only after a successful save; an exception
            // leaves them in place.
            if (file.exists()) file.delete()
            if (temp.exists()) temp.delete()
        } catch (e: Exception) {
            e.printStackTrace()
            try { 
                val log = File(context.cacheDir, "error.log")
                // The log is opened in append mode, and errors while writing it are ignored so the
                // original exception is still rethrown.
                val writer = java.io.PrintWriter(java.io.FileOutputStream(log, true))
                writer.println("=== ERROR AT ${System.currentTimeMillis()} ===")
                e.printStackTrace(writer)
                writer.flush()
                writer.close()
            } catch (ex: Exception) {}
            throw e
        }
    }

    private suspend fun applyLut(self: LutGenerator, id: String, currentParams: LutProcessUiState, update: (LutProcessUiState) -> Unit, reset: () -> Unit, success: (String) -> Unit, lutName: String) {
        val r = (self as LutRepository).load(id)
        // A failed load calls neither update, reset nor success.
        if (r.isSuccess) {
            // Clear the active LUT when it is the one just loaded
            if (currentParams.activeLutId == id) { update(currentParams.copy(null)); reset() }
            success(lutName)
        }
    }

    private suspend fun createCustomLut(title: String, context: LutRepository, content: String, preview: Bitmap?): Result<LutItem> {
        return runCatching {
            // A blank title becomes "CUSTOM_LUT", and the id and file name come from the current
            // time in milliseconds.
            val n = title.trim().ifEmpty { "CUSTOM_LUT" }
            val f = "custom_${System.currentTimeMillis()}"
            val file = File(context.directory(), "$f.cube")
            file.writeText(content)
            // The last positive LUT_3D_SIZE within the first 25 lines wins
            var s = 64
            for (l in content.lineSequence().take(25)) {
                val line = l.trim()
                if (line.startsWith("LUT_3D_SIZE", true)) {
                    val size = line.removePrefix("LUT_3D_SIZE").trim().toIntOrNull()
                    if (size != null && size > 0) s = size
                }
            }
            // A thumbnail failure leaves t null instead of failing the whole creation.
            val t = preview?.let { runCatching { context.saveThumbnail(file, f, it) }.getOrNull() }
            val i = LutItem(f, n, file.absolutePath, System.currentTimeMillis(), false, t, s)
            // Working on a copy and removing any entry with the same id before inserting at index
            // 0 keeps ids unique and puts the newest item first.
            val c = ArrayList(context.items())
            c.removeAll { it.id == i.id }
            c.add(0, i)
            context.setItems(c)
            context.stateFlow.value = LutRepository.merge(context.storedItems(), c)
            // Render and cache the preview; failures here still keep the created item
            if (preview != null) {
                try {
                    val rendered = context.renderPreview(i, preview)
                    if (rendered != null) {
                        context.previews.update { it + (i.id to rendered) }
                    }
                } catch (e: Throwable) {}
            }
            // Returned as the successful Result; any earlier throw becomes a failure through
            // runCatching.
            i
        }
    }
}
