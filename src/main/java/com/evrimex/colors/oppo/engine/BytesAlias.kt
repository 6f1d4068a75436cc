package com.evrimex.colors.oppo.engine

import androidx.compose.ui.unit.IntSize

/** A packed integer size (width in the high 32 bits, height in the low): Compose's IntSize. */
typealias Bytes = IntSize
