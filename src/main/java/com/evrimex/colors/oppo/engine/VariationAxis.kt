/*
 * Describes a named axis whose float value may depend on screen density.
 */
package com.evrimex.colors.oppo.engine

import androidx.compose.ui.unit.Density

interface VariationAxis {
    fun toVariationValue(density: Density): Float
    val axisName: String
    val needsDensity: kotlin.Boolean
}
