/*
 * Always throws NoWhenBranchMatchedException and never returns, so a call marks a point no branch
 * should reach.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.NoWhenBranchMatchedException;

/**
 * Outline of an exhaustive when's fallback: a value that matches no branch throws.
 */
public final class GradientUtil {
    private GradientUtil() {
    }

    public static void noWhenBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }
}
