/*
 * Adds no members: a class that cannot be instantiated and makes LongHashing's and HashHelpers'
 * static hashing steps callable by this name.
 */
package com.evrimex.colors.oppo.engine;

/**
 * A step of the data classes' generated hashCode, the running hash and the multiplier first, then
 * the field: combineLong(hash, 31, field) and mix(hash, 31, field). The same step as LongHashing
 * (and HashHelpers), whose members it holds.
 */
public final class LongHasher extends LongHashing {
    private LongHasher() {
    }
}
