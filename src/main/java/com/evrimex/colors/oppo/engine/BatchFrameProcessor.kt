/*
 * Frames a list of images one at a time through a shared view model and saves each result to
 * MediaStore. For each URI it loads a bitmap and, if enabled, copies that image's EXIF fields into
 * the model. It then renders the image with the model's current frame style and saves it with the
 * given format and quality. EXIF overrides write straight into the model's camera fields, so run
 * snapshots six of them first and restores them after the loop. A failure on one image is logged
 * and the loop moves on to the next.
 */
package com.evrimex.colors.oppo.engine

import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.util.Log
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.exifinterface.media.ExifInterface
import renrevik.ui.image.frame.ui.exif.ExifFrameViewModel

class BatchFrameProcessor(
    private val uris: List<Uri>,
    private val model: ExifFrameViewModel,
    private val parseExif: Boolean,
    private val format: Bitmap.CompressFormat,
    private val quality: Int
) {
    suspend fun run() {
        // Remember the current values so the per-image EXIF data can be reverted afterwards
        val baseMake = model.cameraMake
        val baseModel = model.cameraModel
        val baseFocal = model.focalLength
        val baseAp = model.aperture
        val baseShutter = model.shutter
        val baseIso = model.iso

        val TAG = model.logger.TAG

        uris.forEachIndexed { index, uri ->
            model.batchProgress = index + 1 to uris.size
            model.processing = ProcessingMessage("批量集群压制中 (${index + 1}/${uris.size})...")
            try {
                val bitmap = model.context.loadBitmap(uri, null)
                val imageBitmap = bitmap.asImageBitmap()

                // When parsing is off, every image renders with the camera fields the model held
                // before the batch.
                if (parseExif) {
                    parseExif(uri)
                }

                // Render with the current active layout/theme config
                val renderedBitmap = when (model.frameStyle) {
                    StyleKey.MAGAZINE_COVER -> model.renderMagazineCover(imageBitmap)
                    StyleKey.NEON_CYBERPUNK -> model.renderNeonCyberpunk(imageBitmap)
                    StyleKey.PANTONE_SWATCH -> model.renderPantoneSwatch(imageBitmap)
                    StyleKey.HALO_GLASSMORPHISM -> model.renderHaloGlassmorphism(imageBitmap)
                    StyleKey.IMAX_ANAMORPHIC -> model.renderImaxAnamorphic(imageBitmap)
                    StyleKey.MUSEUM_MATTE_DEEP -> model.renderMuseumMatteDeep(imageBitmap)
                    StyleKey.HASSELBLAD_MUSEUM -> model.renderHasselbladMuseum(imageBitmap)
                    StyleKey.VOGUE_TYPOGRAPHY -> model.renderVogueTypography(imageBitmap)
                    StyleKey.KODAK_FILM_STRIP -> model.renderKodakFilmStrip(imageBitmap)
                    StyleKey.POLAROID_VINTAGE -> model.renderPolaroidVintage(imageBitmap)
                    StyleKey.CINEMATIC_STRIP -> model.renderCinematicStrip(imageBitmap)
                    StyleKey.LEICA_WHITE -> model.renderLeicaWhite(imageBitmap)
                    StyleKey.FUJI_BLACK -> model.renderFujiBlack(imageBitmap)
                }

                model.context.saveBitmapToMediaStore(
                    renderedBitmap,
                    format = format,
                    quality = quality
                )

                // Both bitmaps are recycled after saving to free pixel memory before the next
                // image is loaded.
                imageBitmap.asAndroidBitmap().recycle()
                renderedBitmap.recycle()
                System.gc()
            } catch (e: Exception) {
                if (Log.isLoggable(TAG, Log.ERROR)) Log.e(TAG, e.format())
                if (Log.isLoggable(TAG, Log.ERROR)) Log.e(TAG, "Failed to process batch image $uri")
            }
        }

        // Revert override
        model.cameraMake = baseMake
        model.cameraModel = baseModel
        model.focalLength = baseFocal
        model.aperture = baseAp
        model.shutter = baseShutter
        model.iso = baseIso

        // Progress is cleared and completion is flagged only after the camera fields are restored.
        model.processing = CoroutineStatus
        model.batchProgress = null
        model.batchComplete = true
    }

    /**
     * If openInputStream returns null, the model's camera fields are left as they were.
     */
    private fun parseExif(uri: Uri) {
        val TAG = model.logger.TAG
        try {
            model.context.contentResolver.openInputStream(uri)?.use { inputStream ->
                val exif = ExifInterface(inputStream)
                // Make and model fall back to the device's Build values in upper case when the tag
                // is missing or blank after trimming.
                model.cameraMake = exif.getAttribute(ExifInterface.TAG_MAKE)
                    ?.trim()
                    ?.takeIf { it.isNotEmpty() }
                    ?: Build.MANUFACTURER.uppercase()

                model.cameraModel = exif.getAttribute(ExifInterface.TAG_MODEL)
                    ?.trim()
                    ?.takeIf { it.isNotEmpty() }
                    ?: Build.MODEL.uppercase()

                model.focalLength = model.parseFocalLength(exif.getAttribute(ExifInterface.TAG_FOCAL_LENGTH))
                // Aperture and ISO are stored as prefixed text: an F number of "2.8" becomes
                // "f/2.8", and missing tags give "f/1.8" and "ISO 100".
                model.aperture = "f/" + (exif.getAttribute(ExifInterface.TAG_F_NUMBER) ?: "1.8")
                model.shutter = model.parseShutter(exif.getAttribute(ExifInterface.TAG_EXPOSURE_TIME))
                model.iso = "ISO " + (exif.getAttribute(ExifInterface.TAG_PHOTOGRAPHIC_SENSITIVITY) ?: "100")
            }
        } catch (e: Exception) {
            if (Log.isLoggable(TAG, Log.ERROR)) Log.e(TAG, e.format())
            if (Log.isLoggable(TAG, Log.ERROR)) Log.e(TAG, "Batch Exif Parse Failed for $uri")
        }
    }
}
