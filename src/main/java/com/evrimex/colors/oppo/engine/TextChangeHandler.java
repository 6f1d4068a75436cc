/*
 * Reads the string held by a value holder, passes it to a change callback and then runs a done
 * callback, returning Unit; a zero arity skips both calls when the string is empty.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.Unit;

/**
 * Keyboard action that passes the current text on and then runs the done action;
 * variant 0 does so only when the text is not empty.
 */
public final class TextChangeHandler implements UnaryFunction {
    public final byte arity;
    public final UnaryFunction onChange;
    public final Supplier2 onDone;
    public final ValueSetter textState;

    @Override
    public final Object invoke(Object obj0) {
        // Any nonzero arity forwards unconditionally; with an empty string, arity 1 still calls
        // onChange("") while arity 0 calls nothing.
        if (arity != 0) {
            MarkerInterface9 action = (MarkerInterface9) obj0;
            Unit unit = Unit.INSTANCE;
            // A null argument throws NullPointerException here, before either callback runs.
            action.getClass();
            // The value is read again on each use rather than cached.
            this.onChange.invoke((String) this.textState.getValue());
            this.onDone.invoke();
            return unit;
        }
        MarkerInterface9 action = (MarkerInterface9) obj0;
        Unit unit = Unit.INSTANCE;
        action.getClass();
        if (((String) this.textState.getValue()).length() > 0) {
            this.onChange.invoke((String) this.textState.getValue());
            this.onDone.invoke();
        }
        return unit;
    }

    public TextChangeHandler(UnaryFunction onChange, Supplier2 onDone, ValueSetter textState, byte arity) {
        this.arity = arity;
        this.onChange = onChange;
        this.onDone = onDone;
        this.textState = textState;
    }
}
