package com.evrimex.colors.oppo.engine

/**
 * Adds no members of its own beyond FloatStateFlow.
 *
 * Adds no members; it only narrows Marker2 to a distinct type.
 */
interface ExtendedMarker : FloatStateFlow, Marker2
