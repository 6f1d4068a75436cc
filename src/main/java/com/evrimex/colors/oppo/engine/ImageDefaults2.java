/*
 * Immutable bundle of default image-request settings: file system, three coroutine contexts,
 * memory, disk and network cache policies, placeholder, error and fallback factories, size
 * resolver, scale, precision and extras. The static initializer builds the single DEFAULTS
 * instance from shared singletons when the class is first initialized. equals, hashCode and
 * toString each walk all fourteen fields in declaration order, so a field added to the constructor
 * must be added to all three to keep equal instances hashing alike.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import coil3.request.CachePolicy;

public final class ImageDefaults2 {
    public static final EmptyHelper Companion = new EmptyHelper();
    public static final ImageDefaults2 DEFAULTS;

    static {
        CompositionLocalReader LOOKUP = CompositionLocalReader.LOOKUP;
        FileSystem SYSTEM = FileSystem.SYSTEM;
        CoroutineDispatcher DEFAULT = CoroutineDispatchers.DEFAULT;
        BackgroundDispatcher DEFAULT2 = BackgroundDispatcher.DEFAULT;
        ScalarHolder SCALAR = SizeProvider.SCALAR;
        Precision EXACT = Precision.EXACT;
        Extras EMPTY = Extras.EMPTY;

        // Interceptor work gets EmptyContext2.INSTANCE while fetcher and decoder share
        // BackgroundDispatcher.DEFAULT; all three cache policies start ENABLED, the same LOOKUP
        // serves as placeholder, error and fallback factory, scale is FIT and precision EXACT.
        DEFAULTS = new ImageDefaults2(
                SYSTEM,
                EmptyContext2.INSTANCE,
                DEFAULT2,
                DEFAULT2,
                CachePolicy.ENABLED,
                CachePolicy.ENABLED,
                CachePolicy.ENABLED,
                LOOKUP,
                LOOKUP,
                LOOKUP,
                SCALAR,
                ScaleMode.FIT,
                EXACT,
                EMPTY
        );
    }

    public final FileSystem fileSystem;
    /**
     * Contexts for the interceptor, fetcher and decoder stages; in DEFAULTS the last two are the
     * same object.
     */
    public final CoroutineContext interceptorCoroutineContext;
    public final CoroutineContext fetcherCoroutineContext;
    public final CoroutineContext decoderCoroutineContext;
    /**
     * Memory, disk and network cache policies, compared with == in equals.
     */
    public final CachePolicy memoryCachePolicy;
    public final CachePolicy diskCachePolicy;
    public final CachePolicy networkCachePolicy;
    /**
     * Factories stored as UnaryFunction; equals compares them with Intrinsics.areEqual, so two
     * distinct but equal function objects still count as the same.
     */
    public final UnaryFunction placeholderFactory;
    public final UnaryFunction errorFactory;
    public final UnaryFunction fallbackFactory;
    public final SizeProvider sizeResolver;
    public final ScaleMode scale;
    public final Precision precision;
    public final Extras extras;

    public ImageDefaults2(
            FileSystem fileSystem,
            CoroutineContext interceptorCoroutineContext,
            CoroutineContext fetcherCoroutineContext,
            CoroutineContext decoderCoroutineContext,
            CachePolicy memoryCachePolicy,
            CachePolicy diskCachePolicy,
            CachePolicy networkCachePolicy,
            UnaryFunction placeholderFactory,
            UnaryFunction errorFactory,
            UnaryFunction fallbackFactory,
            SizeProvider sizeResolver,
            ScaleMode scale,
            Precision precision,
            Extras extras
    ) {
        this.fileSystem = fileSystem;
        this.interceptorCoroutineContext = interceptorCoroutineContext;
        this.fetcherCoroutineContext = fetcherCoroutineContext;
        this.decoderCoroutineContext = decoderCoroutineContext;
        this.memoryCachePolicy = memoryCachePolicy;
        this.diskCachePolicy = diskCachePolicy;
        this.networkCachePolicy = networkCachePolicy;
        this.placeholderFactory = placeholderFactory;
        this.errorFactory = errorFactory;
        this.fallbackFactory = fallbackFactory;
        this.sizeResolver = sizeResolver;
        this.scale = scale;
        this.precision = precision;
        this.extras = extras;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImageDefaults2)) {
            return false;
        }
        ImageDefaults2 imageDefaults2 = (ImageDefaults2) obj;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals; the cache
        // policies, scale and precision use ==, which is exact identity, as for enum constants.
        return   Intrinsics.areEqual(this.fileSystem, imageDefaults2.fileSystem) && Intrinsics.areEqual(this.interceptorCoroutineContext, imageDefaults2.interceptorCoroutineContext) && Intrinsics.areEqual(this.fetcherCoroutineContext, imageDefaults2.fetcherCoroutineContext) && Intrinsics.areEqual(this.decoderCoroutineContext, imageDefaults2.decoderCoroutineContext) && this.memoryCachePolicy == imageDefaults2.memoryCachePolicy && this.diskCachePolicy == imageDefaults2.diskCachePolicy && this.networkCachePolicy == imageDefaults2.networkCachePolicy && Intrinsics.areEqual(this.placeholderFactory, imageDefaults2.placeholderFactory) && Intrinsics.areEqual(this.errorFactory, imageDefaults2.errorFactory) && Intrinsics.areEqual(this.fallbackFactory, imageDefaults2.fallbackFactory) && Intrinsics.areEqual(this.sizeResolver, imageDefaults2.sizeResolver) && this.scale == imageDefaults2.scale && this.precision == imageDefaults2.precision && Intrinsics.areEqual(this.extras, imageDefaults2.extras);
    }

    @Override
    public final int hashCode() {
        // Each step adds one field's hash to the running total and multiplies by 31, in the same
        // order as equals; the fields other than the factories are dereferenced directly and must
        // be non-null here.
        int hashCode = this.fileSystem.hashCode() * 31;
        int hashCode2 = (this.interceptorCoroutineContext.hashCode() + hashCode) * 31;
        int hashCode3 = (this.fetcherCoroutineContext.hashCode() + hashCode2) * 31;
        int hashCode4 = (this.decoderCoroutineContext.hashCode() + hashCode3) * 31;
        int hashCode5 = (this.memoryCachePolicy.hashCode() + hashCode4) * 31;
        int hashCode6 = (this.diskCachePolicy.hashCode() + hashCode5) * 31;
        // The three factories go through DataClassSupport.hashField with multiplier 31 rather than
        // a direct hashCode call.
        int hashCode7 = DataClassSupport.hashField(DataClassSupport.hashField(DataClassSupport.hashField((this.networkCachePolicy.hashCode() + hashCode6) * 31, 31, this.placeholderFactory), 31, this.errorFactory), 31, this.fallbackFactory);
        int hashCode8 = (this.sizeResolver.hashCode() + hashCode7) * 31;
        int hashCode9 = (this.scale.hashCode() + hashCode8) * 31;
        int hashCode10 = (this.precision.hashCode() + hashCode9) * 31;
        // Extras contributes the hash of its map field, added last with no final multiply.
        return this.extras.map.hashCode() + hashCode10;
    }

    @Override
    public final String toString() {
        // Produces Defaults(fieldName=value, ...) with the fields in declaration order and a
        // closing parenthesis.
        return "Defaults(fileSystem=" + this.fileSystem + ", interceptorCoroutineContext=" + this.interceptorCoroutineContext + ", fetcherCoroutineContext=" + this.fetcherCoroutineContext + ", decoderCoroutineContext=" + this.decoderCoroutineContext + ", memoryCachePolicy=" + this.memoryCachePolicy + ", diskCachePolicy=" + this.diskCachePolicy + ", networkCachePolicy=" + this.networkCachePolicy + ", placeholderFactory=" + this.placeholderFactory + ", errorFactory=" + this.errorFactory + ", fallbackFactory=" + this.fallbackFactory + ", sizeResolver=" + this.sizeResolver + ", scale=" + this.scale + ", precision=" + this.precision + ", extras=" + this.extras + ')';
    }
}
