/*
 * Handles one pointer gesture on the cinemagraph canvas. It waits for the first press, may pause
 * playback, then routes by mode. REMOVE mode deletes the first anchor, arrow or geometry hit by
 * the tap. GEOMETRY mode closes, activates or extends a polygon. Any other press, including a
 * REMOVE tap that hits nothing, draws a freehand stroke through the view model until release. Each
 * branch consumes the tracked pointer's changes until it lifts, and isNearStroke gives the 60px
 * hit test used for removal and geometry selection.
 */
package com.evrimex.colors.oppo.engine

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import kotlin.math.hypot
import renrevik.ui.motion.editor.cinemagraph.domain.model.CinemagraphUiState
import renrevik.ui.motion.editor.cinemagraph.ui.CinemagraphViewModel

class CinemagraphTouchHandler {

    companion object {
        /**
         * Being an extension on AwaitPointerEventScope, this must run inside a pointer-await
         * scope, and one call covers a single down-to-release gesture.
         */
        suspend fun AwaitPointerEventScope.handle(
            pauseOnTouch: Boolean,
            viewModel: CinemagraphViewModel,
            mode: TouchMode,
            state: CinemagraphUiState
        ) {
            // Passing false means a press already consumed elsewhere still starts this gesture.
            val down = awaitFirstDown(false)
            // Reads the live uiState rather than the state argument, so the pause decision uses
            // the current playing flag.
            if (pauseOnTouch && viewModel.uiState.value.isPlaying) {
                viewModel.pausePlayback()
            }

            // In remove mode the first annotation hit by the tap is removed and the gesture is swallowed.
            var handledTap = false
            if (mode == TouchMode.REMOVE) {
                // A tap within 60px hits. For example, an anchor at (100,100) and a tap at
                // (140,140) are about 56.6 apart, so the anchor is removed.
                val anchorMatch =
                    state.anchors.firstOrNull { (it.offset - down.position).getDistance() < 60f }
                if (anchorMatch != null) {
                    viewModel.removeAnchor(anchorMatch)
                    down.consume()
                    handledTap = true
                } else {
                    // Arrows are tested only when no anchor matched, and geometries only after
                    // both. Where items overlap, this order decides which single item is removed.
                    val arrowMatch =
                        state.arrows.firstOrNull { points -> isNearStroke(points.points, down.position) }
                    if (arrowMatch != null) {
                        viewModel.removeArrow(arrowMatch)
                        down.consume()
                        handledTap = true
                    } else {
                        val geometryMatch =
                            state.geometries.firstOrNull { points -> isNearStroke(points.points, down.position) }
                        if (geometryMatch != null) {
                            viewModel.removeGeometry(geometryMatch)
                            down.consume()
                            handledTap = true
                        }
                    }
                }
            }

            when {
                mode == TouchMode.GEOMETRY -> {
                    // Geometry hits use the live uiState, not the state argument.
                    val tappedGeometry = viewModel.uiState.value.currentGeometry
                    // A tap near the geometry under construction completes it. Failing that, a
                    // stored geometry near the tap is activated. Otherwise the tap adds a new
                    // vertex.
                    val selectIndex = tappedGeometry != null &&
                        isNearStroke(tappedGeometry.points, down.position)
                    val selectedGeometry = if (selectIndex) null else viewModel.uiState.value.geometries.firstOrNull {
                        isNearStroke(it.points, down.position)
                    }
                    when {
                        selectIndex -> viewModel.completeGeometry()
                        selectedGeometry != null -> viewModel.activateGeometry(selectedGeometry)
                        else -> viewModel.appendGeometryPoint(down.position)
                    }
                    down.consume()
                    var pointerEvent: PointerEvent
                    // Drains the rest of this pointer's events so dragging after a geometry tap
                    // does nothing. The return then skips the drawing branches.
                    do {
                        pointerEvent = awaitPointerEvent()
                        val trackedChange = pointerEvent.changes.firstOrNull { it.id == down.id }
                        trackedChange?.consume()
                    } while (pointerEvent.changes.any { it.id == down.id && it.pressed })
                    return
                }

                // Reached in drawing modes and in REMOVE mode when the tap hit nothing.
                !handledTap -> {
                    viewModel.startDrawing(down.position)
                    down.consume()
                    var stroke: PointerEvent
                    do {
                        stroke = awaitPointerEvent()
                        val tracked = stroke.changes.firstOrNull { it.id == down.id }
                        tracked?.consume()
                        // Only pressed positions extend the stroke, so the release position itself
                        // is not added.
                        if (tracked != null && tracked.pressed) {
                            viewModel.updateDrawing(tracked.position)
                        }
                    } while (stroke.changes.any { it.id == down.id && it.pressed })
                    // Runs once the loop exits, closing the stroke started by startDrawing.
                    viewModel.finishDrawing()
                }

                else -> {
                    // An item was already removed, so the rest of the gesture is just swallowed.
                    var wait: PointerEvent
                    do {
                        wait = awaitPointerEvent()
                        val trackedChange = wait.changes.firstOrNull { it.id == down.id }
                        trackedChange?.consume()
                    } while (wait.changes.any { it.id == down.id && it.pressed })
                }
            }
        }

        // True when the tap lies within 60px of the polyline (or of the single point) given by points.
        fun isNearStroke(
            points: List<Offset>,
            tap: Offset
        ): Boolean {
            if (points.size > 1) {
                for (i in 0 until points.size - 1) {
                    val start = points[i]
                    val end = points[i + 1]
                    val lx = end.x - start.x
                    val ly = end.y - start.y
                    val lengthSqr = (lx * lx + ly * ly)
                    // A zero-length segment would divide by zero, so it is skipped.
                    if (lengthSqr == 0f) continue
                    // The projection factor is clamped to 0..1 so the closest point stays on the
                    // segment. For segment (0,0)-(100,0) and tap (150,30), the factor 1.5 becomes
                    // 1. The closest point is then (100,0) and the distance hypot(50,30) ≈ 58.3,
                    // so it counts as a hit.
                    val projection =
                        (((tap.x - start.x) * lx +
                                (tap.y - start.y) * ly) / lengthSqr).coerceIn(
                            0f,
                            1f
                        )
                    val closest =
                        Offset(
                            start.x + projection * lx,
                            start.y + projection * ly
                        )
                    val dist =
                        hypot(
                            (tap.x - closest.x).toDouble(),
                            (tap.y - closest.y).toDouble()
                        ).toFloat()
                    if (dist < 60f) return true
                }
            } else if (points.size == 1) {
                val single = points[0]
                val dist =
                    hypot(
                        (tap.x - single.x).toDouble(),
                        (tap.y - single.y).toDouble()
                    ).toFloat()
                return dist < 60f
            }
            // An empty list, or one whose segments all miss, returns false.
            return false
        }
    }
}
