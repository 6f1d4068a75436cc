package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.unit.Density;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.atomic.AtomicBoolean;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.text.AnnotatedString;

/**
 * Background text measurer pipeline.
 *
 * {@link #scheduleMeasurement} submits a measurement job to the executor
 * provided through {@link #executorKey}, so the intrinsic measurement runs
 * on a background thread.
 */
public abstract class TextMeasurementCache {

    public static final ProvidableCompositionLocal executorKey;
    public static Boolean hasMultipleCores;
    /**
     * Shared with TextMeasurementTask, which sets it the first time it loads the line break
     * iterator.
     */
    public static final AtomicBoolean lineBreakInitialized;

    /**
     * Cheap eligibility gate. Returns `true` only when `length` is in
     * `[8, 1000)` and the device has 4+ available processors. The
     * processor check is computed once and cached.
     */
    public static final boolean isEligibleLength(final int length) {
        // Lengths 7 and 1000 are rejected; 8 and 999 pass to the processor check. Out-of-range
        // lengths never trigger the processor query.
        if (length < 8 || length >= 1000) {
            return false;
        }
        Boolean cached = hasMultipleCores;
        // Null until the first in-range call; after that the cached answer is reused.
        if (cached == null) {
            cached = Runtime.getRuntime().availableProcessors() >= 4;
            hasMultipleCores = cached;
        }
        return cached;
    }

    public static final void scheduleMeasurement(
            final AnnotatedString text,
            final TextStyle textStyle,
            final TypefaceResolver fontFamilyResolver,
            final FontResolverHolder placeholders,
            final List fonts,
            final boolean previewEnabled,
            Composer composer) {
        boolean _snapshot = ComposerKt.isTraceInProgress();
        final ComposerImpl composerImpl = (ComposerImpl) composer;
        // Null when no executor is provided. Measurement is then skipped and only the empty group
        // below is emitted.
        Executor executor = (Executor) composerImpl.consume(executorKey);
        if (executor != null && isEligibleLength(text.text.length())) {
            // Both branches open and close a replace group, each with its own fixed key, so the
            // composer sees a balanced group on either path.
            composerImpl.startReplaceGroup(841026976);
            // Direction and density are read during composition and handed to the job, so the job
            // never reads composition state itself.
            TextDirection layoutDirection = (TextDirection) composerImpl.consume(CompositionLocalsKt.getLocalLayoutDirection());
            Density density = (Density) composerImpl.consume(CompositionLocalsKt.getLocalDensity());
            try {
                executor.execute(
                        new MeasurementJob(textStyle, layoutDirection, fonts, text, density, fontFamilyResolver, previewEnabled, placeholders)
                );
            } catch (RejectedExecutionException ignored) {
                // The background measurement is optional; a rejected job is skipped.
            }

            composerImpl.endReplaceGroup();
            return;
        }
        composerImpl.startReplaceGroup(842552083);
        composerImpl.endReplaceGroup();
    }

    static {
        DefaultFactory here = new DefaultFactory((byte) 13);
        executorKey = CompositionLocalKt.staticCompositionLocalOf(here);
        // Starts false, so the first measurement task in the process loads the line break
        // iterator.
        lineBreakInitialized = new AtomicBoolean(false);
    }
}
