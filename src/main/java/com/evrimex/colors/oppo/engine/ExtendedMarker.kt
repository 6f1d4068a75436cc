package com.evrimex.colors.oppo.engine

/**
 * Adds no members of its own beyond FloatStateFlow.
 */
interface ExtendedMarker : FloatStateFlow
