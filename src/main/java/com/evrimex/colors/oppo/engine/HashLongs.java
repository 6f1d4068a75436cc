/*
 * Adds no members and cannot be instantiated elsewhere, so callers reach BooleanHashing's members
 * through this name.
 */
package com.evrimex.colors.oppo.engine;

/**
 * A step of the data classes' generated hashCode, the running hash first (combine(hash, 31, field)).
 * The same step as BooleanHashing, whose members it holds.
 */
public final class HashLongs extends BooleanHashing {
    private HashLongs() {
    }
}
