/*
 * A measure policy with one main axis chosen by isHorizontal, an arrangement for each axis and a
 * cross-axis alignment, plus the offset of each placeable on the cross axis.
 */
package com.evrimex.colors.oppo.engine

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.LayoutDirection

interface FlexLayoutPolicy: MeasurePolicy
{
 val isHorizontal: Boolean
 val horizontalArrangement: Arrangement
 val verticalArrangement: androidx.compose.foundation.layout.Arrangement.Vertical
 val crossAxisAlignment: CrossAxisAlignment
 fun getCrossAxisPosition(placeable: Placeable, crossAxisLayoutSize: Int, layoutDirection: LayoutDirection, alignmentLinePosition: Int): Int
}
