package com.evrimex.colors.oppo.engine

import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.dp
import kotlin.math.roundToInt

/**
 * Measures a row. The width is the maximum width of [constraints], or the width of
 * [placeable] plus 44dp on each side when that is unbounded; the height is 80dp
 * constrained to [constraints].
 */
fun layoutRow(
    scope: MeasureScope,
    placeable: Placeable,
    placeable1: Placeable,
    placeable2: Placeable,
    constraints: Long
): MeasureResult {
    // Unbounded width falls back to the placeable width plus 44dp margins on both sides.
    val id = if (ConstraintValues.maxWidth(constraints) != Int.MAX_VALUE) {
        ConstraintValues.maxWidth(constraints)
    } else {
        placeable.width + with(scope) { 44.dp.roundToPx() } * 2
    }
    val mult = ConstraintMath.constrainHeight(with(scope) { 80.dp.roundToPx() }, constraints)
    val x1 = CenterMath.offsetX(id, 2, placeable)
    val y1 = HashUtils.offsetY(mult, 2, placeable)
    val x2 = CenterMath.offsetX(id, 2, placeable1)
    val y2 = HashUtils.offsetY(mult, 2, placeable1)
    return scope.layout(id, mult) {
        // Placed first, so the other two are drawn above it.
        placeable2.placeRelative((id - placeable2.width) / 2, (mult - placeable2.height) / 2)
        placeable.placeRelative(x1, y1)
        placeable1.placeRelative(x2, y2)
    }
}

/**
 * Measures a column with [placeable1] on top and [placeable] below it. The content is
 * padded to fill the maximum height of [constraints], with at least 4dp of padding.
 * [compactModeProgress] moves [placeable1] between its centered position and the top pad.
 */
fun layoutColumn(
    scope: MeasureScope,
    placeable: Placeable,
    placeable1: Placeable,
    placeable2: Placeable,
    placeable3: Placeable,
    constraints: Long,
    useCompactLayout: Boolean,
    compactModeProgress: Float
): MeasureResult {
    val topHeight = placeable1.height.toFloat()
    val belowTop = with(scope) { 4.dp.toPx() } + topHeight
    val contentHeight = with(scope) { 4.dp.toPx() } + belowTop + placeable.height
    val screenHeight = ConstraintValues.maxHeight(constraints)
    // For a max height of 400px and content of 100px, pad is 150px. Oversized content gets the 4dp
    // minimum, and renderH then exceeds the max height.
    val centeredPad = (screenHeight - contentHeight) / 2f
    val minPad = with(scope) { 4.dp.toPx() }
    val pad = if (centeredPad < minPad) minPad else centeredPad
    val renderH = pad * 2f + contentHeight
    // Progress 1 means no shift. Progress 0 moves placeable1 to the top pad in compact layout, or
    // centres it in renderH otherwise.
    val compactShift = (1f - compactModeProgress) *
        ((if (useCompactLayout) pad else (renderH - placeable1.height) / 2f) - pad)
    val topBottom = pad + placeable1.height
    val gapBelowTop = with(scope) { 4.dp.toPx() } + topBottom
    val secondTop = with(scope) { 4.dp.toPx() } + gapBelowTop

    val id = if (ConstraintValues.maxWidth(constraints) != Int.MAX_VALUE) {
        ConstraintValues.maxWidth(constraints)
    } else {
        placeable1.width + with(scope) { 44.dp.roundToPx() } * 2
    }
    val x0 = CenterMath.offsetX(id, 2, placeable)
    val x1 = CenterMath.offsetX(id, 2, placeable1)
    val x2 = CenterMath.offsetX(id, 2, placeable2)
    val bottomPad = pad - with(scope) { 4.dp.toPx() }

    return scope.layout(id, renderH.roundToInt()) {
        placeable3.placeRelative((id - placeable3.width) / 2, 0)
        placeable1.placeRelative(x1, (pad + compactShift).roundToInt())
        placeable.placeRelativeWithLayer(x0, (secondTop + compactShift).roundToInt()) {
            // Fades with progress only in compact layout; otherwise it stays fully opaque.
            alpha = if (useCompactLayout) compactModeProgress else 1f
        }
        placeable2.placeRelative(x2, bottomPad.roundToInt())
    }
}
