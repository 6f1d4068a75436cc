/*
 * Lets a MainActivity be bound through ActivityBinder, marking it injected on first bind and
 * casting its generated component to MainActivityComponent.
 */
package com.evrimex.colors.oppo.engine;

import androidx.activity.ComponentActivity;

import com.evrimex.colors.Hilt_MainActivity;
import com.evrimex.colors.MainActivity;

public final class MainActivityBinder implements ActivityBinder {
    public final MainActivity activity;

    public MainActivityBinder(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void bind(ComponentActivity componentActivity) {
        Hilt_MainActivity mainActivity = this.activity;
        // Because the injected flag is set here, later bind calls do nothing. The
        // componentActivity argument is never read.
        if (!mainActivity.injected) {
            mainActivity.injected = true;
            ((MainActivityComponent) mainActivity.generatedComponent()).getClass();
        }
    }
}
