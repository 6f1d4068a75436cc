/*
 * Wraps one object reference fixed at construction, plus a static Companion.
 */
package com.evrimex.colors.oppo.engine;

public final class ValueHolder3 {
    public static final UnusedMarker Companion = new UnusedMarker();
    public final Object value;

    public ValueHolder3(Object obj) {
        this.value = obj;
    }
}
