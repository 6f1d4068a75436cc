/*
 * Enumerates three bound-flexibility modes: inflexible, a flexible upper bound, and a flexible
 * lower bound.
 */
package com.evrimex.colors.oppo.engine;

public enum BoundsFlexibility {
    INFLEXIBLE,
    FLEXIBLE_UPPER_BOUND,
    FLEXIBLE_LOWER_BOUND;

}
