/*
 * Implements EditorMarker3 by holding one OwnerRef2 given at construction.
 */
package com.evrimex.colors.oppo.engine;

public final class StateHolder4 implements EditorMarker3 {
    public final OwnerRef2 owner;

    public StateHolder4(OwnerRef2 owner) {
        this.owner = owner;
    }
}
