/*
 * Returns the shared EditorSerializer instance as the serializer for editor entries.
 */
package com.evrimex.colors.oppo.engine;

public final class SerializerAccess2 {
    public final SignalSource<EditorEntry> serializer() {
        return EditorSerializer.INSTANCE;
    }
}
