/*
 * Subclasses decide how the theme is applied and how a condition is stored. The activity is fixed
 * at construction, while keepOnScreenCondition is public and can be replaced at any time.
 */
package com.evrimex.colors.oppo.engine;

import android.app.Activity;

/**
 * Base of the splash screen controllers: holds the activity and the condition that keeps the
 * splash on screen. applyTheme() runs once at install; attach() sets the condition.
 */
public abstract class ActivityBase {
    public final Activity activity;
    // Until a condition is attached the splash is not held.
    public SplashCondition keepOnScreenCondition = () -> false;

    public ActivityBase(Activity activity) {
        this.activity = activity;
    }

    public abstract void applyTheme();

    public abstract void attach(SplashCondition condition);
}
