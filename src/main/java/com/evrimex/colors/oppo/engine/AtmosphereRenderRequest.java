/*
 * An immutable value describing one atmosphere render. equals, hashCode and toString all cover the
 * same six fields, so two requests built from identical inputs compare equal, and any differing
 * field makes them unequal. The constructor checks nothing. A null filter or params still
 * constructs, but the result cannot be hashed.
 */
package com.evrimex.colors.oppo.engine;

import renrevik.ui.image.atmosphere.model.AtmosphereFilterType;
import renrevik.ui.image.atmosphere.model.AtmosphereParams;
import kotlin.jvm.internal.Intrinsics;
import java.util.Objects;

/**
 * All six fields take part in equals and hashCode. A change to any of them, including only
 * maskVersion, gives an unequal request.
 */
public final class AtmosphereRenderRequest {
    public final boolean isComparing;
    public final boolean isSplitComparing;
    public final long maskVersion;
    public final AtmosphereParams params;
    /**
     * splitRatio is compared with Float.compare and hashed with Float.hashCode. Those two agree,
     * so equal requests always hash alike, even for NaN.
     */
    public final float splitRatio;
    public final AtmosphereFilterType filter;

    public AtmosphereRenderRequest(AtmosphereFilterType filter, AtmosphereParams params, boolean isComparing, boolean isSplitComparing, float splitRatio, long maskVersion) {
        this.filter = filter;
        this.params = params;
        this.isComparing = isComparing;
        this.isSplitComparing = isSplitComparing;
        this.splitRatio = splitRatio;
        this.maskVersion = maskVersion;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof AtmosphereRenderRequest)) {
            return false;
        }
        // filter is compared by reference.
        if(this.filter != ((AtmosphereRenderRequest)other).filter) {
            return false;
        }
        // Intrinsics.areEqual treats two null params as equal and otherwise calls params.equals.
        if(!Intrinsics.areEqual(this.params, ((AtmosphereRenderRequest)other).params)) {
            return false;
        }
        if(this.isComparing != ((AtmosphereRenderRequest)other).isComparing) {
            return false;
        }
        if(this.isSplitComparing != ((AtmosphereRenderRequest)other).isSplitComparing) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==.
        if(Float.compare(this.splitRatio, ((AtmosphereRenderRequest)other).splitRatio) != 0) {
            return false;
        }
        return this.maskVersion == ((AtmosphereRenderRequest)other).maskVersion;
    }

    @Override
    public final int hashCode() {
        // filter and params are dereferenced here, so hashCode needs both non-null.
        int result = this.filter.hashCode() * 0x1F;
        // The hash expands to ((((filter*31 + params)*31 + isComparing)*31 + isSplitComparing)*31
        // + splitRatio)*31 + maskVersion. A boolean contributes 1231 for true and 1237 for false.
        // So two requests differing only in maskVersion 1 versus 2 have hashes that differ by
        // exactly 1.
        return Long.hashCode(this.maskVersion) + ((Float.hashCode(this.splitRatio) + ((Objects.hashCode(this.isSplitComparing) + (Objects.hashCode(this.isComparing) + (this.params.hashCode() + result) * 0x1F) * 0x1F) * 0x1F)) * 0x1F);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("AtmosphereRenderRequest(filter=");
        builder.append(this.filter);
        builder.append(", params=");
        builder.append(this.params);
        builder.append(", isComparing=");
        boolean comparing = this.isComparing;
        boolean splitComparing = this.isSplitComparing;
        // This appends comparing, the split label, splitComparing, then the splitRatio label, in
        // that order.
        EngineHelpers.appendBooleans(builder, comparing, ", isSplitComparing=", splitComparing, ", splitRatio=");
        builder.append(this.splitRatio);
        builder.append(", maskVersion=");
        builder.append(this.maskVersion);
        builder.append(")");
        return builder.toString();
    }
}
