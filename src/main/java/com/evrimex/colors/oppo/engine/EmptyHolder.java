package com.evrimex.colors.oppo.engine;

/**
 * Has no fields or methods, so every instance carries no state.
 */
public final class EmptyHolder {
}
