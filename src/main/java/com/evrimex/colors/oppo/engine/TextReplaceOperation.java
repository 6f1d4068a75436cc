/*
 * Singleton tool entry for image text replacement. It exposes a fixed key, display name and debug
 * string, and builds its serializer lazily from an EntryProvider. Every instance compares equal
 * and shares one constant hash code.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.Lazy;

@ProviderHint
public final class TextReplaceOperation implements ToolCatalog.Tool {
    public static final TextReplaceOperation INSTANCE = new TextReplaceOperation();
    public static final Lazy lazySerializer;

    static {
        EntryProvider descriptor = new EntryProvider((byte) 24);
        // The serializer is created on the first serializer() call, not when the class loads.
        lazySerializer = EngineUtils.lazy(ThreadSafetyMode.PUBLICATION, descriptor);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TextReplaceOperation)) {
            return false;
        }
        return true;
    }

    @Override
    public final String getKey() {
        return "image_text_replace";
    }

    @Override
    public final String getName() {
        return "\u65e0\u75d5\u6539\u5b57";
    }

    @Override
    public final int hashCode() {
        return 1856387520;
    }

    public final SignalSource<TextReplaceOperation> serializer() {
        return (SignalSource) lazySerializer.getValue();
    }

    @Override
    public final String toString() {
        return "TextReplace";
    }
}
