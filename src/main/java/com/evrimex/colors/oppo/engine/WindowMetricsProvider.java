/*
 * Supplies window bounds and density. Activity metrics come from ActivityWindowCalculator.DEFAULT,
 * and context metrics come from a WindowManager's current window metrics. The class has no fields,
 * so PRIMARY and SECONDARY behave identically.
 */
package com.evrimex.colors.oppo.engine;

import android.app.Activity;
import android.content.Context;
import android.view.WindowManager;

import java.util.Objects;

public final class WindowMetricsProvider implements WindowBoundsCalculator, VignetteSource {

    public static final WindowMetricsProvider PRIMARY = new WindowMetricsProvider();

    public static final WindowMetricsProvider SECONDARY = new WindowMetricsProvider();

    @Override
    public WindowMetricsInfo computeActivityMetrics(Activity activity, WindowBoundsCalculator calculator) {
        return ActivityWindowCalculator.DEFAULT.computeActivityMetrics(activity, calculator);
    }

    @Override
    public WindowMetricsInfo computeContextMetrics(Context context, WindowBoundsCalculator calculator) {
        WindowManager wm;
        // Non-UI contexts have no window of their own, so use the application's.
        if (context.isUiContext()) {
            wm = context.getSystemService(WindowManager.class);
        } else {
            wm = context.getApplicationContext().getSystemService(WindowManager.class);
        }
        // Bounds and density both come from the chosen WindowManager's current metrics, and
        // requireNonNull turns null bounds into a NullPointerException.
        return new WindowMetricsInfo(Objects.requireNonNull(wm.getCurrentWindowMetrics().getBounds()), wm.getCurrentWindowMetrics().getDensity());
    }

    @Override
    public float getDensity(Context context) {
        // Unlike computeContextMetrics, this always asks the given context's own WindowManager and
        // never falls back to the application context.
        return context.getSystemService(WindowManager.class).getCurrentWindowMetrics().getDensity();
    }
}
