/*
 * A Runnable that resolves two on/off flags from the view's resources and passes them to the
 * styler with the activity's window. Each ProcessorHolder's resolver is invoked with
 * view.getResources() and must return a Boolean. The styler receives both holders, the window, the
 * view and the two flags in that order.
 */
package com.evrimex.colors.oppo.engine;

import android.view.View;
import android.view.Window;

import com.evrimex.colors.MainActivity;

public final class WindowThemeApplier implements Runnable {
    public final WindowStyler styler;
    public final ProcessorHolder collector;
    public final ProcessorHolder detector;
    public final MainActivity activity;
    public final View view;

    public WindowThemeApplier(WindowStyler windowStyler, ProcessorHolder collector, ProcessorHolder detector, MainActivity activity, View view) {
        this.styler = windowStyler;
        this.collector = collector;
        this.detector = detector;
        this.activity = activity;
        this.view = view;
    }

    @Override
    public final void run() {
        // The window is fetched when the task runs, not at construction.
        Window window = this.activity.getWindow();
        ProcessorHolder collector = this.collector;
        StateRestorer collectorResolver = collector.resolver;
        View view = this.view;
        // Unboxing makes a null result throw NullPointerException and a non-Boolean result throw
        // ClassCastException.
        boolean collectorEnabled = (Boolean) collectorResolver.invoke(view.getResources());
        ProcessorHolder detector = this.detector;
        StateRestorer detectorResolver = detector.resolver;
        boolean detectorEnabled = (Boolean) detectorResolver.invoke(view.getResources());
        this.styler.apply(collector, detector, window, view, collectorEnabled, detectorEnabled);
    }
}
