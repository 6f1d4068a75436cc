package com.evrimex.colors.oppo.engine;

import kotlin.NoWhenBranchMatchedException;

/**
 * The default branch of an exhaustive {@code when} over a sealed type or an enum: reaching it throws
 * Kotlin's NoWhenBranchMatchedException.
 */
public final class Branches {
    private Branches() {
    }

    public static void noMatch() {
        throw new NoWhenBranchMatchedException();
    }

    public static void noWhenBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }

    public static void unmatched() {
        throw new NoWhenBranchMatchedException();
    }

    public static void unreachable() {
        throw new NoWhenBranchMatchedException();
    }
}
