/*
 * Adapts a bound function reference into a one-argument callback. Invoke casts its argument to
 * WindowLayoutInfo and hands it to the inherited receiver, which must be a MulticastConsumer.
 */
package com.evrimex.colors.oppo.engine;

import androidx.window.extensions.layout.WindowLayoutInfo;
import androidx.window.layout.adapter.extensions.MulticastConsumer;

public final class WindowInfoReceiver extends ReceiverFunction implements UnaryFunction {
    public WindowInfoReceiver(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object p1) {
        WindowLayoutInfo info = (WindowLayoutInfo) p1;
        ((MulticastConsumer) this.receiver).accept(info);
        return UnitValue.INSTANCE;
    }
}
