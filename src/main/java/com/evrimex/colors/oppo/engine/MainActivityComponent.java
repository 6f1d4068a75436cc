/*
 * Holds the Hilt_MainActivity it was made for, set once in the constructor. It creates nothing and
 * offers no bindings.
 */
package com.evrimex.colors.oppo.engine;

import com.evrimex.colors.Hilt_MainActivity;

/**
 * The main activity's component, the one Hilt_MainActivity.generatedComponent() returns. The
 * activity has no injected members: MainActivityBinder only checks that the component exists.
 */
public final class MainActivityComponent {
    public final Hilt_MainActivity activity;

    public MainActivityComponent(Hilt_MainActivity activity) {
        this.activity = activity;
    }
}
