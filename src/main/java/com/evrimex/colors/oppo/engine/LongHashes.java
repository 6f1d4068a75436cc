/*
 * A class with no members that cannot be instantiated, so HashHelpers' static hashing steps can be
 * reached under this name.
 */
package com.evrimex.colors.oppo.engine;

/**
 * A step of the data classes' generated hashCode, the running hash and the multiplier first, then
 * the field: combine(hash, 31, field) and hashStep(hash, 31, field). The same step as HashHelpers,
 * whose members it holds.
 */
public final class LongHashes extends HashHelpers {
    private LongHashes() {
    }
}
