/*
 * Wraps an Android KeyEvent so it can be handled and compared as a value, with equality and
 * hashing delegated to the wrapped event.
 */
package com.evrimex.colors.oppo.engine;

import android.view.KeyEvent;
import kotlin.jvm.internal.Intrinsics;

public final class KeyEventWrapper {
    public final KeyEvent keyEvent;

    public KeyEventWrapper(KeyEvent keyEvent) {
        this.keyEvent = keyEvent;
    }

    public static final KeyEventWrapper wrap(KeyEvent event) {
        return new KeyEventWrapper(event);
    }

    public final KeyEvent getKeyEvent() {
        return this.keyEvent;
    }

    @Override
    public final boolean equals(Object other) {
        // Intrinsics.areEqual accepts a null event here, but hashCode below calls the event
        // directly and so needs it to be non-null.
        return (other instanceof KeyEventWrapper) && Intrinsics.areEqual(this.keyEvent, ((KeyEventWrapper) other).keyEvent);
    }

    @Override
    public final int hashCode() {
        return this.keyEvent.hashCode();
    }

    @Override
    public final String toString() {
        return "KeyEvent(nativeKeyEvent=" + this.keyEvent + ")";
    }
}
