package com.evrimex.colors.oppo.engine

import androidx.compose.ui.graphics.Outline

/**
 * The outline a shape makes for a size (what `createOutline` returns).
 */
typealias ShapeOutline = Outline
