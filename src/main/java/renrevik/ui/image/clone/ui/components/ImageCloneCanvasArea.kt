/*
 * Hosts a TextureView whose Surface is handed out through onConfigureSurface for rendering, turns
 * touch gestures into normalized brush events, and draws brush and patch overlays on top. During
 * the selection tier, each gesture is sent point by point through onEvent and is also kept as a
 * screen-space path. On entering the control tier, those paths are stroked and unioned into one
 * outline. The control overlay then offsets, flips, scales and rotates that outline to show the
 * source and target positions, joined by an arrow. Surface lifetime and render requests are
 * reported through callbacks.
 */
package renrevik.ui.image.clone.ui.components

import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Region
import android.graphics.SurfaceTexture
import android.net.Uri
import android.view.Surface
import android.view.TextureView
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.asAndroidPath
import androidx.compose.ui.graphics.asComposePath
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import renrevik.ui.image.clone.ui.CloneTier
import renrevik.ui.image.clone.ui.ImageCloneUiEvent
import renrevik.ui.image.clone.ui.ImageCloneUiState
import renrevik.ui.image.clone.ui.Tier2ActiveLayer

/**
 * Touch coordinates are in this Box's pixel space. viewportW and viewportH hold its last positive
 * measured size, which both the touch mapping and the tier 2 overlay use.
 */
@Composable
fun ImageCloneCanvasArea(
    uiState: ImageCloneUiState,
    sourceUri: Uri,
    onEvent: (ImageCloneUiEvent) -> Unit,
    onConfigureSurface: (Surface?) -> Unit,
    onRequestRender: () -> Unit,
    onViewportMeasured: (IntSize) -> Unit,
    modifier: Modifier = Modifier,
    isBrushButtonDown: Boolean = false
) {
    // Last pointer position in Box pixels; -1 means no position yet, which the halo canvas treats
    // as nothing to draw.
    var touchX by remember { mutableFloatStateOf(-1f) }
    var touchY by remember { mutableFloatStateOf(-1f) }
    var isTouching by remember { mutableStateOf(false) }
    var viewportW by remember { mutableFloatStateOf(0f) }
    var viewportH by remember { mutableFloatStateOf(0f) }

    // Selection stroke in progress and the committed selection strokes
    var activeStrokePath by remember { mutableStateOf<androidx.compose.ui.graphics.Path?>(null) }
    // Finished tier 1 strokes in screen pixels. Replacing the list rather than mutating it is what
    // changes the remember key and recomputes the merged selection.
    var strokePathList by remember { mutableStateOf(emptyList<androidx.compose.ui.graphics.Path>()) }
    // The pointerInput block is keyed on Unit and never restarts, so it reads this holder to see
    // the latest state at each gesture start rather than the state from first composition.
    val currentUiState by rememberUpdatedState(uiState)

    // Union of all stroked selection paths, recalculated only when the strokes or the tier change
    val currentSelectionMergedPath = remember(strokePathList, uiState.currentTier) {
        // brushRadius is read here but is not a key, so changing only the radius keeps the old
        // merged outline until the strokes or the tier change.
        if (uiState.currentTier == CloneTier.TIER_2_CONTROL && strokePathList.isNotEmpty()) {
            val dummyPaint = Paint().apply {
                style = Paint.Style.STROKE
                // A stroke width of twice the radius covers the radius on each side of the
                // centerline, with round caps and joins matching a circular brush footprint.
                strokeWidth = uiState.brushRadius * 2f
                strokeCap = Paint.Cap.ROUND
                strokeJoin = Paint.Join.ROUND
            }
            val mergedPathLocal = Path()
            val combinedStrokePath = Path()
            strokePathList.forEach { path ->
                val strokePath = Path()
                // getFillPath turns the stroked line into a filled outline so it can be combined
                // with Path.op.
                dummyPaint.getFillPath(path.asAndroidPath(), strokePath)
                val unionPath = Path()
                unionPath.op(strokePath, combinedStrokePath, Path.Op.UNION)
                // The first outline is copied in directly and later ones are unioned into the
                // running result, so overlapping strokes yield a single outline.
                if (mergedPathLocal.isEmpty) {
                    mergedPathLocal.set(unionPath)
                } else {
                    mergedPathLocal.op(unionPath, Path.Op.UNION)
                }
            }
            mergedPathLocal
        } else null
    }

    // Reset selections when tier rolls back to Selection
    LaunchedEffect(uiState.currentTier) {
        // Strokes are only appended during tier 1, so after this reset the list holds just the
        // strokes of the current selection pass.
        if (uiState.currentTier == CloneTier.TIER_1_SELECTION) {
            strokePathList = emptyList()
            activeStrokePath = null
        }
    }

    // Request a render when the engine becomes ready or the bitmap changes
    LaunchedEffect(uiState.isEngineReady, uiState.sourceBitmap) {
        // Keyed on both readiness and bitmap, so a new bitmap triggers a render once the engine is
        // ready.
        if (uiState.isEngineReady) {
            onRequestRender()
        }
    }

    // Graphics objects kept across recompositions
    val reusedPath = remember { Path() }
    val reusedStrokePath = remember { Path() }
    val reusedMatrix = remember { Matrix() }
    val reusedBounds = remember { RectF() }
    val reusedBoundingRegion = remember { Region() }

    Box(
        modifier = modifier.fillMaxSize().onSizeChanged { size ->
            val newW = size.width.toFloat()
            val newH = size.height.toFloat()
            // Zero sizes during layout and repeated equal sizes are ignored, so onViewportMeasured
            // fires only for a real change.
            if (newW > 0f && newH > 0f && (viewportW != newW || viewportH != newH)) {
                viewportW = newW
                viewportH = newH
                onViewportMeasured(IntSize(size.width, size.height))
            }
        }.pointerInput(Unit) {
            // Each gesture runs from first down to release; the down and every move are consumed
            // so no other handler acts on them.
            awaitEachGesture {
                val down = awaitFirstDown()
                down.consume()
                // State, bitmap size and tier are captured once per gesture, so a tier change
                // mid-gesture does not switch the gesture between selecting and not selecting.
                val currentState = currentUiState
                // A missing bitmap gives 0×0, which makes mapTouchToBitmapNorm fall back to plain
                // viewport normalization.
                val bitmapWidth = currentState.sourceBitmap?.width ?: 0
                val bitmapHeight = currentState.sourceBitmap?.height ?: 0
                val isSelecting = currentState.currentTier == CloneTier.TIER_1_SELECTION

                isTouching = true
                touchX = down.position.x
                touchY = down.position.y
                // The path is built in every tier, but only paths from selection-tier gestures are
                // kept in strokePathList.
                val strokePath = androidx.compose.ui.graphics.Path().apply {
                    moveTo(down.position.x, down.position.y)
                }
                activeStrokePath = strokePath
                if (isSelecting) {
                    val normPos =
                        mapTouchToBitmapNorm(down.position.x, down.position.y, viewportW, viewportH, bitmapWidth, bitmapHeight)
                    // The down point and each later move are sent as separate OnBrushStroke
                    // events, with the radius taken from this gesture's state snapshot.
                    onEvent(ImageCloneUiEvent.OnBrushStroke(normPos.first, normPos.second, true, radiusPx = currentState.brushRadius))
                }

                // The loop ends on the event in which the tracked pointer is no longer pressed;
                // that final position is still added to the path and, when selecting, sent.
                do {
                    val event = awaitPointerEvent()
                    // Only the first pointer change is followed, so extra fingers do not affect
                    // the stroke.
                    val drag = event.changes.first()
                    drag.consume()
                    touchX = drag.position.x
                    touchY = drag.position.y
                    strokePath.lineTo(drag.position.x, drag.position.y)
                    if (isSelecting) {
                        val dragPos =
                            mapTouchToBitmapNorm(drag.position.x, drag.position.y, viewportW, viewportH, bitmapWidth, bitmapHeight)
                        onEvent(ImageCloneUiEvent.OnBrushStroke(dragPos.first, dragPos.second, true, radiusPx = currentState.brushRadius))
                    }
                } while (drag.pressed)

                isTouching = false
                if (isSelecting) {
                    // Building a new list changes the remember key above, so the merged outline is
                    // rebuilt from all strokes.
                    strokePathList = strokePathList + strokePath
                    onEvent(ImageCloneUiEvent.DefocusBrushButton)
                }
                activeStrokePath = null
            }
        }
    ) {
        // Engine output surface
        AndroidView(
            factory = { context ->
                TextureView(context).apply {
                    surfaceTextureListener = object : TextureView.SurfaceTextureListener {
                        // A new Surface wraps each available texture and is handed over before the
                        // render request, so a target exists when drawing starts.
                        override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
                            onConfigureSurface(Surface(surface))
                            onRequestRender()
                        }

                        // A size change only asks for a render; the same Surface stays configured.
                        override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {
                            onRequestRender()
                        }

                        override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
                            // Null tells the caller the surface is gone before the texture is
                            // released.
                            onConfigureSurface(null)
                            // Returning true lets the TextureView release the SurfaceTexture
                            // itself.
                            return true
                        }

                        override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {
                        }
                    }
                }
            },
            modifier = Modifier.fillMaxSize()
        )

        // Tier 1 brush indicators
        if (uiState.currentTier == CloneTier.TIER_1_SELECTION) {
            // While touching, the halo follows the finger; with the brush button held and no
            // touch, a preview sits at the canvas center instead.
            if (isTouching) {
                Tier1TouchHaloCanvas(
                    touchXNorm = touchX,
                    touchYNorm = touchY,
                    brushRadius = uiState.brushRadius
                )
            } else if (isBrushButtonDown) {
                Tier1CenterBrushPreviewCanvas(brushRadius = uiState.brushRadius)
            }
        }

        // Tier 2 source and target outlines
        if (uiState.currentTier == CloneTier.TIER_2_CONTROL && currentSelectionMergedPath != null && !isBrushButtonDown) {
            // The overlay needs a merged selection, so it appears only after at least one tier 1
            // stroke, and it is hidden while the brush button is held.
            Tier2ControlOverlayCanvas(
                state = uiState,
                patchPath = currentSelectionMergedPath,
                canvasWidth = viewportW,
                canvasHeight = viewportH,
                isTouchingState = isTouching
            )
        }

        // Eraser halo while erasing in tier 2
        if (uiState.currentTier == CloneTier.TIER_2_CONTROL && uiState.isErasingMode && isTouching) {
            // Same halo as tier 1, but sized by eraseBrushRadius and shown only while touching in
            // erasing mode.
            Tier1TouchHaloCanvas(
                touchXNorm = touchX,
                touchYNorm = touchY,
                brushRadius = uiState.eraseBrushRadius
            )
        }
    }
}

/**
 * Brush outline drawn at the center of the canvas.
 */
@Composable
private fun Tier1CenterBrushPreviewCanvas(
    brushRadius: Float,
    modifier: Modifier = Modifier
) {
    // The outer white ring, 3 px larger than the brush, gives contrast behind the cyan ring at the
    // brush radius.
    Canvas(modifier = modifier.fillMaxSize().graphicsLayer { }) {
        val centerX = size.width / 2f
        val centerY = size.height / 2f

        // Draw the brush preview circle at the canvas center
        drawCircle(
            color = Color.White.copy(alpha = 0.5f),
            radius = brushRadius + 3f,
            center = Offset(centerX, centerY),
            style = Stroke(width = 2.dp.toPx())
        )
        drawCircle(
            color = CloneColors.primaryCyan,
            radius = brushRadius,
            center = Offset(centerX, centerY),
            style = Stroke(width = 1.5.dp.toPx())
        )
    }
}

/**
 * Draws the two-ring halo centered at the given coordinates, which callers pass in canvas pixels;
 * a negative coordinate draws nothing.
 */
@Composable
private fun Tier1TouchHaloCanvas(
    touchXNorm: Float,
    touchYNorm: Float,
    brushRadius: Float,
    modifier: Modifier = Modifier
) {
    Canvas(modifier = modifier.fillMaxSize().graphicsLayer { }) {
        if (touchXNorm >= 0f && touchYNorm >= 0f) {
            val cx = touchXNorm
            val cy = touchYNorm
            drawCircle(
                color = Color.White.copy(alpha = 0.5f),
                radius = brushRadius + 3f,
                center = Offset(cx, cy),
                style = Stroke(width = 2.dp.toPx())
            )
            drawCircle(
                color = CloneColors.primaryCyan,
                radius = brushRadius,
                center = Offset(cx, cy),
                style = Stroke(width = 1.5.dp.toPx())
            )
        }
    }
}

/**
 * Draws the selection outline twice, at the source and target offsets, each scaled and rotated
 * about its own bounds center, plus an arrow from source to target.
 */
@Composable
private fun Tier2ControlOverlayCanvas(
    state: ImageCloneUiState,
    patchPath: Path,
    canvasWidth: Float,
    canvasHeight: Float,
    isTouchingState: Boolean,
    modifier: Modifier = Modifier
) {
    Canvas(
        modifier = modifier.fillMaxSize()
    ) {
        // Fit-scale of the bitmap inside the canvas
        val bw = state.sourceBitmap?.width?.toFloat() ?: 1f
        val bh = state.sourceBitmap?.height?.toFloat() ?: 1f
        // The smaller ratio keeps the whole bitmap visible; for example, a 1000×500 canvas with a
        // 2000×2000 bitmap gives scale 0.25 and a 500×500 fitted area.
        val scaleFactor = minOf(canvasWidth / bw, canvasHeight / bh)
        val cw = bw * scaleFactor
        val ch = bh * scaleFactor

        // Layer offsets in screen pixels
        val destOffsetXScreen = state.patchOffsetX * cw
        val destOffsetYScreen = state.patchOffsetY * ch
        val sourceOffsetXScreen = state.sourceOffsetX * cw
        val sourceOffsetYScreen = state.sourceOffsetY * ch

        val isTargetSelected = state.activeLayer == Tier2ActiveLayer.TARGET_PATCH

        // 1. Dashed source outline
        val sourcePath = Path(patchPath)
        sourcePath.offset(sourceOffsetXScreen, sourceOffsetYScreen)
        val sourceBounds = RectF()
        sourcePath.computeBounds(sourceBounds, true)
        val sourceMatrix = Matrix()
        // postScale then postRotate, both about the offset outline's bounds center, so the outline
        // grows and turns in place rather than around the canvas origin.
        sourceMatrix.postScale(state.layerScale, state.layerScale, sourceBounds.centerX(), sourceBounds.centerY())
        sourceMatrix.postRotate(state.layerRotation, sourceBounds.centerX(), sourceBounds.centerY())
        sourcePath.transform(sourceMatrix)

        // The outline of the layer not being edited uses thin white dashes; the active layer's
        // outline is thicker and cyan.
        drawPath(
            path = sourcePath.asComposePath(),
            color = if (!isTargetSelected) CloneColors.primaryCyan else Color.White.copy(alpha = 0.95f),
            style = Stroke(
                width = if (!isTargetSelected) 1.5f.dp.toPx() else 1f.dp.toPx(),
                pathEffect = PathEffect.dashPathEffect(floatArrayOf(12f, 12f), 0f)
            )
        )

        // 2. Target patch outline
        val destPath = Path(patchPath)
        destPath.offset(destOffsetXScreen, destOffsetYScreen)

        // Mirror horizontally around the selection's center
        if (state.isFlipped) {
            // The mirror axis is the selection bbox center converted to screen x. For example,
            // bbox x from 400 to 800 on a 2000 px bitmap gives midXNorm 0.3; with canvas width
            // 1000, fitted width 500 and patchOffsetX 0.1, the axis is 250 + 0.4 × 500 = 450.
            val scaledSx = state.selectionBbox?.let { bbox ->
                if (bbox.size == 4 && bw > 0f) {
                    val midXNorm = (bbox[0].toFloat() + bbox[2].toFloat()) / (bw * 2f)
                    (canvasWidth - cw) / 2f + (state.patchOffsetX + midXNorm) * cw
                } else null
            } ?: run {
                // Without a 4-entry bbox, the axis is the offset outline's own center x.
                val tempBounds = RectF()
                destPath.computeBounds(tempBounds, true)
                tempBounds.centerX()
            }
            val tempBounds = RectF()
            destPath.computeBounds(tempBounds, true)
            val flipMatrix = Matrix()
            flipMatrix.postScale(-1f, 1f, scaledSx, tempBounds.centerY())
            // The flip is applied before scale and rotation, so the target matrix below is
            // centered on the mirrored bounds.
            destPath.transform(flipMatrix)
        }

        val destBounds = RectF()
        destPath.computeBounds(destBounds, true)
        val destMatrix = Matrix()
        destMatrix.postScale(state.layerScale, state.layerScale, destBounds.centerX(), destBounds.centerY())
        destMatrix.postRotate(state.layerRotation, destBounds.centerX(), destBounds.centerY())
        destPath.transform(destMatrix)

        val targetColor = if (isTargetSelected) CloneColors.primaryCyan else Color.White.copy(alpha = 0.95f)
        val targetStkWidth = if (isTargetSelected) 1.5f.dp.toPx() else 1f.dp.toPx()

        // The target outline is hidden while a finger is down, but the source outline and the
        // arrow are still drawn.
        if (!isTouchingState) {
            drawPath(
                path = destPath.asComposePath(),
                color = targetColor,
                style = Stroke(
                    width = targetStkWidth
                )
            )
        }

        // 3. Arrow from the source outline to the target outline
        val sBBox = RectF()
        // Bounds are recomputed after the transforms so the arrow meets the outlines as drawn.
        sourcePath.computeBounds(sBBox, true)
        val dBBox = RectF()
        destPath.computeBounds(dBBox, true)

        val cSx = sBBox.centerX()
        val cSy = sBBox.centerY()
        val cDx = dBBox.centerX()
        val cDy = dBBox.centerY()

        val vecSDx = cDx - cSx
        val vecSDy = cDy - cSy
        val distance = Math.hypot(vecSDx.toDouble(), vecSDy.toDouble()).toFloat()

        // Centers under 1 px apart give no usable direction, so no arrow is drawn; this also
        // guards the divisions below.
        if (distance > 1f) {
            val nx = vecSDx / distance
            val ny = vecSDy / distance

            // Start and end the line outside both outlines with an 8 dp gap
            val clearance = 8.dp.toPx()
            // The distance from center to bounds edge along the unit direction is the smaller of
            // half-width/|nx| and half-height/|ny|; the 0.0001 avoids dividing by zero for
            // axis-aligned directions. For example, 100×60 bounds with direction (1, 0) give 50
            // versus about 300000, so the line starts 50 px plus clearance from the center.
            val tH_s = (sBBox.width() / 2f) / (Math.abs(nx) + 0.0001f)
            val tV_s = (sBBox.height() / 2f) / (Math.abs(ny) + 0.0001f)
            val tDist_s = Math.min(tH_s, tV_s) + clearance

            val startX = cSx + nx * tDist_s
            val startY = cSy + ny * tDist_s

            val tH_d = (dBBox.width() / 2f) / (Math.abs(nx) + 0.0001f)
            val tV_d = (dBBox.height() / 2f) / (Math.abs(ny) + 0.0001f)
            val tDist_d = Math.min(tH_d, tV_d) + clearance

            // The end point is measured back from the target center by the same rule.
            val endX = cDx - nx * tDist_d
            val endY = cDy - ny * tDist_d

            // Skip the arrow when the outlines overlap or the line is too short
            val vecLineDx = endX - startX
            val vecLineDy = endY - startY
            val lineLength = Math.hypot(vecLineDx.toDouble(), vecLineDy.toDouble()).toFloat()
            // A positive projection onto the direction means the end still lies beyond the start;
            // when the boxes overlap or sit too close, the ends cross and this value turns
            // non-positive.
            val dotProduct = vecLineDx * nx + vecLineDy * ny

            if (dotProduct > 0f && lineLength > 10f.dp.toPx()) {
                drawLine(
                    color = Color.White.copy(alpha = 0.95f),
                    start = Offset(startX, startY),
                    end = Offset(endX, endY),
                    strokeWidth = 1.5f.dp.toPx(),
                    cap = StrokeCap.Round,
                )

                val triLen = 10f.dp.toPx()
                val triWid = 4f.dp.toPx()

                // The arrowhead base sits 10 dp back from the tip. (-ny, nx) is the unit
                // perpendicular, so the base extends 4 dp to each side, 8 dp wide in all.
                val bx = endX - nx * triLen
                val by = endY - ny * triLen

                val px = -ny * triWid
                val py = nx * triWid

                val arrowheadPath = androidx.compose.ui.graphics.Path()
                arrowheadPath.moveTo(endX, endY)
                arrowheadPath.lineTo(bx + px, by + py)
                arrowheadPath.lineTo(bx - px, by - py)
                arrowheadPath.close()

                drawPath(
                    path = arrowheadPath,
                    color = Color.White.copy(alpha = 0.95f)
                )
            }
        }
    }
}

/**
 * Converts a touch in Box pixels into 0..1 coordinates on the fit-centered bitmap; touches in the
 * padding around the image land on the nearest edge.
 */
private fun mapTouchToBitmapNorm(
    touchX: Float,
    touchY: Float,
    canvasWidth: Float,
    canvasHeight: Float,
    bitmapWidth: Int,
    bitmapHeight: Int
): Pair<Float, Float> {
    val vw = canvasWidth
    val vh = canvasHeight

    // Without a valid viewport or bitmap, the position is normalized against the viewport alone,
    // with dimensions under 1 treated as 1, then clamped.
    if (vw <= 0f || vh <= 0f || bitmapWidth <= 0 || bitmapHeight <= 0) {
        return Pair((touchX / (if (vw < 1f) 1f else vw)).coerceIn(0f, 1f),
            (touchY / (if (vh < 1f) 1f else vh)).coerceIn(0f, 1f))
    }

    // Inverse of the fit-center mapping from bitmap to canvas
    val scaleFactor = minOf(vw / bitmapWidth, vh / bitmapHeight)
    val cw = bitmapWidth * scaleFactor
    val ch = bitmapHeight * scaleFactor

    // The padding centers the fitted image. For example, a 1000×500 viewport with a 2000×2000
    // bitmap gives scale 0.25, a 500×500 fitted area, leftPad 250 and topPad 0, so a touch at
    // (500, 250) maps to (0.5, 0.5) and one at (100, 250) gets x 0.
    val leftPad = (vw - cw) / 2f
    val topPad = (vh - ch) / 2f

    // Subtract the paddings, normalize to the fitted size and clamp to [0, 1]
    val nx = ((touchX - leftPad) / cw).coerceIn(0f, 1f)
    val ny = ((touchY - topPad) / ch).coerceIn(0f, 1f)
    return Pair(nx, ny)
}
