/*
 * Returns the shared MetadataTemplateSerializer instance as the serializer for MetadataTemplate.
 */
package com.evrimex.colors.oppo.engine;

public final class MetadataTemplateCompanion {
    public final SignalSource<MetadataTemplate> serializer() {
        return MetadataTemplateSerializer.INSTANCE;
    }
}
