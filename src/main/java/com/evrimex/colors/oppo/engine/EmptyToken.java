package com.evrimex.colors.oppo.engine;

/**
 * Has no fields or methods; an instance carries only its identity.
 *
 * Holds no fields or methods; it serves only as a type.
 */
public final class EmptyToken {
}
