package com.evrimex.colors.oppo.engine;

/**
 * Has no fields or methods; an instance carries only its identity.
 */
public final class EmptyToken {
}
