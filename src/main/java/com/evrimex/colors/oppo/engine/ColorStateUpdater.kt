/*
 * Turns touch gestures on the image into curve edits in the editing screen's state. A drag start
 * samples the pixel under the finger and maps it to an x on the active channel's curve. It then
 * picks an existing point within 0.05 of that x or inserts a new interpolated point, and keeps the
 * chosen index in activePointIndex. Drags move that point vertically and send the resulting curves
 * as an intent. Drag end clears the interacting flag and the hint and commits the state to
 * history. onDragStart must run before onDrag, which does nothing while no index is held.
 */
package com.evrimex.colors.oppo.engine

import android.graphics.Bitmap
import android.graphics.Color
import renrevik.ui.image.colors.core.model.event.ImageColorsIntent
import renrevik.ui.image.colors.core.model.event.ImageColorsUiEvent
import renrevik.ui.image.colors.core.model.state.CurveChannel
import renrevik.ui.image.colors.core.model.state.CurvePoint
import renrevik.ui.image.colors.core.model.state.ImageColorsUiState
import renrevik.ui.image.colors.core.model.state.ImageStateReducer

internal class ColorStateUpdater {
    /**
     * Job of the latest hint task; each showHint call cancels it before replacing it.
     */
    var longScope: CoroutineJob? = null
        set
    /**
     * Position, in the active channel's x-sorted point list, of the point being dragged; null
     * after a drag start that had no image or no positive size.
     */
    var activePointIndex: Int? = null
        set

    fun showHint(
        scope: WorkScope,
        uiState: StateHolderFlow<ImageColorsUiState>,
        hint: String,
    ) {
        // Отменяет ранее запущенную задачу подсказки.
        this.longScope?.cancel(null)
        // Записывает текст подсказки в состояние экрана.
        while (true) {
            // The compare-and-set retries if another writer changed the state between the read and
            // the write, so that update is not lost.
            val value = uiState.value
            if (uiState.compareAndSet(value, value.copy(hint = hint))) break
        }
        // Запускает новую задачу над состоянием экрана.
        this.longScope = scope.launch(block = ImageColorsResetCoroutine(uiState, null))
    }

    fun onDrag(
        uiState: StateHolderFlow<ImageColorsUiState>,
        position: PointerContext,
        dragAmount: Float,
        onIntent: IntentDispatcher,
    ) {
        // With no point chosen by onDragStart, the drag is ignored and no intent is sent.
        val index = this.activePointIndex ?: return
        var state = uiState.value
        val curves = state.globalParams.curvesUiState
        val activeChannel = curves.activeChannel
        val points =
            when (activeChannel) {
                CurveChannel.RED -> ArrayList(curves.redPoints)
                CurveChannel.GREEN -> ArrayList(curves.greenPoints)
                CurveChannel.BLUE -> ArrayList(curves.bluePoints)
                CurveChannel.LUMA -> ArrayList(curves.lumaPoints)
            }

        // An out-of-range index leaves the curves unchanged, but they are still sent as an intent
        // below.
        if (index >= 0 && index < points.size) {
            val p = points[index]
            // y stays within [0, 1]; e.g. y 0.9 with dragAmount 0.25 becomes 1.0, not 1.15.
            val newY = (p.y + dragAmount).coerceIn(0.0f, 1.0f)
            points[index] = p.copy(y = newY)

            val newCurves =
                when (activeChannel) {
                    CurveChannel.LUMA -> curves.copy(lumaPoints = points)
                    CurveChannel.RED -> curves.copy(redPoints = points)
                    CurveChannel.GREEN -> curves.copy(greenPoints = points)
                    CurveChannel.BLUE -> curves.copy(bluePoints = points)
                }
            state =
                state.copy(
                    globalParams =
                        state.globalParams.copy(
                            curvesUiState = newCurves,
                        ),
                )
        }
        // The edited curves leave only through this intent; uiState itself is not written here.
        onIntent.invoke(ImageColorsIntent.UpdateCurvesUiState(state.globalParams.curvesUiState))
    }

    /**
     * Берёт цвет изображения под касанием и выбирает точку кривой с этим значением
     * или добавляет новую точку на кривую.
     */
    fun onDragStart(
        uiState: StateHolderFlow<ImageColorsUiState>,
        position: PointerContext,
        offset: Long,
        size: Long,
    ) {
        val state = uiState.value
        val bitmap: Bitmap? = state.image?.bitmap
        // Старшие 32 бита — ширина, младшие — высота.
        val width = (size shr 32).toInt()
        val height = size.toInt()
        if (bitmap == null || width <= 0 || height <= 0) {
            uiState.value = state
            this.activePointIndex = null
            return
        }
        // Scale maps layout coordinates to bitmap pixels; e.g. a 4000-px-wide bitmap laid out 1000
        // px wide gives scaleX 4, so a touch at x 250.5 samples column 1002.
        val scaleX = bitmap.width.toFloat() / width
        val scaleY = bitmap.height.toFloat() / height
        // The offset packs the x float's bits in its upper 32 bits and y's in the lower 32; the
        // sample is clamped to valid pixel indices.
        val sampleX =
            (java.lang.Float.intBitsToFloat((offset shr 32).toInt()) * scaleX).toInt()
                .coerceIn(0, bitmap.width - 1)
        val sampleY =
            (java.lang.Float.intBitsToFloat(offset.toInt()) * scaleY).toInt()
                .coerceIn(0, bitmap.height - 1)
        val pixel = bitmap.getPixel(sampleX, sampleY)

        var sampledX: Float
        when (state.globalParams.curvesUiState.activeChannel) {
            CurveChannel.RED -> sampledX = Color.red(pixel) / 255f
            CurveChannel.GREEN -> sampledX = Color.green(pixel) / 255f
            CurveChannel.BLUE -> sampledX = Color.blue(pixel) / 255f
            CurveChannel.LUMA -> {
                val r = Color.red(pixel) / 255f
                val g = Color.green(pixel) / 255f
                val b = Color.blue(pixel) / 255f
                // Luma uses the Rec. 709 weights; e.g. pure green 255 gives 0.7152.
                sampledX = 0.2126f * r + 0.7152f * g + 0.0722f * b
            }
        }
        sampledX = sampledX.coerceIn(0f, 1f)

        val curves = state.globalParams.curvesUiState
        val points =
            when (curves.activeChannel) {
                CurveChannel.RED -> ArrayList(curves.redPoints)
                CurveChannel.GREEN -> ArrayList(curves.greenPoints)
                CurveChannel.BLUE -> ArrayList(curves.bluePoints)
                CurveChannel.LUMA -> ArrayList(curves.lumaPoints)
            }

        val captureRadius = 0.05f
        var index = -1
        // The first point in list order within 0.05 is taken, not the nearest; with x 0.5 and
        // points at 0.46 then 0.52, 0.46 wins.
        for (i in points.indices) {
            val p = points[i]
            if (Math.abs(p.x - sampledX) < captureRadius) {
                index = i
                break
            }
        }

        val newState =
            if (index == -1) {
                // Neighbours come from an x-sorted copy: before is the last point at or left of x,
                // after the first at or right of it; a missing side falls back to the end point.
                val liveTarget = points.sortedBy { it.x }

                var before: CurvePoint? = null
                var after: CurvePoint? = null
                for (pt in liveTarget.asReversed()) {
                    if (pt.x <= sampledX) {
                        before = pt
                        break
                    }
                }
                for (pt in liveTarget) {
                    if (pt.x >= sampledX) {
                        after = pt
                        break
                    }
                }
                if (before == null) before = liveTarget.first()
                if (after == null) after = liveTarget.last()

                // Новая точка ложится на отрезок между соседними точками кривой.
                val t = if (after.x != before.x) (sampledX - before.x) / (after.x - before.x) else 0.0f
                // e.g. before (0.2, 0.1), after (0.6, 0.5), x 0.5: t is 0.75 and y is 0.4, so the
                // curve's shape does not change.
                val sampledY = (after.y - before.y) * t + before.y
                val c = CurvePoint(sampledX, sampledY)
                points.add(c)
                points.sortBy { it.x }
                // The list is sorted again by x, and indexOf finds the new point's position after
                // the sort so that onDrag moves this point.
                index = points.indexOf(c)

                val newCurves =
                    when (curves.activeChannel) {
                        CurveChannel.RED -> curves.copy(redPoints = points)
                        CurveChannel.GREEN -> curves.copy(greenPoints = points)
                        CurveChannel.BLUE -> curves.copy(bluePoints = points)
                        CurveChannel.LUMA -> curves.copy(lumaPoints = points)
                    }

                // Only the insertion branch changes the curves; both branches mark the adjustment
                // as interacting.
                state.copy(
                    isAdjustmentInteracting = true,
                    globalParams = state.globalParams.copy(curvesUiState = newCurves),
                )
            } else {
                state.copy(isAdjustmentInteracting = true)
            }

        uiState.value = newState
        // onDrag reads this index on every later drag event.
        this.activePointIndex = index
    }

    companion object {
        @JvmStatic
        fun onDragEnd(
            uiState: StateHolderFlow<ImageColorsUiState>,
            history: ColorHistoryTracker,
        ) {
            // Two reducer steps clear the interacting flag and the hint; the result is written to
            // uiState before being committed, so history records the finished state.
            val interim =
                ImageStateReducer.reduce(
                    uiState.value,
                    ImageColorsUiEvent.OnAdjustmentInteracting(false),
                )
            val state =
                ImageStateReducer.reduce(
                    interim,
                    ImageColorsUiEvent.OnAdjustmentHintChanged(null),
                )
            uiState.value = state
            history.commit(state)
        }
    }
}
