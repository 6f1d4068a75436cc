/*
 * Holds a serializable record of an id, a name, a tag map and a creation time in milliseconds. The
 * public constructor stamps the creation time from the system clock. The deserialization
 * constructor takes a bit mask of the fields that were read, rejects input lacking any of the
 * first three, and falls back to the current time when createdAt was absent. Equality and hashing
 * cover all four fields, so two templates built at different instants never compare equal.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.Lazy;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;
import java.util.Objects;

@Serializable
public final class MetadataTemplate {
    public final String id;
    public final String name;
    public final Map tags;
    public final long createdAt;

    public static final SerializerCompanion2 Companion = new SerializerCompanion2();
    /**
     * Only the tags slot (index 2) has a lazily created serializer; the null slots for id, name
     * and createdAt mean no per-field child serializer is kept for them.
     */
    public static final Lazy[] childSerializers = new Lazy[]{
            null, 
            null, 
            EngineUtils.lazy(ThreadSafetyMode.PUBLICATION, new KindSupplier((byte) 15)), 
            null
    };

    public MetadataTemplate(String id, String name, LinkedHashMap tags) {
        long currentTimeMillis = System.currentTimeMillis();
        this.id = id;
        this.name = name;
        this.tags = tags;
        this.createdAt = currentTimeMillis;
    }

    // Deserialization constructor: bits 0-2 of seen mark the required fields, bit 3 marks createdAt.
    public MetadataTemplate(int seen, String id, String name, Map tags, long createdAt) {
        // Masking with 7 keeps bits 0 to 2; for example seen = 5 (binary 101) gives 5, not 7, so
        // the missing name field raises the error.
        if (7 != (seen & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 7, MetadataTemplateSerializer.INSTANCE.getDescriptor());
            // The helper's Java signature does not show that it throws, so this throw ends the
            // branch for the compiler before the final fields would be assigned.
            throw null;
        }
        this.id = id;
        this.name = name;
        this.tags = tags;
        // With seen = 7 the createdAt bit is clear and the clock is read; with seen = 15 the
        // decoded value is kept.
        if ((seen & 8) == 0) {
            this.createdAt = System.currentTimeMillis();
        } else {
            this.createdAt = createdAt;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof MetadataTemplate)) return false;
        MetadataTemplate other = (MetadataTemplate) obj;
        if (!Intrinsics.areEqual(this.id, other.id)) return false;
        if (!Intrinsics.areEqual(this.name, other.name)) return false;
        if (!Intrinsics.areEqual(this.tags, other.tags)) return false;
        return this.createdAt == other.createdAt;
    }

    @Override
    public final int hashCode() {
        // Objects.hashCode tolerates a null name, but id and tags are dereferenced directly, so
        // both must be non-null.
        return Long.hashCode(this.createdAt) + ((this.tags.hashCode() + ((Objects.hashCode(this.name) + this.id.hashCode() * 31) * 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("MetadataTemplate(id=").append(this.id).append(", name=").append(this.name).append(", tags=");
        builder.append(this.tags);
        builder.append(", createdAt=");
        builder.append(this.createdAt);
        builder.append(")");
        return builder.toString();
    }
}
