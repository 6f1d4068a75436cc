/*
 * Measures a scaffold-style screen in one pass of SubcomposeMeasureScope. The top bar, snackbar,
 * floating action button and bottom bar slots are subcomposed and measured first. Their sizes give
 * the FAB position, the bottom offsets for the snackbar and FAB, and the content padding. That
 * padding is written into paddingValuesState before the main content slot is subcomposed, so the
 * content lambda built from pv gets values from the same pass. Everything measured is then handed
 * to PlacementFunction inside a layout that fills the maximum incoming width and height.
 */
package com.evrimex.colors.oppo.engine

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.SubcomposeMeasureScope

import java.util.ArrayList

class ScaffoldMeasurePolicy(
    @JvmField val insets: IntrinsicSizeMeasure,
    @JvmField val topBar: BinaryLambda<Any?, Any?, Any?>,
    @JvmField val snackbar: BinaryLambda<Any?, Any?, Any?>,
    @JvmField val fab: BinaryLambda<Any?, Any?, Any?>,
    fabPlacement: Int,
    @JvmField val bottomBar: BinaryLambda<Any?, Any?, Any?>,
    @JvmField val paddingValuesState: ScaffoldPaddingHolder,
    @JvmField val pv: ComposableBlock
) : BinaryLambda<Any?, Any?, Any?> {

    /**
     * Kept as a Byte: 0 puts the FAB at the start edge, 2 and 3 put it at the end edge, and any
     * other value centers it; 3 also changes the bottom offset computed further down.
     */
    @JvmField
    val fabPlacement: Byte = fabPlacement.toByte()

    override fun invoke(p1: Any?, p2: Any?): Any {
        val scope = p1 as SubcomposeMeasureScope
        val patch = p2 as PackedConstraints
        val layoutWidth = PackedConstraints.maxWidth(patch.value)
        val layoutHeight = PackedConstraints.maxHeight(patch.value)
        // These constraints measure the top bar, bottom bar and main content; the snackbar and FAB
        // use them offset by the negated side and bottom insets.
        val looseConstraints = PackedConstraints.copy(patch.value, 0, 0, 0, 0, 10)
        val layoutDirection = scope.layoutDirection

        val leftInset = insets.getLeft(scope, layoutDirection)
        val rightInset = insets.getRight(scope, scope.layoutDirection)
        val bottomInset = insets.getBottom(scope)

        // TopBar; measureInto adds the measured placeable and returns the next index
        val topBarMeasurables = scope.subcompose(ScaffoldSlot.TopBar, topBar)
        val topBarPlaceables = ArrayList<Placeable>(topBarMeasurables.size)
        val topBarCount = topBarMeasurables.size
        var topBarIndex = 0
        while (topBarIndex < topBarCount) {
            topBarIndex = MeasureHelpers.measureInto(
                topBarMeasurables[topBarIndex], looseConstraints, topBarPlaceables, topBarIndex, 1
            )
        }
        // Zero when the top bar slot emits nothing.
        val topBarHeight = topBarPlaceables.maxOfOrNull { it.height } ?: 0

        // Snackbar
        val horizontalInset = -leftInset - rightInset
        val verticalInset = -bottomInset
        val snackbarMeasurables = scope.subcompose(ScaffoldSlot.Snackbar, snackbar)
        val snackbarPlaceables = ArrayList<Placeable>(snackbarMeasurables.size)
        val snackbarCount = snackbarMeasurables.size
        var snackbarIndex = 0
        while (snackbarIndex < snackbarCount) {
            snackbarIndex = MeasureHelpers.measureInto(
                snackbarMeasurables[snackbarIndex],
                ConstraintsMath.offset(horizontalInset, verticalInset, looseConstraints),
                snackbarPlaceables,
                snackbarIndex,
                1
            )
        }
        val snackbarHeight = snackbarPlaceables.maxOfOrNull { it.height } ?: 0
        val snackbarWidth = snackbarPlaceables.maxOfOrNull { it.width } ?: 0

        // FAB
        val fabMeasurables = scope.subcompose(ScaffoldSlot.Fab, fab)
        val fabPlaceables = fabMeasurables.map { measurable ->
            val fab = measurable.measure_BRTryo0(
                ConstraintsMath.offset(-leftInset - rightInset, -bottomInset, looseConstraints)
            )
            // FABs measuring zero in either dimension are dropped, so an empty FAB slot leaves
            // fabPosition null and no FAB offset is computed.
            if (fab.height == 0 || fab.width == 0) null else fab
        }.filterNotNull()

        var fabPosition: IntPair? = null
        if (fabPlaceables.isNotEmpty()) {
            val maxFabWidth = fabPlaceables.maxOf { it.width }
            val maxFabHeight = fabPlaceables.maxOf { it.height }
            // Example with layoutWidth 1080, maxFabWidth 168, no insets and 16 dp rounding to 42
            // px: the start edge in LTR gives x 42, the end edge gives 1080 - 42 - 168 = 870, and
            // centered gives (1080 - 168) / 2 = 456; in RTL the start and end cases swap sides.
            val x = if (fabPlacement == 0.toByte()) {
                if (scope.layoutDirection != TextDirection.Ltr) {
                    layoutWidth - scope.roundToPx_0680j_4(16.0f) - maxFabWidth - rightInset
                } else {
                    scope.roundToPx_0680j_4(16.0f) + leftInset
                }
            } else if (fabPlacement != 2.toByte() && fabPlacement != 3.toByte()) {
                (layoutWidth - maxFabWidth + leftInset - rightInset) / 2
            } else if (scope.layoutDirection == TextDirection.Ltr) {
                layoutWidth - scope.roundToPx_0680j_4(16.0f) - maxFabWidth - rightInset
            } else {
                scope.roundToPx_0680j_4(16.0f) + leftInset
            }
            fabPosition = IntPair(x, maxFabHeight, 1.toByte())
        }

        // BottomBar
        val bottomBarMeasurables = scope.subcompose(ScaffoldSlot.BottomBar, bottomBar)
        val bottomBarPlaceables = ArrayList<Placeable>(bottomBarMeasurables.size)
        val bottomBarCount = bottomBarMeasurables.size
        var bottomBarIndex = 0
        while (bottomBarIndex < bottomBarCount) {
            bottomBarIndex = MeasureHelpers.measureInto(
                bottomBarMeasurables[bottomBarIndex], looseConstraints, bottomBarPlaceables, bottomBarIndex, 1
            )
        }
        // Stays null when the bottom bar slot emits nothing, which makes the later steps fall back
        // to the bottom inset instead of a bottom bar height.
        val bottomBarHeight = bottomBarPlaceables.maxOfOrNull { it.height }

        // Distance from the bottom used for the FAB. With placement 3, or with no bottom bar, it
        // is the bottom inset plus 16 dp plus the FAB height. Otherwise it is 16 dp plus the FAB
        // height plus the bottom bar height, for example 42 + 147 + 210 = 399 px.
        val tmpBottomBar = if (fabPosition != null) {
            if (fabPlacement == 3.toByte()) {
                val fabHeight = fabPosition.second()
                val sum = scope.roundToPx_0680j_4(16.0f) + fabHeight
                insets.getBottom(scope) + sum
            } else if (bottomBarHeight != null) {
                val sum = fabPosition.second() + bottomBarHeight
                scope.roundToPx_0680j_4(16.0f) + sum
            } else {
                val fabHeight = fabPosition.second()
                val sum = scope.roundToPx_0680j_4(16.0f) + fabHeight
                insets.getBottom(scope) + sum
            }
        } else {
            null
        }

        // The snackbar sits above the FAB offset when there is a FAB, else above the bottom bar,
        // else above the bottom inset; a zero snackbar height gives an offset of 0.
        val tmpSnackbar = if (snackbarHeight != 0) {
            snackbarHeight + (tmpBottomBar ?: bottomBarHeight ?: insets.getBottom(scope))
        } else {
            0
        }

        val insetPaddingValues = InsetsResolver(insets, scope)
        // Pixel heights are converted to dp here, and slots that emitted nothing fall back to the
        // insets' own top and bottom padding.
        val topPadding = if (topBarPlaceables.isEmpty()) {
            insetPaddingValues.topPadding()
        } else {
            scope.toDp_u2uoSUM(topBarHeight)
        }
        val bottomPadding = if (bottomBarHeight != null) {
            scope.toDp_u2uoSUM(bottomBarHeight)
        } else {
            insetPaddingValues.bottomPadding()
        }
        val startPadding = androidx.compose.foundation.layout.anamorphic.anamorphicCell(insetPaddingValues, scope.layoutDirection)
        val endPadding = androidx.compose.foundation.layout.anamorphic.anamorphicBuffer(insetPaddingValues, scope.layoutDirection)
        val innerPadding = PaddingValues(startPadding, topPadding, endPadding, bottomPadding)
        // This must happen before the main content is subcomposed below, because that content's
        // lambda is built with paddingValuesState.
        paddingValuesState.paddingValues.setValue(innerPadding)

        // MainContent
        val mainContentFun = ComposableBlock(-278021671, true, SwitchLambda(pv, paddingValuesState, 25.toByte()))
        val mainContentMeasurables = scope.subcompose(ScaffoldSlot.MainContent, mainContentFun)
        val mainContentPlaceables = ArrayList<Placeable>(mainContentMeasurables.size)
        val mainContentCount = mainContentMeasurables.size
        var mainContentIndex = 0
        while (mainContentIndex < mainContentCount) {
            mainContentIndex = MeasureHelpers.measureInto(
                mainContentMeasurables[mainContentIndex], looseConstraints, mainContentPlaceables, mainContentIndex, 1
            )
        }

        // Only sizes and offsets are computed here; PlacementFunction does the placing when the
        // layout is placed.
        return scope.layout(
            layoutWidth,
            layoutHeight,
            placementBlock = PlacementFunction(
                topBarPlaceables = topBarPlaceables,
                mainContentPlaceables = mainContentPlaceables,
                snackbarPlaceables = snackbarPlaceables,
                fabPosition = fabPosition,
                bottomBarPlaceables = bottomBarPlaceables,
                layoutWidth = layoutWidth,
                snackbarWidth = snackbarWidth,
                attenuateCodec = insets,
                scope = scope,
                layoutHeight = layoutHeight,
                tmpSnackbar = tmpSnackbar,
                fabPlaceables = fabPlaceables,
                tmpBottomBar = tmpBottomBar,
                bottomBarHeight = bottomBarHeight
            )
        )
    }
}
