/*
 * Declares readable and writable horizontal and vertical fill fractions as Float properties.
 */
package com.evrimex.colors.oppo.engine

interface FillFractionHolder {
    var fillHorizontalFraction: Float
    var fillVerticalFraction: Float
}
