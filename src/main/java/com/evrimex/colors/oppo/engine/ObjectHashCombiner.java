/*
 * Adds no code of its own. Every member is FloatHash's, reached as an inherited static, and no
 * instance can be made.
 */
package com.evrimex.colors.oppo.engine;

/**
 * A step of the data classes' generated hashCode: it adds the next field's hash to the running
 * hash and multiplies by the multiplier (31): (hash + field.hashCode()) * 31, a null field
 * counting 0. combineWith takes the field first, then the running hash and the
 * multiplier (combineWith(field, hash, 31)). It is FloatHash's, which this class extends.
 */
public final class ObjectHashCombiner extends FloatHash {
    private ObjectHashCombiner() {
    }
}
