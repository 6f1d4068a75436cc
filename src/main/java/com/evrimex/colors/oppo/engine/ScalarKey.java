package com.evrimex.colors.oppo.engine;

/**
 * Marker key with no state; ScalarElement.KEY is its shared instance.
 */
public final class ScalarKey implements ExecutionContext.ContextKey {
}
