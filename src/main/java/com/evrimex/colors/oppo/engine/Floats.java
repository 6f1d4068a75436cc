/*
 * Declares no members: areEqual and the other static calls made through this name resolve to
 * PackedValues, and the private constructor blocks instances.
 */
package com.evrimex.colors.oppo.engine;

/**
 * Equality of two packed Colors (Color's equals on its packed long value) under the names its
 * callers use (areEqual, valuesEqual, same): a swatch or point is drawn as selected when its color
 * equals the current one. The same comparison as PackedValues, whose members it holds.
 */
public final class Floats extends PackedValues {
    private Floats() {
    }
}
