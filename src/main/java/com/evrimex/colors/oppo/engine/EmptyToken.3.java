package com.evrimex.colors.oppo.engine;

/**
 * Has no fields or methods, so all instances are alike.
 */
public final class EmptyToken {
}
