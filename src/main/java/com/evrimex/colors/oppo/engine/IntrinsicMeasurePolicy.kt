/*
 * Layout policy interface whose only required member is measure; the four intrinsic-size defaults
 * get their answers by running that same measure. Each default wraps every IntrinsicMeasurable in
 * a DefaultIntrinsicMeasurable tagged Min or Max and Width or Height. It then runs measure inside
 * an IntrinsicsMeasureScope that carries the caller's layoutDirection and reads the width or
 * height of the result.
 */
package com.evrimex.colors.oppo.engine

import androidx.compose.ui.layout.DefaultIntrinsicMeasurable
import androidx.compose.ui.layout.IntrinsicMeasureScope
import androidx.compose.ui.layout.IntrinsicsMeasureScope
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.IntrinsicMeasurable

interface IntrinsicMeasurePolicy {
    fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints,
    ): MeasureResult

    /**
     * Width queries pass the given height as maxHeight only, and the height queries below pass the
     * given width as maxWidth.
     */
    fun IntrinsicMeasureScope.minIntrinsicWidth(
        measurables: List<IntrinsicMeasurable>,
        height: Int,
    ): Int = IntrinsicsMeasureScope(this, layoutDirection).measure(
        measurables = measurables.map {
            DefaultIntrinsicMeasurable(
                it, IntrinsicMinMax.Min, IntrinsicWidthHeight.Width
            )
        },
        constraints = constraintsOf(maxHeight = height),
    ).width

    fun IntrinsicMeasureScope.maxIntrinsicWidth(
        measurables: List<IntrinsicMeasurable>,
        height: Int,
    ): Int = IntrinsicsMeasureScope(this, layoutDirection).measure(
        measurables = measurables.map {
            DefaultIntrinsicMeasurable(
                it, IntrinsicMinMax.Max, IntrinsicWidthHeight.Width
            )
        },
        constraints = constraintsOf(maxHeight = height),
    ).width

    /**
     * Each default performs a full measure pass, so every intrinsic query costs as much as one
     * call to measure.
     */
    fun IntrinsicMeasureScope.minIntrinsicHeight(
        measurables: List<IntrinsicMeasurable>,
        width: Int,
    ): Int = IntrinsicsMeasureScope(this, layoutDirection).measure(
        measurables = measurables.map {
            DefaultIntrinsicMeasurable(
                it, IntrinsicMinMax.Min, IntrinsicWidthHeight.Height
            )
        },
        constraints = constraintsOf(maxWidth = width),
    ).height

    fun IntrinsicMeasureScope.maxIntrinsicHeight(
        measurables: List<IntrinsicMeasurable>,
        width: Int,
    ): Int = IntrinsicsMeasureScope(this, layoutDirection).measure(
        measurables = measurables.map {
            DefaultIntrinsicMeasurable(
                it, IntrinsicMinMax.Max, IntrinsicWidthHeight.Height
            )
        },
        constraints = constraintsOf(maxWidth = width),
    ).height
}
