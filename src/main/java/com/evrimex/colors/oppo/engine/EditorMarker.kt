package com.evrimex.colors.oppo.engine

/**
 * Sealed marker with no members. Direct implementers must share this package.
 */
sealed interface EditorMarker
