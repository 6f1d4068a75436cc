/*
 * Adds no members of its own. Its private constructor allows no instances to be made elsewhere, so
 * callers reach HashHelpers' steps, mixLong among them, through this name.
 */
package com.evrimex.colors.oppo.engine;

/**
 * A step of the data classes' generated hashCode: it adds the next field's hash to the running
 * hash and multiplies by the multiplier (31): (hash + field.hashCode()) * 31, a null field
 * counting 0. mixLong takes the running hash and the multiplier first, then the field
 * (mixLong(hash, 31, field)). It is HashHelpers', which this class extends.
 */
public final class HashSteps extends HashHelpers {
    private HashSteps() {
    }
}
