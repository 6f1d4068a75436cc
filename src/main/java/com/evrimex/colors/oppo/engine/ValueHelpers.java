/*
 * No instances can be made. hashString passes its three arguments, in the same order, to
 * StringHelpers.combine and returns that result; the other members come from Strings.
 */
package com.evrimex.colors.oppo.engine;

/**
 * R8 outlines of data-class toString and hashCode: appendAndBuild(value, tail, builder) closes a
 * toString and hashBoolean adds a boolean's hash to the running hash and multiplies by the factor,
 * both Strings', which this class extends; hashString does the same for a string (non-null) through
 * StringHelpers.combine, which keeps that body.
 */
public final class ValueHelpers extends Strings {
    private ValueHelpers() {
    }

    /** (hash + value.hashCode()) * factor; value must not be null. */
    public static int hashString(int hash, int factor, String value) {
        return StringHelpers.combine(hash, factor, value);
    }
}
