/*
 * Wraps platform WindowInsets and turns the system gesture, mandatory system gesture and tappable
 * element insets into EdgeInsets only when each is first asked for, keeping the result in a public
 * field for later calls. One constructor wraps a platform object; the other builds from another
 * instance through the superclass. inset hands the offsets to the platform insets and wraps the
 * result again.
 */
package com.evrimex.colors.oppo.engine;

import android.view.WindowInsets;
import androidx.core.view.WindowInsetsCompat;

public class CachedInsetsConsumer extends WindowInsetsImplBase {
    /**
     * Null means not yet computed; each getter fills its own field on first use and returns the
     * stored value after that.
     */
    public EdgeInsets systemGestureInsets = null;
    public EdgeInsets mandatorySystemGestureInsets = null;
    public EdgeInsets tappableElementInsets = null;

    public CachedInsetsConsumer(WindowInsetsCompat contextData, WindowInsets windowInsets) {
        super(contextData, windowInsets);
    }

    @Override
    public EdgeInsets getMandatorySystemGestureInsets() {
        if (this.mandatorySystemGestureInsets == null) {
            this.mandatorySystemGestureInsets = EdgeInsets.fromPlatform(platformInsets.getMandatorySystemGestureInsets());
        }
        return this.mandatorySystemGestureInsets;
    }

    @Override
    public EdgeInsets getSystemGestureInsets() {
        if (this.systemGestureInsets == null) {
            this.systemGestureInsets = EdgeInsets.fromPlatform(platformInsets.getSystemGestureInsets());
        }
        return this.systemGestureInsets;
    }

    @Override
    public EdgeInsets getTappableElementInsets() {
        if (this.tappableElementInsets == null) {
            this.tappableElementInsets = EdgeInsets.fromPlatform(platformInsets.getTappableElementInsets());
        }
        return this.tappableElementInsets;
    }

    @Override
    public WindowInsetsCompat inset(int i, int i2, int i3, int i4) {
        // The offsets go straight to the platform object, and the shifted result is wrapped in a
        // new compat object with a null view.
        return WindowInsetsCompat.toWindowInsetsCompat(platformInsets.inset(i, i2, i3, i4), null);
    }

    @Override
    public void setStableInsets(EdgeInsets rr) {
    }

    /**
     * The field initializers run after super, so the three caches start null in a copy and refill
     * on demand.
     */
    public CachedInsetsConsumer(WindowInsetsCompat contextData, CachedInsetsConsumer cachedInsetsConsumer) {
        super(contextData, cachedInsetsConsumer);
    }
}
