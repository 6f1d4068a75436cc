/*
 * Callable whose byte tag chooses what call() does with the wrapped object. Tag 0 runs it as a
 * Runnable and returns null; tag 1 resolves a ChannelRequest's anamorphicChannel through
 * ChannelResolver.anamorphicBinder.
 */
package com.evrimex.colors.oppo.engine;

import java.util.concurrent.Callable;

public final class TaskCallable implements Callable {
    public final byte anamorphic;
    public final Object anamorphicArray;

    public TaskCallable(Object obj, byte b) {
        this.anamorphic = b;
        this.anamorphicArray = obj;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.anamorphic) {
            case 0:
                ((Runnable) this.anamorphicArray).run();
                return null;
            case 1:
                return ChannelResolver.anamorphicBinder.anamorphic(((ChannelRequest) this.anamorphicArray).anamorphicChannel);
            default:
                // Every tag other than 0 and 1 lands here and expects a ChannelQuery; a mismatched
                // object fails with ClassCastException.
                return ChannelResolver.anamorphicBinder.anamorphic(((ChannelQuery) this.anamorphicArray).anamorphicChannel);
        }
    }
}
