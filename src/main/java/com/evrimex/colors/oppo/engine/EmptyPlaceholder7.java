package com.evrimex.colors.oppo.engine;

/**
 * Has no fields or methods, so only its type identity can be used.
 */
public final class EmptyPlaceholder7 {
}
