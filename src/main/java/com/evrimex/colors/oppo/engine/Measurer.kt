/*
 * Measures a Compose measurable within a measure scope, with the constraints passed packed into a
 * Long.
 */
package com.evrimex.colors.oppo.engine

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope

interface Measurer {
  fun measure_3p2s80s(scope: MeasureScope, measurable: Measurable, constraints: Long): MeasureResult
}
