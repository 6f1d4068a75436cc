/*
 * Forwards scroll-limit and scroll-progress events to the platform ScrollFeedbackProvider created
 * for a NestedScrollView, passing every argument through unchanged.
 */
package com.evrimex.colors.oppo.engine;

import android.view.ScrollFeedbackProvider;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;

public final class ScrollFeedbackAdapter implements ScrollFeedbackSink {
    public final ScrollFeedbackProvider provider;

    public ScrollFeedbackAdapter(@NonNull NestedScrollView scrollView) {
        // The provider is created once per adapter and reused for all later events.
        provider = ScrollFeedbackProvider.createProvider(scrollView);
    }

    @Override
    public void onScrollLimit(int inputDeviceId, int source, int axis, boolean isStart) {
        provider.onScrollLimit(inputDeviceId, source, axis, isStart);
    }

    @Override
    public void onScrollProgress(int inputDeviceId, int source, int axis, int deltaInPixels) {
        provider.onScrollProgress(inputDeviceId, source, axis, deltaInPixels);
    }
}
