/*
 * Holds a deserialized reply carrying one list in value. equals, hashCode and toString depend on
 * that list alone. The static serializers array holds one lazily created list serializer, built
 * from a DefaultValueFactory. The constructor takes a presence mask and throws a missing-field
 * exception through the kotlinx.serialization helper when value is marked absent.
 */
package com.evrimex.colors.oppo.engine;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

@ProviderHint
public final class ProductsReply {
    public static final kotlin.Lazy[] serializers;
    public static final ProductsReplyCompanion Companion = new ProductsReplyCompanion();
    public final List value;

    static {
        DefaultValueFactory listSerializer = new DefaultValueFactory((byte) 15);
        serializers = new kotlin.Lazy[] { EngineUtils.listSerializer(ThreadSafetyMode.PUBLICATION, listSerializer) };
    }

    public ProductsReply(int i, List list) {
        // bit 0 marks the value as present
        if (1 != (i & 1)) {
            // For example, mask 0 or 2 fails here, while mask 1 or 3 passes and stores the list.
            PluginExceptionsKt.throwMissingFieldException(i, 1, ProductsReplySerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.value = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProductsReply)) {
            return false;
        }
        ProductsReply other = (ProductsReply) obj;
        if (!Intrinsics.areEqual(this.value, other.value)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return EngineHelpers.wrap("ProductsReply(value=", ")", this.value);
    }
}
