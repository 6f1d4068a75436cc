/*
 * Builds a MediaMetadata record from a string held by the shared z79 instance, stamping it with
 * DeviceIdHelper.anamorphic() and the current time, and holds four ComposableLambdaImpl values
 * created once when the class loads. load is the entry point: it creates z79.anamorphicCodec on
 * first use, reads its string, trims one trailing newline and fills the record, then runs checksum
 * on it. All of load after the null check runs under the static lock, so concurrent callers are
 * serialised.
 */
package com.evrimex.colors.oppo.engine;

import android.content.Context;

import androidx.compose.material3.MinimumInteractiveModifier;

import java.util.zip.Adler32;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class AppInfoCache {
    public static final ComposableLambdaImpl binderUnit;
    public static final ComposableLambdaImpl blockUnit;
    public static final ComposableLambdaImpl bufferUnit;
    public static final ComposableLambdaImpl cacheUnit;
    public static final Object lock = new Object();
    public static MediaMetadata info;
    public static gm1 icon;

    static {
        rasterizeEngine rasterizeEngine = new rasterizeEngine((byte) 12);
        cacheUnit = new ComposableLambdaImpl(1022551877, false, rasterizeEngine);
        WeChatLoginContent weChatLoginContent = new WeChatLoginContent((byte) 1);
        binderUnit = new ComposableLambdaImpl(491096180, false, weChatLoginContent);
        rasterizeLookup rasterizelookup = new rasterizeLookup((byte) 0);
        blockUnit = new ComposableLambdaImpl(-260219357, false, rasterizelookup);
        rasterizeLookup rasterizelookup2 = new rasterizeLookup((byte) 1);
        bufferUnit = new ComposableLambdaImpl(-1348486367, false, rasterizelookup2);
    }

    /**
     * Concatenates the five fields in this order, with the long timestamp as decimal text, and
     * runs Adler32 over the default-charset bytes when StringUtils2.anamorphicArray returns false
     * for the joined string.
     */
    public static void checksum(MediaMetadata mediaMetadata) {
        String str = mediaMetadata.anamorphicBlock + mediaMetadata.anamorphicBinder + mediaMetadata.anamorphicBuffer + mediaMetadata.anamorphicArray + mediaMetadata.anamorphic;
        if (!StringUtils2.anamorphicArray(str)) {
            Adler32 adler32 = new Adler32();
            adler32.reset();
            adler32.update(str.getBytes());
            adler32.getValue();
        }
    }

    public static MediaMetadata load(Context context) {
        String str;
        if (context == null) {
            return null;
        }
        // Locks are taken in the order lock, then z79.anamorphicChannel, then the store itself;
        // other code taking them in a different order could deadlock.
        synchronized (lock) {
            // Lazily create the shared instance with double-checked locking
            if (z79.anamorphicCodec == null) {
                synchronized (z79.anamorphicChannel) {
                    if (z79.anamorphicCodec == null) {
                        z79.anamorphicCodec = new z79(context);
                        z79.anamorphicCodec.anamorphic();
                    }
                }
            }
            z79 store = z79.anamorphicCodec;
            synchronized (store) {
                str = store.anamorphic;
                // A null cached field falls back to store.anamorphicBuffer(), read while still
                // holding the store's monitor.
                if (str == null) {
                    str = store.anamorphicBuffer();
                }
            }
            if (StringUtils2.anamorphicArray(str)) {
                return null;
            }
            // Only one trailing newline is removed, so a value ending in two newlines keeps one.
            if (str.endsWith("\n")) {
                str = str.substring(0, str.length() - 1);
            }
            MediaMetadata mediaMetadata = new MediaMetadata();
            mediaMetadata.anamorphic = "";
            mediaMetadata.anamorphicArray = "";
            mediaMetadata.anamorphicBinder = "";
            mediaMetadata.anamorphicBlock = "";
            mediaMetadata.anamorphicBuffer = 0L;
            // These writes replace the defaults above except anamorphicArray, which stays empty;
            // anamorphic and anamorphicBinder both receive the same device value.
            long currentTimeMillis = System.currentTimeMillis();
            String anamorphic = DeviceIdHelper.anamorphic();
            mediaMetadata.anamorphic = anamorphic;
            mediaMetadata.anamorphicBinder = anamorphic;
            mediaMetadata.anamorphicBuffer = currentTimeMillis;
            mediaMetadata.anamorphicArray = "";
            mediaMetadata.anamorphicBlock = str;
            checksum(mediaMetadata);
            return mediaMetadata;
        }
    }

    /**
     * Returns the JVM identity hash, so two equal but distinct objects usually differ, and null
     * gives 0.
     */
    public static final int identityHash(MinimumInteractiveModifier highlightPlacement) {
        return System.identityHashCode(highlightPlacement);
    }
}
