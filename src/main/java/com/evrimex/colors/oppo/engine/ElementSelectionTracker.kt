/*
 * Handles one pointer gesture over the cinemagraph elements. The first down is hit-tested against
 * each element's rotated box, and the hit element becomes the active one; a miss clears the active
 * element. Pan, zoom and rotation then change that element's position, scale and rotation. During
 * the gesture each change is written to the four float states and sent straight to the renderer.
 * The view model gets the final transform only when all pointers are up, inside the
 * beginElementsAdjust and finishElementsAdjust calls, which run only after a hit.
 */
package com.evrimex.colors.oppo.engine

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.calculatePan
import androidx.compose.foundation.gestures.calculateRotation
import androidx.compose.foundation.gestures.calculateZoom
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.positionChanged
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.max
import kotlin.math.min
import kotlin.math.sin
import renrevik.ui.motion.editor.cinemagraph.domain.model.ElementsState
import renrevik.ui.motion.editor.cinemagraph.engine.NativeCinemagraphRenderer
import renrevik.ui.motion.editor.cinemagraph.ui.CinemagraphViewModel

/**
 * One gesture on the cinemagraph elements: the first down selects the element under
 * the pointer, then pan, pinch and rotate move, scale and turn it until all pointers
 * are up.
 */
public fun elementSelectionTracker(
    elementsState: State<ElementsState>,
    geometry: ElementGeometry,
    viewModel: CinemagraphViewModel,
    rendererState: State<NativeCinemagraphRenderer>,
    isAdjusting: MutableState<Boolean>,
    xState: MutableFloatState,
    yState: MutableFloatState,
    scaleState: MutableFloatState,
    rotationState: MutableFloatState,
): suspend AwaitPointerEventScope.() -> Unit = tracker@{
    val down = awaitFirstDown()
    val width = size.width.toFloat()
    val height = size.height.toFloat()
    // The down position becomes a fraction of the view size, the same units as instance.x and
    // instance.y.
    val downX = down.position.x / width
    val downY = down.position.y / height
    // This snapshot is read once, so index below refers to its instances list.
    val state = elementsState.value

    // Hit-test each element in its own rotated frame.
    var index = -1
    var hitId: String? = null
    // Sorting by a Boolean in descending order puts the active instance first and keeps the rest
    // in list order, so the active element wins where boxes overlap.
    val order = state.instances.indices.sortedByDescending {
        state.instances[it].instanceId == state.activeInstanceId
    }
    for (candidate in order) {
        val instance = state.instances[candidate]
        val aspect = geometry.aspectRatios[candidate] ?: 1f
        val instanceScale = if (instance.scale < 0f) 1f else instance.scale
        // The box is scaled by view height, so its width is boxHeight * aspect; for aspect 2,
        // scale 1 and height 1000, the box is 500 by 1000 pixels.
        val boxHeight = min(1f, 1f / aspect) * instanceScale * height
        val dx = ((downX - instance.x) * width).toDouble()
        val dy = ((downY - instance.y) * height).toDouble()
        // Rotating the pixel offset by minus the element's rotation gives coordinates along the
        // box's own axes.
        val angle = Math.toRadians(-instance.rotation.toDouble())
        val localX = cos(angle) * dx - sin(angle) * dy
        val localY = cos(angle) * dy + sin(angle) * dx
        if (abs(localX) <= boxHeight * aspect / 2f && abs(localY) <= boxHeight / 2f) {
            index = candidate
            hitId = instance.instanceId
            break
        }
    }

    // setActiveElement is called only when the selection actually changes.
    if (hitId != null) {
        if (state.activeInstanceId != hitId) {
            viewModel.setActiveElement(hitId)
        }
    } else if (state.activeInstanceId != null) {
        viewModel.setActiveElement(null)
    }
    if (hitId == null) return@tracker

    // Asset id, mirroring and opacity come from this gesture-start copy for the whole drag.
    val captured = state.instances[index]
    var scale = if (captured.scale < 0f) 1f else captured.scale
    var rotation = captured.rotation
    var x = captured.x
    var y = captured.y
    val aspect = geometry.aspectRatios[index] ?: 1f

    viewModel.beginElementsAdjust()
    isAdjusting.value = true
    xState.floatValue = x
    yState.floatValue = y
    scaleState.floatValue = scale
    rotationState.floatValue = rotation

    do {
        val event = awaitPointerEvent()
        val changes = event.changes
        // Events already consumed by another handler are skipped, but the loop keeps waiting until
        // release.
        if (!changes.any { it.isConsumed }) {
            val zoom = event.calculateZoom()
            val rotationChange = event.calculateRotation()
            val pan = event.calculatePan()
            val minSide = min(width, height)
            val maxSide = max(width, height)
            // With width 1000, height 2000 and aspect 1, minScale is 0.075 and the cap is 1.2; the
            // outer max keeps the range valid if minScale is larger.
            val minScale = 0.15f * minSide / (min(1f, aspect) * height)
            scale = (scale * zoom).coerceIn(minScale, max(minScale, maxSide * 1.2f / height))
            rotation += rotationChange

            // Extent of the rotated element box on screen.
            val boxHeight = min(1f, 1f / aspect) * scale * height
            val boxWidth = boxHeight * aspect
            val angle = Math.toRadians(rotation.toDouble())
            val cosAbs = abs(cos(angle)).toFloat()
            val sinAbs = abs(sin(angle)).toFloat()
            // The clamp lets the centre pass an edge by halfWidth minus margin, so at least margin
            // pixels of the rotated bounding box stay visible.
            val margin = minSide * 0.1f
            val halfWidth = (boxHeight * sinAbs + boxWidth * cosAbs) / 2f
            val halfHeight = (boxHeight * cosAbs + boxWidth * sinAbs) / 2f

            // Keep at least the margin of the element inside the view.
            x = (pan.x / width + x).coerceIn(
                (margin - halfWidth) / width,
                (width - margin + halfWidth) / width,
            )
            y = (pan.y / height + y).coerceIn(
                (margin - halfHeight) / height,
                (height - margin + halfHeight) / height,
            )

            // The renderer and states are updated only when the gesture moved something.
            if (zoom != 1f || rotationChange != 0f || pan != Offset.Zero) {
                xState.floatValue = x
                yState.floatValue = y
                scaleState.floatValue = scale
                rotationState.floatValue = rotation
                val asset = elementsState.value.availableElements.firstOrNull { it.id == captured.assetId }
                // An asset that is not found sends 0 for its width and height.
                val assetWidth = asset?.width ?: 0
                val assetHeight = asset?.height ?: 0
                rendererState.value.setElementTransform(
                    index,
                    true,
                    assetWidth,
                    assetHeight,
                    captured.isMirrored,
                    captured.opacity,
                    x,
                    y,
                    scale,
                    rotation,
                )
                // Only moved pointers are consumed.
                for (change in changes) {
                    if (change.positionChanged()) {
                        change.consume()
                    }
                }
            }
        }
    } while (changes.any { it.pressed })

    // The last clamped values are committed before the adjust is finished.
    isAdjusting.value = false
    viewModel.updateActiveElementTransform(x, y, scale, rotation)
    viewModel.finishElementsAdjust()
}
