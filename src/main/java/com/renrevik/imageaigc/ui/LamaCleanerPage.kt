/*
 * Runs an erase tool on one photo, kept as three pieces of page state: the image state, the tapped
 * points and the latest mask. A tap is mapped by tapToImage from screen position to a bitmap
 * pixel. All points so far go with the working image to interactiveSegmentation, and the returned
 * mask is drawn half-transparent over the picture. The erase button sends the working image and
 * mask to cleaner, and its result becomes the new working image. Clearing, or a finished erase,
 * empties points and mask together, so the two always describe the same picture.
 */
package com.renrevik.imageaigc.ui

import android.graphics.Bitmap
import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import com.renrevik.imageaigc.state.rememberImageAigcState
import renrevik.core.aigc.service.AImageService
import renrevik.core.aigc.service.protocol.ImageInteractiveSegmentationRequest

/**
 * Tap what should go: each tap adds a point and the service returns the mask of everything tapped
 * so far. Erase fills the masked region; the erased picture is what the next taps and erases work
 * on, and what is saved.
 */
@Composable
fun LamaCleanerPage(image: Uri, navigateUp: () -> Unit) {
    // state holds the loaded source and the latest result; everywhere below, the working image is
    // result when present, otherwise source.
    val state = rememberImageAigcState(image)
    // A snapshot state list, so the label and the clear button's enabled flag recompose as taps
    // are added or cleared.
    val points = remember { mutableStateListOf<ImageInteractiveSegmentationRequest.Point>() }
    // null means no selection: the overlay is hidden and the erase button is disabled.
    var mask: Bitmap? by remember { mutableStateOf(null) }

    AigcPageContent(
        title = "AI消除",
        state = state,
        navigateUp = navigateUp,
        imageModifier = Modifier.pointerInput(state.source, state.result) {
            detectTapGestures { tap ->
                val working = state.result ?: state.source ?: return@detectTapGestures
                // Taps in the bands beside or above the fitted picture map to null and add no
                // point.
                val point = tapToImage(tap, IntSize(size.width, size.height), working) ?: return@detectTapGestures
                points += point
                // A copy of the list is sent, so taps made while the request runs cannot change
                // what it carries.
                val sent = points.toList()
                // The last lambda receives the returned mask bitmap and stores it for the overlay
                // and the erase button.
                state.launchJob("智能分割中...", { AImageService.interactiveSegmentation(working, sent) }) {
                    mask = it
                }
            }
        },
        overlay = {
            mask?.let {
                // Drawn with ContentScale.Fit, the same fitting tapToImage assumes, at half alpha
                // so the picture shows through the selection.
                Image(
                    bitmap = it.asImageBitmap(),
                    contentDescription = "选区",
                    contentScale = ContentScale.Fit,
                    alpha = 0.5f,
                    modifier = Modifier.fillMaxSize()
                )
            }
        }
    ) {
        // The count appears only once a mask has arrived; before that the hint shows even if
        // points were already tapped.
        Text(if (mask == null) "点击图片选择要消除的物体" else "已选择 ${points.size} 处")
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // Drops points and mask together, so the next tap starts a fresh selection from a
            // single point.
            OutlinedButton(
                onClick = {
                    points.clear()
                    mask = null
                },
                enabled = points.isNotEmpty(),
                modifier = Modifier.weight(1f)
            ) {
                Text("清除选区")
            }
            // Working image and mask are read at click time, so each erase works on the result of
            // the previous one.
            Button(
                onClick = {
                    val working = state.result ?: state.source
                    val selection = mask
                    if (working != null && selection != null) {
                        // On success the cleaned picture becomes state.result, which later taps
                        // and erases then use as the working image.
                        state.launchJob("消除中...", { AImageService.cleaner(working, selection) }) {
                            state.result = it
                            // The marks belong to the picture just replaced.
                            points.clear()
                            mask = null
                        }
                    }
                },
                enabled = mask != null,
                modifier = Modifier.weight(1f)
            ) {
                Text("消除")
            }
        }
    }
}

/**
 * Maps a tap in a box showing bitmap with ContentScale.Fit to a pixel of bitmap; null outside
 * the picture. Example: a 100x50 picture in a 200x200 box is drawn 200x100 from y 50, so a tap at
 * (100, 75) is pixel (50, 12).
 */
internal fun tapToImage(tap: Offset, box: IntSize, bitmap: Bitmap): ImageInteractiveSegmentationRequest.Point? {
    // The Fit factor is the smaller of the two box-to-bitmap ratios, so the whole picture fits
    // inside the box.
    val scale = minOf(box.width.toFloat() / bitmap.width, box.height.toFloat() / bitmap.height)
    // left and top are the centred margins around the fitted picture; for any picture at least one
    // of them is zero.
    val left = (box.width - bitmap.width * scale) / 2f
    val top = (box.height - bitmap.height * scale) / 2f
    // Removing the margin and dividing by the scale turns box coordinates back into bitmap pixels.
    val x = ((tap.x - left) / scale).toInt()
    val y = ((tap.y - top) / scale).toInt()
    // Rejects taps in the margins and taps past the right or bottom edge of the picture.
    if (x !in 0 until bitmap.width || y !in 0 until bitmap.height) return null
    return ImageInteractiveSegmentationRequest.Point(x, y)
}
