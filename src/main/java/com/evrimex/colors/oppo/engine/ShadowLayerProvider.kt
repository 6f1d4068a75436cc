package com.evrimex.colors.oppo.engine

import androidx.compose.ui.graphics.shadow.Shadow

// The decompiled Kotlin names Compose's shadow description ShadowLayerProvider: a radius, a spread,
// an offset, a color or brush, an alpha and a blend mode (EngineUtils3.interpolate lerps those
// seven), handed to the drop- and inner-shadow renderer providers and painters.
typealias ShadowLayerProvider = Shadow
