/*
 * A single hook that measures one child in an approach measure pass, given its constraints, and
 * returns a MeasureResult.
 */
package com.evrimex.colors.oppo.engine

import androidx.compose.ui.layout.ApproachMeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.unit.Constraints

interface ApproachMeasurePolicy {
    fun measure(scope: ApproachMeasureScope, measurable: Measurable, constraints: Constraints): MeasureResult
}
