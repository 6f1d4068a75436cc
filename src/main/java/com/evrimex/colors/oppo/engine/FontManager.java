/*
 * Resolves font names to Compose FontFamily and Android Typeface objects. Each lookup trims the
 * name and tries it together with two derived names from FontNames, in the order exact, alternate,
 * fallback. getFontFamily and getTypeface first check soft-reference caches, then bundled fonts at
 * fonts/<name>.ttf in the app assets, then a file path recorded by registerFont or taken from a
 * cached remote asset. Each loaded result is stored under every lookup name. getPreviewAsset
 * instead reads the map currently held by codecFlow, and the constructor starts each state flow
 * from a fixed empty or constant value.
 */
package com.evrimex.colors.oppo.engine;

import android.graphics.Typeface;

import androidx.compose.ui.text.font.LoadedFontFamily;
import androidx.compose.ui.text.platform.AndroidTypefaceWrapper;

import com.evrimex.colors.Hilt_MainApplication;

import java.io.File;
import java.lang.ref.SoftReference;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import renrevik.core.remote.resource.model.RemoteAsset;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlin.collections.EmptyList;
import androidx.compose.ui.text.font.FontFamily;

public final class FontManager implements AttenuateMarker, FontProvider {
    public final Hilt_MainApplication application;
    public final j67 blockFlow;
    public final StateBinding blockBinding;
    public final j67 cellFlow;
    public final StateBinding cellBinding;
    public final j67 codecFlow;
    public final StateBinding codecBinding;
    public final j67 detectorFlow;
    public final StateBinding detectorBinding;
    public final FontRepository fontRepository;
    public final FontPreferences fontPreferences;
    public final EventBuffer factorBuffer = BitmapConverter.createBuffer(64, 5, null);
    public final SequenceBinder factorBinder = ContextFactories.asSequenceBinder(factorBuffer);
    /**
     * Maps trimmed, alternate, fallback and bundled names to soft references to families, so an
     * entry can read as null after garbage collection and the lookup falls through to the next
     * name.
     */
    public final ConcurrentHashMap familyCache = new ConcurrentHashMap();
    /**
     * Same keys as familyCache but holding soft references to Typeface objects; its entries are
     * cleared independently of the family entries.
     */
    public final ConcurrentHashMap typefaceCache = new ConcurrentHashMap();
    /**
     * Name to file path, written by registerFont under all three names and read by both font
     * lookups before assetIndex.
     */
    public final ConcurrentHashMap pathCache = new ConcurrentHashMap();
    /**
     * Holds FontFamily values directly rather than through soft references, so the collector never
     * clears them; getFontFamily checks it only after a cache miss, and getTypeface never reads
     * it.
     */
    public final ConcurrentHashMap familyRegistry = new ConcurrentHashMap();
    /**
     * Only entries that are RemoteAsset.Cached supply a path, via getAbsolutePath; any other value
     * is skipped as if absent.
     */
    public final ConcurrentHashMap assetIndex = new ConcurrentHashMap();
    public final ConcurrentHashMap.KeySetView keySet = ConcurrentHashMap.newKeySet();

    public FontManager(FontRepository fontRepository, Hilt_MainApplication hilt_MainApplication, FontPreferences fontPreferences) {
        // getClass() throws NullPointerException for a null repository or preferences; the
        // application is stored without that check.
        fontRepository.getClass();
        fontPreferences.getClass();
        this.fontRepository = fontRepository;
        this.application = hilt_MainApplication;
        this.fontPreferences = fontPreferences;
        this.blockFlow = StateFlowKt.MutableStateFlow(FontNames.EMPTY_BLOCK);
        this.blockBinding = ContextFactories.asBinding(this.blockFlow);
        this.cellFlow = StateFlowKt.MutableStateFlow(EmptyList.INSTANCE);
        this.cellBinding = ContextFactories.asBinding(this.cellFlow);
        ConstantsHolder constantsHolder = ConstantsHolder.CODEC;
        this.codecFlow = StateFlowKt.MutableStateFlow(constantsHolder);
        this.codecBinding = ContextFactories.asBinding(this.codecFlow);
        // Codec and detector flows start from the same ConstantsHolder.CODEC instance, and
        // getPreviewAsset casts the codec value to Map, so that value has to be a Map.
        this.detectorFlow = StateFlowKt.MutableStateFlow(constantsHolder);
        this.detectorBinding = ContextFactories.asBinding(this.detectorFlow);
    }

    public final void registerFont(String name, String filePath) {
        Typeface typeface;
        String key = StringsKt.trim(name).toString();
        String path = StringsKt.trim(filePath).toString();
        // A name or path for which isAssetPath holds, or one ending in .webp in any letter case,
        // is dropped before anything is cached.
        if (TextUtils2.isAssetPath(key) || TextUtils2.isAssetPath(path) || StringsKt.endsWith(key, ".webp", true) || StringsKt.endsWith(path, ".webp", true)) {
            return;
        }
        String alternate = FontNames.alternateName(key);
        String fallback = FontNames.fallbackName(key);
        // Paths are recorded before the file is checked, so a missing or empty file still leaves
        // path entries that later lookups find and then reject.
        this.pathCache.put(key, path);
        ConcurrentHashMap paths = this.pathCache;
        paths.put(alternate, path);
        paths.put(fallback, path);
        try {
            File file = new File(path);
            // Typeface and family are cached only for an existing file of nonzero length. Any
            // exception while loading is swallowed, which leaves only the path entries.
            if (file.exists() && file.length() > 0 && (typeface = Typeface.createFromFile(file)) != null) {
                AndroidTypefaceWrapper wrapper = new AndroidTypefaceWrapper(typeface);
                LoadedFontFamily loadedFontFamily = new LoadedFontFamily(wrapper);
                // Every put wraps the value in a fresh SoftReference, so each name's entry can be
                // cleared on its own.
                this.typefaceCache.put(key, new SoftReference(typeface));
                ConcurrentHashMap typefaces = this.typefaceCache;
                typefaces.put(alternate, new SoftReference(typeface));
                typefaces.put(fallback, new SoftReference(typeface));
                this.familyCache.put(key, new SoftReference(loadedFontFamily));
                ConcurrentHashMap families = this.familyCache;
                families.put(alternate, new SoftReference(loadedFontFamily));
                families.put(fallback, new SoftReference(loadedFontFamily));
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Returns the default family for default names, a cached, registered or newly loaded family
     * otherwise, and null when nothing resolves or loading throws.
     */
    @Override
    public final FontFamily getFontFamily(String fontName) {
        FontFamily cachedFamily;
        Object match;
        String candidate;
        Object fallbackAsset;
        RemoteAsset.Cached fallbackCached;
        Object alternateAsset;
        RemoteAsset.Cached alternateCached;
        RemoteAsset.Cached keyCached;
        String key = StringsKt.trim(fontName).toString();
        // An empty trimmed name or any of three fixed strings returns the platform default without
        // touching any cache.
        if (key.length() == 0 || key.equals("\u57fa\u7840/\u7cfb\u7edf\u9ed8\u8ba4") || key.equals("\u7cfb\u7edf\u9ed8\u8ba4") || key.equals("\u9ed8\u8ba4")) {
            FontFamily.Companion.getClass();
            return FontFamily.Companion.getDefault();
        }
        String alternate = FontNames.alternateName(key);
        String fallback = FontNames.fallbackName(key);
        // A missing entry and a cleared reference both give null, which moves the lookup on to the
        // alternate and then the fallback name.
        SoftReference keyReference = (SoftReference) this.familyCache.get(key);
        if (keyReference == null) {
            cachedFamily = null;
        } else {
            cachedFamily = (FontFamily) keyReference.get();
        }
        if (cachedFamily == null) {
            SoftReference alternateReference = (SoftReference) this.familyCache.get(alternate);
            if (alternateReference == null) {
                cachedFamily = null;
            } else {
                cachedFamily = (FontFamily) alternateReference.get();
            }
            if (cachedFamily == null) {
                SoftReference fallbackReference = (SoftReference) this.familyCache.get(fallback);
                if (fallbackReference == null) {
                    cachedFamily = null;
                } else {
                    cachedFamily = (FontFamily) fallbackReference.get();
                }
            }
        }
        if (cachedFamily != null) {
            return cachedFamily;
        }
        // The registry is consulted only after all three cache lookups miss, in the same exact,
        // alternate, fallback order.
        FontFamily registeredFamily = (FontFamily) this.familyRegistry.get(key);
        if (registeredFamily == null && (registeredFamily = (FontFamily) this.familyRegistry.get(alternate)) == null) {
            registeredFamily = (FontFamily) this.familyRegistry.get(fallback);
        }
        if (registeredFamily != null) {
            return registeredFamily;
        }
        // A bundled font matches by its exact name or by either derived name.
        Iterator it = ((Iterable) FontNames.FONT_NAMES).iterator();
        while (true) {
            if (!it.hasNext()) {
                match = null;
                break;
            }
            match = it.next();
            candidate = (String) match;
            // The loop stops at the first name in FONT_NAMES order that matches; for instance, a
            // candidate whose fallbackName equals this fallback is chosen even when another later
            // candidate matches the key exactly.
            if (!Intrinsics.areEqual(candidate, key) && !FontNames.alternateName(candidate).equals(alternate)) {
                if (FontNames.fallbackName(candidate).equals(fallback)) {
                    break;
                }
            } else {
                break;
            }
        }
        String bundledName = (String) match;
        if (bundledName != null) {
            try {
                // Once a bundled name matches, paths and remote assets are never tried, so a
                // failed asset load ends in null. A successful load is cached under the bundled
                // name as well as the three lookup names.
                Typeface createFromAsset = Typeface.createFromAsset(this.application.getAssets(), "fonts/" + bundledName + ".ttf");
                AndroidTypefaceWrapper wrapper = new AndroidTypefaceWrapper(createFromAsset);
                LoadedFontFamily loadedFontFamily = new LoadedFontFamily(wrapper);
                ConcurrentHashMap families = this.familyCache;
                families.put(bundledName, new SoftReference(loadedFontFamily));
                families.put(key, new SoftReference(loadedFontFamily));
                families.put(alternate, new SoftReference(loadedFontFamily));
                families.put(fallback, new SoftReference(loadedFontFamily));
                ConcurrentHashMap typefaces = this.typefaceCache;
                typefaces.put(bundledName, new SoftReference(createFromAsset));
                typefaces.put(key, new SoftReference(createFromAsset));
                typefaces.put(alternate, new SoftReference(createFromAsset));
                typefaces.put(fallback, new SoftReference(createFromAsset));
                return loadedFontFamily;
            } catch (Exception ignored) {
                return null;
            }
        }
        // Registered paths are tried by exact, alternate and fallback name first. Only if all
        // three are absent does the search move to cached remote assets in the same name order.
        String path = (String) this.pathCache.get(key);
        if (path == null && (path = (String) this.pathCache.get(alternate)) == null) {
            path = (String) this.pathCache.get(fallback);
        }
        if (path == null) {
            Object keyAsset = this.assetIndex.get(key);
            if (keyAsset instanceof RemoteAsset.Cached) {
                keyCached = (RemoteAsset.Cached) keyAsset;
            } else {
                keyCached = null;
            }
            if (keyCached == null) {
                path = null;
            } else {
                path = keyCached.getAbsolutePath();
            }
            if (path == null) {
                alternateAsset = this.assetIndex.get(alternate);
                if (alternateAsset instanceof RemoteAsset.Cached) {
                    alternateCached = (RemoteAsset.Cached) alternateAsset;
                } else {
                    alternateCached = null;
                }
                if (alternateCached == null) {
                    path = null;
                } else {
                    path = alternateCached.getAbsolutePath();
                }
                if (path == null) {
                    fallbackAsset = this.assetIndex.get(fallback);
                    if (fallbackAsset instanceof RemoteAsset.Cached) {
                        fallbackCached = (RemoteAsset.Cached) fallbackAsset;
                    } else {
                        fallbackCached = null;
                    }
                    if (fallbackCached == null) {
                        path = null;
                    } else {
                        path = fallbackCached.getAbsolutePath();
                    }
                }
            }
        }
        // A .webp path is rejected here as in registerFont, and the file must exist with nonzero
        // length before any load is attempted.
        if (path == null || StringsKt.endsWith(path, ".webp", true)) {
            return null;
        }
        File file = new File(path);
        if (!file.exists() || file.length() <= 0) {
            return null;
        }
        try {
            Typeface createFromFile = Typeface.createFromFile(file);
            // Only a non-null typeface is wrapped and cached; a null result or an exception
            // returns null and leaves both caches untouched.
            if (createFromFile == null) {
                return null;
            }
            AndroidTypefaceWrapper fileWrapper = new AndroidTypefaceWrapper(createFromFile);
            LoadedFontFamily fileFontFamily = new LoadedFontFamily(fileWrapper);
            ConcurrentHashMap families = this.familyCache;
            families.put(key, new SoftReference(fileFontFamily));
            families.put(alternate, new SoftReference(fileFontFamily));
            families.put(fallback, new SoftReference(fileFontFamily));
            ConcurrentHashMap typefaces = this.typefaceCache;
            typefaces.put(key, new SoftReference(createFromFile));
            typefaces.put(alternate, new SoftReference(createFromFile));
            typefaces.put(fallback, new SoftReference(createFromFile));
            return fileFontFamily;
        } catch (Exception ignored) {
            return null;
        }
    }

    /**
     * Looks up the codec map by exact, alternate, then fallback name and returns null if none is
     * present. Unlike the font lookups, it has no special case for default names and rejects only
     * names for which isAssetPath holds.
     */
    @Override
    public final RemoteAsset getPreviewAsset(String fontName) {
        String key = StringsKt.trim(fontName).toString();
        if (TextUtils2.isAssetPath(key)) {
            return null;
        }
        String alternate = FontNames.alternateName(key);
        String fallback = FontNames.fallbackName(key);
        Map map = (Map) this.codecFlow.getValue();
        RemoteAsset remoteAsset = (RemoteAsset) map.get(key);
        if (remoteAsset == null) {
            remoteAsset = (RemoteAsset) map.get(alternate);
            if (remoteAsset == null) {
                return (RemoteAsset) map.get(fallback);
            }
        }
        return remoteAsset;
    }

    /**
     * Follows the same order as getFontFamily, but returns Typeface.DEFAULT for default names and
     * never consults familyRegistry.
     */
    @Override
    public final Typeface getTypeface(String fontName) {
        Typeface typeface;
        Object match;
        RemoteAsset.Cached keyCached;
        RemoteAsset.Cached alternateCached;
        RemoteAsset.Cached fallbackCached;
        String key = StringsKt.trim(fontName).toString();
        if (key.length() == 0 || key.equals("\u57fa\u7840/\u7cfb\u7edf\u9ed8\u8ba4") || key.equals("\u7cfb\u7edf\u9ed8\u8ba4") || key.equals("\u9ed8\u8ba4")) {
            return Typeface.DEFAULT;
        }
        // Loading the family also fills the typeface cache.
        getFontFamily(key);
        String alternate = FontNames.alternateName(key);
        String fallback = FontNames.fallbackName(key);
        // This cache can still miss after the call above, for example when the family came from
        // familyRegistry, which adds no typeface entry, or when the typeface references were
        // already cleared. The steps below then load the typeface directly.
        SoftReference keyReference = (SoftReference) this.typefaceCache.get(key);
        if (keyReference == null) {
            typeface = null;
        } else {
            typeface = (Typeface) keyReference.get();
        }
        if (typeface == null) {
            SoftReference alternateReference = (SoftReference) this.typefaceCache.get(alternate);
            if (alternateReference == null) {
                typeface = null;
            } else {
                typeface = (Typeface) alternateReference.get();
            }
            if (typeface == null) {
                SoftReference fallbackReference = (SoftReference) this.typefaceCache.get(fallback);
                if (fallbackReference == null) {
                    typeface = null;
                } else {
                    typeface = (Typeface) fallbackReference.get();
                }
            }
        }
        if (typeface != null) {
            return typeface;
        }
        Iterator it = ((Iterable) FontNames.FONT_NAMES).iterator();
        while (true) {
            if (!it.hasNext()) {
                match = null;
                break;
            }
            match = it.next();
            String candidate = (String) match;
            if (Intrinsics.areEqual(candidate, key) || FontNames.alternateName(candidate).equals(alternate)) {
                break;
            }
            if (FontNames.fallbackName(candidate).equals(fallback)) {
                break;
            }
        }
        String bundledName = (String) match;
        if (bundledName != null) {
            try {
                // This branch caches only the typeface, under the bundled name and the three
                // lookup names; no family entry is added.
                Typeface createFromAsset = Typeface.createFromAsset(this.application.getAssets(), "fonts/" + bundledName + ".ttf");
                ConcurrentHashMap typefaces = this.typefaceCache;
                typefaces.put(bundledName, new SoftReference(createFromAsset));
                typefaces.put(key, new SoftReference(createFromAsset));
                typefaces.put(alternate, new SoftReference(createFromAsset));
                typefaces.put(fallback, new SoftReference(createFromAsset));
                return createFromAsset;
            } catch (Exception ignored) {
                return null;
            }
        }
        String path = (String) this.pathCache.get(key);
        if (path == null && (path = (String) this.pathCache.get(alternate)) == null) {
            path = (String) this.pathCache.get(fallback);
        }
        if (path == null) {
            Object keyAsset = this.assetIndex.get(key);
            if (keyAsset instanceof RemoteAsset.Cached) {
                keyCached = (RemoteAsset.Cached) keyAsset;
            } else {
                keyCached = null;
            }
            if (keyCached == null) {
                path = null;
            } else {
                path = keyCached.getAbsolutePath();
            }
            if (path == null) {
                Object alternateAsset = this.assetIndex.get(alternate);
                if (alternateAsset instanceof RemoteAsset.Cached) {
                    alternateCached = (RemoteAsset.Cached) alternateAsset;
                } else {
                    alternateCached = null;
                }
                if (alternateCached == null) {
                    path = null;
                } else {
                    path = alternateCached.getAbsolutePath();
                }
                if (path == null) {
                    Object fallbackAsset = this.assetIndex.get(fallback);
                    if (fallbackAsset instanceof RemoteAsset.Cached) {
                        fallbackCached = (RemoteAsset.Cached) fallbackAsset;
                    } else {
                        fallbackCached = null;
                    }
                    if (fallbackCached == null) {
                        path = null;
                    } else {
                        path = fallbackCached.getAbsolutePath();
                    }
                }
            }
        }
        // The same rules apply as for families: .webp paths and missing or empty files give null.
        if (path == null || StringsKt.endsWith(path, ".webp", true)) {
            return null;
        }
        File file = new File(path);
        if (!file.exists() || file.length() <= 0) {
            return null;
        }
        try {
            Typeface createFromFile = Typeface.createFromFile(file);
            if (createFromFile == null) {
                return null;
            }
            // Only typeface entries are written here, under the three lookup names; familyCache is
            // left as it was.
            this.typefaceCache.put(key, new SoftReference(createFromFile));
            ConcurrentHashMap typefaces = this.typefaceCache;
            typefaces.put(alternate, new SoftReference(createFromFile));
            typefaces.put(fallback, new SoftReference(createFromFile));
            return createFromFile;
        } catch (Exception ignored) {
            return null;
        }
    }
}
