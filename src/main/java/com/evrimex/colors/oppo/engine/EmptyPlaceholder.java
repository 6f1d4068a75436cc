package com.evrimex.colors.oppo.engine;

/**
 * Has no fields or methods, only the implicit no-argument constructor.
 *
 * Has no fields or methods, so only its type can be used.
 */
public final class EmptyPlaceholder {
}
