/*
 * Paints a brush mask from drag gestures. Each pointer position goes through
 * ViewportCoords.normalizePoint, using the fit rectangle and the current scale and pan, and the
 * pair it returns is multiplied by 512 to get mask pixels. Drag start stamps a filled circle, and
 * each move draws a round-capped line from the previous point. Every draw increments maskRevision.
 * On drag end the bitmap's 512×512 alpha channel is packed into bytes, passed to onSyncMaskData
 * and then onCommitMaskStroke. Cancel only clears the cursor and last point, so pixels painted so
 * far stay on the canvas.
 */
package renrevik.ui.image.atmosphere.ui.components

import android.graphics.Bitmap
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

import com.evrimex.colors.oppo.engine.AngleHolder
import com.evrimex.colors.oppo.engine.AnyPair
import com.evrimex.colors.oppo.engine.CanvasPathHelpers
import com.evrimex.colors.oppo.engine.CounterState
import com.evrimex.colors.oppo.engine.FloatProperty2
import com.evrimex.colors.oppo.engine.IntegerValueSource
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.IntSize
import com.evrimex.colors.oppo.engine.PointerGestures
import com.evrimex.colors.oppo.engine.Supplier2
import com.evrimex.colors.oppo.engine.UnaryFunction
import com.evrimex.colors.oppo.engine.ValueSetter

import renrevik.ui.image.atmosphere.model.BrushParams

/**
 * The fit rectangle is fixed for the handler's lifetime, while containerSize, scale, pan and
 * brushParams are read again on every event. The handler writes brushCursorPos and lastNormPoint
 * as shared state. The end step reads localMaskBitmap, so strokes reach the sync only if
 * localMaskCanvas draws into that bitmap.
 */
internal class ViewportMaskPointerHandler(
    private val fitLeft: Float,
    private val fitTop: Float,
    private val fitW: Float,
    private val fitH: Float,
    private val brushCursorPos: ValueSetter<Offset?>,
    private val containerSize: ValueSetter<IntSize>,
    private val scale: FloatProperty2,
    private val panX: FloatProperty2,
    private val panY: FloatProperty2,
    private val brushParams: BrushParams,
    private val localMaskCanvas: Canvas,
    private val lastNormPoint: ValueSetter<AnyPair?>,
    private val maskRevision: IntegerValueSource,
    private val localMaskBitmap: Bitmap,
    private val onSyncMaskData: UnaryFunction<ByteArray, Unit>,
    private val onCommitMaskStroke: Supplier2<Unit>
) : PointerInputEventHandler {
    /**
     * Callbacks run as one start, any number of drags, then either end or cancel.
     */
    override suspend fun PointerInputScope.invoke() {
        PointerGestures.detectDrag(
            this,
            onDragStart = { offset ->
                brushCursorPos.value = offset
                val normPoint = ViewportCoords.normalizePoint(
                    offset.packedValue,
                    containerSize.value.packedValue,
                    fitLeft, fitTop, fitW, fitH,
                    (scale as AngleHolder).cellValue(),
                    (panX as AngleHolder).cellValue(),
                    (panY as AngleHolder).cellValue()
                )
                if (normPoint != null) {
                    // Storing the start point lets the first move draw a segment from here instead
                    // of an isolated dot.
                    lastNormPoint.value = normPoint
                    val x = (normPoint.first as Number).toFloat() * 512f
                    val y = (normPoint.second as Number).toFloat() * 512f
                    // Size is taken as a percentage: size 40 gives 0.4 × 512 × 0.25 = 51.2 px, and
                    // size 100 gives 128 px, a quarter of the mask width.
                    val radius = (brushParams.size / 100f) * 512f * 0.25f

                    val maskPaint = Paint().apply {
                        isAntiAlias = true
                        style = Paint.Style.FILL
                        // The eraser uses CLEAR to zero pixels, alpha included, while painting
                        // uses SRC to write opaque white over the pixel instead of blending.
                        if (brushParams.isEraser) {
                            color = Color.TRANSPARENT
                            xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
                        } else {
                            color = Color.WHITE
                            xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC)
                        }
                        // Below 0.95 hardness the edge is blurred by (1 − hardness) × radius, with
                        // a minimum of 1. Hardness 0.5 at radius 51.2 gives 25.6, and hardness
                        // 0.94 at radius 10 gives 0.6, which is raised to 1.
                        if (brushParams.hardness < 0.95f) {
                            val blurR = (1f - brushParams.hardness) * radius
                            maskFilter = BlurMaskFilter(
                                if (blurR < 1f) 1f else blurR,
                                BlurMaskFilter.Blur.NORMAL
                            )
                        }
                    }
                    localMaskCanvas.drawCircle(x, y, radius, maskPaint)
                    // Incrementing the revision by one marks the mask pixels as changed after each
                    // draw.
                    CanvasPathHelpers.bumpCounter(maskRevision as CounterState, 1)
                }
            },
            onDragEnd = {
                lastNormPoint.value = null
                brushCursorPos.value = null
                val rgba = IntArray(512 * 512)
                localMaskBitmap.getPixels(rgba, 0, 512, 0, 0, 512, 512)
                // Keep only the alpha channel of each mask pixel
                val bytes = ByteArray(512 * 512)
                for (i in bytes.indices) bytes[i] = ((rgba[i] ushr 24) and 0xFF).toByte()
                onSyncMaskData(bytes)
                onCommitMaskStroke()
            },
            onDragCancel = {
                lastNormPoint.value = null
                brushCursorPos.value = null
            },
            onDrag = { change, _ ->
                change.consume()
                brushCursorPos.value = Offset(change.position)
                val normPoint = ViewportCoords.normalizePoint(
                    change.position,
                    containerSize.value.packedValue,
                    fitLeft, fitTop, fitW, fitH,
                    (scale as AngleHolder).cellValue(),
                    (panX as AngleHolder).cellValue(),
                    (panY as AngleHolder).cellValue()
                )
                if (normPoint != null) {
                    // If there is no previous point, the segment starts and ends at normPoint,
                    // which the round cap draws as a dot.
                    val start = lastNormPoint.value ?: normPoint
                    lastNormPoint.value = normPoint
                    val x1 = (start.first as Number).toFloat() * 512f
                    val y1 = (start.second as Number).toFloat() * 512f
                    val x2 = (normPoint.first as Number).toFloat() * 512f
                    val y2 = (normPoint.second as Number).toFloat() * 512f
                    // This uses the same radius formula as the start stamp, so strokes and stamps
                    // match in size.
                    val radius = (brushParams.size / 100f) * 512f * 0.25f

                    val maskPaint = Paint().apply {
                        isAntiAlias = true
                        style = Paint.Style.STROKE
                        // A stroke width of twice the radius with round caps gives the line the
                        // same diameter as the starting circle.
                        strokeWidth = radius * 2f
                        strokeCap = Paint.Cap.ROUND
                        strokeJoin = Paint.Join.ROUND
                        if (brushParams.isEraser) {
                            color = Color.TRANSPARENT
                            xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
                        } else {
                            color = Color.WHITE
                            xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC)
                        }
                        if (brushParams.hardness < 0.95f) {
                            val blurR = (1f - brushParams.hardness) * radius
                            maskFilter = BlurMaskFilter(
                                if (blurR < 1f) 1f else blurR,
                                BlurMaskFilter.Blur.NORMAL
                            )
                        }
                    }
                    // The line runs from the previous mask point to the current one, so fast moves
                    // leave no gaps.
                    localMaskCanvas.drawLine(x1, y1, x2, y2, maskPaint)
                    // The revision is bumped once per drawn segment.
                    CanvasPathHelpers.bumpCounter(maskRevision as CounterState, 1)
                }
            }
        )
    }
}
