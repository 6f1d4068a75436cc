package com.evrimex.colors.oppo.engine;

import androidx.compose.runtime.Composer;
import kotlin.NoWhenBranchMatchedException;

/**
 * Outlined throws of an exhaustive {@code when} that matched no branch. The statement forms throw
 * here; the composable forms close the replace group the branch opened and return the exception for
 * the caller's {@code throw}.
 */
public final class BranchErrors {
    private BranchErrors() {
    }

    public static void noWhenBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }

    public static void noBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }

    public static void noMatch() {
        throw new NoWhenBranchMatchedException();
    }

    /**
     * {@code throw unexpected(composer, key, false)}: the group of key is opened and closed before
     * the throw, as the compiler emits for a composable {@code when} with no matching branch.
     */
    public static NoWhenBranchMatchedException unexpected(Composer composer, int key, boolean unused) {
        composer.startReplaceGroup(key);
        composer.endReplaceGroup();
        return new NoWhenBranchMatchedException();
    }

    public static NoWhenBranchMatchedException noBranchMatched(Composer composer, int key, boolean unused) {
        return unexpected(composer, key, unused);
    }
}
