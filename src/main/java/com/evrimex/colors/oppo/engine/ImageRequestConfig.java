/*
 * Value object for the options of a Coil image request: three coroutine contexts, memory and disk
 * cache policies, a size resolver, scale and precision. equals compares the contexts and the size
 * resolver by null-safe equality, and the policies, scale and precision with ==. hashCode and
 * toString also cover slots the class does not store. toString prints a file system and a network
 * cache policy as null. Both put CompositionLocalReader.INSTANCE in the placeholder, error and
 * fallback factory slots.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import coil3.request.CachePolicy;

public final class ImageRequestConfig {
    public final CoroutineContext decoder;
    public final CoroutineContext fetcher;
    public final CoroutineContext interceptor;
    public final CachePolicy memoryCachePolicy;
    public final CachePolicy diskCachePolicy;
    public final SizeProvider sizeResolver;
    public final ScaleMode scale;
    public final Precision precision;

    public ImageRequestConfig(CoroutineContext interceptor, CoroutineContext fetcher, CoroutineContext decoder, CachePolicy memoryCachePolicy, CachePolicy diskCachePolicy, SizeProvider sizeResolver, ScaleMode scale, Precision precision) {
        this.interceptor = interceptor;
        this.fetcher = fetcher;
        this.decoder = decoder;
        this.memoryCachePolicy = memoryCachePolicy;
        this.diskCachePolicy = diskCachePolicy;
        this.sizeResolver = sizeResolver;
        this.scale = scale;
        this.precision = precision;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImageRequestConfig)) {
            return false;
        }
        ImageRequestConfig other = (ImageRequestConfig) obj;
        // Every stored field must match; the first mismatch in this chain ends it and returns
        // false.
        if (Intrinsics.areEqual(this.interceptor, other.interceptor) && Intrinsics.areEqual(this.fetcher, other.fetcher) && Intrinsics.areEqual(this.decoder, other.decoder) && this.memoryCachePolicy == other.memoryCachePolicy && this.diskCachePolicy == other.diskCachePolicy && Intrinsics.areEqual(this.sizeResolver, other.sizeResolver) && this.scale == other.scale && this.precision == other.precision) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        CoroutineContext interceptor = this.interceptor;
        int i = 0;
        // A 31-multiplier chain: each field's hash is added and the sum multiplied by 31, with
        // null counting as 0.
        int hashCode = (interceptor == null ? 0 : interceptor.hashCode()) * 31;
        CoroutineContext fetcher = this.fetcher;
        int hashCode2 = (hashCode + (fetcher == null ? 0 : fetcher.hashCode())) * 31;
        CoroutineContext decoder = this.decoder;
        int hashCode3 = (hashCode2 + (decoder == null ? 0 : decoder.hashCode())) * 31;
        CachePolicy memoryCachePolicy = this.memoryCachePolicy;
        int hashCode4 = (hashCode3 + (memoryCachePolicy == null ? 0 : memoryCachePolicy.hashCode())) * 31;
        CachePolicy diskCachePolicy = this.diskCachePolicy;
        // 961 = 31 * 31: the absent network cache policy contributes 0.
        int hashCode5 = (hashCode4 + (diskCachePolicy == null ? 0 : diskCachePolicy.hashCode())) * 961;
        CompositionLocalReader compositionLocalReader = CompositionLocalReader.INSTANCE;
        // The same factory instance is added three times, so its hash enters the result at three
        // different powers of 31.
        int hashCode6 = (compositionLocalReader.hashCode() + hashCode5) * 31;
        int hashCode7 = (compositionLocalReader.hashCode() + hashCode6) * 31;
        int hashCode8 = (compositionLocalReader.hashCode() + hashCode7) * 31;
        SizeProvider sizeResolver = this.sizeResolver;
        int hashCode9 = (hashCode8 + (sizeResolver == null ? 0 : sizeResolver.hashCode())) * 31;
        ScaleMode scale = this.scale;
        int hashCode10 = (hashCode9 + (scale == null ? 0 : scale.hashCode())) * 31;
        Precision precision2 = this.precision;
        // Precision is the last term and is added without a further multiply. Two configs that
        // differ only in precision therefore differ in hash by exactly the difference of their
        // precision hashes.
        if (precision2 != null) {
            i = precision2.hashCode();
        }
        return hashCode10 + i;
    }

    @Override
    public final String toString() {
        CompositionLocalReader placeholderFactory = CompositionLocalReader.INSTANCE;
        // The Defined( prefix and the null slots are fixed text, and only the stored fields vary
        // between instances.
        return "Defined(fileSystem=null, interceptorCoroutineContext=" + this.interceptor + ", fetcherCoroutineContext=" + this.fetcher + ", decoderCoroutineContext=" + this.decoder + ", memoryCachePolicy=" + this.memoryCachePolicy + ", diskCachePolicy=" + this.diskCachePolicy + ", networkCachePolicy=null, placeholderFactory=" + placeholderFactory + ", errorFactory=" + placeholderFactory + ", fallbackFactory=" + placeholderFactory + ", sizeResolver=" + this.sizeResolver + ", scale=" + this.scale + ", precision=" + this.precision + ")";
    }
}
