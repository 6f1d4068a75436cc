/*
 * Draws a gradient mask preview over the image and lets the user drag its two handles, but it
 * keeps none of the points itself. It reads a Gradient mask and fills in defaults once the canvas
 * has a size. Every change goes out through onGradientUpdate, so the caller must pass each updated
 * mask back in as the new parameter. Radial masks are centered on the start point and use radiusX
 * and radiusY, while linear masks run from the start point to the end point. Two small vector
 * helpers, a dot product and a rotation, sit alongside.
 */
package renrevik.ui.image.colors.professional.components.widgets

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp


import renrevik.ui.image.colors.core.model.state.ColorProcessType
import renrevik.ui.image.colors.core.model.state.MaskTypeEvent
import renrevik.ui.image.colors.core.utils.MASK_PREVIEW_ALPHA
import renrevik.ui.image.colors.core.utils.MASK_PREVIEW_COLOR
import androidx.compose.material3.MaterialTheme

@Composable
fun GradientMaskOverlay(
    maskType: ColorProcessType.Mask.Gradient,
    onGradientUpdate: (ColorProcessType.Mask.Gradient) -> Unit
) {
    // Stays IntSize.Zero until onSizeChanged reports the first layout, so until then nothing is
    // drawn or reported.
    var canvasSize by remember { mutableStateOf(IntSize.Zero) }

    // Points that are not set yet fall back to defaults relative to the canvas
    val startNormalized = if (maskType.startPoint.isValid()) {
        maskType.startPoint
    } else {
        // Defaults are pixel positions in the same space the drag handler compares touches
        // against; for example, a 900x600 canvas gives start (450,200) and end (450,400).
        Offset(canvasSize.width / 2.0f, canvasSize.height / 3.0f)
    }
    val endNormalized = if (maskType.endPoint.isValid()) {
        maskType.endPoint
    } else {
        Offset(canvasSize.width / 2.0f, canvasSize.height * 2.0f / 3.0f)
    }

    if (canvasSize != IntSize.Zero) {
        val pointsMissing = !(maskType.startPoint.isValid() && maskType.endPoint.isValid())
        val radiusMissing = maskType.maskType is MaskTypeEvent.GradientRadial &&
            (maskType.radiusX <= 0.0f || maskType.radiusY <= 0.0f)
        if (pointsMissing || radiusMissing) {
            // The default radius is a third of the width with a floor of 100 px: a width of 900
            // gives 300, and a width of 240 gives 80, which is raised to 100.
            var defaultRadius = canvasSize.width / 3.0f
            if (defaultRadius < 100.0f) {
                defaultRadius = 100.0f
            }
            // This is reported during composition; once the caller passes back the completed mask,
            // both checks turn false and the call stops repeating. endNormalized already equals a
            // valid existing end point, and only positive existing radii are kept.
            onGradientUpdate(
                maskType.copy(
                    startPoint = if (maskType.startPoint.isValid()) maskType.startPoint else startNormalized,
                    endPoint = endNormalized,
                    canvasSize = canvasSize,
                    radiusX = if (maskType.radiusX > 0.0f) maskType.radiusX else defaultRadius,
                    radiusY = if (maskType.radiusY > 0.0f) maskType.radiusY else defaultRadius
                )
            )
        }
    }

    // Keeps the stored canvas size in step with resizes after the defaults are set.
    if (maskType.canvasSize != canvasSize && canvasSize != IntSize.Zero) {
        onGradientUpdate(
            maskType.copy(canvasSize = canvasSize)
        )
    }

    // pointerInput(Unit) never restarts, so the gesture lambdas read these holders to see the
    // newest mask and callback rather than the ones captured at first composition.
    val currentMaskType by rememberUpdatedState(maskType)
    val currentOnGradientUpdate by rememberUpdatedState(onGradientUpdate)
    val primaryColor = MaterialTheme.colorScheme.primary
    // Dash patterns are built once: 15 px on and off for the guide line, and 10 px for the radial
    // outline.
    val startHandle = remember {
        PathEffect.dashPathEffect(floatArrayOf(15.0f, 15.0f), 0.0f)
    }
    val endHandle = remember {
        PathEffect.dashPathEffect(floatArrayOf(10.0f, 10.0f), 0.0f)
    }
    // The radial brush fades from the tint at the center to transparent outward.
    val gradientColors = remember {
        listOf(
            MASK_PREVIEW_COLOR.copy(alpha = MASK_PREVIEW_ALPHA),
            Color.Transparent
        )
    }
    // The linear brush is reversed: it is transparent at the start point and tinted at the end
    // point.
    val reverseGradientColors = remember {
        listOf(
            Color.Transparent,
            MASK_PREVIEW_COLOR.copy(alpha = MASK_PREVIEW_ALPHA)
        )
    }

    Canvas(
        modifier = Modifier
            .fillMaxSize()
            .onSizeChanged {
                canvasSize = it
            }
            .pointerInput(Unit) {
                // true while the start point is dragged, false for the end point
                var dragsStart: Boolean? = null
                // A drag grabs a handle only if it begins within 24 dp of it; the start point is
                // checked first, so it wins when both handles overlap.
                detectDragGestures(
                    onDragStart = { offset ->
                        val current = currentMaskType
                        val touchArea = 24.dp.toPx()
                        dragsStart = when {
                            (offset - current.startPoint).getDistance() < touchArea -> true
                            (offset - current.endPoint).getDistance() < touchArea -> false
                            else -> null
                        }
                    },
                    onDragEnd = {
                        dragsStart = null
                    },
                    onDragCancel = {
                        dragsStart = null
                    },
                    onDrag = { change, dragAmount ->
                        val current = currentMaskType
                        when (dragsStart) {
                            // Each move adds its delta to the latest start point, which works only
                            // because the caller feeds the result back.
                            true -> {
                                change.consume()
                                currentOnGradientUpdate(
                                    current.copy(startPoint = current.startPoint + dragAmount)
                                )
                            }

                            false -> {
                                change.consume()
                                currentOnGradientUpdate(
                                    current.copy(endPoint = current.endPoint + dragAmount)
                                )
                            }

                            // Drags that began away from both handles are left unconsumed.
                            null -> Unit
                        }
                    }
                )
            }
    ) {
        // Skips drawing until the canvas size is known.
        if (canvasSize == IntSize.Zero) return@Canvas

        val isRadial = maskType.maskType is MaskTypeEvent.GradientRadial
        // The radial gradient is circular with the larger radius, and the floor of 1 keeps it
        // positive when both radii are 0; radiusX 300 and radiusY 200 give 300.
        val brush = if (isRadial) {
            Brush.radialGradient(
                colors = gradientColors,
                center = startNormalized,
                radius = maxOf(maskType.radiusX, maskType.radiusY, 1.0f)
            )
        } else {
            Brush.linearGradient(
                colors = reverseGradientColors,
                start = startNormalized,
                end = endNormalized
            )
        }
        drawRect(brush = brush)

        drawLine(
            color = Color.White,
            start = startNormalized,
            end = endNormalized,
            strokeWidth = 2.dp.toPx(),
            pathEffect = startHandle
        )
        if (isRadial) {
            // The outline's bounding box is centered on the start point: center (450,200) with
            // radii 300 and 200 gives topLeft (150,0) and size 600x400.
            drawOval(
                color = Color.White,
                topLeft = Offset(
                    startNormalized.x - maskType.radiusX,
                    startNormalized.y - maskType.radiusY
                ),
                size = Size(maskType.radiusX * 2.0f, maskType.radiusY * 2.0f),
                style = Stroke(width = 2.dp.toPx(), pathEffect = endHandle)
            )
        }

        // Handle dots are drawn last so they sit above the fill and the outlines.
        drawCircle(color = Color.White, radius = 6.dp.toPx(), center = startNormalized)
        drawCircle(color = Color.White, radius = 6.dp.toPx(), center = endNormalized)
    }
}

/** Dot product of two vectors. */
fun dotProduct(first: Offset, second: Offset): Float {
    // For example, (1,2) and (3,4) give 3 + 8 = 11.
    return first.x * second.x + first.y * second.y
}

/** Rotates [offset] around the origin by [degrees]. */
fun rotateOffset(degrees: Float, offset: Offset): Offset {
    val radians = Math.toRadians(degrees.toDouble())
    val cos = Math.cos(radians)
    val sin = Math.sin(radians)
    // This is the standard rotation matrix; because screen y points down, positive degrees turn
    // clockwise on screen, so (1,0) rotated by 90 gives about (0,1).
    val x = (offset.x * cos - offset.y * sin).toFloat()
    val y = (offset.y * cos + offset.x * sin).toFloat()
    return Offset(x, y)
}
