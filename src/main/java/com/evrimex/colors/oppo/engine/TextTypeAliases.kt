package com.evrimex.colors.oppo.engine

import androidx.compose.ui.text.input.OffsetMapping

/** Text input's OffsetMapping (original <-> transformed offsets of a visual transformation). */
typealias CoordinateMapper2 = OffsetMapping
