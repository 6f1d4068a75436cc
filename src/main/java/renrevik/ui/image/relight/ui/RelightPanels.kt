/*
 * Shows a relit preview of an image with a draggable light marker on top. RelightPreview fits the
 * processed bitmap into its container and passes processed, source and params to
 * RelightNativeEngine.render. It draws the result, with the processed bitmap above it that becomes
 * visible only while comparing. The light position in params.lightPos is mapped to a pixel
 * position inside the fitted image rectangle. Dragging LightBulbGizmo moves it in pixels, clamps
 * it to that rectangle and reports the normalized position back through onLightMove. The lightbulb
 * vector is built once and kept in LightbulbIconCache.
 */
package renrevik.ui.image.relight.ui

import android.graphics.Bitmap
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import com.evrimex.colors.R
import com.evrimex.colors.oppo.engine.LightbulbIconCache
import com.evrimex.colors.oppo.engine.LocalAppTheme
import renrevik.ui.image.relight.engine.RelightNativeEngine
import renrevik.ui.image.relight.model.StudioPresetParams
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * Draws a 64.dp marker centred on position(): a pulsing halo, a pulsing ring and a dark disc
 * holding a bulb icon tinted with color. Each drag delta is passed on to onDrag, which owns the
 * position state.
 */
@Composable
fun LightBulbGizmo(
    position: () -> Offset,
    color: Color,
    onDrag: (Offset) -> Unit,
    modifier: Modifier
) {
    // Half of the 64.dp gizmo, used to center it on the light position
    val radius = with(LocalDensity.current) { 32.dp.toPx() }

    // Both animations share this transition and use the same 1400 ms reversing tween, so the fade
    // and the size change pulse together.
    val breathing = rememberInfiniteTransition(label = "gizmo_breathing")
    // Swings between 0.45 and 0.9. The halo multiplies it by 0.3, giving 0.135 to 0.27, while the
    // ring uses it directly.
    val breathingAlpha by breathing.animateFloat(
        initialValue = 0.45f,
        targetValue = 0.9f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 1400, easing = FastOutSlowInEasing),
            repeatMode = RepeatMode.Reverse
        ),
        label = "breathing_alpha"
    )
    // Multiplied by 46 for the ring size, giving about 43.2 to 48.8 dp, which stays inside the
    // 64.dp box.
    val breathingScale by breathing.animateFloat(
        initialValue = 0.94f,
        targetValue = 1.06f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 1400, easing = FastOutSlowInEasing),
            repeatMode = RepeatMode.Reverse
        ),
        label = "breathing_scale"
    )

    Box(
        modifier = modifier
            .offset {
                // position() is read inside the offset lambda, so the state behind it is read
                // during placement rather than composition. Subtracting radius turns the centre
                // into the top-left corner: at density 1, a centre of (100, 200) gives (68, 168).
                val p = position()
                IntOffset((p.x - radius).roundToInt(), (p.y - radius).roundToInt())
            }
            .size(64.dp)
            .pointerInput(Unit) {
                // Only the per-event delta is reported, never an absolute point. Consuming the
                // change keeps parent gesture handlers from also acting on the drag.
                detectDragGestures { change, dragAmount ->
                    change.consume()
                    onDrag(dragAmount)
                }
            },
        contentAlignment = Alignment.Center
    ) {
        Canvas(modifier = Modifier.fillMaxSize()) {
            // With no radius given, drawCircle uses half the smaller side, so the halo fills the
            // whole 64.dp box.
            drawCircle(color = color.copy(alpha = breathingAlpha * 0.3f))
        }
        Box(
            modifier = Modifier
                .size((breathingScale * 46f).dp)
                .clip(CircleShape)
                .border(1.5.dp, color.copy(alpha = breathingAlpha), CircleShape)
        )
        // The two borders are drawn in order, so the 1.dp white line sits over the inner part of
        // the 2.dp black line on the dark disc.
        Box(
            modifier = Modifier
                .size(38.dp)
                .shadow(8.dp, CircleShape, spotColor = Color.Black)
                .clip(CircleShape)
                .background(Color.Black.copy(alpha = 0.82f))
                .border(BorderStroke(2.dp, Color.Black), CircleShape)
                .border(BorderStroke(1.dp, Color.White.copy(alpha = 0.85f)), CircleShape),
            contentAlignment = Alignment.Center
        ) {
            Box(
                modifier = Modifier
                    .size(30.dp)
                    .clip(CircleShape)
                    .background(color.copy(alpha = 0.35f)),
                contentAlignment = Alignment.Center
            ) {
                // The vector is built only when the cache is empty. Later compositions and other
                // gizmo instances reuse the stored object.
                var icon = LightbulbIconCache.icon
                if (icon == null) {
                    icon = ImageVector.Builder(
                        name = "Filled.Lightbulb",
                        defaultWidth = 24.dp,
                        defaultHeight = 24.dp,
                        viewportWidth = 24f,
                        viewportHeight = 24f,
                        autoMirror = false
                    ).apply {
                        path(
                            fill = SolidColor(Color.Black),
                            fillAlpha = 1f,
                            stroke = null,
                            strokeAlpha = 1f,
                            strokeLineWidth = 1f,
                            strokeLineCap = StrokeCap.Butt,
                            strokeLineJoin = StrokeJoin.Bevel,
                            strokeLineMiter = 1f,
                            pathFillType = PathFillType.NonZero
                        ) {
                            // Draws the bulb base as a small rounded rectangle near the bottom of
                            // the 24-unit viewport.
                            moveTo(9f, 21f)
                            curveToRelative(0f, 0.5f, 0.4f, 1f, 1f, 1f)
                            horizontalLineToRelative(4f)
                            curveToRelative(0.6f, 0f, 1f, -0.5f, 1f, -1f)
                            verticalLineToRelative(-1f)
                            lineTo(9f, 20f)
                            verticalLineToRelative(1f)
                            close()
                            // Draws the glass outline starting from the top centre, as a second
                            // closed subpath.
                            moveTo(12f, 2f)
                            curveTo(8.1f, 2f, 5f, 5.1f, 5f, 9f)
                            curveToRelative(0f, 2.4f, 1.2f, 4.5f, 3f, 5.7f)
                            lineTo(8f, 17f)
                            curveToRelative(0f, 0.5f, 0.4f, 1f, 1f, 1f)
                            horizontalLineToRelative(6f)
                            curveToRelative(0.6f, 0f, 1f, -0.5f, 1f, -1f)
                            verticalLineToRelative(-2.3f)
                            curveToRelative(1.8f, -1.3f, 3f, -3.4f, 3f, -5.7f)
                            curveToRelative(0f, -3.9f, -3.1f, -7f, -7f, -7f)
                            close()
                        }
                    }.build()
                    // The cache is filled here, so the builder above runs at most until the first
                    // successful store.
                    LightbulbIconCache.icon = icon
                }

                // The tint replaces the black path fill, so the bulb takes the current light
                // colour.
                Icon(
                    imageVector = icon,
                    contentDescription = stringResource(R.string.image_relight_hint_drag_light),
                    modifier = Modifier.size(20.dp),
                    tint = color
                )
            }
        }
    }
}

/**
 * Composes the relit image, the comparison overlay, the light gizmo and the drag hint, all aligned
 * to the same fitted image rectangle.
 */
@Composable
fun RelightPreview(
    source: Bitmap?,
    processed: Bitmap?,
    params: StudioPresetParams,
    showOriginal: Boolean,
    onLightMove: (Float, Float) -> Unit,
    modifier: Modifier
) {
    // Stays IntSize.Zero until the first measurement. Until then contentRect is Rect.Zero, so the
    // gizmo is neither positioned nor shown.
    var containerSize by remember { mutableStateOf(IntSize.Zero) }

    Box(
        modifier = modifier
            .fillMaxSize()
            .background(LocalAppTheme.current.colors.background)
            .onSizeChanged { containerSize = it },
        contentAlignment = Alignment.Center
    ) {
        // Bounds of the image when fitted and centered in the container
        val contentRect = remember(containerSize, processed) {
            if (containerSize.width > 0 && containerSize.height > 0 && processed != null &&
                processed.width > 0 && processed.height > 0
            ) {
                val bitmapWidth = processed.width.toFloat()
                val bitmapHeight = processed.height.toFloat()
                // Fit scale: the smaller of the two ratios, matching ContentScale.Fit. For a
                // 1080x1920 container and a 2000x1000 bitmap, the scale is min(0.54, 1.92) = 0.54.
                // That gives 1080x540 at left 0 and top (1920 - 540) / 2 = 690, so the rectangle
                // is (0, 690, 1080, 1230).
                val scale = min(containerSize.width / bitmapWidth, containerSize.height / bitmapHeight)
                val width = bitmapWidth * scale
                val height = bitmapHeight * scale
                val left = (containerSize.width - width) / 2f
                val top = (containerSize.height - height) / 2f
                Rect(left, top, width + left, height + top)
            } else {
                Rect.Zero
            }
        }

        var gizmoPosition by remember { mutableStateOf(Offset.Zero) }
        var gizmoVisible by remember { mutableStateOf(false) }

        // Maps lightPos from the -1..1 range to pixels, with y flipped so that +1 is the top edge.
        // With the rectangle above, lightPos (0.5, 0.5) gives x = 1.5 * 0.5 * 1080 = 810 and y =
        // 690 + 0.5 * 0.5 * 540 = 825. Runs again whenever the rectangle or the light position
        // changes.
        LaunchedEffect(contentRect, params.lightPos) {
            if (contentRect.width > 0f && contentRect.height > 0f) {
                val lightPos = params.lightPos
                gizmoPosition = Offset(
                    x = contentRect.left + (lightPos.x + 1f) * 0.5f * contentRect.width,
                    y = contentRect.top + (1f - lightPos.y) * 0.5f * contentRect.height
                )
                // Once set, this flag is never reset here, so the gizmo stays eligible even if the
                // rectangle later becomes empty. The check at the gizmo call site still guards
                // against that.
                gizmoVisible = true
            }
        }

        if (processed != null && source != null) {
            // Rendering reruns only when params, processed or source change by equality. Every
            // drag that updates params therefore produces a new render.
            val relit = remember(params, processed, source) {
                RelightNativeEngine.render(processed, source, params)
            }
            // The result is shown only when it matches processed in size, so it lines up with
            // contentRect, which is derived from processed.
            if (relit.width == processed.width && relit.height == processed.height) {
                Image(
                    bitmap = relit.asImageBitmap(),
                    contentDescription = stringResource(R.string.image_relight_title),
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Fit
                )
            }
        }

        // Drawn after the relit image, so at alpha 1 it covers it completely. At alpha 0 it stays
        // in place but cannot be seen.
        if (processed != null) {
            // The original image lies on top and is only visible while comparing
            Image(
                bitmap = processed.asImageBitmap(),
                contentDescription = stringResource(R.string.image_relight_hint_compare),
                modifier = Modifier
                    .fillMaxSize()
                    .graphicsLayer { alpha = if (showOriginal) 1f else 0f },
                contentScale = ContentScale.Fit
            )
        }

        // The gizmo needs a non-empty rectangle and a source, and it is hidden while the original
        // is being compared.
        if (gizmoVisible && contentRect.width > 0f && source != null && !showOriginal) {
            // Colour channels are clamped to 0..1 before building the Color. onDrag adds the
            // delta, clamps the point to the rectangle and inverts the lightPos mapping. With the
            // rectangle (0, 690, 1080, 1230), the point (540, 690) reports (0, 1). Clamping keeps
            // the reported values within -1..1.
            LightBulbGizmo(
                position = { gizmoPosition },
                color = Color(
                    params.lightColor.x.coerceIn(0f, 1f),
                    params.lightColor.y.coerceIn(0f, 1f),
                    params.lightColor.z.coerceIn(0f, 1f)
                ),
                onDrag = { dragAmount ->
                    val moved = gizmoPosition + dragAmount
                    val x = moved.x.coerceIn(contentRect.left, contentRect.right)
                    val y = moved.y.coerceIn(contentRect.top, contentRect.bottom)
                    gizmoPosition = Offset(x, y)
                    onLightMove(
                        (x - contentRect.left) / contentRect.width * 2f - 1f,
                        1f - (y - contentRect.top) / contentRect.height * 2f
                    )
                },
                modifier = Modifier.align(Alignment.TopStart)
            )
        }

        // Shows the drag hint under the same source and comparison conditions as the gizmo, fading
        // in and out.
        AnimatedVisibility(
            visible = !showOriginal && source != null,
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(bottom = 16.dp),
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            Text(text = stringResource(R.string.image_relight_hint_drag_light))
        }
    }
}
