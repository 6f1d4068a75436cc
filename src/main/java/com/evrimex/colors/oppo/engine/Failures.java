package com.evrimex.colors.oppo.engine;

/**
 * Both helpers always throw and never return normally.
 */
public abstract class Failures {
    public static final void require(String message) {
        throw new IllegalArgumentException(message);
    }

    public static final void check(String message) {
        throw new IllegalStateException(message);
    }

    /**
     * Throws an IllegalStateException with {@code message} (Kotlin's {@code error(message)}; the
     * suspend lambdas' "call to 'resume' before 'invoke' with coroutine").
     */
    public static final void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    /**
     * Throws kotlin's NoWhenBranchMatchedException: an exhaustive when met no branch.
     */
    public static final void noWhenBranchMatched() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
