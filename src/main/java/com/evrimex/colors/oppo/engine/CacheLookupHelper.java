/*
 * Decides whether an image in the memory cache can serve a request, and builds the cache key that
 * such a lookup uses. buildCacheKey turns a request and its data into a CacheKey5. readFromCache
 * takes that key and checks the cached entry against the request's bitmap config, size and
 * precision before returning it. Both methods read shared state only through loadContext: the
 * cache manager comes from binder() and the keyers come from registry.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.reflect.KClass;
import android.graphics.Bitmap;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;

public final class CacheLookupHelper {

    public final LoadContext loadContext;

    public static final Marker4 Companion = new Marker4();

    /**
     * Only loadContext is kept; the scope argument is not stored.
     */
    public CacheLookupHelper(LoadContext loadContext, ConfigSupport scope) {

        this.loadContext = loadContext;
    }

    /**
     * Returns null when reading is disabled, nothing is cached, the bitmap config is rejected or
     * the size test fails; otherwise returns the cached image unchanged.
     */
    public final ImageValue readFromCache(ImageRequest request, CacheKey5 cacheKey, coil3.size.Size size, ScaleMode scale) {
        if (request.cachePolicy.readEnabled) {
            ImageCacheManager cacheManager = this.loadContext.binder();
            ImageValue image = null;
            if (cacheManager != null) {
                image = ((DefaultImageCacheManager) cacheManager).lookup(cacheKey);
            }
            if (image == null) {
                return null;
            }
            ImageDrawable drawable = image.drawable;
            BitmapImage bitmap = drawable instanceof BitmapImage ? (BitmapImage) drawable : null;
            if (bitmap != null) {
                Bitmap.Config config = bitmap.bitmap.getConfig();
                // A bitmap whose getConfig() is null is judged as ARGB_8888.
                if (!ConfigSupport.isSupported(request, config == null ? Bitmap.Config.ARGB_8888 : config)) {
                    return null;
                }
            }
            // buildCacheKey adds this entry only when transformations are present, so such keys
            // need an exact match between the stored size string and the requested size.
            String cachedSizeKey = (String) cacheKey.extras.get("coil#size");
            if (cachedSizeKey != null) {
                if (!cachedSizeKey.equals(size.toString())) {
                    return null;
                }
            } else {
                Object sampled = image.extras.get("coil#is_sampled");
                Boolean bool = sampled instanceof Boolean ? (Boolean) sampled : null;
                // Dimensions are compared only when the image was sampled, or when the request
                // names a real size and its precision is not INEXACT; otherwise the hit is
                // accepted as is.
                if ((bool != null ? bool : false)
                        || !Intrinsics.areEqual(size, coil3.size.Size.ORIGINAL)
                        && request.precision != Precision.INEXACT) {
                    int width = drawable.getWidth();
                    int height = drawable.getHeight();
                    coil3.size.Size cachedSize = drawable instanceof BitmapImage ? (coil3.size.Size) StateFlowFactory.getOption(request, ColorSettingsHolder2.SIZE_KEY) : coil3.size.Size.ORIGINAL;
                    Dimension requestedWidth = size.width;
                    // An undefined dimension counts as Integer.MAX_VALUE, so Math.min takes the
                    // other bound, and the scale falls back to FIT when either result stays
                    // unbounded.
                    int widthA = requestedWidth instanceof DimensionValue ? ((DimensionValue) requestedWidth).value : Integer.MAX_VALUE;
                    Dimension cachedWidth = cachedSize.width;
                    int widthB = cachedWidth instanceof DimensionValue ? ((DimensionValue) cachedWidth).value : Integer.MAX_VALUE;
                    int reqWidth = Math.min(widthA, widthB);

                    Dimension requestedHeight = size.height;
                    int heightA = requestedHeight instanceof DimensionValue ? ((DimensionValue) requestedHeight).value : Integer.MAX_VALUE;
                    Dimension cachedHeight = cachedSize.height;
                    int heightB = cachedHeight instanceof DimensionValue ? ((DimensionValue) cachedHeight).value : Integer.MAX_VALUE;
                    int reqHeight = Math.min(heightA, heightB);
                    // Each multiplier is the target size over the drawable size; for example, a
                    // 200x100 target over a 400x400 drawable gives 0.5 for width and 0.25 for
                    // height.
                    double multiplier = (double) reqWidth / (double) width;
                    double heightMultiplier = (double) reqHeight / (double) height;
                    int scaleOrdinal = (reqWidth != Integer.MAX_VALUE && reqHeight != Integer.MAX_VALUE ? scale : ScaleMode.FIT).ordinal();
                    int delta;
                    // For scale ordinal 0 the larger ratio wins: 0.5, with delta |200-400| = 200.
                    // For ordinal 1 the smaller wins: 0.25, with delta |100-400| = 300. The
                    // winning axis supplies both delta and multiplier.
                    if (scaleOrdinal != 0) {
                        if (scaleOrdinal != 1) {
                            Checks.unexpectedBranch();
                            return null;
                        }
                        if (multiplier < heightMultiplier) {
                            delta = Math.abs(reqWidth - width);
                        } else {
                            delta = Math.abs(reqHeight - height);
                            multiplier = heightMultiplier;
                        }
                    } else if (multiplier > heightMultiplier) {
                        delta = Math.abs(reqWidth - width);
                    } else {
                        delta = Math.abs(reqHeight - height);
                        multiplier = heightMultiplier;
                    }
                    // a difference of at most one pixel is accepted as is
                    if (delta > 1) {
                        // Precision ordinal 0 accepts only a multiplier of exactly 1.0, and
                        // ordinal 1 accepts any multiplier up to 1.0. In the example, a multiplier
                        // of 0.5 is rejected by the first and kept by the second.
                        int precisionOrdinal = request.precision.ordinal();
                        if (precisionOrdinal != 0) {
                            if (precisionOrdinal != 1) {
                                Checks.unexpectedBranch();
                                return null;
                            }
                            if (!(multiplier <= 1.0)) {
                                return null;
                            }
                        } else if (multiplier != 1.0) {
                            return null;
                        }
                    }
                }
            }
            return image;
        }
        return null;
    }

    /**
     * Returns null when the cache policy is DISABLED or no keyer yields a key. An explicit
     * memoryCacheKey takes priority over keyers. Otherwise keyers are tried in registry order, and
     * the first whose type matches the data and returns a non-null string supplies the base key.
     */
    public final CacheKey5 buildCacheKey(ImageRequest request, Object data, RequestOptions options, RequestListener listener) {
        if (request.cachePolicy == CachePolicy.DISABLED) {
            return null;
        }
        Map extras = request.extras;
        if (request.memoryCacheKey != null) {
            return new CacheKey5(request.memoryCacheKey, extras);
        } else {
            String baseCacheKey = null;
            List keyers = this.loadContext.registry.keyers;
            int count = keyers.size();
            for (int i = 0; i < count; i++) {
                Pair keyer = (Pair) keyers.get(i);
                StringFormatter mapper2 = (StringFormatter) keyer.getFirst();
                KClass type = (KClass) keyer.getSecond();
                if (type.matches(data)) {
                    String formatData = mapper2.getFormattedData(data, options);
                    if (formatData != null) {
                        baseCacheKey = formatData;
                        break;
                    }
                }
            }

            if (baseCacheKey == null) {
                return null;
            } else if (!((List) StateFlowFactory.getOption(request, ColorSettingsHolder2.TRANSFORMATIONS)).isEmpty()) {
                // The extras are copied so the request's own map is left untouched while the size
                // entry is added. This makes transformed results cached at different sizes get
                // different keys.
                Map map = new LinkedHashMap<>(extras);
                map.put("coil#size", options.size.toString());

                return new CacheKey5(baseCacheKey, map);
            } else {
                return new CacheKey5(baseCacheKey, extras);
            }
        }
    }
}
