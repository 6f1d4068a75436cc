/*
 * Value object for a successful image load, carrying the image, the request, the data source,
 * optional memory and disk cache keys, and two flags. It serves the CellSource accessors and
 * defines equality, hashing and a debug string over all seven fields, so equal results always hash
 * alike.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.jvm.internal.Intrinsics;
import java.util.Objects;

public final class SuccessResult implements CellSource {

    public final DrawableSurface image;

    public final ImageRequest request;

    public final CacheStrategy dataSource;

    public final CacheKey5 memoryCacheKey;

    public final String diskCacheKey;
    public final boolean isSampled;
    public final boolean isPlaceholderCached;

    public SuccessResult(DrawableSurface image, ImageRequest request, CacheStrategy dataSource, CacheKey5 cacheKey5, String str, boolean z, boolean z2) {
        this.image = image;
        this.request = request;
        this.dataSource = dataSource;
        this.memoryCacheKey = cacheKey5;
        this.diskCacheKey = str;
        this.isSampled = z;
        this.isPlaceholderCached = z2;
    }

    /**
     * Shortcut for a bitmap result: the data source is DISK, both cache keys are null and both
     * flags are false.
     */
    public SuccessResult(BitmapSurface image, ImageRequest request) {
        this(image, request, CacheStrategy.DISK, null, null, false, false);
    }

    @Override
    public final ImageRequest request() {
        return this.request;
    }

    @Override
    public final DrawableSurface getImage() {
        return this.image;
    }

    @Override
    public final boolean equals(Object p0) {
        if (this == p0) {
            return true;
        }
        if (!(p0 instanceof SuccessResult)) {
            return false;
        }
        SuccessResult successResult = (SuccessResult) p0;
        // dataSource is compared by reference; the other objects are compared with null-tolerant
        // equality, so two null cache keys count as equal.
        if (!Intrinsics.areEqual(this.image, successResult.image) || !Intrinsics.areEqual(this.request, successResult.request) || this.dataSource != successResult.dataSource || !Intrinsics.areEqual(this.memoryCacheKey, successResult.memoryCacheKey) || !Intrinsics.areEqual(this.diskCacheKey, successResult.diskCacheKey) || this.isSampled != successResult.isSampled || this.isPlaceholderCached != successResult.isPlaceholderCached) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // image, request and dataSource must be non-null here because their hashCode is called
        // directly, while a null memoryCacheKey contributes 0.
        int iHashCode = ((((((this.image.hashCode() * 31) + this.request.hashCode()) * 31) + this.dataSource.hashCode()) * 31) + (this.memoryCacheKey == null ? 0 : this.memoryCacheKey.hashCode())) * 31;
        String str = this.diskCacheKey;
        // Each flag adds 1231 when true and 1237 when false; two results differing only in
        // isSampled therefore end (1231 - 1237) * 31 = -186 apart.
        return ((Objects.hashCode(this.isSampled) + ((iHashCode + (str != null ? str.hashCode() : 0)) * 31)) * 31) + Boolean.hashCode(this.isPlaceholderCached);
    }

    @Override
    public final String toString() {
        // Appends the fields in declaration order, then passes the last flag and ")" to
        // StringHelpers.appendBoolean to finish the text.
        return StringHelpers.appendBoolean(new StringBuilder().append("SuccessResult(image=").append(this.image).append(", request=").append(this.request).append(", dataSource=").append(this.dataSource).append(", memoryCacheKey=").append(this.memoryCacheKey).append(", diskCacheKey=").append(this.diskCacheKey).append(", isSampled=").append(this.isSampled).append(", isPlaceholderCached="), this.isPlaceholderCached, ")");
    }
}
