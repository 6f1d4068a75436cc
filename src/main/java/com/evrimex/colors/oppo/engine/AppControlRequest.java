/*
 * Pairs a package name, an OemBrand market and an integer version for the AppControlRequest serial
 * form handled by AppControlRequestSerializer. The mask-checked constructor serves decoding, and
 * the second constructor builds values directly with no check.
 */
package com.evrimex.colors.oppo.engine;

@jl6
public final class AppControlRequest {
    public static final AppControlRequestCompanion Companion = new AppControlRequestCompanion();
    /**
     * Only the market element, at index 1, has an entry here; the serializer resolves it through
     * getValue each time it needs it.
     */
    public static final gj2[] $childSerializers = {null, c90.anamorphicSynthesizer(fr2.PUBLICATION, new MarketTypeInitializer((byte) 9)), null};
    public final String packageName;
    public final OemBrand market;
    public final int version;

    /**
     * Bits 0, 1 and 2 of seenMask stand for packageName, market and version; a mask of 5 (binary
     * 101) lacks market, so 5 & 7 is not 7 and the check fails.
     */
    public AppControlRequest(int seenMask, String packageName, OemBrand market, int version) {
        // All three elements must have been read
        if (7 != (seenMask & 7)) {
            z2a.anamorphic(seenMask, 7, AppControlRequestSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.packageName = packageName;
        this.market = market;
        this.version = version;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AppControlRequest)) {
            return false;
        }
        AppControlRequest appControlRequest = (AppControlRequest) other;
        if (!fw1.anamorphicEstimator(this.packageName, appControlRequest.packageName)) {
            return false;
        }
        if (this.market != appControlRequest.market) {
            return false;
        }
        return this.version == appControlRequest.version;
    }

    @Override
    public int hashCode() {
        // Computes (packageName hash × 31 + market hash) × 31 + version; a null packageName or
        // market throws NullPointerException here.
        return Integer.hashCode(this.version) + ((this.market.hashCode() + (this.packageName.hashCode() * 31)) * 31);
    }

    @Override
    public String toString() {
        return TextBuilders.finish(new StringBuilder("AppControlRequest(packageName=").append(this.packageName)
                .append(", market=").append(this.market).append(", version="), this.version, ")");
    }

    /**
     * Takes its arguments in the reverse of field order: version, market, then packageName.
     */
    public AppControlRequest(int version, OemBrand market, String packageName) {
        this.packageName = packageName;
        this.market = market;
        this.version = version;
    }
}
