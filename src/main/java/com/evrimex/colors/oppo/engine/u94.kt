package com.evrimex.colors.oppo.engine

import androidx.compose.ui.geometry.Offset

/**
 * A position or drag amount in pixels (`offset: u94`, `dragAmount: u94`).
 */
typealias u94 = Offset
