/*
 * Supplies a Density, a nullable LayoutDirection and a size packed into a Long.
 */
package com.evrimex.colors.oppo.engine

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

interface DrawCacheParams {
    val density: Density
    val layoutDirection: LayoutDirection?
    val size_NH_jbRc: Long
}
