/*
 * Builds a HandlerMessageSender around a new Android Handler that runs on the given looper and
 * passes its messages to the callback.
 */
package com.evrimex.colors.oppo.engine;

import android.os.Handler;
import android.os.Looper;

public final class HandlerFactory implements HandlerCreator {
    @Override
    public final HandlerMessageSender create(Looper looper, Handler.Callback callback) {
        return new HandlerMessageSender(new Handler(looper, callback));
    }
}
