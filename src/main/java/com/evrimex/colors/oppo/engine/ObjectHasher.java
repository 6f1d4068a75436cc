/*
 * Holds no code of its own. Calls through it run HashHelpers' inherited statics.
 */
package com.evrimex.colors.oppo.engine;

/**
 * A step of the data classes' generated hashCode, the field first: combineObject(field, hash, 31)
 * and mix(field, hash, 31). The same step as HashHelpers, whose members it holds.
 */
public final class ObjectHasher extends HashHelpers {
    private ObjectHasher() {
    }
}
