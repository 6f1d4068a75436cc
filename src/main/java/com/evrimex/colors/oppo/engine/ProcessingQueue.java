/*
 * Holds per-instance strings plus a store built as UnaryLambda kind 8. Items and lock are static,
 * so every instance shares the same set and lock object.
 */
package com.evrimex.colors.oppo.engine;

import java.util.LinkedHashSet;

final public class ProcessingQueue {

    public static final PlaceholderSix Companion = new PlaceholderSix();
    public static final LinkedHashSet items = new LinkedHashSet<>();
    public static final Object lock = new Object();
    public final UnaryFunction store;
    public final Strings strings;

    public ProcessingQueue(final Strings strings) {
        this.store = new UnaryLambda((byte) 8);
        this.strings = strings;
    }
}
