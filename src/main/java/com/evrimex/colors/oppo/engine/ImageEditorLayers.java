/*
 * Stateless navigation entry for the layer editor, used through the single INSTANCE. Its key, name
 * and text form are fixed strings, and its serializer is created only on first use.
 */
package com.evrimex.colors.oppo.engine;

import kotlinx.serialization.KSerializer;

import kotlinx.serialization.Serializable;
@Serializable
public final class ImageEditorLayers implements NavEntries.Entry {
    public static final ImageEditorLayers INSTANCE = new ImageEditorLayers();
    public static final LazyValue LAZY_SERIALIZER = EngineUtils.lazySerializer(ThreadSafetyMode.PUBLICATION, new EntryProvider((byte) 6));

    /**
     * Any two ImageEditorLayers objects are equal, so any other instance still matches INSTANCE.
     * hashCode returns one constant to keep that contract.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImageEditorLayers)) {
            return false;
        }
        return true;
    }

    @Override
    public final String getKey() {
        return "image_editor_layers";
    }

    @Override
    public final String getName() {
        return "图层编辑";
    }

    @Override
    public final int hashCode() {
        return -727095811;
    }

    public final KSerializer<ImageEditorLayers> serializer() {
        return (KSerializer) LAZY_SERIALIZER.getValue();
    }

    @Override
    public final String toString() {
        return "Layers";
    }
}
