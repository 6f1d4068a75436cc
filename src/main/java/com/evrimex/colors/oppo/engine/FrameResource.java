/*
 * Serializable frame entry identified by uniqueKey, with name defaulting to an empty string and
 * key to "image_frame_temp". Equality, hashing and toString depend on uniqueKey alone.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.Serializable;

@Serializable
public final class FrameResource implements NavEntries.Entry {
    public static final FrameResourceCompanion Companion = new FrameResourceCompanion();
    public final String key;
    public final String name;
    public final String uniqueKey;

    // Deserialization constructor: the bits of seen0 mark which fields were present.
    public FrameResource(String uniqueKey2, int seen0, String name2, String key2) {
        // Bit 1 of seen0 (uniqueKey) is required, while bits 2 and 4 are optional. For example,
        // seen0 5 keeps uniqueKey and key2 and sets name to an empty string.
        if (1 == (seen0 & 1)) {
            this.uniqueKey = uniqueKey2;
            if ((seen0 & 2) == 0) {
                this.name = "";
            } else {
                this.name = name2;
            }
            if ((seen0 & 4) == 0) {
                this.key = "image_frame_temp";
            } else {
                this.key = key2;
            }
        } else {
            // The missing uniqueKey is reported by throwing; the throw null that follows only
            // completes the branch so the final fields count as assigned.
            PluginExceptionsKt.throwMissingFieldException(seen0, 1, FrameEntriesSerializer.INSTANCE.getDescriptor());
            throw null;
        }
    }

    public FrameResource(String uniqueKey2) {
        this.uniqueKey = uniqueKey2;
        this.name = "";
        this.key = "image_frame_temp";
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final String getKey() {
        return this.key;
    }

    @Override
    public final int hashCode() {
        // Frames with equal uniqueKey are equal even when name or key differ, and hashCode agrees
        // with that.
        return this.uniqueKey.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FrameResource)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.uniqueKey, ((FrameResource) obj).uniqueKey)) {
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        return Strings.concat("Frame(uniqueKey=", this.uniqueKey, ")");
    }
}
