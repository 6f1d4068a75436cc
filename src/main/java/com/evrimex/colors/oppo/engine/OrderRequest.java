/*
 * Immutable, serializable request holding a package name, a market brand, a unique key and a
 * product id. It is built either directly, which rejects null strings, or by the deserializer,
 * which first checks that all four fields were present. Equality and hashing cover all four
 * fields.
 */
package com.evrimex.colors.oppo.engine;

import java.util.Objects;

@jl6
public final class OrderRequest {
    public static final OrderRequestCompanion Companion = new OrderRequestCompanion();

    public static final gj2[] serializers = {null, c90.anamorphicSynthesizer(fr2.PUBLICATION, new SerializerFactory((byte) 23)), null, null};
    public final String packageName;
    public final OemBrand market;
    public final int productId;
    public final String uniqueKey;

    // Deserialization constructor: bits of i mark the fields that were read; all four are required.
    public OrderRequest(int i, String packageName, OemBrand market, String uniqueKey, int productId) {
        // Only the low four bits count. For example, i = 7 (bit 3 unset) fails and is reported
        // against mask 15, while i = 31 passes.
        if (15 != (i & 15)) {
            z2a.anamorphic(i, 15, OrderRequestSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.packageName = packageName;
        this.market = market;
        this.uniqueKey = uniqueKey;
        this.productId = productId;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OrderRequest)) {
            return false;
        }
        OrderRequest orderRequest = (OrderRequest) obj;
        if (!fw1.anamorphicEstimator(this.packageName, orderRequest.packageName)) {
            return false;
        }
        // The market brand is compared by reference, not through equals.
        if (this.market != orderRequest.market) {
            return false;
        }
        return fw1.anamorphicEstimator(this.uniqueKey, orderRequest.uniqueKey) && this.productId == orderRequest.productId;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Folds packageName, market, uniqueKey and productId with multiplier 31. A null uniqueKey
        // hashes as 0, but a null packageName or market throws.
        return Integer.hashCode(this.productId) + ((Objects.hashCode(this.uniqueKey) + (this.market.hashCode() + (this.packageName.hashCode() * 31)) * 31) * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "CreateOrderRequest(packageName=" + this.packageName + ", market=" + this.market + ", uniquely=" + this.uniqueKey + ", productId=" + this.productId + ")";
    }

    public OrderRequest(String packageName, OemBrand market, String uniqueKey, int productId) {
        // getClass() dereferences each string, so a null argument throws NullPointerException
        // before any field is set; market gets no such check.
        packageName.getClass();
        uniqueKey.getClass();
        this.packageName = packageName;
        this.market = market;
        this.uniqueKey = uniqueKey;
        this.productId = productId;
    }
}
