package com.evrimex.colors.oppo.engine;

/**
 * Has no fields or methods, so only the type itself can be referenced.
 */
public final class UnusedMarker {
}
