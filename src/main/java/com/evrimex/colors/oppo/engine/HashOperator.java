/*
 * Adds no members and cannot be instantiated elsewhere, so callers reach FloatHash's members
 * through this name.
 */
package com.evrimex.colors.oppo.engine;

/**
 * A step of the data classes' generated hashCode, the field first (combine(field, hash, 31)).
 * The same step as FloatHash, whose members it holds.
 */
public final class HashOperator extends FloatHash {
    private HashOperator() {
    }
}
