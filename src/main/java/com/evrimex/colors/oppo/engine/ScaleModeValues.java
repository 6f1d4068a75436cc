/*
 * ContentScale constants read once from ContentScale.Companion when the class loads. crop and CROP
 * share one instance. fillBounds stretches unevenly, FIT scales uniformly to fit, and INSIDE only
 * shrinks and never enlarges.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.layout.ContentScale;

/** The ContentScale values an image is drawn with, as the callers name them. */
public final class ScaleModeValues {
    public static final ContentScale fillBounds = ContentScale.Companion.getFillBounds();
    public static final ContentScale crop = ContentScale.Companion.getCrop();
    public static final ContentScale CROP = crop;
    public static final ContentScale INSIDE = ContentScale.Companion.getInside();
    public static final ContentScale FIT = ContentScale.Companion.getFit();

    private ScaleModeValues() {
    }
}
