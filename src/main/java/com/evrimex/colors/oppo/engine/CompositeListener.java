/*
 * Forwards each result to every callback in the list, in insertion order. The list starts with one
 * listener built from the given context and logging options.
 */
package com.evrimex.colors.oppo.engine;

import android.content.Context;

import java.util.ArrayList;

public final class CompositeListener implements ResultCallback8 {
    public final ArrayList listeners;

    public CompositeListener(Context context, LoggingOptions loggingOptions) {
        this.listeners = new ArrayList<>();
        listeners.add(new ContextResultListener(context, loggingOptions));
    }

    @Override
    public final void onResult(CodecAdapter2 result) {
        // Every entry must be a ResultCallback8, or the loop fails when it casts that entry.
        for (ResultCallback8 listener : (ArrayList<ResultCallback8>) listeners) {
            listener.onResult(result);
        }
    }
}
