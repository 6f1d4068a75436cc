/*
 * Declares a registry built once from a DefaultLoader lookup and a Listener whose callbacks
 * default to doing nothing, except onError and onComplete, which implementers must supply. It also
 * declares a Factory that creates instances and may throw CodecException.
 */
package com.evrimex.colors.oppo.engine;

import android.content.Context;

public interface PluginRegistry {
    public static final ImmutableObjectList registry = CollectorHolder2.lookup(new DefaultLoader());

    public static interface Listener {
        default void onSeek(long time, boolean flag) {}

        default void onSizeChanged(int width, int height) {}

        default void onProgress(float progress) {}

        default void onStart() {}

        void onError(CodecException codecException);

        void onComplete();
    }

    public static interface Factory {
        PluginRegistry create(Context context, PluginConfig config, boolean enabled, CallbackRelay callback) throws CodecException;
    }
}
