package com.evrimex.colors.oppo.engine

/**
 * Declares no members. T only separates types at compile time.
 *
 * Declares no members; implementations differ only by the type argument.
 */
interface TypedMarker<T>
