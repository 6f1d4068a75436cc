package com.evrimex.colors.oppo.engine

import androidx.compose.ui.unit.LayoutDirection

/**
 * The layout direction (`TextDirection.Ltr` / `.Rtl`), as shapes and arrangements receive it
 * (`createOutline(size, layoutDirection, density)`).
 */
typealias TextDirection = LayoutDirection
