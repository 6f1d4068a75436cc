/*
 * Two constants with no fields or methods, so any exhaustive switch over them must cover both.
 */
package com.evrimex.colors.oppo.engine;

/**
 * Declaration order fixes the ordinals: Min is 0, Max is 1.
 */
public enum BoundSide {
    Min,
    Max
}
