package com.evrimex.colors.oppo.engine

/**
 * Adds no members; it only narrows Marker2 to a distinct type.
 */
interface ExtendedMarker : Marker2
