package com.evrimex.colors.oppo.engine;

import kotlin.KotlinNothingValueException;
import kotlin.NoWhenBranchMatchedException;

/**
 * The throws Kotlin places where control cannot arrive: fail() after a call that never returns
 * (a Nothing-typed call), signal() and unreachable() in the branch of a when that no value takes.
 */
public final class Unreachable {
    private Unreachable() {
    }

    public static void fail() {
        throw new KotlinNothingValueException();
    }

    public static void signal() {
        throw new NoWhenBranchMatchedException();
    }

    public static void unreachable() {
        throw new NoWhenBranchMatchedException();
    }
}
