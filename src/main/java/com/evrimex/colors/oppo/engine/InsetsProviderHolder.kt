/*
 * Declares an internal interface exposing one read-only insetsProvider property.
 */
package com.evrimex.colors.oppo.engine

internal interface InsetsProviderHolder {
    val insetsProvider: androidx.compose.ui.layout.anamorphicGrid
}
