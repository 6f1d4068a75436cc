/*
 * Subclasses DispatchedInput with two constructors that add no state; the int argument is ignored.
 */
package com.evrimex.colors.oppo.engine;

public final class PlaceholderState extends DispatchedInput {
    public PlaceholderState() {
    }

    public PlaceholderState(int i) {
    }
}
