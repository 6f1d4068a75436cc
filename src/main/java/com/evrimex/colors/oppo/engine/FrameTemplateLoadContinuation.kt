/*
 * Fetches a frame template, loads its image and turns each template area into a FrameArea in
 * frame-box coordinates, then publishes the bitmap and areas to the UI state. A key that cannot be
 * split into two parts instead emits a message effect and only marks loading finished. A failed
 * repository result is rethrown by getOrThrow rather than handled here.
 */
package com.evrimex.colors.oppo.engine

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import kotlinx.coroutines.flow.update
import renrevik.ui.image.frame.frame.ImageFrameViewModel

/**
 * Loads the frame template named by the view model's unique key ("category/name") and maps
 * its areas from the 720 x 1080 template space onto a frame box of [width] x [height].
 */
internal suspend fun ImageFrameViewModel.loadFrameTemplate(width: Float, height: Float) {
    frameBoxRect = Rect(Offset.Zero, Size(width, height))
    val keyParts = uniqueKey.split("/")
    // Only the first two key segments are used, so "holiday/snow/x" loads category "holiday" and
    // name "snow"; a key without a slash skips loading.
    if (keyParts.size >= 2) {
        val template = imageFrameRepository.getFrameTemplate(keyParts[0], keyParts[1]).getOrThrow()
        val imageUri = if (template.isLocal) {
            val localPath = template.localPath
            if (localPath != null) "file://$localPath" else ""
        } else {
            "file:///android_asset/frames/" + template.category + "/" + template.name + "/template.webp"
        }
        val templateBitmap = uriToImageBitmap(imageUri)
        val areas = template.areas.map { area ->
            matrix.reset()
            // The shared matrix is reset per area so scales do not accumulate; a 360 x 540 box
            // gives factors 0.5 and 0.5.
            matrix.scale(frameBoxRect.width / 720f, frameBoxRect.height / 1080f)

            val originParts = area.origin.split(",")
            val origin = Offset(originParts[0].toFloat(), originParts[1].toFloat())

            // Four corners, each written as "x-y", separated by commas
            val corners = area.points.split(",")
            val firstParts = corners[0].split("-")
            val firstCorner = Offset(firstParts[0].toFloat(), firstParts[1].toFloat())
            val secondParts = corners[1].split("-")
            val secondCorner = Offset(secondParts[0].toFloat(), secondParts[1].toFloat())
            val thirdParts = corners[2].split("-")
            val thirdCorner = Offset(thirdParts[0].toFloat(), thirdParts[1].toFloat())
            val fourthParts = corners[3].split("-")
            val fourthCorner = Offset(fourthParts[0].toFloat(), fourthParts[1].toFloat())

            // The box takes its left from the fourth corner, top from the first, right from the
            // second and bottom from the third. For corners "100-200,600-200,600-900,100-900" at
            // scale 0.5 this maps to 50,100,300,450.
            val mapped = matrix.map(
                Rect(fourthCorner.x, firstCorner.y, secondCorner.x, thirdCorner.y)
            )
            // Continuing the example: width 250, height 350, centre (175, 275).
            FrameArea(mapped.right - mapped.left, mapped.bottom - mapped.top, mapped.center)
        }
        _uiState.update { it.copy(LoadFinished, templateBitmap, areas) }
        return
    }
    _uiEffect.emit(ShowMessageEffect("模板路径解析错误"))
    _uiState.update { it.copy(LoadFinished) }
}
