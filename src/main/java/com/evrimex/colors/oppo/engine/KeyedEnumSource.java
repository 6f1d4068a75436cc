/*
 * Holds an enum value alongside the Name passed to SourceHolder, and is marked as an
 * OverlayContract.
 */
package com.evrimex.colors.oppo.engine;

public final class KeyedEnumSource extends SourceHolder implements OverlayContract {
    public final Enum value;

    public KeyedEnumSource(Name name, Enum value) {
        super(name);
        this.value = value;
    }
}
