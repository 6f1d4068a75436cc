/*
 * Loads a Lottie composition from a raw resource when called as a Callable. It first tries
 * LottieCompositionCache under cacheKey, and only on a miss opens the resource and picks a parser
 * from its leading bytes. Zip data goes to CompositionParser.fromZipStream, gzip data is inflated
 * and read as JSON, and anything else is read as JSON directly. A missing resource, or a gzip
 * stream that cannot be opened, comes back as an Outcome holding the exception instead of being
 * thrown.
 */
package com.evrimex.colors.oppo.engine;

import android.content.Context;
import android.content.res.Resources;

import com.airbnb.lottie.model.LottieCompositionCache;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.concurrent.Callable;
import java.util.zip.GZIPInputStream;
import java.util.zip.ZipInputStream;
import com.airbnb.lottie.LottieComposition;

public final class CompositionLoader implements Callable {
    /**
     * Held weakly so a pending load does not keep the caller's context alive; appContext is used
     * once the reference has been cleared.
     */
    public final WeakReference contextRef;
    public final Context appContext;
    public final int rawResId;
    public final String cacheKey;

    public CompositionLoader(WeakReference weakReference, Context context, int i, String str) {
        this.contextRef = weakReference;
        this.appContext = context;
        this.rawResId = i;
        this.cacheKey = str;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        LottieComposition composition;
        int resId = this.rawResId;
        Context context = (Context) this.contextRef.get();
        if (context == null) {
            context = this.appContext;
        }
        String key = this.cacheKey;
        // A null key skips the cache lookup, so each call with no key opens and parses the
        // resource again.
        if (key == null) {
            composition = null;
        } else {
            composition = LottieCompositionCache.getInstance().get(key);
        }
        if (composition != null) {
            return new Outcome(composition);
        }
        try {
            // Resources.NotFoundException from openRawResource, for example on an unknown resId,
            // is caught at the end and wrapped in an Outcome.
            InputStreamSource source = EngineUtils.sourceOf(context.getResources().openRawResource(resId));
            StreamAdapter adapter = new StreamAdapter(source);
            // The zip signature is tested before the gzip one, and the zip stream is closed in
            // finally whether parsing returns or throws.
            if (CompositionParser.startsWith(adapter, CompositionParser.zipSignature)) {
                ZipInputStream zipInputStream = new ZipInputStream(new SourceInputStream(adapter, (byte) 1));
                try {
                    return CompositionParser.fromZipStream(context, zipInputStream, key);
                } finally {
                    PathUtils.closeQuietly(zipInputStream);
                }
            } else if (CompositionParser.startsWith(adapter, CompositionParser.gzipSignature)) {
                try {
                    // GZIPInputStream reads its header in the constructor, so a corrupt header
                    // surfaces here as IOException and is returned as an Outcome.
                    InputStreamSource gzipSource = EngineUtils.sourceOf(new GZIPInputStream(new SourceInputStream(adapter, (byte) 1)));
                    StreamAdapter gzipAdapter = new StreamAdapter(gzipSource);
                    // Loads the writer's escape table before parsing.
                    String[] escapes = JsonPathWriter.escapeStrings;
                    return CompositionParser.fromJsonReader(new JsonCompositionReader(gzipAdapter), key, true);
                } catch (IOException e2) {
                    return new Outcome(e2);
                }
            } else {
                String[] escapes = JsonPathWriter.escapeStrings;
                return CompositionParser.fromJsonReader(new JsonCompositionReader(adapter), key, true);
            }
        } catch (Resources.NotFoundException e) {
            return new Outcome(e);
        }
    }
}
