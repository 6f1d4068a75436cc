/*
 * Splash-screen handling for MainActivity. `applyTheme` switches to the theme named by the
 * `postSplashScreenTheme` attribute and, below API 33, installs `hierarchyListener` on the decor
 * view. `attach` stores the keep-on-screen condition and puts a PreDrawGate on the content view,
 * first removing any gate from an earlier call.
 */
package com.evrimex.colors.oppo.engine;

import android.content.res.Resources;
import android.os.Build;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.evrimex.colors.MainActivity;
import com.evrimex.colors.R;

public final class SplashThemeController extends ActivityBase {
    public final SplashHierarchyListener hierarchyListener;
    public PreDrawGate preDrawGate;

    public SplashThemeController(MainActivity activity) {
        super(activity);
        hierarchyListener = new SplashHierarchyListener(this, activity);
    }

    @Override
    public final void applyTheme() {
        MainActivity activity = (MainActivity) this.activity;
        Resources.Theme theme = activity.getTheme();
        TypedValue typedValue = new TypedValue();
        // resolveAttribute returns false when the attribute is absent, and a resourceId of 0 names
        // no resource; in both cases the current theme stays.
        if (theme.resolveAttribute(R.attr.postSplashScreenTheme, typedValue, true) && typedValue.resourceId != 0) {
            activity.setTheme(typedValue.resourceId);
        }
        // On API 33 and later this step is skipped, so the listener is attached only on older
        // releases.
        if (Build.VERSION.SDK_INT < 33) {
            View decorView = activity.getWindow().getDecorView();
            ViewGroup viewGroup = (ViewGroup) decorView;
            viewGroup.setOnHierarchyChangeListener(hierarchyListener);
        }
    }

    @Override
    public final void attach(SplashCondition selector) {
        this.keepOnScreenCondition = selector;
        MainActivity mainActivity = (MainActivity) this.activity;
        View viewById = mainActivity.findViewById(android.R.id.content);
        ViewTreeObserver viewTreeObserver = viewById.getViewTreeObserver();
        // ViewTreeObserver throws IllegalStateException when used after it is no longer alive, so
        // the old gate is removed only from a live observer.
        if (this.preDrawGate != null && viewTreeObserver.isAlive()) {
            viewTreeObserver.removeOnPreDrawListener(this.preDrawGate);
        }
        // A fresh gate is created on every attach and registered on the observer just obtained.
        this.preDrawGate = new PreDrawGate(this, viewById);
        viewTreeObserver.addOnPreDrawListener(this.preDrawGate);
    }
}
