/*
 * Holds key and value type metadata for an entry and computes entry sizes from such metadata.
 */
package com.evrimex.colors.oppo.engine;

public final class ShaderScorer {
    public final EntryMetadata shader;

    public ShaderScorer(WireFieldType keyType, WireFieldType valueType, DefaultEntryValue defaultValue) {
        this.shader = new EntryMetadata(keyType, valueType, defaultValue);
    }

    /**
     * Static, so it ignores the instance field: it adds the element size of the key as field 1 to
     * the element size of the value as field 2.
     */
    public static int score(EntryMetadata Descriptor, Object obj, Object obj2) {
        return ProtoMessage3.computeElementSize((WireFieldType) Descriptor.keyType, 1, obj) + ProtoMessage3.computeElementSize((WireFieldType) Descriptor.valueType, 2, obj2);
    }
}
