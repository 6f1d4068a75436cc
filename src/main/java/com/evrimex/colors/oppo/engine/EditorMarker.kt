package com.evrimex.colors.oppo.engine

/**
 * Sealed marker with no members. Direct implementers must share this package.
 *
 * Declares no members; implementing it only tags a type as this marker.
 */
sealed interface EditorMarker
