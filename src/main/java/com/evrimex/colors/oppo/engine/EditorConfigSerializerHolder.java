/*
 * Hands out the KSerializer for EditorConfig, for encoding and decoding it with
 * kotlinx.serialization.
 */
package com.evrimex.colors.oppo.engine;

import kotlinx.serialization.KSerializer;

public final class EditorConfigSerializerHolder {
    /**
     * Every call returns the same shared serializer instance.
     */
    public final KSerializer<EditorConfig> serializer() {
        return ImageEditorSerializer.INSTANCE;
    }
}
