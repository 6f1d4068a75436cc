package com.evrimex.colors.oppo.engine;

/**
 * Has no fields or methods, so all instances behave identically.
 */
public final class EmptyMarker {
}
