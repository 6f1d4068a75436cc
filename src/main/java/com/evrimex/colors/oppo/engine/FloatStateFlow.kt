package com.evrimex.colors.oppo.engine

import androidx.compose.runtime.State

/**
 * Adds no members. It only fixes State's type to Float.
 */
interface FloatStateFlow : State<Float>
