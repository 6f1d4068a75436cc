package com.evrimex.colors.oppo.engine;

/**
 * Ordinals follow declaration order, so reordering changes any mapping based on them.
 */
public enum NullabilityMode2 {
    FORCE_FLEXIBILITY,
    NULLABLE,
    NOT_NULL;
}
