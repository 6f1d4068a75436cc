/*
 * Measures a text off the main thread by building paragraph intrinsics for it and asking for the
 * maximum intrinsic width, then creates a line break iterator at most once per process. The
 * constructor only stores the values it is given, and run does all the work. The measurement
 * happens inside a snapshot that is made current for the duration, and its changes are applied
 * only if nothing throws. The once-only break iterator step is gated by the static flag shared
 * through TextMeasurementCache.
 */
package com.evrimex.colors.oppo.engine;

import android.os.Trace;

import androidx.compose.ui.text.AndroidParagraphIntrinsics;
import androidx.compose.ui.unit.Density;

import java.text.BreakIterator;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.collections.EmptyList;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.snapshots.Snapshot;

/**
 * Background text measurement runnable.
 *
 * Builds an {@link AndroidParagraphIntrinsics} for the text inside a
 * mutable snapshot and resolves its maximum intrinsic width, then loads
 * the line {@link BreakIterator} once per process.
 */
public final class TextMeasurementTask implements Runnable {
    public final String text;
    public final Density density;
    public final TextDirection layoutDirection;
    public final TextStyle textStyle;
    public final TypefaceResolver fontFamilyResolver;
    public final boolean includeFontPadding;
    public final FontResolverHolder placeholders;

    public TextMeasurementTask(TextStyle textStyle, TextDirection layoutDirection, String text, Density density, TypefaceResolver fontFamilyResolver, boolean includeFontPadding, FontResolverHolder placeholders) {
        this.text = text;
        this.density = density;
        this.layoutDirection = layoutDirection;
        this.textStyle = textStyle;
        this.fontFamilyResolver = fontFamilyResolver;
        this.includeFontPadding = includeFontPadding;
        this.placeholders = placeholders;
    }

    @Override
    public final void run() {
        String text = this.text;
        Density density = this.density;
        TextDirection layoutDirection = this.layoutDirection;
        TextStyle textStyle = this.textStyle;
        TypefaceResolver fontFamilyResolver = this.fontFamilyResolver;
        boolean includeFontPadding = this.includeFontPadding;
        FontResolverHolder placeholders = this.placeholders;

        // The section is always closed by the outer finally, so begin and end stay paired even
        // when measurement throws.
        Trace.beginSection("BackgroundTextMeasurement");
        try {
            final Snapshot primary;
            primary = SnapshotManager.takeSnapshot(null, null);
            try {
                // Entering returns the previously current context, and the finally restores it, so
                // the worker thread never stays inside this snapshot.
                final SnapshotContext previous = primary.enter();
                try {
                    // The computed width is not used.
                    new AndroidParagraphIntrinsics(text, ElementKind.resolveStyle(textStyle, layoutDirection), EmptyList.INSTANCE, EmptyList.INSTANCE, fontFamilyResolver, placeholders, density, includeFontPadding).getMaxIntrinsicWidth();

                    final AtomicBoolean flag = TextMeasurementCache.lineBreakInitialized;
                    // The plain get skips the compare-and-set once the flag is set, and the
                    // compare-and-set lets only one thread across all tasks create the iterator.
                    if (!flag.get() && flag.compareAndSet(false, true)) {
                        BreakIterator.getLineInstance();
                    }
                } finally {
                    SnapshotContext.restore(previous);
                }
            } catch (Throwable t) {
                primary.dispose();
                throw t;
            }
            // Changes are only applied when the measurement finished without error.
            primary.applyChanges().check();
            // Dispose comes only after apply on the success path.
            primary.dispose();
        } finally {
            Trace.endSection();
        }
    }
}
