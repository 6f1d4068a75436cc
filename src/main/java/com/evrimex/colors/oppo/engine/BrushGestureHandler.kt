/*
 * Turns touch input into brush-mask edits. trackBrush reads the pointer events of one gesture and
 * reports taps, brush start/draw/end and pan/zoom transforms to a BrushListener.
 * BrushGestureHandler is a BrushListener that maps each screen offset into image space through the
 * viewport. It keeps no mask of its own: each brush callback reads the mask from maskState, builds
 * a changed copy and hands it to onMaskChanged, so that copy must reach maskState before the next
 * callback. Taps become coordinates divided by the image size.
 */
package com.evrimex.colors.oppo.engine

import androidx.compose.ui.input.pointer.PointerInputChange
import java.util.ArrayList

import renrevik.ui.image.colors.core.model.state.ColorProcessType
import renrevik.ui.image.colors.core.model.state.DrawMaskType
import renrevik.ui.image.colors.core.model.state.SerializableOffset
import renrevik.ui.image.colors.core.model.state.ViewportState
import renrevik.ui.image.colors.core.model.state.toSerializable_k_4lQ0M
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import kotlin.math.abs

class BrushGestureHandler(
    val viewport: ViewportState,
    val onPointTap: BinaryLambda<Float, Float, UnitValue>,
    val imageSize: ValueSetter<PackedSize>,
    val onMaskChanged: UnaryFunction<ColorProcessType.Mask.SegmentationDrawMask, UnitValue>,
    val maskState: ValueSetter<ColorProcessType.Mask.SegmentationDrawMask>
) : BrushListener {

    override fun onTap_k_4lQ0M(offset: Long) {
        val size = imageSize.getValue().packedValue

        // A zero packed size means width and height are both 0. Returning here skips the division,
        // and the tap is dropped.
        if (PackedSize.areEqual(size, 0L)) return

        val imageCoord = viewport.inverseTransform_MK_Hz9U(offset)
        // The offset packs two float bit patterns and the size two ints: x and width in the high 32 bits, y and height in the low 32 bits
        val x = Float.fromBits((imageCoord shr 32).toInt()) / (imageSize.getValue().packedValue shr 32).toInt()
        val y = Float.fromBits((imageCoord and 0xffffffffL).toInt()) / (0xffffffffL and imageSize.getValue().packedValue).toInt()
        onPointTap(x, y)
    }

    override fun onBrushStart_k_4lQ0M(offset: Long) {
        val imageCoord = viewport.inverseTransform_MK_Hz9U(offset)

        // The existing line is copied and the point appended, not started fresh, so any points
        // already in currentLine stay ahead of this one.
        val newLine = maskState.getValue().currentLine.toArrayList().apply {
            add(androidx.compose.ui.geometry.Offset(imageCoord))
        }

        val newMask = maskState.getValue().copy(
            currentLine = newLine
        )

        // The new mask reaches maskState only through whatever receives onMaskChanged. If it is
        // not written back, the next onBrushDraw builds on the old line and this point is lost.
        onMaskChanged(newMask)

    }

    override fun onBrushDraw_k_4lQ0M(offset: Long) {
        val imageCoord = viewport.inverseTransform_MK_Hz9U(offset)

        val currentLine = maskState.getValue().currentLine

        val newLine = currentLine.toArrayList().apply {
            add(androidx.compose.ui.geometry.Offset(imageCoord))
        }

        val newMask = maskState.getValue().copy(
            currentLine = newLine
        )

        onMaskChanged(newMask)
    }

    override fun onBrushEnd() {
        val currentLine = maskState.getValue().currentLine

        // A stroke with no points commits nothing and calls no listener.
        if (currentLine.isEmpty()) return

        // Commits the stroke as a Line with the mask's current width and feathering. Each point
        // becomes a SerializableOffset, in order. The mask returned by addMaskNew is the one
        // reported.
        val newEdited = maskState.getValue().addMaskNew(
            DrawMaskType.Line(
                maskState.getValue().currentWidth,
                maskState.getValue().currentFeathering,
                ArrayList<SerializableOffset>(
                    currentLine.sizeOrDefault(10)
                ).apply {
                    currentLine.map { it.packedValue }.forEach {
                        add(it.toSerializable_k_4lQ0M())
                    }
                }
            )
        )

        onMaskChanged(newEdited)
    }
}

/**
 * Tracks one gesture.
 *
 * A single finger that moves at least 3px away from its start draws a brush stroke;
 * a single finger that lifts without doing so is a tap. Two or more fingers drive a
 * pan/zoom transform once their combined motion passes the touch slop.
 */
suspend fun AwaitPointerEventScope.trackBrush(
    mapper: BrushListener
) {
    val firstDown = PointerAwaiter.awaitDown(this, 2)
    var pointerId = firstDown.id
    var initialPos = firstDown.position
    // Multi-finger motion must pass this slop before any transform is reported.
    val slop = viewConfiguration.touchSlop
    var tapPossible = true
    var totalAngle = 0f
    var totalScale = 1f
    var panZoomLocked = false
    var multiTouch = false
    var brushing = false
    // Turns true once the summed pan, zoom or rotation first passes the slop. Until then motion is
    // only added into totalPan, totalScale and totalAngle.
    var hasAccumulated = false
    var totalPan = Offset.Zero

    while (true) {
        val event = awaitPointerEvent()
        val allChanges = event.changes
        // Whether the previous event had two or more fingers down. It decides tap eligibility on
        // lift and the reset when the gesture returns to one finger.
        var wasMultiTouch = multiTouch
        var down = 0
        var hand: PointerInputChange? = null
        // Counts the pressed pointers and keeps the first pressed one as hand for the
        // single-finger path.
        for (i in 0 until allChanges.size) {
            val change = allChanges[i]
            if (change.pressed) {
                down++
                if (hand == null) {
                    hand = change
                }
            }
        }

        // All fingers lifted → determine action
        if (down == 0) {
            if (brushing) {
                mapper.onBrushEnd()
            } else if (tapPossible && !wasMultiTouch) {
                // A lift is a tap only if no stroke started, no multi-finger event occurred, and
                // the previous event had one finger.
                mapper.onTap(initialPos)
            }
            return
        }

        // Set on every event with a finger down. The single-finger branch writes it back to false,
        // so it stays true only after an event with two or more fingers.
        multiTouch = true
        if (down > 1) {
            // Multi-finger active
            if (brushing) {
                // A second finger ends any stroke in progress, so a stroke never continues through
                // a pinch.
                mapper.onBrushEnd()
                brushing = false
            }

            var consumed = false
            for (i in 0 until allChanges.size) {
                if (allChanges[i].isConsumed) {
                    consumed = true
                    break
                }
            }

            // If another handler already consumed any change, this event neither transforms nor
            // can end as a tap.
            if (consumed) {
                tapPossible = false
            } else {
                val scale = PointerMath.zoom(event)
                var rotation = PointerMath.rotation(event)
                val basePan = PointerMath.pan(event)

                if (!hasAccumulated) {
                    totalScale *= scale
                    totalAngle += rotation
                    totalPan += basePan

                    val sec = PointerMath.centroidSize(event, false)
                    val scaleDelta = abs(1f - totalScale) * sec
                    // Rotation in degrees becomes arc length at the centroid size. For example, 10
                    // degrees at size 100px gives about 17.5px, which is compared with the slop
                    // like the other deltas.
                    val angleDelta = abs(Math.PI.toFloat() * totalAngle * sec / 180f)
                    val panDelta = totalPan.getDistance()

                    if (scaleDelta > slop || angleDelta > slop || panDelta > slop) {
                        // Rotation that stayed under the slop is ignored for the rest of the gesture
                        panZoomLocked = angleDelta < slop
                        hasAccumulated = true
                    }
                }

                if (hasAccumulated) {
                    if (panZoomLocked) {
                        rotation = 0f
                    }
                    // With zoom at 1, rotation zero and no pan, onTransform is skipped. Rotation
                    // alone still triggers a call, but only pan and scale are passed.
                    if (rotation == 0f && scale == 1f) {
                        if (basePan != Offset.Zero) {
                            mapper.onTransform(basePan, scale)
                        }
                    } else {
                        mapper.onTransform(basePan, scale)
                    }

                    // Marks the moved pointers consumed, so other handlers see that this motion
                    // was used.
                    for (i in 0 until allChanges.size) {
                        val change = allChanges[i]
                        if (PointerChanges.positionChanged(change)) {
                            change.consume()
                        }
                    }
                }
                tapPossible = false
            }
        } else {
            if (hand == null) {
                return
            }
            val position = hand.position

            // Back to one finger after a multi-finger phase: start over from here
            if (wasMultiTouch) {
                hasAccumulated = false
                wasMultiTouch = false
                initialPos = position
                totalAngle = 0f
                totalScale = 1f
                totalPan = Offset.Zero
            }
            pointerId = hand.id
            multiTouch = wasMultiTouch

            // Detect brush drag once moved 3px from the initial position
            if (tapPossible) {
                // Starting from (100,100), reaching (102,102) is about 2.83px and keeps waiting,
                // while (102,103) is about 3.61px and starts the stroke.
                if (abs((position - initialPos).getDistance()) >= 3f) {
                    // Drawing initialPos as well as the current point makes the stroke begin where
                    // the finger touched down, not where it crossed the threshold.
                    mapper.onBrushStart(initialPos)
                    mapper.onBrushDraw(initialPos)
                    mapper.onBrushDraw(position)
                    hand.consume()
                    brushing = true
                    tapPossible = false
                }
            } else if (brushing) {
                mapper.onBrushDraw(position)
                hand.consume()
            } else if (abs((position - initialPos).getDistance()) >= 3f) {
                mapper.onBrushStart(initialPos)
                mapper.onBrushDraw(initialPos)
                mapper.onBrushDraw(position)
                hand.consume()
                brushing = true
            }
        }
    }
}
