/*
 * Shows the segmentation editing surface: a box sized to the on-screen image holds a background
 * layer and, above it, the segmented bitmap, on which stored erase strokes are replayed with
 * BlendMode.Clear. Every part reads one shared SegmenterStateScope: the bitmap, the stroke list
 * and its index, the stroke in progress, the translation and the preview flags. With no background
 * chosen, touches feed segmenterDrawStart, segmenterDrawMove and segmenterDrawEnd in that order
 * while manual mode is open; with a background, the bitmap becomes a layer moved by gestures
 * instead. Two overlays fade in on top of it: a circular 2x magnifier around
 * segmenterPreviewOffset and a sample of the current brush width.
 */
package com.renrevik.imagelocal.editor.widget.processimages

import android.view.MotionEvent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.draw.scale
import androidx.compose.ui.geometry.center
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageShader
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.TileMode
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.withTransform
import androidx.compose.ui.input.pointer.pointerInteropFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import com.renrevik.imagelocal.editor.state.scope.SegmenterBackgroundValue
import com.renrevik.imagelocal.editor.state.scope.SegmenterStateScope
import com.renrevik.imagelocal.editor.state.scope.toIntOffset
import com.renrevik.imagelocal.editor.widget.extension.drawTransparentBackground
import com.renrevik.imagelocal.editor.widget.extension.gestureTransformable
import com.renrevik.imagelocal.editor.widget.extension.withTransparentBackground

/**
 * Stacks three layers in one Box, where later children draw over earlier ones. The editable image
 * is centred. The magnifier has no alignment, so it sits at the Box's default top-start corner.
 * The brush-width sample is centred above both.
 */
@Composable
fun SegmenterImage(
    modifier: Modifier = Modifier,
    scope: SegmenterStateScope
) {

    Box(
        modifier = modifier,
    ) {
        SegmenterContentImage(
            modifier = Modifier.align(Alignment.Center),
            scope = scope
        )

        PartZoomImage(
            modifier = Modifier
                .fillMaxWidth(fraction = 0.50f)
                .aspectRatio(ratio = 1f),
            scope = scope
        )

        BrushWidthPreviewCanvas(
            modifier = Modifier
                .align(alignment = Alignment.Center)
                .fillMaxWidth(0.40f)
                .aspectRatio(ratio = 1f),
            scope = scope
        )
    }
}


@Composable
private fun SegmenterContentImage(
    modifier: Modifier,
    scope: SegmenterStateScope
) {

    // Sizing to imageDpSize gives the background and the bitmap layer the same bounds, so stroke
    // coordinates taken from touches on the bitmap line up with what lies beneath.
    Box(
        modifier = modifier.size(scope.imageDpSize),
    ) {
        // Picks the layer drawn under the bitmap. Cleared stroke areas on the bitmap reveal
        // whatever is drawn here.
        when(val item = scope.segmenterBackgroundValue) {
            is SegmenterBackgroundValue.SolidColor -> {
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(item.color)
                )
            }
            // With no background chosen, drawTransparentBackground fills the area instead.
            null -> {
                Canvas(
                    modifier = Modifier.fillMaxSize()
                ) {
                    drawTransparentBackground()
                }
            }
            is SegmenterBackgroundValue.CollageImage -> {
                // The shader repeats the bitmap at its own pixel size from the top-left corner in
                // both directions. It does not scale the bitmap to fit.
                Canvas(
                    modifier = Modifier.fillMaxSize()
                ) {
                    drawRect(
                        brush = ShaderBrush(
                            shader = ImageShader(
                                image = item.bitmap.asImageBitmap(),
                                tileModeX = TileMode.Repeated,
                                tileModeY = TileMode.Repeated
                            )
                        ),
                        size = size
                    )
                }
            }
            is SegmenterBackgroundValue.SingleImage -> {
                // Crop keeps the bitmap's aspect ratio and fills the whole box, cutting off
                // whatever overflows.
                Image(
                    modifier = Modifier.fillMaxSize(),
                    bitmap = item.bitmap.asImageBitmap(),
                    contentDescription = "Image",
                    contentScale = ContentScale.Crop
                )
            }
        }

        // Without a background the bitmap takes touch strokes directly. With one, it becomes a
        // transformable layer placed over the background.
        when(scope.segmenterBackgroundValue) {
            null -> {
                ManualBrushImage(
                    modifier = Modifier.fillMaxSize(),
                    scope = scope
                )
            }
            else -> {
                InsertBackgroundImage(
                    modifier = Modifier.fillMaxSize(),
                    scope = scope
                )
            }
        }
    }
}


@Composable
private fun ManualBrushImage(
    modifier: Modifier = Modifier,
    scope: SegmenterStateScope,
) {
    Image(
        modifier = modifier
            .alpha(alpha = 0.99f)
            .pointerInteropFilter {
                // Returning false when manual mode is closed leaves the events unconsumed.
                when (!scope.segmenterOpenManual) {
                    true -> false
                    else -> {
                        when (it.action) {
                            // Coordinates are local to this Image. One gesture therefore runs
                            // start, then any number of moves, then end.
                            MotionEvent.ACTION_DOWN -> scope.segmenterDrawStart(x = it.x, y = it.y)
                            MotionEvent.ACTION_MOVE -> scope.segmenterDrawMove(x = it.x, y = it.y)
                            MotionEvent.ACTION_UP -> scope.segmenterDrawEnd()
                            else -> return@pointerInteropFilter false
                        }
                        // Consuming the handled event keeps the rest of the gesture coming to this
                        // filter.
                        true
                    }
                }
            }
            .drawWithContent {
                drawContent()

                // Only entries 0..segmenterLineIndex are drawn, and -1 means none. For example,
                // with four stored lines and index 1, only the first two are replayed; the others
                // stay in the list unseen. getOrNull skips indices past the list's end.
                if (scope.segmenterLineIndex > -1) {
                    val lastIndex = scope.segmenterLineIndex
                    (0..lastIndex).forEach {index ->
                        scope.segmenterLineList.getOrNull(index)?.let { line ->
                            drawPath(
                                path = line.path,
                                color = Color.White,
                                style = Stroke(
                                    width = line.strokeWidth,
                                    cap = StrokeCap.Round,
                                    join = StrokeJoin.Round,
                                    pathEffect = PathEffect.cornerPathEffect(radius = 90f)
                                ),
                                blendMode = BlendMode.Clear
                            )
                        }
                    }
                }

                // The stroke still being drawn is painted last, so it shows live before it is
                // stored in the list.
                scope.currentSegmenterLine?.let {
                    drawPath(
                        path = it.path,
                        color = Color.White,
                        style = Stroke(
                            width = it.strokeWidth,
                            cap = StrokeCap.Round,
                            join = StrokeJoin.Round,
                            pathEffect = PathEffect.cornerPathEffect(radius = 90f)
                        ),
                        blendMode = BlendMode.Clear
                    )
                }
            },
        bitmap = scope.segmenterBitmap.asImageBitmap(),
        contentDescription = "Image",
        contentScale = ContentScale.FillBounds
    )
}


@Composable
private fun InsertBackgroundImage(
    modifier: Modifier,
    scope: SegmenterStateScope
) {
    // Read once per composition. Angle, zoom and offset all come from this value, which
    // segmenterTransformable updates.
    val translation = scope.segmenterTranslation

    // Rotation and scale act about the layer's centre, and the offset then moves it. The border
    // and the replayed strokes are drawn inside this transformed layer, so they follow the bitmap
    // as it moves.
    Image(
        modifier = modifier
            .alpha(alpha = 0.99f)
            .rotate(degrees = translation.angle)
            .scale(scale = translation.zoom)
            .offset { translation.offset.toIntOffset() }
            .border(width = 1.dp, color = Color.White, shape = RoundedCornerShape(size = 4.dp))
            .drawWithContent {
                drawContent()

                // The same stroke replay as in manual mode, so erased areas stay cut out while the
                // layer is moved over the background.
                if (scope.segmenterLineIndex > -1) {
                    val lastIndex = scope.segmenterLineIndex
                    (0..lastIndex).forEach {index ->
                        scope.segmenterLineList.getOrNull(index)?.let { line ->
                            drawPath(
                                path = line.path,
                                color = Color.White,
                                style = Stroke(
                                    width = line.strokeWidth,
                                    cap = StrokeCap.Round,
                                    join = StrokeJoin.Round,
                                    pathEffect = PathEffect.cornerPathEffect(radius = 90f)
                                ),
                                blendMode = BlendMode.Clear
                            )
                        }
                    }
                }

                scope.currentSegmenterLine?.let {
                    drawPath(
                        path = it.path,
                        color = Color.White,
                        style = Stroke(
                            width = it.strokeWidth,
                            cap = StrokeCap.Round,
                            join = StrokeJoin.Round,
                            pathEffect = PathEffect.cornerPathEffect(radius = 90f)
                        ),
                        blendMode = BlendMode.Clear
                    )
                }
            }
            .gestureTransformable(onGesture = scope::segmenterTransformable),
        bitmap = scope.segmenterBitmap.asImageBitmap(),
        contentDescription = "Image",
        contentScale = ContentScale.FillBounds
    )
}


@Composable
private fun PartZoomImage(
    modifier: Modifier,
    scope: SegmenterStateScope
) {
    // Shown only while segmenterOpenScalePreview is true.
    AnimatedVisibility(
        modifier = modifier,
        visible = scope.segmenterOpenScalePreview,
        enter = fadeIn(),
        exit = fadeOut()
    ) {

        Box(
            modifier = Modifier.fillMaxSize()
                .border(width = 1.dp, color = Color.White, shape = CircleShape)
                .clip(shape = CircleShape)
                .withTransparentBackground()
        ) {
            // Bitmap pixels per displayed pixel. For example, a bitmap 2000 px wide shown 1000 px
            // wide gives 2.
            val scale by remember {
                derivedStateOf {
                    scope.segmenterBitmap.width.toFloat() / scope.imageIntSize.width.toFloat()
                }
            }

            // The same below-1 alpha trick is used here, so strokes cut the zoomed bitmap and
            // expose the transparent backdrop of the Box.
            Canvas(
                modifier = Modifier.fillMaxSize().alpha(alpha = 0.99f)
            ) {
                // ZoomBitmap
                withTransform({
                    // The bitmap draws in its own pixel space. The translate puts bitmap point
                    // offset*scale at the centre, and the scale then doubles it about the centre.
                    // Tracing: bitmap point p ends at c + 2(p − offset·scale). So with offset
                    // (100, 50) and scale 2, bitmap pixel (200, 100) lands at the centre.
                    scale(2f, 2f, center)
                    translate(
                        left = (size.center.x - scope.segmenterPreviewOffset.x * scale),
                        top = (size.center.y - scope.segmenterPreviewOffset.y * scale)
                    )
                }) {
                    // Drawn at natural pixel size; the transform above does all the positioning.
                    drawImage(scope.segmenterBitmap.asImageBitmap())
                }

                // ZoomCanvas
                scope.currentSegmenterLine?.let {
                    // Strokes are in displayed-image coordinates, so they need scale*2 and a
                    // translate by the raw offset. A displayed point q maps to c + 2·scale·(q −
                    // offset), which matches where the bitmap pixel q·scale lands above. Strokes
                    // show in the magnifier only while currentSegmenterLine is non-null.
                    withTransform({
                        scale(scale * 2f, scale * 2f, center)
                        translate(
                            left = (size.center.x - scope.segmenterPreviewOffset.x),
                            top = (size.center.y - scope.segmenterPreviewOffset.y)
                        )
                    }) {
                        // draw last
                        val lastIndex = scope.segmenterLineIndex
                        // Stored strokes use the same 0..index rule as the main image, so the
                        // magnified view shows the same erased areas.
                        if (lastIndex > -1) {
                            (0..lastIndex).forEach {index ->
                                scope.segmenterLineList.getOrNull(index)?.let { line ->
                                    drawPath(
                                        path = line.path,
                                        color = Color.White,
                                        style = Stroke(
                                            width = line.strokeWidth,
                                            cap = StrokeCap.Round,
                                            join = StrokeJoin.Round,
                                            pathEffect = PathEffect.cornerPathEffect(radius = 90f)
                                        ),
                                        blendMode = BlendMode.Clear
                                    )
                                }
                            }
                        }

                        // draw current
                        drawPath(
                            path = it.path,
                            color = Color.White,
                            style = Stroke(
                                width = it.strokeWidth,
                                cap = StrokeCap.Round,
                                join = StrokeJoin.Round,
                                pathEffect = PathEffect.cornerPathEffect(radius = 90f)
                            ),
                            blendMode = BlendMode.Clear
                        )
                    }
                }

            }
        }

    }
}


@Composable
private fun BrushWidthPreviewCanvas(
    modifier: Modifier,
    scope: SegmenterStateScope
) {
    // Shown only while segmenterOpenWidthPreview is true.
    AnimatedVisibility(
        modifier = modifier,
        visible = scope.segmenterOpenWidthPreview,
        enter = fadeIn(),
        exit = fadeOut()
    ) {

        val path = Path()

        Box(
            modifier = Modifier.fillMaxSize()
                .clip(shape = RoundedCornerShape(size = 16.dp))
                .withTransparentBackground()
        ) {
            // Alpha below 1 puts the dark fill in the same offscreen layer as the stroke. The
            // Clear stroke then cuts through it to the transparent backdrop, so the sample looks
            // like a real erase stroke. The padding keeps the round caps inside the visible area.
            Canvas(
                modifier = Modifier.fillMaxSize()
                    .alpha(alpha = 0.99f)
                    .background(color = Color(0xFF222222))
                    .padding(all = 24.dp)
            ) {
                // A zigzag spanning the padded area. For example, a 300×300 area gives points
                // (0,0), (300,100), (0,200) and (300,300), so the width is seen across three
                // diagonals.
                path.moveTo(x = 0f, y = 0f)
                path.lineTo(x = size.width, y = size.height / 3f)
                path.lineTo(x = 0f, y = (size.height / 3f) * 2)
                path.lineTo(size.width, y = size.height)

                // The stroke width is segmenterStoreWidth in pixels. Unlike the editing strokes,
                // it uses a small corner radius, so the zigzag's turns stay sharp.
                drawPath(
                    path = path,
                    color = Color.White,
                    style = Stroke(
                        width = scope.segmenterStoreWidth,
                        cap = StrokeCap.Round,
                        join = StrokeJoin.Round,
                        pathEffect = PathEffect.cornerPathEffect(radius = 1f)
                    ),
                    blendMode = BlendMode.Clear
                )
            }
        }
    }
}
