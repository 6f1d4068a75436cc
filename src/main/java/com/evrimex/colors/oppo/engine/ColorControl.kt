/*
 * Declaration order sets each ordinal, so reordering the constants changes TEMPERATURE=0 through
 * SATURATION=3.
 */
package com.evrimex.colors.oppo.engine

/**
 * The colour sliders (AdjustmentSectionContent, and AdjustmentSliderLambda as AdjustmentType):
 * 色温, 色调, 自然饱和度, 饱和度, in the order they are shown.
 */
enum class ColorControl {
    TEMPERATURE,
    TINT,
    VIBRANCE,
    SATURATION
}
