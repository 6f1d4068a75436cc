package com.evrimex.colors.oppo.engine;

/**
 * Has no fields or methods, only the implicit no-argument constructor.
 *
 * Holds no fields or methods.
 */
public final class EmptyStub {
}
