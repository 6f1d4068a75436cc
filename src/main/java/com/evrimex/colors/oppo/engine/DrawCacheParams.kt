package com.evrimex.colors.oppo.engine

import androidx.compose.ui.unit.Density

interface DrawCacheParams {
    val density: Density
    /**
     * Nullable, so readers must handle a missing layout direction.
     */
    val layoutDirection: LayoutDir?
    val size_NH_jbRc: Long
}
