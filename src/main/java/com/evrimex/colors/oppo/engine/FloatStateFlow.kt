package com.evrimex.colors.oppo.engine

/**
 * Adds no members. It only fixes ValueState's type to Float.
 */
interface FloatStateFlow : ValueState<Float>
