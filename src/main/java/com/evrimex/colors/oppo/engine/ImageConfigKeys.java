/*
 * Shared ValueHolder3 keys, each built with an initial value, plus two helpers. setChannelFlag
 * stores a boolean under channelKey in a builder's extras. bitmapConfig reads configKey from
 * request options through StateFlowFactory.read.
 */
package com.evrimex.colors.oppo.engine;

import android.graphics.Bitmap;

public abstract class ImageConfigKeys {

    public static final ValueHolder3 scopeKey = new ValueHolder3(ScopeListener.DEFAULT.value);
    public static final ValueHolder3 configKey = new ValueHolder3(ConfigTable.defaultBitmapConfig);
    public static final ValueHolder3 nullKey = new ValueHolder3(null);
    public static final ValueHolder3 enabledKey = new ValueHolder3(Boolean.TRUE);
    public static final ValueHolder3 bufferKey = new ValueHolder3(null);
    public static final ValueHolder3 cellKey = new ValueHolder3(Boolean.TRUE);
    public static final ValueHolder3 channelKey = new ValueHolder3(Boolean.TRUE);
    public static final ValueHolder3 codecKey = new ValueHolder3(Boolean.FALSE);

    public static final void setChannelFlag(ImageEditorStateBuilder builder, boolean value) {
        builder.extras().set(channelKey, value);
    }

    public static final Bitmap.Config bitmapConfig(ImageRequestOptions builder) {
        // The cast throws ClassCastException if the value read is not a Bitmap.Config.
        return (Bitmap.Config) StateFlowFactory.read(builder, configKey);
    }
}
