package com.evrimex.colors.oppo.engine

import androidx.compose.ui.text.style.TextAlign

/** Compose text types under the names the engine's Kotlin gives them (`TextAlignValue.Center`). */
typealias TextAlignValue = TextAlign
