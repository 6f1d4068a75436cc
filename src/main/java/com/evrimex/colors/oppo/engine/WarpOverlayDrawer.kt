/*
 * Draws a translucent white brush overlay into a DrawScope, in one of two forms chosen by the
 * constructor used. The mode form draws a circle at the cursor. In Classic mode with an anchor
 * set, it also draws a circle at the anchor, joined to the cursor by a dashed line. The path form
 * strokes the current brush path beneath the cursor circle. Both forms fall back to a circle at
 * the canvas centre when showIdleCursor is set and the overlay is inactive or has no cursor.
 */
package com.evrimex.colors.oppo.engine

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import renrevik.ui.image.beauty.ui.beauty.model.BeautyManualWarpMode

/**
 * invoke must receive a DrawScope, and kind decides which casts it applies to the shared fields.
 */
class WarpOverlayDrawer : UnaryFunction<Any?, Any?> {
    // 0: 수동 워프 커서, 1: 브러시 경로와 커서
    @JvmField
    val kind: Byte

    @JvmField
    val brushSize: Float

    /**
     * Holds a BeautyManualWarpMode when kind is 0 and a DrawPath when kind is 1.
     */
    @JvmField
    val modeOrPath: Any

    @JvmField
    val showIdleCursor: Boolean

    /**
     * Holds the anchor state when kind is 0 and the redraw counter when kind is 1.
     */
    @JvmField
    val secondaryState: ValueSetter

    /**
     * Its value is cast to Boolean on every draw, so it must hold a non-null Boolean.
     */
    @JvmField
    val activeState: ValueSetter

    /**
     * Holds a packed ColorValue position or null. Null means no cursor circle is drawn in either
     * form.
     */
    @JvmField
    val cursorState: ValueSetter

    /**
     * Path form: the redraw counter is kept in secondaryState and read on each draw.
     */
    constructor(
        brushSize: Float,
        path: DrawPath,
        showIdleCursor: Boolean,
        redrawCounter: FloatState,
        activeState: ValueSetter,
        cursorState: ValueSetter,
    ) {
        kind = 1
        this.brushSize = brushSize
        this.modeOrPath = path
        this.showIdleCursor = showIdleCursor
        this.secondaryState = redrawCounter
        this.activeState = activeState
        this.cursorState = cursorState
    }

    override fun invoke(arg: Any?): Any {
        return when (kind.toInt()) {
            0 -> {
                val mode = modeOrPath as BeautyManualWarpMode
                val drawScope = arg as DrawScope
                // The brush size is a diameter; a size of 60 gives circles of radius 30.
                val radius = brushSize / 2f

                if (activeState.value as Boolean && cursorState.value as ColorValue? != null) {
                    val cursor = (cursorState.value as ColorValue).packedValue

                    // 1. 원 안쪽 연한 채움
                    drawScope.drawCircle(ColorTools.withAlpha(0.12f, Color.White), radius, Offset(cursor))

                    // 2. 그 위에 선명한 얇은 원 경계선
                    drawScope.drawCircle(
                        ColorTools.withAlpha(0.8f, Color.White),
                        radius,
                        Offset(cursor),
                        style = Stroke(width = 4f),
                    )

                    // The anchor circles and the dashed line appear only in Classic mode, and only
                    // while a cursor is also shown.
                    if (mode == BeautyManualWarpMode.Classic && secondaryState.value as ColorValue? != null) {
                        val anchor = (secondaryState.value as ColorValue).packedValue

                        // 앵커 위치의 원
                        drawScope.drawCircle(ColorTools.withAlpha(0.08f, Color.White), radius, Offset(anchor))
                        drawScope.drawCircle(
                            ColorTools.withAlpha(0.5f, Color.White),
                            radius,
                            Offset(anchor),
                            style = Stroke(width = 2f),
                        )

                        // 작은 핀포인트 타깃 표시
                        drawScope.drawCircle(ColorTools.withAlpha(0.5f, Color.White), 8f, Offset(anchor))

                        // 점선 연결 라인
                        val lineColor = ColorTools.withAlpha(0.6f, Color.White)
                        // Dash pattern of 10 drawn, 10 skipped, starting at phase 0.
                        val intervals = floatArrayOf(10f, 10f)

                        drawScope.drawLine(
                            lineColor,
                            Offset(anchor),
                            Offset(cursor),
                            strokeWidth = 3f,
                            pathEffect = DashEffects.dashed(intervals, 0f),
                        )
                    }
                } else if (showIdleCursor) {
                    // 커서가 없을 때 중앙에 원 표시
                    drawScope.drawCircle(ColorTools.withAlpha(0.2f, Color.White), radius, drawScope.center)
                    drawScope.drawCircle(
                        Color.White,
                        radius,
                        drawScope.center,
                        style = Stroke(width = 4f),
                    )
                }
                UnitValue.INSTANCE
            }

            else -> {
                val path = modeOrPath as DrawPath
                // In this form, secondaryState is the redraw counter passed to the path
                // constructor.
                val redrawCounter = secondaryState as FloatState
                val drawScope = arg as DrawScope
                val size = brushSize
                val radius = size / 2f
                // 다시 그리기 카운터를 읽어 변경 시 다시 그려지도록 함
                (redrawCounter as MutableCounterState).readValue()

                if (activeState.value as Boolean && !path.isEmpty) {
                    val pathColor = ColorTools.withAlpha(0.3f, Color.White)
                    // The stroke width equals the full brush size, so the stroked path is as wide
                    // as the cursor circle's diameter. Round caps and joins keep the ends and
                    // corners circular.
                    drawScope.drawPath(
                        path,
                        pathColor,
                        style = Stroke(width = size, cap = StrokeCap.Round, join = StrokeJoin.Round),
                    )
                }

                // This is checked separately from the path, so an active overlay with an empty
                // path can still show the cursor.
                if (activeState.value as Boolean && cursorState.value as ColorValue? != null) {
                    val cursor = (cursorState.value as ColorValue).packedValue

                    drawScope.drawCircle(ColorTools.withAlpha(0.12f, Color.White), radius, Offset(cursor))
                    drawScope.drawCircle(
                        ColorTools.withAlpha(0.8f, Color.White),
                        radius,
                        Offset(cursor),
                        style = Stroke(width = 4f),
                    )
                } else if (showIdleCursor) {
                    drawScope.drawCircle(ColorTools.withAlpha(0.2f, Color.White), radius, drawScope.center)
                    drawScope.drawCircle(
                        Color.White,
                        radius,
                        drawScope.center,
                        style = Stroke(width = 4f),
                    )
                }
                UnitValue.INSTANCE
            }
        }
    }

    /**
     * Mode form: secondaryState holds the anchor position instead of a counter.
     */
    constructor(
        brushSize: Float,
        mode: BeautyManualWarpMode,
        showIdleCursor: Boolean,
        activeState: ValueSetter,
        cursorState: ValueSetter,
        anchorState: ValueSetter,
    ) {
        kind = 0
        this.brushSize = brushSize
        this.modeOrPath = mode
        this.showIdleCursor = showIdleCursor
        this.activeState = activeState
        this.cursorState = cursorState
        this.secondaryState = anchorState
    }
}
