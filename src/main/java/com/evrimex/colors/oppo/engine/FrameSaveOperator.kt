/*
 * Saves images to the gallery for two view models. The first reports progress, the saved URI and
 * any failure through its UI state and an effect channel. The second renders the chosen frame
 * style onto the loaded photo, saves the result and then frees both bitmaps.
 */
package com.evrimex.colors.oppo.engine

import android.graphics.Bitmap
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.graphics.asImageBitmap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import renrevik.ui.image.aigc.vm.AnimeViewModel
import renrevik.ui.image.frame.ui.exif.ExifFrameViewModel

/**
 * 保存动漫化图片到相册
 */
suspend fun AnimeViewModel.saveAnimeFrame(
    source: ImageSource,
    compressFormat: Bitmap.CompressFormat,
    quality: Int
) {
    // Clearing savedFileUri first keeps an earlier save's URI from showing while this one runs.
    _uiState.update { it.copy(processingMessage = ProcessingMessage("保存中..."), savedFileUri = null) }

    runCatching {
        withContext(Dispatchers.IO) {
            saveImage(source, compressFormat, quality)
        }
    }.onSuccess { uri ->
        _uiState.update {
            it.copy(
                processingMessage = IdleState,
                savedFileUri = uri
            )
        }
        // The effect is sent only after the state already holds the URI.
        _effectChannel.send(ImageSavedEffect(uri))
    }.onFailure {
        // On failure savedFileUri stays null from the reset above.
        _uiState.update { it.copy(processingMessage = ErrorMessage("保存失败，请稍后重试")) }
    }
}

/**
 * 按当前边框样式渲染图片并保存到相册
 */
suspend fun ExifFrameViewModel.saveExifFrame(
    format: Bitmap.CompressFormat,
    quality: Int
) {
    val imageBitmap = loadBitmap(context, imageUri, null).asImageBitmap()
    // Each style maps to exactly one renderer, and because there is no else branch, a new style
    // must get its own case.
    val result = when (frameStyle) {
        FrameStyle.VOGUE_TYPOGRAPHY -> renderVogueTypography(imageBitmap)
        FrameStyle.IMAX_ANAMORPHIC -> renderImaxAnamorphic(imageBitmap)
        FrameStyle.MUSEUM_MATTE -> renderMuseumMatteDeep(imageBitmap)
        FrameStyle.MAGAZINE_COVER -> renderMagazineCover(imageBitmap)
        FrameStyle.PANTONE_SWATCH -> renderPantoneSwatch(imageBitmap)
        FrameStyle.NEON_CYBERPUNK -> renderNeonCyberpunk(imageBitmap)
        FrameStyle.HALO_GLASSMORPHISM -> renderHaloGlassmorphism(imageBitmap)
        FrameStyle.HASSELBLAD_MUSEUM -> renderHasselbladMuseum(imageBitmap)
        FrameStyle.KODAK_FILM_STRIP -> renderKodakFilmStrip(imageBitmap)
        FrameStyle.POLAROID_VINTAGE -> renderPolaroidVintage(imageBitmap)
        FrameStyle.CINEMATIC_STRIP -> renderCinematicStrip(imageBitmap)
        FrameStyle.LEICA_WHITE -> renderLeicaWhite(imageBitmap)
        FrameStyle.FUJI_BLACK -> renderFujiBlack(imageBitmap)
    }

    val uri =
        saveBitmap(
            context, result, format = format, quality = quality
        )
    frameSavedUri = uri
    // Both bitmaps are recycled only after saving, so neither may be used once this returns.
    imageBitmap.asAndroidBitmap().recycle()
    result.recycle()
    System.gc()
    processing = IdleState
}
