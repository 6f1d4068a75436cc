/*
 * Named key that carries a combiner function and a bound flag. The constructors choose the
 * combiner and whether the key starts bound, and toString puts a fixed prefix before the name.
 */
package com.evrimex.colors.oppo.engine;

public final class AccessibilityKey {

    public final String name;

    public final BinaryLambda combiner;
    public boolean bound;

    public AccessibilityKey(String str, BinaryLambda builder) {
        this.name = str;
        this.combiner = builder;
    }

    public AccessibilityKey(String str) {
        // When no combiner is given, a MergePolicy2 built from byte 20 is used.
        this(str, new MergePolicy2((byte) 20));
    }

    /**
     * This overload uses the default combiner and also marks the key bound.
     */
    public AccessibilityKey(String str, int i) {
        this(str);
        this.bound = true;
    }

    public AccessibilityKey(String str, boolean bl, BinaryLambda binaryLambda) {
        this(str, binaryLambda);
        this.bound = bl;
    }

    @Override
    public final String toString() {
        return StringHelpers.concat("AccessibilityKey: ", this.name);
    }
}
