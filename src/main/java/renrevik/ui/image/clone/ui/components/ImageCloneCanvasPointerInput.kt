/*
 * Turns raw pointer events on the clone canvas into view-model events and local drawing state for
 * one gesture, from the first press until every finger lifts. The tier and erase mode are read
 * once at the first press and fixed for the whole gesture. In Tier 2 control mode without erasing,
 * the press is hit-tested against the boundary shape placed at the patch and source positions,
 * then finger movement becomes pan, zoom and rotation deltas. In Tier 1 selection, or while
 * erasing, only the first pointer is followed, to grow a stroke or to emit erase points. Canvas
 * size, touch position and stroke paths are shared with the caller through the state objects, read
 * and written only via the private helpers at the end.
 */
package renrevik.ui.image.clone.ui.components

import android.graphics.Path

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerId

import kotlin.math.PI
import kotlin.math.abs

import renrevik.ui.image.clone.ui.CloneTier
import renrevik.ui.image.clone.ui.ImageCloneUiEvent
import renrevik.ui.image.clone.ui.ImageCloneUiState
import renrevik.ui.image.clone.ui.Tier2ActiveLayer

/**
 * Gesture handling for the clone canvas: awaits the first touch-down, routes it by tier and
 * mode (Tier 2 active-layer hit tests, Tier 1 stroke start), then tracks the pressed
 * pointers — multi-touch Tier 2 transforms (pan/zoom/rotate), single-pointer erase strokes
 * and Tier 1 stroke moves — until every pointer lifts.
 */
internal suspend fun AwaitPointerEventScope.imageCloneCanvasPointerInput(
    boundaryPath: Path?,
    onEvent: (ImageCloneUiEvent) -> Unit,
    currentUiStateDelegate: State<ImageCloneUiState>,
    isTouchingDelegate: MutableState<Boolean>,
    touchXDelegate: MutableFloatState,
    touchYDelegate: MutableFloatState,
    canvasWidthDelegate: MutableFloatState,
    canvasHeightDelegate: MutableFloatState,
    activeStrokePathDelegate: MutableState<androidx.compose.ui.graphics.Path?>,
    strokePathListDelegate: MutableState<List<androidx.compose.ui.graphics.Path>>
) {
    // Suspends until a pointer goes down; because tier and isErase are taken from this one
    // snapshot, a state change mid-gesture does not switch handling until the next press.
    val down = awaitFirstDown()
    val state = getCurrentUiState(currentUiStateDelegate)
    val tier = state.currentTier
    val isErase = state.isErasingMode
    val startTouchX = down.position.x
    val startTouchY = down.position.y
    setIsTouching(isTouchingDelegate, true)
    setTouchX(touchXDelegate, startTouchX)
    setTouchY(touchYDelegate, startTouchY)
    val activeLayer = state.activeLayer
    val safeBitmap = state.sourceBitmap
    if (tier == CloneTier.TIER_2_CONTROL && !isErase && boundaryPath != null && safeBitmap != null) {
        val internalW = safeBitmap.width.toFloat()
        val internalH = safeBitmap.height.toFloat()
        // Fit scale is the smaller canvas/bitmap ratio, e.g. canvas 1000x800 and bitmap 2000x1000
        // give min(0.5, 0.8) = 0.5, so the fitted image is 1000x500; before the canvas is measured
        // it falls back to 1.
        val fit = if (getCanvasWidth(canvasWidthDelegate) > 0f && getCanvasHeight(canvasHeightDelegate) > 0f) {
            minOf(getCanvasWidth(canvasWidthDelegate) / internalW, getCanvasHeight(canvasHeightDelegate) / internalH)
        } else 1f
        val cpWk = internalW * fit
        val cpHt = internalH * fit
        if (cpWk > 0f && cpHt > 0f) {
            // Offsets are fractions of the fitted size, so patchOffsetX 0.1 with cpWk 1000 shifts
            // the shape 100 px.
            val patchCenterX = (state.patchOffsetX * cpWk)
            val patchCenterY = (state.patchOffsetY * cpHt)
            val srcCenterX = (state.sourceOffsetX * cpWk)
            val srcCenterY = (state.sourceOffsetY * cpHt)
            // Copying keeps offset and transform from mutating the caller's boundaryPath, which is
            // reused for the source shape below.
            val patchTransformed = android.graphics.Path(boundaryPath)
            patchTransformed.offset(patchCenterX, patchCenterY)
            val patchBounds = android.graphics.RectF()
            patchTransformed.computeBounds(patchBounds, true)
            val tm = android.graphics.Matrix()
            // Scale then rotate about the shifted shape's own bounds centre, so the hit area
            // follows the layer's size and angle without moving its centre.
            tm.postScale(state.layerScale, state.layerScale, patchBounds.centerX(), patchBounds.centerY())
            tm.postRotate(state.layerRotation, patchBounds.centerX(), patchBounds.centerY())
            patchTransformed.transform(tm)
            val transformedPatchBounds = android.graphics.RectF()
            patchTransformed.computeBounds(transformedPatchBounds, true)
            val patchRegion = android.graphics.Region()
            // setPath needs a clip region; the transformed bounds padded by 20 px and truncated to
            // ints keep the whole shape inside the clip.
            patchRegion.setPath(patchTransformed, android.graphics.Region(
                (transformedPatchBounds.left - 20f).toInt(),
                (transformedPatchBounds.top - 20f).toInt(),
                (transformedPatchBounds.right + 20f).toInt(),
                (transformedPatchBounds.bottom + 20f).toInt()
            ))
            val srcTransformed = android.graphics.Path(boundaryPath)
            srcTransformed.offset(srcCenterX, srcCenterY)
            val srcBounds = android.graphics.RectF()
            srcTransformed.computeBounds(srcBounds, true)
            val tm2 = android.graphics.Matrix()
            tm2.postScale(state.layerScale, state.layerScale, srcBounds.centerX(), srcBounds.centerY())
            tm2.postRotate(state.layerRotation, srcBounds.centerX(), srcBounds.centerY())
            srcTransformed.transform(tm2)
            val transformedSrcBounds = android.graphics.RectF()
            srcTransformed.computeBounds(transformedSrcBounds, true)
            val srcRegion = android.graphics.Region()
            srcRegion.setPath(srcTransformed, android.graphics.Region(
                (transformedSrcBounds.left - 20f).toInt(),
                (transformedSrcBounds.top - 20f).toInt(),
                (transformedSrcBounds.right + 20f).toInt(),
                (transformedSrcBounds.bottom + 20f).toInt()
            ))
            // The patch is tested first, so where both shapes overlap the target patch wins; a
            // press outside both sends no SetActiveLayer event.
            if (patchRegion.contains(startTouchX.toInt(), startTouchY.toInt())) {
                onEvent(ImageCloneUiEvent.SetActiveLayer(Tier2ActiveLayer.TARGET_PATCH))
            } else if (srcRegion.contains(startTouchX.toInt(), startTouchY.toInt())) {
                onEvent(ImageCloneUiEvent.SetActiveLayer(Tier2ActiveLayer.SOURCE_AREA))
            }
        }
    } else if (tier == CloneTier.TIER_1_SELECTION && safeBitmap != null) {
        // A Tier 1 stroke starts only once the canvas has a measured size; otherwise this press
        // draws nothing and later moves only extend an older active path, if one exists.
        if (getCanvasWidth(canvasWidthDelegate) > 0f && getCanvasHeight(canvasHeightDelegate) > 0f) {
            val (nx, ny) = mapTouchToBitmapNorm(startTouchX, startTouchY, getCanvasWidth(canvasWidthDelegate), getCanvasHeight(canvasHeightDelegate), safeBitmap.width, safeBitmap.height)
            onEvent(ImageCloneUiEvent.OnTouchBegin(nx, ny))
            // The new path becomes the active stroke and is appended by building a new list, so
            // the list state gets a new value; later segments are added to this same path object.
            val strokePath = androidx.compose.ui.graphics.Path().apply { moveTo(startTouchX, startTouchY) }
            setActiveStrokePath(activeStrokePathDelegate, strokePath)
            setStrokePathList(strokePathListDelegate, getStrokePathList(strokePathListDelegate) + strokePath)
        }
    }
    // Baselines for the pinch pair, centroid and finger positions; they hold values from the
    // previous event only.
    var pinchFirstId: PointerId? = null
    var pinchSecondId: PointerId? = null
    var lastCentroid: Offset? = null
    var lastFirstPos: Offset? = null
    var lastSecondPos: Offset? = null
    var prevPtrsCount = 0
    while (true) {
        val event = awaitPointerEvent()
        val currentPtrs = event.changes.filter { it.pressed }
        // When the pressed count changes, all baselines are cleared so this event only seeds them.
        // For example, adding a second finger moves the centroid halfway to it, and without the
        // reset that jump would be sent as a pan.
        if (currentPtrs.size != prevPtrsCount) {
            pinchFirstId = null
            pinchSecondId = null
            lastCentroid = null
            lastFirstPos = null
            lastSecondPos = null
        }
        if (tier == CloneTier.TIER_2_CONTROL && !isErase) {
            var hasTransform = false
            var dp = 0f
            var dpY = 0f
            var dz = 1f
            var db = 0f
            if (currentPtrs.isNotEmpty()) {
                // Centroid is the mean of all pressed positions, so pan works with any number of
                // fingers.
                val currentCentroid = currentPtrs.map { it.position }.reduce(Offset::plus) / currentPtrs.size.toFloat()
                if (lastCentroid != null) {
                    val centroidDelta = currentCentroid - lastCentroid!!
                    val moveBitmap = getCurrentUiState(currentUiStateDelegate).sourceBitmap
                    val canvasW = getCanvasWidth(canvasWidthDelegate)
                    val canvasH = getCanvasHeight(canvasHeightDelegate)
                    // A missing bitmap falls back to a 1x1 internal size so the fit computation
                    // still yields a finite scale.
                    val internalW = moveBitmap?.width?.toFloat() ?: 1f
                    val internalH = moveBitmap?.height?.toFloat() ?: 1f
                    val fitScale = if (canvasW > 0f && canvasH > 0f) minOf(canvasW / internalW, canvasH / internalH) else 1f
                    val cpWk = internalW * fitScale
                    val cpHt = internalH * fitScale
                    if (cpWk > 0f && cpHt > 0f) {
                        // Pan is normalised by the fitted image size, e.g. a 50 px centroid move
                        // with cpWk 1000 gives dp 0.05; maxOf keeps the divisor at least 1.
                        dp = centroidDelta.x / maxOf(cpWk, 1f)
                        dpY = centroidDelta.y / maxOf(cpHt, 1f)
                        hasTransform = !(dp == 0f && dpY == 0f)
                    }
                }
                lastCentroid = currentCentroid
            } else {
                lastCentroid = null
            }
            if (currentPtrs.size >= 2) {
                // The same two pointer ids are kept while both stay pressed; a lost first id is
                // replaced by the first pressed pointer, and the second is the first pointer whose
                // id differs from it.
                if (pinchFirstId == null || currentPtrs.find { it.id == pinchFirstId } == null) pinchFirstId = currentPtrs[0].id
                if (pinchSecondId == null || currentPtrs.find { it.id == pinchSecondId } == null || pinchSecondId == pinchFirstId) {
                    pinchSecondId = currentPtrs.first { it.id != pinchFirstId }.id
                }
                val firstChange = currentPtrs.find { it.id == pinchFirstId }
                val secondChange = currentPtrs.find { it.id == pinchSecondId }
                if (firstChange != null && secondChange != null) {
                    val f1Cur = firstChange.position
                    val f2Cur = secondChange.position
                    if (lastFirstPos != null && lastSecondPos != null) {
                        val vPrev = lastSecondPos!! - lastFirstPos!!
                        val vCur = f2Cur - f1Cur
                        val distPrev = Math.sqrt((vPrev.x * vPrev.x + vPrev.y * vPrev.y).toDouble()).toFloat()
                        val distCur = Math.sqrt((vCur.x * vCur.x + vCur.y * vCur.y).toDouble()).toFloat()
                        // Zoom is the ratio of finger distances, e.g. 100 px to 150 px gives dz
                        // 1.5; a zero previous distance gives 1.
                        dz = if (distPrev > 0f) distCur / distPrev else 1f
                        val angPrev = Math.atan2(vPrev.y.toDouble(), vPrev.x.toDouble()).toFloat()
                        val angCur = Math.atan2(vCur.y.toDouble(), vCur.x.toDouble()).toFloat()
                        var dAng = angCur - angPrev
                        // Wraps the angle change into [-π, π] so crossing the atan2 seam is not
                        // read as a near full turn: going from 170° to -170° gives a raw -340°,
                        // which becomes +20°.
                        while (dAng > PI.toFloat()) dAng -= (2f * PI.toFloat())
                        while (dAng < -PI.toFloat()) dAng += (2f * PI.toFloat())
                        db = dAng * 180f / PI.toFloat()
                        // The thresholds keep float jitter from counting as a zoom or rotation
                        // when the fingers barely move.
                        hasTransform = hasTransform || abs(dz - 1f) > 0.0001f || abs(db) > 0.01f
                    }
                    lastFirstPos = f1Cur; lastSecondPos = f2Cur
                }
                // Every pressed change is consumed while two or more fingers are down, so other
                // pointer handlers do not react to the pinch.
                currentPtrs.forEach { it.consume() }
            } else {
                pinchFirstId = null; pinchSecondId = null
                if (currentPtrs.size == 1) currentPtrs[0].consume()
                lastFirstPos = null; lastSecondPos = null
            }
            // With one finger dz stays 1 and db stays 0, so only pan is reported; nothing is sent
            // if no delta passed its check.
            if (hasTransform) onEvent(ImageCloneUiEvent.UpdateTier2GestureTransform(dp, dpY, dz, db))
        } else if (tier == CloneTier.TIER_1_SELECTION || isErase) {
            // Other fingers are ignored; if the first finger lifts while others stay down, no more
            // strokes or erase points are produced, but the loop runs until all fingers are up.
            val change = currentPtrs.find { it.id == down.id }
            if (change != null) {
                // Only the pointer that first touched down drives strokes and erasing.
                change.consume()
                val pos = change.position
                val stateMove = getCurrentUiState(currentUiStateDelegate)
                // The previous position is read before it is overwritten because the midpoint
                // below needs it.
                val prevTouchX = getTouchX(touchXDelegate); val prevTouchY = getTouchY(touchYDelegate)
                setTouchX(touchXDelegate, pos.x); setTouchY(touchYDelegate, pos.y)
                val moveBitmap = stateMove.sourceBitmap
                val bmpWMove = moveBitmap?.width ?: 1; val bmpHMove = moveBitmap?.height ?: 1
                if (getCanvasWidth(canvasWidthDelegate) > 0f && getCanvasHeight(canvasHeightDelegate) > 0f) {
                    if (tier == CloneTier.TIER_1_SELECTION) {
                        val (nx2, ny2) = mapTouchToBitmapNorm(pos.x, pos.y, getCanvasWidth(canvasWidthDelegate), getCanvasHeight(canvasHeightDelegate), bmpWMove, bmpHMove)
                        // The stroke gets a quadratic segment with the midpoint of the previous
                        // and current touches as control and the current touch as end; both points
                        // are also sent in mapped bitmap coordinates.
                        val midTouchX = (pos.x + prevTouchX) / 2f; val midTouchY = (pos.y + prevTouchY) / 2f
                        val (nxMid, nyMid) = mapTouchToBitmapNorm(midTouchX, midTouchY, getCanvasWidth(canvasWidthDelegate), getCanvasHeight(canvasHeightDelegate), bmpWMove, bmpHMove)
                        onEvent(ImageCloneUiEvent.OnTouchMove(nx2, ny2, nxMid, nyMid))
                        getActiveStrokePath(activeStrokePathDelegate)?.quadraticTo(midTouchX, midTouchY, pos.x, pos.y)
                    } else if (isErase) {
                        // The erase path recomputes the fit scale from the current bitmap, using
                        // 1x1 when no bitmap is set.
                        val fitMove = minOf(getCanvasWidth(canvasWidthDelegate) / bmpWMove.toFloat(), getCanvasHeight(canvasHeightDelegate) / bmpHMove.toFloat())
                        val cpWkMove = bmpWMove * fitMove; val cpHtMove = bmpHMove * fitMove
                        if (cpWkMove > 0f && cpHtMove > 0f) {
                            val patchOffsetXMove = stateMove.patchOffsetX * cpWkMove; val patchOffsetYMove = stateMove.patchOffsetY * cpHtMove
                            // The touch becomes relative to the canvas centre shifted by the patch
                            // offset, the point about which this branch undoes the layer
                            // transform.
                            val offsetXLocal = pos.x - (getCanvasWidth(canvasWidthDelegate) / 2f + patchOffsetXMove)
                            val offsetYLocal = pos.y - (getCanvasHeight(canvasHeightDelegate) / 2f + patchOffsetYMove)
                            // Scales below 0.1 are clamped to 0.1 so the division cannot blow up
                            // or divide by zero.
                            val scale = if (stateMove.layerScale < 0.1f) 0.1f else stateMove.layerScale
                            val localScaledX = offsetXLocal / scale; val localScaledY = offsetYLocal / if (stateMove.layerScale < 0.1f) 0.1f else stateMove.layerScale
                            // Rotating by the negative layer angle, then dividing by scale, undoes
                            // the layer transform. For example, with scale 2 and rotation 0, a
                            // touch 40 px right of that centre maps to 20 px right of the canvas
                            // centre.
                            val angRad = (-stateMove.layerRotation * 3.1415927f / 180f).toDouble()
                            val cosVal = Math.cos(angRad).toFloat(); val sinVal = Math.sin(angRad).toFloat()
                            val eraseXInCanvas = getCanvasWidth(canvasWidthDelegate) / 2f + (localScaledX * cosVal - localScaledY * sinVal)
                            val eraseYInCanvas = getCanvasHeight(canvasHeightDelegate) / 2f + (localScaledX * sinVal + localScaledY * cosVal)
                            val (eraseNx, eraseNy) = mapTouchToBitmapNorm(eraseXInCanvas, eraseYInCanvas, getCanvasWidth(canvasWidthDelegate), getCanvasHeight(canvasHeightDelegate), bmpWMove, bmpHMove)
                            // Each erase point is sent as x, y and the brush radius from state,
                            // one array per move event.
                            onEvent(ImageCloneUiEvent.ApplyEraseStroke(floatArrayOf(eraseNx, eraseNy, stateMove.eraseBrushRadius)))
                        }
                    }
                }
            }
        }
        // Ends the gesture only when no change is still pressed; the touching flag is cleared, and
        // only Tier 1 sends OnTouchEnd.
        if (event.changes.all { !it.pressed }) {
            setIsTouching(isTouchingDelegate, false)
            if (tier == CloneTier.TIER_1_SELECTION) onEvent(ImageCloneUiEvent.OnTouchEnd)
            break
        }
        // Recorded after handling so the next event can detect a change in the pressed count.
        prevPtrsCount = currentPtrs.size
    }
}

// --- state reads ---

private fun getCurrentUiState(delegate: State<ImageCloneUiState>): ImageCloneUiState =
    delegate.value

/**
 * Reads through floatValue, which avoids boxing the float.
 */
private fun getTouchX(delegate: MutableFloatState): Float = delegate.floatValue

private fun getTouchY(delegate: MutableFloatState): Float = delegate.floatValue

private fun getCanvasWidth(delegate: MutableFloatState): Float = delegate.floatValue

private fun getCanvasHeight(delegate: MutableFloatState): Float = delegate.floatValue

/**
 * The returned path is the live object held in state; calling quadraticTo on it does not assign a
 * new value to the state.
 */
private fun getActiveStrokePath(delegate: MutableState<androidx.compose.ui.graphics.Path?>): androidx.compose.ui.graphics.Path? =
    delegate.value

private fun getStrokePathList(delegate: MutableState<List<androidx.compose.ui.graphics.Path>>): List<androidx.compose.ui.graphics.Path> =
    delegate.value

// --- state writes ---

private fun setIsTouching(delegate: MutableState<Boolean>, value: Boolean) {
    // The caller observes this flag; it is set true at the first press and false only when every
    // pointer has lifted.
    delegate.value = value
}

/**
 * Also serves as the previous position for the next Tier 1 midpoint.
 */
private fun setTouchX(delegate: MutableFloatState, value: Float) {
    delegate.floatValue = value
}

private fun setTouchY(delegate: MutableFloatState, value: Float) {
    delegate.floatValue = value
}

private fun setActiveStrokePath(delegate: MutableState<androidx.compose.ui.graphics.Path?>, value: androidx.compose.ui.graphics.Path?) {
    delegate.value = value
}

/**
 * The whole list is replaced rather than mutated, so observers of the list state see a new value.
 */
private fun setStrokePathList(delegate: MutableState<List<androidx.compose.ui.graphics.Path>>, value: List<androidx.compose.ui.graphics.Path>) {
    delegate.value = value
}
