/*
 * Carries one immutable int and tags it as a PreviewMarker.
 */
package com.evrimex.colors.oppo.engine;

public final class IntValueHolder
implements PreviewMarker {
    public final int value;

    public IntValueHolder(int value) {
        this.value = value;
    }
}
