package com.evrimex.colors.oppo.engine;

public abstract class ChannelKeys {
    public static final KeyValue key;

    static {
        ButtonContent content = new ButtonContent();
        // This key takes ButtonContent directly rather than a tagged factory.
        key = new KeyValue(-430174378, false, content);
    }
}
