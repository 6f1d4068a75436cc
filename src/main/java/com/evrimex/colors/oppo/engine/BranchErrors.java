/*
 * Every statement form delegates to the same ErrorUtils.noWhenBranchMatched call, so the five
 * names are interchangeable. The two composable forms share one body. They touch the composer only
 * to open and close one group before handing back a fresh exception.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.runtime.Composer;
import kotlin.NoWhenBranchMatchedException;

/**
 * Outlined throws of an exhaustive {@code when} that matched no branch. The statement forms throw
 * (they pass on to ErrorUtils.noWhenBranchMatched, which holds the throw); the composable forms close
 * the replace group the branch opened and return the exception for the caller's {@code throw}.
 * Branches and Unreachable extend this class for these members.
 */
public class BranchErrors {
    protected BranchErrors() {
    }

    public static void noWhenBranchMatched() {
        ErrorUtils.noWhenBranchMatched();
    }

    public static void noBranchMatched() {
        ErrorUtils.noWhenBranchMatched();
    }

    public static void noMatch() {
        ErrorUtils.noWhenBranchMatched();
    }

    public static void unmatched() {
        ErrorUtils.noWhenBranchMatched();
    }

    public static void unreachable() {
        ErrorUtils.noWhenBranchMatched();
    }

    /**
     * {@code throw unexpected(composer, key, false)}: the group of key is opened and closed before
     * the throw, as the compiler emits for a composable {@code when} with no matching branch.
     */
    public static NoWhenBranchMatchedException unexpected(Composer composer, int key, boolean unused) {
        // Opening and at once closing the group keeps the composer's group nesting balanced, even
        // though the branch emits nothing before the exception leaves the composable.
        composer.startReplaceGroup(key);
        composer.endReplaceGroup();
        return new NoWhenBranchMatchedException();
    }

    /**
     * Overloads the no-argument noBranchMatched; this composer form returns the exception instead
     * of delegating to ErrorUtils.
     */
    public static NoWhenBranchMatchedException noBranchMatched(Composer composer, int key, boolean unused) {
        return unexpected(composer, key, unused);
    }
}
