package com.evrimex.colors.oppo.engine

/**
 * Declares no members; implementations differ only by the type argument.
 */
public interface TypedMarker<T>
