package com.evrimex.colors.oppo.engine;

/**
 * The name FieldDescriptor's toString calls (ToStringHelper.describe, not written: FieldDescriptor
 * is out of the build). The data-class toString pieces that stood here (startFloatPair,
 * appendFloatPair, endFloatPair, startStringPair and their other names) were TextBuilders' steps;
 * their callers call TextBuilders.
 */
public final class ToStringHelper {
    private ToStringHelper() {
    }
}
