package com.evrimex.colors.oppo.engine;

/**
 * Has no fields or methods, only the implicit no-argument constructor.
 */
public final class EmptyPlaceholder {
}
