package com.evrimex.colors.oppo.engine

import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** BorderStroke(width.dp, color) for Java, which cannot call BorderStroke's mangled factory. */
fun borderStroke(width: Float, color: Long): BorderStroke = BorderStroke(width.dp, Color(color.toULong()))
