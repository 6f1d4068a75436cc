/*
 * A class that cannot be instantiated and adds nothing to HashHelpers, so HashHelpers' static
 * hashing steps can be called under this class name.
 */
package com.evrimex.colors.oppo.engine;

/**
 * A step of the data classes' generated hashCode: it adds the next field's hash to the running
 * hash and multiplies by the multiplier (31): (hash + field.hashCode()) * 31, a null field
 * counting 0. combineWith takes the running hash and the multiplier first, then the
 * field (combineWith(hash, 31, field)). It is HashHelpers', which this class extends.
 */
public final class LongHashCombiner extends HashHelpers {
    private LongHashCombiner() {
    }
}
