/*
 * Measures and places a title, an icon and an optional subtitle or badge in two arrangements.
 * layoutRow uses a fixed 56dp height and centres the subtitle. layoutColumn stacks the icon above
 * the title, with the subtitle starting 4dp above the icon. It pads the stack vertically to fill
 * the container and moves it by an offset scaled by the progress value subtitleY. Horizontal and
 * vertical offsets for title and icon come from the alignment helpers, with the constant 2 passed
 * in.
 */
package com.evrimex.colors.oppo.engine

import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.dp
import kotlin.math.roundToInt

fun layoutRow(
    measureScope: MeasureScope,
    titlePlaceable: Placeable,
    iconPlaceable: Placeable,
    subtitlePlaceable: Placeable?,
    measureConstraints: Long
): MeasureResult {
    // The row height is this fixed 56dp rather than any child's height; constrainHeight may still
    // change it.
    val padding = with(measureScope) { 56.dp.roundToPx() }
    val leftPadding = 2

    // Width is that of the widest child, with 0 for a missing subtitle, before constraining.
    val contentWidth = maxOf(
        titlePlaceable.width,
        maxOf(iconPlaceable.width, subtitlePlaceable?.width ?: 0)
    )
    val contentHeight = padding

    val width = LayoutConstraints.constrainWidth(contentWidth, measureConstraints)
    val height = LayoutConstraints.constrainHeight(contentHeight, measureConstraints)

    val titleX = PlaceableAlignment.horizontalOffset(width, leftPadding, titlePlaceable)
    val titleY = CanvasPathHelpers.verticalOffset(height, leftPadding, titlePlaceable)
    val iconX = PlaceableAlignment.horizontalOffset(width, leftPadding, iconPlaceable)
    val iconY = CanvasPathHelpers.verticalOffset(height, leftPadding, iconPlaceable)

    return measureScope.layout(width, height) {
        // The subtitle is placed first, so the title and icon are drawn on top of it.
        if (subtitlePlaceable != null) {
            subtitlePlaceable.place(
                (width - subtitlePlaceable.width) / 2,
                (height - subtitlePlaceable.height) / 2
            )
        }
        titlePlaceable.place(titleX, titleY)
        iconPlaceable.place(iconX, iconY)
    }
}

fun layoutColumn(
    measureScope: MeasureScope,
    titlePlaceable: Placeable,
    iconPlaceable: Placeable,
    subtitlePlaceable: Placeable,
    badgePlaceable: Placeable?,
    measureConstraints: Long,
    sizeSpring: Boolean,
    subtitleY: Float
): MeasureResult {
    val leftPadding = 2

    // Content height is the icon plus the title plus two 4dp gaps; with a 48px icon, a 20px title
    // and 1px per dp that is 76.
    val measureHeight = with(measureScope) { 4.dp.toPx() } +
        (with(measureScope) { 4.dp.toPx() } + iconPlaceable.height.toFloat()) + titlePlaceable.height

    val containerHeight = ConstraintsBounds.maxHeight(measureConstraints)
    val rawPadding = (containerHeight - measureHeight) / 2f
    val buttonPadding = with(measureScope) { 4.dp.toPx() }
    // Padding never drops below 4dp, so when content does not fit, totalHeight exceeds the
    // container's max height.
    val topPadding = if (rawPadding < buttonPadding) buttonPadding else rawPadding

    val totalHeight = topPadding * 2f + measureHeight

    // Vertical shift of the content while the progress moves from 0 to 1.
    val offsetY = (1f - subtitleY) *
        ((if (sizeSpring) topPadding else (totalHeight - iconPlaceable.height) / 2f) - topPadding)
    // Example: container 200, icon 48, content 76 gives topPadding 62 and totalHeight 200. Without
    // sizeSpring, offsetY is (1 - subtitleY) * ((200 - 48) / 2 - 62) = 14 at progress 0 and 0 at
    // progress 1. With sizeSpring it is always 0.
    val iconTop = topPadding
    val iconBottomGap = with(measureScope) { 4.dp.toPx() } + (topPadding + iconPlaceable.height)
    // This puts the title at topPadding + icon + 8dp, so its bottom lands at topPadding +
    // measureHeight.
    val titleTop = with(measureScope) { 4.dp.toPx() } + iconBottomGap

    val w = LayoutConstraints.constrainWidth(
        maxOf(iconPlaceable.width, maxOf(titlePlaceable.width, badgePlaceable?.width ?: 0)),
        measureConstraints
    )

    val titleX = PlaceableAlignment.horizontalOffset(w, leftPadding, titlePlaceable)
    val iconX = PlaceableAlignment.horizontalOffset(w, leftPadding, iconPlaceable)
    val subtitleX = PlaceableAlignment.horizontalOffset(w, leftPadding, subtitlePlaceable)
    // The subtitle starts 4dp above the icon's top, inside the top padding.
    val subtitleTop = topPadding - with(measureScope) { 4.dp.toPx() }

    val layoutHeight = ThrowableFormatter.roundHeight(totalHeight)

    return measureScope.layout(w, layoutHeight) {
        if (badgePlaceable != null) {
            // The badge sits at y 0, centred horizontally. It fades in with progress only when
            // sizeSpring is set; otherwise it is fully opaque.
            val enterProgress = if (sizeSpring) subtitleY else 1f
            badgePlaceable.placeWithLayer((w - badgePlaceable.width) / 2, 0) { alpha = enterProgress }
        }
        titlePlaceable.place(titleX, (titleTop + offsetY).roundToInt())
        iconPlaceable.place(iconX, (iconTop + offsetY).roundToInt())
        subtitlePlaceable.place(subtitleX, (subtitleTop + offsetY).roundToInt())
    }
}
