/*
 * Value object pairing a package name with a market type. Equality, hashing and the text form all
 * use both fields. One constructor serves decoding and checks a field-presence mask first, while
 * the other builds an instance directly. The static serializers array has one slot per field, and
 * only its second slot holds a lazily created serializer.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

@ProviderHint
public final class DownloadRequest {
    public static final DownloadRequestCompanion Companion = new DownloadRequestCompanion();
    public static final LazyValue[] serializers;
    public final MarketType market;
    public final String packageName;

    static {
        SerializerProvider provider = new SerializerProvider((byte) 6);
        serializers = new LazyValue[]{null, LazyAware2.lazy(LazySafetyMode.PUBLICATION, provider)};
    }

    // The mask marks which fields were decoded; both are required.
    public DownloadRequest(int i, MarketType market, String packageName) {
        // Both low bits must be set. For example, mask 3 passes, while mask 1 gives 1 & 3 = 1 and
        // reports the missing field against the serializer's descriptor.
        if (3 != (i & 3)) {
            PluginExceptionsKt.throwMissingFieldException(i, 3, DownloadRequestSerializer.INSTANCE.getDescriptor());
            // Reached only if the helper returns, in which case `throw null` raises a
            // NullPointerException, so the constructor never completes on a bad mask.
            throw null;
        }
        this.packageName = packageName;
        this.market = market;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DownloadRequest)) {
            return false;
        }
        DownloadRequest downloadRequest = (DownloadRequest) other;
        return Intrinsics.areEqual(this.packageName, downloadRequest.packageName) && this.market == downloadRequest.market;
    }

    @Override
    public final int hashCode() {
        // The package-name hash times 31 plus the market hash, which matches equals comparing
        // exactly these two fields.
        return (this.packageName.hashCode() * 31) + this.market.hashCode();
    }

    @Override
    public final String toString() {
        return "DownloadRequest(packageName=" + this.packageName + ", market=" + this.market + ")";
    }

    public DownloadRequest(String packageName, MarketType market) {
        this.packageName = packageName;
        this.market = market;
    }
}
