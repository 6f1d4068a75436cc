/*
 * Immutable product record with value equality, built by a generated serializer. The constructor
 * takes a bitmask of the fields that were read and refuses to build an object unless all six are
 * present. The serializers array lines up with the fields and has a lazily created entry only at
 * index 3, the vipType position. That entry uses PUBLICATION mode, so concurrent first reads may
 * each build a value, but only one is kept.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import java.util.Objects;

@ProviderHint
public final class Product {
    public final int id;
    public final String name;
    public final String description;
    public final VipType vipType;
    public final float actualPrice;
    public final float originPrice;

    // Serialization helpers
    public static final Lazy[] serializers = new Lazy[]{
            null,
            null,
            null,
            EngineUtils.lazy(ThreadSafetyMode.PUBLICATION, new DefaultValueFactory((byte) 16)),
            null,
            null
    };

    public static final SerializerHolder2 Companion = new SerializerHolder2();

    public Product(int seenFields, int id, String name, String description, VipType vipType, float actualPrice, float originPrice) {
        // all six fields must have been read
        if (63 != (seenFields & 0x3f)) {
            // Bits 0 to 5 each mark one field. For seenFields 59, bit 2 is missing, and 59 & 63 is
            // 59, not 63, so the error path runs. Bits above bit 5 are ignored.
            SerializationErrors.throwMissingFields(seenFields, 63, ProductSerializer.INSTANCE.getDescriptor());
            // Stops the constructor from falling through to the assignments if the helper returns.
            throw null;
        }
        this.id = id;
        this.name = name;
        this.description = description;
        this.vipType = vipType;
        this.actualPrice = actualPrice;
        this.originPrice = originPrice;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Product)) return false;
        Product o = (Product) other;
        if (this.id != o.id) return false;
        if (!Intrinsics.areEqual(this.name, o.name)) return false;
        if (!Intrinsics.areEqual(this.description, o.description)) return false;
        if (this.vipType != o.vipType) return false;
        // Float.compare treats NaN as equal to NaN and tells 0.0 from -0.0, unlike ==.
        if (Float.compare(this.actualPrice, o.actualPrice) != 0) return false;
        return Float.compare(this.originPrice, o.originPrice) == 0;
    }

    @Override
    public final int hashCode() {
        // A null name or description hashes as 0, but vipType must be non-null for the next line.
        int res = (Objects.hashCode(this.description) + (Objects.hashCode(this.name) + Integer.hashCode(this.id) * 31) * 31) * 31;
        res = (this.vipType.hashCode() + res) * 31;
        res = FloatHashUtils.hashFloat(this.actualPrice, res, 31);
        return Float.hashCode(this.originPrice) + res;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Product(id=");
        sb.append(this.id);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", vipType=");
        sb.append(this.vipType);
        sb.append(", actualPrice=");
        return TextBuilders.finishWithFloats(sb, this.actualPrice, ", originPrice=", this.originPrice, ")");
    }
}
