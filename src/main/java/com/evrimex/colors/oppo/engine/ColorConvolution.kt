package com.evrimex.colors.oppo.engine

/**
 * Declares no members; V is limited to VectorValue and its subtypes.
 */
interface ColorConvolution<T, V : VectorValue>
