/*
 * Composables that show the image being edited in each editor mode. Each takes a state scope,
 * reads its bitmap and overlay values while drawing, and passes gestures back to the scope's
 * methods. The scope holds all state, and these functions only draw and forward. Crop keeps its
 * box in fractions of the image size, the brush works in the canvas's pixel positions, and sticker
 * and text move through the shared transform gesture modifier. Modes without an overlay show a
 * ready bitmap from their scope.
 */
package com.renrevik.imagelocal.editor.widget.processimages

import android.graphics.Bitmap
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.draw.scale
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import com.renrevik.imagelocal.editor.state.scope.AdjustStateScope
import com.renrevik.imagelocal.editor.state.scope.BeautyStateScope
import com.renrevik.imagelocal.editor.state.scope.BlendStateScope
import com.renrevik.imagelocal.editor.state.scope.BrushStateScope
import com.renrevik.imagelocal.editor.state.scope.CropHandle
import com.renrevik.imagelocal.editor.state.scope.CropStateScope
import com.renrevik.imagelocal.editor.state.scope.SideStateScope
import com.renrevik.imagelocal.editor.state.scope.StickerStateScope
import com.renrevik.imagelocal.editor.state.scope.TextStateScope
import com.renrevik.imagelocal.editor.state.scope.toIntOffset
import com.renrevik.imagelocal.editor.widget.extension.gestureTransformable

// The image stretched over the whole box, under a mode's layer.
@Composable
private fun FullImage(bitmap: Bitmap) = Image(
    bitmap = bitmap.asImageBitmap(),
    contentDescription = "image",
    contentScale = ContentScale.FillBounds,
    modifier = Modifier.fillMaxSize()
)

/**
 * The image with the crop box over it. A drag near a corner moves that corner, inside the box it
 * moves the box.
 */
@Composable
fun CropImageBox(modifier: Modifier, imageDpSize: DpSize, scope: CropStateScope) {
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        // The inner box has the image's own size, so the canvas overlay covers exactly the
        // stretched image and the crop fractions map onto it.
        Box(modifier = Modifier.size(imageDpSize)) {
            FullImage(scope.currentBitmap)
            Canvas(
                modifier = Modifier
                    .fillMaxSize()
                    .pointerInput(scope) {
                        // Set when a drag starts and read by every drag step of that same gesture.
                        // pointerInput(scope) restarts the block, and so resets this to Move, only
                        // when the scope changes.
                        var handle = CropHandle.Move
                        // Corners are crop fractions scaled to canvas pixels and compared with the
                        // touch point in pixels. Drag steps are sent on as fractions, so a 50 px
                        // move on a 1000 px wide canvas reaches cropDrag as 0.05. Consuming the
                        // change keeps enclosing gesture handlers from acting on it too.
                        detectDragGestures(
                            onDragStart = { start ->
                                val rect = scope.cropRect
                                val corners = listOf(
                                    CropHandle.TopLeft to Offset(rect.left, rect.top),
                                    CropHandle.TopRight to Offset(rect.right, rect.top),
                                    CropHandle.BottomLeft to Offset(rect.left, rect.bottom),
                                    CropHandle.BottomRight to Offset(rect.right, rect.bottom)
                                )
                                // The nearest corner within 48 px, else the whole box.
                                handle = corners.map { (corner, point) ->
                                    corner to (Offset(point.x * size.width, point.y * size.height) - start).getDistance()
                                }.filter { it.second < 48.dp.toPx() }
                                    .minByOrNull { it.second }?.first ?: CropHandle.Move
                            },
                            onDrag = { change, drag ->
                                change.consume()
                                scope.cropDrag(handle, drag.x / size.width, drag.y / size.height)
                            }
                        )
                    }
            ) {
                // Read on every draw, so the overlay follows the scope's current crop fractions.
                val rect = scope.cropRect
                val topLeft = Offset(rect.left * size.width, rect.top * size.height)
                val boxSize = Size(rect.width * size.width, rect.height * size.height)
                val shade = Color.Black.copy(alpha = 0.5f)
                // Four bands shade everything outside the box: full-width top and bottom, then
                // left and right at the box's height. With a 1000x800 canvas and a box at left
                // 0.1, top 0.2, width and height 0.5, the box spans 100..600 by 160..560. The top
                // band is 160 high, the bottom band starts at 560 and is 240 high, and the side
                // bands are 100 and 400 wide.
                drawRect(shade, Offset.Zero, Size(size.width, topLeft.y))
                drawRect(shade, Offset(0f, topLeft.y + boxSize.height), Size(size.width, size.height - topLeft.y - boxSize.height))
                drawRect(shade, Offset(0f, topLeft.y), Size(topLeft.x, boxSize.height))
                drawRect(shade, Offset(topLeft.x + boxSize.width, topLeft.y), Size(size.width - topLeft.x - boxSize.width, boxSize.height))
                // The outline is drawn last, so the shade never covers it.
                drawRect(Color.White, topLeft, boxSize, style = Stroke(width = 2.dp.toPx()))
            }
        }
    }
}

/**
 * Shows the adjusted bitmap at Image's default Fit scale, not stretched like FullImage; the blend,
 * side and beauty views below work the same way.
 */
@Composable
fun AdjustImage(modifier: Modifier, scope: AdjustStateScope) = Image(
    bitmap = scope.adjustBitmap.asImageBitmap(),
    contentDescription = "image",
    modifier = modifier
)

/**
 * The image with the picked sticker over it, a third of the image wide, moved by gestures.
 */
@Composable
fun StickerImageBox(modifier: Modifier, scope: StickerStateScope) {
    Box(modifier = modifier) {
        FullImage(scope.currentBitmap)
        // With no sticker picked, only the image is shown.
        scope.stickerBitmap?.let { sticker ->
            val translation = scope.stickerTranslation
            // The scope's base width is in pixels and is turned into dp here. The height follows
            // the sticker's aspect ratio, so a 300 dp width with a 200x100 bitmap gives 150 dp.
            val width = with(LocalDensity.current) { scope.stickerBaseWidth.toDp() }
            // Offset comes before rotate and scale, so the move itself is not turned or scaled.
            // The gesture modifier sits innermost, so only touches on the sticker start a
            // transform, and its deltas go to stickerTransformable.
            Image(
                bitmap = sticker.asImageBitmap(),
                contentDescription = "sticker",
                contentScale = ContentScale.FillBounds,
                modifier = Modifier
                    .align(Alignment.Center)
                    .offset { translation.offset.toIntOffset() }
                    .rotate(translation.angle)
                    .scale(translation.zoom)
                    .size(width, width * sticker.height / sticker.width)
                    .gestureTransformable(scope::stickerTransformable)
            )
        }
    }
}

/**
 * The image with the text over it, centred and moved by dragging.
 */
@Composable
fun TextImageBox(modifier: Modifier, scope: TextStateScope) {
    Box(modifier = modifier) {
        FullImage(scope.currentBitmap)
        // Blank text shows nothing, so no empty box is left to drag.
        if (scope.currentText.isNotBlank()) {
            val family = scope.textFamilyValue
            // The scope's display size is in pixels and becomes sp through the current density.
            val fontSize = with(LocalDensity.current) { scope.textDisplaySize.toSp() }
            // Background comes before padding, so the colour fills the text plus 4 dp on each
            // side. The offset lambda reads the translation at placement time.
            Text(
                text = scope.currentText,
                color = family.color,
                fontSize = fontSize,
                fontFamily = FontFamily(Font(family.fontRes)),
                modifier = Modifier
                    .align(Alignment.Center)
                    .offset { scope.textTranslation.offset.toIntOffset() }
                    .gestureTransformable(scope::textTransformable)
                    .background(family.backgroundColor)
                    .padding(4.dp)
            )
        }
    }
}

/**
 * The image with the strokes over it; dragging draws a new stroke.
 */
@Composable
fun BrushImageBox(modifier: Modifier, scope: BrushStateScope) {
    Box(modifier = modifier) {
        FullImage(scope.currentBitmap)
        // The scope keeps the strokes; this canvas only reports touches and paints what the scope
        // holds. The stroke in progress is drawn after the finished ones, so it lies on top.
        Canvas(
            modifier = Modifier
                .fillMaxSize()
                .pointerInput(scope) {
                    // Drags report the pointer's position in canvas pixels, not the delta. A
                    // cancelled drag also ends the stroke, so no line is left open.
                    detectDragGestures(
                        onDragStart = { scope.brushDrawStart(it.x, it.y) },
                        onDragEnd = { scope.brushDrawEnd() },
                        onDragCancel = { scope.brushDrawEnd() },
                        onDrag = { change, _ ->
                            change.consume()
                            scope.brushDrawMove(change.position.x, change.position.y)
                        }
                    )
                }
        ) {
            (scope.brushLineList + listOfNotNull(scope.currentBrushLine)).forEach { line ->
                drawPath(
                    path = line.path,
                    color = line.color,
                    style = Stroke(width = line.strokeWidth, cap = StrokeCap.Round, join = StrokeJoin.Round)
                )
            }
        }
    }
}

@Composable
fun BlendImage(modifier: Modifier, scope: BlendStateScope) = Image(
    bitmap = scope.blendBitmap.asImageBitmap(),
    contentDescription = "image",
    modifier = modifier
)

@Composable
fun SideImage(modifier: Modifier, scope: SideStateScope) = Image(
    bitmap = scope.sideBitmap.asImageBitmap(),
    contentDescription = "image",
    modifier = modifier
)

@Composable
fun BeautyImageBox(modifier: Modifier, scope: BeautyStateScope) = Image(
    bitmap = scope.beautyBitmap.asImageBitmap(),
    contentDescription = "image",
    modifier = modifier
)
