/*
 * Hierarchy listener that reacts when a SplashScreenView is added as a child. It then computes the
 * splash root's system window insets against empty insets and an unbounded rect, and clears the
 * decor view's hierarchy listener; other children and removals are ignored.
 */
package com.evrimex.colors.oppo.engine;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowInsets;
import android.window.SplashScreenView;

import com.evrimex.colors.MainActivity;

public final class SplashHierarchyListener implements ViewGroup.OnHierarchyChangeListener {
    public final MainActivity activity;

    public SplashHierarchyListener(SplashThemeController splashThemeController, MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChildViewAdded(View view, View child) {
        if (child instanceof SplashScreenView) {
            SplashScreenView splashView = (SplashScreenView) child;
            splashView.getClass();

            WindowInsets insets = new WindowInsets.Builder().build();
            insets.getClass();
            // The rect is an output argument that computeSystemWindowInsets fills with the insets
            // applied locally.
            Rect rect = new Rect(Integer.MIN_VALUE, Integer.MIN_VALUE, Integer.MAX_VALUE, Integer.MAX_VALUE);
            if (insets == splashView.getRootView().computeSystemWindowInsets(insets, rect) && rect.isEmpty()) {
            }

            // Stop listening once the splash screen view has been handled
            Window window = this.activity.getWindow();
            View decorView = window.getDecorView();
            // Passing null removes whatever hierarchy listener the decor view has, not only this
            // one; the cast needs the decor view to be a ViewGroup.
            decorView.getClass();
            ((ViewGroup) decorView).setOnHierarchyChangeListener(null);
        }
    }

    @Override
    public final void onChildViewRemoved(View view, View view2) {
    }
}
