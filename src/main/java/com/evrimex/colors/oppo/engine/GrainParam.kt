/*
 * Four constants whose ordinals run from 0 for AMOUNT to 3 for CHROMA.
 */
package com.evrimex.colors.oppo.engine

/**
 * The grain sliders (GradingSectionContent, and GrainSliderCallback as AmountMode), in the order
 * they are shown.
 */
enum class GrainParam {
    AMOUNT,
    SIZE,
    ROUGHNESS,
    CHROMA
}
