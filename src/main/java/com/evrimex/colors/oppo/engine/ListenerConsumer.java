package com.evrimex.colors.oppo.engine;

import com.google.mediapipe.tasks.core.ErrorListener;
import com.google.mediapipe.tasks.core.OutputHandler;

import java.util.function.Consumer;

/*
 * Sets the accepted listener on the handler: kind 0 sets the result listener,
 * any other kind the error listener.
 */
public final class ListenerConsumer implements Consumer {
    /**
     * Fixed at construction; it selects which listener every accept call sets.
     */
    public final byte kind;
    public final OutputHandler handler;

    public ListenerConsumer(OutputHandler handler, byte kind) {
        this.kind = kind;
        this.handler = handler;
    }

    @Override
    public final void accept(Object obj) {
        byte kind = this.kind;
        OutputHandler handler = this.handler;
        switch (kind) {
            case 0:
                handler.setResultListener((OutputHandler.ResultListener) obj);
                return;
            // Every kind other than 0, such as 1 or -1, sets the error listener. obj must match
            // the chosen listener type, or the cast throws ClassCastException.
            default:
                handler.setErrorListener((ErrorListener) obj);
                return;
        }
    }
}
