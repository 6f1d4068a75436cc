package com.evrimex.colors.oppo.engine;

/**
 * Declares no members and cannot be subclassed.
 */
public final class EmptyPlaceholder {
}
