package com.evrimex.colors.oppo.engine

/**
 * The layout direction passed to Arrangement.arrange, FlexLayoutPolicy and SizeArranger:
 * Compose's LayoutDirection.
 */
typealias AxisDirection = androidx.compose.ui.unit.LayoutDirection
