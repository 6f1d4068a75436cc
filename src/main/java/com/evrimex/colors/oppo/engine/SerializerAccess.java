/*
 * Returns the shared LutIndexManifestSerializer instance as the serializer for LutIndexManifest.
 */
package com.evrimex.colors.oppo.engine;

public final class SerializerAccess {
    public final SignalSource<LutIndexManifest> serializer() {
        return LutIndexManifestSerializer.instance;
    }
}
