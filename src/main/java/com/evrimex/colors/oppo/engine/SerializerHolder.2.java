package com.evrimex.colors.oppo.engine;

public final class SerializerHolder {
    /**
     * Every call returns the same shared serializer instance.
     */
    public final Serializer<EditorConfig> serializer() {
        return ImageEditorSerializer.INSTANCE;
    }
}
