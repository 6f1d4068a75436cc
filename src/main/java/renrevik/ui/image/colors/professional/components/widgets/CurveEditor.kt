/*
 * A square Compose widget for editing a tone curve. The user drags control points whose x and y
 * lie in 0..1, with y pointing up. CurveEditor keeps its own copy of the points so a drag repaints
 * at once, and it reports each edit through onPointsChange. From that copy it rebuilds a sampled
 * Catmull-Rom curve, then draws the grid, the curve and the handles, in that order, using the
 * helpers below. scalePoint maps between the normalized points and canvas pixels.
 */
package renrevik.ui.image.colors.professional.components.widgets

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.toSize
import renrevik.ui.image.colors.core.model.state.CurvePoint

@Composable
fun CurveEditor(
    points: List<CurvePoint>,
    onPointsChange: (List<CurvePoint>) -> Unit,
    modifier: Modifier,
    onDragStart: () -> Unit,
    onDragEnd: () -> Unit,
    curveColor: Color,
) {
    // A local copy, so drag edits show at once without waiting for the caller to pass the list
    // back.
    val currentPoints = remember { mutableStateOf(points) }
    // When the caller supplies a new list, it replaces the local copy, including any edit in
    // progress.
    LaunchedEffect(points) {
        currentPoints.value = points
    }
    LaunchedEffect(currentPoints.value) {
        // Only edits that differ from the caller's list are reported, so a resync from the caller
        // is not echoed back.
        if (currentPoints.value != points) {
            onPointsChange(currentPoints.value)
        }
    }
    // Indexes the unsorted currentPoints list. It is null when no handle is being dragged.
    val selectedIndex = remember { mutableStateOf<Int?>(null) }
    // Raw pixel position built up from drag deltas and left unclamped, so the halo follows the
    // finger past the edges.
    val dragPosition = remember { mutableStateOf(Offset.Zero) }

    // Catmull-Rom spline through the control points, 15 samples per segment
    val smoothCurve = remember(currentPoints.value) {
        // The list may hold points in any order, but the spline needs them ordered by x.
        val sorted = currentPoints.value.sortedBy { it.x }
        // With fewer than two points there is no segment, and drawCurve draws a flat line instead.
        if (sorted.size < 2) {
            emptyList<CurvePoint>()
        } else {
            // Repeat the end points so every segment has four control points
            val extended = ArrayList<CurvePoint>()
            // Example: sorted A,B,C gives extended A,A,B,C,C. The loop then runs i=1 (A,A,B,C,
            // segment A to B) and i=2 (A,B,C,C, segment B to C), so there is one segment per pair
            // of neighbours.
            extended.add(sorted.first())
            extended.addAll(sorted)
            extended.add(sorted.last())
            val result = ArrayList<CurvePoint>()
            for (i in 1 until extended.size - 2) {
                val p0 = extended[i - 1]
                val p1 = extended[i]
                val p2 = extended[i + 1]
                val p3 = extended[i + 2]
                // The start point is added once. Each segment then samples from t=1/15 to t=1,
                // skipping t=0, which would repeat the previous segment's end.
                if (i == 1) {
                    result.add(p1)
                }
                for (step in 1..15) {
                    val t = step / 15f
                    val t2 = t * t
                    val t3 = t2 * t
                    // The uniform Catmull-Rom form. It gives p1 at t=0 and p2 at t=1.
                    val x = 0.5f * (2f * p1.x + (-p0.x + p2.x) * t +
                        (2f * p0.x - 5f * p1.x + 4f * p2.x - p3.x) * t2 +
                        (-p0.x + 3f * p1.x - 3f * p2.x + p3.x) * t3)
                    val y = 0.5f * (2f * p1.y + (-p0.y + p2.y) * t +
                        (2f * p0.y - 5f * p1.y + 4f * p2.y - p3.y) * t2 +
                        (-p0.y + 3f * p1.y - 3f * p2.y + p3.y) * t3)
                    // Keep the sampled curve strictly increasing in x
                    if (result.isEmpty() || x > result.last().x && x <= p2.x) {
                        result.add(CurvePoint(x, y.coerceIn(0f, 1f)))
                    }
                }
            }
            result
        }
    }

    val density = LocalDensity.current
    // Pixel sizes come from dp values and are recomputed only when the density changes.
    val highlightRadius = remember(density) { with(density) { 16.dp.toPx() } }
    val touchRadius = remember(density) { with(density) { 24.dp.toPx() } }
    val pointRadius = remember(density) { with(density) { 6.dp.toPx() } }
    val selectedPointRadius = remember(density) { with(density) { 9.dp.toPx() } }
    val curveStrokeWidth = remember(density) { with(density) { 1.dp.toPx() } }
    val gridLineWidth = remember(density) { with(density) { 0.5.dp.toPx() } }
    val borderWidth = remember(density) { with(density) { 1.dp.toPx() } }
    val outlineWidth = remember(density) {
        with(density) {
            // The black margin on each side of the curve: half the stroke plus a small extra.
            curveStrokeWidth / 2f + 0.1.dp.toPx()
        }
    }
    val haptic = LocalHapticFeedback.current
    // One Path is reused for every frame, and drawCurve resets it before use.
    val path = remember { Path() }

    Canvas(
        modifier = modifier
            .fillMaxWidth()
            .aspectRatio(1f)
            .pointerInput(Unit) {
                detectDragGestures(
                    onDragStart = { offset ->
                        val canvasSize = size.toSize()
                        val pointsNow = currentPoints.value
                        val index = pointsNow.indices.minByOrNull {
                            (scalePoint(pointsNow[it], canvasSize) - offset).getDistance()
                        }
                        if (index != null &&
                            (scalePoint(pointsNow[index], canvasSize) - offset).getDistance() <= touchRadius
                        ) {
                            selectedIndex.value = index
                            // Tracking starts at the touch point, not at the handle centre.
                            dragPosition.value = offset
                            haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                            onDragStart()
                        }
                    },
                    onDragEnd = {
                        if (selectedIndex.value != null) {
                            // Both end and cancel clear the selection, and they call onDragEnd
                            // only if a drag actually began.
                            selectedIndex.value = null
                            onDragEnd()
                        }
                    },
                    onDragCancel = {
                        if (selectedIndex.value != null) {
                            selectedIndex.value = null
                            onDragEnd()
                        }
                    },
                    onDrag = { change, dragAmount ->
                        val index = selectedIndex.value
                        if (index != null) {
                            // Consuming the change keeps the drag from reaching enclosing gesture
                            // handlers.
                            change.consume()
                            val position = dragPosition.value + dragAmount
                            dragPosition.value = position
                            val canvasSize = size.toSize()
                            val updated = currentPoints.value.toMutableList()
                            // Guards against the list having shrunk through a resync from the
                            // caller during the drag.
                            if (index < updated.size) {
                                // Converts pixels to the normalized form with y flipped. Example:
                                // on a 400 px canvas, (100, 300) becomes (0.25, 0.25).
                                updated[index] = CurvePoint(
                                    (position.x / canvasSize.width).coerceIn(0f, 1f),
                                    (1f - position.y / canvasSize.height).coerceIn(0f, 1f)
                                )
                                // Assigning a new list triggers recomposition, rebuilds the spline
                                // and fires the reporting effect.
                                currentPoints.value = updated
                            }
                        }
                    }
                )
            }
    ) {
        // Drawing order sets the layering: grid under curve under handles.
        drawGrid(this, size, gridLineWidth, borderWidth)
        drawCurve(this, path, smoothCurve, currentPoints.value, curveColor, size, curveStrokeWidth, outlineWidth)
        currentPoints.value.forEachIndexed { index, point ->
            val center = scalePoint(point, size)
            val radius = if (index == selectedIndex.value) selectedPointRadius else pointRadius
            // A slightly larger black disc is drawn first, so it shows as an outline around the
            // coloured handle.
            drawCircle(color = Color.Black, radius = radius + outlineWidth, center = center)
            drawCircle(color = curveColor, radius = radius, center = center)
        }
        if (selectedIndex.value != null) {
            // A translucent halo under the finger while dragging.
            drawCircle(color = curveColor.copy(alpha = 0.3f), radius = highlightRadius, center = dragPosition.value)
        }
    }
}

/**
 * Draws a border, a 4×4 grid and the identity diagonal. One step is used for both axes, which
 * matches the square canvas that aspectRatio(1f) gives CurveEditor.
 */
fun drawGrid(scope: DrawScope, size: Size, lineWidth: Float, borderWidth: Float) {
    scope.drawRect(color = Color.DarkGray, size = size, style = Stroke(width = borderWidth))
    // Example: a width of 400 puts lines at 100, 200 and 300.
    val step = size.width / 4f
    for (i in 1 until 4) {
        val position = i * step
        scope.drawLine(
            color = Color.DarkGray.copy(alpha = 0.5f),
            start = Offset(position, 0f),
            end = Offset(position, size.height),
            strokeWidth = lineWidth
        )
        scope.drawLine(
            color = Color.DarkGray.copy(alpha = 0.5f),
            start = Offset(0f, position),
            end = Offset(size.width, position),
            strokeWidth = lineWidth
        )
    }
    // Identity diagonal from bottom-left to top-right
    scope.drawLine(
        color = Color.DarkGray,
        start = Offset(0f, size.height),
        end = Offset(size.width, 0f),
        strokeWidth = borderWidth / 2f
    )
}

/**
 * Builds a polyline: flat from beyond the left edge to the leftmost point, then through the
 * sampled spline, then flat to beyond the right edge. It strokes this line twice, wide black first
 * and then the colour on top.
 */
fun drawCurve(
    scope: DrawScope,
    path: Path,
    curvePoints: List<CurvePoint>,
    controlPoints: List<CurvePoint>,
    color: Color,
    size: Size,
    strokeWidth: Float,
    outlineWidth: Float,
) {
    // Sorting makes first and last the leftmost and rightmost control points.
    val sorted = controlPoints.sortedBy { it.x }
    if (sorted.isEmpty()) {
        return
    }

    path.reset()
    val first = sorted.first()
    val last = sorted.last()
    // Extend the curve past both edges so the stroke reaches the border
    path.moveTo(-outlineWidth, scalePoint(first, size).y)
    path.lineTo(scalePoint(first, size).x, scalePoint(first, size).y)
    // A single point yields only a horizontal line at its y across the full width.
    if (sorted.size > 1) {
        for (point in curvePoints) {
            path.lineTo(scalePoint(point, size).x, scalePoint(point, size).y)
        }
        // The x filter may drop samples near the last point, so the path joins it explicitly.
        path.lineTo(scalePoint(last, size).x, scalePoint(last, size).y)
    }
    path.lineTo(size.width + outlineWidth, scalePoint(last, size).y)
    // This width leaves outlineWidth of black on each side of the coloured stroke.
    scope.drawPath(path, Color.Black, style = Stroke(width = outlineWidth * 2f + strokeWidth))
    scope.drawPath(path, color, style = Stroke(width = strokeWidth))
}

/**
 * Converts a normalized point to pixels with y flipped. Example: (0.25, 0.75) on a 400×400 canvas
 * gives (100, 100).
 */
fun scalePoint(point: CurvePoint, size: Size): Offset {
    val x = size.width * point.x
    val y = size.height * (1.0f - point.y)
    return Offset(x, y)
}
