/*
 * Connects image-request callbacks and a lifecycle to a drawable slot that subclasses supply
 * through getDrawable and setDrawable. Placeholder, success and error results all pass through
 * updateImage. It stops the old drawable's animation, converts the result using the view's
 * resources, stores it, and then re-syncs animation. Lifecycle onStart and onStop flip isStarted
 * and re-sync the current drawable, so an animatable drawable runs only while the owner is
 * started.
 */
package com.evrimex.colors.oppo.engine;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import androidx.lifecycle.LifecycleOwner;

public abstract class ImageDrawableTarget implements ViewProvider, DrawableView, StartStopObserver {
    /**
     * This is false until the lifecycle's onStart, so a drawable set before then stays stopped.
     */
    private boolean isStarted;

    @Override
    public void onError(DrawableSurface errorDrawable) {
        updateImage(errorDrawable);
    }

    @Override
    public void onStart(LifecycleOwner owner) {
        isStarted = true;
        updateAnimation();
    }

    @Override
    public void onStop(LifecycleOwner owner) {
        isStarted = false;
        updateAnimation();
    }

    @Override
    public void onSuccess(DrawableSurface result) {
        updateImage(result);
    }

    public final void updateAnimation() {
        Drawable drawable = getDrawable();
        // Drawables that are not Animatable are left untouched.
        Animatable animatable = drawable instanceof Animatable ? (Animatable) drawable : null;
        if (animatable == null) {
            return;
        }
        if (isStarted) {
            animatable.start();
        } else {
            animatable.stop();
        }
    }

    // Stops the current drawable's animation before swapping in the new one.
    public final void updateImage(DrawableSurface result) {
        // A null result clears the slot, because the new drawable becomes null.
        Drawable newDrawable = result != null ? LottieCompositionUtils.toDrawable(result, getView().getResources()) : null;
        Drawable drawable = getDrawable();
        Animatable animatable = drawable instanceof Animatable ? (Animatable) drawable : null;
        if (animatable != null) {
            // Stopping the outgoing drawable keeps it from animating after it is replaced.
            animatable.stop();
        }
        // The new drawable is stored before updateAnimation, so the start or stop acts on it
        // rather than on the old one.
        setDrawable(newDrawable);
        updateAnimation();
    }

    @Override
    public abstract Drawable getDrawable();

    public abstract void setDrawable(Drawable drawable);

    @Override
    public void onStart(DrawableSurface placeholder) {
        updateImage(placeholder);
    }
}
