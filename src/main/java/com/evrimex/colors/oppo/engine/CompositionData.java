/*
 * Holds a parsed animation composition, including its layers, image assets, fonts, markers, frame
 * range and bounds. It also collects warnings, converts the frame range to milliseconds, and
 * rescales image assets whenever the display density differs from the stored scale.
 */
package com.evrimex.colors.oppo.engine;

import android.graphics.Bitmap;
import android.graphics.Rect;

import com.airbnb.lottie.model.layer.Layer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

public final class CompositionData {

    public final CodecRegistry registry = new CodecRegistry((byte) 25);

    /**
     * A set, so a repeated warning is kept once even though each call still logs it.
     */
    public final HashSet<String> warnings = new HashSet<>();
    public HashMap precompMap;
    public IndexedTable indexedTable;
    public KeyedTable keyedTable;
    public HashMap fontMap;
    public ArrayList<Layer> layers;
    public HashMap<String, ImageSource2> imageAssets;
    public float frameRate;
    public Rect bounds;
    /**
     * The start frame
     */
    public float startFrame;
    /**
     * The end frame
     */
    public float endFrame;
    public int version = 0;
    public ArrayList markers;
    public float scale;

    /**
     * For adding a warning on the final composition result.
     */
    public final void addWarning(String warning) {
        ErrorLogger.warning(warning);
        warnings.add(warning);
    }

    public final Rect getBounds() {
        return bounds;
    }

    /**
     * Get the composition duration in milliseconds.
     */
    public final float getDurationMs() {
        // Example: frames 0 to 90 at 30 fps give 3.0 s, or 3000 ms. The cast to long drops any
        // fraction before the value is widened back to float.
        return (long) ((endFrame - startFrame) / frameRate * 1000.0F);
    }

    public final Map getFontMap() {
        return fontMap;
    }

    public final float getFrameRate() {
        return frameRate;
    }

    public final Map<String, ImageSource2> scaledImages() {
        float dpi = IdentityMatrices.getDensity();
        // Assets are rebuilt only when the density changed, and `scale` is updated afterwards, so
        // a second call with the same density returns the map untouched.
        if (dpi != scale) {
            for (Map.Entry<String, ImageSource2> entry : imageAssets.entrySet()) {
                // Update the size and create a scaled bitmap.
                String key = entry.getKey();
                ImageSource2 asset = entry.getValue();
                // Example: scale 2 and dpi 3 give a ratio of 1.5, so a 300 px asset becomes 450
                // px.
                float ratio = dpi / scale;
                int width = (int) (asset.width * ratio);
                int height = (int) (asset.height * ratio);
                ImageSource2 scaled = new ImageSource2(asset.id, width, asset.fileName, asset.dirName, height);
                Bitmap bitmap = asset.bitmap;
                if (bitmap != null) {
                    // An asset with no bitmap gets only its new dimensions.
                    scaled.bitmap = Bitmap.createScaledBitmap(bitmap, width, height, true);
                }
                // Replacing the value of an existing key does not change the map's structure, so
                // this write does not break the ongoing entry iteration.
                imageAssets.put(key, scaled);
            }
        }
        scale = dpi;
        return imageAssets;
    }

    public final boolean hasImages() {
        // `imageAssets` must be set before this is called, or a `NullPointerException` follows.
        return !imageAssets.isEmpty();
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("LottieComposition:\n");
        for (Layer layer : layers) {
            // Each layer renders itself with a tab indent under the header line.
            sb.append(layer.toString("\t"));
        }
        return sb.toString();
    }
}
