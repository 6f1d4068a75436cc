/*
 * Turns two-finger pinches into scale and pan updates on a ViewportState, with soft resistance
 * outside the 1–8 scale range. At the start of a pinch the modifier records the scale, pan, finger
 * distance and midpoint. Each later event derives an absolute scale from the distance ratio, damps
 * it through applyOverPinchDamping, and computes a pan that keeps content under the finger
 * midpoint fixed. When fewer than two fingers remain, animateResetAndClamp is launched on the
 * supplied scope, and the next pinch cancels that job.
 */
package renrevik.ui.image.colors.core.model.state

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.pointerInput
import com.evrimex.colors.oppo.engine.Damping
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.math.hypot
import kotlin.math.ln

/**
 * Softly resists scaling beyond [minScale] and [maxScale] with a logarithmic curve.
 */
fun applyOverPinchDamping(rawScale: Float, minScale: Float = 1f, maxScale: Float = 8f): Float {
    // Below the minimum, the result is minScale minus 0.45 times the log of Damping.excessRatio;
    // here minScale is passed first, while above the maximum rawScale is passed first.
    if (rawScale < minScale) {
        return minScale - ln(Damping.excessRatio(minScale, rawScale, 0.45f, 1f)) * 0.45f
    }
    return if (rawScale > maxScale) {
        ln(Damping.excessRatio(rawScale, maxScale, 0.45f, 1f)) * 0.45f + maxScale
    } else {
        // Values inside the range pass through unchanged, so damping only bends scales beyond the
        // limits.
        rawScale
    }
}

@Composable
fun rememberViewportState(aspectRatio: Float = 1f): ViewportState {
    // remember has no keys, so the state is created once and its zoom and pan survive
    // recomposition.
    val viewportState = remember { ViewportState(imageAspectRatio = aspectRatio) }
    // Reassigned on every recomposition so a changed aspect ratio reaches the existing instance
    // without recreating it.
    viewportState.imageAspectRatio = aspectRatio
    return viewportState
}

/**
 * Apply modifier for viewport gesture.
 *
 * Uses pointerInput bound to a stable ViewportState key.
 *
 */
fun Modifier.viewportGestureInput(
    viewportState: ViewportState,
    coroutineScope: CoroutineScope,
): Modifier {
    return this
        .pointerInput(viewportState) {
            // Held outside both loops so a later pinch can cancel a snap-back still running from
            // the previous one.
            var snapBackJob: Job? = null
            awaitPointerEventScope {
                while (true) {
                    // Wait for at least 2 fingers to start transform
                    // Use Initial pass to intercept before children
                    val firstEvent = awaitPointerEvent(PointerEventPass.Initial)
                    val firstPointers = firstEvent.changes.filter { it.pressed }

                    // Events with fewer than two pressed pointers are left unconsumed, so children
                    // still receive single-finger input.
                    if (firstPointers.size < 2) {
                        // Not a transform gesture
                        viewportState.isTransforming = false
                        continue
                    }

                    val pointerA = firstPointers[0]
                    val pointerB = firstPointers[1]
                    val initialPosA = pointerA.position
                    val initialPosB = pointerB.position

                    // Cancelled before the start scale and pan are read, so the animation cannot
                    // keep moving the state after the snapshot.
                    snapBackJob?.cancel()
                    viewportState.isTransforming = true

                    // Consume events to prevent children from handling them
                    firstPointers.forEach { it.consume() }

                    // Store initial transform state
                    val startScale = viewportState.scale
                    // Every later update is computed from these start values rather than step by
                    // step, so rounding errors do not build up across events.
                    val startPanOffset = viewportState.panOffset
                    val initialDist =
                        hypot(
                            (initialPosB.x - initialPosA.x).toDouble(),
                            (initialPosB.y - initialPosA.y).toDouble(),
                        ).toFloat()

                    // Two coincident fingers give zero distance, which would divide by zero in the
                    // scale ratio, so the event is skipped.
                    if (initialDist <= 0f) continue

                    val initialCenter =
                        Offset(
                            (initialPosA.x + initialPosB.x) / 2f,
                            (initialPosA.y + initialPosB.y) / 2f,
                        )

                    // Track pointer IDs for consistent finger mapping
                    val pointerAId = pointerA.id
                    val pointerBId = pointerB.id

                    // Continue transform gesture (end when less than 2 fingers)
                    while (true) {
                        val event = awaitPointerEvent(PointerEventPass.Initial)

                        // Find current positions by tracking specific pointer IDs
                        var activePointers = 0
                        var currentPointerA: androidx.compose.ui.input.pointer.PointerInputChange? =
                            null
                        var currentPointerB: androidx.compose.ui.input.pointer.PointerInputChange? =
                            null
                        var firstFallback: androidx.compose.ui.input.pointer.PointerInputChange? =
                            null
                        var secondFallback: androidx.compose.ui.input.pointer.PointerInputChange? =
                            null

                        // Counts pressed pointers, keeps the first two pressed as fallbacks, and
                        // picks out the original two fingers by id.
                        event.changes.forEach { lineage ->
                            if (lineage.pressed) {
                                activePointers++
                                if (firstFallback == null) {
                                    firstFallback = lineage
                                } else if (secondFallback == null) {
                                    secondFallback = lineage
                                }

                                if (lineage.id == pointerAId) currentPointerA = lineage
                                if (lineage.id == pointerBId) currentPointerB = lineage
                            }
                        }

                        // Fallback to first found pointers if specific IDs not found (edge case)
                        val finalA = currentPointerA ?: firstFallback
                        val finalB = currentPointerB ?: secondFallback

                        // The gesture ends here; the snap-back runs in coroutineScope rather than
                        // the pointer scope.
                        if (activePointers < 2 || finalA == null || finalB == null) {
                            viewportState.isTransforming = false
                            // Finger release: trigger snap-back
                            snapBackJob = coroutineScope.launch {
                                viewportState.animateResetAndClamp()
                            }
                            break
                        }

                        finalA.consume()
                        finalB.consume()

                        val currentPosA = finalA.position
                        val currentPosB = finalB.position

                        val currentDist =
                            hypot(
                                (currentPosB.x - currentPosA.x).toDouble(),
                                (currentPosB.y - currentPosA.y).toDouble(),
                            ).toFloat()
                        val currentCenter =
                            Offset(
                                (currentPosA.x + currentPosB.x) / 2f,
                                (currentPosA.y + currentPosB.y) / 2f,
                            )

                        // A zero current distance skips the update but keeps the gesture alive.
                        if (currentDist > 0f) {
                            // Absolute scale relative to the gesture start
                            var proposedScale = startScale * (currentDist / initialDist)

                            // Apply soft elastic boundaries
                            val minScale = 1.0f
                            val maxScale = 8.0f
                            proposedScale = applyOverPinchDamping(proposedScale, minScale, maxScale)

                            // Calculate center anchored pan (keep content under centroid fixed)
                            val size = viewportState.containerSize
                            // scaleRatio is the change since the gesture began, so scaleDiff is
                            // 1.5 → −0.5 when zooming in by half and positive when zooming out.
                            val scaleRatio = if (startScale > 0f) proposedScale / startScale else 1f
                            val scaleDiff = 1f - scaleRatio

                            // panNew = panStart + (currentCenterLocal - initialCenterLocal)
                            //        + (initialCenterLocal - initialPan - containerCenter) * scaleDiff
                            // This is a simplified version of rigid translation + scaling anchored at centroid
                            val containerCenter = Offset(size.width / 2f, size.height / 2f)

                            // Example: container width 1000 (center 500), start pan 0, midpoint at
                            // 700 and not moved, scaleDiff −0.5: dx = 0 + 0 + (700 − 0 − 500) ×
                            // −0.5 = −100, pulling the point that would land 300 px right of
                            // center back to 200 px.
                            val dx =
                                startPanOffset.x +
                                    (currentCenter.x - initialCenter.x) +
                                    (initialCenter.x - startPanOffset.x - containerCenter.x) * scaleDiff
                            val dy =
                                startPanOffset.y +
                                    (currentCenter.y - initialCenter.y) +
                                    (initialCenter.y - startPanOffset.y - containerCenter.y) * scaleDiff

                            // Receives the damped scale and a pan built from the start values, so
                            // each event sets the whole transform.
                            viewportState.updateTransform(proposedScale, Offset(dx, dy))
                        }
                    }
                }
            }
        }
}
