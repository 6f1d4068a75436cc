/*
 * Turns pointer gestures on a gradient mask into edited copies of the mask state, for both linear
 * and radial gradients. The first lambda passed to anamorphicMapper receives a tap point. It
 * snapshots the start, end and mid values into locals and picks a HandlePosition by distance
 * thresholds. The second lambda receives each pointer change and raw drag. It adds the drag to a
 * running total and rebuilds the mask from the snapshot, then passes a copy to latestOnUpdate. The
 * drag lambda reads locals written by the first lambda, so its results only make sense after a
 * press has set them.
 */
package renrevik.ui.image.colors.professional.components.widgets

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import com.evrimex.colors.oppo.engine.HandlePosition
import com.evrimex.colors.oppo.engine.anamorphicMapper
import renrevik.ui.image.colors.core.model.state.ColorProcessType
import renrevik.ui.image.colors.core.model.state.MaskTypeEvent
import kotlin.math.abs
import kotlin.math.atan2

/**
 * Pointer input handler that manages gradient mask handle interactions.
 */
internal class GradientMaskPointerHandler(
    private val latestState: State<ColorProcessType.Mask.Gradient>,
    private val latestOnUpdate: State<(ColorProcessType.Mask.Gradient) -> Unit>
) : PointerInputEventHandler {

    /**
     * State and callback are read through State objects on every use, so values from later
     * recompositions are seen without restarting this handler.
     */
    override suspend fun PointerInputScope.invoke() {
        // Stays None when a press misses every handle; the drag branches then fall to their empty
        // else and emit no update.
        var draggingHandle = HandlePosition.None
        // Linear: start point; radial: center
        var absoluteStart = Offset(0L)
        // Linear: end point; radial: packed (radiusX, radiusY)
        var absoluteEnd = Offset(0L)
        // Snapshot used only by the linear Start, End and Center drags.
        var absoluteMid = Offset(0L)
        // Running total of raw drags since the press, reset there, so each update is rebuilt from
        // the press snapshot instead of compounding on the previous update.
        var dragOffset = Offset(0L)

        anamorphicMapper(
            { tapPoint ->
                val s = latestState.value
                var sx = s.startPoint
                var ex = s.endPoint
                // Stored points may hold non-finite packed bits; defaults keep the handles placed
                // on screen. For a 1080x1920 area the start becomes (540, 640).
                if (hasNonFiniteComponent(sx.anamorphic)) {
                    sx = Offset(packFloats(size.width / 2.0f, size.height / 3.0f))
                }
                if (hasNonFiniteComponent(ex.anamorphic)) {
                    // The same example gives an end of (540, 1280).
                    ex = Offset(packFloats(size.width / 2.0f, size.height * 2.0f / 3.0f))
                }
                absoluteStart = sx
                absoluteEnd = ex
                // Built from sx and ex after substitution, so a missing stored point never reaches
                // absoluteMid.
                absoluteMid = Offset.anamorphicArray(2.0f, Offset.anamorphicCollector(sx, ex))
                dragOffset = Offset(0L)

                if (latestState.value.maskType is MaskTypeEvent.GradientLinear) {
                    // The 80-pixel mid zone is tested first, so on a short line a grab near the
                    // middle moves the whole line rather than one end.
                    if (Offset.anamorphicBlock(Offset.anamorphicCodec(tapPoint, absoluteMid)) < 80f) {
                        draggingHandle = HandlePosition.Center // Grabbed near the middle of the line
                    } else {
                        val directionFromStart = Offset.anamorphicCodec(ex, sx)
                        val length = Offset.anamorphicBlock(directionFromStart)
                        if (length > 0f) {
                            val normalizedDirection = Offset.anamorphicArray(length, directionFromStart)
                            // Both distances are taken as absolute values of dotProduct against
                            // normalizedDirection, so which side of an endpoint the tap falls on
                            // does not matter.
                            val distStart = abs(dotProduct(Offset.anamorphicCodec(tapPoint, sx), normalizedDirection))
                            val distEnd = abs(dotProduct(Offset.anamorphicCodec(tapPoint, ex), normalizedDirection))
                            // Start is tested before End, so when both are within 80 pixels, Start
                            // wins.
                            draggingHandle = when {
                                distStart < 80f -> HandlePosition.Start
                                distEnd < 80f -> HandlePosition.End
                                else -> HandlePosition.None
                            }
                        } else {
                            // Start and end coincide, so there is no direction to measure along;
                            // the grab moves both together.
                            draggingHandle = HandlePosition.Center
                        }
                    }
                } else if (latestState.value.maskType is MaskTypeEvent.GradientRadial) {
                    val radial = latestState.value
                    var cx = radial.startPoint
                    var cy = radial.endPoint
                    if (hasNonFiniteComponent(cx.anamorphic)) {
                        // The radial default center is the middle of the area, for example (540,
                        // 960) on 1080x1920.
                        cx = Offset(packFloats(size.width / 2.0f, size.height / 2.0f))
                    }
                    if (hasNonFiniteComponent(cy.anamorphic)) {
                        cy = Offset(packFloats(size.width / 2.0f, size.height * 2.0f / 3.0f))
                    }

                    // A non-positive stored radiusX falls back to anamorphicBlock of the endpoint
                    // difference, floored at 100. A non-positive radiusY copies rX, giving a
                    // circle. Both radii are therefore positive, so the divisions below never
                    // divide by zero.
                    val rX = if (radial.radiusX > 0f) radial.radiusX else Offset.anamorphicBlock(Offset.anamorphicCodec(cy, cx)).coerceAtLeast(100f)
                    val rY = if (radial.radiusY > 0f) radial.radiusY else rX

                    // Tap position in the ellipse's unrotated local frame
                    val localPoint = rotateBy(-radial.rotation, Offset.anamorphicCodec(tapPoint, cx))

                    // The four resize handles sit on the ellipse axes in the local frame, rY above
                    // and below the center and rX left and right of it.
                    val topHandle = Offset(packFloats(0f, -rY))
                    val bottomHandle = Offset(packFloats(0f, rY))
                    val leftHandle = Offset(packFloats(-rX, 0f))
                    val rightHandle = Offset(packFloats(rX, 0f))

                    // Order decides overlaps. The edge handles come first, then the 60-pixel
                    // center zone, then inside versus outside the ellipse.
                    draggingHandle = when {
                        Offset.anamorphicBlock(Offset.anamorphicCodec(localPoint, topHandle)) < 60f -> HandlePosition.TopHandle
                        Offset.anamorphicBlock(Offset.anamorphicCodec(localPoint, bottomHandle)) < 60f -> HandlePosition.BottomHandle
                        Offset.anamorphicBlock(Offset.anamorphicCodec(localPoint, leftHandle)) < 60f -> HandlePosition.LeftHandle
                        Offset.anamorphicBlock(Offset.anamorphicCodec(localPoint, rightHandle)) < 60f -> HandlePosition.RightHandle
                        Offset.anamorphicBlock(localPoint) < 60f -> HandlePosition.Center
                        else -> {
                            val nx = xOf(localPoint) / rX
                            val ny = yOf(localPoint) / rY
                            // This is the normalized ellipse test. With rX=200 and rY=100, local
                            // (120, 50) gives 0.36+0.25=0.61, which is Center. Local (250, 150)
                            // gives 1.5625+2.25, which is Rotate.
                            if (nx * nx + ny * ny <= 1f) {
                                HandlePosition.Center
                            } else {
                                HandlePosition.Rotate
                            }
                        }
                    }

                    // The radial branch reuses the linear snapshot slots and overwrites the values
                    // set above.
                    absoluteStart = cx
                    // The radii are packed into an Offset so the drag lambda can read them back
                    // with xOf and yOf.
                    absoluteEnd = Offset(packFloats(rX, rY))
                }
            }
        ) { change, rawDrag ->
            change.anamorphic()
            dragOffset = Offset.anamorphicCollector(dragOffset, rawDrag)
            Offset.anamorphicCollector(absoluteMid, dragOffset)

            // The type is read per event, so a type change during a gesture switches branches.
            val maskType = latestState.value.maskType
            if (maskType is MaskTypeEvent.GradientLinear) {
                when (draggingHandle) {
                    HandlePosition.Start -> {
                        val newStart = Offset.anamorphicCollector(absoluteStart, dragOffset)
                        // The opposite end is mirrored around the midpoint
                        val newEnd = Offset.anamorphicCollector(absoluteMid, Offset.anamorphicCodec(absoluteMid, newStart))
                        // Both ends are written together so the line stays symmetric about the
                        // press-time absoluteMid.
                        latestOnUpdate.value.invoke(latestState.value.copy(startPoint = newStart, endPoint = newEnd))
                    }
                    HandlePosition.End -> {
                        val newEnd = Offset.anamorphicCollector(absoluteEnd, dragOffset)
                        val newStart = Offset.anamorphicCollector(absoluteMid, Offset.anamorphicCodec(absoluteMid, newEnd))
                        latestOnUpdate.value.invoke(latestState.value.copy(startPoint = newStart, endPoint = newEnd))
                    }
                    HandlePosition.Center -> {
                        // The span is taken from the press snapshot, so a center drag keeps the
                        // line's length and direction while it moves.
                        val span = Offset.anamorphicCodec(absoluteEnd, absoluteStart)
                        val newMid = Offset.anamorphicCollector(absoluteMid, dragOffset)
                        val newStart = Offset.anamorphicCodec(newMid, Offset.anamorphicArray(2.0f, span))
                        val newEnd = Offset.anamorphicCollector(newMid, Offset.anamorphicArray(2.0f, span))
                        latestOnUpdate.value.invoke(latestState.value.copy(startPoint = newStart, endPoint = newEnd))
                    }
                    else -> {}
                }
            } else if (maskType is MaskTypeEvent.GradientRadial) {
                // The snapshot holds the center and packed radii from the press, not the current
                // state.
                val initialCenter = absoluteStart
                val initialRx = xOf(absoluteEnd)
                val initialRy = yOf(absoluteEnd)
                // The accumulated drag is turned into the ellipse's own frame using the current
                // rotation, so edge handles resize along the rotated axes.
                val localAccum = rotateBy(-latestState.value.rotation, dragOffset)

                when (draggingHandle) {
                    HandlePosition.Center -> {
                        val newCenter = Offset.anamorphicCollector(initialCenter, dragOffset)
                        // The radii are written too, so any defaults chosen at the press are
                        // stored in the state.
                        latestOnUpdate.value.invoke(latestState.value.copy(startPoint = newCenter, radiusX = initialRx, radiusY = initialRy))
                    }
                    HandlePosition.TopHandle -> {
                        // Dragging up (negative local y) grows radiusY. With initialRy=100, a y of
                        // −30 gives 130, while +95 gives 5, which is floored to 10.
                        val newRy = (initialRy - yOf(localAccum)).coerceAtLeast(10f)
                        latestOnUpdate.value.invoke(latestState.value.copy(radiusY = newRy))
                    }
                    HandlePosition.BottomHandle -> {
                        // This mirrors the top handle: a positive local y grows radiusY.
                        val newRy = (yOf(localAccum) + initialRy).coerceAtLeast(10f)
                        latestOnUpdate.value.invoke(latestState.value.copy(radiusY = newRy))
                    }
                    HandlePosition.LeftHandle -> {
                        // Dragging left (negative local x) grows radiusX, with the same floor of
                        // 10.
                        val newRx = (initialRx - xOf(localAccum)).coerceAtLeast(10f)
                        latestOnUpdate.value.invoke(latestState.value.copy(radiusX = newRx))
                    }
                    HandlePosition.RightHandle -> {
                        val newRx = (xOf(localAccum) + initialRx).coerceAtLeast(10f)
                        latestOnUpdate.value.invoke(latestState.value.copy(radiusX = newRx))
                    }
                    // Rotation is incremental. Each event adds its own angle step to the current
                    // rotation, using rawDrag rather than the accumulated dragOffset.
                    HandlePosition.Rotate -> {
                        val position = change.anamorphicBinder
                        // The previous position is recovered from the current one and this event's
                        // rawDrag.
                        val previousPosition = Offset.anamorphicCodec(position, rawDrag)
                        val centerX = xOf(initialCenter)
                        val centerY = yOf(initialCenter)

                        // 57.29578 converts radians to degrees. Both angles are measured around
                        // the press-time center.
                        var deltaRotDeg = atan2(yOf(position) - centerY, xOf(position) - centerX) * 57.29578f -
                            atan2(yOf(previousPosition) - centerY, xOf(previousPosition) - centerX) * 57.29578f
                        // The step wraps into ±180 so crossing the atan2 seam does not spin the
                        // ellipse. Going from 170° to −170° gives a raw −340, which becomes +20.
                        if (deltaRotDeg > 180f) deltaRotDeg -= 360f
                        if (deltaRotDeg < -180f) deltaRotDeg += 360f

                        // The total is never wrapped, so the stored rotation can go past ±360.
                        val newRotation = latestState.value.rotation + deltaRotDeg
                        latestOnUpdate.value.invoke(latestState.value.copy(rotation = newRotation))
                    }
                    else -> {}
                }
            }
        }
    }

    /** True when either packed float component is NaN or infinite. */
    private fun hasNonFiniteComponent(packed: Long): Boolean =
        (((packed and 0x7fffffff7fffffffL) + 0x007fffff007fffffL) and 0x8000000080000000UL.toLong()) != 0L

    /**
     * x goes in the high 32 bits and y in the low 32. The mask stops a negative y, such as −1f,
     * from sign-extending over x.
     */
    private fun packFloats(x: Float, y: Float): Long =
        (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)

    /**
     * The arithmetic shift puts x's bits low, and toInt keeps exactly those 32 bits.
     */
    private fun xOf(offset: Offset): Float = Float.fromBits((offset.anamorphic shr 32).toInt())

    /**
     * The mask keeps y's 32 bits, which toInt then reinterprets as a float.
     */
    private fun yOf(offset: Offset): Float = Float.fromBits((offset.anamorphic and 0xffffffffL).toInt())
}
