/*
 * Draws a photo frame as a box at the template's 2:3 ratio, with one slot per window and the frame
 * image on top. The first non-zero measured size goes to the state once, so the state can lay the
 * windows out in box pixels. Each slot reads its placement from imageFrameBoxValueList and, at the
 * same index, its photo and transform from imageFrameTranslationMap. A tap sets the current index,
 * and transform gestures write new totals back through translation, which recomposes the slot.
 */
package com.renrevik.imagelocal.frame

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.gestures.detectTransformGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AddPhotoAlternate
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import kotlin.math.cos
import kotlin.math.roundToInt
import kotlin.math.sin
import kotlinx.coroutines.flow.first

/**
 * The frame at the 2:3 ratio of its 720x1080 template, as large as the space allows. The photos sit
 * in their windows under the frame image; a tap picks the window the next photo goes into, and
 * pinch, turn and drag move the photo of that window.
 */
@Composable
fun ImageFrameBox(
    state: ImageFrameState,
    modifier: Modifier = Modifier
) {
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        // This stays zero until the inner box is measured, and later size changes update it
        // without laying the slots out again.
        var boxSize by remember { mutableStateOf(IntSize.Zero) }
        // The slots are laid out once, from the first measured size; initImageFrame appends.
        LaunchedEffect(state) {
            val size = snapshotFlow { boxSize }.first { it != IntSize.Zero }
            state.initImageFrame(size.width.toFloat(), size.height.toFloat())
        }
        // The inner box is the one measured, so the size handed on already has the 2:3 ratio.
        Box(
            modifier = Modifier
                .aspectRatio(720f / 1080f)
                .onSizeChanged { boxSize = it }
        ) {
            // Slots are drawn in list order under the frame image, and the index ties each one to
            // its entry in imageFrameTranslationMap and to currentIndex.
            state.imageFrameBoxValueList.forEachIndexed { index, value ->
                ImageFrameSlot(state, index, value)
            }
            // Drawn last, so the photos show only through its transparent windows.
            Image(
                bitmap = state.frameImageBitmap,
                contentDescription = null,
                modifier = Modifier.matchParentSize(),
                contentScale = ContentScale.FillBounds
            )
        }
    }
}

/**
 * One window is placed at its offset and sized in pixels converted to dp. It is clipped, so a
 * moved or zoomed photo never spills past it, and it is tinted while it is the current window.
 */
@Composable
private fun ImageFrameSlot(
    state: ImageFrameState,
    index: Int,
    value: ImageFrameBoxValue
) {
    val density = LocalDensity.current
    // This is null until a photo has been put in this window.
    val translation = state.imageFrameTranslationMap[index]
    Box(
        modifier = Modifier
            .offset { IntOffset(value.offset.x.roundToInt(), value.offset.y.roundToInt()) }
            .size(with(density) { value.width.toDp() }, with(density) { value.height.toDp() })
            .clipToBounds()
            .background(
                if (index == state.currentIndex) MaterialTheme.colorScheme.secondaryContainer
                else MaterialTheme.colorScheme.surfaceVariant
            )
            .pointerInput(state, index) {
                detectTapGestures { state.changeCurrent(index) }
            }
            .pointerInput(state, index) {
                // Tap and transform detection sit in separate pointerInput blocks, so each
                // detector runs on the same window.
                detectTransformGestures { _, pan, zoom, rotation ->
                    val current = state.imageFrameTranslationMap[index] ?: return@detectTransformGestures
                    // The offset lives before rotation and zoom (as saveImageFrame applies it), so
                    // a drag on screen is turned back by the angle and divided by the zoom.
                    val radians = Math.toRadians(-current.angle.toDouble())
                    // With angle 90, zoom 2 and a drag of (10, 0), radians is -pi/2, so dx is 0
                    // and dy is -5. Zoomed to (0, -10) and turned 90 degrees, that offset lands
                    // back at (10, 0) on screen.
                    val dx = (pan.x * cos(radians) - pan.y * sin(radians)).toFloat() / current.zoom
                    val dy = (pan.x * sin(radians) + pan.y * cos(radians)).toFloat() / current.zoom
                    // Totals are stored, not deltas: each event multiplies the zoom, adds to the
                    // angle and adds the turned-back pan.
                    state.translation(
                        index = index,
                        zoom = current.zoom * zoom,
                        angle = current.angle + rotation,
                        offset = current.offset + Offset(dx, dy)
                    )
                }
            },
        contentAlignment = Alignment.Center
    ) {
        // An empty window shows an add-photo icon. Otherwise the photo is sized to the window
        // width and to width / ratio high, so 300 wide at ratio 1.5 gives 200, and requiredSize
        // keeps that size even when it overflows the window.
        if (translation == null) {
            Icon(
                imageVector = Icons.Default.AddPhotoAlternate,
                contentDescription = null
            )
        } else {
            // Fitted to the window width and centred, as saveImageFrame draws it.
            Image(
                bitmap = translation.bitmap,
                contentDescription = null,
                modifier = Modifier
                    .requiredSize(
                        with(density) { value.width.toDp() },
                        with(density) { (value.width / translation.ratio).toDp() }
                    )
                    .graphicsLayer {
                        // The outer layer turns and zooms about the photo's centre, and rotationZ
                        // takes degrees, the unit the gesture's rotation comes in.
                        rotationZ = translation.angle
                        scaleX = translation.zoom
                        scaleY = translation.zoom
                    }
                    .graphicsLayer {
                        // As the inner layer, this shift is applied before the outer zoom and
                        // turn, which is why the gesture has to turn the pan back.
                        translationX = translation.offset.x
                        translationY = translation.offset.y
                    },
                contentScale = ContentScale.FillBounds
            )
        }
    }
}
