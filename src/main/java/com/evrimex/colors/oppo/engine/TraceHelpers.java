/*
 * Begins and ends a thread-context span for an element context. beginSpan folds the context for a
 * count, returns a marker when it is zero, builds a per-element state when it is an integer, and
 * otherwise opens an Android trace section. endSpan takes that returned value and undoes it:
 * nothing for the marker, restore for a state, or closing the trace section. Each beginSpan result
 * must be passed to endSpan with the same context.
 */
package com.evrimex.colors.oppo.engine;

import android.os.Trace;

public abstract class TraceHelpers {
    public static final PhaseLabel NO_THREAD_ELEMENTS = new PhaseLabel("NO_THREAD_ELEMENTS", (byte) 1);
    public static final MergePolicy2 COUNT_KEY = new MergePolicy2((byte) 26);
    public static final MergePolicy2 BINDER_KEY = new MergePolicy2((byte) 27);
    public static final MergePolicy2 BLOCK_KEY = new MergePolicy2((byte) 28);

    public static final void endSpan(ElementContext factor, Object value) {
        // The marker means beginSpan changed nothing, so there is nothing to undo.
        if (value == NO_THREAD_ELEMENTS) {
            return;
        }
        if (value instanceof ThreadElementState) {
            ((ThreadElementState) value).restore(factor);
            return;
        }
        // The fold result and value are cast, so an unexpected type throws ClassCastException
        // before the trace section is closed.
        Object key = factor.fold(null, BINDER_KEY);
        key.getClass();
        SpectralStateHolder holder = (SpectralStateHolder) key;
        UnitValue unit = (UnitValue) value;
        Trace.endSection();
    }

    public static final Object currentCount(ElementContext factor) {
        // Folding starts from 0 with COUNT_KEY; getClass() throws if the fold yields null.
        Object key = factor.fold(0, COUNT_KEY);
        key.getClass();
        return key;
    }

    public static final Object beginSpan(ElementContext factor, Object contextScope) {
        Object obj = contextScope;
        // A null scope means the count is taken from the context itself.
        if (obj == null) {
            obj = currentCount(factor);
        }
        // Identity check against the cached boxed zero
        if (obj == Integer.valueOf(0)) {
            return NO_THREAD_ELEMENTS;
        }
        // The BLOCK_KEY fold starts from a fresh state holding the count, and its result is what
        // endSpan later receives.
        if (obj instanceof Integer) {
            int i = (Integer) obj;
            ThreadElementState ss = new ThreadElementState(i, factor);
            Object folded = factor.fold(ss, BLOCK_KEY);
            return folded;
        }
        SpectralStateHolder holder = (SpectralStateHolder) obj;
        Trace.beginSection("updateThreadContext");
        return UnitValue.INSTANCE;
    }
}
