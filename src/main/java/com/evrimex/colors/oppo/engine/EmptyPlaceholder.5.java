package com.evrimex.colors.oppo.engine;

/**
 * Has no fields or methods, only the default constructor.
 */
public final class EmptyPlaceholder {
}
