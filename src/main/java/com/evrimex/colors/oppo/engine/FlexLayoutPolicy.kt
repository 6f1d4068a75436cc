package com.evrimex.colors.oppo.engine

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.MeasurePolicy as LayoutPolicy

/**
 * Adds axis orientation, arrangements and cross-axis placement to a layout policy.
 */
interface FlexLayoutPolicy: LayoutPolicy
{
 val isHorizontal: Boolean
 val horizontalArrangement: Arrangement
 val verticalArrangement: ArrangementVertical
 val crossAxisAlignment: CrossAxisAlignment
 fun getCrossAxisPosition(placeable: Placeable, crossAxisLayoutSize: Int, layoutDirection: AxisDirection, alignmentLinePosition: Int): Int
}
