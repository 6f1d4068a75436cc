/*
 * fail always throws KotlinNothingValueException, and signal does nothing besides calling the
 * inherited unreachable(). No instance can be made, so both are used as statics.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.KotlinNothingValueException;

/**
 * The throws Kotlin places where control cannot arrive: fail() after a call that never returns
 * (a Nothing-typed call), signal() and unreachable() in the branch of a when that no value takes.
 * unreachable() is BranchErrors', which this class extends, and signal() calls it.
 */
public final class Unreachable extends BranchErrors {
    private Unreachable() {
    }

    public static void fail() {
        throw new KotlinNothingValueException();
    }

    public static void signal() {
        unreachable();
    }
}
