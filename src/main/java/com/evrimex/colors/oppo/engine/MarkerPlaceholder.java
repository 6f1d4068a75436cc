package com.evrimex.colors.oppo.engine;

/**
 * Has no state or members; only its type as a Token2 matters.
 */
public final class MarkerPlaceholder implements Token2 {
}
