package com.evrimex.colors.oppo.engine

/**
 * Declares no members. T only separates types at compile time.
 */
interface TypedMarker<T>
