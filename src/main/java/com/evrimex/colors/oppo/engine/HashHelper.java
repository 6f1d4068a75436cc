/*
 * Only a private constructor; calls through HashHelper reach inherited static members, so results
 * match HashHelpers.combine.
 */
package com.evrimex.colors.oppo.engine;

/**
 * A step of the data classes' generated hashCode, the field first: combine(field, hash, 31),
 * combineHash(field, hash, 31) and hashWithObject(field, hash, 31). The same step as FloatHash (and
 * HashHelpers), whose members it holds.
 */
public final class HashHelper extends FloatHash {
    private HashHelper() {
    }
}
